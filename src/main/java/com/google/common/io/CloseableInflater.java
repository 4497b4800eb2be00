package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.NotPublic;
import com.google.errorprone.annotations.MustBeClosed;

import java.util.zip.Inflater;

/**
 * A {@link Inflater} wrapper that implements {@link AutoCloseable}. This allows the caller
 * to use try-with-resources to ensure the {@link Inflater} native resources will be cleaned
 * up promptly if inflater end() hasn't been invoked. It is a {@link Inflater} so it can be
 * used as a drop-in replacement.
 */
@NotPublic
@GwtIncompatible
public final class CloseableInflater extends Inflater implements AutoCloseable {

  /**
   * MustBeClosed lets Error Prone flag instances that are not closed, for example ones created
   * outside try-with-resources.
   */
  @MustBeClosed
  public CloseableInflater() {}

  @MustBeClosed
  public CloseableInflater(boolean nowrap) {
    super(nowrap);
  }

  /**
   * This frees the native zlib state through end(). The inflater must not be used after close.
   */
  @Override
  public void close() {
    super.end();
  }
}
