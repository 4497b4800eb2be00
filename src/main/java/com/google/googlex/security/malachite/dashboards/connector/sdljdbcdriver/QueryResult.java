package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import java.util.List;

/** One row of a query result: its column values as strings, in column order. */
final class QueryResult {
  public List<String> columnsValue;

  // Default constructor for Gson
  public QueryResult() {}

  public List<String> getColumnsValue() {
    return columnsValue;
  }

  public void setColumnsValue(List<String> columnsValue) {
    this.columnsValue = columnsValue;
  }

  @Override
  public String toString() {
    return String.format("[columnsValue=%s]", columnsValue);
  }
}
