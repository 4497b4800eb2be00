package com.google.common.util.concurrent;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jspecify.annotations.Nullable;

/**
 * Executor service that bounds the queue size of the underlying executor.
 *
 * <p>Waits for or declines new tasks if the queue would become longer than the configured bound.
 */
@GoogleInternal
@GwtIncompatible
@J2ktIncompatible
public class BoundedQueueExecutorService implements ListeningExecutorService {
  /**
   * One permit per task that has been accepted but has not yet started running. A permit is
   * returned when its task starts or when it is cancelled before starting.
   */
  private final Semaphore semaphore;
  private final ExecutorService delegate;

  /**
   * @param maxQueuedTasks maximum number of tasks allowed in the queue
   * @param delegate executor to delegate to
   * @param fair whether to use fair lock order on the semaphore
   */
  public BoundedQueueExecutorService(int maxQueuedTasks, ExecutorService delegate, boolean fair) {
    checkNotNull(delegate);
    checkArgument(maxQueuedTasks > 0);
    this.delegate = delegate;
    // The semaphore starts with maxQueuedTasks permits, so at most that many tasks can be waiting
    // in the delegate at once; running tasks do not count.
    semaphore = new Semaphore(maxQueuedTasks, fair);
  }

  public <T extends @Nullable Object> @Nullable ListenableFuture<T> trySubmit(Callable<T> task) {
    checkNotNull(task);

    // Does not wait. A null result means the bound is currently reached.
    if (semaphore.tryAcquire()) {
      // We are allowed to enqueue a new task

      ReleasingFutureTask<T> futureTask = null;
      boolean successful = false;

      try {
        futureTask = new ReleasingFutureTask<T>(task);
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        // If the task was never built, no task owns the permit, so it is released here. If execute
        // threw after the task was built, cancelling lets afterDone return the permit through the
        // released flag. That way the permit is returned only once, even if the delegate managed
        // to start the task.
        if (!successful) {
          // Restore semaphore state

          if (futureTask == null) {
            // Task could not be enqueued
            semaphore.release();
          } else {
            // Releasing will be handled asynchronously once task becomes done
            futureTask.cancel(false);
          }
        }
      }
    }

    // Could not acquire permit to enqueue a new task
    return null;
  }

  public @Nullable ListenableFuture<?> trySubmit(Runnable task) {
    return trySubmit(task, (Object) null);
  }

  public <T extends @Nullable Object> @Nullable ListenableFuture<T> trySubmit(
      Runnable task, @ParametricNullness T result) {
    checkNotNull(task);

    if (semaphore.tryAcquire()) {
      ReleasingFutureTask<T> futureTask = null;

      boolean successful = false;

      try {
        futureTask = new ReleasingFutureTask<T>(Executors.callable(task, result));
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        if (!successful) {
          if (futureTask == null) {
            semaphore.release();
          } else {
            futureTask.cancel(false);
          }
        }
      }
    }

    return null;
  }

  /** Tries to submit the given task for execution waiting up to the given duration if necessary. */
  public <T extends @Nullable Object> @Nullable ListenableFuture<T> trySubmit(
      Callable<T> task, Duration timeout) throws InterruptedException {
    return trySubmit(task, Internal.toNanosSaturated(timeout), TimeUnit.NANOSECONDS);
  }

  /** Tries to submit the given task for execution waiting up to the given timeout if necessary. */
  public <T extends @Nullable Object> @Nullable ListenableFuture<T> trySubmit(
      Callable<T> task, long timeout, TimeUnit unit) throws InterruptedException {
    checkNotNull(task);

    // Waits up to the timeout for a permit. Interruption while waiting throws before any task is
    // created, so no permit is held.
    if (semaphore.tryAcquire(timeout, unit)) {
      // We are allowed to enqueue a new task

      ReleasingFutureTask<T> futureTask = null;
      boolean successful = false;

      try {
        futureTask = new ReleasingFutureTask<T>(task);
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        if (!successful) {
          // Restore semaphore state

          if (futureTask == null) {
            // Task could not be enqueued
            semaphore.release();
          } else {
            // Releasing will be handled asynchronously once task becomes done
            futureTask.cancel(false);
          }
        }
      }
    }

    // Could not acquire permit to enqueue a new task
    return null;
  }

  /** Tries to submit the given task for execution waiting up to the given duration if necessary. */
  public @Nullable ListenableFuture<?> trySubmit(Runnable task, Duration timeout)
      throws InterruptedException {
    return trySubmit(task, Internal.toNanosSaturated(timeout), TimeUnit.NANOSECONDS);
  }

  /** Tries to submit the given task for execution waiting up to the given timeout if necessary. */
  public @Nullable ListenableFuture<?> trySubmit(Runnable task, long timeout, TimeUnit unit)
      throws InterruptedException {
    return trySubmit(task, null, timeout, unit);
  }

