package com.google.errorprone.annotations.concurrent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as acquiring a lock.
 *
 * @deprecated Retained for source compatibility.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@Deprecated
@interface LockMethod {
  /**
   * Names of the locks that are held after the method is called.
   */
  String[] value();
}
