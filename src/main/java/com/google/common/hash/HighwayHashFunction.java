/*
 * Adapts a HighwayHash engine, keyed by four longs, to the hash-function interface, with the
 * output width chosen by the BitLength enum. The function object holds only the width and keys,
 * and each newHasher call builds a fresh hasher that owns its own HighwayHash state. Input reaches
 * the streaming base in 32-byte chunks, each split into four longs for update, and any shorter
 * tail goes to updateRemainder. makeHash then has the enum finalize at the chosen width and pack
 * the resulting longs into bytes.
 */
package com.google.common.hash;

import com.google.common.annotations.NotPublic;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.primitives.Bytes;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.Immutable;
import com.google.highwayhash.HighwayHash;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jspecify.annotations.Nullable;

/** See {@link Hashing#highwayHash64}, {@link Hashing#highwayHash128}, {@link Hashing#highwayHash256}. */
@Immutable
@NotPublic
final class HighwayHashFunction extends AbstractHashFunction {

  /**
   * Each constant pairs an output width with the matching finalize call; the 64-bit case uses its
   * single long directly.
   */
  enum BitLength {
    LENGTH64 {
      @Override
      int bits() {
        return 64;
      }

      @Override
      HashCode makeHash(HighwayHash hash) {
        return HashCode.fromLong(hash.finalize64());
      }
    },

    LENGTH128 {
      @Override
      int bits() {
        return 128;
      }

      @Override
      HashCode makeHash(HighwayHash hash) {
        long[] longs = hash.finalize128();
        Verify.verify(longs.length == 2, "expected 2 longs, but got %s", longs.length);
        // Longs.toByteArray writes each long as 8 big-endian bytes, so the 16-byte code is
        // longs[0] followed by longs[1].
        return HashCode.fromBytesNoCopy(
            Bytes.concat(Longs.toByteArray(longs[0]), Longs.toByteArray(longs[1])));
      }
    },

    LENGTH256 {
      @Override
      int bits() {
        return 256;
      }

      @Override
      HashCode makeHash(HighwayHash hash) {
        long[] longs = hash.finalize256();
        Verify.verify(longs.length == 4, "expected 4 longs, but got %s", longs.length);
        // 4 longs × 8 bytes gives 32 bytes, matching bits() of 256.
        return HashCode.fromBytesNoCopy(
            Bytes.concat(
                Longs.toByteArray(longs[0]),
                Longs.toByteArray(longs[1]),
                Longs.toByteArray(longs[2]),
                Longs.toByteArray(longs[3])));
      }
    };

    abstract int bits();

    abstract HashCode makeHash(HighwayHash hash);
  }

  private final BitLength bitLength;

  private final long key0;
  private final long key1;
  private final long key2;
  private final long key3;

  HighwayHashFunction(BitLength bitLength, long key0, long key1, long key2, long key3) {
    // The width must be non-null, while the keys may take any value, including zero.
    this.bitLength = Preconditions.checkNotNull(bitLength);
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
  }

  @Override
  public int bits() {
    return bitLength.bits();
  }

  @Override
  public String toString() {
    return String.format(
        "Hashing.highwayHash%s(%s, %s, %s, %s)", bitLength.bits(), key0, key1, key2, key3);
  }

  @Override
  public Hasher newHasher() {
    return new HighwayHashHasher(bitLength, key0, key1, key2, key3);
  }

  @Override
  public boolean equals(@Nullable Object object) {
    // Two instances are equal only when the width and all four keys match; any other class is
    // never equal.
    if (object instanceof HighwayHashFunction that) {
      return bitLength == that.bitLength
          && key0 == that.key0
          && key1 == that.key1
          && key2 == that.key2
          && key3 == that.key3;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR followed by the int cast keeps only the low 32 bits, and equal keys cancel: key0 = key1
    // = 7 with key2 = key3 = 0 yields just bitLength.hashCode().
    return (int) (bitLength.hashCode() ^ key0 ^ key1 ^ key2 ^ key3);
  }

  private static final class HighwayHashHasher extends AbstractStreamingHasher {
    private final HighwayHash hash;
    private final BitLength bitLength;

    HighwayHashHasher(BitLength bitLength, long key0, long key1, long key2, long key3) {
      super(32); // since a0, a1, a2, a3 are the individual longs that sum to 32 bytes
      this.bitLength = bitLength;
      this.hash = new HighwayHash(key0, key1, key2, key3);
    }

    @Override
    protected void process(ByteBuffer bb) {
      // The four getLong calls below depend on little-endian order; any other order throws
      // IllegalArgumentException before bytes are consumed.
      Preconditions.checkArgument(
          bb.order() == ByteOrder.LITTLE_ENDIAN,
          "ByteBuffer order (%s) must be little endian",
          bb.order());
      long a0 = bb.getLong();
      long a1 = bb.getLong();
      long a2 = bb.getLong();
      long a3 = bb.getLong();
      hash.update(a0, a1, a2, a3);
    }

    @Override
    protected void processRemaining(ByteBuffer bb) {
      // The tail, fewer than 32 bytes, is read from index 0 of the backing array for
      // bb.remaining() bytes.
      hash.updateRemainder(bb.array(), 0, bb.remaining());
    }

    @Override
    protected HashCode makeHash() {
      return bitLength.makeHash(hash);
    }
  }
}
