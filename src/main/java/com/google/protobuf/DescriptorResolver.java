package com.google.protobuf;

/**
 * If you need to pack/unpack an {@link Any} message with {@link ProtoSyntax#PROTO1} messages, then
 * ensure that the instance of {@link ExtensionRegistry} being used to parse the {@link Proto2}
 * message that contains the {@link Any} message also implements this interface.
 */
public interface DescriptorResolver {
  /**
   * Returns the descriptor corresponding to 'type_url', which must be in the format:
   * `type.googleapis.com/<fully.qualified.Message.Name>` (some variations are accepted).
   *
   * <p>Returns null if the descriptor can't be found.
   */
  @Internal.ProtoMethodMayReturnNull
  Descriptors.Descriptor getDescriptorForTypeUrl(String typeUrl);
}
