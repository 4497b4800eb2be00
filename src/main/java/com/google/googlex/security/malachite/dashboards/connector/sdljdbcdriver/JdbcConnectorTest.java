/*
 * Manual entry point that loads the driver, connects with a URL and key file taken from the
 * command line, and runs one fixed query against udm_events, discarding its result.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.common.flogger.GoogleLogger;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

public final class JdbcConnectorTest {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** Arguments: [jdbc url] [service-account key file, handed on as jsonAuthContents]. */
  public static void main(String[] args) throws Exception {
    String produrl =
        "jdbc:f1:https://us-chronicle.googleapis.com/00000000-0000-0000-0000-000000000000/us/location/000000000000/gcpprojid";
    String stagingUrl =
        "jdbc:f1:https://staging.example/00000000-0000-0000-0000-000000000000/us/location/000000000000/gcpprojid";
    logger.atInfo().log("produrl : %s", produrl);

    JdbcDriver jdbcDriver = new JdbcDriver();
    Properties properties = new Properties();
    // Without a second argument no credentials property is set, and connect then throws a
    // SQLException instead of returning a connection.
    if (args.length > 1) {
      properties.setProperty("jsonAuthContents", Files.readString(Path.of(args[1])));
    }
    Connection jdbcConnection =
        jdbcDriver.connect(args.length > 0 ? args[0] : stagingUrl, properties);
    String testSql =
        "select metadata.event_timestamp.seconds , metadata.event_type, metadata.vendor_name from udm_events limit 5;";
    // connect returns null only for an empty URL or one that does not match the jdbc:f1 pattern.
    if (jdbcConnection != null) {
      Statement stmt = jdbcConnection.createStatement();
      stmt.executeQuery(testSql);
    } else {
      logger.atSevere().log("jdbcConnection is null");
    }
  }

  private JdbcConnectorTest() {}
}
