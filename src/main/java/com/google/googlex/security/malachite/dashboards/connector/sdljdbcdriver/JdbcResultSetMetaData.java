/*
 * Describes the columns of a query result to JDBC callers from a list of column metadata captured
 * once at construction. The constructor fills two parallel lists, one for types and one for names,
 * with one entry per column in input order, so index i in each refers to the same column. Each
 * accessor turns the 1-based JDBC column number into index column - 1. Type queries translate the
 * stored enum into JDBC type codes, precisions or Java class names through switch tables, while
 * the other flags give fixed answers for every column.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.common.flogger.GoogleLogger;

import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.jspecify.annotations.Nullable;

/** JdbcResultSetMetaData class. */
public final class JdbcResultSetMetaData implements java.sql.ResultSetMetaData {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Kept parallel to columnNames: the constructor appends to both together in each branch, so
   * their sizes always match and getColumnCount can read either one.
   */
  private final List<ColumnDataType> columnTypes = new ArrayList<ColumnDataType>();
  private final List<String> columnNames = new ArrayList<String>();

  /**
   * A null list leaves both lists empty, so getColumnCount returns 0 and the type accessors take
   * their no-column branches.
   */
  public JdbcResultSetMetaData(List<ColumnMetadata> columnMetadata) {
    if (columnMetadata != null) {
      logger.atInfo().log("In JdbcResultSetMetaData Constructor :: columnMetadata is not null");


      for (ColumnMetadata instance : columnMetadata) {
        // Columns whose type is unset or null are stored as STRING, so they later report VARCHAR
        // and java.lang.String.
        if (instance.getDatatype() == ColumnDataType.COLUMN_DATA_TYPE_COLUMNDATATYPE_UNSPECIFIED
            || instance.getDatatype() == null) {
          logger.atInfo().log("executing for %s", instance.name);
          columnTypes.add(ColumnDataType.COLUMN_DATA_TYPE_STRING);

          columnNames.add(instance.name);
          continue;
        }

        columnTypes.add(instance.datatype);

        columnNames.add(instance.name);
      }
      // Reading up to the input size is in range because each input entry added exactly one type
      // and one name.
      for (int i = 0; i < columnMetadata.size(); i++) {
        logger.atInfo().log("columnTypes at  index : %d  value : %s", i,
         columnTypes.get(i));
        logger.atInfo().log("columnNames at  index : %d  value : %s", i,
         columnNames.get(i));
      }

    } else {
      logger.atWarning().log("columnMetadata is null");
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("JdbcResultSetMetaData [");
    for (int i = 0; i < columnTypes.size(); i++) {
      // Leaves a trailing separator, e.g. one column id of STRING gives "JdbcResultSetMetaData
      // [id=COLUMN_DATA_TYPE_STRING, ]".
      builder.append(columnNames.get(i) + "=" + columnTypes.get(i) + ", ");
    }
    builder.append("]");
    return builder.toString();
  }

  @Override
  public int getColumnCount() {
    return columnTypes.size();
  }

  @Override
  public boolean isAutoIncrement(int column) {
    return false;
  }

  @Override
  public boolean isCaseSensitive(int column) {
    return false;
  }

  @Override
  public boolean isSearchable(int column) {
    return false;
  }

  @Override
  public boolean isCurrency(int column) {
    return false;
  }

  @Override
  public int isNullable(int column) {
    // Every column is reported as never null, whatever the data holds.
    return ResultSetMetaData.columnNoNulls;
  }

  @Override
  public boolean isSigned(int column) {
    return false;
  }

  @Override
  public int getColumnDisplaySize(int column) {
    // 65536 for every column, the same figure getPrecision gives STRING columns.
    return 256 * 256;
  }

  @Override
  public String getColumnLabel(int column) {
    // Column 1 reads index 0; a number outside 1..getColumnCount() throws
    // IndexOutOfBoundsException directly, not SQLException.
    return columnNames.get(column - 1);
  }

  @Override
  public @Nullable String getColumnName(int column) {
    return columnNames.get(column - 1);
  }

  @Override
  public @Nullable String getSchemaName(int column) {
    return null;
  }

  @Override
  public int getPrecision(int column) throws SQLException {
    // With no columns, 0 comes back for any column number instead of an error.
    if (getColumnCount() == 0) {
      return 0;
    }

    ColumnDataType ct;
    try {
      // An out-of-range column, such as 0 (index -1), is rethrown as SQLException with the index
      // error as its cause.
      ct = columnTypes.get(column - 1);
    } catch (IndexOutOfBoundsException e) {
      throw new SQLException("getColumnType(int)", e);
    }

    // Integer kinds give 64, timestamps 50, dates 10 and booleans 1; types without a case, such as
    // OBJECT or unset, give 0.
    return switch (ct) {
      case COLUMN_DATA_TYPE_SIGNEDINT -> 64;
      case COLUMN_DATA_TYPE_UNSIGNEDINT -> 64;
      case COLUMN_DATA_TYPE_INTEGER -> 64;
      case COLUMN_DATA_TYPE_TIMESTAMP -> 50;
      case COLUMN_DATA_TYPE_FLOAT -> 127;
      case COLUMN_DATA_TYPE_BOOLEAN -> 1;
      case COLUMN_DATA_TYPE_STRING -> 256 * 256;
      case COLUMN_DATA_TYPE_DATE -> 10;
      default -> 0;
    };
  }

  @Override
  public int getScale(int column) {
    return 0;
  }

  @Override
  public @Nullable String getTableName(int column) {
    return null;
  }

  @Override
  public @Nullable String getCatalogName(int column) {
    return null;
  }

  @Override
  public int getColumnType(int column) throws SQLException {
    // No columns yields Types.NULL rather than an exception.
    if (getColumnCount() == 0) {
      return Types.NULL;
    }
    ColumnDataType ct;
    try {
      ct = columnTypes.get(column - 1);
    } catch (IndexOutOfBoundsException e) {
      throw new SQLException("getColumnType(int)", e);
    }
    // A null entry is treated as STRING, avoiding the NullPointerException that a switch on null
    // throws.
    if (ct == null) {
      ct = ColumnDataType.COLUMN_DATA_TYPE_STRING;
    }

    // Signed and plain integers both map to BIGINT and unsigned to NUMERIC; OBJECT, like STRING,
    // maps to VARCHAR, and unset maps to Types.NULL.
    return switch (ct) {
      case COLUMN_DATA_TYPE_SIGNEDINT -> Types.BIGINT;
      case COLUMN_DATA_TYPE_UNSIGNEDINT -> Types.NUMERIC;
      case COLUMN_DATA_TYPE_INTEGER -> Types.BIGINT;
      case COLUMN_DATA_TYPE_TIMESTAMP -> Types.TIMESTAMP;
      case COLUMN_DATA_TYPE_FLOAT -> Types.DOUBLE;
      case COLUMN_DATA_TYPE_BOOLEAN -> Types.BOOLEAN;
      case COLUMN_DATA_TYPE_STRING -> Types.VARCHAR;
      case COLUMN_DATA_TYPE_DATE -> Types.DATE;
      case COLUMN_DATA_TYPE_OBJECT -> Types.VARCHAR;
      case COLUMN_DATA_TYPE_COLUMNDATATYPE_UNSPECIFIED -> Types.NULL;
      default -> {
        logger.atWarning().log("In JdbcResultSetMetaData :: getColumnType: default so returning"
          + " Types.VARCHAR");
        yield Types.VARCHAR;
      }
    };
  }

  @Override
  public String getColumnTypeName(int column) throws SQLException {
    if (getColumnCount() == 0) {
      // Unlike the other type accessors, an empty result throws here, even for column 1.
      throw new SQLException("getcolumnTypeName(int)", new IndexOutOfBoundsException());
    }

    try {
      return columnTypes.get(column - 1).toString();
    } catch (IndexOutOfBoundsException e) {
      throw new SQLException("getColumnType(int)", e);
    }
  }

  @Override
  public boolean isReadOnly(int column) {
    return false;
  }

  @Override
  public boolean isWritable(int column) {
    return false;
  }

  @Override
  public boolean isDefinitelyWritable(int column) {
    return false;
  }

  @Override
  public String getColumnClassName(int column) throws SQLException {
    // An empty string, not an exception, for any column when there are none.
    if (getColumnCount() == 0) {
      return "";
    }

    ColumnDataType ct;
    try {
      ct = columnTypes.get(column - 1);
    } catch (IndexOutOfBoundsException e) {
      throw new SQLException("getColumnType(int)", e);
    }
    if (ct == null) {
      ct = ColumnDataType.COLUMN_DATA_TYPE_STRING;
    }

    // All three integer kinds map to java.lang.Long; OBJECT has no case and falls to the default,
    // which logs a warning and also gives Object.
    return switch (ct) {
      case COLUMN_DATA_TYPE_SIGNEDINT -> Long.class.getName();
      case COLUMN_DATA_TYPE_UNSIGNEDINT -> Long.class.getName();
      case COLUMN_DATA_TYPE_INTEGER -> Long.class.getName();
      case COLUMN_DATA_TYPE_TIMESTAMP -> Timestamp.class.getName();
      case COLUMN_DATA_TYPE_FLOAT -> Double.class.getName();
      case COLUMN_DATA_TYPE_BOOLEAN -> Boolean.class.getName();
      case COLUMN_DATA_TYPE_STRING -> String.class.getName();
      case COLUMN_DATA_TYPE_DATE -> Date.class.getName();
      case COLUMN_DATA_TYPE_COLUMNDATATYPE_UNSPECIFIED -> Object.class.getName();
      default -> {
        logger.atWarning().log("In JdbcResultSetMetaData :: getColumnClassName: default so"
        + " returning Object");
        yield Object.class.getName();
      }
    };
  }

  @Override
  public <T> T unwrap(Class<T> iface) {
    // Nothing is unwrapped: null comes back for any interface, in line with isWrapperFor answering
    // false.
    return null;
  }

  @Override
  public boolean isWrapperFor(Class<?> iface) {
    return false;
  }
}
