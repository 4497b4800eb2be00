package com.google.common.util.concurrent;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jspecify.annotations.Nullable;

/**
 * A ListenableFuture whose checkedGet methods declare exception type X, so callers can catch a
 * failure of that type directly. The interface is marked deprecated.
 */
@Deprecated
@GoogleInternal
@GwtCompatible
public interface CheckedFuture<V extends @Nullable Object, X extends Exception> extends ListenableFuture<V> {

  /**
   * Waits if necessary for the computation to complete, and then retrieves its result, with the
   * ability to catch any exception that was thrown during the computation.
   *
   * @return the computed result
   * @throws X if the computation threw an exception of type {@code X}
   */
  @CanIgnoreReturnValue
  @ParametricNullness
  V checkedGet() throws X;

  /**
   * Waits if necessary for the computation to complete, waiting at most the given time before
   * raising a timeout exception, and then retrieves its result (if available), with the ability to
   * catch any exception that was thrown during the computation.
   *
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return the computed result
   * @throws TimeoutException if the wait timed out
   * @throws X if the computation threw an exception of type {@code X}
   */
  @CanIgnoreReturnValue
  @ParametricNullness
  V checkedGet(long timeout, TimeUnit unit) throws TimeoutException, X;
}
