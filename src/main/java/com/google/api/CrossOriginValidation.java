package com.google.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.RuntimeVersion;

import java.io.IOException;

/**
 * Immutable message with three repeated string fields (1 to 3), one repeated int64 field (4) and
 * one singular string (5). Instances are built only through Builder or the parser, and a built
 * instance never changes afterwards, which is what makes the memoized size and hash below valid.
 */
@Internal.ProtoNonnullApi
public final class CrossOriginValidation extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.api.CrossOriginValidation)
    CrossOriginValidationOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs when the class loads. If the protobuf runtime on the classpath does not accept this
    // code, class loading fails here instead of at some later field access.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "CrossOriginValidation");
  }
  // Use CrossOriginValidation.newBuilder() to construct.
  private CrossOriginValidation(GeneratedMessage.Builder<?> builder) {
    // The fields keep their declared empty defaults here; Builder.buildPartial0 overwrites only
    // the ones whose builder bit is set.
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE, so every field starts empty.
   */
  private CrossOriginValidation() {
    allowedOrigins_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    allowedMethods_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    allowedHeaders_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    allowedOriginPenUsers_ = emptyLongList();
    legacyPathPrefix_ = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return HttpProto.internal_static_google_api_CrossOriginValidation_descriptor;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return HttpProto.internal_static_google_api_CrossOriginValidation_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Accessors are set up on first reflective use, not at class load.
    return HttpProto.internal_static_google_api_CrossOriginValidation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CrossOriginValidation.class, CrossOriginValidation.Builder.class);
  }

  public static final int ALLOWED_ORIGINS_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private com.google.protobuf.LazyStringArrayList allowedOrigins_ =
      com.google.protobuf.LazyStringArrayList.emptyList();
  /**
   * <code>repeated string allowed_origins = 1;</code>
   * @return A list containing the allowedOrigins.
   */
  public com.google.protobuf.ProtocolStringList
      getAllowedOriginsList() {
    return allowedOrigins_;
  }
  /**
   * <code>repeated string allowed_origins = 1;</code>
   * @return The count of allowedOrigins.
   */
  public int getAllowedOriginsCount() {
    return allowedOrigins_.size();
  }
  /**
   * <code>repeated string allowed_origins = 1;</code>
   * @param index The index of the element to return.
   * @return The allowedOrigins at the given index.
   */
  public String getAllowedOrigins(int index) {
    return allowedOrigins_.get(index);
  }
  /**
   * <code>repeated string allowed_origins = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the allowedOrigins at the given index.
   */
  public com.google.protobuf.ByteString
      getAllowedOriginsBytes(int index) {
    return allowedOrigins_.getByteString(index);
  }

  public static final int ALLOWED_METHODS_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private com.google.protobuf.LazyStringArrayList allowedMethods_ =
      com.google.protobuf.LazyStringArrayList.emptyList();
  /**
   * <code>repeated string allowed_methods = 2;</code>
   * @return A list containing the allowedMethods.
   */
  public com.google.protobuf.ProtocolStringList
      getAllowedMethodsList() {
    return allowedMethods_;
  }
  /**
   * <code>repeated string allowed_methods = 2;</code>
   * @return The count of allowedMethods.
   */
  public int getAllowedMethodsCount() {
    return allowedMethods_.size();
  }
  /**
   * <code>repeated string allowed_methods = 2;</code>
   * @param index The index of the element to return.
   * @return The allowedMethods at the given index.
   */
  public String getAllowedMethods(int index) {
    return allowedMethods_.get(index);
  }
  /**
   * <code>repeated string allowed_methods = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the allowedMethods at the given index.
   */
  public com.google.protobuf.ByteString
      getAllowedMethodsBytes(int index) {
    return allowedMethods_.getByteString(index);
  }

  public static final int ALLOWED_HEADERS_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private com.google.protobuf.LazyStringArrayList allowedHeaders_ =
      com.google.protobuf.LazyStringArrayList.emptyList();
  /**
   * <code>repeated string allowed_headers = 3;</code>
   * @return A list containing the allowedHeaders.
   */
  public com.google.protobuf.ProtocolStringList
      getAllowedHeadersList() {
    return allowedHeaders_;
  }
  /**
   * <code>repeated string allowed_headers = 3;</code>
   * @return The count of allowedHeaders.
   */
  public int getAllowedHeadersCount() {
    return allowedHeaders_.size();
  }
  /**
   * <code>repeated string allowed_headers = 3;</code>
   * @param index The index of the element to return.
   * @return The allowedHeaders at the given index.
   */
  public String getAllowedHeaders(int index) {
    return allowedHeaders_.get(index);
  }
  /**
   * <code>repeated string allowed_headers = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the allowedHeaders at the given index.
   */
  public com.google.protobuf.ByteString
      getAllowedHeadersBytes(int index) {
    return allowedHeaders_.getByteString(index);
  }

  public static final int ALLOWED_ORIGIN_PEN_USERS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.LongList allowedOriginPenUsers_ =
      emptyLongList();
  /**
   * <code>repeated int64 allowed_origin_pen_users = 4;</code>
   * @return A list containing the allowedOriginPenUsers.
   */
  public java.util.List<Long>
      getAllowedOriginPenUsersList() {
    return allowedOriginPenUsers_;
  }
  /**
   * <code>repeated int64 allowed_origin_pen_users = 4;</code>
   * @return The count of allowedOriginPenUsers.
   */
  public int getAllowedOriginPenUsersCount() {
    return allowedOriginPenUsers_.size();
  }
  /**
   * <code>repeated int64 allowed_origin_pen_users = 4;</code>
   * @param index The index of the element to return.
   * @return The allowedOriginPenUsers at the given index.
   */
  public long getAllowedOriginPenUsers(int index) {
    return allowedOriginPenUsers_.getLong(index);
  }
  /**
   * Byte length of the packed payload of field 4, without its tag and length prefix. It stays -1
   * until getSerializedSize runs, and writeTo depends on that call having happened first.
   */
  private int allowedOriginPenUsersMemoizedSerializedSize = -1;

  public static final int LEGACY_PATH_PREFIX_FIELD_NUMBER = 5;
  @SuppressWarnings("serial")
  private volatile Object legacyPathPrefix_ = "";
  /**
   * <code>string legacy_path_prefix = 5;</code>
   * @return The legacyPathPrefix.
   */
  public String getLegacyPathPrefix() {
    // Holds either a String or a UTF-8 ByteString. Parsing may store bytes, and they are decoded
    // only on first read.
    Object ref = legacyPathPrefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Caching replaces the bytes with the decoded String. Without it every call decodes again.
      // The field is volatile, so a reader sees either the old bytes or the new String, and both
      // give the same text.
      if (GeneratedMessage.cacheParsedJavaString()) {
        legacyPathPrefix_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string legacy_path_prefix = 5;</code>
   * @return The bytes for legacyPathPrefix.
   */
  public com.google.protobuf.ByteString
      getLegacyPathPrefixBytes() {
    Object ref = legacyPathPrefix_;
    if (ref instanceof String) {
      // Encodes once and keeps the bytes, so later byte reads and writeTo reuse them instead of
      // encoding again.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      legacyPathPrefix_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  @Deprecated
  public final boolean isInitialized() {
    // No field is required, so any instance is complete and build() never throws for this type.
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Must come first. It fills allowedOriginPenUsersMemoizedSerializedSize, which is written as
    // the packed length below. On a fresh instance that field is still -1.
    getSerializedSize();
    for (int i = 0; i < allowedOrigins_.size(); i++) {
      GeneratedMessage.writeString(output, 1, allowedOrigins_.getRaw(i));
    }
    for (int i = 0; i < allowedMethods_.size(); i++) {
      GeneratedMessage.writeString(output, 2, allowedMethods_.getRaw(i));
    }
    for (int i = 0; i < allowedHeaders_.size(); i++) {
      GeneratedMessage.writeString(output, 3, allowedHeaders_.getRaw(i));
    }
    if (getAllowedOriginPenUsersList().size() > 0) {
      // 34 is the wire tag of field 4 with wire type 2: (4 << 3) | 2. It is followed by the
      // payload length, so the int64 values go out packed under a single tag.
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(allowedOriginPenUsersMemoizedSerializedSize);
    }
    // Values are written without their own tags because they belong to the packed block. When the
    // list is empty nothing is written, and the header above is skipped too.
    for (int i = 0; i < allowedOriginPenUsers_.size(); i++) {
      output.writeInt64NoTag(allowedOriginPenUsers_.getLong(i));
    }
    // An empty string is the default and is not sent. A parser therefore cannot tell "unset" apart
    // from "".
    if (!GeneratedMessage.isStringEmpty(legacyPathPrefix_)) {
      GeneratedMessage.writeString(output, 5, legacyPathPrefix_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Because the message is immutable, the first result holds for all
    // later calls.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < allowedOrigins_.size(); i++) {
        dataSize += computeStringSizeNoTag(allowedOrigins_.getRaw(i));
      }
      size += dataSize;
      // Each element also needs a one-byte tag, because tags 10, 18 and 26 are all below 128. For
      // example, ["a", "bc"] gives (1+1) + (1+2) = 5 data bytes plus 2 tag bytes, so 7 in total.
      size += 1 * getAllowedOriginsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < allowedMethods_.size(); i++) {
        dataSize += computeStringSizeNoTag(allowedMethods_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getAllowedMethodsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < allowedHeaders_.size(); i++) {
        dataSize += computeStringSizeNoTag(allowedHeaders_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getAllowedHeadersList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < allowedOriginPenUsers_.size(); i++) {
        // int64 values are varints. A value of 0 to 127 takes 1 byte, 300 takes 2 bytes, and any
        // negative value takes 10 bytes.
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(allowedOriginPenUsers_.getLong(i));
      }
      size += dataSize;
      // The packed header is one tag byte plus the length as a varint. For values [1, 300],
      // dataSize is 1 + 2 = 3 and the field costs 1 + 1 + 3 = 5 bytes. An empty list costs
      // nothing.
      if (!getAllowedOriginPenUsersList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when it is 0 so writeTo always reads a computed value.
      allowedOriginPenUsersMemoizedSerializedSize = dataSize;
    }
    if (!GeneratedMessage.isStringEmpty(legacyPathPrefix_)) {
      // Unlike the repeated fields above, this size already includes the tag.
      size += GeneratedMessage.computeStringSize(5, legacyPathPrefix_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CrossOriginValidation)) {
      // A different type defers to the base comparison and is not treated as unequal here.
      return super.equals(obj);
    }
    CrossOriginValidation other = (CrossOriginValidation) obj;

    if (!getAllowedOriginsList()
        .equals(other.getAllowedOriginsList())) return false;
    if (!getAllowedMethodsList()
        .equals(other.getAllowedMethodsList())) return false;
    if (!getAllowedHeadersList()
        .equals(other.getAllowedHeadersList())) return false;
    if (!getAllowedOriginPenUsersList()
        .equals(other.getAllowedOriginPenUsersList())) return false;
    // Compares the decoded text, so one side holding a String and the other holding bytes still
    // counts as equal.
    if (!getLegacyPathPrefix()
        .equals(other.getLegacyPathPrefix())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed". A hash that really comes out as 0 is recomputed on every call, but
    // the result stays the same.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty repeated fields are left out of the hash. Two messages that differ only by an empty
    // list never exist, because an empty list is the only state of an unset repeated field.
    if (getAllowedOriginsCount() > 0) {
      hash = (37 * hash) + ALLOWED_ORIGINS_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedOriginsList().hashCode();
    }
    if (getAllowedMethodsCount() > 0) {
      hash = (37 * hash) + ALLOWED_METHODS_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedMethodsList().hashCode();
    }
    if (getAllowedHeadersCount() > 0) {
      hash = (37 * hash) + ALLOWED_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedHeadersList().hashCode();
    }
    if (getAllowedOriginPenUsersCount() > 0) {
      hash = (37 * hash) + ALLOWED_ORIGIN_PEN_USERS_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedOriginPenUsersList().hashCode();
    }
    // The singular string is always mixed in, including when it is empty. Equal messages have
    // equal strings, so this still agrees with equals.
    hash = (37 * hash) + LEGACY_PATH_PREFIX_FIELD_NUMBER;
    hash = (53 * hash) + getLegacyPathPrefix().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    return MutableDefaultLoader.get();
  }

  /** Lazy holder for the mutable default of {@link CrossOriginValidation}, or the error from loading it. */
  private static final class MutableDefaultLoader {
    /**
     * Holds either the loaded default or the exception from loading it. Keeping the exception
     * means the class initializer never fails, so every call to get() rethrows the same error
     * instead of later calls seeing a class-initialization error.
     */
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        local = internalMutableDefault(
            "com.google.api.MutableHttpProto$CrossOriginValidation");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        // The load is tried only once. A failure is permanent for the life of this class.
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  }

  public static CrossOriginValidation parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CrossOriginValidation parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CrossOriginValidation parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CrossOriginValidation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CrossOriginValidation parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CrossOriginValidation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CrossOriginValidation parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static CrossOriginValidation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(
            PARSER, input, extensionRegistry);
  }
  /**
   * Returns null when the stream ends before a length prefix is read, which a loop can use as its
   * end-of-input signal.
   */
  @Internal.ProtoMethodMayReturnNull
  public static CrossOriginValidation parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  @Internal.ProtoMethodMayReturnNull
  public static CrossOriginValidation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CrossOriginValidation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static CrossOriginValidation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the branch that returns an empty Builder, so nothing is
    // copied.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CrossOriginValidation prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so that case is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.api.CrossOriginValidation}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.api.CrossOriginValidation)
      CrossOriginValidationOrBuilder {
    /**
     * One bit per field: 0x1 origins, 0x2 methods, 0x4 headers, 0x8 int64 users, 0x10 legacy
     * prefix. A set bit means buildPartial copies that field into the result, and a clear bit
     * leaves the message default.
     */
    private int bitField0_;

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return HttpProto.internal_static_google_api_CrossOriginValidation_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HttpProto.internal_static_google_api_CrossOriginValidation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CrossOriginValidation.class, CrossOriginValidation.Builder.class);
    }

    // Construct using com.google.api.CrossOriginValidation.newBuilder()
    private Builder() {

    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      allowedOrigins_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      allowedMethods_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      allowedHeaders_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      allowedOriginPenUsers_ = emptyLongList();
      legacyPathPrefix_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return HttpProto.internal_static_google_api_CrossOriginValidation_descriptor;
    }

    @Override
    public CrossOriginValidation getDefaultInstanceForType() {
      return CrossOriginValidation.getDefaultInstance();
    }

    @Override
    public CrossOriginValidation build() {
      CrossOriginValidation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CrossOriginValidation buildPartial() {
      CrossOriginValidation result = new CrossOriginValidation(this);
      // With no bits set, the result keeps its declared empty defaults and no copy work is done.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(CrossOriginValidation result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // The list is frozen before the message shares it. A later builder edit then goes through
        // ensure...IsMutable, which copies first, so the built message never sees the change.
        allowedOrigins_.makeImmutable();
        result.allowedOrigins_ = allowedOrigins_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        allowedMethods_.makeImmutable();
        result.allowedMethods_ = allowedMethods_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        allowedHeaders_.makeImmutable();
        result.allowedHeaders_ = allowedHeaders_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        allowedOriginPenUsers_.makeImmutable();
        result.allowedOriginPenUsers_ = allowedOriginPenUsers_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        // No freeze is needed here because both String and ByteString are immutable.
        result.legacyPathPrefix_ = legacyPathPrefix_;
      }
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof CrossOriginValidation) {
        return mergeFrom((CrossOriginValidation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CrossOriginValidation other) {
      // An identity check is enough, since the default instance has nothing to merge.
      if (other == CrossOriginValidation.getDefaultInstance()) return this;
      if (!other.allowedOrigins_.isEmpty()) {
        // When this side is empty, the other message's list is shared instead of copied. Lists
        // taken from a built message are not modifiable, so the first later edit copies it.
        if (allowedOrigins_.isEmpty()) {
          allowedOrigins_ = other.allowedOrigins_;
          bitField0_ |= 0x00000001;
        } else {
          ensureAllowedOriginsIsMutable();
          allowedOrigins_.addAll(other.allowedOrigins_);
        }
        onChanged();
      }
      if (!other.allowedMethods_.isEmpty()) {
        if (allowedMethods_.isEmpty()) {
          allowedMethods_ = other.allowedMethods_;
          bitField0_ |= 0x00000002;
        } else {
          ensureAllowedMethodsIsMutable();
          allowedMethods_.addAll(other.allowedMethods_);
        }
        onChanged();
      }
      if (!other.allowedHeaders_.isEmpty()) {
        if (allowedHeaders_.isEmpty()) {
          allowedHeaders_ = other.allowedHeaders_;
          bitField0_ |= 0x00000004;
        } else {
          ensureAllowedHeadersIsMutable();
          allowedHeaders_.addAll(other.allowedHeaders_);
        }
        onChanged();
      }
      if (!other.allowedOriginPenUsers_.isEmpty()) {
        if (allowedOriginPenUsers_.isEmpty()) {
          allowedOriginPenUsers_ = other.allowedOriginPenUsers_;
          // The shared list is frozen explicitly so that a later add copies it and cannot write
          // into the other message's list.
          allowedOriginPenUsers_.makeImmutable();
          bitField0_ |= 0x00000008;
        } else {
          ensureAllowedOriginPenUsersIsMutable();
          allowedOriginPenUsers_.addAll(other.allowedOriginPenUsers_);
        }
        onChanged();
      }
      // An empty prefix in the other message does not erase a value held here. Otherwise the other
      // message's value replaces this one.
      if (!other.getLegacyPathPrefix().isEmpty()) {
        legacyPathPrefix_ = other.legacyPathPrefix_;
        bitField0_ |= 0x00000010;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      // Unknown fields from the other message are appended to this builder's, not replacing them.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read, so the builder stays unchanged.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 is returned at the end of input and ends the loop normally.
            case 0:
              done = true;
              break;
            // Tags are (field number << 3) | wire type: 10, 18 and 26 are fields 1, 2 and 3 as
            // length-delimited strings. A repeated tag appends another element.
            case 10: {
              ensureAllowedOriginsIsMutable();
              if (GeneratedMessage.Builder.parseStringFieldAsBytes()) {
                allowedOrigins_.add(input.readBytesRequireUtf8());
              } else {
                // Invalid UTF-8 raises an exception in either branch. The elements read before it
                // stay in the list.
                allowedOrigins_.add(input.readStringRequireUtf8());
              }
              break;
            } // case 10
            case 18: {
              ensureAllowedMethodsIsMutable();
              if (GeneratedMessage.Builder.parseStringFieldAsBytes()) {
                allowedMethods_.add(input.readBytesRequireUtf8());
              } else {
                allowedMethods_.add(input.readStringRequireUtf8());
              }
              break;
            } // case 18
            case 26: {
              ensureAllowedHeadersIsMutable();
              if (GeneratedMessage.Builder.parseStringFieldAsBytes()) {
                allowedHeaders_.add(input.readBytesRequireUtf8());
              } else {
                allowedHeaders_.add(input.readStringRequireUtf8());
              }
              break;
            } // case 26
            // 32 is field 4 sent unpacked, one varint per tag. Both this form and the packed form
            // at 34 are accepted and append to the same list.
            case 32: {
              // The value is read before the list is touched, so a read failure leaves the list as
              // it was.
              long v = input.readInt64();
              ensureAllowedOriginPenUsersIsMutable();
              allowedOriginPenUsers_.addLong(v);
              break;
            } // case 32
            case 34: {
              // The limit keeps the inner loop inside the declared length. A length that runs past
              // the end of the input makes the read fail instead of consuming the following
              // fields.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureAllowedOriginPenUsersIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                allowedOriginPenUsers_.addLong(input.readInt64());
              }
              // The outer limit must be restored, or the tags after this block would be read
              // against the wrong bound.
              input.popLimit(limit);
              break;
            } // case 34
            case 42: {
              // When the field appears more than once, the last occurrence wins.
              legacyPathPrefix_ = GeneratedMessage.Builder.parseStringFieldAsBytes() ? input.readBytesRequireUtf8() : input.readStringRequireUtf8();
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            default: {
              // False means an end-group tag was read, which ends this message. Any other unknown
              // field is kept in the unknown-field set.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the exception wraps a plain IOException, that IOException is thrown instead, so I/O
        // failures keep their own type.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so listeners see the elements that were already parsed.
        onChanged();
      } // finally
      return this;
    }

    private com.google.protobuf.LazyStringArrayList allowedOrigins_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    private void ensureAllowedOriginsIsMutable() {
      // Lists shared from a message, taken from emptyList(), or frozen by a getter are not
      // modifiable, so they are copied before any change.
      if (!allowedOrigins_.isModifiable()) {
        allowedOrigins_ =
            new com.google.protobuf.LazyStringArrayList(allowedOrigins_);
      }
      // The bit is set even if nothing is added afterwards. buildPartial then copies a possibly
      // empty list, which is equal to the default.
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @return A list containing the allowedOrigins.
     */
    public com.google.protobuf.ProtocolStringList
        getAllowedOriginsList() {
      // Freezing the list makes the returned object a stable snapshot. The next edit through this
      // builder copies the list instead of changing what the caller holds.
      allowedOrigins_.makeImmutable();
      return allowedOrigins_;
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @return The count of allowedOrigins.
     */
    public int getAllowedOriginsCount() {
      return allowedOrigins_.size();
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @param index The index of the element to return.
     * @return The allowedOrigins at the given index.
     */
    public String getAllowedOrigins(int index) {
      return allowedOrigins_.get(index);
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the allowedOrigins at the given index.
     */
    public com.google.protobuf.ByteString
        getAllowedOriginsBytes(int index) {
      return allowedOrigins_.getByteString(index);
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @param index The index to set the value at.
     * @param value The allowedOrigins to set.
     * @return This builder for chaining.
     */
    public Builder setAllowedOrigins(
        int index, String value) {
      // Null is rejected before the copy and the bit change, so a failed call leaves the builder
      // as it was.
      if (value == null) { throw new NullPointerException(); }
      ensureAllowedOriginsIsMutable();
      allowedOrigins_.set(index, value);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @param value The allowedOrigins to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedOrigins(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureAllowedOriginsIsMutable();
      allowedOrigins_.add(value);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @param values The allowedOrigins to add.
     * @return This builder for chaining.
     */
    public Builder addAllAllowedOrigins(
        Iterable<String> values) {
      ensureAllowedOriginsIsMutable();
      // Null elements in values are rejected by the library helper, which throws
      // NullPointerException.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, allowedOrigins_);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllowedOrigins() {
      // Replaces the list instead of clearing it in place, because the old list may be shared with
      // a built message.
      allowedOrigins_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
      // With the bit cleared, buildPartial leaves the message's own empty default.
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_origins = 1;</code>
     * @param value The bytes of the allowedOrigins to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedOriginsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }

      // Bytes that are not valid UTF-8 throw before the list is touched.
      value = GeneratedMessage.Builder.maybeCreateCachingStringByteString(value);
      checkByteStringIsUtf8(value);
      ensureAllowedOriginsIsMutable();
      allowedOrigins_.add(value);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    private com.google.protobuf.LazyStringArrayList allowedMethods_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    private void ensureAllowedMethodsIsMutable() {
      if (!allowedMethods_.isModifiable()) {
        allowedMethods_ =
            new com.google.protobuf.LazyStringArrayList(allowedMethods_);
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @return A list containing the allowedMethods.
     */
    public com.google.protobuf.ProtocolStringList
        getAllowedMethodsList() {
      allowedMethods_.makeImmutable();
      return allowedMethods_;
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @return The count of allowedMethods.
     */
    public int getAllowedMethodsCount() {
      return allowedMethods_.size();
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @param index The index of the element to return.
     * @return The allowedMethods at the given index.
     */
    public String getAllowedMethods(int index) {
      return allowedMethods_.get(index);
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the allowedMethods at the given index.
     */
    public com.google.protobuf.ByteString
        getAllowedMethodsBytes(int index) {
      return allowedMethods_.getByteString(index);
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @param index The index to set the value at.
     * @param value The allowedMethods to set.
     * @return This builder for chaining.
     */
    public Builder setAllowedMethods(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureAllowedMethodsIsMutable();
      allowedMethods_.set(index, value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @param value The allowedMethods to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedMethods(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureAllowedMethodsIsMutable();
      allowedMethods_.add(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @param values The allowedMethods to add.
     * @return This builder for chaining.
     */
    public Builder addAllAllowedMethods(
        Iterable<String> values) {
      ensureAllowedMethodsIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, allowedMethods_);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllowedMethods() {
      allowedMethods_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_methods = 2;</code>
     * @param value The bytes of the allowedMethods to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedMethodsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }

      value = GeneratedMessage.Builder.maybeCreateCachingStringByteString(value);
      checkByteStringIsUtf8(value);
      ensureAllowedMethodsIsMutable();
      allowedMethods_.add(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    private com.google.protobuf.LazyStringArrayList allowedHeaders_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    private void ensureAllowedHeadersIsMutable() {
      if (!allowedHeaders_.isModifiable()) {
        allowedHeaders_ =
            new com.google.protobuf.LazyStringArrayList(allowedHeaders_);
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @return A list containing the allowedHeaders.
     */
    public com.google.protobuf.ProtocolStringList
        getAllowedHeadersList() {
      allowedHeaders_.makeImmutable();
      return allowedHeaders_;
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @return The count of allowedHeaders.
     */
    public int getAllowedHeadersCount() {
      return allowedHeaders_.size();
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @param index The index of the element to return.
     * @return The allowedHeaders at the given index.
     */
    public String getAllowedHeaders(int index) {
      return allowedHeaders_.get(index);
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the allowedHeaders at the given index.
     */
    public com.google.protobuf.ByteString
        getAllowedHeadersBytes(int index) {
      return allowedHeaders_.getByteString(index);
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @param index The index to set the value at.
     * @param value The allowedHeaders to set.
     * @return This builder for chaining.
     */
    public Builder setAllowedHeaders(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureAllowedHeadersIsMutable();
      allowedHeaders_.set(index, value);
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @param value The allowedHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedHeaders(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureAllowedHeadersIsMutable();
      allowedHeaders_.add(value);
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @param values The allowedHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addAllAllowedHeaders(
        Iterable<String> values) {
      ensureAllowedHeadersIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, allowedHeaders_);
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllowedHeaders() {
      allowedHeaders_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string allowed_headers = 3;</code>
     * @param value The bytes of the allowedHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedHeadersBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }

      value = GeneratedMessage.Builder.maybeCreateCachingStringByteString(value);
      checkByteStringIsUtf8(value);
      ensureAllowedHeadersIsMutable();
      allowedHeaders_.add(value);
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    private com.google.protobuf.Internal.LongList allowedOriginPenUsers_ = emptyLongList();
    private void ensureAllowedOriginPenUsersIsMutable() {
      if (!allowedOriginPenUsers_.isModifiable()) {
        // A modifiable copy is made for the same reason as the string lists: the current list may
        // belong to a built message or be the shared empty list.
        allowedOriginPenUsers_ = makeMutableCopy(allowedOriginPenUsers_);
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>repeated int64 allowed_origin_pen_users = 4;</code>
     * @return A list containing the allowedOriginPenUsers.
     */
    public java.util.List<Long>
        getAllowedOriginPenUsersList() {
      allowedOriginPenUsers_.makeImmutable();
      return allowedOriginPenUsers_;
    }
    /**
     * <code>repeated int64 allowed_origin_pen_users = 4;</code>
     * @return The count of allowedOriginPenUsers.
     */
    public int getAllowedOriginPenUsersCount() {
      return allowedOriginPenUsers_.size();
    }
    /**
     * <code>repeated int64 allowed_origin_pen_users = 4;</code>
     * @param index The index of the element to return.
     * @return The allowedOriginPenUsers at the given index.
     */
    public long getAllowedOriginPenUsers(int index) {
      return allowedOriginPenUsers_.getLong(index);
    }
    /**
     * <code>repeated int64 allowed_origin_pen_users = 4;</code>
     * @param index The index to set the value at.
     * @param value The allowedOriginPenUsers to set.
     * @return This builder for chaining.
     */
    public Builder setAllowedOriginPenUsers(
        int index, long value) {

      // No null check is needed, since the value is a primitive long.
      ensureAllowedOriginPenUsersIsMutable();
      allowedOriginPenUsers_.setLong(index, value);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 allowed_origin_pen_users = 4;</code>
     * @param value The allowedOriginPenUsers to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedOriginPenUsers(long value) {

      ensureAllowedOriginPenUsersIsMutable();
      allowedOriginPenUsers_.addLong(value);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 allowed_origin_pen_users = 4;</code>
     * @param values The allowedOriginPenUsers to add.
     * @return This builder for chaining.
     */
    public Builder addAllAllowedOriginPenUsers(
        Iterable<? extends Long> values) {
      ensureAllowedOriginPenUsersIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, allowedOriginPenUsers_);
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 allowed_origin_pen_users = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllowedOriginPenUsers() {
      // Replaced rather than cleared in place, because the old list may be shared.
      allowedOriginPenUsers_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }

    private Object legacyPathPrefix_ = "";
    /**
     * <code>string legacy_path_prefix = 5;</code>
     * @return The legacyPathPrefix.
     */
    public String getLegacyPathPrefix() {
      Object ref = legacyPathPrefix_;
      // Same lazy decoding as the message getter. The String is cached only when the runtime
      // allows it.
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (GeneratedMessage.cacheParsedJavaString()) {
          legacyPathPrefix_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string legacy_path_prefix = 5;</code>
     * @return The bytes for legacyPathPrefix.
     */
    public com.google.protobuf.ByteString
        getLegacyPathPrefixBytes() {
      Object ref = legacyPathPrefix_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // The encoded bytes are kept so that build and later byte reads do not encode again.
        legacyPathPrefix_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string legacy_path_prefix = 5;</code>
     * @param value The legacyPathPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setLegacyPathPrefix(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      legacyPathPrefix_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>string legacy_path_prefix = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLegacyPathPrefix() {
      // Resets to the default "", and clearing the bit makes buildPartial skip the field.
      legacyPathPrefix_ = getDefaultInstance().getLegacyPathPrefix();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    /**
     * <code>string legacy_path_prefix = 5;</code>
     * @param value The bytes for legacyPathPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setLegacyPathPrefixBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      value = GeneratedMessage.Builder.maybeCreateCachingStringByteString(value);
      // Invalid UTF-8 throws before the stored value or the bit changes.
      checkByteStringIsUtf8(value);
      legacyPathPrefix_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:google.api.CrossOriginValidation)
  }

  // @@protoc_insertion_point(class_scope:google.api.CrossOriginValidation)
  private static final CrossOriginValidation DEFAULT_INSTANCE;
  static {
    // The shortcuts in toBuilder and mergeFrom rely on this single instance staying the same
    // object.
    DEFAULT_INSTANCE = new CrossOriginValidation();
  }

  public static CrossOriginValidation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<CrossOriginValidation>
      PARSER = new com.google.protobuf.AbstractParser<CrossOriginValidation>() {
    @Override
    public CrossOriginValidation parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A fresh builder is used for each parse, so no state carries over between parses.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Any elements parsed before the failure are attached to the exception as an unfinished
        // message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are wrapped so callers of this parser see a single exception type, with
        // the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial rather than build, because a message of this type has no required fields
      // that could make it incomplete.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<CrossOriginValidation> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<CrossOriginValidation> getParserForType() {
    return PARSER;
  }

  @Override
  public CrossOriginValidation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
