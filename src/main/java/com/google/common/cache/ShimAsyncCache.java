/*
 * Builds an asynchronous loading cache on top of a synchronous LocalCache whose values are per-key
 * Entry objects. Each Entry holds an atomically swapped state, either Waiting or Value, that
 * tracks its pending load futures. get goes through cache.getUnchecked, which creates an Entry
 * through the CacheLoader built in from, and then asks the entry's state for a future; the state
 * starts a load if one is needed. getAll sets a thread-local batch map so that loads started while
 * it walks the keys are collected and sent to loader.loadAll in one call. Completion listeners
 * move each Entry between states, and hit and miss counts are corrected because the underlying
 * cache counts a hit whenever an Entry exists, even one with no value.
 */
package com.google.common.cache;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.cache.CacheBuilder.EMPTY_STATS;
import static com.google.common.cache.CacheBuilder.NULL_STATS_COUNTER;
import static com.google.common.util.concurrent.Futures.immediateFuture;
import static com.google.common.util.concurrent.Futures.nonCancellationPropagating;
import static com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly;
import static java.util.Objects.requireNonNull;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jspecify.annotations.Nullable;

/** An {@link AsyncLoadingCache} backed by a loading cache of per-key entries. */
@GoogleInternal
@GwtIncompatible
final class ShimAsyncCache<K, V> implements AsyncLoadingCache<K, V> {

  // A no-op StatsFixer for caches that don't collect statistics.
  private static final StatsFixer NULL_STATS_FIXER =
      new StatsFixer() {
        // Adjustments are discarded, so both offsets stay zero and the underlying counts pass
        // through stats() unchanged.
        @Override
        public void fixHits(int amount) {}

        @Override
        public void fixMisses(int amount) {}

        @Override
        public long hitsOffset() {
          return 0;
        }

        @Override
        public long missOffset() {
          return 0;
        }
      };

  /**
   * Maps each key to its Entry. The underlying cache handles eviction and hit/miss counting, while
   * the Entry holds the value or its pending loads.
   */
  private final LocalCache.LocalLoadingCache<K, Entry<K, V>> cache;
  // While this is backed by a ThreadLocal, we need to clear
  // it after each getAll in case the calling thread reenters or recycles.
  private final ThreadLocal<@Nullable Map<K, SettableFuture<V>>> batch;
  /**
   * Loader for get, getAll(keys) and entries created by put; getAll(keys, loader) may pass a
   * different one.
   */
  private final AsyncCacheLoader<K, V> defaultLoader;
  private final AbstractCache.StatsCounter statsCounter;
  /**
   * Offsets added to the underlying hit/miss counts in stats(), because a present Entry counts as
   * a hit even when it holds no value.
   */
  private final StatsFixer statsFixer;

  // Immutable list of pending futures, newest first.
  private static final class PersistentQueue<V> {
    /**
     * The newest future comes first. Order matters because retainNewer drops the completed future
     * and everything older than it.
     */
    final ImmutableList<ListenableFuture<V>> futures;

    PersistentQueue(ImmutableList<ListenableFuture<V>> futures) {
      this.futures = futures;
    }

    /**
     * Returns a new queue with future prepended and leaves the receiver untouched, so any state
     * still holding the old queue keeps seeing it unchanged.
     */
    PersistentQueue<V> add(ListenableFuture<V> future) {
      return new PersistentQueue<>(
          ImmutableList.<ListenableFuture<V>>builder().add(future).addAll(futures).build());
    }

    /**
     * Keeps only the futures added after last, which are the ones before it in the list. For
     * example, futures [c, b, a] with last b gives [c]. If last is absent, the same instance is
     * returned, and Value.handleCompletion detects this through an unchanged size.
     */
    PersistentQueue<V> retainNewer(ListenableFuture<V> last) {
      var builder = ImmutableList.<ListenableFuture<V>>builder();
      for (ListenableFuture<V> item : futures) {
        if (item == last) {
          return new PersistentQueue<>(builder.build());
        }
        builder.add(item);
      }

      return this;
    }

