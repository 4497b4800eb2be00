/*
 * Wraps an already fetched query response as a JDBC cursor. The constructor keeps the response's
 * row list and column metadata, and next moves an index through that list. Reads of strings,
 * numbers, booleans, dates and timestamps all go through value, which checks the open flag, the
 * column range and the current row, turns missing values into SQL NULL, and records wasNull.
 * Outside VARCHAR columns, value also turns empty strings into SQL NULL. convert then trims the
 * text and turns parse failures into SQLException. The label forms of these getters look up the
 * index with findColumn and call the index forms, and a caller must call next before any read.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.common.collect.ImmutableList;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.jspecify.annotations.Nullable;

/**
 * A forward-only, read-only result set over an ExecuteQueryResponse. Values travel as strings and
 * are converted by the type of their column; a null value, or an empty string in a column that
 * isn't a string, is SQL NULL.
 */
class JdbcResultSet implements ResultSet {

  /**
   * Rows in server order; the list is empty when the response or its row list is null, so next
   * then returns false at once.
   */
  private final List<QueryResult> rows;
  /**
   * Source of each column's count, label and java.sql.Types code, which decide both the range
   * check in value and the conversion chosen by getObject, getDate and getTimestamp.
   */
  private final JdbcResultSetMetaData metaData;
  /**
   * Cursor position: -1 before the first next call, 0 to rows.size() - 1 on a row, and rows.size()
   * once the rows are used up; value rejects -1 and rows.size().
   */
  private int rowIndex = -1;
  /**
   * Set only by value after its checks pass, so it describes the last column read through value; a
   * read that throws before that point leaves the earlier answer in place.
   */
  private boolean wasNull;
  /**
   * Set by close and checked by checkOpen; closing releases nothing, because all rows are already
   * in memory.
   */
  private boolean closed;

  /**
   * A null response is accepted: rows become an empty list, and the metadata is built from a null
   * column list.
   */
  public JdbcResultSet(@Nullable ExecuteQueryResponse response) {
    List<QueryResult> queryResults = response == null ? null : response.getQueryResults();
    this.rows = queryResults == null ? ImmutableList.of() : queryResults;
    this.metaData =
        new JdbcResultSetMetaData(response == null ? null : response.getColumnMetadata());
  }

  @Override
  public boolean next() throws SQLException {
    // Throws once closed, even when rows remain.
    checkOpen();
    // The index stops at rows.size(), so calls after the end keep returning false and the index
    // never grows past the size; with two rows, the calls return true, true, false, false.
    if (rowIndex < rows.size()) {
      rowIndex++;
    }
    return rowIndex < rows.size();
  }

  @Override
  public void close() {
    // Calling close again is harmless; afterwards next, getMetaData, findColumn and every read
    // through value throw SQLException, while isClosed and wasNull still answer.
    closed = true;
  }

  @Override
  public boolean isClosed() {
    return closed;
  }

  @Override
  public boolean wasNull() {
    return wasNull;
  }

  @Override
  public ResultSetMetaData getMetaData() throws SQLException {
    checkOpen();
    // Returns the same metadata object on every call, built once in the constructor.
    return metaData;
  }

  @Override
  public int findColumn(String columnLabel) throws SQLException {
    checkOpen();
    // A linear scan on each call. Every label-based getter repeats it, so reading by index is
    // cheaper inside a loop over many rows.
    for (int column = 1; column <= metaData.getColumnCount(); column++) {
      // The match ignores case, and the first matching column wins when labels repeat. A null
      // argument throws NullPointerException here, because the method is called on columnLabel.
      if (columnLabel.equalsIgnoreCase(metaData.getColumnLabel(column))) {
        return column;
      }
    }
    // Reached when no label matches, including when the metadata reports zero columns.
    throw new SQLException("Unknown column label: " + columnLabel);
  }

  private void checkOpen() throws SQLException {
    if (closed) {
      throw new SQLException("ResultSet is closed");
    }
  }

