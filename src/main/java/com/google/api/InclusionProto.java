/*
 * Exposes the inclusion schema to message code by reusing the descriptor built by
 * InclusionProtoInternalDescriptors. From it, the class derives the ApiInclusion message
 * descriptor and its reflection accessor table and binds the file-level inclusion extension to its
 * descriptor. It then re-reads the file's options with the visibility extensions registered. The
 * first static block validates the runtime version before the second one touches any descriptor.
 * registerAllExtensions lets callers add the inclusion extension to their own registry so it is
 * recognized when FileOptions are parsed.
 */
package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class InclusionProto extends com.google.protobuf.GeneratedFile {
  private InclusionProto() {}

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "InclusionProto");
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    // Registers only the single inclusion extension. A null registry fails here with a
    // NullPointerException.
    registry.add(inclusion);
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload. Without it, overload resolution would pick this same
    // method and recurse without end.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static final int INCLUSION_FIELD_NUMBER = 525000017;

  /**
   * Created without a descriptor. It becomes usable only after the static block below calls
   * internalInit on it.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
          com.google.protobuf.DescriptorProtos.FileOptions,
          com.google.api.ApiInclusion>
      inclusion =
          com.google.protobuf.GeneratedMessage.newFileScopedGeneratedExtension(
              com.google.api.ApiInclusion.class,
              com.google.api.ApiInclusion.getDefaultInstance());

  /**
   * Returns the descriptor for this file.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_api_ApiInclusion_descriptor;

  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_api_ApiInclusion_fieldAccessorTable;

  static {
    // Shares the instance built by the internal descriptors class, so both classes hand out one
    // FileDescriptor object.
    descriptor = com.google.api.InclusionProtoInternalDescriptors.descriptor;
    // Index 0 is the first message type declared in the file, which is the one the accessor table
    // below is built for.
    internal_static_google_api_ApiInclusion_descriptor = getDescriptor().getMessageType(0);
    // One camel-case name per field, in declaration order, from which reflection finds
    // ApiInclusion's accessor methods. Adding a field without listing it here breaks reflective
    // access to that field.
    internal_static_google_api_ApiInclusion_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_google_api_ApiInclusion_descriptor,
            new java.lang.String[] {
              "Scopes",
            });
    // Index 0 is the file's first top-level extension. This binding must precede any use of the
    // extension.
    inclusion.internalInit(descriptor.getExtension(0));
    descriptor.resolveAllFeaturesImmutable();
    // Forces the visibility and descriptor classes to initialize before their extensions are put
    // into the registry below.
    com.google.api.VisibilityProto.getDescriptor();
    com.google.protobuf.DescriptorProtos.getDescriptor();
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.api.VisibilityProto.fieldVisibility);
    registry.add(com.google.api.VisibilityProto.messageVisibility);
    // Re-reads this file's options with the registry, so the registered visibility extensions are
    // read as typed fields rather than left as unknown fields.
    com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
        descriptor,
        registry);
  }
}
