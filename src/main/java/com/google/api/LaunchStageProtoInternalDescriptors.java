/*
 * Builds, once during class initialization, the FileDescriptor for the launch stage schema. It
 * parses the embedded serialized descriptor and links it against the inclusion file's descriptor,
 * which is its only dependency. After building, it validates that the running protobuf library
 * accepts the targeted version. getDescriptor resolves features in mutable mode and returns the
 * shared instance, which LaunchStageProto then reuses and resolves immutably.
 */
package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public final class LaunchStageProtoInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    // Feature resolution is repeated on each call. All callers see the same object.
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }

  public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // A single array element formed by compile-time concatenation. The escape sequences encode
    // exact bytes, so pieces must keep their order and spelling or parsing fails or yields a
    // different descriptor.
    java.lang.String[] descriptorData = {
      "\n\035google/api/launch_stage.proto\022\ngoogle.a"
          + "pi\032\032google/api/inclusion.proto*\214\001\n\013LaunchS"
          + "tage\022\034\n\030LAUNCH_STAGE_UNSPECIFIED\020\000\022\021\n\rUNI"
          + "MPLEMENTED\020\006\022\r\n\tPRELAUNCH\020\007\022\020\n\014EARLY_ACC"
          + "ESS\020\001\022\t\n\005ALPHA\020\002\022\010\n\004BETA\020\003\022\006\n\002GA\020\004\022\016\n\nDE"
          + "PRECATED\020\005B\334\004\n\016com.google.apiB\020LaunchSta"
          + "geProtoP\001\242\002\004GAPI\212\325\333\322\017\252\004\n#proto_file:goog"
          + "le/api/service.proto\n\036package:google/api"
          + "/cloudquotas\n\037package:google/cloud/docum"
          + "entai\n)package:google/cloud/policytroubl"
          + "eshooter\n\037package:google/cloud/serverles"
          + "s\n,package:google/identity/accesscontext"
          + "manager\n\'package:google/internal/api/clo"
          + "udquotas\n\026package:google/logging\n\031packag"
          + "e:google/monitoring\n7owning_package:clou"
          + "d/security/iam/assist/checker/server\n%pac"
          + "kage:image/tenor/boq/api/v2/server\nFpack"
          + "age:java/com/google/firebase/console/tes"
          + "ting/services/serviceusage\nDpackage:java/"
          + "com/google/firebase/console/testing/serv"
          + "ices/monitoringb\006proto3"
    };

    // The dependency array must name every file imported by the serialized data. Reading the
    // inclusion descriptor field initializes that class, and through it the visibility file,
    // before this file is linked.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.api.InclusionProtoInternalDescriptors.descriptor,
            });
    // Runs only after the descriptor exists. A rejected version throws, which fails this class's
    // initialization and every later use of it.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        /* major= */ 0,
        /* minor= */ 20260205,
        /* patch= */ 0,
        /* suffix= */ "",
        "LaunchStageProtoInternalDescriptors");
  }
}
