package com.google.j2objc.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation applied to a field, getter, setter or declaration that controls how a field
 * translates to an Objective-C property.
 *
 * <p>{@code Property} options are comma-separated and take one of the following forms:
 *
 * <ul>
 * <li>{@code copy}, {@code retain}, {@code assign}, {@code strong}, {@code weak}, {@code unsafe_unretained}
 * <li>{@code readonly}
 * <li>{@code nullable}
 * <li>{@code nonatomic}
 * <li>{@code getter=<methodname>}
 * <li>{@code setter=<methodname>}
 * </ul>
 *
 * <p>An empty value disables the property output.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
public @interface Property {
  // The empty default turns off property output for a bare @Property. CLASS retention keeps the
  // annotation in class files, but it is not readable by reflection at run time.
  String value() default "";

  /**
   * Suppresses the automatic generation of property attributes when translating from Java to Objc.
   * This annotation is also used to suppress the property attributes that may be added through the
   * @ExportedToObjC and @ExportedPropertyToObjC annotations.
   *
   * <p>@Suppress should be used when an explicit @Property is not yet possible. E.g. to add a
   * {@code @Property} value will cause java code to stop compiling, or if you have a builder property on a
   * Kotlin class, like a lateinit var that you'd like to be set a private instance var instead.
   */
  @Target({ElementType.METHOD})
  public @interface Suppress {
    /** Free form documentation on why this property is being supressed. */
    String reason() default "";
  }
}
