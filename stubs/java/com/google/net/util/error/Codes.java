// Stand-in for Google's internal com.google.net.util.error.Codes, which is not served: it holds
// only the canonical error code that JdbcDriver reports as an SQLState.
package com.google.net.util.error;

/** Canonical error codes. */
public final class Codes {

  /** A canonical error code. */
  public enum Code {
    INVALID_ARGUMENT
  }

  private Codes() {}
}
