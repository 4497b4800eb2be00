/*
 * Builds, once during class initialization, the FileDescriptor for the inclusion schema. It parses
 * the embedded serialized descriptor and links it against two dependencies: the visibility file
 * and protobuf's own descriptor file. It then validates the runtime version and exposes the result
 * as a shared static field plus an accessor that resolves features in mutable mode.
 */
package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class InclusionProtoInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    // Resolves features on every call and returns the same shared instance.
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }

  public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    java.lang.String[] descriptorData = {
      "\n\032google/api/inclusion.proto\022\ngoogle.api"
          + "\032\033google/api/visibility.proto\032!net/proto2"
          + "/proto/descriptor.proto\"7\n\014ApiInclusion\022"
          + "\016\n\006scopes\030\001 \003(\t:\027\372\322\344\223\002\021\022\017GOOGLE_INTERNA"
          + "L:]\n\tinclusion\022\023.proto2.FileOptions\030\321\272\253\372\001"
          + " \001(\0132\030.google.api.ApiInclusionB\027\372\322\344\223\002\021\022\017G"
          + "OOGLE_INTERNALBk\n\016com.google.apiB\016Inclus"
          + "ionProtoP\001Z=google.golang.org/genproto/g"
          + "oogleapis/api/inclusion;inclusion\370\001\001\242\002\004GAPIb\006proto3"
    };

    // Touching both dependency fields initializes those classes first, so they are complete before
    // linking.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.api.VisibilityProtoInternalDescriptors.descriptor,
              com.google.protobuf.DescriptorProtosInternalDescriptors.descriptor,
            });
    // Throws if the running protobuf library rejects this version, which fails class
    // initialization.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "InclusionProtoInternalDescriptors");
  }
}
