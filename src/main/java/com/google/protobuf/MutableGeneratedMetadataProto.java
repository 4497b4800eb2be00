/*
 * Defines a mutable protobuf message, GeneratedMetadata, which holds four repeated lists of entry
 * messages: extension, message, enum and service entries. Each entry stores a name, a load path
 * and a few flags and numbers, plus a bit mask that records which fields are set. Each type reads
 * and writes the protobuf wire format directly, and supports merge, clear, equality and hashing
 * based on that mask. The outer class's static block resolves the file descriptor and the per-type
 * descriptors and accessor tables that every message's descriptor and reflection methods read.
 * Each message class's own static block builds a frozen default instance and a parser from it, and
 * getSerializedSize must run before writeToWithCachedSizes so the cached size matches the bytes
 * written.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holder for static descriptor state and the nested message types; the private constructor below
 * means it is never instantiated.
 */
@Internal.ProtoNonnullApi
public final class MutableGeneratedMetadataProto extends GeneratedFile {

  private MutableGeneratedMetadataProto() {}

  /**
   * No extensions are declared in this file, so registering into a lite registry adds nothing.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * A full registry is also a lite registry; the cast routes it to the empty overload above, so
   * this call adds nothing either.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Top-level message with four repeated fields, numbered 2 to 5. Each field is backed by a list
   * that stays null until first needed, and readers, equals and hashCode treat null and empty
   * alike. Merging copies entries into fresh ones instead of sharing the source's entry objects.
   */
  @Internal.ProtoNonnullApi
  public static final class GeneratedMetadata extends GeneratedMutableMessage<GeneratedMetadata>
      implements
      com.google.protobuf.MutableMessage {
    // Use GeneratedMetadata.newMessage() instead.
    private GeneratedMetadata() {
      // initFields is empty, so a new message starts with all four lists null, which reads as
      // empty.
      initFields();
    }

    /**
     * Returns a fresh, writable message rather than the shared default instance; clone relies on
     * this to get a target it can merge into.
     */
    @Override
    public GeneratedMetadata newMessageForType() {
      return new GeneratedMetadata();
    }

    /**
     * Public factory, needed because the no-argument constructor is private.
     */
    public static com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata newMessage() {
      return new com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata();
    }

    /**
     * Used only for the default instance; the static block calls initFields itself and then
     * freezes the result.
     */
    private GeneratedMetadata(boolean noInit) {}

    private void initFields() {}

    /**
     * Shared frozen empty instance, assigned once in the static block near the end of this class;
     * the typed mergeFrom compares against it by identity as a shortcut.
     */
    private static final GeneratedMetadata defaultInstance;

    public static GeneratedMetadata getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final GeneratedMetadata getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * The descriptor is a static field of the enclosing class, so the first call here triggers
     * that class's static block, which resolves every descriptor from the file descriptor.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return com.google.protobuf.MutableGeneratedMetadataProto
          .internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return com.google.protobuf.MutableGeneratedMetadataProto
          .internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
    }

