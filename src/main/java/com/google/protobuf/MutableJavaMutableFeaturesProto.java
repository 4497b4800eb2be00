/*
 * Defines mutable protobuf messages for a feature-set extension: JavaMutableFeatures holds one
 * optional enum field, number 6, whose values come from the NestInFileClass enum nested in
 * NestInFileClassFeature. At class load, the outer class takes the file descriptor from
 * JavaMutableFeaturesProtoInternalDescriptors, looks up message descriptors and accessor tables by
 * index, then binds the javaMutable extension to the file's first extension. Each message keeps a
 * frozen default instance that seeds its parser. Parsing, merging, sizing and writing share
 * per-instance state: a presence bit in bitField0_, the enum value, unknownFields and a cached
 * size. getSerializedSize must set that cached size before writeToWithCachedSizes runs.
 */
package com.google.protobuf;

@com.google.protobuf.Internal.ProtoNonnullApi()
public final class MutableJavaMutableFeaturesProto extends com.google.protobuf.GeneratedFile {
  static {
    // Checks at class load that the runtime accepts the version numbers this code was built
    // against, and throws if it does not; each nested type repeats the check in its own static
    // block.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "MutableJavaMutableFeaturesProto");
  }
  /**
   * Only static members are used, so no instance of the outer class is ever created.
   */
  private MutableJavaMutableFeaturesProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    // Once javaMutable is in the registry, a parser given that registry can decode the extension
    // inside FeatureSet messages instead of keeping it as unknown bytes.
    registry.add(javaMutable);
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it, the call would resolve to this same
    // overload, because ExtensionRegistry is the more specific type, and would recurse forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Protobuf type {@code pb.JavaMutableFeatures}
   */
  @com.google.protobuf.Internal.ProtoNonnullApi()
  public static final class JavaMutableFeatures extends
      com.google.protobuf.GeneratedMutableMessage<JavaMutableFeatures> 
      implements
      // @@protoc_insertion_point(message_implements:pb.JavaMutableFeatures)
      com.google.protobuf.MutableMessage {
    static {
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "JavaMutableFeatures");
    }
    // Use JavaMutableFeatures.newMessage() to construct.
    private JavaMutableFeatures() {
      // Every instance built through newMessage or newMessageForType starts with the enum at
      // NEST_IN_FILE_CLASS_UNKNOWN and its presence bit clear.
      initFields();
    }
    /**
     * Skips initFields so the static default-instance block can initialize and then freeze the
     * object in one controlled order.
     */
    private JavaMutableFeatures(boolean unused) {}

    @Override
    public JavaMutableFeatures newMessageForType() {
      // Returns a fresh mutable empty message; clone merges into it, so the copy never shares
      // state with the source.
      return new JavaMutableFeatures();
    }
    public static JavaMutableFeatures newMessage() {
      return new JavaMutableFeatures();
    }

    private void initFields() {
      // Writes the field directly and leaves bitField0_ alone, so hasNestInFileClass stays false
      // after this runs.
      nestInFileClass_ = MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;
    }

    /**
     * Protobuf type {@code pb.JavaMutableFeatures.NestInFileClassFeature}
     */
    @com.google.protobuf.Internal.ProtoNonnullApi()
    public static final class NestInFileClassFeature extends
        com.google.protobuf.GeneratedMutableMessage<NestInFileClassFeature> 
        implements
        // @@protoc_insertion_point(message_implements:pb.JavaMutableFeatures.NestInFileClassFeature)
        com.google.protobuf.MutableMessage {
      static {
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
          com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
          /* major= */ 0,
          /* minor= */ 20260205,
          /* patch= */ 0,
          /* suffix= */ "",
          "NestInFileClassFeature");
      }
      // Use NestInFileClassFeature.newMessage() to construct.
      private NestInFileClassFeature() {
        // The message has no declared fields and serves as the scope for the NestInFileClass enum;
        // its only data is unknownFields.
        initFields();
      }
      /**
       * Used only for the default instance, which the static block below initializes and then
       * makes immutable.
       */
      private NestInFileClassFeature(boolean unused) {}

