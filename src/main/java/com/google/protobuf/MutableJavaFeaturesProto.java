/*
 * Defines a mutable message of Java-specific feature settings and attaches it to the mutable
 * FeatureSet as extension field 1001. Loading the outer class takes the file descriptor from
 * JavaFeaturesProtoInternalDescriptors, finds the JavaFeatures type and its nested
 * NestInFileClassFeature type, builds their reflection accessor tables, and then binds the
 * extension to the file's first extension. JavaFeatures holds five optional fields, each with a
 * presence bit in bitField0_. Parsing, merging, sizing, writing, equality and hashing all test
 * those bits, so only fields that are set take part. getSerializedSize must run before
 * writeToWithCachedSizes, because the writer checks the bytes it writes against the size cached by
 * that call.
 */
package com.google.protobuf;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class MutableJavaFeaturesProto extends com.google.protobuf.GeneratedFile {
  private MutableJavaFeaturesProto() {}
  static {
    // Runs when the outer class loads and asks the runtime library to accept the code version
    // stated here. A mismatch ends class initialization with an exception, before any descriptor
    // is touched.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "MutableJavaFeaturesProto");
  }
  /**
   * Adds the file's single extension. A FeatureSet parsed with this registry can then read field
   * 1001 as a JavaFeatures value instead of leaving its bytes among the unknown fields.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(MutableJavaFeaturesProto.java_);
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the full registry only needs an upcast,
   * and the same single add applies to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * This number must match the extension entry that initializeDescriptorMutable binds java_ to. If
   * the two differ, FeatureSet field 1001 and the descriptor would name different fields.
   */
  public static final int JAVA_FIELD_NUMBER = 1001;
  /**
   * <code>extend .com.google.protobuf.FeatureSet {</code>
   *
   * <code>optional .pb.JavaFeatures java = 1001;</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.MutableDescriptorProtos.FeatureSet,
    JavaFeatures> java_ = com.google.protobuf.GeneratedMutableMessage
      .newFileScopedGeneratedExtension(
        JavaFeatures.class,
        com.google.protobuf.MutableJavaFeaturesProto.JavaFeatures.getDefaultInstance());
  /**
   * Protobuf type {@code pb.MutableJavaFeaturesProto.JavaFeatures}
   */
  @com.google.protobuf.Internal.ProtoNonnullApi
  public static final class JavaFeatures extends
      com.google.protobuf.GeneratedMutableMessage<
        JavaFeatures>
       implements
      // @@protoc_insertion_point(message_implements:pb.MutableJavaFeaturesProto.JavaFeatures)
      com.google.protobuf.MutableMessage {
    /**
     * Runs initFields, so a new instance starts with both enum fields at their number-0 UNKNOWN
     * constants and all presence bits clear.
     */
    private JavaFeatures() {
      initFields();
    }
    /**
     * Skips initFields. The static block uses this constructor to build defaultInstance and then
     * calls initFields itself before freezing the instance.
     */
    private JavaFeatures(boolean noInit) {}

    /**
     * Returns a fresh, mutable, empty instance. clone relies on it as the target it merges into.
     */
    @Override
    public JavaFeatures newMessageForType() {
      return new JavaFeatures();
    }
    public static JavaFeatures newMessage() {
      return new JavaFeatures();
    }

    /**
     * Only the two enum fields need setting here, because the boolean fields already default to
     * false in Java. bitField0_ is left untouched, so every has* method still reports false.
     */
    @SuppressWarnings({"unused", "hiding"})
    private void initFields() {
      utf8Validation_ = Utf8Validation.UTF8_VALIDATION_UNKNOWN;
      nestInFileClass_ = NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;
    }

    /**
     * Returns the one shared default instance, which the static block freezes with makeImmutable.
     * The typed mergeFrom compares against it by identity to skip work.
     */
    public static JavaFeatures getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final JavaFeatures getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field of the outer class that is assigned in the outer static block. Before
      // that block has run, this returns null.
      return MutableJavaFeaturesProto.internal_static_pb_JavaFeatures_descriptor;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return MutableJavaFeaturesProto.internal_static_pb_JavaFeatures_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table is built in the outer static block from a list of field names. This call makes
      // sure its per-field accessors are set up for JavaFeatures.class before reflection uses
      // them.
      return MutableJavaFeaturesProto.internal_static_pb_JavaFeatures_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              JavaFeatures.class);
    }

    /**
     * PARSER is created in the static block from the frozen default instance, so each parse starts
     * from that template.
     */
    public static com.google.protobuf.Parser<JavaFeatures> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<JavaFeatures> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code pb.MutableJavaFeaturesProto.JavaFeatures.Utf8Validation}
     */
    @com.google.protobuf.Internal.ProtoNonnullApi
    public enum Utf8Validation
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * Protobuf enum value {@code UTF8_VALIDATION_UNKNOWN = 0;}
       */
      UTF8_VALIDATION_UNKNOWN(0),
      /**
       * Protobuf enum value {@code DEFAULT = 1;}
       */
      DEFAULT(1),
      /**
       * Protobuf enum value {@code VERIFY = 2;}
       */
      VERIFY(2),
      ;

      /**
       * Protobuf enum value {@code UTF8_VALIDATION_UNKNOWN = 0;}
       */
      public static final int UTF8_VALIDATION_UNKNOWN_VALUE = 0;
      /**
       * Protobuf enum value {@code DEFAULT = 1;}
       */
      public static final int DEFAULT_VALUE = 1;
      /**
       * Protobuf enum value {@code VERIFY = 2;}
       */
      public static final int VERIFY_VALUE = 2;

      static {
        // Performs the same runtime version check as the outer class, this time when the enum
        // class is loaded.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
          /* major= */ 0,
          /* minor= */ 20260205,
          /* patch= */ 0,
          /* suffix= */ "",
          "Utf8Validation");
      }

      /**
       * Returns the wire number, not the ordinal. Here the two happen to match (0, 1, 2) because
       * the constants are declared in number order.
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
      public static Utf8Validation forNumber(int value) {
        // Maps the wire numbers 0 to 2 to constants. Any other number, such as 5, returns null,
        // and the parser then keeps that value as an unknown field.
        switch (value) {
          case 0: return UTF8_VALIDATION_UNKNOWN;
          case 1: return DEFAULT;
          case 2: return VERIFY;
          default: return null;
        }
      }

      /**
       * Lets number-to-constant lookups run through a plain interface. Like forNumber, it yields
       * null for numbers this enum lacks.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<Utf8Validation>
          internalGetValueMap() {
        return internalValueMap;
      }

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses ordinal() as the index into the descriptor's values. This works only while the
        // declaration order matches the order of values in the descriptor.
        return getDescriptor().getValue(ordinal());
      }

      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }

      public static com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Utf8Validation is the first enum type, index 0, declared inside the JavaFeatures message
        // descriptor.
        return JavaFeatures.getDescriptor().getEnumType(0);
      }

      /**
       * Holds one copy of values() so that valueOf does not clone the array on every call.
       */
      private static final Utf8Validation[] VALUES = values();

      public static Utf8Validation valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Compares descriptor types by identity. A value descriptor from any other enum throws
        // here, so it cannot index into this enum's constants by mistake.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor index is the value's position in declaration order. For example, VERIFY's
        // descriptor has index 2, and VALUES[2] is VERIFY.
        return VALUES[desc.getIndex()];
      }

      /**
       * Stores the wire number given to the constructor, which getNumber returns.
       */
      private final int value;

      private Utf8Validation(int value) {
        this.value = value;
      }
      /**
       * Wraps forNumber, so it returns the same null for unrecognized numbers.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Utf8Validation> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Utf8Validation>() {
              @Override
              public Utf8Validation findValueByNumber(int number) {
                return Utf8Validation.forNumber(number);
              }
            };

      // @@protoc_insertion_point(enum_scope:pb.MutableJavaFeaturesProto.JavaFeatures.Utf8Validation)
    }

    /**
     * Protobuf type {@code pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature}
     */
    @com.google.protobuf.Internal.ProtoNonnullApi
    public static final  class NestInFileClassFeature extends
        com.google.protobuf.GeneratedMutableMessage<
          NestInFileClassFeature>
         implements
        // @@protoc_insertion_point(message_implements:pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature)
        com.google.protobuf.MutableMessage {
      /**
       * Has no fields of its own, so an instance carries only unknown fields. The type mainly
       * serves to scope the NestInFileClass enum.
       */
      private NestInFileClassFeature() {
        initFields();
      }
      private NestInFileClassFeature(boolean noInit) {}

      @Override
      public NestInFileClassFeature newMessageForType() {
        return new NestInFileClassFeature();
      }
      public static NestInFileClassFeature newMessage() {
        return new NestInFileClassFeature();
      }

      /**
       * Left empty because the message declares no fields to reset.
       */
      @SuppressWarnings({"unused", "hiding"})
      private void initFields() {
      }

      public static NestInFileClassFeature getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final NestInFileClassFeature getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Reads the outer static field that holds the first nested type of the JavaFeatures
        // descriptor.
        return MutableJavaFeaturesProto.internal_static_pb_JavaFeatures_NestInFileClassFeature_descriptor;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return MutableJavaFeaturesProto.internal_static_pb_JavaFeatures_NestInFileClassFeature_descriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // This table was built with an empty field-name list, because the message has no fields.
        return MutableJavaFeaturesProto.internal_static_pb_JavaFeatures_NestInFileClassFeature_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NestInFileClassFeature.class);
      }

      public static com.google.protobuf.Parser<NestInFileClassFeature> parser() {
        return PARSER;
      }

      @Override
      public com.google.protobuf.Parser<NestInFileClassFeature> getParserForType() {
        return PARSER;
      }

      /**
       * Protobuf enum {@code pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass}
       */
      @com.google.protobuf.Internal.ProtoNonnullApi
      public enum NestInFileClass
          implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Protobuf enum value {@code NEST_IN_FILE_CLASS_UNKNOWN = 0;}
         */
        NEST_IN_FILE_CLASS_UNKNOWN(0),
        /**
         * Protobuf enum value {@code NO = 1;}
         */
        NO(1),
        /**
         * Protobuf enum value {@code YES = 2;}
         */
        YES(2),
        /**
         * Protobuf enum value {@code LEGACY = 3;}
         */
        LEGACY(3),
        ;

        /**
         * Protobuf enum value {@code NEST_IN_FILE_CLASS_UNKNOWN = 0;}
         */
        public static final int NEST_IN_FILE_CLASS_UNKNOWN_VALUE = 0;
        /**
         * Protobuf enum value {@code NO = 1;}
         */
        public static final int NO_VALUE = 1;
        /**
         * Protobuf enum value {@code YES = 2;}
         */
        public static final int YES_VALUE = 2;
        /**
         * Protobuf enum value {@code LEGACY = 3;}
         */
        public static final int LEGACY_VALUE = 3;

        static {
          // Performs the runtime version check when this nested enum class is loaded.
          RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
            /* major= */ 0,
            /* minor= */ 20260205,
            /* patch= */ 0,
            /* suffix= */ "",
            "NestInFileClass");
        }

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
          // Maps the wire numbers 0 to 3. Any other value returns null, and the parser then stores
          // it as an unknown field.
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
          return internalValueMap;
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          // Indexes descriptor values by ordinal, so the declaration order must follow the order
          // of values in the descriptor.
          return getDescriptor().getValue(ordinal());
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }

        public static com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          // NestInFileClass is enum type index 0 within the NestInFileClassFeature descriptor.
          return NestInFileClassFeature.getDescriptor().getEnumType(0);
        }

        private static final NestInFileClass[] VALUES = values();

        public static NestInFileClass valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          // For example, LEGACY's descriptor index is 3, which selects VALUES[3], that is, LEGACY.
          return VALUES[desc.getIndex()];
        }

        /**
         * Holds the wire number that getNumber reports.
         */
        private final int value;

        private NestInFileClass(int value) {
          this.value = value;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            NestInFileClass> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<NestInFileClass>() {
                @Override
                public NestInFileClass findValueByNumber(int number) {
                  return NestInFileClass.forNumber(number);
                }
              };

        // @@protoc_insertion_point(enum_scope:pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass)
      }


      @Override
      public final boolean isInitialized() {
        // The message has no fields, so nothing can be missing.
        return true;
      }

      @Override
      public NestInFileClassFeature clone() {
        // Merges this instance into a fresh instance. With no fields, the only thing copied is the
        // unknown fields.
        return newMessageForType().mergeFrom(this);
      }

      @Override
      public NestInFileClassFeature mergeFrom(com.google.protobuf.MutableMessage other) {
        // Checks mutability before dispatching. A message of this exact class takes the typed
        // merge, and any other message goes to the superclass's merge.
        assertMutable();
        if (other instanceof NestInFileClassFeature) {
          return mergeFrom((NestInFileClassFeature) other);
        }
        return super.mergeFrom(other);
      }

      public NestInFileClassFeature mergeFrom(NestInFileClassFeature other) {
        // Merging a message into itself is rejected rather than letting it read and write the same
        // unknown-field set at once.
        if (this == other) {
          throw new IllegalArgumentException(
              "mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // The default instance holds nothing, so merging it changes nothing and returns
        // immediately.
        if (other == getDefaultInstance()) return this;
        this.mergeUnknownFields(other.unknownFields);

        return this;
      }


      @Override
      public boolean mergeFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      {
        // Refuses to parse into a frozen instance, such as the default instance.
        assertMutable();
        try {
          // Starts from the unknown fields already present, so parsing appends to them instead of
          // replacing them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
          boolean done = false;
          while (!done) {
            // A tag of 0 means the input has ended, and the loop stops there.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default:
                // Every tag is unknown to this message. A false result signals an end-group tag,
                // which closes this message inside an enclosing group.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;  // was an endgroup tag
                }
                break;
            } // switch (tag)
          } // while (!done)
          // The rebuilt unknown-field set is stored only after the loop finishes.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (java.io.IOException e) {
          // An IOException is reported as false. The assignment above is then skipped, so any
          // unknown fields collected during this call are discarded.
          return false;
        }
      }
      @Override
      public void writeToWithCachedSizes(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {

        // Records the stream position so the number of bytes this message writes can be measured.
        final int bytesWrittenBefore = output.getTotalBytesWritten();

        unknownFields.writeTo(output);
        final int bytesWrittenAfter = output.getTotalBytesWritten();
        // Fails when the bytes written differ from the size cached by the last getSerializedSize
        // call. This happens if that call was skipped or the message changed afterward.
        if (this.getCachedSize() != bytesWrittenAfter - bytesWrittenBefore) {
          throw new RuntimeException("Serialized size doesn't match cached size. You might have"
              + "forgotten to call getSerializedSize() or the message was"
              + "modified concurrently.");
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;

        size += unknownFields.getSerializedSize();
        // Caches the size that writeToWithCachedSizes checks against. Call this method again after
        // any change.
        cachedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace() throws java.io.ObjectStreamException {
        // Defers Java serialization handling entirely to the superclass.
        return super.writeReplace();
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        // Objects of other classes are handed to the superclass's equality check rather than
        // treated as unequal here.
        if (!(obj instanceof NestInFileClassFeature)) {
          return super.equals(obj);
        }
        NestInFileClassFeature other = (NestInFileClassFeature) obj;

        boolean result = true;
        // With no declared fields, equality depends only on the unknown fields.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      @Override
      public int hashCode() {
        // Mixes a fixed seed, the descriptor and the unknown fields. Two instances that are equal
        // always share a descriptor and equal unknown fields, so they hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      // @@protoc_insertion_point(builder_scope:pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature)

      private static final long serialVersionUID = 0L;
      // @@protoc_insertion_point(class_scope:pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature)
      private static final NestInFileClassFeature defaultInstance;

      @Override
      public NestInFileClassFeature clear() {
        // The superclass clear is the only reset needed, because there are no fields of its own.
        assertMutable();
        super.clear();
        return this;
      }

      static {
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
          /* major= */ 0,
          /* minor= */ 20260205,
          /* patch= */ 0,
          /* suffix= */ "",
          "NestInFileClassFeature");
        // Builds the default instance without running initFields in the constructor, then runs
        // initFields, freezes the instance, and finally builds the parser from the frozen
        // instance.
        defaultInstance = new NestInFileClassFeature(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER =
          com.google.protobuf.AbstractMutableMessageLite
            .internalNewParserForType(defaultInstance);
      }
      private static final com.google.protobuf.Parser<com.google.protobuf.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature> PARSER;

      /**
       * A lazily filled cache. volatile makes a reference written by one thread visible to others,
       * although racing threads may each compute it once.
       */
      private static volatile com.google.protobuf.Message immutableDefault;
      @Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        if (immutableDefault == null) {
          immutableDefault =
              internalImmutableDefault("com.google.protobuf.JavaFeaturesProto$JavaFeatures$NestInFileClassFeature");
        }
        return immutableDefault;
      }
    }

    /**
     * Holds the presence bits: 0x1 for legacy_closed_enum, 0x2 for utf8_validation, 0x4 for
     * large_enum, 0x8 for use_old_outer_classname_default and 0x10 for nest_in_file_class. A field
     * that is set to false is still present when its bit is on.
     */
    private int bitField0_;
    public static final int LEGACY_CLOSED_ENUM_FIELD_NUMBER = 1;
    private boolean legacyClosedEnum_;
    /**
     * <code>optional bool legacy_closed_enum = 1;</code>
     * @return Whether the legacyClosedEnum field is set.
     */
    public boolean hasLegacyClosedEnum() {
      // Presence comes only from the bit. getLegacyClosedEnum returns false both when the field is
      // unset and when it is explicitly set to false.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool legacy_closed_enum = 1;</code>
     * @return The legacyClosedEnum.
     */
    public boolean getLegacyClosedEnum() {
      return legacyClosedEnum_;
    }
    /**
     * <code>optional bool legacy_closed_enum = 1;</code>
     * @param value The legacyClosedEnum to set.
     * @return This builder for chaining.
     */
    public JavaFeatures setLegacyClosedEnum(boolean value) {
          // Checks mutability first, so a frozen instance throws before either the bit or the
          // value changes.
          assertMutable();
      bitField0_ |= 0x00000001;
      legacyClosedEnum_ = value;

      return this;
    }
    /**
     * <code>optional bool legacy_closed_enum = 1;</code>
     * @return This builder for chaining.
     */
    public JavaFeatures clearLegacyClosedEnum() {
      assertMutable();
      // Clears both the bit and the value, so after this call the field reads exactly as if it had
      // never been set.
      bitField0_ = (bitField0_ & ~0x00000001);
      legacyClosedEnum_ = false;

      return this;
    }

    public static final int UTF8_VALIDATION_FIELD_NUMBER = 2;
    /**
     * Starts at the number-0 constant, so getUtf8Validation never returns null even when the field
     * is unset.
     */
    private Utf8Validation utf8Validation_ = Utf8Validation.UTF8_VALIDATION_UNKNOWN;
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.Utf8Validation utf8_validation = 2;</code>
     * @return Whether the utf8Validation field is set.
     */
    public boolean hasUtf8Validation() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.Utf8Validation utf8_validation = 2;</code>
     * @return The utf8Validation.
     */
    public Utf8Validation getUtf8Validation() {
      return utf8Validation_;
    }
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.Utf8Validation utf8_validation = 2;</code>
     * @param value The utf8Validation to set.
     * @return This builder for chaining.
     */
    public JavaFeatures setUtf8Validation(Utf8Validation value) {
      assertMutable();
      // Rejecting null keeps the getter, the serializer's getNumber call and the hash all free of
      // null.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      utf8Validation_ = value;

      return this;
    }
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.Utf8Validation utf8_validation = 2;</code>
     * @return This builder for chaining.
     */
    public JavaFeatures clearUtf8Validation() {
      assertMutable();
      bitField0_ = (bitField0_ & ~0x00000002);
      // Restores the number-0 constant so the field matches its state in a new instance.
      utf8Validation_ = Utf8Validation.UTF8_VALIDATION_UNKNOWN;

      return this;
    }

    public static final int LARGE_ENUM_FIELD_NUMBER = 3;
    private boolean largeEnum_;
    /**
     * <code>optional bool large_enum = 3;</code>
     * @return Whether the largeEnum field is set.
     */
    public boolean hasLargeEnum() {
      // Bit 0x4 marks large_enum as present, independent of its boolean value.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool large_enum = 3;</code>
     * @return The largeEnum.
     */
    public boolean getLargeEnum() {
      return largeEnum_;
    }
    /**
     * <code>optional bool large_enum = 3;</code>
     * @param value The largeEnum to set.
     * @return This builder for chaining.
     */
    public JavaFeatures setLargeEnum(boolean value) {
          assertMutable();
      bitField0_ |= 0x00000004;
      // Sets the presence bit together with the value. Without the bit, the field would be skipped
      // by serialization, equality and hashing.
      largeEnum_ = value;

      return this;
    }
    /**
     * <code>optional bool large_enum = 3;</code>
     * @return This builder for chaining.
     */
    public JavaFeatures clearLargeEnum() {
      assertMutable();
      bitField0_ = (bitField0_ & ~0x00000004);
      largeEnum_ = false;

      return this;
    }

    public static final int USE_OLD_OUTER_CLASSNAME_DEFAULT_FIELD_NUMBER = 4;
    private boolean useOldOuterClassnameDefault_;
    /**
     * <code>optional bool use_old_outer_classname_default = 4;</code>
     * @return Whether the useOldOuterClassnameDefault field is set.
     */
    public boolean hasUseOldOuterClassnameDefault() {
      // Bit 0x8 marks use_old_outer_classname_default as present.
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool use_old_outer_classname_default = 4;</code>
     * @return The useOldOuterClassnameDefault.
     */
    public boolean getUseOldOuterClassnameDefault() {
      return useOldOuterClassnameDefault_;
    }
    /**
     * <code>optional bool use_old_outer_classname_default = 4;</code>
     * @param value The useOldOuterClassnameDefault to set.
     * @return This builder for chaining.
     */
    public JavaFeatures setUseOldOuterClassnameDefault(boolean value) {
          assertMutable();
      bitField0_ |= 0x00000008;
      useOldOuterClassnameDefault_ = value;

      return this;
    }
    /**
     * <code>optional bool use_old_outer_classname_default = 4;</code>
     * @return This builder for chaining.
     */
    public JavaFeatures clearUseOldOuterClassnameDefault() {
      assertMutable();
      bitField0_ = (bitField0_ & ~0x00000008);
      useOldOuterClassnameDefault_ = false;

      return this;
    }

    public static final int NEST_IN_FILE_CLASS_FIELD_NUMBER = 5;
    /**
     * Starts at NEST_IN_FILE_CLASS_UNKNOWN, the number-0 constant, so the getter is never null.
     */
    private NestInFileClassFeature.NestInFileClass nestInFileClass_ = NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 5;</code>
     * @return Whether the nestInFileClass field is set.
     */
    public boolean hasNestInFileClass() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 5;</code>
     * @return The nestInFileClass.
     */
    public com.google.protobuf.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass getNestInFileClass() {
      return nestInFileClass_;
    }
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 5;</code>
     * @param value The nestInFileClass to set.
     * @return This builder for chaining.
     */
    public JavaFeatures setNestInFileClass(com.google.protobuf.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass value) {
      assertMutable();
      // A null would later break the writer's getNumber call, so it is refused up front.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      nestInFileClass_ = value;

      return this;
    }
    /**
     * <code>optional .pb.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass nest_in_file_class = 5;</code>
     * @return This builder for chaining.
     */
    public JavaFeatures clearNestInFileClass() {
      assertMutable();
      bitField0_ = (bitField0_ & ~0x00000010);
      // Returns the field to its starting constant at the same time as its bit is cleared.
      nestInFileClass_ = NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;

      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Every field is optional, so an instance is always complete.
      return true;
    }

    @Override
    public JavaFeatures clone() {
      // Because the typed merge copies only fields whose bits are set, the clone keeps presence as
      // it is. A field explicitly set to false stays set in the copy.
      return newMessageForType().mergeFrom(this);
    }

    @Override
    public JavaFeatures mergeFrom(com.google.protobuf.MutableMessage other) {
      // Checks mutability before dispatching. Only a JavaFeatures takes the field-by-field path
      // below.
      assertMutable();
      if (other instanceof JavaFeatures) {
        return mergeFrom((JavaFeatures) other);
      }
      return super.mergeFrom(other);
    }

    public JavaFeatures mergeFrom(JavaFeatures other) {
      // A merge into itself would be pointless and is rejected with an exception.
      if (this == other) {
        throw new IllegalArgumentException(
            "mergeFrom(message) called on the same message.");
      }
      assertMutable();
      // The shared default has no bits set, so there is nothing to copy.
      if (other == getDefaultInstance()) return this;
      // Only fields present in the other message overwrite this one. If this has large_enum set to
      // true and the other leaves it unset, it stays true. If the other sets it to false, it
      // becomes false.
      if (other.hasLegacyClosedEnum()) {
        setLegacyClosedEnum(other.getLegacyClosedEnum());
      }
      if (other.hasUtf8Validation()) {
        setUtf8Validation(other.getUtf8Validation());
      }
      if (other.hasLargeEnum()) {
        setLargeEnum(other.getLargeEnum());
      }
      if (other.hasUseOldOuterClassnameDefault()) {
        setUseOldOuterClassnameDefault(other.getUseOldOuterClassnameDefault());
      }
      if (other.hasNestInFileClass()) {
        setNestInFileClass(other.getNestInFileClass());
      }
      // Unknown fields from the other message are appended after the known fields are copied.
      this.mergeUnknownFields(other.unknownFields);

      return this;
    }


    @Override
    public boolean mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    {
      // Parses into this instance, so fields already set stay unless the input sets them again.
      assertMutable();
      try {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is the field number shifted left by 3, joined with wire type 0 (varint):
          // field 1 gives 8, 2 gives 16, 3 gives 24, 4 gives 32 and 5 gives 40.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              legacyClosedEnum_ = input.readBool();
                break;
            } // case 8
            case 16: {
                final int rawValue = input.readEnum();
                final Utf8Validation value = Utf8Validation.forNumber(rawValue);
                // An unrecognized number, such as 9, is kept as unknown varint field 2 so that it
                // is written back out on serialization. The presence bit and the current value
                // stay unchanged.
                if (value == null) {
                  unknownFields.mergeVarintField(2, rawValue);
                  break;
                }
              bitField0_ |= 0x00000002;
              utf8Validation_ = value;
                break;
            } // case 16
            case 24: {
              bitField0_ |= 0x00000004;
              largeEnum_ = input.readBool();
                break;
            } // case 24
            case 32: {
              bitField0_ |= 0x00000008;
              useOldOuterClassnameDefault_ = input.readBool();
                break;
            } // case 32
            case 40: {
                final int rawValue = input.readEnum();
                  final com.google.protobuf.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass value = com.google.protobuf.MutableJavaFeaturesProto.JavaFeatures.NestInFileClassFeature.NestInFileClass.forNumber(rawValue);
                // As with field 2, an unrecognized nest_in_file_class number goes to the unknown
                // fields, under field number 5.
                if (value == null) {
                  unknownFields.mergeVarintField(5, rawValue);
                  break;
                }
              bitField0_ |= 0x00000010;
              nestInFileClass_ = value;
                break;
            } // case 40
            // Any other tag lands here, including a known field number sent with an unexpected
            // wire type. Field 1 as length-delimited arrives as tag 10, for example.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;  // was an endgroup tag
              }
              break;
            }
          } // switch (tag)
        } // while (!done)
        // The unknown-field set is replaced only after the whole input has been read.
        this.unknownFields = unknownFields.build();
        return true;
      } catch (java.io.IOException e) {
        // On an IOException, the known fields read so far stay set on this instance, but the
        // unknown fields gathered in this call are dropped.
        return false;
      }
    }
    @Override
    public void writeToWithCachedSizes(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {

      final int bytesWrittenBefore = output.getTotalBytesWritten();

      // Writes only present fields, in field-number order 1 to 5, followed by the unknown fields.
      // This must mirror getSerializedSize exactly.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeBool(1, legacyClosedEnum_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeEnum(2, utf8Validation_.getNumber());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeBool(3, largeEnum_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBool(4, useOldOuterClassnameDefault_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeEnum(5, nestInFileClass_.getNumber());
      }

      unknownFields.writeTo(output);
      final int bytesWrittenAfter = output.getTotalBytesWritten();
      // A size that no longer matches means the message changed, or was never sized, after the
      // last getSerializedSize call.
      if (this.getCachedSize() != bytesWrittenAfter - bytesWrittenBefore) {
        throw new RuntimeException("Serialized size doesn't match cached size. You might have"
            + "forgotten to call getSerializedSize() or the message was"
            + "modified concurrently.");
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;

      // Adds the size of each present field with the same bit tests as the writer. For example, if
      // only legacy_closed_enum is set to true, the size is one tag byte plus one value byte,
      // giving 2.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream.computeBoolSize(1, legacyClosedEnum_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, utf8Validation_.getNumber());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, largeEnum_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, useOldOuterClassnameDefault_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(5, nestInFileClass_.getNumber());
      }

      size += unknownFields.getSerializedSize();
      // Stores the total for the size check in writeToWithCachedSizes.
      cachedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      // Java serialization is passed straight to the superclass.
      return super.writeReplace();
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof JavaFeatures)) {
        // Objects of other classes are handed to the superclass's equality check.
        return super.equals(obj);
      }
      JavaFeatures other = (JavaFeatures) obj;

      boolean result = true;
      // Presence must match. An instance with a field unset is not equal to one where the same
      // field is set to false.
      result = result && (hasLegacyClosedEnum() == other.hasLegacyClosedEnum());
      if (hasLegacyClosedEnum()) {
        result = result && (getLegacyClosedEnum()
            == other.getLegacyClosedEnum());
          // Returns as soon as a boolean value differs, skipping the remaining fields.
          if (!result) return false;
      }
      result = result && (hasUtf8Validation() == other.hasUtf8Validation());
      if (hasUtf8Validation()) {
        // Enum constants are unique, so an identity comparison decides equality.
        result = result && utf8Validation_ == other.utf8Validation_;
      }
      result = result && (hasLargeEnum() == other.hasLargeEnum());
      if (hasLargeEnum()) {
        result = result && (getLargeEnum()
            == other.getLargeEnum());
          if (!result) return false;
      }
      result = result && (hasUseOldOuterClassnameDefault() == other.hasUseOldOuterClassnameDefault());
      if (hasUseOldOuterClassnameDefault()) {
        result = result && (getUseOldOuterClassnameDefault()
            == other.getUseOldOuterClassnameDefault());
          if (!result) return false;
      }
      result = result && (hasNestInFileClass() == other.hasNestInFileClass());
      if (hasNestInFileClass()) {
        result = result && nestInFileClass_ == other.nestInFileClass_;
      }
      // Unknown fields must also match, so two instances differing only in unrecognized enum
      // numbers are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      int hash = 41;
      // Starts from the seed and the descriptor. Each present field then mixes in its field number
      // and value, so unset fields add nothing, which keeps the hash consistent with equals.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasLegacyClosedEnum()) {
        hash = (37 * hash) + LEGACY_CLOSED_ENUM_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getLegacyClosedEnum());
      }
      if (hasUtf8Validation()) {
        hash = (37 * hash) + UTF8_VALIDATION_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashEnum(getUtf8Validation());
      }
      if (hasLargeEnum()) {
        hash = (37 * hash) + LARGE_ENUM_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getLargeEnum());
      }
      if (hasUseOldOuterClassnameDefault()) {
        hash = (37 * hash) + USE_OLD_OUTER_CLASSNAME_DEFAULT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getUseOldOuterClassnameDefault());
      }
      if (hasNestInFileClass()) {
        hash = (37 * hash) + NEST_IN_FILE_CLASS_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashEnum(getNestInFileClass());
      }
      // Mixes in the unknown fields last, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      return hash;
    }

    // @@protoc_insertion_point(builder_scope:pb.MutableJavaFeaturesProto.JavaFeatures)

    private static final long serialVersionUID = 0L;
    // @@protoc_insertion_point(class_scope:pb.MutableJavaFeaturesProto.JavaFeatures)
    private static final JavaFeatures defaultInstance;

    @Override
    public JavaFeatures clear() {
      // Refuses to clear a frozen instance, then resets the superclass state, including the
      // unknown fields, before the fields of this class.
      assertMutable();
      super.clear();
      // Resets each value alongside its bit. Since the shown code only ever sets these five bits,
      // bitField0_ ends at 0 and every has* method returns false.
      legacyClosedEnum_ = false;
      bitField0_ = (bitField0_ & ~0x00000001);
      utf8Validation_ = Utf8Validation.UTF8_VALIDATION_UNKNOWN;
      bitField0_ = (bitField0_ & ~0x00000002);
      largeEnum_ = false;
      bitField0_ = (bitField0_ & ~0x00000004);
      useOldOuterClassnameDefault_ = false;
      bitField0_ = (bitField0_ & ~0x00000008);
      nestInFileClass_ = NestInFileClassFeature.NestInFileClass.NEST_IN_FILE_CLASS_UNKNOWN;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    static {
      // Performs the runtime version check when JavaFeatures itself is loaded.
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "JavaFeatures");
      // Builds the default without running initFields in the constructor, then runs initFields,
      // freezes the instance and creates the parser from it.
      defaultInstance = new JavaFeatures(true);
      defaultInstance.initFields();
      defaultInstance.makeImmutable();
      PARSER =
        com.google.protobuf.AbstractMutableMessageLite
          .internalNewParserForType(defaultInstance);
    }
    private static final com.google.protobuf.Parser<com.google.protobuf.MutableJavaFeaturesProto.JavaFeatures> PARSER;

    /**
     * Caches the immutable counterpart's default. volatile makes the published reference visible
     * to other threads.
     */
    private static volatile com.google.protobuf.Message immutableDefault;
    @Override
    protected com.google.protobuf.Message internalImmutableDefault() {
      if (immutableDefault == null) {
        // Looks up the immutable counterpart's default by the binary class name given, then reuses
        // the cached value on later calls.
        immutableDefault =
            internalImmutableDefault("com.google.protobuf.JavaFeaturesProto$JavaFeatures");
      }
      return immutableDefault;
    }
  }

  /**
   * Assigned once in the outer static block and read by both nested message classes for their
   * descriptors.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_pb_JavaFeatures_descriptor;
  /**
   * Maps JavaFeatures fields to accessors for reflection. It is built in the static block below.
   */
  private static final
    com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable internal_static_pb_JavaFeatures_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_pb_JavaFeatures_NestInFileClassFeature_descriptor;
  private static final
    com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable internal_static_pb_JavaFeatures_NestInFileClassFeature_fieldAccessorTable;

  /**
   * The file descriptor shared with JavaFeaturesProtoInternalDescriptors. The message and
   * extension descriptors are all derived from it.
   */
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Every assignment after this reads from the descriptor, so it has to come first.
    descriptor =
      JavaFeaturesProtoInternalDescriptors.descriptor;
    // JavaFeatures is message type index 0 in the file.
    internal_static_pb_JavaFeatures_descriptor =
      getDescriptor().getMessageType(0);
    // The names pair with the descriptor's fields by position, so they follow field numbers 1 to 5
    // in order.
    internal_static_pb_JavaFeatures_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_pb_JavaFeatures_descriptor,
        new String[] {
          "LegacyClosedEnum",
          "Utf8Validation",
          "LargeEnum",
          "UseOldOuterClassnameDefault",
          "NestInFileClass",
        });
    // NestInFileClassFeature is the first nested type inside JavaFeatures.
    internal_static_pb_JavaFeatures_NestInFileClassFeature_descriptor =
      internal_static_pb_JavaFeatures_descriptor.getNestedType(0);
    // The list is empty because the nested message declares no fields.
    internal_static_pb_JavaFeatures_NestInFileClassFeature_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_pb_JavaFeatures_NestInFileClassFeature_descriptor,
        new String[] {});

    // Runs last, because it needs the descriptor fields assigned above.
    initializeDescriptorMutable();
  }

  private static void initializeDescriptorMutable() {
    // java_ was created in its field initializer with no descriptor argument. This call attaches
    // it to the file's first extension, the one numbered 1001.
    java_.internalInit(descriptor.getExtension(0));
    // Resolves the features throughout the file descriptor after the extension has been bound.
    descriptor.resolveAllFeaturesMutable();
    // Called only to force MutableDescriptorProtos to load. The returned descriptor is discarded.
    com.google.protobuf.MutableDescriptorProtos.getDescriptor();
  }
}
