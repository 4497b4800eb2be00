package com.google.api;

/**
 * Read-only accessors shared by the CrossOriginValidation message and its builder. Each repeated
 * string field has two getters: one returns decoded Strings, the other raw ByteStrings. An unset
 * repeated field gives an empty list and a count of 0. An indexed getter needs an index from 0 up
 * to its count minus 1. allowedOriginPenUsers holds longs, so it has no bytes getter.
 * legacyPathPrefix is a single string, read either as a String or as a ByteString.
 */
@com.google.protobuf.Internal.ProtoNonnullApi
public interface CrossOriginValidationOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return A list containing the allowedOrigins.
   */
  java.util.List<java.lang.String> getAllowedOriginsList();

  /**
   * @return The count of allowedOrigins.
   */
  int getAllowedOriginsCount();

  /**
   * @param index The index of the element to return.
   * @return The allowedOrigins at the given index.
   */
  java.lang.String getAllowedOrigins(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the allowedOrigins at the given index.
   */
  com.google.protobuf.ByteString getAllowedOriginsBytes(int index);

  /**
   * @return A list containing the allowedMethods.
   */
  java.util.List<java.lang.String> getAllowedMethodsList();

  /**
   * @return The count of allowedMethods.
   */
  int getAllowedMethodsCount();

  /**
   * @param index The index of the element to return.
   * @return The allowedMethods at the given index.
   */
  java.lang.String getAllowedMethods(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the allowedMethods at the given index.
   */
  com.google.protobuf.ByteString getAllowedMethodsBytes(int index);

  /**
   * @return A list containing the allowedHeaders.
   */
  java.util.List<java.lang.String> getAllowedHeadersList();

  /**
   * @return The count of allowedHeaders.
   */
  int getAllowedHeadersCount();

  /**
   * @param index The index of the element to return.
   * @return The allowedHeaders at the given index.
   */
  java.lang.String getAllowedHeaders(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the allowedHeaders at the given index.
   */
  com.google.protobuf.ByteString getAllowedHeadersBytes(int index);

  /**
   * @return A list containing the allowedOriginPenUsers.
   */
  java.util.List<java.lang.Long> getAllowedOriginPenUsersList();

  /**
   * @return The count of allowedOriginPenUsers.
   */
  int getAllowedOriginPenUsersCount();

  /**
   * @param index The index of the element to return.
   * @return The allowedOriginPenUsers at the given index.
   */
  long getAllowedOriginPenUsers(int index);

  /**
   * @return The legacyPathPrefix.
   */
  java.lang.String getLegacyPathPrefix();

  /**
   * @return The bytes for legacyPathPrefix.
   */
  com.google.protobuf.ByteString getLegacyPathPrefixBytes();
}
