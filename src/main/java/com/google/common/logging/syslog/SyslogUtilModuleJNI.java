/*
 * Declares the native entry points: four getters for integer constants and one call that sends a
 * syslog buffer.
 */
package com.google.common.logging.syslog;

public class SyslogUtilModuleJNI {
  public final static native int ABSL_HAVE_ATTRIBUTE_NO_TAIL_CALL_get();
  public final static native int ABSL_HAVE_ATTRIBUTE_WEAK_get();
  public final static native int ABSL_HAVE_ATTRIBUTE_SECTION_get();
  public final static native int ABSL_REQUIRE_STACK_ALIGN_TRAMPOLINE_get();
  
  public final static native void sendSyslog(String syslog_buf, boolean blocking);
}