  /** The current row's value in the column, or null for SQL NULL. */
  private @Nullable String value(int columnIndex) throws SQLException {
    // The checks run in this order: closed, then column range, then current row. A bad index is
    // therefore reported before the absence of a row.
    checkOpen();
    // The range comes from the metadata's column count, not from the length of the row's own value
    // list.
    if (columnIndex < 1 || columnIndex > metaData.getColumnCount()) {
      throw new SQLException("Column index out of range: " + columnIndex);
    }
    // Covers a read made before the first next call (index -1) and a read made after next has
    // returned false (index equal to the size).
    if (rowIndex < 0 || rowIndex >= rows.size()) {
      throw new SQLException("No current row");
    }
    List<String> values = rows.get(rowIndex).getColumnsValue();
    // A row with fewer values than the metadata has columns reads as SQL NULL in the missing
    // columns. With 3 columns and a row of 2 values, column 3 gives null instead of an error.
    String value =
        values == null || columnIndex > values.size() ? null : values.get(columnIndex - 1);
    // Only VARCHAR keeps an empty string as a value, so "" reads as "" there but as SQL NULL in a
    // BIGINT or DATE column. A string of spaces is not empty, so it passes this check and is
    // trimmed later in convert.
    if (value != null && value.isEmpty() && metaData.getColumnType(columnIndex) != Types.VARCHAR) {
      value = null;
    }
    // Set after the checks above, so a value that fails conversion later still leaves wasNull
    // false.
    wasNull = value == null;
    return value;
  }

  /**
   * Shared by every typed getter. SQL NULL returns null without calling the converter, and the
   * converter receives the trimmed text, so " 42 " read with Long::valueOf gives 42.
   * NumberFormatException is a kind of IllegalArgumentException, and DateTimeParseException is a
   * kind of DateTimeException, so parse failures from both families become SQLException. That
   * exception carries the untrimmed value and the column index. A string of spaces in a numeric
   * column trims to "" and fails here instead of reading as NULL.
   */
  private <T> @Nullable T convert(int columnIndex, Function<String, T> converter)
      throws SQLException {
    String value = value(columnIndex);
    if (value == null) {
      return null;
    }
    try {
      return converter.apply(value.trim());
    } catch (IllegalArgumentException | DateTimeException e) {
      throw new SQLException("Cannot convert value '" + value + "' of column " + columnIndex, e);
    }
  }

  private static boolean toBoolean(String value) {
    // Only "true" in any case, or exactly "1", is true. "yes", "0", "false" and any other text
    // give false rather than an error.
    return value.equalsIgnoreCase("true") || value.equals("1");
  }

  private static Timestamp toTimestamp(String value) {
    try {
      // Tries an ISO-8601 instant with an offset first, such as a 'T'-separated date and time
      // ending in Z.
      return Timestamp.from(Instant.parse(value));
    } catch (DateTimeException e) {
      // Falls back to the JDBC escape form, a space-separated date and time with optional
      // fractional seconds, read in the JVM's default time zone. If this parse also fails, its
      // IllegalArgumentException reaches convert and becomes SQLException.
      return Timestamp.valueOf(value);
    }
  }

  @Override
  public @Nullable Object getObject(int columnIndex) throws SQLException {
    // The column's declared type picks the Java type: BIGINT and NUMERIC give Long, DOUBLE gives
    // Double, BOOLEAN gives Boolean, and DATE and TIMESTAMP give java.sql values. Any other type
    // returns the raw string, including an empty string for VARCHAR.
    return switch (metaData.getColumnType(columnIndex)) {
      // Long.valueOf accepts only whole numbers within long range; any other text raises
      // SQLException through convert.
      case Types.BIGINT, Types.NUMERIC -> convert(columnIndex, Long::valueOf);
      case Types.DOUBLE -> convert(columnIndex, Double::valueOf);
      case Types.BOOLEAN -> convert(columnIndex, JdbcResultSet::toBoolean);
      // getDate and getTimestamp check the column type again, but here it is already known to
      // match.
      case Types.DATE -> getDate(columnIndex);
      case Types.TIMESTAMP -> getTimestamp(columnIndex);
      default -> value(columnIndex);
    };
  }

  @Override
  public @Nullable String getString(int columnIndex) throws SQLException {
    // Returns the raw stored text, untrimmed, with the same NULL rule as value.
    return value(columnIndex);
  }

  @Override
  public boolean getBoolean(int columnIndex) throws SQLException {
    Boolean value = convert(columnIndex, JdbcResultSet::toBoolean);
    // SQL NULL reads as false, so a caller tells NULL from false by calling wasNull afterwards.
    return value != null && value;
  }

