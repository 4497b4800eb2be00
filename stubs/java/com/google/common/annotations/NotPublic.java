// Stand-in for Google's internal annotation type of the same name, which is not served.
package com.google.common.annotations;

/** Marks an API that is not released publicly. */
public @interface NotPublic {}
