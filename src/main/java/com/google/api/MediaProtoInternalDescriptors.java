/*
 * Builds the media.proto file descriptor from its serialized form when the class loads, and links
 * it to the descriptor of the inclusion proto it imports. The result is published through a public
 * static field that MediaProto reads directly, while getDescriptor() also resolves features as
 * mutable before returning it.
 */
package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class MediaProtoInternalDescriptors {
  public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor bytes split into string pieces, and the builder treats each char as
    // one byte.
    java.lang.String[] descriptorData = {
      "\n\026google/api/media.proto\022\ngoogle.api\032\032goo" +
      "gle/api/inclusion.proto\"\374\001\n\013MediaUpload\022" +
      "\017\n\007enabled\030\003 \001(\010\022\026\n\016upload_service\030\004 \001(\t\022" +
      "\020\n\010dropzone\030\005 \001(\t\022\022\n\nmime_types\030\006 \003(\t\022\020\n\b" +
      "max_size\030\007 \001(\003\022\032\n\022start_notification\030\010 \001(" +
      "\010\022\035\n\025progress_notification\030\t \001(\010\022\035\n\025comp" +
      "lete_notification\030\n \001(\010\022\031\n\021support_resu" +
      "mable\030\013 \001(\010\022\027\n\017set_session_crd\030\f \001(\010\"\337\001\n" +
      "\rMediaDownload\022\017\n\007enabled\030\001 \001(\010\022\030\n\020downl" +
      "oad_service\030\002 \001(\t\022\020\n\010dropzone\030\003 \001(\t\022\035\n\025c" +
      "omplete_notification\030\004 \001(\010\022\033\n\023use_direct" +
      "_download\030\005 \001(\010\022 \n\030max_direct_download_s" +
      "ize\030\006 \001(\003\0223\n+serve_partial_content_on_ful" +
      "l_range_request\030\007 \001(\010Bv\n\016com.google.apiB" +
      "\nMediaProtoP\001ZAgoogle.golang.org/genprot" +
      "o/googleapis/api/annotations;annotations" +
      "\370\001\001\242\002\004GAPI\212\325\333\322\017\005\n\003allb\006proto3"
    };
    // The dependency array lists imported files in import order, here only the inclusion
    // descriptor, which must already be built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.api.InclusionProtoInternalDescriptors.descriptor,
        });
    // The check runs after building, so a mismatched runtime also fails initialization of this
    // class.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
      /* major= */ 0,
      /* minor= */ 20260205,
      /* patch= */ 0,
      /* suffix= */ "",
      "MediaProtoInternalDescriptors");
  }
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Runs on every call before the shared descriptor is returned.
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }
}
