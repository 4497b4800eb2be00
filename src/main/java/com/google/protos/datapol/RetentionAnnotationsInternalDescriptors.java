/*
 * Builds a protobuf file descriptor once, when the class initializes, from serialized descriptor
 * content held as string pieces, with no dependency files. It then checks the protobuf runtime
 * against fixed version values. getDescriptor resolves features on that one shared descriptor
 * before returning it.
 */
package com.google.protos.datapol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.RuntimeVersion;

// Internal helper accessor for proto descriptors for the proto
// storage/datapol/annotations/proto/retention_annotations.proto. Primary Descriptor object
// for the file, along with a helper method to get the
// com.google.protobuf.Descriptors.FileDescriptor object for the file.
@Internal.ProtoNonnullApi
public final class RetentionAnnotationsInternalDescriptors {
  /**
   * Assigned once in the static initializer; read directly, its features may not yet be resolved.
   */
  public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Pieces are joined in order into one serialized descriptor, so their content and order must
    // stay as they are.
    String[] descriptorData = {
      "\n=storage/datapol/annotations/proto/retention_annotations.proto\022\007datapo"
          + "l\"a\n\rRetentionSpec\022<\n\021desired_retention\030\001"
          + " \001(\0162\025.datapol.RetentionTag:\nRT_DEFAULT\022"
          + "\022\n\007context\030\002 \001(\t:\001*"
          + "*\347\001\n\014RetentionTag\022\016\n\nRT_DEFAULT\020\000\022\017\n\013RT_OB"
          + "SOLETE\020\001\022\013\n\007RT_WEEK\020\n\022\f\n\010RT_MONTH\020\024\022\016\n\nR"
          + "T_5_WEEKS\020\025\022\016\n\nRT_QUARTER\020\036\022\022\n\016RT_HALF_A_"
          + "YEAR\020(\022\013\n\007RT_YEAR\0202\022\020\n\014RT_16_MONTHS\020:\022\026\n\022"
          + "RT_YEAR_AND_A_HALF\020<\022\016\n\nRT_2_YEARS\020F\022\016\n\nR"
          + "T_3_YEARS\020P\022\020\n\013RT_ARCHIVAL\020\350\007BD\n\031com.goog"
          + "le.protos.datapol\020\002(\002B\024RetentionAnnotatio"
          + "nsp\002\320\001\001\370\001\001\242\002\004GCDP"
    };
    // The empty array means the described file depends on no other descriptor files.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
    // If this check throws, class initialization fails and the class becomes unusable.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.GOOGLE_INTERNAL,
        0,
        20260205,
        0,
        "",
        "RetentionAnnotationsInternalDescriptors");
  }

  /**
   * Resolves features on each call, then returns the same shared instance.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    descriptor.resolveAllFeaturesMutable();
    return descriptor;
  }
}
