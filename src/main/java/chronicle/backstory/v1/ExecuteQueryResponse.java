/*
 * Holds one query response as an immutable protobuf message: a list of column metadata entries, a
 * list of result entries and a completion flag. Instances come from the nested Builder, which
 * keeps its lists in plain java lists or, once a nested builder is requested, in
 * RepeatedFieldBuilder objects, and hands frozen lists to the message in buildPartial. Parsing
 * runs the other way: PARSER creates a Builder, feeds the wire bytes through its tag loop in
 * mergeFrom, and builds the result. writeTo and getSerializedSize walk the three fields in
 * field-number order, and the message caches both its size and its hash after first use.
 */
package chronicle.backstory.v1;

/**
 * <pre>
 * Response message of ExecuteQuery.
 * </pre>
 *
 * Protobuf type {@code chronicle.backstory.v1.ExecuteQueryResponse}
 */
public final class ExecuteQueryResponse extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:chronicle.backstory.v1.ExecuteQueryResponse)
    ExecuteQueryResponseOrBuilder {
  /**
   * Serialization id kept fixed at zero; the message itself travels as protobuf bytes through
   * writeTo and the parse methods, not through this id.
   */
  private static final long serialVersionUID = 0L;
  static {
    // Runs once at class load and makes the protobuf runtime check that it accepts the gencode
    // version this class declares; on a mismatch the check throws and the class cannot be used.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      36,
      2,
      "",
      "ExecuteQueryResponse");
  }
  // Use ExecuteQueryResponse.newBuilder() to construct.
  private ExecuteQueryResponse(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Only buildPartial calls this; the superclass takes the builder's unknown fields, and the
    // known fields are assigned afterwards by buildPartialRepeatedFields and buildPartial0.
    super(builder);
  }
  private ExecuteQueryResponse() {
    // Used only for DEFAULT_INSTANCE, so the default message reports both lists as empty rather
    // than null, and every accessor on it works without null checks.
    columnsMetadata_ = java.util.Collections.emptyList();
    queryResults_ = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in ConnectorProto and is shared by the message and its Builder, so
    // reflection-based code sees the same schema from either side.
    return chronicle.backstory.v1.ConnectorProto.internal_static_chronicle_backstory_v1_ExecuteQueryResponse_descriptor;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return chronicle.backstory.v1.ConnectorProto.internal_static_chronicle_backstory_v1_ExecuteQueryResponse_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is set up on first use and links each schema field to the getters and
    // setters of this class and its Builder for reflective access.
    return chronicle.backstory.v1.ConnectorProto.internal_static_chronicle_backstory_v1_ExecuteQueryResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            chronicle.backstory.v1.ExecuteQueryResponse.class, chronicle.backstory.v1.ExecuteQueryResponse.Builder.class);
  }

  /**
   * Field numbers are also mixed into hashCode, so they tie the hash to the field and not just to
   * the value.
   */
  public static final int COLUMNS_METADATA_FIELD_NUMBER = 1;
  /**
   * Holds whatever list the builder handed over at build time, an unmodifiable wrapper, an empty
   * list or a list built by a RepeatedFieldBuilder; it is never written after the message is
   * built.
   */
  @SuppressWarnings("serial")
  private java.util.List<chronicle.backstory.v1.ColumnMetadata> columnsMetadata_;
  /**
   * <pre>
   * Metadata for the columns in the query result.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
   */
  @java.lang.Override
  public java.util.List<chronicle.backstory.v1.ColumnMetadata> getColumnsMetadataList() {
    // Returns the stored list itself, without a copy, which is safe to share only because the
    // builder froze it before handing it over.
    return columnsMetadata_;
  }
  /**
   * <pre>
   * Metadata for the columns in the query result.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends chronicle.backstory.v1.ColumnMetadataOrBuilder>
      getColumnsMetadataOrBuilderList() {
    // Same list as getColumnsMetadataList, typed for callers that accept either messages or
    // builders.
    return columnsMetadata_;
  }
  /**
   * <pre>
   * Metadata for the columns in the query result.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
   */
  @java.lang.Override
  public int getColumnsMetadataCount() {
    // Zero for a default or freshly parsed message with no field-1 entries.
    return columnsMetadata_.size();
  }
  /**
   * <pre>
   * Metadata for the columns in the query result.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
   */
  @java.lang.Override
  public chronicle.backstory.v1.ColumnMetadata getColumnsMetadata(int index) {
    // Delegates to List.get, so an index outside 0 to count minus one throws
    // IndexOutOfBoundsException.
    return columnsMetadata_.get(index);
  }
  /**
   * <pre>
   * Metadata for the columns in the query result.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
   */
  @java.lang.Override
  public chronicle.backstory.v1.ColumnMetadataOrBuilder getColumnsMetadataOrBuilder(
      int index) {
    return columnsMetadata_.get(index);
  }

  /**
   * Wire field 2, written after all field-1 entries by writeTo.
   */
  public static final int QUERY_RESULTS_FIELD_NUMBER = 2;
  /**
   * Frozen at build time like columnsMetadata_; entries keep the order they were added or parsed
   * in.
   */
  @SuppressWarnings("serial")
  private java.util.List<chronicle.backstory.v1.QueryResult> queryResults_;
  /**
   * <pre>
   * Query result data.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
   */
  @java.lang.Override
  public java.util.List<chronicle.backstory.v1.QueryResult> getQueryResultsList() {
    // Returns the stored list directly; callers that need to change it must go through toBuilder.
    return queryResults_;
  }
  /**
   * <pre>
   * Query result data.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
   */
  @java.lang.Override
  public java.util.List<? extends chronicle.backstory.v1.QueryResultOrBuilder>
      getQueryResultsOrBuilderList() {
    return queryResults_;
  }
  /**
   * <pre>
   * Query result data.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
   */
  @java.lang.Override
  public int getQueryResultsCount() {
    // Zero when no field-2 entries were added or parsed.
    return queryResults_.size();
  }
  /**
   * <pre>
   * Query result data.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
   */
  @java.lang.Override
  public chronicle.backstory.v1.QueryResult getQueryResults(int index) {
    // Index must lie in 0 to getQueryResultsCount minus one, otherwise List.get throws.
    return queryResults_.get(index);
  }
  /**
   * <pre>
   * Query result data.
   * </pre>
   *
   * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
   */
  @java.lang.Override
  public chronicle.backstory.v1.QueryResultOrBuilder getQueryResultsOrBuilder(
      int index) {
    return queryResults_.get(index);
  }

  public static final int IS_DONE_FIELD_NUMBER = 3;
  /**
   * Defaults to false, which is also the value writeTo treats as absent and leaves off the wire.
   */
  private boolean isDone_ = false;
  /**
   * <pre>
   * Whether the query execution is complete.
   * </pre>
   *
   * <code>bool is_done = 3;</code>
   * @return The isDone.
   */
  @java.lang.Override
  public boolean getIsDone() {
    return isDone_;
  }

  @java.lang.Override
  @java.lang.Deprecated
  public final boolean isInitialized() {
    // The message has no required fields, so this always reports true and build never rejects a
    // message.
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each column entry is written as its own tagged, length-delimited record under field 1, in
    // list order, so a reader rebuilds the same order.
    for (int i = 0; i < columnsMetadata_.size(); i++) {
      output.writeMessage(1, columnsMetadata_.get(i));
    }
    // Field-2 records follow all field-1 records; a parser accepts them interleaved too, but this
    // order is what writeTo produces.
    for (int i = 0; i < queryResults_.size(); i++) {
      output.writeMessage(2, queryResults_.get(i));
    }
    // A false flag is omitted entirely, so a reader that finds no field 3 gets false as the
    // default.
    if (isDone_ != false) {
      output.writeBool(3, isDone_);
    }
    // Unknown fields read during parsing are written back out, so bytes from a newer schema
    // survive a parse and re-serialize round trip.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, meaning not yet computed; since the message cannot change, the
    // first result is reused on every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSizeNoTag counts the varint length prefix plus the body; for a 5-byte entry
    // that is 1 + 5 = 6 bytes.
    for (int i = 0; i < columnsMetadata_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSizeNoTag(columnsMetadata_.get(i));
    }
    // one tag byte per element
    size += 1 * columnsMetadata_.size();
    for (int i = 0; i < queryResults_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSizeNoTag(queryResults_.get(i));
    }
    // Field 2 with wire type 2 encodes as tag 18, which also fits in one byte. Example: two
    // results of 5-byte bodies give 6 + 6 from the loop plus 2 tag bytes, 14 in total.
    size += 1 * queryResults_.size();
    if (isDone_ != false) {
      // Reached only for true; the bool costs one tag byte plus one value byte, adding 2.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, isDone_);
    }
    // Unknown fields count toward the total because writeTo emits them too; the two methods must
    // agree or length-prefixed output would be corrupt.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Identity short-cut before any field comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof chronicle.backstory.v1.ExecuteQueryResponse)) {
      // Objects of other types go to the superclass comparison instead of returning false
      // outright.
      return super.equals(obj);
    }
    chronicle.backstory.v1.ExecuteQueryResponse other = (chronicle.backstory.v1.ExecuteQueryResponse) obj;

    // List equality is order-sensitive, so the same entries in a different order make two
    // responses unequal.
    if (!getColumnsMetadataList()
        .equals(other.getColumnsMetadataList())) return false;
    if (!getQueryResultsList()
        .equals(other.getQueryResultsList())) return false;
    if (getIsDone()
        != other.getIsDone()) return false;
    // Unknown fields take part too: two messages with equal known fields but different unread
    // bytes compare unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means not yet computed; a hash that happens to come out as zero is simply recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each step multiplies by a small prime before adding, so field order and field number both
    // affect the result.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty lists are skipped, keeping the hash of a message with no entries equal to that of the
    // default instance, in line with equals.
    if (getColumnsMetadataCount() > 0) {
      hash = (37 * hash) + COLUMNS_METADATA_FIELD_NUMBER;
      hash = (53 * hash) + getColumnsMetadataList().hashCode();
    }
    if (getQueryResultsCount() > 0) {
      hash = (37 * hash) + QUERY_RESULTS_FIELD_NUMBER;
      hash = (53 * hash) + getQueryResultsList().hashCode();
    }
    // The flag is mixed in every time, whether true or false, unlike the two lists.
    hash = (37 * hash) + IS_DONE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsDone());
    // Unknown fields are folded in last, matching their part in equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each in-memory parseFrom overload hands its input to PARSER and throws
    // InvalidProtocolBufferException on malformed bytes.
    return PARSER.parseFrom(data);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream variants go through parseWithIOException so that plain I/O failures reach the caller
    // as IOException rather than wrapped in a protobuf exception.
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, which lets
    // several messages share one stream.
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Parses from an already positioned CodedInputStream, continuing from where the caller left
    // it.
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static chronicle.backstory.v1.ExecuteQueryResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through DEFAULT_INSTANCE.toBuilder, which for the default instance is a plain new
    // Builder with empty fields.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(chronicle.backstory.v1.ExecuteQueryResponse prototype) {
    // Starts empty and merges the prototype in, so lists are shared or appended according to the
    // Builder's mergeFrom rules.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // For the default instance merging would change nothing, so a bare Builder is returned; any
    // other instance has its fields merged into the new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // Builder tied to a parent, used when this message is edited as a nested field; changes are
    // reported up through the parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Response message of ExecuteQuery.
   * </pre>
   *
   * Protobuf type {@code chronicle.backstory.v1.ExecuteQueryResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:chronicle.backstory.v1.ExecuteQueryResponse)
      chronicle.backstory.v1.ExecuteQueryResponseOrBuilder {
    /**
     * Same descriptor as the message class exposes, so a Builder can be inspected reflectively
     * without building.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return chronicle.backstory.v1.ConnectorProto.internal_static_chronicle_backstory_v1_ExecuteQueryResponse_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Shares the message's accessor table, registering both classes so reflective setters can
      // reach the Builder.
      return chronicle.backstory.v1.ConnectorProto.internal_static_chronicle_backstory_v1_ExecuteQueryResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              chronicle.backstory.v1.ExecuteQueryResponse.class, chronicle.backstory.v1.ExecuteQueryResponse.Builder.class);
    }

    // Construct using chronicle.backstory.v1.ExecuteQueryResponse.newBuilder()
    private Builder() {

    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // The parent receives onChanged notifications, letting an enclosing builder know its nested
      // value moved on.
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      // Resets all three fields to defaults. Where a field builder already exists it is kept and
      // emptied, and the plain list is set to null because the field builder owns the entries from
      // then on.
      super.clear();
      bitField0_ = 0;
      if (columnsMetadataBuilder_ == null) {
        columnsMetadata_ = java.util.Collections.emptyList();
      } else {
        columnsMetadata_ = null;
        columnsMetadataBuilder_.clear();
      }
      // With bit 1 cleared the builder no longer claims a private mutable list, so the next add
      // copies before writing.
      bitField0_ = (bitField0_ & ~0x00000001);
      if (queryResultsBuilder_ == null) {
        queryResults_ = java.util.Collections.emptyList();
      } else {
        queryResults_ = null;
        queryResultsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      // The set bit for the flag is already gone because bitField0_ was zeroed at the start.
      isDone_ = false;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return chronicle.backstory.v1.ConnectorProto.internal_static_chronicle_backstory_v1_ExecuteQueryResponse_descriptor;
    }

    @java.lang.Override
    public chronicle.backstory.v1.ExecuteQueryResponse getDefaultInstanceForType() {
      return chronicle.backstory.v1.ExecuteQueryResponse.getDefaultInstance();
    }

    @java.lang.Override
    public chronicle.backstory.v1.ExecuteQueryResponse build() {
      // isInitialized always returns true, so this check never throws here and build behaves like
      // buildPartial.
      chronicle.backstory.v1.ExecuteQueryResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public chronicle.backstory.v1.ExecuteQueryResponse buildPartial() {
      // Lists are handed over first, then the flag only when some set bit remains, then onBuilt
      // lets the superclass mark the builder as built.
      chronicle.backstory.v1.ExecuteQueryResponse result = new chronicle.backstory.v1.ExecuteQueryResponse(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(chronicle.backstory.v1.ExecuteQueryResponse result) {
      if (columnsMetadataBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          // Freezes the list in an unmodifiable wrapper and drops the mutable bit, so the next
          // edit through ensureColumnsMetadataIsMutable copies into a new ArrayList. Example:
          // build a message with entries A and B, then add C; the builder gets a copy holding A,
          // B, C while the message still holds A, B.
          columnsMetadata_ = java.util.Collections.unmodifiableList(columnsMetadata_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // When the mutable bit was already clear the list is an empty list or one shared from a
        // merged message, both already safe to hand over without wrapping.
        result.columnsMetadata_ = columnsMetadata_;
      } else {
        // In field-builder mode the field builder produces the list of built messages itself.
        result.columnsMetadata_ = columnsMetadataBuilder_.build();
      }
      if (queryResultsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          queryResults_ = java.util.Collections.unmodifiableList(queryResults_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        // Same hand-over rule as for column metadata, using bit 2.
        result.queryResults_ = queryResults_;
      } else {
        result.queryResults_ = queryResultsBuilder_.build();
      }
    }

    private void buildPartial0(chronicle.backstory.v1.ExecuteQueryResponse result) {
      // The flag is copied only when bit 4 is set; otherwise the new message keeps its constructor
      // default of false.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.isDone_ = isDone_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this exact type take the field-by-field merge below; any other Message goes to
      // the superclass merge.
      if (other instanceof chronicle.backstory.v1.ExecuteQueryResponse) {
        return mergeFrom((chronicle.backstory.v1.ExecuteQueryResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(chronicle.backstory.v1.ExecuteQueryResponse other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == chronicle.backstory.v1.ExecuteQueryResponse.getDefaultInstance()) return this;
      if (columnsMetadataBuilder_ == null) {
        if (!other.columnsMetadata_.isEmpty()) {
          // When this builder's list is empty it shares the other message's list instead of
          // copying, and clears bit 1 so that any later add copies it first.
          if (columnsMetadata_.isEmpty()) {
            columnsMetadata_ = other.columnsMetadata_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the incoming entries are appended after the existing ones; merging is
            // concatenation, not replacement.
            ensureColumnsMetadataIsMutable();
            columnsMetadata_.addAll(other.columnsMetadata_);
          }
          onChanged();
        }
      } else {
        if (!other.columnsMetadata_.isEmpty()) {
          // An empty field builder is thrown away so the incoming list can be shared as in the
          // plain-list case.
          if (columnsMetadataBuilder_.isEmpty()) {
            columnsMetadataBuilder_.dispose();
            columnsMetadataBuilder_ = null;
            columnsMetadata_ = other.columnsMetadata_;
            bitField0_ = (bitField0_ & ~0x00000001);
            // The field builder is rebuilt only under the alwaysUseFieldBuilders setting;
            // otherwise the builder stays in plain-list mode until a nested builder is requested.
            columnsMetadataBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetColumnsMetadataFieldBuilder() : null;
          } else {
            // A non-empty field builder appends the incoming messages after its current entries.
            columnsMetadataBuilder_.addAllMessages(other.columnsMetadata_);
          }
        }
      }
      if (queryResultsBuilder_ == null) {
        if (!other.queryResults_.isEmpty()) {
          // Same sharing rule for query results: the incoming list is adopted as-is and bit 2
          // cleared to force a copy on later edits.
          if (queryResults_.isEmpty()) {
            queryResults_ = other.queryResults_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureQueryResultsIsMutable();
            // Existing results come first and the other message's results follow, preserving both
            // orders.
            queryResults_.addAll(other.queryResults_);
          }
          onChanged();
        }
      } else {
        if (!other.queryResults_.isEmpty()) {
          if (queryResultsBuilder_.isEmpty()) {
            queryResultsBuilder_.dispose();
            queryResultsBuilder_ = null;
            queryResults_ = other.queryResults_;
            bitField0_ = (bitField0_ & ~0x00000002);
            queryResultsBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetQueryResultsFieldBuilder() : null;
          } else {
            queryResultsBuilder_.addAllMessages(other.queryResults_);
          }
        }
      }
      // Only a true flag is merged, because false on the other side cannot be told apart from
      // unset. Example: this builder holds true and the other holds false, so the result stays
      // true.
      if (other.getIsDone() != false) {
        setIsDone(other.getIsDone());
      }
      // Unknown fields of the other message are added to this builder's own, so nothing read from
      // the wire is lost by merging.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any byte is read, leaving the builder unchanged.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which ends the loop at case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 shifted left three bits with wire type 2 (1 * 8 + 2), a
            // length-delimited nested message.
            case 10: {
              chronicle.backstory.v1.ColumnMetadata m =
                  input.readMessage(
                      chronicle.backstory.v1.ColumnMetadata.parser(),
                      extensionRegistry);
              // Each parsed entry is appended, so repeated records under field 1 accumulate in
              // arrival order.
              if (columnsMetadataBuilder_ == null) {
                ensureColumnsMetadataIsMutable();
                columnsMetadata_.add(m);
              } else {
                columnsMetadataBuilder_.addMessage(m);
              }
              break;
            } // case 10
            // Tag 18 is field 2 with wire type 2 (2 * 8 + 2).
            case 18: {
              chronicle.backstory.v1.QueryResult m =
                  input.readMessage(
                      chronicle.backstory.v1.QueryResult.parser(),
                      extensionRegistry);
              if (queryResultsBuilder_ == null) {
                ensureQueryResultsIsMutable();
                queryResults_.add(m);
              } else {
                queryResultsBuilder_.addMessage(m);
              }
              break;
            } // case 18
            // Tag 24 is field 3 with wire type 0 (3 * 8 + 0), a varint bool.
            case 24: {
              isDone_ = input.readBool();
              // The set bit is raised even when false is read, so buildPartial0 copies the parsed
              // value over.
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            default: {
              // Unrecognised tags are stored as unknown fields; a false return means an end-group
              // tag, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Errors carrying an underlying IOException are rethrown as that IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and failure alike, so a parent builder is notified of whatever partial
        // data was merged before an error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 1 means columnsMetadata_ is a private ArrayList this builder may modify, bit 2 the same
     * for queryResults_, and bit 4 that isDone_ was explicitly set.
     */
    private int bitField0_;

    /**
     * Starts as the shared empty list, which must never be written to;
     * ensureColumnsMetadataIsMutable replaces it before the first write.
     */
    private java.util.List<chronicle.backstory.v1.ColumnMetadata> columnsMetadata_ =
      java.util.Collections.emptyList();
    private void ensureColumnsMetadataIsMutable() {
      // Copy-on-write: when bit 1 is clear the current list may be shared or unmodifiable, so it
      // is copied into a new ArrayList and the bit set; later writes skip the copy.
      if (!((bitField0_ & 0x00000001) != 0)) {
        columnsMetadata_ = new java.util.ArrayList<chronicle.backstory.v1.ColumnMetadata>(columnsMetadata_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested builder is requested; while null, columnsMetadata_ is the only store for
     * this field.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        chronicle.backstory.v1.ColumnMetadata, chronicle.backstory.v1.ColumnMetadata.Builder, chronicle.backstory.v1.ColumnMetadataOrBuilder> columnsMetadataBuilder_;

    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public java.util.List<chronicle.backstory.v1.ColumnMetadata> getColumnsMetadataList() {
      // Plain-list mode returns a read-only view, so callers cannot bypass the copy-on-write
      // bookkeeping.
      if (columnsMetadataBuilder_ == null) {
        return java.util.Collections.unmodifiableList(columnsMetadata_);
      } else {
        return columnsMetadataBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public int getColumnsMetadataCount() {
      if (columnsMetadataBuilder_ == null) {
        return columnsMetadata_.size();
      } else {
        // In field-builder mode the count comes from the field builder because columnsMetadata_ is
        // null there.
        return columnsMetadataBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public chronicle.backstory.v1.ColumnMetadata getColumnsMetadata(int index) {
      if (columnsMetadataBuilder_ == null) {
        return columnsMetadata_.get(index);
      } else {
        return columnsMetadataBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder setColumnsMetadata(
        int index, chronicle.backstory.v1.ColumnMetadata value) {
      if (columnsMetadataBuilder_ == null) {
        // Null values are rejected here before the list is touched; in field-builder mode the
        // field builder receives the value as given.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureColumnsMetadataIsMutable();
        // Replaces an existing position; an index at or past the current size throws from
        // List.set.
        columnsMetadata_.set(index, value);
        onChanged();
      } else {
        columnsMetadataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder setColumnsMetadata(
        int index, chronicle.backstory.v1.ColumnMetadata.Builder builderForValue) {
      if (columnsMetadataBuilder_ == null) {
        ensureColumnsMetadataIsMutable();
        // The passed builder is built right away, so later changes to builderForValue do not reach
        // this list.
        columnsMetadata_.set(index, builderForValue.build());
        onChanged();
      } else {
        columnsMetadataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder addColumnsMetadata(chronicle.backstory.v1.ColumnMetadata value) {
      if (columnsMetadataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureColumnsMetadataIsMutable();
        // Appends at the end after ensuring the list is private to this builder.
        columnsMetadata_.add(value);
        onChanged();
      } else {
        columnsMetadataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder addColumnsMetadata(
        int index, chronicle.backstory.v1.ColumnMetadata value) {
      if (columnsMetadataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureColumnsMetadataIsMutable();
        // Inserts at the given position and shifts later entries right; index may equal the
        // current size to append.
        columnsMetadata_.add(index, value);
        onChanged();
      } else {
        columnsMetadataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder addColumnsMetadata(
        chronicle.backstory.v1.ColumnMetadata.Builder builderForValue) {
      if (columnsMetadataBuilder_ == null) {
        ensureColumnsMetadataIsMutable();
        columnsMetadata_.add(builderForValue.build());
        onChanged();
      } else {
        columnsMetadataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder addColumnsMetadata(
        int index, chronicle.backstory.v1.ColumnMetadata.Builder builderForValue) {
      if (columnsMetadataBuilder_ == null) {
        ensureColumnsMetadataIsMutable();
        columnsMetadata_.add(index, builderForValue.build());
        onChanged();
      } else {
        columnsMetadataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder addAllColumnsMetadata(
        java.lang.Iterable<? extends chronicle.backstory.v1.ColumnMetadata> values) {
      if (columnsMetadataBuilder_ == null) {
        ensureColumnsMetadataIsMutable();
        // Copies every element of values into the private list through the protobuf library's
        // addAll helper.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, columnsMetadata_);
        onChanged();
      } else {
        columnsMetadataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder clearColumnsMetadata() {
      if (columnsMetadataBuilder_ == null) {
        // Goes back to the shared empty list and clears bit 1 rather than emptying the current
        // list, which may belong to a built message.
        columnsMetadata_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        columnsMetadataBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public Builder removeColumnsMetadata(int index) {
      if (columnsMetadataBuilder_ == null) {
        ensureColumnsMetadataIsMutable();
        // Removes after ensuring a private copy, so a previously built message keeps its entry.
        columnsMetadata_.remove(index);
        onChanged();
      } else {
        columnsMetadataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public chronicle.backstory.v1.ColumnMetadata.Builder getColumnsMetadataBuilder(
        int index) {
      // Requesting a nested builder switches this field to field-builder mode for the rest of the
      // builder's life.
      return internalGetColumnsMetadataFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public chronicle.backstory.v1.ColumnMetadataOrBuilder getColumnsMetadataOrBuilder(
        int index) {
      // Returns a plain message in list mode and a message or builder in field-builder mode.
      if (columnsMetadataBuilder_ == null) {
        return columnsMetadata_.get(index);
      } else {
        return columnsMetadataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public java.util.List<? extends chronicle.backstory.v1.ColumnMetadataOrBuilder>
         getColumnsMetadataOrBuilderList() {
      // Read-only in both modes; the field-builder branch can return live builders that reflect
      // later edits.
      if (columnsMetadataBuilder_ != null) {
        return columnsMetadataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(columnsMetadata_);
      }
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public chronicle.backstory.v1.ColumnMetadata.Builder addColumnsMetadataBuilder() {
      // Appends a default entry and returns its builder; edits on that builder show up in this
      // field when the outer builder is built.
      return internalGetColumnsMetadataFieldBuilder().addBuilder(
          chronicle.backstory.v1.ColumnMetadata.getDefaultInstance());
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public chronicle.backstory.v1.ColumnMetadata.Builder addColumnsMetadataBuilder(
        int index) {
      // Inserts a default entry at the index and returns its builder, shifting later entries
      // right.
      return internalGetColumnsMetadataFieldBuilder().addBuilder(
          index, chronicle.backstory.v1.ColumnMetadata.getDefaultInstance());
    }
    /**
     * <pre>
     * Metadata for the columns in the query result.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.ColumnMetadata columns_metadata = 1;</code>
     */
    public java.util.List<chronicle.backstory.v1.ColumnMetadata.Builder>
         getColumnsMetadataBuilderList() {
      // Live list of nested builders; obtaining it forces field-builder mode.
      return internalGetColumnsMetadataFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        chronicle.backstory.v1.ColumnMetadata, chronicle.backstory.v1.ColumnMetadata.Builder, chronicle.backstory.v1.ColumnMetadataOrBuilder>
        internalGetColumnsMetadataFieldBuilder() {
      // Hands the current list to a new RepeatedFieldBuilder, passing bit 1 so it knows whether it
      // may modify the list in place or must copy first.
      if (columnsMetadataBuilder_ == null) {
        columnsMetadataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            chronicle.backstory.v1.ColumnMetadata, chronicle.backstory.v1.ColumnMetadata.Builder, chronicle.backstory.v1.ColumnMetadataOrBuilder>(
                columnsMetadata_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // The plain list is dropped so that only the field builder holds the entries from now on;
        // every accessor checks columnsMetadataBuilder_ before columnsMetadata_.
        columnsMetadata_ = null;
      }
      return columnsMetadataBuilder_;
    }

    /**
     * Shares the empty list at start, like columnsMetadata_, and is replaced before the first
     * write.
     */
    private java.util.List<chronicle.backstory.v1.QueryResult> queryResults_ =
      java.util.Collections.emptyList();
    private void ensureQueryResultsIsMutable() {
      // Copy-on-write guard for query results, using bit 2 the way column metadata uses bit 1.
      if (!((bitField0_ & 0x00000002) != 0)) {
        queryResults_ = new java.util.ArrayList<chronicle.backstory.v1.QueryResult>(queryResults_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Stays null until a nested query-result builder is asked for.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        chronicle.backstory.v1.QueryResult, chronicle.backstory.v1.QueryResult.Builder, chronicle.backstory.v1.QueryResultOrBuilder> queryResultsBuilder_;

    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public java.util.List<chronicle.backstory.v1.QueryResult> getQueryResultsList() {
      if (queryResultsBuilder_ == null) {
        // Wrapped read-only so writes go through the add, set and remove methods that keep bit 2
        // correct.
        return java.util.Collections.unmodifiableList(queryResults_);
      } else {
        return queryResultsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public int getQueryResultsCount() {
      if (queryResultsBuilder_ == null) {
        return queryResults_.size();
      } else {
        return queryResultsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public chronicle.backstory.v1.QueryResult getQueryResults(int index) {
      if (queryResultsBuilder_ == null) {
        return queryResults_.get(index);
      } else {
        return queryResultsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder setQueryResults(
        int index, chronicle.backstory.v1.QueryResult value) {
      if (queryResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryResultsIsMutable();
        // Replaces in place once the list is private; an out-of-range index throws from List.set.
        queryResults_.set(index, value);
        onChanged();
      } else {
        queryResultsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder setQueryResults(
        int index, chronicle.backstory.v1.QueryResult.Builder builderForValue) {
      if (queryResultsBuilder_ == null) {
        ensureQueryResultsIsMutable();
        // The argument builder is built at call time, taking a snapshot of its current state.
        queryResults_.set(index, builderForValue.build());
        onChanged();
      } else {
        queryResultsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder addQueryResults(chronicle.backstory.v1.QueryResult value) {
      if (queryResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryResultsIsMutable();
        // Appends after making sure a built message's list is not the one being changed.
        queryResults_.add(value);
        onChanged();
      } else {
        queryResultsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder addQueryResults(
        int index, chronicle.backstory.v1.QueryResult value) {
      if (queryResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryResultsIsMutable();
        // Inserts at the position, moving later results one place right.
        queryResults_.add(index, value);
        onChanged();
      } else {
        queryResultsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder addQueryResults(
        chronicle.backstory.v1.QueryResult.Builder builderForValue) {
      if (queryResultsBuilder_ == null) {
        ensureQueryResultsIsMutable();
        // Appends a snapshot of the passed builder.
        queryResults_.add(builderForValue.build());
        onChanged();
      } else {
        queryResultsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder addQueryResults(
        int index, chronicle.backstory.v1.QueryResult.Builder builderForValue) {
      if (queryResultsBuilder_ == null) {
        ensureQueryResultsIsMutable();
        queryResults_.add(index, builderForValue.build());
        onChanged();
      } else {
        queryResultsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder addAllQueryResults(
        java.lang.Iterable<? extends chronicle.backstory.v1.QueryResult> values) {
      if (queryResultsBuilder_ == null) {
        ensureQueryResultsIsMutable();
        // Every element of values is appended after the existing results.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, queryResults_);
        onChanged();
      } else {
        queryResultsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder clearQueryResults() {
      if (queryResultsBuilder_ == null) {
        // Reverts to the shared empty list instead of clearing a list a built message may still
        // hold.
        queryResults_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        queryResultsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public Builder removeQueryResults(int index) {
      if (queryResultsBuilder_ == null) {
        ensureQueryResultsIsMutable();
        // Removes from a private copy so earlier built messages keep their results.
        queryResults_.remove(index);
        onChanged();
      } else {
        queryResultsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public chronicle.backstory.v1.QueryResult.Builder getQueryResultsBuilder(
        int index) {
      // Switches query results to field-builder mode and returns the live builder at the index.
      return internalGetQueryResultsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public chronicle.backstory.v1.QueryResultOrBuilder getQueryResultsOrBuilder(
        int index) {
      // List mode returns the stored message; field-builder mode may return a builder being
      // edited.
      if (queryResultsBuilder_ == null) {
        return queryResults_.get(index);
      } else {
        return queryResultsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public java.util.List<? extends chronicle.backstory.v1.QueryResultOrBuilder>
         getQueryResultsOrBuilderList() {
      if (queryResultsBuilder_ != null) {
        return queryResultsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(queryResults_);
      }
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public chronicle.backstory.v1.QueryResult.Builder addQueryResultsBuilder() {
      // Appends a default result and returns its builder for editing in place.
      return internalGetQueryResultsFieldBuilder().addBuilder(
          chronicle.backstory.v1.QueryResult.getDefaultInstance());
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public chronicle.backstory.v1.QueryResult.Builder addQueryResultsBuilder(
        int index) {
      // Inserts a default result at the index and returns its builder.
      return internalGetQueryResultsFieldBuilder().addBuilder(
          index, chronicle.backstory.v1.QueryResult.getDefaultInstance());
    }
    /**
     * <pre>
     * Query result data.
     * </pre>
     *
     * <code>repeated .chronicle.backstory.v1.QueryResult query_results = 2;</code>
     */
    public java.util.List<chronicle.backstory.v1.QueryResult.Builder>
         getQueryResultsBuilderList() {
      // Forces field-builder mode and returns the live builders in order.
      return internalGetQueryResultsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        chronicle.backstory.v1.QueryResult, chronicle.backstory.v1.QueryResult.Builder, chronicle.backstory.v1.QueryResultOrBuilder>
        internalGetQueryResultsFieldBuilder() {
      if (queryResultsBuilder_ == null) {
        // Transfers queryResults_ together with its mutable flag to the field builder, then clears
        // the plain list so there is one owner.
        queryResultsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            chronicle.backstory.v1.QueryResult, chronicle.backstory.v1.QueryResult.Builder, chronicle.backstory.v1.QueryResultOrBuilder>(
                queryResults_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        queryResults_ = null;
      }
      return queryResultsBuilder_;
    }

    /**
     * Builder-side flag; whether it reaches the built message depends on bit 4, not on its value.
     */
    private boolean isDone_ ;
    /**
     * <pre>
     * Whether the query execution is complete.
     * </pre>
     *
     * <code>bool is_done = 3;</code>
     * @return The isDone.
     */
    @java.lang.Override
    public boolean getIsDone() {
      // Reports the current value even when it was never set, in which case it is false.
      return isDone_;
    }
    /**
     * <pre>
     * Whether the query execution is complete.
     * </pre>
     *
     * <code>bool is_done = 3;</code>
     * @param value The isDone to set.
     * @return This builder for chaining.
     */
    public Builder setIsDone(boolean value) {

      // Bit 4 is set even for false, so an explicit false is copied by buildPartial0, though
      // serialization still omits it.
      isDone_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Whether the query execution is complete.
     * </pre>
     *
     * <code>bool is_done = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDone() {
      // Clears the set bit and resets the value, so a built message falls back to its default of
      // false.
      bitField0_ = (bitField0_ & ~0x00000004);
      isDone_ = false;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:chronicle.backstory.v1.ExecuteQueryResponse)
  }

  // @@protoc_insertion_point(class_scope:chronicle.backstory.v1.ExecuteQueryResponse)
  private static final chronicle.backstory.v1.ExecuteQueryResponse DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so both lists are empty and the flag is false.
    DEFAULT_INSTANCE = new chronicle.backstory.v1.ExecuteQueryResponse();
  }

  /**
   * Shared empty instance; newBuilder starts from it and mergeFrom compares against it by
   * identity.
   */
  public static chronicle.backstory.v1.ExecuteQueryResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ExecuteQueryResponse>
      PARSER = new com.google.protobuf.AbstractParser<ExecuteQueryResponse>() {
    @java.lang.Override
    public ExecuteQueryResponse parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse starts a fresh builder, so nothing carries over between parses.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On malformed input the exception carries the message built from what was read so far,
        // letting callers inspect partial data.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // A missing-required-field error is converted to the parse exception type so callers catch
        // one kind of failure.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped the same way, also carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is enough here because the message has no required fields to check.
      return builder.buildPartial();
    }
  };

  /**
   * Static access to the same parser the parseFrom methods use.
   */
  public static com.google.protobuf.Parser<ExecuteQueryResponse> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<ExecuteQueryResponse> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public chronicle.backstory.v1.ExecuteQueryResponse getDefaultInstanceForType() {
    // Instance-side access to the shared default, for code that holds a message but not its class.
    return DEFAULT_INSTANCE;
  }

}
