// Part of the stand-in for Chronicle's API (stubs/server): Chronicle's query engine, played by an
// embedded DuckDB that is seeded with udm_events.sql.
package chronicle.standin;

import chronicle.backstory.v1.ColumnDataType;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/** Runs SQL on the embedded engine and gives each value as a string. */
final class SqlEngine {

  /** A query's columns, their types and its rows; a SQL NULL is a null string. */
  record Result(List<String> names, List<ColumnDataType> types, List<List<String>> rows) {}

  private final Connection connection;

  SqlEngine() throws IOException, SQLException {
    connection = DriverManager.getConnection("jdbc:duckdb:");
    try (InputStream seed = SqlEngine.class.getResourceAsStream("udm_events.sql");
        Statement statement = connection.createStatement()) {
      statement.execute(new String(seed.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  synchronized Result run(String sql) throws SQLException {
    try (Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(sql)) {
      ResultSetMetaData md = rs.getMetaData();
      List<String> names = new ArrayList<>();
      List<ColumnDataType> types = new ArrayList<>();
      for (int i = 1; i <= md.getColumnCount(); i++) {
        names.add(md.getColumnLabel(i));
        types.add(columnDataType(md.getColumnType(i), md.getColumnTypeName(i)));
      }
      List<List<String>> rows = new ArrayList<>();
      while (rs.next()) {
        List<String> row = new ArrayList<>();
        for (int i = 1; i <= names.size(); i++) {
          if (md.getColumnType(i) == Types.TIMESTAMP) {
            // A TIMESTAMP without a zone is taken as UTC and given as an ISO-8601 instant.
            LocalDateTime time = rs.getObject(i, LocalDateTime.class);
            row.add(time == null ? null : time.toInstant(ZoneOffset.UTC).toString());
          } else {
            row.add(rs.getString(i));
          }
        }
        rows.add(row);
      }
      return new Result(names, types, rows);
    }
  }

  private static ColumnDataType columnDataType(int sqlType, String typeName) {
    if (typeName.matches("U(TINYINT|SMALLINT|INTEGER|BIGINT)")) {
      return ColumnDataType.COLUMN_DATA_TYPE_UNSIGNEDINT;
    }
    return switch (sqlType) {
      case Types.VARCHAR, Types.CHAR -> ColumnDataType.COLUMN_DATA_TYPE_STRING;
      case Types.TINYINT, Types.SMALLINT, Types.INTEGER, Types.BIGINT ->
          ColumnDataType.COLUMN_DATA_TYPE_INTEGER;
      case Types.FLOAT, Types.REAL, Types.DOUBLE, Types.DECIMAL, Types.NUMERIC ->
          ColumnDataType.COLUMN_DATA_TYPE_FLOAT;
      case Types.BOOLEAN -> ColumnDataType.COLUMN_DATA_TYPE_BOOLEAN;
      case Types.DATE -> ColumnDataType.COLUMN_DATA_TYPE_DATE;
      case Types.TIMESTAMP, Types.TIMESTAMP_WITH_TIMEZONE ->
          ColumnDataType.COLUMN_DATA_TYPE_TIMESTAMP;
      default -> ColumnDataType.COLUMN_DATA_TYPE_OBJECT;
    };
  }
}
