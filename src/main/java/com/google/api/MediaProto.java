/*
 * Exposes the descriptor for the media upload and download messages to reflection-based protobuf
 * code and builds the field accessors for both. The static initializers run in order: a runtime
 * version check, then fetching the prebuilt file descriptor from MediaProtoInternalDescriptors,
 * then looking up both message descriptors and building their accessor tables, and finally
 * re-reading the descriptor's options against a registry that holds the inclusion extension.
 */
package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class MediaProto extends com.google.protobuf.GeneratedFile {
  private MediaProto() {}
  static {
    // Class initialization fails if the linked protobuf runtime cannot serve code generated for
    // the stated version.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "MediaProto");
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it, this call would resolve to itself and
    // recurse forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Reads the field directly rather than calling MediaProtoInternalDescriptors.getDescriptor(),
    // which would also resolve features as mutable.
    descriptor = com.google.api.MediaProtoInternalDescriptors.descriptor;
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_api_MediaUpload_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_api_MediaUpload_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_api_MediaDownload_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_api_MediaDownload_fieldAccessorTable;

  static {
    // Message indexes follow declaration order, so MediaUpload is 0 and MediaDownload is 1.
    internal_static_google_api_MediaUpload_descriptor =
      getDescriptor().getMessageType(0);
    // The names are camel-cased field names in field order, and the table uses them to find the
    // generated accessors.
    internal_static_google_api_MediaUpload_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_api_MediaUpload_descriptor,
        new java.lang.String[] { "Enabled", "UploadService", "Dropzone", "MimeTypes", "MaxSize", "StartNotification", "ProgressNotification", "CompleteNotification", "SupportResumable", "SetSessionCrd", });
    internal_static_google_api_MediaDownload_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_google_api_MediaDownload_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_api_MediaDownload_descriptor,
        new java.lang.String[] { "Enabled", "DownloadService", "Dropzone", "CompleteNotification", "UseDirectDownload", "MaxDirectDownloadSize", "ServePartialContentOnFullRangeRequest", });
    descriptor.resolveAllFeaturesImmutable();
    // Forces InclusionProto to initialize so its extension exists before it is added to the
    // registry.
    com.google.api.InclusionProto.getDescriptor();
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.api.InclusionProto.inclusion);
    // Re-parses option values with the registry so the inclusion extension is read as a known
    // field.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
