package com.google.common.net;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.errorprone.annotations.DoNotMock;

/** Resolves a target URI using a base URI and possibly relative references. */
@DoNotMock("Use UriResolvers.rfc3986Resolver")
@GoogleInternal
@J2ktIncompatible
@GwtIncompatible
public interface UriResolver {

  /**
   * Resolves a target URI using a base URI and possibly relative references.
   *
   * <p>{@code base} must define a scheme.
   *
   * @param base URI containing scheme and possibly relative references in the path.
   * @param reference URI containing possibly a scheme and possibly relative references.
   * @return the target URI resolved from {@code reference} against {@code base}.
   * @throws IllegalArgumentException if {@code base} does not define a scheme or if the path is
   *     neither empty nor starts with '/' when authority is present for one of the URIs.
   */
  Uri resolve(Uri base, Uri reference);
}