  @Override
  public long getLong(int columnIndex) throws SQLException {
    // Parsing through BigDecimal lets decimal text be read: longValue drops the fraction, so "1.9"
    // gives 1 and "-1.9" gives -1. Values beyond long range keep only their low 64 bits.
    BigDecimal value = getBigDecimal(columnIndex);
    return value == null ? 0 : value.longValue();
  }

  @Override
  public int getInt(int columnIndex) throws SQLException {
    // Same path with intValue, which keeps the low 32 bits, so "3000000000" gives -1294967296. SQL
    // NULL gives 0.
    BigDecimal value = getBigDecimal(columnIndex);
    return value == null ? 0 : value.intValue();
  }

  @Override
  public double getDouble(int columnIndex) throws SQLException {
    // Double.valueOf also accepts forms such as "1e3", "NaN" and "Infinity". SQL NULL gives 0.
    Double value = convert(columnIndex, Double::valueOf);
    return value == null ? 0 : value;
  }

  @Override
  public float getFloat(int columnIndex) throws SQLException {
    // The double is narrowed, so magnitudes beyond float range become infinity, and small digits
    // are rounded away.
    return (float) getDouble(columnIndex);
  }

  @Override
  public @Nullable BigDecimal getBigDecimal(int columnIndex) throws SQLException {
    // BigDecimal keeps the exact decimal text, so "0.1" stays 0.1 and exponent forms such as
    // "1E+3" parse. "NaN" and "Infinity" do not parse and raise SQLException.
    return convert(columnIndex, BigDecimal::new);
  }

