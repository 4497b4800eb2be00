/*
 * Passes a syslog buffer and blocking flag straight to native sendSyslog.
 */
package com.google.common.logging.syslog;

public class SyslogUtilModule implements SyslogUtilModuleConstants {

  public static void sendSyslog(String syslog_buf, boolean blocking) {
    SyslogUtilModuleJNI.sendSyslog(syslog_buf, blocking);
  }

}
