/*
 * Estimates how many tokens per second were recorded over a sliding window of fixed length,
 * keeping one checkpoint rather than each event. The part of the window before the checkpoint is
 * assumed to run at the checkpoint's rate, while tokens since the checkpoint are counted exactly.
 * Once a full window has passed, record folds them into a new checkpoint rate. All state is read
 * and changed under one lock, and getRate is simply a record of zero tokens.
 */
package com.google.common.util.concurrent;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static java.lang.Math.max;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Ticker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.TimeUnit;

/**
 * Observer to measure the rate of observations in a specific window.
 */
@GoogleInternal
@J2ktIncompatible
@GwtIncompatible
public class RateObserver {
  private static final Ticker CLOCK = Ticker.systemTicker();

  private final Ticker clock;

  private final double windowSeconds;

  /**
   * Tokens recorded since checkpointNanos; reset to zero each time a new checkpoint is taken.
   */
  private double tokensAfterCheckpoint = 0.0;

  private long checkpointNanos;
  /**
   * Tokens per second assumed for the window before checkpointNanos; starts at startingQps.
   */
  private double rateOfCheckpointWindow;

  private final Object mutex = new Object();

  public static RateObserver create(long window, TimeUnit unit) {
    return createWithInitialRate(window, unit, 0.0);
  }

  public static RateObserver createWithInitialRate(
      long window, TimeUnit unit, double startingQps) {
    // Converts the window to seconds, so 500 milliseconds becomes 0.5.
    return new RateObserver(1e-9 * unit.toNanos(window), startingQps, CLOCK);
  }

  @VisibleForTesting
  public static RateObserver createForTest(
      long window, TimeUnit unit, double startingQps, Ticker clock) {
    return new RateObserver(1e-9 * unit.toNanos(window), startingQps, clock);
  }

  @VisibleForTesting
  RateObserver(double windowSeconds, double startingQps, Ticker clock) {
    checkNotNull(clock, "clock");

    checkArgument(
        windowSeconds > 0.0,
        "windowSeconds [%s] must be > 0",
        windowSeconds);
    checkArgument(
        startingQps >= 0.0,
        "startingQps [%s] must be >= 0",
        startingQps);

    this.clock = clock;
    this.windowSeconds = windowSeconds;

    this.checkpointNanos = clock.read();
    this.rateOfCheckpointWindow = startingQps;
  }

  /**
   * @return rate of the observations in the configured window.
   */
  public double getRate() {
    return record(0.0);
  }

  @CanIgnoreReturnValue
  public double record() {
    return record(1.0);
  }

  /**
   * Records the fact that some tokens happened at the current timestamp.
   */
  @CanIgnoreReturnValue
  public double record(double tokens) {
    checkArgument(tokens >= 0.0, "tokens must be >= 0");

    synchronized (mutex) {
      long nowNanos = clock.read();

      double secondsAfterCheckpoint = 1e-9 * (nowNanos - checkpointNanos);

      if (secondsAfterCheckpoint >= windowSeconds) {
        // Tokens since the checkpoint are scaled by the share of the window that overlaps them.
        // For example, with a 10 second window, 15 seconds elapsed, 20 tokens since the checkpoint
        // and 1 new token: 1 + 20 * 5 / 10 = 11, so the new rate is 1.1.
        double silentSeconds = secondsAfterCheckpoint - windowSeconds;
        double windowWithObservations = max(0.0, windowSeconds - silentSeconds);
        double tokensInLastWindow =
            tokens + tokensAfterCheckpoint * windowWithObservations / windowSeconds;

        rateOfCheckpointWindow = tokensInLastWindow / windowSeconds;
        checkpointNanos = nowNanos;

        tokensAfterCheckpoint = 0.0;
        secondsAfterCheckpoint = 0.0;
      } else {
        tokensAfterCheckpoint += tokens;
      }

      // The rest of the window before the checkpoint is assumed to have the checkpoint rate.
      double secondsBeforeCheckpoint = max(windowSeconds - secondsAfterCheckpoint, 0.0);
      double tokensBeforeCheckpoint = rateOfCheckpointWindow * secondsBeforeCheckpoint;

      // With a 10 second window, rate 2 and 6 tokens at 4 seconds: (2 * 6 + 6) / 10 = 1.8.
      return (tokensBeforeCheckpoint + tokensAfterCheckpoint)
          / (secondsAfterCheckpoint + secondsBeforeCheckpoint);
    }
  }
}