  @Override
  @Deprecated
  public @Nullable BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
    BigDecimal value = getBigDecimal(columnIndex);
    // Rounds half away from zero: "2.345" at scale 2 gives 2.35, and "-2.345" gives -2.35. SQL
    // NULL stays null.
    return value == null ? null : value.setScale(scale, RoundingMode.HALF_UP);
  }

  @Override
  public @Nullable Date getDate(int columnIndex) throws SQLException {
    // A TIMESTAMP column is parsed as a timestamp, and its millisecond value is wrapped in a Date.
    if (metaData.getColumnType(columnIndex) == Types.TIMESTAMP) {
      return convert(columnIndex, v -> new Date(toTimestamp(v).getTime()));
    }
    // Any other column type, VARCHAR included, must hold a date in the year-month-day form that
    // Date.valueOf reads; other text raises SQLException.
    return convert(columnIndex, Date::valueOf);
  }

  @Override
  public @Nullable Timestamp getTimestamp(int columnIndex) throws SQLException {
    if (metaData.getColumnType(columnIndex) == Types.DATE) {
      // A DATE column's text becomes a Timestamp at local midnight of that day, taken from
      // Date.valueOf.
      return convert(columnIndex, v -> new Timestamp(Date.valueOf(v).getTime()));
    }
    // Any other column type goes through toTimestamp's two accepted forms.
    return convert(columnIndex, JdbcResultSet::toTimestamp);
  }

  @Override
  public @Nullable Object getObject(String columnLabel) throws SQLException {
    // Each label-based getter below resolves the label first, so an unknown label fails with
    // SQLException before any row or closed check in value runs.
    return getObject(findColumn(columnLabel));
  }

  @Override
  public @Nullable String getString(String columnLabel) throws SQLException {
    return getString(findColumn(columnLabel));
  }

  @Override
  public boolean getBoolean(String columnLabel) throws SQLException {
    return getBoolean(findColumn(columnLabel));
  }

  @Override
  public long getLong(String columnLabel) throws SQLException {
    return getLong(findColumn(columnLabel));
  }

  @Override
  public int getInt(String columnLabel) throws SQLException {
    return getInt(findColumn(columnLabel));
  }

  @Override
  public double getDouble(String columnLabel) throws SQLException {
    return getDouble(findColumn(columnLabel));
  }

  @Override
  public float getFloat(String columnLabel) throws SQLException {
    return getFloat(findColumn(columnLabel));
  }

  @Override
  public @Nullable BigDecimal getBigDecimal(String columnLabel) throws SQLException {
    return getBigDecimal(findColumn(columnLabel));
  }

  @Override
  @Deprecated
  public @Nullable BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
    // The scale is passed on unchanged, so rounding follows the index form above.
    return getBigDecimal(findColumn(columnLabel), scale);
  }

  @Override
  public @Nullable Date getDate(String columnLabel) throws SQLException {
    return getDate(findColumn(columnLabel));
  }

  @Override
  public @Nullable Timestamp getTimestamp(String columnLabel) throws SQLException {
    return getTimestamp(findColumn(columnLabel));
  }

  @Override
  public int getType() {
    // Matches next being the only way to move through the rows.
    return ResultSet.TYPE_FORWARD_ONLY;
  }

  @Override
  public int getConcurrency() {
    // Matches the update methods below, which leave the rows unchanged.
    return ResultSet.CONCUR_READ_ONLY;
  }

  @Override
  public int getFetchDirection() {
    return ResultSet.FETCH_FORWARD;
  }

  @Override
  public int getHoldability() {
    return ResultSet.CLOSE_CURSORS_AT_COMMIT;
  }

  @Override
  public byte getByte(int columnIndex) {
    return 0;
  }

  @Override
  public short getShort(int columnIndex) {
    return 0;
  }

  @Override
  public byte @Nullable [] getBytes(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable Time getTime(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable InputStream getAsciiStream(int columnIndex) {
    return null;
  }

  @Override
  @Deprecated
  public @Nullable InputStream getUnicodeStream(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable InputStream getBinaryStream(int columnIndex) {
    return null;
  }

  @Override
  public byte getByte(String columnLabel) {
    return 0;
  }

  @Override
  public short getShort(String columnLabel) {
    return 0;
  }

  @Override
  public byte @Nullable [] getBytes(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable Time getTime(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable InputStream getAsciiStream(String columnLabel) {
    return null;
  }

  @Override
  @Deprecated
  public @Nullable InputStream getUnicodeStream(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable InputStream getBinaryStream(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable SQLWarning getWarnings() {
    // No warnings are ever recorded, so clearWarnings has nothing to reset.
    return null;
  }

  @Override
  public void clearWarnings() {}

  @Override
  public @Nullable String getCursorName() {
    return null;
  }

  @Override
  public @Nullable Reader getCharacterStream(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable Reader getCharacterStream(String columnLabel) {
    return null;
  }

  @Override
  public boolean isBeforeFirst() {
    return false;
  }

  @Override
  public boolean isAfterLast() {
    return false;
  }

  @Override
  public boolean isFirst() {
    return false;
  }

  @Override
  public boolean isLast() {
    return false;
  }

  @Override
  public void beforeFirst() {}

  @Override
  public void afterLast() {}

  @Override
  public boolean first() {
    return false;
  }

  @Override
  public boolean last() {
    return false;
  }

  @Override
  public int getRow() {
    return 0;
  }

  @Override
  public boolean absolute(int rows) {
    return false;
  }

  @Override
  public boolean relative(int rows) {
    return false;
  }

  @Override
  public boolean previous() {
    return false;
  }

  @Override
  public void setFetchDirection(int direction) {}

  @Override
  public void setFetchSize(int rows) {}

  @Override
  public int getFetchSize() {
    return 0;
  }

  @Override
  public boolean rowUpdated() {
    return false;
  }

  @Override
  public boolean rowInserted() {
    return false;
  }

  @Override
  public boolean rowDeleted() {
    return false;
  }

  /**
   * Each update method from here on returns without changing any row, in line with the
   * CONCUR_READ_ONLY value that getConcurrency reports.
   */
  @Override
  public void updateNull(int columnIndex) {}

  @Override
  public void updateBoolean(int columnIndex, boolean x) {}

  @Override
  public void updateByte(int columnIndex, byte x) {}

  @Override
  public void updateShort(int columnIndex, short x) {}

  @Override
  public void updateInt(int columnIndex, int x) {}

  @Override
  public void updateLong(int columnIndex, long x) {}

  @Override
  public void updateFloat(int columnIndex, float x) {}

  @Override
  public void updateDouble(int columnIndex, double x) {}

  @Override
  public void updateBigDecimal(int columnIndex, BigDecimal x) {}

  @Override
  public void updateString(int columnIndex, String x) {}

  @Override
  public void updateBytes(int columnIndex, byte[] x) {}

  @Override
  public void updateDate(int columnIndex, Date x) {}

  @Override
  public void updateTime(int columnIndex, Time x) {}

  @Override
  public void updateTimestamp(int columnIndex, Timestamp x) {}

  @Override
  public void updateAsciiStream(int columnIndex, InputStream x, int length) {}

  @Override
  public void updateBinaryStream(int columnIndex, InputStream x, int length) {}

  @Override
  public void updateCharacterStream(int columnIndex, Reader reader, int length) {}

  @Override
  public void updateObject(int columnIndex, Object x, int scaleOrLength) {}

  @Override
  public void updateObject(int columnIndex, Object x) {}

  @Override
  public void updateNull(String columnLabel) {}

  @Override
  public void updateBoolean(String columnLabel, boolean x) {}

  @Override
  public void updateByte(String columnLabel, byte x) {}

  @Override
  public void updateShort(String columnLabel, short x) {}

  @Override
  public void updateInt(String columnLabel, int x) {}

  @Override
  public void updateLong(String columnLabel, long x) {}

  @Override
  public void updateFloat(String columnLabel, float x) {}

  @Override
  public void updateDouble(String columnLabel, double x) {}

  @Override
  public void updateBigDecimal(String columnLabel, BigDecimal x) {}

  @Override
  public void updateString(String columnLabel, String x) {}

  @Override
  public void updateBytes(String columnLabel, byte[] x) {}

  @Override
  public void updateDate(String columnLabel, Date x) {}

  @Override
  public void updateTime(String columnLabel, Time x) {}

  @Override
  public void updateTimestamp(String columnLabel, Timestamp x) {}

  @Override
  public void updateAsciiStream(String columnLabel, InputStream x, int length) {}

  @Override
  public void updateBinaryStream(String columnLabel, InputStream x, int length) {}

  @Override
  public void updateCharacterStream(String columnLabel, Reader reader, int length) {}

  @Override
  public void updateObject(String columnLabel, Object x, int scaleOrLength) {}

  @Override
  public void updateObject(String columnLabel, Object x) {}

  /**
   * The row-level write and cursor-move methods below also do nothing, leaving rowIndex and the
   * rows as they were.
   */
  @Override
  public void insertRow() {}

  @Override
  public void updateRow() {}

  @Override
  public void deleteRow() {}

  @Override
  public void refreshRow() {}

  @Override
  public void cancelRowUpdates() {}

  @Override
  public void moveToInsertRow() {}

  @Override
  public void moveToCurrentRow() {}

  @Override
  public @Nullable Statement getStatement() {
    return null;
  }

  @Override
  public @Nullable Object getObject(int columnIndex, Map<String, Class<?>> map) {
    return null;
  }

  @Override
  public @Nullable Ref getRef(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable Blob getBlob(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable Clob getClob(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable Array getArray(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable Object getObject(String columnLabel, Map<String, Class<?>> map) {
    return null;
  }

  @Override
  public @Nullable Ref getRef(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable Blob getBlob(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable Clob getClob(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable Array getArray(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable Date getDate(int columnIndex, Calendar cal) {
    return null;
  }

  @Override
  public @Nullable Date getDate(String columnLabel, Calendar cal) {
    return null;
  }

  @Override
  public @Nullable Time getTime(int columnIndex, Calendar cal) {
    return null;
  }

  @Override
  public @Nullable Time getTime(String columnLabel, Calendar cal) {
    return null;
  }

  @Override
  public @Nullable Timestamp getTimestamp(int columnIndex, Calendar cal) {
    return null;
  }

  @Override
  public @Nullable Timestamp getTimestamp(String columnLabel, Calendar cal) {
    return null;
  }

  @Override
  public @Nullable URL getURL(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable URL getURL(String columnLabel) {
    return null;
  }

  @Override
  public void updateRef(int columnIndex, Ref x) {}

  @Override
  public void updateRef(String columnLabel, Ref x) {}

  @Override
  public void updateBlob(int columnIndex, Blob x) {}

  @Override
  public void updateBlob(String columnLabel, Blob x) {}

  @Override
  public void updateClob(int columnIndex, Clob x) {}

  @Override
  public void updateClob(String columnLabel, Clob x) {}

  @Override
  public void updateArray(int columnIndex, Array x) {}

  @Override
  public void updateArray(String columnLabel, Array x) {}

  @Override
  public @Nullable RowId getRowId(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable RowId getRowId(String columnLabel) {
    return null;
  }

  @Override
  public void updateRowId(int columnIndex, RowId x) {}

  @Override
  public void updateRowId(String columnLabel, RowId x) {}

  @Override
  public void updateNString(int columnIndex, String x) {}

  @Override
  public void updateNString(String columnLabel, String x) {}

  @Override
  public void updateNClob(int columnIndex, NClob x) {}

  @Override
  public void updateNClob(String columnLabel, NClob x) {}

  @Override
  public @Nullable NClob getNClob(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable NClob getNClob(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable SQLXML getSQLXML(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable SQLXML getSQLXML(String columnLabel) {
    return null;
  }

  @Override
  public void updateSQLXML(int columnIndex, SQLXML x) {}

  @Override
  public void updateSQLXML(String columnLabel, SQLXML x) {}

  @Override
  public @Nullable String getNString(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable String getNString(String columnLabel) {
    return null;
  }

  @Override
  public @Nullable Reader getNCharacterStream(int columnIndex) {
    return null;
  }

  @Override
  public @Nullable Reader getNCharacterStream(String columnLabel) {
    return null;
  }

  @Override
  public void updateNCharacterStream(int columnIndex, Reader reader, long length) {}

  @Override
  public void updateNCharacterStream(String columnLabel, Reader reader, long length) {}

  @Override
  public void updateAsciiStream(int columnIndex, InputStream x, long length) {}

  @Override
  public void updateBinaryStream(int columnIndex, InputStream x, long length) {}

  @Override
  public void updateCharacterStream(int columnIndex, Reader reader, long length) {}

  @Override
  public void updateAsciiStream(String columnLabel, InputStream x, long length) {}

  @Override
  public void updateBinaryStream(String columnLabel, InputStream x, long length) {}

  @Override
  public void updateCharacterStream(String columnLabel, Reader reader, long length) {}

  @Override
  public void updateBlob(int columnIndex, InputStream inputStream, long length) {}

  @Override
  public void updateBlob(String columnLabel, InputStream inputStream, long length) {}

  @Override
  public void updateClob(int columnIndex, Reader reader, long length) {}

  @Override
  public void updateClob(String columnLabel, Reader reader, long length) {}

  @Override
  public void updateNClob(int columnIndex, Reader reader, long length) {}

  @Override
  public void updateNClob(String columnLabel, Reader reader, long length) {}

  @Override
  public void updateNCharacterStream(int columnIndex, Reader reader) {}

  @Override
  public void updateNCharacterStream(String columnLabel, Reader reader) {}

  @Override
  public void updateAsciiStream(int columnIndex, InputStream x) {}

  @Override
  public void updateBinaryStream(int columnIndex, InputStream x) {}

  @Override
  public void updateCharacterStream(int columnIndex, Reader reader) {}

  @Override
  public void updateAsciiStream(String columnLabel, InputStream x) {}

  @Override
  public void updateBinaryStream(String columnLabel, InputStream x) {}

  @Override
  public void updateCharacterStream(String columnLabel, Reader reader) {}

  @Override
  public void updateBlob(int columnIndex, InputStream inputStream) {}

  @Override
  public void updateBlob(String columnLabel, InputStream inputStream) {}

  @Override
  public void updateClob(int columnIndex, Reader reader) {}

  @Override
  public void updateClob(String columnLabel, Reader reader) {}

  @Override
  public void updateNClob(int columnIndex, Reader reader) {}

  @Override
  public void updateNClob(String columnLabel, Reader reader) {}

  @Override
  public <T> @Nullable T getObject(int columnIndex, Class<T> type) {
    return null;
  }

  @Override
  public <T> @Nullable T getObject(String columnLabel, Class<T> type) {
    return null;
  }

  @Override
  public <T> @Nullable T unwrap(Class<T> iface) {
    return null;
  }

  @Override
  public boolean isWrapperFor(Class<?> iface) {
    return false;
  }
}