    /**
     * Drops every occurrence of toRemove by identity and always returns a new instance, even when
     * nothing was removed.
     */
    PersistentQueue<V> remove(ListenableFuture<V> toRemove) {
      var builder = ImmutableList.<ListenableFuture<V>>builder();
      for (ListenableFuture<V> item : futures) {
        if (item != toRemove) {
          builder.add(item);
        }
      }

      return new PersistentQueue<>(builder.build());
    }

    int size() {
      return futures.size();
    }

    static <V> PersistentQueue<V> empty() {
      return new PersistentQueue<>(ImmutableList.of());
    }
  }

  /**
   * NOT_PENDING_OR_AVAILABLE starts a load only when no value is held and no future is pending;
   * ALWAYS starts one regardless, as reload does.
   */
  private enum LoadWhen {
    NOT_PENDING_OR_AVAILABLE,
    ALWAYS
  }

  /**
   * Says whether a future's completion records load time and success or failure in the stats
   * counter. put uses NO because no load took place.
   */
  private enum RecordCompletion {
    YES,
    NO;
  }

  /**
   * The value stored in the underlying cache for one key. Its state changes only through
   * compareAndSet on state, and each thread that loses a race re-reads state and retries the same
   * operation on the state that won.
   */
  private static final class Entry<K, V> {

    final ConcurrentMap<K, Entry<K, V>> cache;
    final AsyncCacheLoader<K, V> loader;
    final ThreadLocal<@Nullable Map<K, SettableFuture<V>>> batch;
    final K key;
    /**
     * Starts as Waiting with no pending futures and an unset result, so the first getOrLoadFuture
     * triggers a load.
     */
    final AtomicReference<EntryState<V>> state =
        new AtomicReference<>(
            new Waiting(
                PersistentQueue.empty(), SettableFuture.create(), false));
    final AbstractCache.StatsCounter statsCounter;
    final StatsFixer statsFixer;
    /**
     * The same cache as the cache field, kept to reach the ticker and the expire-after-write
     * setting of the underlying LocalCache.
     */
    private final LocalCache.LocalLoadingCache<K, Entry<K, V>> loadingCache;

    Entry(
        LocalCache.LocalLoadingCache<K, Entry<K, V>> cache,
        AsyncCacheLoader<K, V> loader,
        ThreadLocal<@Nullable Map<K, SettableFuture<V>>> batch,
        K key,
        AbstractCache.StatsCounter statsCounter,
        StatsFixer statsFixer) {
      this.loadingCache = cache;
      this.cache = cache.asMap();
      this.loader = loader;
      this.batch = batch;
      this.key = key;
      this.statsCounter = statsCounter;
      this.statsFixer = statsFixer;
    }

    @Nullable
    V getIfPresent() {
      return state.get().getIfPresent();
    }

    ListenableFuture<V> getOrLoadFuture() {
      return state.get().getOrLoadFuture();
    }

    void maybeLoad(LoadWhen when) {
      state.get().maybeLoad(when);
    }

    /**
     * Registers a future produced elsewhere, by a batch load or by put. The entry is refreshed
     * first, the state then records the future, and a listener applies its result once it
     * completes.
     */
    void addFuture(ListenableFuture<V> future, RecordCompletion recordCompletion) {
      refreshEntry();
      state.get().addFuture(future);

      listen(future, recordCompletion);
    }

    // refresh the access time to avoid premature expiry
    void refreshEntry() {
      // Replacing the entry with itself counts as a write in the underlying cache, which resets
      // its timestamps without changing the mapping. If the key now maps to a different Entry,
      // nothing happens.
      cache.replace(key, this, this);
    }