  /** Tries to submit the given task for execution waiting up to the given duration if necessary. */
  public <T extends @Nullable Object> @Nullable ListenableFuture<T> trySubmit(
      Runnable task, @ParametricNullness T result, Duration timeout) throws InterruptedException {
    return trySubmit(task, result, Internal.toNanosSaturated(timeout), TimeUnit.NANOSECONDS);
  }

  /** Tries to submit the given task for execution waiting up to the given timeout if necessary. */
  public <T extends @Nullable Object> @Nullable ListenableFuture<T> trySubmit(
      Runnable task, @ParametricNullness T result, long timeout, TimeUnit unit)
      throws InterruptedException {
    checkNotNull(task);

    if (semaphore.tryAcquire(timeout, unit)) {
      ReleasingFutureTask<T> futureTask = null;

      boolean successful = false;

      try {
        futureTask = new ReleasingFutureTask<T>(Executors.callable(task, result));
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        if (!successful) {
          if (futureTask == null) {
            semaphore.release();
          } else {
            futureTask.cancel(false);
          }
        }
      }
    }

    return null;
  }

  /** Submits the task after waiting if necessary for enough capacity to run the given task. */
  public <T extends @Nullable Object> ListenableFuture<T> submitInterruptibly(Callable<T> task)
      throws InterruptedException {
    checkNotNull(task);

    // Wait until we are allowed to enqueue a new task
    semaphore.acquire();

    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;

    try {
      futureTask = new ReleasingFutureTask<T>(task);
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        // Restore semaphore state

        if (futureTask == null) {
          // Task could not be enqueued
          semaphore.release();
        } else {
          // Releasing will be handled asynchronously once task becomes done
          futureTask.cancel(false);
        }
      }
    }
  }

  /** Submits the task after waiting if necessary for enough capacity to run the given task. */
  public ListenableFuture<?> submitInterruptibly(Runnable task) throws InterruptedException {
    return submitInterruptibly(task, null);
  }

  /** Submits the task after waiting if necessary for enough capacity to run the given task. */
  public <T extends @Nullable Object> ListenableFuture<T> submitInterruptibly(
      Runnable task, @ParametricNullness T result) throws InterruptedException {
    checkNotNull(task);

    // Wait until we are allowed to enqueue a new task
    semaphore.acquire();

    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;

    try {
      futureTask = new ReleasingFutureTask<T>(Executors.callable(task, result));
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        // Restore semaphore state

        if (futureTask == null) {
          // Task could not be enqueued
          semaphore.release();
        } else {
          // Releasing will be handled asynchronously once task becomes done
          futureTask.cancel(false);
        }
      }
    }
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @CanIgnoreReturnValue
  @Override
  public List<Runnable> shutdownNow() {
    // Tasks that never run would keep their permits forever. Cancelling them runs afterDone, which
    // returns each permit.
    List<Runnable> unstartedTasks = delegate.shutdownNow();
    for (Runnable r : unstartedTasks) {
      if (r instanceof Future) {
        ((Future<?>) r).cancel(false);
      }
    }
    return unstartedTasks;
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public <T extends @Nullable Object> ListenableFuture<T> submit(Callable<T> task) {
    checkNotNull(task);

    // Wait until we are allowed to enqueue a new task
    semaphore.acquireUninterruptibly();

    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;

    try {
      futureTask = new ReleasingFutureTask<T>(task);
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        // Restore semaphore state

        if (futureTask == null) {
          // Task could not be enqueued
          semaphore.release();
        } else {
          // Releasing will be handled asynchronously once task becomes done
          futureTask.cancel(false);
        }
      }
    }
  }

  @Override
  public ListenableFuture<?> submit(Runnable task) {
    return submit(task, null);
  }

  @Override
  public <T extends @Nullable Object> ListenableFuture<T> submit(
      Runnable task, @ParametricNullness T result) {
    checkNotNull(task);

    // Wait until we are allowed to enqueue a new task
    semaphore.acquireUninterruptibly();

    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;

    try {
      futureTask = new ReleasingFutureTask<T>(Executors.callable(task, result));
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        // Restore semaphore state

        if (futureTask == null) {
          // Task could not be enqueued
          semaphore.release();
        } else {
          // Releasing will be handled asynchronously once task becomes done
          futureTask.cancel(false);
        }
      }
    }
  }

  @Override
  public <T extends @Nullable Object> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    checkNotNull(tasks);

    List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());
    try {
      for (Callable<T> task : tasks) {
        // Blocks whenever the bound is reached, so a collection larger than the bound is fed in as
        // earlier tasks start.
        futures.add(submitInterruptibly(task));
      }

      for (Future<T> future : futures) {
        try {
          future.get();
        } catch (ExecutionException | CancellationException e) {
          // Ignore
        }
      }
    } finally {
      // Completed futures ignore cancel. If this method is interrupted, pending tasks are
      // cancelled and their permits returned.
      for (Future<T> future : futures) {
        future.cancel(false);
      }
    }
    return futures;
  }

  @Override
  public <T extends @Nullable Object> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    checkNotNull(tasks);
    checkNotNull(unit);

    long startTime = System.nanoTime();
    long endTime = startTime + TimeUnit.NANOSECONDS.convert(timeout, unit);
    // The difference is used instead of a direct comparison, so nanoTime wraparound does not
    // matter. The check is true only for a negative timeout, which becomes a deadline of now.
    if (endTime - startTime < 0) {
      endTime = startTime;
    }

    List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());
    ListenableFuture<T> unstartedTaskFuture = null;
    try {
      for (Callable<T> task : tasks) {
        ListenableFuture<T> future =
            trySubmit(task, nanosUntil(endTime), TimeUnit.NANOSECONDS);
        // A task that got no permit before the deadline is represented by one shared cancelled
        // future. This keeps one entry per task, in input order.
        if (future == null) {
          if (unstartedTaskFuture == null) {
            unstartedTaskFuture = Futures.immediateCancelledFuture();
          }
          future = unstartedTaskFuture;
        }
        futures.add(future);
      }

      for (Future<T> future : futures) {
        try {
          // Once the deadline has passed, this waits zero nanos, so results are collected only
          // from tasks that are already done.
          future.get(nanosUntil(endTime), TimeUnit.NANOSECONDS);
        } catch (ExecutionException | CancellationException | TimeoutException e) {
          // Ignore
        }
      }
    } finally {
      for (Future<T> future : futures) {
        future.cancel(false);
      }
    }
    return futures;
  }

  @Override
  @ParametricNullness
  public <T extends @Nullable Object> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws ExecutionException, InterruptedException {
    // All tasks run to completion, not just until the first success. The first successful result
    // in input order is returned.
    List<Future<T>> futures = invokeAll(tasks);

    ExecutionException lastExec = null;
    CancellationException lastCancel = null;
    for (Future<T> future : futures) {
      try {
        return future.get();
      } catch (ExecutionException e) {
        lastExec = e;
      } catch (CancellationException e) {
        lastCancel = e;
      }
    }

    if (lastExec != null) {
      throw lastExec;
    }
    if (lastCancel != null) {
      throw new ExecutionException(lastCancel);
    }
    // Reached only when tasks is empty.
    throw new ExecutionException(new Exception());
  }

  @Override
  @ParametricNullness
  public <T extends @Nullable Object> T invokeAny(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    List<Future<T>> futures =
        invokeAll(tasks, timeout, unit);

    ExecutionException lastExec = null;
    boolean timedOut = false;
    for (Future<T> future : futures) {
      try {
        // invokeAll has cancelled or completed every future, so get does not block.
        return future.get();
      } catch (ExecutionException e) {
        lastExec = e;
      } catch (CancellationException e) {
        // A cancelled future here means the task missed the deadline or never got a permit. A
        // timeout is reported in preference to any task failure.
        timedOut = true;
      }
    }

    if (timedOut) {
      throw new TimeoutException();
    }
    if (lastExec != null) {
      throw lastExec;
    }
    throw new ExecutionException(new Exception());
  }

  @Override
  public void execute(Runnable command) {
    // Waits uninterruptibly for capacity. Failures of the command are held in the discarded future
    // and are not thrown here.
    submit(command);
  }

  /**
   * Number of further tasks that can be enqueued right now without waiting.
   */
  public int availablePermits() {
    return semaphore.availablePermits();
  }

  private final class ReleasingFutureTask<V extends @Nullable Object> extends TrustedListenableFutureTask<V> {
    /**
     * Ensures each task returns its permit exactly once, whether it starts running first or is
     * cancelled first.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);

    ReleasingFutureTask(Callable<V> callable) {
      super(callable);
    }

    @Override
    public void run() {
      // Release semaphore permit once the task starts, so others can enqueue
      if (released.compareAndSet(false, true)) {
        // The permit is released before the task runs, so a long-running task does not hold a
        // queue slot.
        semaphore.release();
      }
      super.run();
    }

    @Override
    protected void afterDone() {
      super.afterDone();
      // A task cancelled before starting never calls run, so its permit is returned here. If run
      // already released it, the compareAndSet fails.
      if (isCancelled() && released.compareAndSet(false, true)) {
        semaphore.release();
      }
    }
  }

  private static long nanosUntil(long endTimeNanos) {
    // Clamped at 0, so an expired deadline results in calls that do not wait.
    return Math.max(0, endTimeNanos - System.nanoTime());
  }
}
