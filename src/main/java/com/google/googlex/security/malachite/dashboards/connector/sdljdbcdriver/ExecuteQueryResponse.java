/*
 * Gson target for a query reply: column descriptions plus rows, both held as public lists that
 * stay null when the JSON omits them. The accessors use the singular name columnMetadata for the
 * field columnsMetadata.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import java.util.List;

/**
 * Data Access Response API Response Model
 *
 */
public class ExecuteQueryResponse {

  public List<ColumnMetadata> columnsMetadata;
  public List<QueryResult> queryResults;

  // Default constructor for Gson
  public ExecuteQueryResponse() {}

  public ExecuteQueryResponse(List<ColumnMetadata> columnMetadata, List<QueryResult> queryResults) {
    this.columnsMetadata = columnMetadata;
    this.queryResults = queryResults;
  }

  public List<ColumnMetadata> getColumnMetadata() {
    return columnsMetadata;
  }

  public void setColumnMetadata(List<ColumnMetadata> columnMetadata) {
    this.columnsMetadata = columnMetadata;
  }

  public List<QueryResult> getQueryResults() {
    return queryResults;
  }

  public void setQueryResults(List<QueryResult> queryResults) {
    this.queryResults = queryResults;
  }

  @Override
  public String toString() {
    // Null lists are skipped, so an empty reply prints only the header; otherwise each column,
    // then each result, gets its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("ExecuteQueryResponse : ");
    if (columnsMetadata != null) {
      for (ColumnMetadata column : columnsMetadata) {
        sb.append("\ncolumn : ").append(column);
      }
    }
    if (queryResults != null) {
      for (QueryResult result : queryResults) {
        sb.append("\nqueryResult : ").append(result);
      }
    }
    return sb.toString();
  }
}
