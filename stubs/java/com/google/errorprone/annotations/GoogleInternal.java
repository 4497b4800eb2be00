// Stand-in for Google's internal annotation type of the same name, which is not served.
package com.google.errorprone.annotations;

/** Marks an API that is only for use inside Google. */
public @interface GoogleInternal {}
