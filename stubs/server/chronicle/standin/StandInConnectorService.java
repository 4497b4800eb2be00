// Part of the stand-in for Chronicle's API (stubs/server): the gRPC ConnectorService, generated
// from the project's connector.proto, answering ExecuteQueryV2 from the embedded engine.
package chronicle.standin;

import chronicle.backstory.v1.ColumnMetadata;
import chronicle.backstory.v1.ConnectorServiceGrpc;
import chronicle.backstory.v1.ExecuteQueryRequest;
import chronicle.backstory.v1.ExecuteQueryResponse;
import chronicle.backstory.v1.QueryResult;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.sql.SQLException;
import java.util.List;

/** Runs each query and streams a progress message, then the done message with the rows. */
final class StandInConnectorService extends ConnectorServiceGrpc.ConnectorServiceImplBase {

  private final SqlEngine engine;

  StandInConnectorService(SqlEngine engine) {
    this.engine = engine;
  }

  @Override
  public void executeQueryV2(
      ExecuteQueryRequest request, StreamObserver<ExecuteQueryResponse> responseObserver) {
    SqlEngine.Result result;
    try {
      result = engine.run(request.getQuery());
    } catch (SQLException e) {
      responseObserver.onError(
          Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
      return;
    }
    responseObserver.onNext(ExecuteQueryResponse.getDefaultInstance());
    ExecuteQueryResponse.Builder done = ExecuteQueryResponse.newBuilder().setIsDone(true);
    for (int i = 0; i < result.names().size(); i++) {
      done.addColumnsMetadata(
          ColumnMetadata.newBuilder()
              .setName(result.names().get(i))
              .setDatatype(result.types().get(i)));
    }
    for (List<String> row : result.rows()) {
      QueryResult.Builder values = QueryResult.newBuilder();
      // A protobuf string can't be null: SQL NULL travels as an empty string.
      row.forEach(value -> values.addColumnsValue(value == null ? "" : value));
      done.addQueryResults(values);
    }
    responseObserver.onNext(done.build());
    responseObserver.onCompleted();
  }
}
