/*
 * Builds the protobuf FileDescriptor for the HTTP schema once, during class initialization, from a
 * serialized descriptor held in string literals. It links that descriptor against the descriptors
 * of the four files it imports and keeps the result in a shared static field. The static block
 * first builds the descriptor and then checks that the running protobuf library accepts the
 * version this class targets. getDescriptor resolves features in mutable mode before returning
 * that same instance.
 */
package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class HttpProtoInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    // Feature resolution runs on every call rather than once, and each caller receives the one
    // shared static instance.
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }

  /**
   * Assigned exactly once, in the static block below. It is public so other descriptor holders can
   * pass it as a dependency and so wrapper classes can reuse the same object.
   */
  public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // The array has a single element, joined from the pieces by compile-time concatenation. Its
    // escape sequences spell the exact bytes that get parsed, so any reformatting that changes an
    // escape corrupts the descriptor.
    java.lang.String[] descriptorData = {
      "\n\025google/api/http.proto\022\ngoogle.api\032\026googl"
          + "e/api/authz.proto\032\032google/api/inclusion"
          + ".proto\032\026google/api/media.proto\032\033google/"
          + "api/visibility.proto\"T\n\004Http\022#\n\005rules\030\001 "
          + "\003(\0132\024.google.api.HttpRule\022\'\n\037fully_deco"
          + "de_reserved_expansion\030\002 \001(\b\"\205\006\n\010HttpRul"
          + "e\022\020\n\010selector\030\001 \001(\t\022\r\n\003get\030\002 \001(\tH\000\022\r\n\003p"
          + "ut\030\003 \001(\tH\000\022\016\n\004post\030\004 \001(\tH\000\022\020\n\006delete\030\005 "
          + "\001(\tH\000\022\017\n\005patch\030\006 \001(\tH\000\022/\n\006custom\030\010 \001(\0132"
          + "\035.google.api.CustomHttpPatternH\000\022\014\n\004body"
          + "\030\007 \001(\t\022\025\n\rresponse_body\030\014 \001(\t\022F\n\014media_u"
          + "pload\030\t \001(\0132\027.google.api.MediaUploadB\027\372\322"
          + "\344\223\002\021\022\017GOOGLE_INTERNAL\022J\n\016media_download\030"
          + "\n \001(\0132\031.google.api.MediaDownloadB\027\372\322\344\223\002\021"
          + "\022\017GOOGLE_INTERNAL\0221\n\023additional_bindings\030"
          + "\013 \003(\0132\024.google.api.HttpRule\0220\n\017rest_coll"
          + "ection\030\r \001(\tB\027\372\322\344\223\002\021\022\017GOOGLE_INTERNAL\0221"
          + "\n\020rest_method_name\030\016 \001(\tB\027\372\322\344\223\002\021\022\017GOOGL"
          + "E_INTERNAL\022N\n\016authorizations\030\017 \003(\0132\035.goo"
          + "gle.api.AuthorizationRuleB\027\372\322\344\223\002\021\022\017GOOGL"
          + "E_INTERNAL\0222\n\021allow_half_duplex\030\020 \001(\bB\027\372"
          + "\322\344\223\002\021\022\017GOOGLE_INTERNAL\022(\n\007derived\030\021 \001(\b"
          + "B\027\372\322\344\223\002\021\022\017GOOGLE_INTERNAL\022[\n\027cross_origi"
          + "n_validation\030\022 \003(\0132!.google.api.CrossOri"
          + "ginValidationB\027\372\322\344\223\002\021\022\017GOOGLE_INTERNALB"
          + "\t\n\007pattern\"\240\001\n\025CrossOriginValidation\022\027\n\017"
          + "allowed_origins\030\001 \003(\t\022\027\n\017allowed_methods"
          + "\030\002 \003(\t\022\027\n\017allowed_headers\030\003 \003(\t\022 \n\030allow"
          + "ed_origin_pen_users\030\004 \003(\003\022\032\n\022legacy_path"
          + "_prefix\030\005 \001(\t\"/\n\021CustomHttpPattern\022\014\n\004kin"
          + "d\030\001 \001(\t\022\014\n\004path\030\002 \001(\tBu\n\016com.google.apiB"
          + "\tHttpProtoP\001ZAgoogle.golang.org/genproto"
          + "/googleapis/api/annotations;annotations\370"
          + "\001\001\242\002\004GAPI\212\325\333\322\017\005\n\003allb\006proto3"
    };

    // Reading each dependency's static descriptor field forces that class to initialize first.
    // Every imported file is therefore fully built before this one is linked against it. A failure
    // inside any dependency's initializer surfaces here as a failure of this class.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.api.AuthzProtoInternalDescriptors.descriptor,
              com.google.api.InclusionProtoInternalDescriptors.descriptor,
              com.google.api.MediaProtoInternalDescriptors.descriptor,
              com.google.api.VisibilityProtoInternalDescriptors.descriptor,
            });
    // Runs after the descriptor is built. If the running protobuf library rejects the targeted
    // version, the check throws, the static initializer fails and the class cannot be used
    // afterwards.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "HttpProtoInternalDescriptors");
  }
}