    /**
     * Reflective field access goes through the shared accessor table;
     * ensureFieldAccessorsInitialized prepares it for this class before it is returned.
     */
    @Override
    protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.protobuf.MutableGeneratedMetadataProto
          .internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(GeneratedMetadata.class);
    }

    /**
     * Built from the default instance in the static block, after that instance is frozen.
     */
    private static final Parser<GeneratedMetadata> PARSER;

    public static Parser<GeneratedMetadata> parser() {
      return PARSER;
    }

    @Override
    public Parser<GeneratedMetadata> getParserForType() {
      return PARSER;
    }

    /**
     * Entry with eight optional scalar fields numbered 1 to 8. Bit k-1 of bitField0_ (0x01 up to
     * 0x80) records whether field k was set, independent of its value. A field explicitly set to
     * its default therefore still counts as present and is still written out.
     */
    @Internal.ProtoNonnullApi
    public static final class GeneratedExtensionEntry extends
        GeneratedMutableMessage<GeneratedExtensionEntry> implements
        com.google.protobuf.MutableMessage {
      // Use GeneratedExtensionEntry.newMessage() instead.
      private GeneratedExtensionEntry() {
        initFields();
      }

      @Override
      public GeneratedExtensionEntry newMessageForType() {
        return new GeneratedExtensionEntry();
      }

      public static com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry newMessage() {
        return new com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry();
      }

      private GeneratedExtensionEntry(boolean noInit) {}

      private void initFields() {}

      /**
       * Frozen empty entry; the typed mergeFrom returns at once when handed this exact object.
       */
      private static final GeneratedExtensionEntry defaultInstance;

      public static GeneratedExtensionEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final GeneratedExtensionEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Reads the enclosing class's static descriptor field, which initializes that class on first
       * use.
       */
      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
      }

      /**
       * The accessor table is shared by all entries of this type and is prepared for this class on
       * each call before use.
       */
      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(GeneratedExtensionEntry.class);
      }

      private static final Parser<GeneratedExtensionEntry> PARSER;

      public static Parser<GeneratedExtensionEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedExtensionEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask: 0x01 name, 0x02 number, 0x04 extendedType, 0x08 loadPath, 0x10 immutable,
       * 0x20 useScopeAsAltName, 0x40 apiVersion, 0x80 isBuildable. Getters ignore it, so an unset
       * field reads as its default value.
       */
      private int bitField0_;
      /**
       * Wire field number for name; the parse switch matches tag 10, which is 1 << 3 | 2, the
       * length-delimited form of this field.
       */
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Holds either a String or its UTF-8 bytes, switching between the two as the getters are
       * called; a new entry starts with an empty byte array.
       */
      private Object name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      /**
       * Presence comes only from the bit, so a name explicitly set to an empty string still
       * reports true.
       */
      public boolean hasName() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Decodes stored bytes on demand. The decoded String replaces the bytes only when they are
       * valid UTF-8, so malformed input keeps its original bytes for getNameAsBytes and is decoded
       * again on every call.
       */
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        // Caching only valid text keeps the raw bytes available whenever decoding would lose
        // information.
        if (Internal.isValidUtf8(byteArray)) {
          name_ = s;
        }
        return s;
      }

      /**
       * Converts a stored String to UTF-8 and keeps the bytes in its place. The returned array is
       * the stored one, not a copy, so writing into it changes this entry.
       */
      public byte[] getNameAsBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          name_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Sets the presence bit and stores the String as given; a null value throws before the bit
       * or the field changes.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setName(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * Stores the caller's array itself without copying, so later changes to that array show
       * through. The bytes are not checked as UTF-8 here; getName handles invalid bytes as
       * described above.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setNameAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * Clears the bit and resets storage to an empty byte array, which is the same state a new
       * entry starts in.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Field 2 travels as a varint under tag 16, which is 2 << 3 | 0.
       */
      public static final int NUMBER_FIELD_NUMBER = 2;
      /**
       * Defaults to 0 and is written as int32, so any negative value costs ten bytes of varint on
       * the wire.
       */
      private int number_;

      public boolean hasNumber() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public int getNumber() {
        return number_;
      }

      /**
       * No range check: any int is accepted and marks the field present.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setNumber(int value) {
        assertMutable();
        bitField0_ |= 0x00000002;
        number_ = value;
        return this;
      }

      /**
       * Resets to 0, matching the field's default, and drops the presence bit.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearNumber() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        number_ = 0;
        return this;
      }

      /**
       * Field 3 uses tag 26 (3 << 3 | 2), a length-delimited string.
       */
      public static final int EXTENDED_TYPE_FIELD_NUMBER = 3;
      /**
       * Same String-or-bytes storage as name_, under presence bit 0x04.
       */
      private Object extendedType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      public boolean hasExtendedType() {
        return (bitField0_ & 0x00000004) != 0;
      }

      /**
       * Same decode-and-cache rule as getName: bytes turn into a cached String only when they are
       * valid UTF-8.
       */
      public String getExtendedType() {
        Object ref = extendedType_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        if (Internal.isValidUtf8(byteArray)) {
          extendedType_ = s;
        }
        return s;
      }

      /**
       * As with getNameAsBytes, the stored array is returned directly and replaces any cached
       * String.
       */
      public byte[] getExtendedTypeAsBytes() {
        Object ref = extendedType_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          extendedType_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Null is rejected before bit 0x04 is set, so a failed call leaves the field unchanged.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setExtendedType(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        extendedType_ = value;
        return this;
      }

      /**
       * Keeps a reference to the caller's array; the caller should not modify it afterwards.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setExtendedTypeAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        extendedType_ = value;
        return this;
      }

      /**
       * Back to an empty byte array with bit 0x04 off, so hasExtendedType turns false.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearExtendedType() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        extendedType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Field 4 uses tag 34 (4 << 3 | 2).
       */
      public static final int LOAD_PATH_FIELD_NUMBER = 4;
      /**
       * String-or-bytes storage under presence bit 0x08, starting as an empty byte array.
       */
      private Object loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      public boolean hasLoadPath() {
        return (bitField0_ & 0x00000008) != 0;
      }

      /**
       * Decodes the stored bytes and caches the String only for valid UTF-8, like the other string
       * getters here.
       */
      public String getLoadPath() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        if (Internal.isValidUtf8(byteArray)) {
          loadPath_ = s;
        }
        return s;
      }

      /**
       * Swaps a cached String for its UTF-8 bytes and returns that stored array without copying.
       */
      public byte[] getLoadPathAsBytes() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          loadPath_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Marks bit 0x08 only after the null check passes.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setLoadPath(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        loadPath_ = value;
        return this;
      }

      /**
       * Stores the given array by reference under bit 0x08.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        loadPath_ = value;
        return this;
      }

      /**
       * Restores the new-entry state for this field: bit 0x08 off and an empty byte array.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Field 5 is a varint bool under tag 40 (5 << 3 | 0).
       */
      public static final int IMMUTABLE_FIELD_NUMBER = 5;
      /**
       * Defaults to true, not false: an unset entry reads as immutable, and both clear and
       * clearImmutable restore true.
       */
      private boolean immutable_ = true;

      /**
       * Presence is separate from the value: hasImmutable is false on a new entry even though
       * getImmutable already returns true.
       */
      public boolean hasImmutable() {
        return (bitField0_ & 0x00000010) != 0;
      }

      public boolean getImmutable() {
        return immutable_;
      }

      /**
       * Setting true still sets bit 0x10, so the value is written out even though it equals the
       * default.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setImmutable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000010;
        immutable_ = value;
        return this;
      }

      /**
       * Resets to true, the field's default, not to false.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000010);
        immutable_ = true;
        return this;
      }

      /**
       * Field 6 is a varint bool under tag 48 (6 << 3 | 0).
       */
      public static final int USE_SCOPE_AS_ALT_NAME_FIELD_NUMBER = 6;
      /**
       * Defaults to false and is tracked by bit 0x20.
       */
      private boolean useScopeAsAltName_;

      public boolean hasUseScopeAsAltName() {
        return (bitField0_ & 0x00000020) != 0;
      }

      public boolean getUseScopeAsAltName() {
        return useScopeAsAltName_;
      }

      /**
       * Sets bit 0x20 for either value, so false becomes present and is serialized.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setUseScopeAsAltName(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000020;
        useScopeAsAltName_ = value;
        return this;
      }

      /**
       * Restores false with the bit cleared.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearUseScopeAsAltName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000020);
        useScopeAsAltName_ = false;
        return this;
      }

      /**
       * Field 7 travels under tag 56 (7 << 3 | 0).
       */
      public static final int API_VERSION_FIELD_NUMBER = 7;
      /**
       * Defaults to 2 rather than 0. It is read and written as uint32 into an int, so wire values
       * above 2,147,483,647 come back as negative ints.
       */
      private int apiVersion_ = 2;

      public boolean hasApiVersion() {
        return (bitField0_ & 0x00000040) != 0;
      }

      public int getApiVersion() {
        return apiVersion_;
      }

      /**
       * Accepts any int; a negative value is written as its unsigned 32-bit pattern by the uint32
       * encoding.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setApiVersion(int value) {
        assertMutable();
        bitField0_ |= 0x00000040;
        apiVersion_ = value;
        return this;
      }

      /**
       * Resets to 2, matching the field initializer, not to 0.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearApiVersion() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000040);
        apiVersion_ = 2;
        return this;
      }

      /**
       * Field 8 is a varint bool under tag 64 (8 << 3 | 0).
       */
      public static final int IS_BUILDABLE_FIELD_NUMBER = 8;
      /**
       * Defaults to false; bit 0x80 is the highest bit this entry uses.
       */
      private boolean isBuildable_;

      public boolean hasIsBuildable() {
        return (bitField0_ & 0x00000080) != 0;
      }

      public boolean getIsBuildable() {
        return isBuildable_;
      }

      /**
       * Sets bit 0x80 and the value together.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry setIsBuildable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000080;
        isBuildable_ = value;
        return this;
      }

      /**
       * Clears bit 0x80 and restores false.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clearIsBuildable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000080);
        isBuildable_ = false;
        return this;
      }

      /**
       * Fixed serialization id for Java serialization, which goes through writeReplace below.
       */
      private static final long serialVersionUID = 0L;

      /**
       * Java serialization calls writeReplace to substitute the object being written; this
       * override only defers to the superclass.
       */
      @Override
      protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Always reports true without inspecting any field, since the check here has nothing to
       * verify.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Writes set fields in ascending field-number order, then unknown fields, and checks the
       * byte count against the size cached by getSerializedSize. getSerializedSize must run after
       * the last change and before this call, or the final check throws.
       */
      @Override
      public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
        // Recording the start position lets the method measure exactly what it emitted, whatever
        // the stream already holds.
        int bytesWrittenBefore = output.getTotalBytesWritten();
        if (((bitField0_ & 0x00000001) != 0)) {
          // getNameAsBytes may replace a cached String with bytes, so writing changes the storage
          // form though not the value.
          output.writeByteArray(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          // int32 encoding here, unlike the uint32 used for apiVersion below, so the two int
          // fields encode negative values differently.
          output.writeInt32(2, number_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeByteArray(3, getExtendedTypeAsBytes());
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeByteArray(4, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          output.writeBool(5, immutable_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          output.writeBool(6, useScopeAsAltName_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          // Encoded as uint32, matching readUInt32 in the parser.
          output.writeUInt32(7, apiVersion_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          output.writeBool(8, isBuildable_);
        }
        // Unknown fields are written after the known ones, so fields this class does not recognise
        // survive a parse and write round trip.
        unknownFields.writeTo(output);
        int bytesWrittenAfter = output.getTotalBytesWritten();
        // A mismatch means the entry changed after its size was cached, or its size was never
        // computed. The call throws rather than emit bytes that disagree with the size callers
        // already used.
        if (this.getCachedSize() != bytesWrittenAfter - bytesWrittenBefore) {
          throw new java.lang.RuntimeException("Serialized size doesn't match cached size. You might haveforgotten to call getSerializedSize() or the message wasmodified concurrently.");
        }
      }

      /**
       * Sums each set field's tag and payload and stores the total in cachedSize. Example: with
       * name "abc" and apiVersion 2 set, name costs 1 tag + 1 length + 3 bytes = 5, and apiVersion
       * costs 1 tag + 1 varint byte = 2, for 7 bytes before unknown fields.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          // Converts a cached String to bytes, the same as the write path does, so both see
          // identical bytes.
          size += CodedOutputStream.computeByteArraySize(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          // The int32 size depends on the value: 300 needs a two-byte varint, 3 bytes with the
          // tag, while any negative number takes 11 bytes with the tag.
          size += CodedOutputStream.computeInt32Size(2, number_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += CodedOutputStream.computeByteArraySize(3, getExtendedTypeAsBytes());
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream.computeByteArraySize(4, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          // A bool always costs 2 bytes: one tag byte and one value byte.
          size += CodedOutputStream.computeBoolSize(5, immutable_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += CodedOutputStream.computeBoolSize(6, useScopeAsAltName_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          // Example: apiVersion 2 costs 2 bytes, and a negative value, encoded as unsigned 32-bit,
          // costs 1 + 5 = 6.
          size += CodedOutputStream.computeUInt32Size(7, apiVersion_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          size += CodedOutputStream.computeBoolSize(8, isBuildable_);
        }
        // Unknown fields count toward the size because writeToWithCachedSizes emits them too.
        size += unknownFields.getSerializedSize();
        // writeToWithCachedSizes later compares the bytes it writes against this stored value.
        this.cachedSize = size;
        return size;
      }

      /**
       * Deep copy through a fresh entry and the typed merge: Strings are shared because they
       * cannot change, byte arrays are copied, and unknown fields are merged in.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clone() {
        return newMessageForType().mergeFrom(this);
      }

      /**
       * Runs the mutability check, then uses the typed merge when other is an entry of this class;
       * any other MutableMessage goes to the superclass merge.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry mergeFrom(
          com.google.protobuf.MutableMessage other) {
        assertMutable();
        if (other instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry) {
          return mergeFrom((com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry)other);
        } else {
          return super.mergeFrom(other);
        }
      }

      /**
       * Copies every field other has set, overwriting this entry's value and setting its bit;
       * fields other left unset keep this entry's values. Example: this has number 5 and
       * apiVersion 3, other has only number 9 set, so the result has number 9 and apiVersion 3.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry mergeFrom(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry other) {
        // Self-merge is checked first and throws IllegalArgumentException before the mutability
        // check or any change.
        if (this == other) {
          throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Identity check only: an empty entry that is not the shared default still goes through
        // every branch, with the same result.
        if (other == getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          // Reads other's raw storage instead of calling getName, so the value is copied in
          // whatever form other holds, without decoding.
          Object ref = other.name_;
          if (ref instanceof String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            // Copies the array so the two entries never share mutable bytes; a String needs no
            // copy.
            name_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasNumber()) {
          // Scalar fields go through their setters, which set the presence bit as well.
          setNumber(other.getNumber());
        }
        if (other.hasExtendedType()) {
          bitField0_ |= 0x00000004;
          Object ref = other.extendedType_;
          if (ref instanceof String) {
            extendedType_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            extendedType_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000008;
          Object ref = other.loadPath_;
          if (ref instanceof String) {
            loadPath_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            loadPath_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        if (other.hasUseScopeAsAltName()) {
          setUseScopeAsAltName(other.getUseScopeAsAltName());
        }
        if (other.hasApiVersion()) {
          setApiVersion(other.getApiVersion());
        }
        if (other.hasIsBuildable()) {
          setIsBuildable(other.getIsBuildable());
        }
        // Adds other's unknown fields to this entry's own rather than replacing them.
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Reads tags until end of input or until parseUnknownField returns false, storing each known
       * field and setting its bit; a repeated field number overwrites the earlier value. On
       * IOException it returns false instead of throwing: fields read before the error stay set,
       * while unknown fields gathered in this call are dropped because the builder is stored only
       * after the loop.
       */
      @Override
      public boolean mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                              {
        assertMutable();
        try {
          // The builder starts from the existing unknown fields, so parsing adds to them rather
          // than replacing them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag yields 0 at end of input, which ends the loop normally.
              case 0:
                done = true;
                continue;
              // A tag is the field number shifted left by 3 with the wire type in the low bits: 10
              // = 1 << 3 | 2 is field 1 as length-delimited bytes.
              case 10: {
                bitField0_ |= 0x00000001;
                // Kept as raw bytes; decoding to a String waits until getName is called.
                name_ = input.readByteArray();
                continue;
              }
              // 16 = 2 << 3 | 0: field 2 as a varint.
              case 16: {
                bitField0_ |= 0x00000002;
                number_ = input.readInt32();
                continue;
              }
              // 26 = 3 << 3 | 2 here and 34 = 4 << 3 | 2 below are both length-delimited strings,
              // stored as bytes.
              case 26: {
                bitField0_ |= 0x00000004;
                extendedType_ = input.readByteArray();
                continue;
              }
              case 34: {
                bitField0_ |= 0x00000008;
                loadPath_ = input.readByteArray();
                continue;
              }
              // 40, 48 and 64 are fields 5, 6 and 8 as varint bools.
              case 40: {
                bitField0_ |= 0x00000010;
                immutable_ = input.readBool();
                continue;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                useScopeAsAltName_ = input.readBool();
                continue;
              }
              // 56 = 7 << 3 | 0, read as uint32 to match how it is written.
              case 56: {
                bitField0_ |= 0x00000040;
                apiVersion_ = input.readUInt32();
                continue;
              }
              case 64: {
                bitField0_ |= 0x00000080;
                isBuildable_ = input.readBool();
                continue;
              }
              // Any other tag goes to parseUnknownField, including a known field number sent with
              // an unexpected wire type, since that forms a different tag; a false return stops
              // the loop.
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                continue;
              }
            }
          }
          // Only reached on the success path, so unknown fields are committed only when the whole
          // input parsed.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (IOException e) {
          return false;
        }
      }

      /**
       * Two entries are equal when each field has the same presence and, where present, the same
       * value, and their unknown fields match. String fields compare as decoded text, so an entry
       * holding bytes equals one holding the same text as a String. Objects of other types fall
       * back to the superclass comparison.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry)) {
          return super.equals(obj);
        }
        com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry other = (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry) obj;

        boolean result = true;
        // Presence is compared first, so an entry with number explicitly set to 0 differs from one
        // where it is unset.
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          // getName may cache the decoded String on both sides during the comparison.
          result = result && getName()
              .equals(other.getName());
        }
        // Values are compared only when both sides are present, since presence already matched on
        // the previous step.
        result = result && (hasNumber() == other.hasNumber());
        if (hasNumber()) {
          result =
              result
              && getNumber() == other.getNumber();
        }
        result = result && (hasExtendedType() == other.hasExtendedType());
        if (hasExtendedType()) {
          result = result && getExtendedType()
              .equals(other.getExtendedType());
        }
        result = result && (hasLoadPath() == other.hasLoadPath());
        if (hasLoadPath()) {
          result = result && getLoadPath()
              .equals(other.getLoadPath());
        }
        result = result && (hasImmutable() == other.hasImmutable());
        if (hasImmutable()) {
          result =
              result
              && getImmutable()
              == other.getImmutable();
        }
        result =
            result && (hasUseScopeAsAltName() == other.hasUseScopeAsAltName());
        if (hasUseScopeAsAltName()) {
          result =
              result
              && getUseScopeAsAltName()
              == other.getUseScopeAsAltName();
        }
        result = result && (hasApiVersion() == other.hasApiVersion());
        if (hasApiVersion()) {
          result =
              result
              && getApiVersion()
              == other.getApiVersion();
        }
        result = result && (hasIsBuildable() == other.hasIsBuildable());
        if (hasIsBuildable()) {
          result =
              result
              && getIsBuildable()
              == other.getIsBuildable();
        }
        // Unknown fields take part, so entries differing only in unrecognised data are unequal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Mixes the descriptor hash with, for each present field, its number (multiplier 37) and its
       * value (multiplier 53), then the unknown fields (multiplier 29). Only present fields
       * contribute, which keeps it consistent with equals.
       */
      @Override
      public int hashCode() {
        int hash = 41;
        // Example: the start value is 19 * 41 = 779 plus the descriptor hash, before any field
        // contributes.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          // The field number goes in before the value, so the same value in different fields
          // contributes differently.
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasNumber()) {
          hash = (37 * hash) + 2;
          // Ints are added directly; booleans below go through Internal.hashBoolean.
          hash =
              (53 * hash)
              + getNumber();
        }
        if (hasExtendedType()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getExtendedType().hashCode();
        }
        if (hasLoadPath()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getLoadPath().hashCode();
        }
        if (hasImmutable()) {
          hash = (37 * hash) + 5;
          hash =
              (53 * hash)
              + Internal.hashBoolean(
                  getImmutable());
        }
        if (hasUseScopeAsAltName()) {
          hash = (37 * hash) + 6;
          hash =
              (53 * hash)
              + Internal.hashBoolean(
                  getUseScopeAsAltName());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + 7;
          hash =
              (53 * hash)
              + getApiVersion();
        }
        if (hasIsBuildable()) {
          hash = (37 * hash) + 8;
          hash =
              (53 * hash)
              + Internal.hashBoolean(
                  getIsBuildable());
        }
        // Unknown fields are mixed in last, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Resets every field and presence bit to the state of a new entry, including immutable_ back
       * to true and apiVersion_ back to 2.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry clear() {
        assertMutable();
        // The superclass resets whatever state it holds before this class resets its own fields.
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        number_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        extendedType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000004);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000008);
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000010);
        useScopeAsAltName_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        apiVersion_ = 2;
        bitField0_ = (bitField0_ & ~0x00000040);
        isBuildable_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Cache for the message looked up by class name in internalImmutableDefault; volatile so a
       * stored value is visible to other threads.
       */
      private static volatile com.google.protobuf.Message immutableDefault = null;

      static {
        // Runs once when the class loads: checks the runtime library against the version this code
        // expects, then builds and freezes the default instance and derives the parser from it.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
          /* major= */ 0,
          /* minor= */ 20260205,
          /* patch= */ 0,
          /* suffix= */ "",
          "GeneratedExtensionEntry");
        // Uses the no-init constructor, then calls initFields explicitly, so the instance is fully
        // set up before makeImmutable freezes it.
        defaultInstance = new GeneratedExtensionEntry(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        // Must follow makeImmutable because the parser is created from the finished default
        // instance.
        PARSER = AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      /**
       * Looks up the message named by the class-name string once and caches it.
       */
      @Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        // If two threads race here, both perform the lookup and the later write wins.
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault(
              "com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedExtensionEntry");
        }
        return immutableDefault;
      }
    }

    /**
     * Entry with four optional fields: name (field 1, bit 0x01), loadPath (2, bit 0x02), immutable
     * (3, bit 0x04, default true) and apiVersion (4, bit 0x08, default 2). Storage, presence and
     * wire rules match GeneratedExtensionEntry, but the field numbers differ and so do the tags.
     */
    @Internal.ProtoNonnullApi
    public static final class GeneratedMessageEntry extends
        GeneratedMutableMessage<GeneratedMessageEntry> implements
        com.google.protobuf.MutableMessage {
      // Use GeneratedMessageEntry.newMessage() instead.
      private GeneratedMessageEntry() {
        initFields();
      }

      /**
       * Fresh writable entry, the target clone merges into.
       */
      @Override
      public GeneratedMessageEntry newMessageForType() {
        return new GeneratedMessageEntry();
      }

      public static com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry newMessage() {
        return new com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry();
      }

      /**
       * For the default instance only; the static block finishes setting it up.
       */
      private GeneratedMessageEntry(boolean noInit) {}

      private void initFields() {}

      /**
       * Frozen empty entry built in the static block; merges from it return immediately.
       */
      private static final GeneratedMessageEntry defaultInstance;

      public static GeneratedMessageEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final GeneratedMessageEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Looking this up initializes the enclosing class, which assigns nested descriptor 1 to this
       * type.
       */
      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
      }

      /**
       * Accessor table with four names matching this entry's four fields in order.
       */
      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(GeneratedMessageEntry.class);
      }

      /**
       * Parser derived from the frozen default instance at class load.
       */
      private static final Parser<GeneratedMessageEntry> PARSER;

      public static Parser<GeneratedMessageEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedMessageEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask: 0x01 name, 0x02 loadPath, 0x04 immutable, 0x08 apiVersion.
       */
      private int bitField0_;
      /**
       * Tag 10 (1 << 3 | 2) carries this field on the wire.
       */
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Either a String or UTF-8 bytes; starts as an empty byte array.
       */
      private Object name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      /**
       * True only after a setter, a merge or a parse sets bit 0x01.
       */
      public boolean hasName() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Caches the decoded String only when the bytes are valid UTF-8; otherwise decodes again on
       * each call.
       */
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        // Leaves malformed bytes in place so getNameAsBytes can still return them unchanged.
        if (Internal.isValidUtf8(byteArray)) {
          name_ = s;
        }
        return s;
      }

      /**
       * Returns the stored array itself, after swapping any cached String for its bytes.
       */
      public byte[] getNameAsBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          name_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Null throws before bit 0x01 or the value changes.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry setName(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * Keeps the caller's array without a copy and without UTF-8 validation.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry setNameAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * Bit off, storage back to an empty byte array.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Field 2 here, tag 18 (2 << 3 | 2), unlike loadPath's field 4 in the extension entry.
       */
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      /**
       * String-or-bytes storage under bit 0x02.
       */
      private Object loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      public boolean hasLoadPath() {
        return (bitField0_ & 0x00000002) != 0;
      }

      /**
       * Same lazy decode as getName: cached as a String only when the bytes are valid UTF-8.
       */
      public String getLoadPath() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        if (Internal.isValidUtf8(byteArray)) {
          loadPath_ = s;
        }
        return s;
      }

      /**
       * Returns the internal array directly, so callers should treat it as read-only.
       */
      public byte[] getLoadPathAsBytes() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          loadPath_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Rejects null, then sets bit 0x02 and stores the String.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry setLoadPath(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }

      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }

      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Field 3, tag 24 (3 << 3 | 0).
       */
      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      /**
       * Defaults to true; clear and clearImmutable restore true.
       */
      private boolean immutable_ = true;

      /**
       * Bit 0x04 can be false while getImmutable returns the default true.
       */
      public boolean hasImmutable() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public boolean getImmutable() {
        return immutable_;
      }

      /**
       * Either value marks the field present, so true is written out even though it equals the
       * default.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry setImmutable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000004;
        immutable_ = value;
        return this;
      }

      /**
       * Restores the default true and clears bit 0x04.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        immutable_ = true;
        return this;
      }

      /**
       * Field 4, tag 32 (4 << 3 | 0).
       */
      public static final int API_VERSION_FIELD_NUMBER = 4;
      /**
       * Defaults to 2; carried as uint32, so wire values above 2,147,483,647 read back as negative
       * ints.
       */
      private int apiVersion_ = 2;

      public boolean hasApiVersion() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public int getApiVersion() {
        return apiVersion_;
      }

      /**
       * No range check; a negative int is written as its unsigned 32-bit pattern.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry setApiVersion(int value) {
        assertMutable();
        bitField0_ |= 0x00000008;
        apiVersion_ = value;
        return this;
      }

      /**
       * Resets to 2, not 0, with bit 0x08 off.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry clearApiVersion() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        apiVersion_ = 2;
        return this;
      }

      private static final long serialVersionUID = 0L;

      @Override
      protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Returns true without reading any field.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Writes set fields in order 1 to 4, then unknown fields, and throws if the count differs
       * from the size cached by the last getSerializedSize call.
       */
      @Override
      public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
        int bytesWrittenBefore = output.getTotalBytesWritten();
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeByteArray(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeByteArray(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeBool(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          // uint32 encoding, matching readUInt32 on parse.
          output.writeUInt32(4, apiVersion_);
        }
        unknownFields.writeTo(output);
        int bytesWrittenAfter = output.getTotalBytesWritten();
        // A mismatch means the entry changed after its size was cached or the size was never
        // computed.
        if (this.getCachedSize() != bytesWrittenAfter - bytesWrittenBefore) {
          throw new java.lang.RuntimeException("Serialized size doesn't match cached size. You might haveforgotten to call getSerializedSize() or the message wasmodified concurrently.");
        }
      }

      /**
       * Example: only loadPath "ab" and immutable set gives 1 + 1 + 2 = 4 bytes plus 1 + 1 = 2
       * bytes, 6 in total before unknown fields.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream.computeByteArraySize(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream.computeByteArraySize(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          // A bool always adds exactly 2 bytes.
          size += CodedOutputStream.computeBoolSize(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream.computeUInt32Size(4, apiVersion_);
        }
        size += unknownFields.getSerializedSize();
        // Stored for writeToWithCachedSizes to check against.
        this.cachedSize = size;
        return size;
      }

      /**
       * Copy via a fresh entry and the typed merge; byte arrays are duplicated, Strings shared.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry clone() {
        return newMessageForType().mergeFrom(this);
      }

      /**
       * Same-class messages take the typed merge below; other MutableMessage types go to the
       * superclass.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry mergeFrom(
          com.google.protobuf.MutableMessage other) {
        assertMutable();
        if (other instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry) {
          return mergeFrom((com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry)other);
        } else {
          return super.mergeFrom(other);
        }
      }

      /**
       * Overwrites each field other has set and leaves the rest; self-merge throws, and merging
       * the shared default instance returns unchanged.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry mergeFrom(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry other) {
        if (this == other) {
          throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Identity shortcut only; an equal but distinct empty entry gives the same result by the
        // slower path.
        if (other == getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          Object ref = other.name_;
          if (ref instanceof String) {
            // A String can be shared because it cannot change.
            name_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            // A byte array is copied so later writes to other's array do not reach this entry.
            name_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000002;
          Object ref = other.loadPath_;
          if (ref instanceof String) {
            loadPath_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            loadPath_ = Arrays.copyOf(ba, ba.length);
          }
        }
        // Through the setter, so bit 0x04 is set as well.
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        if (other.hasApiVersion()) {
          setApiVersion(other.getApiVersion());
        }
        // other's unknown fields are appended to this entry's own.
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Parses tags until end of input or until parseUnknownField returns false; returns false on
       * IOException, keeping fields already read but dropping unknown fields gathered in this
       * call.
       */
      @Override
      public boolean mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                              {
        assertMutable();
        try {
          // Seeds the builder with existing unknown fields so a second parse adds to them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // 0 signals end of input.
              case 0:
                done = true;
                continue;
              // Field 1, length-delimited, kept as raw bytes until read as a String.
              case 10: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                continue;
              }
              // 18 = 2 << 3 | 2: loadPath as length-delimited bytes.
              case 18: {
                bitField0_ |= 0x00000002;
                loadPath_ = input.readByteArray();
                continue;
              }
              // 24 = 3 << 3 | 0: immutable as a varint bool.
              case 24: {
                bitField0_ |= 0x00000004;
                immutable_ = input.readBool();
                continue;
              }
              // 32 = 4 << 3 | 0: apiVersion as uint32.
              case 32: {
                bitField0_ |= 0x00000008;
                apiVersion_ = input.readUInt32();
                continue;
              }
              // Unrecognised tags, including known numbers with an unexpected wire type, are kept
              // as unknown fields.
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                continue;
              }
            }
          }
          // Reached only when the loop ends without an exception.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (IOException e) {
          return false;
        }
      }

      /**
       * Equal when presence and values match field by field and unknown fields match; strings
       * compare as decoded text, so byte and String forms of the same text are equal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry)) {
          return super.equals(obj);
        }
        com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry other = (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry) obj;

        boolean result = true;
        // A set field never equals an unset one, even when its value equals the default.
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasLoadPath() == other.hasLoadPath());
        if (hasLoadPath()) {
          result = result && getLoadPath()
              .equals(other.getLoadPath());
        }
        result = result && (hasImmutable() == other.hasImmutable());
        if (hasImmutable()) {
          result =
              result
              && getImmutable()
              == other.getImmutable();
        }
        result = result && (hasApiVersion() == other.hasApiVersion());
        if (hasApiVersion()) {
          result =
              result
              && getApiVersion()
              == other.getApiVersion();
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Starts from 779 plus the descriptor hash, then mixes field number and value for each
       * present field, then the unknown fields.
       */
      @Override
      public int hashCode() {
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasLoadPath()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getLoadPath().hashCode();
        }
        // Booleans are hashed through Internal.hashBoolean rather than added as 0 or 1.
        if (hasImmutable()) {
          hash = (37 * hash) + 3;
          hash =
              (53 * hash)
              + Internal.hashBoolean(
                  getImmutable());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + 4;
          hash =
              (53 * hash)
              + getApiVersion();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Returns every field to its new-entry value and clears all four presence bits.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry clear() {
        assertMutable();
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores true, the field's default.
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores 2, the field's default.
        apiVersion_ = 2;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Cache for the message named in internalImmutableDefault below; volatile for cross-thread
       * visibility.
       */
      private static volatile com.google.protobuf.Message immutableDefault = null;

      static {
        // Class-load setup: a runtime version check, then the frozen default instance, then the
        // parser built from it.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
          /* major= */ 0,
          /* minor= */ 20260205,
          /* patch= */ 0,
          /* suffix= */ "",
          "GeneratedMessageEntry");
        // The no-init constructor is followed by an explicit initFields so setup completes before
        // freezing.
        defaultInstance = new GeneratedMessageEntry(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        // Created last, from the frozen default instance.
        PARSER = AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      /**
       * Looks up and caches the message named by the string; concurrent first calls may each
       * perform the lookup.
       */
      @Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault(
              "com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedMessageEntry");
        }
        return immutableDefault;
      }
    }

    /**
     * Same four fields, numbers, presence bits, defaults and tags as GeneratedMessageEntry; only
     * the class, its descriptor (nested type 2) and the looked-up class name differ. Bytes written
     * by either one therefore parse into the other with the same field values.
     */
    @Internal.ProtoNonnullApi
    public static final class GeneratedEnumEntry extends
        GeneratedMutableMessage<GeneratedEnumEntry> implements
        com.google.protobuf.MutableMessage {
      // Use GeneratedEnumEntry.newMessage() instead.
      private GeneratedEnumEntry() {
        initFields();
      }

      /**
       * Fresh writable entry used as the clone target.
       */
      @Override
      public GeneratedEnumEntry newMessageForType() {
        return new GeneratedEnumEntry();
      }

      public static com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry newMessage() {
        return new com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry();
      }

      /**
       * Reserved for building the default instance in the static block.
       */
      private GeneratedEnumEntry(boolean noInit) {}

      private void initFields() {}

      /**
       * Frozen empty entry used as a merge shortcut and as the parser's prototype.
       */
      private static final GeneratedEnumEntry defaultInstance;

      public static GeneratedEnumEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final GeneratedEnumEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Nested descriptor 2 of GeneratedMetadata, resolved by the enclosing class's static block.
       */
      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
      }

      /**
       * Prepares the shared accessor table for this class before returning it.
       */
      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(GeneratedEnumEntry.class);
      }

      /**
       * Assigned in the static block after the default instance is frozen.
       */
      private static final Parser<GeneratedEnumEntry> PARSER;

      public static Parser<GeneratedEnumEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedEnumEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x01 name, 0x02 loadPath, 0x04 immutable, 0x08 apiVersion.
       */
      private int bitField0_;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Alternates between String and UTF-8 bytes depending on which getter ran last.
       */
      private Object name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      public boolean hasName() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Returns a cached String directly; otherwise decodes and caches it if the bytes are valid
       * UTF-8.
       */
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        // Invalid bytes stay stored so the original bytes can still be written back unchanged.
        if (Internal.isValidUtf8(byteArray)) {
          name_ = s;
        }
        return s;
      }

      /**
       * Turns a cached String into bytes and returns the stored array, not a copy.
       */
      public byte[] getNameAsBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          name_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * The null check runs before any state changes.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry setName(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * The given array becomes the stored value by reference.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry setNameAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * Leaves the entry as a new one would have this field.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Field 2, tag 18 on the wire.
       */
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      private Object loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      public boolean hasLoadPath() {
        return (bitField0_ & 0x00000002) != 0;
      }

      /**
       * Lazy UTF-8 decode, cached only for valid input.
       */
      public String getLoadPath() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        if (Internal.isValidUtf8(byteArray)) {
          loadPath_ = s;
        }
        return s;
      }

      /**
       * Callers must not write into the returned array, since it is the stored one.
       */
      public byte[] getLoadPathAsBytes() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          loadPath_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Sets bit 0x02 only after the null check passes.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry setLoadPath(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }

      /**
       * Stores the array reference under bit 0x02 without validation.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }

      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      /**
       * Default true, restored by clear and clearImmutable.
       */
      private boolean immutable_ = true;

      public boolean hasImmutable() {
        // Independent of the value: false on a new entry even though the value reads true.
        return (bitField0_ & 0x00000004) != 0;
      }

      public boolean getImmutable() {
        return immutable_;
      }

      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry setImmutable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000004;
        immutable_ = value;
        return this;
      }

      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        immutable_ = true;
        return this;
      }

      public static final int API_VERSION_FIELD_NUMBER = 4;
      /**
       * Default 2; uint32 on the wire, so large wire values read back negative.
       */
      private int apiVersion_ = 2;

      public boolean hasApiVersion() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public int getApiVersion() {
        return apiVersion_;
      }

      /**
       * Any int is accepted and marked present.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry setApiVersion(int value) {
        assertMutable();
        bitField0_ |= 0x00000008;
        apiVersion_ = value;
        return this;
      }

      /**
       * Back to 2 with bit 0x08 cleared.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry clearApiVersion() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        apiVersion_ = 2;
        return this;
      }

      private static final long serialVersionUID = 0L;

      @Override
      protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Returns true without looking at any field.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * getSerializedSize must run after the last change, or the size check at the end throws.
       */
      @Override
      public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
        int bytesWrittenBefore = output.getTotalBytesWritten();
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeByteArray(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeByteArray(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeBool(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeUInt32(4, apiVersion_);
        }
        // Unknown fields follow the known ones, preserving data this class does not parse.
        unknownFields.writeTo(output);
        int bytesWrittenAfter = output.getTotalBytesWritten();
        // Compares the bytes actually written with the cached size.
        if (this.getCachedSize() != bytesWrittenAfter - bytesWrittenBefore) {
          throw new java.lang.RuntimeException("Serialized size doesn't match cached size. You might haveforgotten to call getSerializedSize() or the message wasmodified concurrently.");
        }
      }

      /**
       * Each present field adds its tag plus payload; example: apiVersion 2 alone gives 2 bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream.computeByteArraySize(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream.computeByteArraySize(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += CodedOutputStream.computeBoolSize(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream.computeUInt32Size(4, apiVersion_);
        }
        // Includes unknown fields, matching what the write emits.
        size += unknownFields.getSerializedSize();
        this.cachedSize = size;
        return size;
      }

      /**
       * Copies into a fresh entry; byte arrays are duplicated, Strings shared.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry clone() {
        return newMessageForType().mergeFrom(this);
      }

      /**
       * Routes same-class input to the typed merge and everything else to the superclass.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry mergeFrom(
          com.google.protobuf.MutableMessage other) {
        assertMutable();
        if (other instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry) {
          return mergeFrom((com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry)other);
        } else {
          return super.mergeFrom(other);
        }
      }

      /**
       * Copies each field other has set, overwriting this entry's value; unset fields in other
       * leave this entry alone.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry mergeFrom(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry other) {
        if (this == other) {
          throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // The shared default has nothing set, so returning early gives the same result as a full
        // merge.
        if (other == getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          Object ref = other.name_;
          if (ref instanceof String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            // Copies the bytes so the entries do not share a mutable array.
            name_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000002;
          Object ref = other.loadPath_;
          if (ref instanceof String) {
            loadPath_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            loadPath_ = Arrays.copyOf(ba, ba.length);
          }
        }
        // The setter sets bit 0x04 along with the value.
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        if (other.hasApiVersion()) {
          setApiVersion(other.getApiVersion());
        }
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Tag loop over the input; a false return means an IOException ended the parse, with earlier
       * fields kept and new unknown fields dropped.
       */
      @Override
      public boolean mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                              {
        assertMutable();
        try {
          // The builder begins with the current unknown fields so parsing adds to them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // End of input.
              case 0:
                done = true;
                continue;
              case 10: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                continue;
              }
              // 18 = 2 << 3 | 2, loadPath bytes.
              case 18: {
                bitField0_ |= 0x00000002;
                loadPath_ = input.readByteArray();
                continue;
              }
              // 24 = 3 << 3 | 0, immutable as a varint bool.
              case 24: {
                bitField0_ |= 0x00000004;
                immutable_ = input.readBool();
                continue;
              }
              // 32 = 4 << 3 | 0, apiVersion as uint32.
              case 32: {
                bitField0_ |= 0x00000008;
                apiVersion_ = input.readUInt32();
                continue;
              }
              // Everything else goes to parseUnknownField; a false result stops the loop.
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                continue;
              }
            }
          }
          // Stored only after a clean finish.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (IOException e) {
          return false;
        }
      }

      /**
       * Field-by-field presence and value comparison plus unknown fields; other types go to the
       * superclass.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        // Not an entry of this class, so the superclass decides.
        if (!(obj instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry)) {
          return super.equals(obj);
        }
        com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry other = (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry) obj;

        boolean result = true;
        // Presence must match before values are compared.
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasLoadPath() == other.hasLoadPath());
        if (hasLoadPath()) {
          result = result && getLoadPath()
              .equals(other.getLoadPath());
        }
        result = result && (hasImmutable() == other.hasImmutable());
        if (hasImmutable()) {
          result =
              result
              && getImmutable()
              == other.getImmutable();
        }
        result = result && (hasApiVersion() == other.hasApiVersion());
        if (hasApiVersion()) {
          result =
              result
              && getApiVersion()
              == other.getApiVersion();
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Only present fields are mixed in, consistent with equals.
       */
      @Override
      public int hashCode() {
        int hash = 41;
        // 19 * 41 = 779, plus the descriptor hash, is the starting value.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasLoadPath()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getLoadPath().hashCode();
        }
        if (hasImmutable()) {
          hash = (37 * hash) + 3;
          hash =
              (53 * hash)
              + Internal.hashBoolean(
                  getImmutable());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + 4;
          hash =
              (53 * hash)
              + getApiVersion();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Restores the new-entry state for every field and presence bit.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry clear() {
        assertMutable();
        // The superclass clears its own state first.
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000004);
        apiVersion_ = 2;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Holds the message looked up by name in internalImmutableDefault.
       */
      private static volatile com.google.protobuf.Message immutableDefault = null;

      static {
        // Runs at class load: version check, default instance, then parser.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
          /* major= */ 0,
          /* minor= */ 20260205,
          /* patch= */ 0,
          /* suffix= */ "",
          "GeneratedEnumEntry");
        // Built with the no-init constructor, completed by initFields, then frozen.
        defaultInstance = new GeneratedEnumEntry(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      /**
       * Looks up the named class once and caches it; racing threads may each look it up.
       */
      @Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault(
              "com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedEnumEntry");
        }
        return immutableDefault;
      }
    }

    /**
     * Same four fields, bits, defaults and tags as the message and enum entries, under nested
     * descriptor 3 and its own looked-up class name.
     */
    @Internal.ProtoNonnullApi
    public static final class GeneratedServiceEntry extends
        GeneratedMutableMessage<GeneratedServiceEntry> implements
        com.google.protobuf.MutableMessage {
      // Use GeneratedServiceEntry.newMessage() instead.
      private GeneratedServiceEntry() {
        initFields();
      }

      /**
       * New writable entry, the clone target.
       */
      @Override
      public GeneratedServiceEntry newMessageForType() {
        return new GeneratedServiceEntry();
      }

      /**
       * Public factory that stands in for the private constructor.
       */
      public static com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry newMessage() {
        return new com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry();
      }

      /**
       * Used only by the static block.
       */
      private GeneratedServiceEntry(boolean noInit) {}

      private void initFields() {}

      /**
       * Frozen empty entry; the typed merge returns at once when given it.
       */
      private static final GeneratedServiceEntry defaultInstance;

      public static GeneratedServiceEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final GeneratedServiceEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Nested descriptor 3, resolved when the enclosing class initializes.
       */
      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_descriptor;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_descriptor;
      }

      /**
       * Shared accessor table, prepared for this class on each call.
       */
      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.protobuf.MutableGeneratedMetadataProto
            .internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(GeneratedServiceEntry.class);
      }

      /**
       * Derived from the default instance once it is frozen.
       */
      private static final Parser<GeneratedServiceEntry> PARSER;

      public static Parser<GeneratedServiceEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedServiceEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Bits 0x01 to 0x08 mark name, loadPath, immutable and apiVersion as present.
       */
      private int bitField0_;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * String or UTF-8 bytes, initially an empty byte array.
       */
      private Object name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      public boolean hasName() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Decodes bytes on demand and caches the String only when valid UTF-8.
       */
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        // Keeps invalid bytes as stored so they round-trip unchanged.
        if (Internal.isValidUtf8(byteArray)) {
          name_ = s;
        }
        return s;
      }

      /**
       * Converts and caches as bytes, returning the stored array without copying.
       */
      public byte[] getNameAsBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          name_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Throws on null before touching bit 0x01.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry setName(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * The caller's array is kept as is, not copied or validated.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry setNameAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }

      /**
       * Restores the empty byte array and clears the bit.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Tag 18 carries this field.
       */
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      private Object loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

      public boolean hasLoadPath() {
        return (bitField0_ & 0x00000002) != 0;
      }

      /**
       * Same lazy decode as getName.
       */
      public String getLoadPath() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          return (String)ref;
        }
        byte[] byteArray = (byte[])ref;
        String s = Internal.toStringUtf8(byteArray);
        if (Internal.isValidUtf8(byteArray)) {
          loadPath_ = s;
        }
        return s;
      }

      /**
       * Returns the stored array, which the caller should not modify.
       */
      public byte[] getLoadPathAsBytes() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          byte[] byteArray = Internal.toByteArray((String)ref);
          loadPath_ = byteArray;
          return byteArray;
        }
        return (byte[])ref;
      }

      /**
       * Null is rejected before bit 0x02 changes.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry setLoadPath(String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }

      /**
       * Stores the reference under bit 0x02.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }

      /**
       * Clears bit 0x02 and restores the empty byte array.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      /**
       * Default true; clearing restores true.
       */
      private boolean immutable_ = true;

      /**
       * A new entry reports false here while getImmutable returns true.
       */
      public boolean hasImmutable() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public boolean getImmutable() {
        return immutable_;
      }

      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry setImmutable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000004;
        immutable_ = value;
        return this;
      }

      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        immutable_ = true;
        return this;
      }

      public static final int API_VERSION_FIELD_NUMBER = 4;
      /**
       * Default 2, carried as uint32.
       */
      private int apiVersion_ = 2;

      public boolean hasApiVersion() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public int getApiVersion() {
        return apiVersion_;
      }

      /**
       * Any int is accepted and marked present via bit 0x08.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry setApiVersion(int value) {
        assertMutable();
        bitField0_ |= 0x00000008;
        apiVersion_ = value;
        return this;
      }

      /**
       * Back to the default 2.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry clearApiVersion() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        apiVersion_ = 2;
        return this;
      }

      private static final long serialVersionUID = 0L;

      @Override
      protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Always true; no field is checked.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Writes fields 1 to 4 in order, then unknown fields, and throws if the total differs from
       * the size getSerializedSize cached.
       */
      @Override
      public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
        int bytesWrittenBefore = output.getTotalBytesWritten();
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeByteArray(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeByteArray(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeBool(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          // uint32 encoding, as the parser expects.
          output.writeUInt32(4, apiVersion_);
        }
        unknownFields.writeTo(output);
        int bytesWrittenAfter = output.getTotalBytesWritten();
        // Catches a changed or never-sized entry before the caller uses output of the wrong
        // length.
        if (this.getCachedSize() != bytesWrittenAfter - bytesWrittenBefore) {
          throw new java.lang.RuntimeException("Serialized size doesn't match cached size. You might haveforgotten to call getSerializedSize() or the message wasmodified concurrently.");
        }
      }

      /**
       * Example: name "ab" alone costs 1 tag + 1 length + 2 bytes = 4.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream.computeByteArraySize(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream.computeByteArraySize(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          // Two bytes for any bool.
          size += CodedOutputStream.computeBoolSize(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream.computeUInt32Size(4, apiVersion_);
        }
        size += unknownFields.getSerializedSize();
        this.cachedSize = size;
        return size;
      }

      /**
       * Copy by merging into a fresh entry.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry clone() {
        return newMessageForType().mergeFrom(this);
      }

      /**
       * Typed merge for entries of this class, superclass merge for other messages.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry mergeFrom(
          com.google.protobuf.MutableMessage other) {
        assertMutable();
        if (other instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry) {
          return mergeFrom((com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry)other);
        } else {
          return super.mergeFrom(other);
        }
      }

      /**
       * Overwrites fields other has set; self-merge throws and the shared default returns at once.
       */
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry mergeFrom(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry other) {
        if (this == other) {
          throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Identity comparison with the frozen default.
        if (other == getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          Object ref = other.name_;
          if (ref instanceof String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            // Byte arrays are copied; Strings are shared as is.
            name_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000002;
          Object ref = other.loadPath_;
          if (ref instanceof String) {
            loadPath_ = ref;
          } else {
            byte[] ba = (byte[])ref;
            loadPath_ = Arrays.copyOf(ba, ba.length);
          }
        }
        // Via the setter so the presence bit follows the value.
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        if (other.hasApiVersion()) {
          setApiVersion(other.getApiVersion());
        }
        // Unknown fields are added to this entry's own.
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Parses until end of input; an IOException yields false, keeping fields already read.
       */
      @Override
      public boolean mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                              {
        assertMutable();
        try {
          // The unknown-field builder starts from what this entry already holds.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0:
                done = true;
                continue;
              case 10: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                continue;
              }
              // Field 2 as length-delimited bytes.
              case 18: {
                bitField0_ |= 0x00000002;
                loadPath_ = input.readByteArray();
                continue;
              }
              // Field 3 as a varint bool.
              case 24: {
                bitField0_ |= 0x00000004;
                immutable_ = input.readBool();
                continue;
              }
              // Field 4 as uint32.
              case 32: {
                bitField0_ |= 0x00000008;
                apiVersion_ = input.readUInt32();
                continue;
              }
              // Unmatched tags become unknown fields or end the loop.
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                continue;
              }
            }
          }
          // Unknown fields are replaced only after a full, successful parse.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (IOException e) {
          return false;
        }
      }

      /**
       * Presence, then value, for each field, then unknown fields; string values compare decoded.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        // Other types are left to the superclass.
        if (!(obj instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry)) {
          return super.equals(obj);
        }
        com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry other = (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry) obj;

        boolean result = true;
        // An explicitly set field never equals an unset one.
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasLoadPath() == other.hasLoadPath());
        if (hasLoadPath()) {
          result = result && getLoadPath()
              .equals(other.getLoadPath());
        }
        result = result && (hasImmutable() == other.hasImmutable());
        if (hasImmutable()) {
          result =
              result
              && getImmutable()
              == other.getImmutable();
        }
        result = result && (hasApiVersion() == other.hasApiVersion());
        if (hasApiVersion()) {
          result =
              result
              && getApiVersion()
              == other.getApiVersion();
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Present fields only, each mixed in by number and value; unknown fields last.
       */
      @Override
      public int hashCode() {
        int hash = 41;
        // Start value: 779 plus the descriptor hash.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasLoadPath()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getLoadPath().hashCode();
        }
        if (hasImmutable()) {
          hash = (37 * hash) + 3;
          hash =
              (53 * hash)
              + Internal.hashBoolean(
                  getImmutable());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + 4;
          hash =
              (53 * hash)
              + getApiVersion();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Every field back to its default, every presence bit cleared.
       */
      @Override
      public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry clear() {
        assertMutable();
        // Superclass state is reset first.
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000004);
        apiVersion_ = 2;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Cached result of the by-name lookup below.
       */
      private static volatile com.google.protobuf.Message immutableDefault = null;

      static {
        // Class-load setup in a fixed order: version check, default instance, parser.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
          /* major= */ 0,
          /* minor= */ 20260205,
          /* patch= */ 0,
          /* suffix= */ "",
          "GeneratedServiceEntry");
        // Set up fully before makeImmutable freezes it.
        defaultInstance = new GeneratedServiceEntry(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        // The parser takes the finished default instance as its prototype.
        PARSER = AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      /**
       * Looks up the named class once and caches it for later calls.
       */
      @Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault(
              "com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedServiceEntry");
        }
        return immutableDefault;
      }
    }

    /**
     * Field 2, each element a nested extension entry sent with tag 18.
     */
    public static final int EXTENSION_FIELD_NUMBER = 2;
    /**
     * Null until first written; readers treat null as empty, and clearExtension sets it back to
     * null rather than emptying it.
     */
    private List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry> extension_
         = null;

    /**
     * Creates the backing ArrayList on first need; the writers below call this before touching
     * extension_.
     */
    private void ensureExtensionInitialized() {
      if (extension_ == null) {
        extension_ = new ArrayList<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry>();
      }
    }

    /**
     * Returns 0 when the list was never created or was cleared.
     */
    public int getExtensionCount() {
      return extension_ == null ? 0 : extension_.size();
    }

    /**
     * Read-only view over the live list: later additions show through it, but it cannot change
     * this message. With no list, returns the shared empty list.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry> getExtensionList() {
      if (extension_ == null) {
        return Collections.emptyList();
      }
      return Collections.<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry>unmodifiableList(extension_);
    }

    /**
     * Returns the backing list itself, creating it if absent, so edits through it change this
     * message directly.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry> getMutableExtensionList() {
      assertMutable();
      ensureExtensionInitialized();
      return extension_;
    }

    /**
     * index must lie in 0 to getExtensionCount() - 1; this reads the backing list directly.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry getExtension(int index) {
      return extension_.get(index);
    }

    /**
     * Returns the same stored entry as getExtension; the entry is itself mutable, so changing it
     * changes this message.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry getMutableExtension(int index) {
      return extension_.get(index);
    }

    /**
     * Appends a new empty entry and returns it for the caller to fill in; merge and parse both
     * build entries this way.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry addExtension() {
      assertMutable();
      ensureExtensionInitialized();
      com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry value = com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry.newMessage();
      extension_.add(value);
      return value;
    }

    /**
     * Stores the given entry by reference, not as a copy; null is rejected before the list is
     * created.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addExtension(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtensionInitialized();
      extension_.add(value);
      return this;
    }

    /**
     * Creates the list if needed, then hands the appending to AbstractMutableMessageLite.addAll.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addAllExtension(
        Iterable<? extends com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry> values) {
      assertMutable();
      ensureExtensionInitialized();
      AbstractMutableMessageLite.addAll(values, extension_);
      return this;
    }

    /**
     * Replaces an existing position: the list is created first, but an index outside 0 to size - 1
     * still throws from ArrayList.set, so this cannot append.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata setExtension(int index, com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtensionInitialized();
      extension_.set(index, value);
      return this;
    }

    /**
     * Drops the whole list; any list obtained earlier from getMutableExtensionList is no longer
     * attached to this message.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata clearExtension() {
      assertMutable();
      extension_ = null;
      return this;
    }

    /**
     * Field 3, message entries sent with tag 26; same lazy, null-means-empty list as extension_.
     */
    public static final int GENERATED_MESSAGE_FIELD_NUMBER = 3;
    private List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry> generatedMessage_
         = null;

    /**
     * Lazy creation on first write.
     */
    private void ensureGeneratedMessageInitialized() {
      if (generatedMessage_ == null) {
        generatedMessage_ = new ArrayList<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry>();
      }
    }

    /**
     * Null-safe count.
     */
    public int getGeneratedMessageCount() {
      return generatedMessage_ == null ? 0 : generatedMessage_.size();
    }

    /**
     * Unmodifiable view of the live list, or the shared empty list when none exists.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry> getGeneratedMessageList() {
      if (generatedMessage_ == null) {
        return Collections.emptyList();
      }
      return Collections.<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry>unmodifiableList(generatedMessage_);
    }

    /**
     * Hands out the backing list itself after creating it if needed.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry> getMutableGeneratedMessageList() {
      assertMutable();
      ensureGeneratedMessageInitialized();
      return generatedMessage_;
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry getGeneratedMessage(int index) {
      return generatedMessage_.get(index);
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry getMutableGeneratedMessage(int index) {
      return generatedMessage_.get(index);
    }

    /**
     * Appends and returns a new empty message entry.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry addGeneratedMessage() {
      assertMutable();
      ensureGeneratedMessageInitialized();
      com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry value = com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry.newMessage();
      generatedMessage_.add(value);
      return value;
    }

    /**
     * Adds the caller's entry by reference after rejecting null.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addGeneratedMessage(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedMessageInitialized();
      generatedMessage_.add(value);
      return this;
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addAllGeneratedMessage(
        Iterable<? extends com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry> values) {
      assertMutable();
      ensureGeneratedMessageInitialized();
      AbstractMutableMessageLite.addAll(values, generatedMessage_);
      return this;
    }

    /**
     * Overwrites an existing index only; out-of-range indexes throw.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata setGeneratedMessage(int index, com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedMessageInitialized();
      generatedMessage_.set(index, value);
      return this;
    }

    /**
     * Resets the field to null, detaching any list previously handed out.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata clearGeneratedMessage() {
      assertMutable();
      generatedMessage_ = null;
      return this;
    }

    /**
     * Field 4, enum entries sent with tag 34; lazy list, null meaning empty.
     */
    public static final int GENERATED_ENUM_FIELD_NUMBER = 4;
    private List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry> generatedEnum_
         = null;

    /**
     * Creates the list the first time a writer needs it.
     */
    private void ensureGeneratedEnumInitialized() {
      if (generatedEnum_ == null) {
        generatedEnum_ = new ArrayList<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry>();
      }
    }

    public int getGeneratedEnumCount() {
      return generatedEnum_ == null ? 0 : generatedEnum_.size();
    }

    /**
     * Read-only view over the live list, empty when the list is null.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry> getGeneratedEnumList() {
      if (generatedEnum_ == null) {
        return Collections.emptyList();
      }
      return Collections.<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry>unmodifiableList(generatedEnum_);
    }

    /**
     * Returns the backing list for direct editing, creating it first if needed.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry> getMutableGeneratedEnumList() {
      assertMutable();
      ensureGeneratedEnumInitialized();
      return generatedEnum_;
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry getGeneratedEnum(int index) {
      return generatedEnum_.get(index);
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry getMutableGeneratedEnum(int index) {
      return generatedEnum_.get(index);
    }

    /**
     * Appends a fresh enum entry and returns it for filling in.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry addGeneratedEnum() {
      assertMutable();
      ensureGeneratedEnumInitialized();
      com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry value = com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry.newMessage();
      generatedEnum_.add(value);
      return value;
    }

    /**
     * Null is rejected; otherwise the given entry is stored as is.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addGeneratedEnum(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedEnumInitialized();
      generatedEnum_.add(value);
      return this;
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addAllGeneratedEnum(
        Iterable<? extends com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry> values) {
      assertMutable();
      ensureGeneratedEnumInitialized();
      AbstractMutableMessageLite.addAll(values, generatedEnum_);
      return this;
    }

    /**
     * Replaces the entry at an index that must already exist.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata setGeneratedEnum(int index, com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedEnumInitialized();
      generatedEnum_.set(index, value);
      return this;
    }

    /**
     * Sets the list to null; the count drops to 0.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata clearGeneratedEnum() {
      assertMutable();
      generatedEnum_ = null;
      return this;
    }

    /**
     * Field 5, service entries sent with tag 42; lazy list, null meaning empty.
     */
    public static final int GENERATED_SERVICE_FIELD_NUMBER = 5;
    private List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry> generatedService_
         = null;

    private void ensureGeneratedServiceInitialized() {
      if (generatedService_ == null) {
        generatedService_ = new ArrayList<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry>();
      }
    }

    /**
     * 0 when the list is null.
     */
    public int getGeneratedServiceCount() {
      return generatedService_ == null ? 0 : generatedService_.size();
    }

    /**
     * Unmodifiable live view, or the shared empty list.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry> getGeneratedServiceList() {
      if (generatedService_ == null) {
        return Collections.emptyList();
      }
      return Collections.<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry>unmodifiableList(generatedService_);
    }

    /**
     * Exposes the backing list itself.
     */
    public List<com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry> getMutableGeneratedServiceList() {
      assertMutable();
      ensureGeneratedServiceInitialized();
      return generatedService_;
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry getGeneratedService(int index) {
      return generatedService_.get(index);
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry getMutableGeneratedService(int index) {
      return generatedService_.get(index);
    }

    /**
     * Appends a new service entry and returns it.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry addGeneratedService() {
      assertMutable();
      ensureGeneratedServiceInitialized();
      com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry value = com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry.newMessage();
      generatedService_.add(value);
      return value;
    }

    /**
     * Stores the given entry by reference once null is ruled out.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addGeneratedService(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedServiceInitialized();
      generatedService_.add(value);
      return this;
    }

    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata addAllGeneratedService(
        Iterable<? extends com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry> values) {
      assertMutable();
      ensureGeneratedServiceInitialized();
      AbstractMutableMessageLite.addAll(values, generatedService_);
      return this;
    }

    /**
     * ArrayList.set throws for an index outside the current size.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata setGeneratedService(int index, com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedServiceInitialized();
      generatedService_.set(index, value);
      return this;
    }

    /**
     * Detaches the list by setting it to null.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata clearGeneratedService() {
      assertMutable();
      generatedService_ = null;
      return this;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Returns true without visiting the entry lists.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Writes each list's entries in list order, grouped by field 2, 3, 4 and 5, then unknown
     * fields; each entry goes through writeMessageWithCachedSizes with its field number.
     * getSerializedSize on this message must run after the last change anywhere in the tree, or
     * the final size check can fail.
     */
    @Override
    public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
      int bytesWrittenBefore = output.getTotalBytesWritten();
      // A null list writes nothing, the same as an empty one.
      if (this.extension_ != null) {
        for (int i = 0; i < this.extension_.size(); i++) {
          extension_.get(i).writeMessageWithCachedSizes(2, output);
        }
      }
      if (this.generatedMessage_ != null) {
        for (int i = 0; i < this.generatedMessage_.size(); i++) {
          generatedMessage_.get(i).writeMessageWithCachedSizes(3, output);
        }
      }
      if (this.generatedEnum_ != null) {
        for (int i = 0; i < this.generatedEnum_.size(); i++) {
          generatedEnum_.get(i).writeMessageWithCachedSizes(4, output);
        }
      }
      if (this.generatedService_ != null) {
        for (int i = 0; i < this.generatedService_.size(); i++) {
          generatedService_.get(i).writeMessageWithCachedSizes(5, output);
        }
      }
      unknownFields.writeTo(output);
      int bytesWrittenAfter = output.getTotalBytesWritten();
      // The bytes written must equal the size cached by getSerializedSize.
      if (this.getCachedSize() != bytesWrittenAfter - bytesWrittenBefore) {
        throw new java.lang.RuntimeException("Serialized size doesn't match cached size. You might haveforgotten to call getSerializedSize() or the message wasmodified concurrently.");
      }
    }

    /**
     * Asks computeMessageSize for each entry's tag, length prefix and body, which also refreshes
     * that entry's cached size. Example: one extension entry with a 7-byte body adds 1 tag + 1
     * length + 7 = 9 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (this.extension_ != null) {
        for (int i = 0; i < this.extension_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(2, extension_.get(i));
        }
      }
      if (this.generatedMessage_ != null) {
        for (int i = 0; i < this.generatedMessage_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(3, generatedMessage_.get(i));
        }
      }
      if (this.generatedEnum_ != null) {
        for (int i = 0; i < this.generatedEnum_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(4, generatedEnum_.get(i));
        }
      }
      if (this.generatedService_ != null) {
        for (int i = 0; i < this.generatedService_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(5, generatedService_.get(i));
        }
      }
      size += unknownFields.getSerializedSize();
      // Checked by writeToWithCachedSizes against the bytes it writes.
      this.cachedSize = size;
      return size;
    }

    /**
     * Deep copy: merging into an empty message creates a fresh entry for every element instead of
     * sharing them.
     */
    @Override
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata clone() {
      return newMessageForType().mergeFrom(this);
    }

    /**
     * Same-class messages take the typed merge; other MutableMessage types go to the superclass.
     */
    @Override
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata mergeFrom(
        com.google.protobuf.MutableMessage other) {
      assertMutable();
      if (other instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata) {
        return mergeFrom((com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata)other);
      } else {
        return super.mergeFrom(other);
      }
    }

    /**
     * Appends copies of other's entries after this message's existing ones; nothing is replaced or
     * deduplicated. Each copy is a new entry filled by the entry's typed merge, so byte arrays are
     * duplicated. Self-merge throws before anything changes.
     */
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata mergeFrom(com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata other) {
      if (this == other) {
        throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
      }
      assertMutable();
      if (other == getDefaultInstance()) return this;
      // Skips null and empty source lists, so merging an empty source leaves a null list here
      // still null.
      if (other.extension_ != null && !other.extension_.isEmpty()) {
        ensureExtensionInitialized();
        for (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry message : other.extension_) {
          // Example: this has 2 extension entries and other has 3; afterwards this has 5, with
          // other's three in their original order at indexes 2 to 4.
          addExtension()
              .mergeFrom(message);
        }
      }
      if (other.generatedMessage_ != null && !other.generatedMessage_.isEmpty()) {
        ensureGeneratedMessageInitialized();
        for (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry message : other.generatedMessage_) {
          addGeneratedMessage()
              .mergeFrom(message);
        }
      }
      if (other.generatedEnum_ != null && !other.generatedEnum_.isEmpty()) {
        ensureGeneratedEnumInitialized();
        for (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry message : other.generatedEnum_) {
          addGeneratedEnum()
              .mergeFrom(message);
        }
      }
      if (other.generatedService_ != null && !other.generatedService_.isEmpty()) {
        ensureGeneratedServiceInitialized();
        for (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedServiceEntry message : other.generatedService_) {
          addGeneratedService()
              .mergeFrom(message);
        }
      }
      // Unknown fields from other are added to this message's own.
      mergeUnknownFields(other.unknownFields);
      return this;
    }

    /**
     * Each occurrence of a repeated field's tag appends one new entry and reads its
     * length-delimited body into it, so entries keep wire order and follow any existing ones.
     * Returns false on IOException; entries appended before the failure stay in the lists.
     */
    @Override
    public boolean mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            {
      assertMutable();
      try {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              continue;
            // 18 = 2 << 3 | 2, field 2 as a length-delimited nested message; 26, 34 and 42 are
            // fields 3, 4 and 5 the same way.
            case 18: {
              // The entry is added before its body is read, so a failure partway through leaves a
              // partly filled entry in the list.
              addExtension()
                  .readMessage(input, extensionRegistry);
              continue;
            }
            case 26: {
              addGeneratedMessage()
                  .readMessage(input, extensionRegistry);
              continue;
            }
            case 34: {
              addGeneratedEnum()
                  .readMessage(input, extensionRegistry);
              continue;
            }
            case 42: {
              addGeneratedService()
                  .readMessage(input, extensionRegistry);
              continue;
            }
            // Tags outside fields 2 to 5 become unknown fields, or end the loop when
            // parseUnknownField returns false.
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              continue;
            }
          }
        }
        // Committed only when parsing finishes without an exception.
        this.unknownFields = unknownFields.build();
        return true;
      } catch (IOException e) {
        return false;
      }
    }

    /**
     * Compares the four lists element by element using each entry's equals, then unknown fields.
     * The getters return the empty list for null, so a never-created list equals an empty one.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata)) {
        return super.equals(obj);
      }
      com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata other = (com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata) obj;

      boolean result = true;
      result = result && getExtensionList()
          .equals(other.getExtensionList());
      result =
          result && getGeneratedMessageList()
          .equals(other.getGeneratedMessageList());
      result =
          result && getGeneratedEnumList()
          .equals(other.getGeneratedEnumList());
      result =
          result && getGeneratedServiceList()
          .equals(other.getGeneratedServiceList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * A list contributes only when non-empty, matching how equals treats null and empty lists.
     * Example: with one extension entry and nothing else, hash = 29 * (53 * (37 * (779 + d) + 2) +
     * L) + u, where d is the descriptor hash, L the list hash and u the unknown-field hash.
     */
    @Override
    public int hashCode() {
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if ((getExtensionCount() > 0)) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getExtensionList().hashCode();
      }
      if ((getGeneratedMessageCount() > 0)) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getGeneratedMessageList().hashCode();
      }
      if ((getGeneratedEnumCount() > 0)) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getGeneratedEnumList().hashCode();
      }
      if ((getGeneratedServiceCount() > 0)) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getGeneratedServiceList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      return hash;
    }

    /**
     * Sets all four lists to null after the superclass resets its own state; lists handed out
     * earlier are detached.
     */
    @Override
    public com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata clear() {
      assertMutable();
      super.clear();
      extension_ = null;
      generatedMessage_ = null;
      generatedEnum_ = null;
      generatedService_ = null;
      return this;
    }

    /**
     * Cached result of the lookup in internalImmutableDefault below; volatile so other threads see
     * it once stored.
     */
    private static volatile com.google.protobuf.Message immutableDefault = null;

    static {
      // Class-load setup: a runtime version check, then a frozen default instance, then a parser
      // built from it.
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "GeneratedMetadata");
      // The no-init constructor leaves initFields to the next line, so setup completes before
      // makeImmutable.
      defaultInstance = new GeneratedMetadata(true);
      defaultInstance.initFields();
      defaultInstance.makeImmutable();
      // Must come after makeImmutable because the parser is created from the finished default
      // instance.
      PARSER = AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
    }

    /**
     * Looks up the class named by the string once and caches it; racing first calls may each
     * perform the lookup, and the later write wins.
     */
    @Override
    protected com.google.protobuf.Message internalImmutableDefault() {
      if (immutableDefault == null) {
        immutableDefault = internalImmutableDefault(
            "com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata");
      }
      return immutableDefault;
    }
  }

  /**
   * File-level descriptor, assigned from GeneratedMetadataProtoInternalDescriptors in the static
   * block below.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Descriptor and accessor-table pairs for the top-level message and each nested entry type. All
   * are assigned once in the static block below, and every message's getDescriptor and
   * internalGetFieldAccessorTable read them.
   */
  private static final Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
  private static final GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
  private static final GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
  private static final GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
  private static final GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_descriptor;
  private static final GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_fieldAccessorTable;

  /**
   * Source for every descriptor above; set first in the static block.
   */
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Initialization order matters: the file descriptor is taken first, then message type 0 of the
    // file, then its nested types by index, each before its accessor table is built from it.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "MutableGeneratedMetadataProto");
    descriptor = GeneratedMetadataProtoInternalDescriptors.descriptor;
    // GeneratedMetadata is message index 0 in the file.
    internal_static_proto2_compiler_java_GeneratedMetadata_descriptor =
      getDescriptor().getMessageType(0);
    // The accessor names line up with the message's fields in order: Extension, GeneratedMessage,
    // GeneratedEnum and GeneratedService for fields 2 to 5.
    internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_descriptor,
        new String[] { "Extension", "GeneratedMessage", "GeneratedEnum", "GeneratedService", });
    // Nested index 0 is the extension entry; indexes 1, 2 and 3 below are the message, enum and
    // service entries, matching what each nested class's getDescriptor returns.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedType(0);
    // Eight accessor names in field order 1 to 8; the list must stay aligned with the descriptor's
    // field order.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor,
        new String[] { "Name", "Number", "ExtendedType", "LoadPath", "Immutable", "UseScopeAsAltName", "ApiVersion", "IsBuildable", });
    // Nested index 1 belongs to GeneratedMessageEntry.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedType(1);
    // Four names, for fields 1 to 4 of the message entry.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor,
        new String[] { "Name", "LoadPath", "Immutable", "ApiVersion", });
    // Nested index 2 belongs to GeneratedEnumEntry.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedType(2);
    // Same four names as the message entry, since the fields are the same.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor,
        new String[] { "Name", "LoadPath", "Immutable", "ApiVersion", });
    // Nested index 3 belongs to GeneratedServiceEntry.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedType(3);
    // Four names again, in field order.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedServiceEntry_descriptor,
        new String[] { "Name", "LoadPath", "Immutable", "ApiVersion", });
    // Runs after every descriptor and accessor table is assigned, as the final step of static
    // initialization.
    initializeDescriptorMutable();
  }
  /**
   * Called once, from the end of the static block.
   */
  private static void initializeDescriptorMutable() {
    // Resolve mutable features for this file.
    descriptor.resolveAllFeaturesMutable();
  }
}