    void listen(ListenableFuture<V> future, RecordCompletion recordCompletion) {
      // The timer starts at registration, so the recorded load time runs from here until
      // completion; null means nothing is recorded.
      final Stopwatch timer = recordCompletion == RecordCompletion.YES ? Stopwatch.createStarted() : null;

      // directExecutor runs the handler on the thread that completes the future, and whichever
      // state is current at that moment decides how the result is applied.
      future.addListener(() -> state.get().handleCompletion(future, timer), MoreExecutors.directExecutor());
    }

    /**
     * Either defers the load to the surrounding getAll batch or starts it at once. The listener is
     * attached before async can be set, so its completion is always observed.
     */
    void loadOrBatch(SettableFuture<V> async) {
      // require that we are already present in the cache to do batching.
      // Otherwise registering with the cache and the following two steps are racy
      refreshEntry();
      // Add our future whether we're batching or not.
      listen(async, RecordCompletion.YES);
      // Non-null only on a thread inside getAll's key loop; getAll later completes async from
      // loadAll or from a single load.
      var batched = batch.get();
      if (batched != null) {
        batched.put(key, async);
      } else {
        async.setFuture(loadNullHostile(loader, key));
      }
    }

    interface EntryState<V> {

      @Nullable
      V getIfPresent();

      ListenableFuture<V> getOrLoadFuture();

      void maybeLoad(LoadWhen when);

      void addFuture(ListenableFuture<V> future);

      void handleCompletion(
          ListenableFuture<V> future, @Nullable Stopwatch timer);
    }

    /**
     * No value is available. futures holds the pending loads and result is the shared future
     * handed to waiting callers. fixHitMissCount marks a state reached after expiry or failure,
     * where the next load must turn one counted hit into a miss.
     */
    final class Waiting implements EntryState<V> {

      final PersistentQueue<V> futures;
      final SettableFuture<V> result;
      final boolean fixHitMissCount;

      Waiting(PersistentQueue<V> futures, SettableFuture<V> result, boolean fixHitMissCount) {
        this.futures = futures;
        this.result = result;
        this.fixHitMissCount = fixHitMissCount;
      }

      /**
       * Starts a load if none is pending, then returns the shared result, which completes when a
       * pending load succeeds or fails.
       */
      @Override
      public ListenableFuture<V> getOrLoadFuture() {
        maybeLoad(LoadWhen.NOT_PENDING_OR_AVAILABLE);
        // callers must not be able to cancel the shared result
        return nonCancellationPropagating(result);
      }

      @Override
      public @Nullable V getIfPresent() {
        // The underlying cache counted this lookup as a hit because the Entry exists, but there is
        // no value, so one hit is moved to the misses.
        statsFixer.fixHits(-1);
        statsFixer.fixMisses(1);
        return null;
      }

      @Override
      public void maybeLoad(LoadWhen when) {
        // With ALWAYS, a second load can be queued behind one already pending.
        if (when == LoadWhen.ALWAYS || futures.size() == 0) {
          final SettableFuture<V> future = SettableFuture.create();
          // The new state has fixHitMissCount cleared, so the hit-to-miss correction happens at
          // most once per expiry or failure.
          if (state.compareAndSet(this, new Waiting(futures.add(future), result, false))) {
            if (fixHitMissCount) {
              statsFixer.fixHits(-1);
              statsFixer.fixMisses(1);
            }
            loadOrBatch(future);
          } else {
            // Everyone's racing to load. Someone lost, that's me. :()
            state.get().maybeLoad(when);
          }
        }
      }

      @Override
      public void addFuture(ListenableFuture<V> future) {
        if (!state.compareAndSet(this, new Waiting(futures.add(future), result, false))) {
          // Everyone's racing to load. Someone lost, that's me. :()
          state.get().addFuture(future);
        }
      }

