/*
 * Exposes the launch stage schema by reusing the descriptor built by
 * LaunchStageProtoInternalDescriptors. After resolving its features immutably, it re-reads the
 * file's options with the inclusion extension registered. The first static block checks the
 * runtime version before the descriptor is touched.
 */
package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class LaunchStageProto extends com.google.protobuf.GeneratedFile {
  private LaunchStageProto() {}

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "LaunchStageProto");
  }

  /**
   * Left empty because the file declares no extensions of its own, so there is nothing to add.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes to the lite overload; without it, the call would recurse into this method.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor for this file.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    descriptor = com.google.api.LaunchStageProtoInternalDescriptors.descriptor;
    descriptor.resolveAllFeaturesImmutable();
    com.google.api.InclusionProto.getDescriptor();
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    // Registers the inclusion extension so the file's options are parsed with it as a typed field.
    // InclusionProto was initialized on the line above, so this field is already bound to its
    // descriptor.
    registry.add(com.google.api.InclusionProto.inclusion);
    com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
        descriptor,
        registry);
  }
}
