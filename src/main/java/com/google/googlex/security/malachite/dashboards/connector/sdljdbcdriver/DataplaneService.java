/*
 * Posts an SQL string as a JSON body to an HTTP endpoint with OAuth credentials and parses the
 * JSON reply into an ExecuteQueryResponse. postSqlQuery chains the two private steps: the request
 * step returns the raw HttpResponse, and the parse step reads its whole body as UTF-8 and maps it
 * with Gson. Failures in either step are rethrown as SQLException.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.auth.http.HttpCredentialsAdapter;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.jspecify.annotations.Nullable;

public class DataplaneService {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private static final String CONTENT_TYPE = "application/json";

  /**
   * Protected, yet same-package callers such as DataAccessHandler may still construct it.
   */
  protected DataplaneService() {}

  public ExecuteQueryResponse postSqlQuery(
      String sql, GenericUrl genericUrl, GoogleCredentials googleCredentials) throws SQLException {
    return deserializeToExecuteQueryResponseObject(
      postRequestToDataplaneService(sql, genericUrl, googleCredentials));
  }

  private static @Nullable ExecuteQueryResponse deserializeToExecuteQueryResponseObject(
      HttpResponse httpResponse) throws SQLException {

    // try-with-resources closes the body stream after reading, even when Gson fails.
    try (InputStream inputStream = httpResponse.getContent()) {
      String httpResponseJsonString = new BufferedReader(
        new InputStreamReader(inputStream, StandardCharsets.UTF_8))
        .lines()
        .collect(Collectors.joining("\n"));

      // Gson maps JSON keys onto the public field names, so the reply must use columnsMetadata and
      // queryResults. An empty body yields null, which is why this method is marked Nullable.
      return new Gson().fromJson(httpResponseJsonString, ExecuteQueryResponse.class);
    }
    catch(Exception e){
      throw new SQLException("Exception while parsing the httpresponse as executeQueryResponse", e);
    }
  }

  /**
   * Submitting Http post request to api endpoint.
   *
   * @param sql query
   * @return returning response of the API
   */
  private static HttpResponse postRequestToDataplaneService(
      String sql, GenericUrl genericUrl, GoogleCredentials googleCredentials) throws SQLException {

    HttpResponse httpResponse = null;

    try {
      logger.atInfo().log("*********** sql : %s", sql);

      HttpTransport httpTransport = GoogleNetHttpTransport.newTrustedTransport();

      HttpRequestFactory requestFactory =
          httpTransport.createRequestFactory(new HttpCredentialsAdapter(googleCredentials));

      // The body is a single-key object; for example, a query of SELECT 1 becomes {"query":"SELECT
      // 1"}.
      Map<String, Object> data = new HashMap<>();
      data.put("query", sql);

      logger.atInfo().log("Data Query is %s ", new Gson().toJson(data));

      HttpRequest request = requestFactory.buildPostRequest(genericUrl,
              ByteArrayContent.fromString(CONTENT_TYPE, new Gson().toJson(data)));

      request.getHeaders().setContentType(CONTENT_TYPE);
      logger.atInfo().log("created request with url : %s", request.getUrl());

      // configuring the timeout value for making the request (5 hours)
      request.setReadTimeout(5 * 60 * 60 * 1000);
      // Both timeouts are in milliseconds: 5 * 60 * 60 * 1000 = 18,000,000, which is five hours,
      // so a long-running query is not cut off early.
      request.setConnectTimeout(5 * 60 * 60 * 1000);
      // With the client's default settings, a non-success status makes execute throw, so it
      // reaches the catch below instead of the parser.
      httpResponse = request.execute();

      logger.atInfo().log("*********** Status Code : %s", httpResponse.getStatusCode());
      return httpResponse;
    } catch (Exception e) {
      logger.atSevere().log(
          "Exception occurred while calling dataplane api : %s", e.getMessage());
      throw new SQLException(
          "Exception occurred while fetching results from datasource: " + e.getMessage());
    }
  }
}
