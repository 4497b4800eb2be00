package com.google.common.util.concurrent;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;

/**
 * {@code RateLimiter} with a fixed delay between calls
 *
 * <p>If no other reasonable rate limiter can be selected, {@code FixedDelayRateLimiter} works as an
 * upper bound on calling rate
 */
@GoogleInternal
@J2ktIncompatible
@GwtIncompatible
final class FixedDelayRateLimiter extends RateLimiter {
  private final long fixedDelayMicros;

  FixedDelayRateLimiter(SleepingStopwatch stopwatch, long fixedDelayMillis) {
    super(stopwatch);
    // Stored in micros to match the RateLimiter clock; for example, 250 ms becomes 250000.
    fixedDelayMicros = MILLISECONDS.toMicros(fixedDelayMillis);
  }

  @Override
  void doSetRate(double permitsPerSecond, long nowMicros) {
    // The delay is fixed at construction and cannot be changed through a rate.
    throw new UnsupportedOperationException();
  }

  @Override
  double doGetRate() {
    return 0;
  }

  @Override
  long queryEarliestAvailable(long nowMicros) {
    return nowMicros + fixedDelayMicros;
  }

  @Override
  long reserveEarliestAvailable(int requiredPermits, long nowMicros) {
    // Returns the same offset whatever requiredPermits is, and keeps no state, so every call gets
    // the same delay from now.
    return nowMicros + fixedDelayMicros;
  }
}
