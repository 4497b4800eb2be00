/*
 * Mutable pair of a result column's name and data type, filled by Gson through the no-argument
 * constructor or set together by the two-argument one.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

final class ColumnMetadata {
  public String name;
  public ColumnDataType datatype;

  // Default constructor for Gson
  public ColumnMetadata() {}

  public ColumnMetadata(
      String name,
      ColumnDataType datatype){
    this.name = name;
    this.datatype = datatype;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ColumnDataType getDatatype() {
    return datatype;
  }

  public void setDatatype(ColumnDataType datatype) {
    this.datatype = datatype;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, for example [name=null, datatype=null].
    return String.format("[name=%s, datatype=%s]", name, datatype);
  }


}
