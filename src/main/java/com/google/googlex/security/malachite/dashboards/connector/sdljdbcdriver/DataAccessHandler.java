package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.api.client.http.GenericUrl;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes a query over HTTP or gRPC based on the URL's query string.
 */
final class DataAccessHandler {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Handles the given request.
   *
   * @param sql                SQL query to execute
   * @param genericUrl         configured URL
   * @param googleCredentials  GoogleCredentials
   * @return                   ExecuteQueryResponse
   * @throws SQLException SQL Exception thrown as Java checked Exception
   */
  public ExecuteQueryResponse handle(
      String sql, GenericUrl genericUrl, GoogleCredentials googleCredentials
  ) throws SQLException {

    URL url = null;
    try{
      // Every URL parse failure, including a null URL, becomes a SQLException, so callers only see
      // the JDBC checked type.
      url = URI.create(genericUrl.toString()).toURL();
      logger.atInfo().log(
          "URL - Host:%s Port:%s Path:%s DefaultPort:%s Query:%s",
          url.getHost(),
          url.getPort(),
          url.getPath(),
          url.getDefaultPort(),
          url.getQuery());
    }
    catch(MalformedURLException | IllegalArgumentException | NullPointerException exception){
      throw new SQLException("Invalid URL, ", exception);
    }

    /*
     * Inspect the query parameters for the presence of a parameter 'mode=http'.
     * Presence of mode with 'http' indicates that the request needs to be handled in HTTP.
     * Default is GRPC.
     */
    ImmutableMap<String, String> queryMap = getQueryMap(url.getQuery());
    // Only the exact lowercase value matches: "mode=HTTP", or no mode at all, goes to gRPC.
    if (queryMap.containsKey("mode") && queryMap.get("mode").equals("http")) {
      String urlString = url.toString();
      // Remove the query string from the URL
      urlString = urlString.replace(url.getQuery(), "");

      return new DataplaneService().postSqlQuery(sql, new GenericUrl(urlString), googleCredentials);
    }

    try{
      logger.atInfo().log("Executing in GRPC");
      // The gRPC path gets the full URL, query string included.
      return new GRPCService().execute(url, googleCredentials, sql);
    }
    catch(Exception e){
      throw new SQLException(
          "Error executing Query, " + e.getLocalizedMessage() + " " + e.getMessage(), e);
    }
  }

  /**
   * Splits "a=1&b=2" into {a=1, b=2}. There is no percent-decoding, and a repeated key keeps its
   * last value.
   */
  private static ImmutableMap<String, String> getQueryMap(String query) {
    if (query == null || query.isEmpty()) {
      return ImmutableMap.of();
    }

    Map<String, String> map = new HashMap<>();
    Iterable<String> values = Splitter.on('&').split(query);
    for (String value : values) {
      List<String> nameValue = Splitter.on('=').splitToList(value);
      // Drops "flag" and "a=b=c"; "a=" stays, with an empty value.
      if (nameValue.size() != 2) {
        // Ignore values that have no key-value set
        continue;
      }

      map.put(nameValue.get(0), nameValue.get(1));
    }

    return ImmutableMap.copyOf(map);
  }

}
