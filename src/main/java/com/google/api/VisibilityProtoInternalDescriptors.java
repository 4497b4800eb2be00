package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class VisibilityProtoInternalDescriptors {

  static {
    java.lang.String[] descriptorData = {
      "\n"
          + "\u001bgoogle/api/visibility.proto\u0012\n"
          + "google.api\u001a!net/proto2/proto/descriptor.proto\"7\n"
          + "\n"
          + "Visibility\u0012)\n"
          + "\u0005rules\u0018\u0001 \u0003(\u000b2\u001a.google.api.VisibilityRule\"\u00c8\u0001\n"
          + "\u000eVisibilityRule\u0012\u0010\n"
          + "\bselector\u0018\u0001 \u0001(\t\u0012\u0013\n"
          + "\u000brestriction\u0018\u0002 \u0001(\t\u0012<\n"
          + "\ffailure_mode\u0018\u0003 \u0001(\u000e2&.google.api.VisibilityRule.FailureMode\"Q\n"
          + "\u000bFailureMode\u0012\u001c\n"
          + "\u0018FAILURE_MODE_UNSPECIFIED\u0010\u0000\u0012\u0013\n"
          + "\u000fFALLBACK_PUBLIC\u0010\u0001\u0012\u000f\n"
          + "\u000bFAIL_CLOSED\u0010\u0002:M\n"
          + "\u000eapi_visibility\u0012\u0016.proto2.ServiceOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:O\n"
          + "\u0011method_visibility\u0012\u0015.proto2.MethodOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:Q\n"
          + "\u0012message_visibility\u0012\u0016.proto2.MessageOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:M\n"
          + "\u0010field_visibility\u0012\u0014.proto2.FieldOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:K\n"
          + "\u000fenum_visibility\u0012\u0013.proto2.EnumOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:Q\n"
          + "\u0010value_visibility\u0012\u0018.proto2.EnumValueOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRuleBn\n"
          + "\u000ecom.google.apiB\u000fVisibilityProtoP\u0001Z?google.golang.org/genproto/googleapis/api/visibility;visibility\u00f8\u0001\u0001\u00a2\u0002\u0004GAPIb\u0006proto3"
    };
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.protobuf.DescriptorProtosInternalDescriptors.descriptor
            });
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "VisibilityProtoInternalDescriptors");
  }

  public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }
}
