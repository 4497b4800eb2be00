package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.NotPublic;
import com.google.errorprone.annotations.MustBeClosed;

import java.util.zip.Deflater;

/**
 * A {@link Deflater} wrapper that implements {@link AutoCloseable}. This allows the caller
 * to use try-with-resources to ensure the {@link Deflater} native resources will be cleaned
 * up promptly if deflater end() has not been invoked. It is a {@link Deflater} so it can be
 * used as a drop-in replacement.
 */
@NotPublic
@GwtIncompatible
public final class CloseableDeflater extends Deflater implements AutoCloseable {

  /**
   * MustBeClosed lets Error Prone flag instances that are not closed, for example ones created
   * outside try-with-resources.
   */
  @MustBeClosed
  public CloseableDeflater() {}

  @MustBeClosed
  public CloseableDeflater(int level) {
    super(level);
  }

  @MustBeClosed
  public CloseableDeflater(int level, boolean nowrap) {
    super(level, nowrap);
  }

  /**
   * This frees the native zlib state through end(). The deflater must not be used after close.
   */
  @Override
  public void close() {
    super.end();
  }
}