      @Override
      public void handleCompletion(ListenableFuture<V> future, @Nullable Stopwatch timer) {
          // On success the new Value keeps only futures added after this one, so a newer pending
          // load can still replace the value; its write time comes from the underlying cache's
          // ticker for expire-after-write.
          try {
            V value = getUninterruptibly(future);

            if (state.compareAndSet(
                this, new Value(loadingCache.localCache.ticker.read(), value, futures.retainNewer(future)))) {
              refreshEntry();
              if (timer != null) {
                statsCounter.recordLoadSuccess(timer.elapsed(TimeUnit.NANOSECONDS));
              }
              // result is set only after the state change, so callers woken by it find a Value
              // state.
              result.set(value);
            } else {
              state.get().handleCompletion(future, timer);
            }
          } catch (ExecutionException thrown) {
            // Unwraps the loader's exception so waiters see the original cause.
            handleFailure(future, thrown.getCause(), timer);
          } catch (Exception thrown) {
            handleFailure(future, thrown, timer);
          }
      }

      /**
       * Moves to a fresh Waiting without the failed future and with a new unset result, so the
       * next get starts another load while current waiters receive the failure. fixHitMissCount is
       * set so that load converts one hit to a miss.
       */
      private void handleFailure(ListenableFuture<V> future, Throwable cause, @Nullable Stopwatch timer) {
        final var newResult = SettableFuture.<V>create();

        if (state.compareAndSet(this, new Waiting(futures.remove(future), newResult, true))) {
          if (timer != null) {
            statsCounter.recordLoadException(timer.elapsed(TimeUnit.NANOSECONDS));
          }
          // Set `cause` directly instead of wrapping it.
          result.setException(cause);
        } else {
          state.get().handleCompletion(future, timer);
        }
      }
    }

    /**
     * Holds a loaded value, its write time from the ticker, and any loads still pending, such as
     * reloads or puts, that may replace it.
     */
    final class Value implements EntryState<V> {

      final V value;
      final PersistentQueue<V> futures;
      final long writeTime;

      Value(long writeTime, V value, PersistentQueue<V> futures) {
        this.value = value;
        this.futures = futures;
        this.writeTime = writeTime;
      }

      /**
       * The underlying cache's own write time is reset by every refreshEntry, so the value's age
       * is checked here against writeTime. For example, with expireAfterWriteNanos 100, writeTime
       * 50 and ticker 150, 150 - 50 >= 100, so the state goes to Waiting and keeps its pending
       * futures. This returns true even if the CAS lost; callers then re-read state.
       */
      boolean expireEntry() {
        if ((loadingCache.localCache.expireAfterWriteNanos > 0) && (loadingCache.localCache.ticker.read() - writeTime >= loadingCache.localCache.expireAfterWriteNanos)) {
          state.compareAndSet(this, new Waiting(futures, SettableFuture.create(), true));
          return true;
        }
        return false;
      }

      @Override
      public ListenableFuture<V> getOrLoadFuture() {
        if (expireEntry()) {
          return state.get().getOrLoadFuture();
        }
        return Futures.immediateFuture(value);
      }

      @Override
      public @Nullable V getIfPresent() {
        if (expireEntry()) {
          return state.get().getIfPresent();
        }
        return this.value;
      }

      /**
       * Only ALWAYS starts a load, and the old value keeps being served until the new load
       * completes.
       */
      @Override
      public void maybeLoad(LoadWhen when) {
        if (when == LoadWhen.ALWAYS) {
          final SettableFuture<V> future = SettableFuture.create();
          if (state.compareAndSet(
              this, new Value(this.writeTime, this.value, futures.add(future)))) {
            loadOrBatch(future);
          } else {
            // Everyone's racing to load. Someone lost, that's me. :()
            state.get().maybeLoad(when);
          }
        }
      }

      @Override
      public void addFuture(ListenableFuture<V> future) {
        if (!state.compareAndSet(
            this, new Value(this.writeTime, this.value, futures.add(future)))) {
          // Everyone's racing to load. Someone lost, that's me. :()
          state.get().addFuture(future);
        }
      }

