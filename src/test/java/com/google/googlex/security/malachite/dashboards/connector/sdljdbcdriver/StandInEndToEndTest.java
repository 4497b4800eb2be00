package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import chronicle.standin.ChronicleStandIn;
import java.nio.file.Files;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.util.Properties;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

/** Runs queries through the driver against the Chronicle stand-in in stubs/server. */
@RunWith(JUnit4.class)
public final class StandInEndToEndTest {

  @ClassRule public static final TemporaryFolder folder = new TemporaryFolder();

  private static ChronicleStandIn standIn;
  private static final Properties properties = new Properties();

  @BeforeClass
  public static void startStandIn() throws Exception {
    standIn = ChronicleStandIn.start(folder.getRoot().toPath(), 0, 0);
    System.setProperty("javax.net.ssl.trustStore", standIn.trustStore().toString());
    System.setProperty("javax.net.ssl.trustStorePassword", ChronicleStandIn.TRUST_STORE_PASSWORD);
    properties.setProperty("jsonAuthContents", Files.readString(standIn.keyFile()));
  }

  @AfterClass
  public static void stopStandIn() {
    standIn.stop();
  }

  private static ResultSet query(String url, String sql) throws SQLException {
    return DriverManager.getConnection(url, properties).createStatement().executeQuery(sql);
  }

  @Test
  public void httpMode_runsJdbcConnectorTestQuery() throws Exception {
    Statement statement =
        DriverManager.getConnection(standIn.httpModeUrl(), properties).createStatement();
    assertTrue(
        statement.execute(
            "select metadata.event_timestamp.seconds , metadata.event_type, metadata.vendor_name"
                + " from udm_events limit 5;"));
    ResultSet rs = statement.getResultSet();
    ResultSetMetaData md = rs.getMetaData();
    assertEquals(3, md.getColumnCount());
    assertEquals("seconds", md.getColumnName(1));
    assertEquals(Types.BIGINT, md.getColumnType(1));
    assertEquals(Types.VARCHAR, md.getColumnType(3));
    assertTrue(rs.next());
    assertEquals(1705314030L, rs.getObject("seconds"));
    assertEquals("NETWORK_CONNECTION", rs.getString("event_type"));
    assertTrue(rs.next());
    assertEquals("Microsoft", rs.getString(3));
    int rows = 2;
    while (rs.next()) {
      rows++;
    }
    assertEquals(5, rows);
  }

  @Test
  public void grpcMode_runsTypedQuery() throws Exception {
    ResultSet rs =
        query(
            standIn.grpcModeUrl(),
            "select principal_hostname, network_sent_bytes, risk_score, is_alert, event_date,"
                + " ingested_time from udm_events where principal_hostname = 'web-01'"
                + " order by ingested_time");
    ResultSetMetaData md = rs.getMetaData();
    assertEquals(Types.VARCHAR, md.getColumnType(1));
    assertEquals(Types.BIGINT, md.getColumnType(2));
    assertEquals(Types.DOUBLE, md.getColumnType(3));
    assertEquals(Types.BOOLEAN, md.getColumnType(4));
    assertEquals(Types.DATE, md.getColumnType(5));
    assertEquals(Types.TIMESTAMP, md.getColumnType(6));

    assertTrue(rs.next());
    assertEquals("web-01", rs.getString(1));
    assertEquals(5120L, rs.getObject(2));
    assertEquals(12.5, rs.getObject(3));
    assertEquals(Boolean.FALSE, rs.getObject(4));
    assertEquals(Date.valueOf("2024-01-15"), rs.getObject(5));
    assertEquals(Timestamp.from(Instant.parse("2024-01-15T10:20:35Z")), rs.getObject(6));

    assertTrue(rs.next());
    assertNull(rs.getObject(2));
    assertTrue(rs.wasNull());
    assertNull(rs.getObject(3));
    assertNull(rs.getObject(4));
    assertEquals(Date.valueOf("2024-01-16"), rs.getDate(5));
    assertFalse(rs.next());
  }

  @Test
  public void sqlTheEngineRejects_isAnSqlException_onEachPath() {
    for (String url : new String[] {standIn.httpModeUrl(), standIn.grpcModeUrl()}) {
      SQLException e =
          assertThrows(SQLException.class, () -> query(url, "select no_such_column from udm_events"));
      assertTrue(e.getMessage(), e.getMessage().contains("no_such_column"));
    }
  }
}
