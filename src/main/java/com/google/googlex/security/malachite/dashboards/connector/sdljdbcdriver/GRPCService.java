/*
 * Runs one SQL query as a server-streaming gRPC call and turns the final streamed reply into the
 * driver's own response types. execute derives host, port and request name from the URL, refreshes
 * the credentials to get a bearer token, and opens a new channel for each call, shutting it down
 * on the exit paths it reaches. The stream is drained in full and the last message flagged done is
 * kept. The convert overloads then copy that message field by field, returning null wherever their
 * input is null.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.auth.oauth2.GoogleCredentials;
import com.google.common.flogger.GoogleLogger;

import io.grpc.Deadline;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;

import java.io.IOException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jspecify.annotations.Nullable;

final class GRPCService {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Blocks until the stream ends or the two-hour deadline passes, and returns null when no
   * streamed message is marked done.
   */
  public ExecuteQueryResponse execute(URL url, GoogleCredentials googleCredentials, String query)
      throws SQLException {

    logger.atInfo().log(
        "URL - Host:%s Port:%s Path:%s DefaultPort:%s",
        url.getHost(), url.getPort(), url.getPath(), url.getDefaultPort());

    int port = url.getDefaultPort(); // getting the port value from the jdbc url
    if (url.getPort() != -1) { // -1 means no explicit port, so the default port is used
      port = url.getPort();
    }

    // To remove /v1alpha or /v2alpha path from jdbc url to call the corresponding v2alpha
    // executeQuery rpc
    String path = url.getPath();
    // Each prefix is removed at most once and only at the start, so "/v1alpha/abc" and
    // "/v1alpha/v2alpha/abc" both become "/abc". The remaining path is sent as the request name.
    path = path.replaceFirst("^/v1alpha", "");
    path = path.replaceFirst("^/v2alpha", "");

    // create a channel to communicate with the grpc server
    final ManagedChannel channel =
        NettyChannelBuilder.forTarget("dns:///" + url.getHost() + ":" + port).build();
    String token;
    try {
      googleCredentials.refresh();
      token = googleCredentials.getAccessToken().getTokenValue();
    } catch (IOException e) {
      // The channel is already open but the finally block below is not yet in force, so it must be
      // shut down here before the failure is rethrown.
      channel.shutdown();
      throw new SQLException("Error fetching token for the given credentials.", e);
    }

    try {
      // create block stub will be used for making rpc calls
      Metadata metadata = new Metadata();
      // With an empty token the call goes out with no Authorization header, not with a bare
      // "Bearer ".
      if (!token.isEmpty()) {
        metadata.put(
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer " + token);
      }

      chronicle.backstory.v1.ConnectorServiceGrpc.ConnectorServiceBlockingStub blockingStub =
          chronicle.backstory.v1.ConnectorServiceGrpc.newBlockingStub(channel)
              .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(metadata));

      chronicle.backstory.v1.ExecuteQueryRequest executeRequest =
          chronicle.backstory.v1.ExecuteQueryRequest.newBuilder()
              .setQuery(query)
              .setName(path)
              .build();

      // The deadline covers the whole stream, including every hasNext wait below, not just the
      // first reply.
      Iterator<chronicle.backstory.v1.ExecuteQueryResponse> respIterator =
          blockingStub
              .withDeadline(Deadline.after(2, TimeUnit.HOURS)) // Add 2 hr timeout for the call
              .executeQueryV2(executeRequest);

      chronicle.backstory.v1.ExecuteQueryResponse result = null;
      try {
        while (respIterator.hasNext()) {
          chronicle.backstory.v1.ExecuteQueryResponse currentResponse = respIterator.next();
          logger.atInfo().log("ExecuteQuery rpc in progress");
          // Messages not marked done are only logged, and if several are marked done, each later
          // one overwrites the earlier.
          if (currentResponse.getIsDone()) {
            logger.atInfo().log(
                "ExecuteQuery rpc done received, result count : %s",
                currentResponse.getQueryResultsCount());
            result = currentResponse;
          }
        }
      } catch (StatusRuntimeException e) {
        // Overriding the exception specifically for deadline exceeded to provide more insights
        if (e.getStatus().getCode() == Status.DEADLINE_EXCEEDED.getCode()) {
          throw new SQLException("Error executing query, DEADLINE_EXCEEDED");
        } else {
          // Other gRPC failures reach the caller unchecked as StatusRuntimeException, not as
          // SQLException, and the finally block still shuts down the channel.
          throw e;
        }
      }
      logger.atInfo().log("ExecuteQuery rpc ended");
      return convert(result);
    } finally {
      // Runs after success, after either rethrow and after any failure building the stub or
      // request, so every call that got this far ends with shutdown requested on its channel.
      channel.shutdown();
    }
  }

  private static @Nullable ExecuteQueryResponse convert(
      chronicle.backstory.v1.ExecuteQueryResponse input) {
    if (input == null) {
      return null;
    }
    ExecuteQueryResponse output = new ExecuteQueryResponse();
    // Lists are created only when the source has entries, so a reply with no rows or no columns
    // leaves that list at ExecuteQueryResponse's own default.
    if (input.getQueryResultsCount() > 0) {
      output.setQueryResults(new ArrayList<>());
      input
          .getQueryResultsList()
          .stream()
          .filter(Objects::nonNull)
          .forEach(t -> output.getQueryResults().add(convert(t)));
    }
    if (input.getColumnsMetadataCount() > 0) {
      output.setColumnMetadata(new ArrayList<>());
      input
          .getColumnsMetadataList()
          .stream()
          .filter(Objects::nonNull)
          .forEach(t -> output.getColumnMetadata().add(convert(t)));
    }
    return output;
  }

  private static @Nullable QueryResult convert(chronicle.backstory.v1.QueryResult input) {
    if (input == null) {
      return null;
    }
    // Wraps one result row by passing its column values list straight to the setter.
    QueryResult output = new QueryResult();
    output.setColumnsValue(input.getColumnsValueList());
    return output;
  }

  private static @Nullable ColumnMetadata convert(chronicle.backstory.v1.ColumnMetadata input) {
    if (input == null) {
      return null;
    }
    ColumnMetadata output = new ColumnMetadata();
    output.setName(input.getName());
    // A column whose type has no mapping gets a null datatype rather than raising an error.
    output.setDatatype(convert(input.getDatatype()));
    return output;
  }

  private static @Nullable ColumnDataType convert(chronicle.backstory.v1.ColumnDataType input) {
    if (input == null) {
      return null;
    }
    // Names map one to one except the unspecified case, which maps to a differently named
    // constant. Any constant not listed falls to the default and gives null.
    switch (input) {
      case COLUMN_DATA_TYPE_UNSPECIFIED:
        return ColumnDataType.COLUMN_DATA_TYPE_COLUMNDATATYPE_UNSPECIFIED;
      case COLUMN_DATA_TYPE_STRING:
        return ColumnDataType.COLUMN_DATA_TYPE_STRING;
      case COLUMN_DATA_TYPE_INTEGER:
        return ColumnDataType.COLUMN_DATA_TYPE_INTEGER;
      case COLUMN_DATA_TYPE_FLOAT:
        return ColumnDataType.COLUMN_DATA_TYPE_FLOAT;
      case COLUMN_DATA_TYPE_BOOLEAN:
        return ColumnDataType.COLUMN_DATA_TYPE_BOOLEAN;
      case COLUMN_DATA_TYPE_SIGNEDINT:
        return ColumnDataType.COLUMN_DATA_TYPE_SIGNEDINT;
      case COLUMN_DATA_TYPE_UNSIGNEDINT:
        return ColumnDataType.COLUMN_DATA_TYPE_UNSIGNEDINT;
      case COLUMN_DATA_TYPE_DATE:
        return ColumnDataType.COLUMN_DATA_TYPE_DATE;
      case COLUMN_DATA_TYPE_TIMESTAMP:
        return ColumnDataType.COLUMN_DATA_TYPE_TIMESTAMP;
      case COLUMN_DATA_TYPE_OBJECT:
        return ColumnDataType.COLUMN_DATA_TYPE_OBJECT;
      default:
        return null;
    }
  }
}