      /**
       * A success replaces the value and takes a new write time; a failure keeps the old value and
       * write time and only drops the future. Futures older than a successful one are dropped as
       * well.
       */
      @Override
      public void handleCompletion(ListenableFuture<V> future, @Nullable Stopwatch timer) {
        boolean successful = false;
        V updateValue = this.value;
        PersistentQueue<V> newFutures;
        try {
          updateValue = getUninterruptibly(future);
          successful = true;
          newFutures = futures.retainNewer(future);
        } catch (ExecutionException thrown) {
          newFutures = futures.remove(future);
        } catch (Exception thrown) {
          newFutures = futures.remove(future);
        }

        // Equal sizes mean the future was not in the queue, because it was older than a load that
        // already completed or was already handled.
        if (newFutures.size() == futures.size()) {
          // the future was not pending here; nothing to do.
          return;
        } else {
          if (state.compareAndSet(
              this,
              new Value(
                  successful ? loadingCache.localCache.ticker.read() : this.writeTime,
                  updateValue,
                  newFutures))) {
            if (timer != null) {
              long elapsed = timer.elapsed(TimeUnit.NANOSECONDS);
              if (successful) {
                refreshEntry();
                statsCounter.recordLoadSuccess(elapsed);
              } else {
                statsCounter.recordLoadException(elapsed);
              }
            }
          } else {
            state.get().handleCompletion(future, timer);
          }
        }
      }
    }
  }

  private ShimAsyncCache(
      LocalCache.LocalLoadingCache<K, Entry<K, V>> cache,
      ThreadLocal<@Nullable Map<K, SettableFuture<V>>> batch,
      AsyncCacheLoader<K, V> loader,
      AbstractCache.StatsCounter statsCounter,
      StatsFixer statsFixer) {
    this.cache = cache;
    this.batch = batch;
    this.defaultLoader = loader;
    this.statsCounter = statsCounter;
    this.statsFixer = statsFixer;
  }

  @Override
  public ListenableFuture<V> get(K key) {
    // getUnchecked creates an Entry through the loader built in from if none is present, and
    // counts a hit or miss by Entry presence alone.
    return cache.getUnchecked(key).getOrLoadFuture();
  }

  @Override
  public ImmutableMap<K, ListenableFuture<V>> getAll(Iterable<? extends K> keys) {
    return getAll(keys, defaultLoader);
  }

  @Override
  public ImmutableMap<K, ListenableFuture<V>> getAll(
      Iterable<? extends K> keys, AsyncCacheLoader<K, V> loader) {
    checkNotNull(keys, "keys must not be null");
    checkNotNull(loader, "loader must not be null");
    // A nested getAll on the same thread would overwrite the batch map, so it is rejected.
    checkState(batch.get() == null, "Cannot call getAll() recursively.");

    var results = ImmutableMap.<K, ListenableFuture<V>>builder();
    // LinkedHashMap keeps the batched keys in first-seen order for loadAll.
    Map<K, SettableFuture<V>> batched = new LinkedHashMap<>();
    batch.set(batched);
    try {
      for (var key : keys) {
        var entry = cache.getUnchecked(key);

        // An entry that decides to load calls loadOrBatch, which puts its future into batched
        // instead of loading; results gets the entry's shared future.
        results.put(key, entry.getOrLoadFuture());
      }

      // batch map was set in the batch.set() call above
      batched = requireNonNull(batch.get());
    } finally {
      // Cleared before any loader runs, so loads started later on this thread, including ones the
      // loader starts, are not batched.
      batch.remove();
    }

    if (!batched.isEmpty()) {
      var batchedKeys = ImmutableSet.copyOf(batched.keySet());

      // If loadAll throws, every batched key gets a failed future.
      var loadedMap = loadAllNullHostile(loader, batchedKeys);

      for (var loaded : loadedMap.entrySet()) {
        final var key = loaded.getKey();
        final var future = loaded.getValue();
        final var async = batched.remove(key);

        if (async != null) {
          async.setFuture(future);
          // A future that is already done replaces the entry's shared future in results;
          // buildKeepingLast keeps this later put.
          if (future.isDone()) {
            // we've updated `key`. add it to result.
            results.put(key, future);
          }
        } else {
          // Keys the loader returned without being asked for are stored in their own Entry,
          // registered with this loader.
          final var entry = makeEntry(key, loader);
          entry.addFuture(future, RecordCompletion.YES);
        }
      }

      // anything left was absent...
      for (final var missing : batched.entrySet()) {
        // Keys that loadAll left out are loaded one at a time.
        final var key = missing.getKey();
        final var async = missing.getValue();
        final var loaded = loadNullHostile(loader, key);
        async.setFuture(loaded);
        if (loaded.isDone()) {
          // we've updated `key`. add it to result.
          results.put(key, loaded);
        }
      }
    }

    // Keys resolved by the batch load may have been put twice; keep the later future.
    return results.buildKeepingLast();
  }

