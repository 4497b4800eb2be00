/*
 * JDBC driver that claims URLs starting with jdbc:f1 and registers itself with DriverManager when
 * the class loads. connect strips the prefix and keeps the part of the URL before "/location/". It
 * builds scoped service-account credentials from the jsonAuthContents property and hands both to
 * JdbcConnection. Credential problems are raised internally as IllegalArgumentException and
 * rethrown from connect as SQLException, with the INVALID_ARGUMENT code as the SQL state. The
 * other Driver methods report no properties, version 0.0 and no JDBC compliance.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.auth.oauth2.GoogleCredentials;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.net.util.error.Codes;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class JdbcDriver implements Driver {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Scopes applied through createScoped to every credential that getGoogleCredentialsObject
   * builds.
   */
  private static final ImmutableList<String> SCOPES =
      ImmutableList.of(
          "https://www.googleapis.com/auth/cloud-platform",
          "https://www.googleapis.com/auth/chronicle-backstory",
          "https://www.googleapis.com/auth/spanner.admin"
          );

  // Valid JDBC URLs may be: "jdbc:f1:<url>"
  private static final String JDBC_URL_FORMAT = "jdbc:f1(.*)";

  // Name for JDBC property that passes the contents of the JSON Service Account auth
  // credentials file to this JDBC driver.
  private static final String AUTH_PROP_KEY = "jsonAuthContents";

  private static final Pattern REGEX_PATTERN = Pattern.compile(JDBC_URL_FORMAT);

  static {
    // Loading the class is enough for DriverManager to find this driver. If registration fails,
    // ExceptionInInitializerError makes the class unusable.
    try {
      DriverManager.registerDriver(new JdbcDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  @Override
  public Connection connect(String url, @Nullable Properties info) throws SQLException {
    logger.atInfo().log("url : %s", url);
    return createConnection(url, info);
  }

  /**
   * Returns null for a null, empty or foreign URL so DriverManager can try other drivers.
   * Otherwise it either returns a connection or throws.
   */
  @Nullable
  private JdbcConnection createConnection(String url, Properties loginProps) throws SQLException {
    JdbcConnection connection = null;
    if (Strings.isNullOrEmpty(url)) {
      return null;
    }

    Matcher matcher = REGEX_PATTERN.matcher(url);
    if (!matcher.matches()) {
      // A URL for another driver: JDBC asks for null, so that DriverManager tries the next one.
      return null;
    }

    // Skips the "jdbc:f1:" prefix
    String connectionUri = url.substring(JDBC_URL_FORMAT.length() - 3);
    ImmutableList<String> urlDetails =
        ImmutableList.copyOf(Splitter.on("/location/").splitToList(connectionUri));
    String chronicleConnectorUrl = urlDetails.get(0);
    logger.atInfo().log("chronicleConnectorUrl: %s", chronicleConnectorUrl);
    GoogleCredentials googleCredentials = null;
    try {
      googleCredentials = getGoogleCredentialsObject(loginProps);
      connection = new JdbcConnection(chronicleConnectorUrl, googleCredentials);
    } catch (IllegalArgumentException e) {
      logger.atSevere().withCause(e).log(
          "Error in fetching googleCredentials for the provided SA details");
      throw new SQLException(
          "Error in fetching googleCredentials for the provided SA details",
          Codes.Code.INVALID_ARGUMENT.toString(),
          e);
    }
    return connection;
  }

  // Creates a GoogleCredential object from the Service Account credentials passed as a JDBC
  // property.
  protected GoogleCredentials getGoogleCredentialsObject(Properties loginProps)
      throws IllegalArgumentException {
    // Fetch auth JSON string passed as a JDBC property
    // (i.e.
    // loginProps.setProperty("jsonAuthContents", fileAsString);)
    if (loginProps != null && loginProps.containsKey(AUTH_PROP_KEY)) {
      // Every exception from reading, parsing or scoping the key is wrapped in
      // IllegalArgumentException, which createConnection turns into a SQLException.
      try {
        String authKey = loginProps.getProperty(AUTH_PROP_KEY);
        GoogleCredentials googleCredentials =
            GoogleCredentials.fromStream(
                new ByteArrayInputStream(authKey.getBytes(StandardCharsets.UTF_8)));

        // Set the scope. private_key and client_email values must come from the JSON key loaded
        // above.
        googleCredentials = googleCredentials.createScoped(SCOPES);

        return googleCredentials;
      } catch (Exception e) {
        throw new IllegalArgumentException(e);
      }
    }
    // Reached when the properties are null or lack the key. No other source of credentials is
    // tried.
    throw new IllegalArgumentException("loginProps doesn't contain " + AUTH_PROP_KEY);
  }

  @Override
  public boolean acceptsURL(String url) throws SQLException {
    // Uses the same pattern as connect, so for any non-null URL this is true exactly when connect
    // would not return null.
    Matcher matcher = REGEX_PATTERN.matcher(url);
    if (!matcher.matches()) {
      return false;
    }

    return true;
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {

    // No connection properties are advertised, including jsonAuthContents, which callers must know
    // to set themselves.
    return new DriverPropertyInfo[0];
  }

  @Override
  public int getMajorVersion() {
    return 0;
  }

  @Override
  public int getMinorVersion() {
    return 0;
  }

  @Override
  public boolean jdbcCompliant() {
    return false;
  }

  @Override
  public @Nullable Logger getParentLogger() {
    // Returning null tells callers there is no parent java.util.logging logger. This class logs
    // through its flogger instance.
    return null;
  }
}
