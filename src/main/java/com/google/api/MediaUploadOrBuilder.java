package com.google.api;

/**
 * Read-only accessors shared by the message and its builder. No has-methods are declared, so an
 * unset field cannot be told apart from one set to its default. Unset booleans read false,
 * max_size reads 0, and upload_service and dropzone read as empty strings. For mime_types, valid
 * indexes run from 0 to getMimeTypesCount() - 1; an empty list has count 0, and any index on it is
 * out of range. The Bytes variants return the same text as ByteString.
 */
@com.google.protobuf.Internal.ProtoNonnullApi
public interface MediaUploadOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Whether upload is supported for this annotation
   * </pre>
   *
   * <code>bool enabled = 3;</code>
   * @return The enabled.
   */
  boolean getEnabled();

  /**
   * <pre>
   * The upload service to handle this upload
   * </pre>
   *
   * <code>string upload_service = 4;</code>
   * @return The uploadService.
   */
  java.lang.String getUploadService();
  /**
   * <pre>
   * The upload service to handle this upload
   * </pre>
   *
   * <code>string upload_service = 4;</code>
   * @return The bytes for uploadService.
   */
  com.google.protobuf.ByteString
      getUploadServiceBytes();

  /**
   * <pre>
   * The dropzone to use for this upload
   * </pre>
   *
   * <code>string dropzone = 5;</code>
   * @return The dropzone.
   */
  java.lang.String getDropzone();
  /**
   * <pre>
   * The dropzone to use for this upload
   * </pre>
   *
   * <code>string dropzone = 5;</code>
   * @return The bytes for dropzone.
   */
  com.google.protobuf.ByteString
      getDropzoneBytes();

  /**
   * <pre>
   * The allowed mime-types for this upload
   * </pre>
   *
   * <code>repeated string mime_types = 6;</code>
   * @return A list containing the mimeTypes.
   */
  java.util.List<java.lang.String>
      getMimeTypesList();
  /**
   * <pre>
   * The allowed mime-types for this upload
   * </pre>
   *
   * <code>repeated string mime_types = 6;</code>
   * @return The count of mimeTypes.
   */
  int getMimeTypesCount();
  /**
   * <pre>
   * The allowed mime-types for this upload
   * </pre>
   *
   * <code>repeated string mime_types = 6;</code>
   * @param index The index of the element to return.
   * @return The mimeTypes at the given index.
   */
  java.lang.String getMimeTypes(int index);
  /**
   * <pre>
   * The allowed mime-types for this upload
   * </pre>
   *
   * <code>repeated string mime_types = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the mimeTypes at the given index.
   */
  com.google.protobuf.ByteString
      getMimeTypesBytes(int index);

  /**
   * <pre>
   * Max file size for this upload
   * </pre>
   *
   * <code>int64 max_size = 7;</code>
   * @return The maxSize.
   */
  long getMaxSize();

  /**
   * <pre>
   * Whether to automatically send a start notification
   * </pre>
   *
   * <code>bool start_notification = 8;</code>
   * @return The startNotification.
   */
  boolean getStartNotification();

  /**
   * <pre>
   * Whether to automatically send progress notifications
   * </pre>
   *
   * <code>bool progress_notification = 9;</code>
   * @return The progressNotification.
   */
  boolean getProgressNotification();

  /**
   * <pre>
   * Whether to automatically send a complete notification
   * </pre>
   *
   * <code>bool complete_notification = 10;</code>
   * @return The completeNotification.
   */
  boolean getCompleteNotification();

  /**
   * <pre>
   * Whether resumable uploads are supported
   * </pre>
   *
   * <code>bool support_resumable = 11;</code>
   * @return The supportResumable.
   */
  boolean getSupportResumable();

  /**
   * <pre>
   * Whether to set the session CRD
   * </pre>
   *
   * <code>bool set_session_crd = 12;</code>
   * @return The setSessionCrd.
   */
  boolean getSetSessionCrd();
}
