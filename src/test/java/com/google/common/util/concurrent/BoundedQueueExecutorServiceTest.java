package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public final class BoundedQueueExecutorServiceTest {

  @Test
  public void timedInvokeAny_returnsALaterTasksResult_whenAnEarlierOneIsCancelledAtTheDeadline()
      throws Exception {
    ExecutorService delegate = Executors.newFixedThreadPool(2);
    CountDownLatch release = new CountDownLatch(1);
    try {
      BoundedQueueExecutorService executor = new BoundedQueueExecutorService(2, delegate, false);
      Callable<String> stuck =
          () -> {
            release.await();
            return "stuck";
          };
      Callable<String> quick = () -> "quick";
      assertEquals(
          "quick", executor.invokeAny(List.of(stuck, quick), 200, TimeUnit.MILLISECONDS));
    } finally {
      release.countDown();
      delegate.shutdown();
    }
  }
}
