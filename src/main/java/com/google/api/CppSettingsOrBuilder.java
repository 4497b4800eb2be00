package com.google.api;

/**
 * Members of this interface return non-null values unless marked otherwise.
 */
@com.google.protobuf.Internal.ProtoNonnullApi
public interface CppSettingsOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the common field is set.
   */
  boolean hasCommon();

  /**
   * @return The common.
   */
  com.google.api.CommonLanguageSettings getCommon();

  /**
   * Read-only view of common, shared by the message and its builder.
   */
  com.google.api.CommonLanguageSettingsOrBuilder getCommonOrBuilder();
}