      @Override
      public NestInFileClassFeature newMessageForType() {
        return new NestInFileClassFeature();
      }
      public static NestInFileClassFeature newMessage() {
        return new NestInFileClassFeature();
      }
      /**
       * Protobuf enum {@code pb.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass}
       */
      @com.google.protobuf.Internal.ProtoNonnullApi()
      public enum NestInFileClass
          implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>NEST_IN_FILE_CLASS_UNKNOWN = 0;</code>
         */
        NEST_IN_FILE_CLASS_UNKNOWN(0),
        /**
         * <code>NO = 1;</code>
         */
        NO(1),
        /**
         * <code>YES = 2;</code>
         */
        YES(2),
        /**
         * <code>LEGACY = 3;</code>
         */
        LEGACY(3),
        ;

        static {
          com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
            com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
            /* major= */ 0,
            /* minor= */ 20260205,
            /* patch= */ 0,
            /* suffix= */ "",
            "NestInFileClass");
        }

        /**
         * Returns the wire number given in each constant's constructor, not its ordinal; for these
         * four constants the two happen to match, 0 through 3.
         */
        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        @com.google.protobuf.Internal.ProtoMethodMayReturnNull
        public static NestInFileClass forNumber(int value) {
          // Maps a wire number back to a constant, for example 2 to YES; any other number, such as
          // 7, returns null, and JavaMutableFeatures.mergeFrom relies on that null to route the
          // value into unknown fields.
          switch (value) {
            case 0: return NEST_IN_FILE_CLASS_UNKNOWN;
            case 1: return NO;
            case 2: return YES;
            case 3: return LEGACY;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<NestInFileClass>
            internalGetValueMap() {
          // Exposes a lookup that the library uses to turn wire numbers into constants; it
          // delegates to forNumber, so unknown numbers give null here too.
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            NestInFileClass> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<NestInFileClass>() {
                public NestInFileClass findValueByNumber(int number) {
                  return NestInFileClass.forNumber(number);
                }
              };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          // Indexes the descriptor's values by ordinal, so the declaration order of the constants
          // must match the order of values in the descriptor.
          return getDescriptor().getValue(ordinal());
        }
        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          // The enum is taken as enum type 0 of NestInFileClassFeature's descriptor, which is
          // itself resolved in the outer class's static block.
          return MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.getDescriptor()
              .getEnumType(0);
        }

        /**
         * Cached once because values() returns a new array copy on every call.
         */
        private static final NestInFileClass[] VALUES = values();

        public static NestInFileClass valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          // A descriptor from any other enum type is rejected before its index is used, since that
          // index would otherwise select an unrelated constant.
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
          }
          // The descriptor index is a position in declaration order; for example, the descriptor
          // for YES has index 2, which gives VALUES[2], YES.
          return VALUES[desc.getIndex()];
        }

        private final int value;

        private NestInFileClass(int value) {
          this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:pb.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass)
      }

      /**
       * Empty because this message has no fields; kept so both constructors follow the same
       * pattern as the outer message.
       */
      private void initFields() {
      }
      private static final long serialVersionUID = 0L;
      /**
       * Filled lazily by internalImmutableDefault; volatile makes a stored value visible to other
       * threads, but the check-then-assign has no lock, so concurrent first calls may each do the
       * lookup.
       */
      private static volatile com.google.protobuf.Message immutableDefault;
      public static MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature getDefaultInstance() {
        return defaultInstance;
      }

      /**
       * Declared before PARSER, so static initialization creates this instance first and PARSER is
       * never built from null.
       */
      private static final NestInFileClassFeature defaultInstance =
          new NestInFileClassFeature(true);
      static {
        // Fields are set first and the instance is frozen afterwards, so the shared default can no
        // longer change once other code can reach it.
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
      }

      @Override
      public final NestInFileClassFeature getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Reads a static field of the outer class, which makes sure the outer static block has
        // resolved the descriptors before they are returned.
        return MutableJavaMutableFeaturesProto.internal_static_pb_JavaMutableFeatures_NestInFileClassFeature_descriptor;
      }
      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
      }
      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // The accessor table binds its field accessors to this class on first use; the table has
        // no field names because the message declares no fields.
        return MutableJavaMutableFeaturesProto.internal_static_pb_JavaMutableFeatures_NestInFileClassFeature_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NestInFileClassFeature.class);
      }

      /**
       * Built from the frozen default instance, which the parser uses as the template for each new
       * message.
       */
      @SuppressWarnings("serial")
      private static final com.google.protobuf.Parser<NestInFileClassFeature> PARSER =
          AbstractMutableMessageLite.internalNewParserForType(defaultInstance);

      public static com.google.protobuf.Parser<NestInFileClassFeature> parser() {
        return PARSER;
      }

      @Override
      public com.google.protobuf.Parser<NestInFileClassFeature> getParserForType() {
        return PARSER;
      }

      @Override
      public final boolean isInitialized() {
        // Always true because the message declares no required fields.
        return true;
      }

      @Override
      public MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature clone() {
        // Merging into a fresh instance copies unknown fields without passing this to its own
        // mergeFrom, which would throw.
        return newMessageForType().mergeFrom(this);
      }

      @Override
      public MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature mergeFrom(com.google.protobuf.MutableMessage other) {
        // Runs before the type check, so a frozen instance fails here even when other is of a
        // different type.
        assertMutable();
        if (other instanceof MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature) {
          // Same-type messages take the typed overload below; any other MutableMessage goes
          // through the superclass's general merge.
          return mergeFrom((MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature) other);
        } else {
          return super.mergeFrom(other);
        }
      }

      public MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature mergeFrom(MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature other) {
        // Merging a message into itself is rejected outright rather than treated as doing nothing.
        if (this == other) {
          throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Merging the shared default adds nothing, so the method returns at once.
        if (other == getDefaultInstance()) return this;
        this.mergeUnknownFields(other.unknownFields);
        return this;
      }

      @Override
      public boolean mergeFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        assertMutable();
        try {
          // The builder starts from the unknown fields already held, so parsing adds to them
          // instead of replacing them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = 
              com.google.protobuf.UnknownFieldSet.newBuilder(
                  this.unknownFields);
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Every tag is unknown to this message; parseUnknownField stores it in the builder
                // and returns false only on an end-group tag, which also stops the loop.
                if (!parseUnknownField(input,
                    unknownFieldsBuilder,
                    extensionRegistry,
                    tag)) {
                  done = true;  // was an endgroup tag
                }
                break;
              }
            }
          }
          // unknownFields is replaced only after the whole input has been read, so a parse that
          // fails with an exception keeps the old unknown fields.
          this.unknownFields = unknownFieldsBuilder.build();
          return true;
        } catch (java.io.IOException e) {
          // An IOException is swallowed and reported only as false, so callers must check the
          // return value.
          return false;
        }
      }

      @Override
      public void writeToWithCachedSizes(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Counts the bytes actually written and compares them with the size cached by the last
        // getSerializedSize; for example, a cached size of 2 with 4 bytes written throws.
        int startTotalBytesWritten = output.getTotalBytesWritten();
        unknownFields.writeTo(output);
        int endTotalBytesWritten = output.getTotalBytesWritten();
        if (getCachedSize() != endTotalBytesWritten - startTotalBytesWritten) {
            throw new java.lang.RuntimeException("Serialized size doesn't match cached size. You might have"
                + "forgotten to call getSerializedSize() or the message was"
                + "modified concurrently.");
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        size += unknownFields.getSerializedSize();
        // Each call recomputes the size and stores it in cachedSize, which writeToWithCachedSizes
        // then checks against the bytes written.
        cachedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature)) {
          // Objects of other types are passed to the superclass's equals rather than returning
          // false here.
          return super.equals(obj);
        }
        MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature other = (MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature) obj;

        boolean result = true;
        // With no declared fields, two instances are equal exactly when their unknown fields are
        // equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      @Override
      public int hashCode() {
        // The hash combines fixed multipliers with the descriptor hash, so equal unknown fields in
        // different message types still tend to hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      @Override
      public MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature clear() {
        assertMutable();
        // assertMutable runs first, so clearing a frozen instance such as the default fails before
        // anything changes.
        super.clear();
        return this;
      }

      @SuppressWarnings({"unchecked", "hiding"})
      @Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        // Looks up the immutable counterpart by class name on first use and keeps it in the
        // volatile field.
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault("com.google.protobuf.JavaMutableFeaturesProto$JavaMutableFeatures$NestInFileClassFeature");
        }
        return immutableDefault;
      }
    }

    /**
     * Bit 0x00000001 records whether nestInFileClass was set; the enum value alone cannot show
     * this, because NEST_IN_FILE_CLASS_UNKNOWN is both the default and a value that can be set
     * explicitly.
     */
    private int bitField0_;
    /**
     * Matches the field number used by writeEnum, computeEnumSize and the parse tag 48, which is 6
     * shifted left by 3 with wire type 0.
     */
    public static final int NEST_IN_FILE_CLASS_FIELD_NUMBER = 6;
    private MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass nestInFileClass_ = MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;
    /**
     * <code>optional .pb.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 6;</code>
     * @return Whether the nestInFileClass field is set.
     */
    public boolean hasNestInFileClass() {
      // Tests the presence bit, so a field explicitly set to NEST_IN_FILE_CLASS_UNKNOWN still
      // reports true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .pb.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 6;</code>
     * @return The nestInFileClass.
     */
    public MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass getNestInFileClass() {
      // Returns NEST_IN_FILE_CLASS_UNKNOWN when the field is unset, so call hasNestInFileClass to
      // tell unset apart from an explicit value.
      return nestInFileClass_;
    }
    /**
     * <code>optional .pb.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 6;</code>
     * @param value The nestInFileClass to set.
     * @return This message for chaining.
     */
    public JavaMutableFeatures setNestInFileClass(MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass value) {
      assertMutable();
      // Null is rejected before any state changes, so a failed call leaves both the bit and the
      // value as they were.
      if (value == null) {
        throw new NullPointerException();
      }
      // Setting the bit makes the value count in serialization, equality and hashing.
      bitField0_ |= 0x00000001;
      nestInFileClass_ = value;
      return this;
    }
    /**
     * <code>optional .pb.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 6;</code>
     * @return This message for chaining.
     */
    public JavaMutableFeatures clearNestInFileClass() {
      assertMutable();
      // Clears the bit and restores the default value, so the result matches a fresh instance for
      // this field.
      bitField0_ = (bitField0_ & ~0x00000001);
      nestInFileClass_ = MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;
      return this;
    }

    private static final long serialVersionUID = 0L;
    private static volatile com.google.protobuf.Message immutableDefault;
    public static MutableJavaMutableFeaturesProto.JavaMutableFeatures getDefaultInstance() {
      return defaultInstance;
    }

    private static final JavaMutableFeatures defaultInstance =
        new JavaMutableFeatures(true);
    static {
      defaultInstance.initFields();
      defaultInstance.makeImmutable();
    }

    @Override
    public final JavaMutableFeatures getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return MutableJavaMutableFeaturesProto.internal_static_pb_JavaMutableFeatures_descriptor;
    }
    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return getDescriptor();
    }
    @Override
    protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MutableJavaMutableFeaturesProto.internal_static_pb_JavaMutableFeatures_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              JavaMutableFeatures.class);
    }

    @SuppressWarnings("serial")
    private static final com.google.protobuf.Parser<JavaMutableFeatures> PARSER =
        AbstractMutableMessageLite.internalNewParserForType(defaultInstance);

    public static com.google.protobuf.Parser<JavaMutableFeatures> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<JavaMutableFeatures> getParserForType() {
      return PARSER;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public MutableJavaMutableFeaturesProto.JavaMutableFeatures clone() {
      // Goes through the typed mergeFrom, which copies the enum only when its presence bit is set,
      // so the clone keeps the same presence state.
      return newMessageForType().mergeFrom(this);
    }

    @Override
    public MutableJavaMutableFeaturesProto.JavaMutableFeatures mergeFrom(com.google.protobuf.MutableMessage other) {
      // Runs before the type check, so a frozen instance fails here whatever type other has.
      assertMutable();
      if (other instanceof MutableJavaMutableFeaturesProto.JavaMutableFeatures) {
        return mergeFrom((MutableJavaMutableFeaturesProto.JavaMutableFeatures) other);
      } else {
        return super.mergeFrom(other);
      }
    }

    public MutableJavaMutableFeaturesProto.JavaMutableFeatures mergeFrom(MutableJavaMutableFeaturesProto.JavaMutableFeatures other) {
      if (this == other) {
        throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
      }
      assertMutable();
      // The shared default has no field set and no unknown fields, so merging it would change
      // nothing.
      if (other == getDefaultInstance()) return this;
      // Only a set field in other overwrites this one; an unset field in other leaves the current
      // value in place.
      if (other.hasNestInFileClass()) {
        setNestInFileClass(other.getNestInFileClass());
      }
      // Unknown fields are added to, not replaced, so unrecognized data from both messages is
      // kept.
      this.mergeUnknownFields(other.unknownFields);
      return this;
    }

    @Override
    public boolean mergeFrom(com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      assertMutable();
      try {
        // Starts from the current unknown fields so that unrecognized data from earlier parses or
        // merges is kept.
        com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = 
            com.google.protobuf.UnknownFieldSet.newBuilder(
                this.unknownFields);
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 48 is the tag for field 6 with varint wire type, 6 * 8 + 0.
            case 48: {
              int rawValue = input.readEnum();
              MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass value = MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass.forNumber(rawValue);
              // A number with no matching constant, such as 5, is kept as varint field 6 in the
              // unknown fields so it is written back out unchanged; the presence bit stays clear.
              if (value == null) {
                unknownFieldsBuilder.mergeVarintField(6, rawValue);
              } else {
                // A recognized value sets the presence bit, and a later occurrence of the tag
                // overwrites an earlier one.
                bitField0_ |= 0x00000001;
                nestInFileClass_ = value;
              }
              break;
            }
            default: {
              if (!parseUnknownField(input,
                  unknownFieldsBuilder,
                  extensionRegistry,
                  tag)) {
                // An end-group tag returns false from parseUnknownField and ends this message's
                // parse.
                done = true;  // was an endgroup tag
              }
              break;
            }
          }
        }
        // Assigned after the loop only; if an IOException occurs, the enum may already be updated
        // while unknownFields keeps its earlier contents.
        this.unknownFields = unknownFieldsBuilder.build();
        return true;
      } catch (java.io.IOException e) {
        // The exception is dropped and only false is returned, so callers must check the result.
        return false;
      }
    }

    @Override
    public void writeToWithCachedSizes(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
      int startTotalBytesWritten = output.getTotalBytesWritten();
      // Writes the field only when its bit is set, and does so even when the value is
      // NEST_IN_FILE_CLASS_UNKNOWN, matching the size computed in getSerializedSize.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeEnum(6, nestInFileClass_.getNumber());
      }
      unknownFields.writeTo(output);
      int endTotalBytesWritten = output.getTotalBytesWritten();
      // A mismatch means the message changed after getSerializedSize or that method was never
      // called, so getSerializedSize must come right before writing.
      if (getCachedSize() != endTotalBytesWritten - startTotalBytesWritten) {
          throw new java.lang.RuntimeException("Serialized size doesn't match cached size. You might have"
              + "forgotten to call getSerializedSize() or the message was"
              + "modified concurrently.");
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // For example, YES gives a 1-byte tag (48) plus a 1-byte varint (2), which adds 2 to the
        // size.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, nestInFileClass_.getNumber());
      }
      size += unknownFields.getSerializedSize();
      // Stored so writeToWithCachedSizes can check that the bytes it writes match this count.
      cachedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MutableJavaMutableFeaturesProto.JavaMutableFeatures)) {
        return super.equals(obj);
      }
      MutableJavaMutableFeaturesProto.JavaMutableFeatures other = (MutableJavaMutableFeaturesProto.JavaMutableFeatures) obj;

      boolean result = true;
      // Presence is compared first, so an unset field never equals a field explicitly set to
      // NEST_IN_FILE_CLASS_UNKNOWN.
      result = result && (hasNestInFileClass() == other.hasNestInFileClass());
      if (hasNestInFileClass()) {
        // Reference comparison is enough because enum constants are singletons.
        result = result && nestInFileClass_ == other.nestInFileClass_;
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // An unset field adds nothing to the hash, so messages that equals treats as equal also hash
      // the same.
      if (hasNestInFileClass()) {
        // The field number is mixed in before the value, so a set field shifts the hash even when
        // its value is the default.
        hash = (37 * hash) + NEST_IN_FILE_CLASS_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashEnum(getNestInFileClass());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      return hash;
    }

    @Override
    public MutableJavaMutableFeaturesProto.JavaMutableFeatures clear() {
      assertMutable();
      // The superclass clears its own state first; then this field is reset and its presence bit
      // cleared, leaving a state that hasNestInFileClass reports as unset.
      super.clear();
      nestInFileClass_ = MutableJavaMutableFeaturesProto.JavaMutableFeatures.NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @SuppressWarnings({"unchecked", "hiding"})
    @Override
    protected com.google.protobuf.Message internalImmutableDefault() {
      // The immutable counterpart is found by name and cached on first use; the check has no lock,
      // so racing threads may each look it up.
      if (immutableDefault == null) {
        immutableDefault = internalImmutableDefault("com.google.protobuf.JavaMutableFeaturesProto$JavaMutableFeatures");
      }
      return immutableDefault;
    }
  }

  /**
   * Field number of the javaMutable extension on FeatureSet. javaMutable below is created with
   * only its class and default instance, and gets its descriptor later in
   * initializeDescriptorMutable.
   */
  public static final int JAVA_MUTABLE_FIELD_NUMBER = 9989;
  /**
   * <pre>
   * Feature set extension that adds mutable Java support.
   * </pre>
   *
   * <code>extend .pb.FeatureSet { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MutableDescriptorProtos.FeatureSet,
      MutableJavaMutableFeaturesProto.JavaMutableFeatures> javaMutable = com.google.protobuf.GeneratedMutableMessage
          .newFileScopedGeneratedExtension(
        MutableJavaMutableFeaturesProto.JavaMutableFeatures.class,
        MutableJavaMutableFeaturesProto.JavaMutableFeatures.getDefaultInstance());

  /**
   * Returns the descriptor for the whole file; the message and extension descriptors used here all
   * come from it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Read from JavaMutableFeaturesProtoInternalDescriptors during static initialization, before the
   * static block below resolves anything from it.
   */
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor = JavaMutableFeaturesProtoInternalDescriptors.descriptor;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_pb_JavaMutableFeatures_descriptor;
  private static final
    com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
      internal_static_pb_JavaMutableFeatures_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_pb_JavaMutableFeatures_NestInFileClassFeature_descriptor;
  private static final
    com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
      internal_static_pb_JavaMutableFeatures_NestInFileClassFeature_fieldAccessorTable;

  static {
    // JavaMutableFeatures is message type 0 of the file; these indexes must follow the declaration
    // order in the file descriptor.
    internal_static_pb_JavaMutableFeatures_descriptor =
      getDescriptor().getMessageType(0);
    // The single name maps to the NestInFileClass accessors on JavaMutableFeatures.
    internal_static_pb_JavaMutableFeatures_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_pb_JavaMutableFeatures_descriptor,
        new java.lang.String[] { "NestInFileClass", });
    // NestInFileClassFeature is nested type 0 of JavaMutableFeatures, so its descriptor can be
    // found only after the outer one is assigned.
    internal_static_pb_JavaMutableFeatures_NestInFileClassFeature_descriptor =
    internal_static_pb_JavaMutableFeatures_descriptor.getNestedType(0);
    // The names array is empty because this message has no fields.
    internal_static_pb_JavaMutableFeatures_NestInFileClassFeature_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_pb_JavaMutableFeatures_NestInFileClassFeature_descriptor,
        new java.lang.String[] { });
    // Runs last, after every descriptor field is assigned, because the extension binding relies on
    // the file descriptor being in place.
    initializeDescriptorMutable();
  }

  private static void initializeDescriptorMutable() {
    // Binds javaMutable to the file's first extension; until this runs, the extension object has
    // no descriptor.
    javaMutable.internalInit(descriptor
        .getExtension(0));
    // Resolves the feature settings across the file's descriptors once the extension is bound.
    descriptor.resolveAllFeaturesMutable();
    // The return value is unused; the static call makes Java load and initialize
    // MutableDescriptorProtos, the class that defines the extended FeatureSet type.
    MutableDescriptorProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
