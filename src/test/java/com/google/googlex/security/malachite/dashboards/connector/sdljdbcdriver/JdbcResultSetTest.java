package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public final class JdbcResultSetTest {

  private static QueryResult row(String... values) {
    QueryResult row = new QueryResult();
    row.setColumnsValue(Arrays.asList(values));
    return row;
  }

  private static ResultSet resultSet() {
    List<ColumnMetadata> columns =
        List.of(
            new ColumnMetadata("name", ColumnDataType.COLUMN_DATA_TYPE_STRING),
            new ColumnMetadata("count", ColumnDataType.COLUMN_DATA_TYPE_INTEGER),
            new ColumnMetadata("score", ColumnDataType.COLUMN_DATA_TYPE_FLOAT),
            new ColumnMetadata("ok", ColumnDataType.COLUMN_DATA_TYPE_BOOLEAN),
            new ColumnMetadata("day", ColumnDataType.COLUMN_DATA_TYPE_DATE),
            new ColumnMetadata("at", ColumnDataType.COLUMN_DATA_TYPE_TIMESTAMP),
            new ColumnMetadata("raw", null));
    return new JdbcResultSet(
        new ExecuteQueryResponse(
            columns,
            List.of(
                row("alpha", "42", "1.5", "true", "2024-01-15", "2024-01-15T10:20:30Z", "x"),
                row("", "", "", "", null, "", ""))));
  }

  @Test
  public void typedValuesAndNulls() throws Exception {
    ResultSet rs = resultSet();
    ResultSetMetaData md = rs.getMetaData();
    assertEquals(7, md.getColumnCount());
    assertEquals(Types.BIGINT, md.getColumnType(2));
    assertEquals(Types.VARCHAR, md.getColumnType(7));

    assertTrue(rs.next());
    assertEquals("alpha", rs.getString("NAME"));
    assertEquals(42L, rs.getObject(2));
    assertEquals(42, rs.getInt("count"));
    assertEquals(1.5, rs.getObject("score"));
    assertEquals(1.5f, rs.getFloat(3), 0);
    assertEquals(new BigDecimal("1.5"), rs.getBigDecimal(3));
    assertEquals(Boolean.TRUE, rs.getObject(4));
    assertEquals(Date.valueOf("2024-01-15"), rs.getObject("day"));
    assertEquals(
        Timestamp.from(Instant.parse("2024-01-15T10:20:30Z")), rs.getTimestamp("at"));
    assertEquals("x", rs.getObject(7));
    assertFalse(rs.wasNull());

    assertTrue(rs.next());
    assertEquals("", rs.getString(1));
    assertFalse(rs.wasNull());
    assertEquals(0L, rs.getLong(2));
    assertTrue(rs.wasNull());
    assertNull(rs.getObject(3));
    assertFalse(rs.getBoolean(4));
    assertTrue(rs.wasNull());
    assertNull(rs.getDate(5));
    assertNull(rs.getTimestamp(6));
    assertEquals("", rs.getObject(7));

    assertFalse(rs.next());
  }

  @Test
  public void unknownLabelOrIndexOutOfRange_isAnSqlException() throws Exception {
    ResultSet rs = resultSet();
    assertTrue(rs.next());
    assertThrows(SQLException.class, () -> rs.getString("missing"));
    assertThrows(SQLException.class, () -> rs.getString(0));
    assertThrows(SQLException.class, () -> rs.getObject(8));
  }

  @Test
  public void valueThatDoesNotParse_isAnSqlException() throws Exception {
    ResultSet rs = resultSet();
    assertTrue(rs.next());
    assertThrows(SQLException.class, () -> rs.getLong("name"));
  }

  @Test
  public void responseWithNullLists_hasNoRows() throws Exception {
    ResultSet rs = new JdbcResultSet(new ExecuteQueryResponse());
    assertEquals(0, rs.getMetaData().getColumnCount());
    assertFalse(rs.next());
    rs.close();
    assertTrue(rs.isClosed());
    assertThrows(SQLException.class, rs::next);
  }
}
