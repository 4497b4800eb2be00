package com.google.protobuf;

import com.google.protobuf.Descriptors.FieldDescriptor;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A partial implementation of {@link MutableMessage}. In particular, the implementation of
 * {@link #mergeFrom(CodedInputStream, ExtensionRegistryLite)} reads from a {@link CodedInputStream}
 * and calls {@link #setField}, {@link #addRepeatedField}, {@link #mergeUnknownFields}, etc. based
 * on what it reads. Subclasses need to implement those methods.
 * 
 */
@Deprecated
public abstract class AbstractMutableMessage extends AbstractMutableMessageLite
    implements MutableMessage {

  @Override
  public abstract MutableMessage getDefaultInstanceForType();

  @Override
  public Message.Builder toBuilder() {
    // The builder wraps a fresh clone, so edits through it reach the clone rather than this
    // message.
    return new Proto2BuilderAdapter(clone());
  }

  @Override
  public Message.Builder newBuilderForType() {
    return new Proto2BuilderAdapter(newMessageForType());
  }

  @Override
  public MutableMessage mutableCopy() {
    // Always throws. Copies of a mutable message are made with clone().
    throw new UnsupportedOperationException(
        "mutableCopy() is not supported in mutable messages. Use clone() if you need to make "
            + "a copy of the mutable message. (" + getDescriptorForType().getFullName() + ")");
  }

  @Override
  public MutableMessage clone() {
    // The copy is a new empty instance of the same type with this message merged in.
    return newMessageForType().mergeFrom(this);
  }

  @Override
  public MutableMessage mergeFrom(MutableMessage other) {
    // Merging into itself is rejected. copyFrom returns early for the same object instead.
    if (this == other) {
      throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
    }
    // Checked before any field is touched, so a frozen message fails without being partly merged.
    assertMutable();
    // Note: We don't attempt to verify that other's descriptor is a child of this one, because
    // we don't have a way to represent children of the descriptor at the moment.  So, if a user
    // mixes messages from different builders that are not instances of the *same* descriptor,
    // we're totally screwed.
    if (other.getDescriptorForType() != getDescriptorForType()) {
      // Descriptors are compared by identity, so the check passes only for the same descriptor
      // object.
      throw new IllegalArgumentException(
          "mergeFrom(Message) can only merge messages of the same type.");
    }

    // Note:  We don't attempt to verify that other's fields have valid
    // types.  Doing so would be a losing battle.  We'd have to verify
    // all sub-messages as well, and we'd have to make copies of all of
    // them to insure that they don't change after verification (since
    // the Message interface itself cannot enforce immutability of
    // implementations).
    // TODO:  We could get around this by creating a wrapper class
    // around Message which checks for proto validity as messages are
    // added.  This is probably worth doing, but is a lot of work and can
    // be done later and purely as an optimization.
    for (final Map.Entry<FieldDescriptor, Object> entry : other.getAllFields().entrySet()) {
      final FieldDescriptor field = entry.getKey();
      // Repeated fields append the other message's elements after the existing ones, e.g. [1, 2]
      // merged with [3] gives [1, 2, 3]. Singular fields are overwritten.
      if (field.isRepeated()) {
        for (final Object element : (List<?>) entry.getValue()) {
          addRepeatedField(field, element);
        }
      } else {
        // Special-case MESSAGE fields for optimization of not rebuilding the child message.
        if (field.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
          final MutableMessage existingValue = (MutableMessage) getField(field);
          // When this side still holds the default instance, the other sub-message is set
          // directly. Otherwise both are merged into a new message, with the existing value first,
          // so the other's set fields win.
          if (existingValue == existingValue.getDefaultInstanceForType()) {
            setField(field, entry.getValue());
          } else {
            setField(field,
                existingValue.newMessageForType().mergeFrom(existingValue)
                    .mergeFrom((MutableMessage) entry.getValue()));
          }
        } else {
          setField(field, entry.getValue());
        }
      }
    }

    // Unknown fields are combined after all known fields have been applied.
    mergeUnknownFields(other.getUnknownFields());

    return this;
  }

  @Override
  public boolean mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
    assertMutable();
    try {
      // Seeded with the current unknown fields, so parsed unknowns are added to them rather than
      // replacing them.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

      int tag;
      // Stops on tag 0 (end of input or of a pushed limit) or when mergeFieldFrom returns false.
      // readGroup then checks which tag ended the loop.
      do {
        tag = input.readTag();
      } while (tag != 0
          && MessageReflection.mergeFieldFrom(input, unknownFields, extensionRegistry,
              getDescriptorForType(), new MessageReflection.MutableMessageAdapter(this), tag));

      // Unknown fields are stored only when parsing completes. On an IOException, known fields
      // merged so far stay, but the unknowns read are dropped.
      setUnknownFields(unknownFields.build());
      return true;
    } catch (IOException e) {
      // Failure is reported as false. readGroup and readMessage turn it into
      // InvalidProtocolBufferException.
      return false;
    }
  }

  @Override
  public MutableMessage mergeUnknownFields(final UnknownFieldSet unknownFields) {
    assertMutable();
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields())
        .mergeFrom(unknownFields)
        .build());
    return this;
  }

  @Override
  public MutableMessage copyFrom(MutableMessage other) {
    if (other == this) {
      // Returning early matters: clear() would otherwise empty the source before it is read.
      return other;
    }
    assertMutable();
    // Clearing first makes the result equal to other rather than a union of both messages.
    clear();
    return mergeFrom(other);
  }

  @Override
  public boolean isInitialized() {
    return MessageReflection.isInitialized(this);
  }

  @Override
  public List<String> findInitializationErrors() {
    return MessageReflection.findMissingFields(this);
  }

  @Override
  public String getInitializationErrorString() {
    return MessageReflection.delimitWithCommas(findInitializationErrors());
  }

  @Override
  public String toString() {
    return TextFormat.Printer.getOutputModePrinter().printToString(
        this, TextFormat.Printer.FieldReporterLevel.ABSTRACT_MUTABLE_TO_STRING);
  }

  @Override
  public void writeToWithCachedSizes(final CodedOutputStream output)
      throws IOException {
    MessageReflection.writeMessageTo(this, getAllFields(), output, true);
  }

  @Override
  public int getSerializedSize() {
    int size = MessageReflection.getSerializedSize(this, getAllFields());
    // Writers that use cached sizes rely on this having been called after the last change.
    cachedSize = size;
    return cachedSize;
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }
    // Any Message, not only a mutable one, can compare equal when the descriptor, fields and
    // unknown fields match.
    if (!(other instanceof Message)) {
      return false;
    }
    final Message otherMessage = (Message) other;
    if (getDescriptorForType() != otherMessage.getDescriptorForType()) {
      return false;
    }
    return AbstractMessage.compareFields(getAllFields(), otherMessage.getAllFields())
      && getUnknownFields().equals(otherMessage.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // Hashes the same three parts that equals compares, so equal messages get equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = hashFields(hash, getAllFields());
    hash = (29 * hash) + getUnknownFields().hashCode();
    return hash;
  }

  protected static int hashFields(final int hash, final Map<FieldDescriptor, Object> map) {
    return AbstractMessage.hashFields(hash, map);
  }

  /**
   * Like {@link Message#mergeFrom(CodedInputStream, ExtensionRegistryLite)},
   * but does not read the ending tag.
   */
  public final void readGroup(
      final int fieldNumber,
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    input.checkRecursionLimit();
    // The depth is raised before the nested parse so recursion checks inside it count this group.
    input.groupDepth++;
    if (!this.mergeFrom(input, extensionRegistry)) {
      throw new InvalidProtocolBufferException("Failed to parse a nested group.");
    }
    // The group must close with an end-group tag for the same field number, or this throws.
    input.checkLastTagWas(WireFormat.makeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP));
    input.groupDepth--;
  }

  /**
   * Like {@link Message#mergeFrom(CodedInputStream, ExtensionRegistryLite)},
   * but reads and checks for a delimited message the way {@link #writeDelimitedTo} writes it.
   */
  public final void readMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Length prefix, as written by writeMessageNoTagWithCachedSizes.
    int length = input.readRawVarint32();
    // make sure that the nesting depth is within the supported range
    input.checkRecursionLimit();
    // The limit keeps the nested parse inside length bytes. The previous limit is restored at the
    // end.
    final int oldLimit = input.pushLimit(length);
    input.messageDepth++;
    if (!mergeFrom(input, extensionRegistry)) {
      throw new InvalidProtocolBufferException("Failed to parse a nested message.");
    }
    // A nested message must end by reaching its limit, not on an end-group tag.
    input.checkLastTagWas(0);
    input.messageDepth--;
    // Bytes left before the limit mean the message stopped early, which is reported as truncated.
    if (input.getBytesUntilLimit() != 0) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    input.popLimit(oldLimit);
  }

  /**
   * Writes this message as a group with the given field number, using the cached sizes.
   */
  @Deprecated // use writeTo()
  public final void writeGroupWithCachedSizes(
      final int fieldNumber, final CodedOutputStream output)
      throws IOException {
    // Group framing is a start tag, the body and an end tag with the same number, with no length
    // prefix.
    output.writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
    this.writeToWithCachedSizes(output);
    output.writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
  }

  /**
   * Writes this message as a length-delimited field with the given field number, using the
   * cached sizes.
   */
  public final void writeMessageWithCachedSizes(
      final int fieldNumber, final CodedOutputStream output)
      throws IOException {
    output.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    writeMessageNoTagWithCachedSizes(output);
  }

  /**
   * Like {@link #writeTo(CodedOutputStream)}, with a delimited message format.
   * 
   */
  final void writeMessageNoTagWithCachedSizes(final CodedOutputStream output)
      throws IOException {
    // The prefix comes from the cached size, so getSerializedSize must have run after the last
    // change.
    output.writeUInt32NoTag(getCachedSize());
    writeToWithCachedSizes(output);
  }

  @Override
  protected UninitializedMessageException newUninitializedMessageException() {
    return new UninitializedMessageException(MessageReflection.findMissingFields(this));
  }

  protected Object getRawField(Descriptors.FieldDescriptor field) {
    // Override in subclasses with generated code that supports raw fields.
    throw new UnsupportedOperationException("getRawField() is not implemented.");
  }

  protected MutableMessage setRawField(Descriptors.FieldDescriptor field, Object value) {
    // Override in subclasses with generated code that supports raw fields.
    throw new UnsupportedOperationException("setRawField() is not implemented.");
  }

  protected Object getRawRepeatedField(Descriptors.FieldDescriptor field, int pos) {
    // Override in subclasses with generated code that supports raw fields.
    throw new UnsupportedOperationException("getRawRepeatedField() is not implemented.");
  }

  protected MutableMessage addRawRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    // Override in subclasses with generated code that supports raw fields.
    throw new UnsupportedOperationException("addRawRepeatedField() is not implemented.");
  }

  protected MutableMessage setRawRepeatedField(
      Descriptors.FieldDescriptor field, int pos, Object value) {
    // Override in subclasses with generated code that supports raw fields.
    throw new UnsupportedOperationException("setRawRepeatedField() is not implemented.");
  }

  @Override
  public boolean hasOneof(Descriptors.OneofDescriptor oneof) {
    // Override in subclasses with generated code that support oneof fields.
    throw new UnsupportedOperationException("hasOneof() is not implemented.");
  }

  @Override
  public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof) {
    // Override in subclasses with generated code that support oneof fields.
    throw new UnsupportedOperationException("getOneofFieldDescriptor() is not implemented.");
  }

  @Override
  public MutableMessage clearOneof(Descriptors.OneofDescriptor oneof) {
    // Override in subclasses with generated code that support oneof fields.
    throw new UnsupportedOperationException("clearOneof() is not implemented.");
  }

  protected static interface InternalOneOfEnum {
    int getNumber();
  }
}
