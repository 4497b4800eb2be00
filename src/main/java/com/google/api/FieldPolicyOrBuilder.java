package com.google.api;

@com.google.protobuf.Internal.ProtoNonnullApi
public interface FieldPolicyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Selects one or more request or response message fields to apply this
   * `FieldPolicy`.
   *
   * When a `FieldPolicy` is used in proto annotation, the selector must
   * be left as empty. The service config generator will automatically fill
   * the correct value.
   *
   * When a `FieldPolicy` is used in service config, the selector must be a
   * comma-separated string with valid request or response field paths,
   * such as "foo.bar" or "foo.bar,foo.baz".
   * </pre>
   *
   * <code>string selector = 1;</code>
   * @return The selector.
   */
  java.lang.String getSelector();
  /**
   *
   *
   * <pre>
   * Selects one or more request or response message fields to apply this
   * `FieldPolicy`.
   *
   * When a `FieldPolicy` is used in proto annotation, the selector must
   * be left as empty. The service config generator will automatically fill
   * the correct value.
   *
   * When a `FieldPolicy` is used in service config, the selector must be a
   * comma-separated string with valid request or response field paths,
   * such as "foo.bar" or "foo.bar,foo.baz".
   * </pre>
   *
   * <code>string selector = 1;</code>
   * @return The bytes for selector.
   */
  com.google.protobuf.ByteString
      getSelectorBytes();

  /**
   *
   *
   * <pre>
   * Specifies the resource permission for this field.
   * </pre>
   *
   * <code>string resource_permission = 2;</code>
   * @return The resourcePermission.
   */
  java.lang.String getResourcePermission();
  /**
   *
   *
   * <pre>
   * Specifies the resource permission for this field.
   * </pre>
   *
   * <code>string resource_permission = 2;</code>
   * @return The bytes for resourcePermission.
   */
  com.google.protobuf.ByteString
      getResourcePermissionBytes();

  /**
   *
   *
   * <pre>
   * Specifies the resource type for this field.
   * </pre>
   *
   * <code>string resource_type = 3;</code>
   * @return The resourceType.
   */
  java.lang.String getResourceType();
  /**
   *
   *
   * <pre>
   * Specifies the resource type for this field.
   * </pre>
   *
   * <code>string resource_type = 3;</code>
   * @return The bytes for resourceType.
   */
  com.google.protobuf.ByteString
      getResourceTypeBytes();

  /**
   *
   *
   * <pre>
   * Specifies the child resource type for this field.
   * </pre>
   *
   * <code>string child_resource_type = 10;</code>
   * @return The childResourceType.
   */
  java.lang.String getChildResourceType();
  /**
   *
   *
   * <pre>
   * Specifies the child resource type for this field.
   * </pre>
   *
   * <code>string child_resource_type = 10;</code>
   * @return The bytes for childResourceType.
   */
  com.google.protobuf.ByteString
      getChildResourceTypeBytes();

  /**
   * <pre>
   * Specifies the child resource name extractor type for this field.
   * </pre>
   *
   * <code>string child_resource_name_extractor = 11;</code>
   * @return The childResourceNameExtractor.
   */
  java.lang.String getChildResourceNameExtractor();
  /**
   * <pre>
   * Specifies the child resource name extractor type for this field.
   * </pre>
   *
   * <code>string child_resource_name_extractor = 11;</code>
   * @return The bytes for childResourceNameExtractor.
   */
  com.google.protobuf.ByteString
      getChildResourceNameExtractorBytes();

  /**
   *
   *
   * <pre>
   * Specifies the auditing behavior for this field.
   * </pre>
   *
   * <code>string auditing = 4;</code>
   * @return The auditing.
   */
  java.lang.String getAuditing();
  /**
   *
   *
   * <pre>
   * Specifies the auditing behavior for this field.
   * </pre>
   *
   * <code>string auditing = 4;</code>
   * @return The bytes for auditing.
   */
  com.google.protobuf.ByteString
      getAuditingBytes();

  /**
   * <pre>
   * Specifies the resource access type for this field (READ/WRITE)
   * </pre>
   *
   * <code>string resource_access_type = 12;</code>
   * @return The resourceAccessType.
   */
  java.lang.String getResourceAccessType();
  /**
   * <pre>
   * Specifies the resource access type for this field (READ/WRITE)
   * </pre>
   *
   * <code>string resource_access_type = 12;</code>
   * @return The bytes for resourceAccessType.
   */
  com.google.protobuf.ByteString
      getResourceAccessTypeBytes();

  /**
   * <pre>
   * Specifies the monitored resource type for resource of RESOURCE_NAME
   * type.
   *
   * NOTE: In a service config, migrate the type via
   * [`MonitoredResourceDescriptor.resource_name_format`][].
   * </pre>
   *
   * <code>string monitored_resource_type = 13;</code>
   * @return The monitoredResourceType.
   */
  java.lang.String getMonitoredResourceType();
  /**
   * <pre>
   * Specifies the monitored resource type for resource of RESOURCE_NAME
   * type.
   *
   * NOTE: In a service config, migrate the type via
   * [`MonitoredResourceDescriptor.resource_name_format`][].
   * </pre>
   *
   * <code>string monitored_resource_type = 13;</code>
   * @return The bytes for monitoredResourceType.
   */
  com.google.protobuf.ByteString
      getMonitoredResourceTypeBytes();

  /**
   * <pre>
   * Specifies the label extractor rules for resource of RESOURCE_NAME
   * type.
   *
   * NOTE: In a service config, migrate the type via
   * [`MonitoredResourceDescriptor.resource_name_format`][].
   * </pre>
   *
   * <code>string monitored_resource_label_extractor = 14;</code>
   * @return The monitoredResourceLabelExtractor.
   */
  java.lang.String getMonitoredResourceLabelExtractor();
  /**
   * <pre>
   * Specifies the label extractor rules for resource of RESOURCE_NAME
   * type.
   *
   * NOTE: In a service config, migrate the type via
   * [`MonitoredResourceDescriptor.resource_name_format`][].
   * </pre>
   *
   * <code>string monitored_resource_label_extractor = 14;</code>
   * @return The bytes for monitoredResourceLabelExtractor.
   */
  com.google.protobuf.ByteString
      getMonitoredResourceLabelExtractorBytes();

  /**
   * <pre>
   * Specifies the organization policy definitions for this field. These
   * policies are defined in Orchestration service hierarchy.
   * </pre>
   *
   * <code>repeated .google.api.OrgPolicy org_policies = 15;</code>
   */
  java.util.List<com.google.api.OrgPolicy> 
      getOrgPoliciesList();
  /**
   * <pre>
   * Specifies the organization policy definitions for this field. These
   * policies are defined in Orchestration service hierarchy.
   * </pre>
   *
   * <code>repeated .google.api.OrgPolicy org_policies = 15;</code>
   */
  com.google.api.OrgPolicy getOrgPolicies(int index);
  /**
   * <pre>
   * Specifies the organization policy definitions for this field. These
   * policies are defined in Orchestration service hierarchy.
   * </pre>
   *
   * <code>repeated .google.api.OrgPolicy org_policies = 15;</code>
   */
  int getOrgPoliciesCount();
  /**
   * <pre>
   * Specifies the organization policy definitions for this field. These
   * policies are defined in Orchestration service hierarchy.
   * </pre>
   *
   * <code>repeated .google.api.OrgPolicy org_policies = 15;</code>
   */
  java.util.List<? extends com.google.api.OrgPolicyOrBuilder> 
      getOrgPoliciesOrBuilderList();
  /**
   * <pre>
   * Specifies the organization policy definitions for this field. These
   * policies are defined in Orchestration service hierarchy.
   * </pre>
   *
   * <code>repeated .google.api.OrgPolicy org_policies = 15;</code>
   */
  com.google.api.OrgPolicyOrBuilder getOrgPoliciesOrBuilder(
      int index);

  /**
   *
   *
   * <pre>
   * Whether the field is applicable and can be retrieved by the service
   * consumer project. Service consumer will not have access to the field
   * type format or raw content stored in field internal identifier. The
   * field cannot be filtered in ListMeRequests/WatchMe methods.
   * </pre>
   *
   * <code>bool is_service_consumer = 5;</code>
   * @return The isServiceConsumer.
   */
  boolean getIsServiceConsumer();

  /**
   *
   *
   * <pre>
   * Optional. [Experimental] Location selector for select single location
   * field in LRO. LRO will track this field for location status. Only allow
   * to specify with 'Operation' suffix.
   * </pre>
   *
   * <code>string location_selector = 6;</code>
   * @return The locationSelector.
   */
  java.lang.String getLocationSelector();
  /**
   *
   *
   * <pre>
   * Optional. [Experimental] Location selector for select single location
   * field in LRO. LRO will track this field for location status. Only allow
   * to specify with 'Operation' suffix.
   * </pre>
   *
   * <code>string location_selector = 6;</code>
   * @return The bytes for locationSelector.
   */
  com.google.protobuf.ByteString
      getLocationSelectorBytes();

  /**
   *
   *
   * <pre>
   * Specifies the visibility and bindings for this field.
   * </pre>
   *
   * <code>repeated .google.api.MetadataPolicy metadata_policies = 7;</code>
   */
  java.util.List<com.google.api.MetadataPolicy> 
      getMetadataPoliciesList();
  /**
   *
   *
   * <pre>
   * Specifies the visibility and bindings for this field.
   * </pre>
   *
   * <code>repeated .google.api.MetadataPolicy metadata_policies = 7;</code>
   */
  com.google.api.MetadataPolicy getMetadataPolicies(int index);
  /**
   *
   *
   * <pre>
   * Specifies the visibility and bindings for this field.
   * </pre>
   *
   * <code>repeated .google.api.MetadataPolicy metadata_policies = 7;</code>
   */
  int getMetadataPoliciesCount();
  /**
   *
   *
   * <pre>
   * Specifies the visibility and bindings for this field.
   * </pre>
   *
   * <code>repeated .google.api.MetadataPolicy metadata_policies = 7;</code>
   */
  java.util.List<? extends com.google.api.MetadataPolicyOrBuilder> 
      getMetadataPoliciesOrBuilderList();
  /**
   *
   *
   * <pre>
   * Specifies the visibility and bindings for this field.
   * </pre>
   *
   * <code>repeated .google.api.MetadataPolicy metadata_policies = 7;</code>
   */
  com.google.api.MetadataPolicyOrBuilder getMetadataPoliciesOrBuilder(
      int index);

  /**
   *
   *
   * <pre>
   * Optional. Location selector for resource sharing in multi-regional setup.
   * LRO will track this field for moving output resource to location of input
   * specified in this field.
   * </pre>
   *
   * <code>string resource_location_selector = 8;</code>
   * @return The resourceLocationSelector.
   */
  java.lang.String getResourceLocationSelector();
  /**
   *
   *
   * <pre>
   * Optional. Location selector for resource sharing in multi-regional setup.
   * LRO will track this field for moving output resource to location of input
   * specified in this field.
   * </pre>
   *
   * <code>string resource_location_selector = 8;</code>
   * @return The bytes for resourceLocationSelector.
   */
  com.google.protobuf.ByteString
      getResourceLocationSelectorBytes();

  /**
   * <pre>
   * Specifies the CMEK key configuration for this field.
   * </pre>
   *
   * <code>string cmek_key_selector = 9;</code>
   * @return The cmekKeySelector.
   */
  java.lang.String getCmekKeySelector();
  /**
   * <pre>
   * Specifies the CMEK key configuration for this field.
   * </pre>
   *
   * <code>string cmek_key_selector = 9;</code>
   * @return The bytes for cmekKeySelector.
   */
  com.google.protobuf.ByteString
      getCmekKeySelectorBytes();

  /**
   * <pre>
   *INTERNAL USE ONLY. Denotes the accessibility of a field to different customer segments.
   * </pre>
   *
   * <code>.google.api.FieldPolicy.CustomOrgPolicyAccessibility custom_org_policy_accessibility = 16;</code>
   * @return The enum numeric value on the wire for customOrgPolicyAccessibility.
   */
  int getCustomOrgPolicyAccessibilityValue();
  /**
   *
   *
   * <pre>
   *INTERNAL USE ONLY. Denotes the accessibility of a field to different customer segments.
   * </pre>
   *
   * <code>.google.api.FieldPolicy.CustomOrgPolicyAccessibility custom_org_policy_accessibility = 16;</code>
   * @return The customOrgPolicyAccessibility.
   */
  com.google.api.FieldPolicy.CustomOrgPolicyAccessibility getCustomOrgPolicyAccessibility();

  /**
   * <pre>
   * INTERNAL USE ONLY. Custom access mode for resource access.
   * </pre>
   *
   * <code>string custom_org_policy = 17;</code>
   * @return The customOrgPolicy.
   */
  java.lang.String getCustomOrgPolicy();
  /**
   * <pre>
   * INTERNAL USE ONLY. Custom access mode for resource access.
   * </pre>
   *
   * <code>string custom_org_policy = 17;</code>
   * @return The bytes for customOrgPolicy.
   */
  com.google.protobuf.ByteString
      getCustomOrgPolicyBytes();

  /**
   * <pre>
   * INTERNAL USE ONLY. Condition expression.
   * </pre>
   *
   * <code>string condition = 18;</code>
   * @return The condition.
   */
  java.lang.String getCondition();
  /**
   * <pre>
   * INTERNAL USE ONLY. Condition expression.
   * </pre>
   *
   * <code>string condition = 18;</code>
   * @return The bytes for condition.
   */
  com.google.protobuf.ByteString
      getConditionBytes();

  /**
   * <pre>
   * INTERNAL USE ONLY. Name of resource decorator function that shall be
   * used for Org Policy.
   * </pre>
   *
   * <code>string resource_decorator = 19;</code>
   * @return The resourceDecorator.
   */
  java.lang.String getResourceDecorator();
  /**
   * <pre>
   * INTERNAL USE ONLY. Name of resource decorator function that shall be
   * used for Org Policy.
   * </pre>
   *
   * <code>string resource_decorator = 19;</code>
   * @return The bytes for resourceDecorator.
   */
  com.google.protobuf.ByteString
      getResourceDecoratorBytes();
}
