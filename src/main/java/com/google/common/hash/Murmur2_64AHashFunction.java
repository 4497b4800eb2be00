package com.google.common.hash;

import com.google.common.annotations.GoogleInternal;
import com.google.errorprone.annotations.Immutable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jspecify.annotations.Nullable;

/**
 * A {@link HashFunction} implementing the 64 bit variant of the Murmur2 hash
 * algorithm.
 */
@Immutable
@GoogleInternal
final class Murmur2_64AHashFunction extends AbstractNonStreamingHashFunction {

  /**
   * The 64 bit Murmur2 hash with a seed of zero.
   *
   * MurmurHash is a non-cryptographic hash function suitable for general hash-based lookup.
   */
  static final HashFunction MURMUR_HASH_2_64 = new Murmur2_64AHashFunction(0L);

  // Multiplier and shift of the MurmurHash64A mixing steps.
  private static final long M = 0xC6A4A7935BD1E995L;
  private static final int R = 47;

  private final long seed;

  Murmur2_64AHashFunction(long seed) {
    this.seed = seed;
  }

  @Override
  public HashCode hashBytes(byte[] input, int off, int len) {
    ByteBuffer buf = ByteBuffer.wrap(input, off, len).order(ByteOrder.LITTLE_ENDIAN);
    // The input length is folded into the starting state. The int-by-long product is computed in
    // long arithmetic and wraps on overflow.
    long h = seed ^ (buf.remaining() * M);
    while (buf.remaining() >= 8) {
      long k = buf.getLong();
      k *= M;
      k ^= k >>> R;
      k *= M;
      h ^= k;
      h *= M;
    }
    // A tail of 1 to 7 bytes is assembled little-endian, with byte j landing at bit 8*j. For
    // example, 3 tail bytes fill bits 0 to 23.
    if (buf.hasRemaining()) {
      int i = 0;
      while (buf.hasRemaining()) {
        h ^= (buf.get() & 0xFFL) << i;
        i += Byte.SIZE;
      }
      h *= M;
    }
    // This final shift-multiply-shift spreads the high bits into the low bits.
    h ^= h >>> R;
    h *= M;
    h ^= h >>> R;
    return HashCode.fromLong(h);
  }

  @Override
  public int bits() {
    return 64;
  }

  @Override
  public String toString() {
    return "Hashing.murmur2_64(" + seed + ")";
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (object instanceof Murmur2_64AHashFunction that) {
      return this.seed == that.seed;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of the seed, XORed with the class hash, reach the result.
    return (int) (seed ^ getClass().hashCode());
  }
}
