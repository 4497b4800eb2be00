/*
 * Holds the file descriptor for the Any message type, built once at class load from serialized
 * descriptor data. A second static block checks at load time that this generated code matches the
 * protobuf runtime.
 */
package com.google.protobuf;

import com.google.protobuf.Descriptors.FileDescriptor;

/**
 * Container for compressed proto descriptors (do not inline)
 */
@Internal.ProtoNonnullApi
public final class AnyProtoInternalDescriptors {
  /**
   * Resolves features on every call before handing out the shared descriptor.
   */
  public static FileDescriptor getDescriptor() {
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }

  public static final FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n\031google/protobuf/any.proto\022\017google.proto"
        + "buf\".\n\003Any\022\024\n\010type_url\030\001 \001(\tB\002\010\002\022\021\n\005valu"
        + "e\030\002 \001(\014B\002\010\001By\n\023com.google.protobufB\010AnyPr"
        + "otoP\001Z,google.golang.org/protobuf/types/k"
        + "nown/anypb\340\001\000\242\002\003GPB\252\002\036Google.Protobuf.Wel"
        + "lKnownTypesb\006proto3"
    };
    // The empty array means this file depends on no other descriptors.
    descriptor =
      FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {});
  }

  static {
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "AnyProtoInternalDescriptors");
  }

  // @@protoc_insertion_point(outer_class_scope)
}
