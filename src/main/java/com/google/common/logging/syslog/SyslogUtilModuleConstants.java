/*
 * Exposes four integer constants, each read once from a native getter when the interface is
 * initialized.
 */
package com.google.common.logging.syslog;

public interface SyslogUtilModuleConstants {
  /**
   * Method-call initializers are not compile-time constants, so they are never inlined and need
   * the native library loaded first.
   */
  public final static int ABSL_HAVE_ATTRIBUTE_NO_TAIL_CALL = SyslogUtilModuleJNI.ABSL_HAVE_ATTRIBUTE_NO_TAIL_CALL_get();
  public final static int ABSL_HAVE_ATTRIBUTE_WEAK = SyslogUtilModuleJNI.ABSL_HAVE_ATTRIBUTE_WEAK_get();
  public final static int ABSL_HAVE_ATTRIBUTE_SECTION = SyslogUtilModuleJNI.ABSL_HAVE_ATTRIBUTE_SECTION_get();
  public final static int ABSL_REQUIRE_STACK_ALIGN_TRAMPOLINE = SyslogUtilModuleJNI.ABSL_REQUIRE_STACK_ALIGN_TRAMPOLINE_get();
}
