/*
 * Builds one protobuf file descriptor from serialized descriptor data and exposes it through a
 * public static field and an accessor. The first static block parses the data and links it to two
 * descriptors from other holder classes. The second static block then checks the generated code
 * against the protobuf runtime. Callers of getDescriptor also get feature resolution on that
 * shared instance.
 */
package com.google.api;

/**
 * Holds the file descriptor for {@code google/api/field_behavior.proto}.
 */
@com.google.protobuf.Internal.ProtoNonnullApi
public final class FieldBehaviorProtoInternalDescriptors {
  /**
   * Every call returns the same static instance.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Resolve features before handing out the descriptor.
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }
  public static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\037google/api/field_behavior.proto\022\ngoog"
          + "le.api\032\033google/api/visibility.proto\032!net"
          + "/proto2/proto/descriptor.proto*\334\002\n\rField"
          + "Behavior\022\036\n\032FIELD_BEHAVIOR_UNSPECIFIED\020\000"
          + "\022\014\n\010OPTIONAL\020\001\022\014\n\010REQUIRED\020\002\022\017\n\013OUTPUT_"
          + "ONLY\020\003\022\016\n\nINPUT_ONLY\020\004\022\r\n\tIMMUTABLE\020\005\022\022"
          + "\n\016UNORDERED_LIST\020\006\022\025\n\021NON_EMPTY_DEFAULT"
          + "\020\007\022\016\n\nIDENTIFIER\020\b\0227\n\032MUTABLE_RESOURCE_"
          + "CONTAINER\020\t\032\027\372\322\344\223\002\021\022\017GOOGLE_INTERNAL\0222"
          + "\n\025MUTABLE_RESOURCE_NAME\020\n\032\027\372\322\344\223\002\021\022\017GOO"
          + "GLE_INTERNAL\0227\n\032LEGACY_RESOURCE_IDENTIFI"
          + "ER\020\013\032\027\372\322\344\223\002\021\022\017GOOGLE_INTERNAL:L\n\016field_"
          + "behavior\022\024.proto2.FieldOptions\030\234\010 \003(\0162\031."
          + "google.api.FieldBehaviorB\002\020\000Bp\n\016com.goog"
          + "le.apiB\022FieldBehaviorProtoP\001ZAgoogle.gol"
          + "ang.org/genproto/googleapis/api/annotati"
          + "ons;annotations\242\002\004GAPIb\006proto3"
    };
    // Reading the dependency fields runs their classes' static initializers first, so both
    // dependencies are built before this descriptor. A failure while parsing fails initialization
    // of this class.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.api.VisibilityProtoInternalDescriptors.descriptor,
          com.google.protobuf.DescriptorProtosInternalDescriptors.descriptor,
        });
  }

  static {
    // Runs after the descriptor block because of its place in the source. It throws on an
    // incompatible runtime, which also fails class initialization.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "FieldBehaviorProtoInternalDescriptors");
  }
}