  /**
   * Turns both a thrown exception and a null value into a failed future, so callers only see
   * failures through the future.
   */
  private static <K, V> ListenableFuture<V> loadNullHostile(AsyncCacheLoader<K, V> loader, K key) {
    try {
      return nullHostileFuture(loader.load(key));
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  private static <K, V> Map<K, ListenableFuture<V>> loadAllNullHostile(
      AsyncCacheLoader<K, V> loader, Set<K> keys) {
    try {
      // transformValues returns a view that applies the null check as each value is read.
      return Maps.transformValues(loader.loadAll(keys), ShimAsyncCache::nullHostileFuture);
    } catch (Exception e) {
      return Maps.toMap(keys, key -> Futures.immediateFailedFuture(e));
    }
  }

  private static <T> ListenableFuture<T> nullHostileFuture(ListenableFuture<T> future) {
    // Expects that all `null` are unintentional.
    return Futures.transform(
        future,
        (value) -> {
          // The NullPointerException thrown here fails the transformed future.
          checkNotNull(value, "AsyncLoadingCache is null-hostile.");
          return value;
        },
        MoreExecutors.directExecutor());
  }

  /**
   * putIfAbsent returns the existing Entry if another was stored first, and that Entry is used
   * instead of the new one.
   */
  private Entry<K, V> makeEntry(K key, AsyncCacheLoader<K, V> loader) {
    var entry = new Entry<K, V>(cache, loader, batch, key, statsCounter, statsFixer);
    var prev = cache.asMap().putIfAbsent(key, entry);
    return prev != null ? prev : entry;
  }

  @Override
  public @Nullable V getIfPresent(Object key) {
    // A present Entry counts as a hit in the underlying cache even while Waiting;
    // Waiting.getIfPresent corrects this.
    Entry<K, V> entry = cache.getIfPresent(key);
    return entry != null ? entry.getIfPresent() : null;
  }

  @Override
  public void invalidateAll() {
    cache.invalidateAll();
  }

  @Override
  public void invalidate(Object key) {
    cache.invalidate(key);
  }

  @Override
  public void put(K key, V value) {
    checkNotNull(value);
    // The underlying cache counts this lookup as a hit or a miss, and the branches below cancel
    // that count.
    Entry<K, V> entry = cache.getIfPresent(key);

    // Adjust stats because getIfPresent thinks we are doing something we are
    // not. If this doesn't exist, we are adding it, not hitting it.
    if (entry == null) {
      statsFixer.fixMisses(-1);
      entry = makeEntry(key, defaultLoader);
    } else {
      statsFixer.fixHits(-1);
    }

    // The future is already complete, so the listener runs at once and moves the state to Value
    // without recording a load.
    entry.addFuture(Futures.<V>immediateFuture(value), RecordCompletion.NO);
  }

  @Override
  public long size() {
    // Counts entries in the underlying cache, including ones still waiting for a load.
    return cache.size();
  }

  @Override
  public CacheStats stats() {
    CacheStats hitMissAndEvictionStats = cache.stats();
    // If we don't have stats, we get nothing!
    if (hitMissAndEvictionStats == EMPTY_STATS) {
      return EMPTY_STATS;
    }
    // Load counts and times come from statsCounter, because the underlying cache's loader only
    // creates Entries. For example, underlying hits 10 and misses 2 with offsets -3 and +3 are
    // reported as 7 hits and 5 misses.
    CacheStats loadExceptionAndTimeStats = statsCounter.snapshot();
    // Hit/miss counts are adjusted by the offsets so that `hit` means the value was found.
    // Cannot be smaller than zero.
    return new CacheStats(
        Math.max(0, hitMissAndEvictionStats.hitCount() + statsFixer.hitsOffset()),
        Math.max(0, hitMissAndEvictionStats.missCount() + statsFixer.missOffset()),
        loadExceptionAndTimeStats.loadSuccessCount(),
        loadExceptionAndTimeStats.loadExceptionCount(),
        loadExceptionAndTimeStats.totalLoadTime(),
        hitMissAndEvictionStats.evictionCount());
  }

  /**
   * Builds the underlying cache with a loader that creates Entries and a reload that keeps the old
   * Entry while starting a new load in it. Both share batch, statsCounter and statsFixer with the
   * returned cache.
   */
  static <K, V> ShimAsyncCache<K, V> from(
      CacheBuilder<Object, Object> builder, AsyncCacheLoader<K, V> loader) {
    checkNotNull(loader);

    final ThreadLocal<@Nullable Map<K, SettableFuture<V>>> batch = new ThreadLocal<>();
    var holder = new CacheHolder<K, V>();

    final var statsCounter = builder.getStatsCounterSupplier().get();
    // When the builder supplies the null stats counter, offsets are not tracked.
    final var statsFixer =
        builder.getStatsCounterSupplier() == NULL_STATS_COUNTER
            ? NULL_STATS_FIXER
            : new SimpleStatsFixer();

    holder.cache =
        (LocalCache.LocalLoadingCache<K, Entry<K, V>>)
            builder.build(
                new CacheLoader<K, Entry<K, V>>() {
                  @Override
                  public Entry<K, V> load(K key) {
                    // holder.cache is read when load runs, after build has returned and the field
                    // has been assigned.
                    return new Entry<>(holder.cache, loader, batch, key, statsCounter, statsFixer);
                  }

                  @Override
                  public ListenableFuture<Entry<K, V>> reload(K key, Entry<K, V> old) {
                    // Starts a load inside the existing Entry and returns that Entry at once, so
                    // the underlying cache keeps the same Entry and the new value arrives through
                    // its listener.
                    old.maybeLoad(LoadWhen.ALWAYS);
                    return immediateFuture(old);
                  }
                });

    return new ShimAsyncCache<K, V>(holder.cache, batch, loader, statsCounter, statsFixer);
  }

  // Lets the loader refer to the cache that is being built from it.
  private static final class CacheHolder<K, V> {
    LocalCache.LocalLoadingCache<K, Entry<K, V>> cache;
  }

  /**
   * Offsets added to the hit and miss counts reported by stats(); negative amounts cancel counts
   * already made.
   */
  private interface StatsFixer {
    void fixMisses(int amount);
    void fixHits(int amount);

    long missOffset();
    long hitsOffset();
  }

  private static final class SimpleStatsFixer implements StatsFixer {
    /**
     * Adds may come from many threads at once; the sums are read only by stats().
     */
    private final LongAddable hitsOffset = LongAddables.create();
    private final LongAddable missOffset = LongAddables.create();

    public void fixHits(int amount) {
      hitsOffset.add(amount);
    }

    public void fixMisses(int amount) {
      missOffset.add(amount);
    }

    @Override
    public long hitsOffset() {
      return hitsOffset.sum();
    }

    @Override
    public long missOffset() {
      return missOffset.sum();
    }
  }
}
