package com.google.common.net;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.net.UriParameterMap.QueryFormat;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.jspecify.annotations.Nullable;

/**
 * A mutable builder of {@link Uri}s.
 *
 * <p>Instances can be created directly (either empty or from an existing {@link Uri}) or from an
 * existing builder via {@link #clone()}). The initial instance can then be modified repeatedly by
 * setting properties (e.g. {@link #setScheme}, {@link #setAuthority(String)}, {@link
 * #setFragment(String)}, etc), explicitly fetching a created Uri {@link #getUri()} or by
 * implicitly viewing the builder as a {@link #toString() String}.
 *
 * <p>{@code UriBuilder}s are not inherently thread-hostile, but care must be taken by the caller
 * when manipulating them so that they are not accessed by multiple threads simultaneously in an
 * unsafe fashion.
 */
@GwtCompatible
@GoogleInternal
public final class UriBuilder implements Cloneable, Serializable {

  @GwtIncompatible @J2ktIncompatible private static final long serialVersionUID = -8238943980617262692L;

  /**
   * Fixed at construction; merge only accepts Uris with this same charset, and it is the charset
   * used to render the query in getUri.
   */
  private final Charset encoding;
  private @Nullable String scheme;
  private @Nullable String authority;
  private @Nullable String path;
  private @Nullable UriParameterMap queryParameters;
  private @Nullable String fragment;

  /** Constructs an empty builder. */
  public UriBuilder() {
    this.encoding = UriEncoder.DEFAULT_ENCODING;
  }

  /** Constructs an empty instance with an encoding. */
  @GwtIncompatible
  public UriBuilder(Charset encoding) {
    checkNotNull(encoding);
    this.encoding = encoding;
  }

  /** Factory method to create a builder from a Uri. */
  public static UriBuilder of(Uri uri) {
    checkNotNull(uri);
    // The builder takes the Uri's own charset so that the encoding check in merge always passes
    // here.
    return Platform.uriBuilder(uri.getEncoding()).merge(uri);
  }

  /** Factory method to create a builder from a Uri string. */
  public static UriBuilder parse(String uri) {
    return of(Uri.parse(uri));
  }

  /** Factory method to create a builder from a Uri string with a charset encoding. */
  @J2ktIncompatible
  @GwtIncompatible
  public static UriBuilder parse(String uri, Charset encoding) {
    return of(Uri.parse(uri, encoding));
  }

  @Override
  public UriBuilder clone() {
    // The clone gets the same charset, and the component strings are shared between the two
    // builders.
    UriBuilder clone = Platform.uriBuilder(encoding);
    if (scheme != null) {
      clone.setScheme(scheme);
    }
    if (authority != null) {
      clone.setAuthority(authority);
    }
    if (path != null) {
      clone.setPath(path);
    }
    if (fragment != null) {
      clone.setFragment(fragment);
    }
    if (queryParameters != null) {
      // The parameter map is mutable, so it is cloned; sharing it would let edits through one
      // builder show up in the other.
      clone.queryParameters = queryParameters.clone();
    }
    return clone;
  }

  /** Merges a Uri with this builder. */
  @CanIgnoreReturnValue
  public UriBuilder merge(Uri uri) {
    checkNotNull(uri);
    // Rejects a Uri whose charset differs, because its query would be rendered with this builder's
    // charset.
    checkArgument(
        this.encoding.equals(uri.getEncoding()),
        "encoding mismatch; expected %s but was %s",
        this.encoding,
        uri.getEncoding());
    // Only components the Uri defines overwrite this builder; a null component leaves the existing
    // value in place.
    if (uri.getScheme() != null) {
      this.scheme = uri.getScheme();
    }
    if (uri.getAuthority() != null) {
      this.authority = uri.getAuthority();
    }
    if (uri.getPath() != null) {
      this.path = uri.getPath();
    }
    // Parameters are appended, not replaced, so merging the same Uri twice doubles every pair.
    if (!uri.getQueryParameters().isEmpty()) {
      getQueryParameters().putAll(uri.getQueryParameters());
    }
    if (uri.getFragment() != null) {
      this.fragment = uri.getFragment();
    }
    return this;
  }

  /** Sets the scheme. Use null to clear the present value. */
  @CanIgnoreReturnValue
  public UriBuilder setScheme(@Nullable String scheme) {
    this.scheme = scheme;
    return this;
  }

  /** Sets the scheme. Use null to clear the present value. */
  @CanIgnoreReturnValue
  public UriBuilder setUriScheme(@Nullable UriScheme scheme) {
    return setScheme(scheme == null ? null : scheme.toString());
  }

  /** Returns the scheme; may be null. */
  public @Nullable String getScheme() {
    return scheme;
  }

  /** Sets the authority. Use null to clear the present value. */
  @CanIgnoreReturnValue
  public UriBuilder setAuthority(@Nullable String authority) {
    this.authority = authority;
    return this;
  }

  /** Returns the authority; may be null. */
  public @Nullable String getAuthority() {
    return authority;
  }

  /**
   * Sets the path. Use null to clear the present value. If set to a non-null value, the path string
   * must begin with a leading '/' character if an authority has been set to a non-null value.
   */
  @CanIgnoreReturnValue
  public UriBuilder setPath(@Nullable String path) {
    this.path = path;
    return this;
  }

  /** Returns the path; may be null. */
  public @Nullable String getPath() {
    return path;
  }

  /** Sets the query. Use null to clear the present value. */
  @CanIgnoreReturnValue
  public UriBuilder setQuery(@Nullable String query) {
    // Existing parameters are always dropped first. A null or empty query leaves the map empty,
    // and getQuery then returns null.
    if (queryParameters != null) {
      queryParameters.clear();
    }
    if (query != null && !query.isEmpty()) {
      // The string is parsed with this builder's charset, so percent-escapes are decoded before
      // they are stored.
      getQueryParameters().merge(Platform.uriParameterMapParse(query, encoding));
    }
    return this;
  }

  /** Returns the query; may be null. */
  public @Nullable String getQuery() {
    return getQuery(QueryFormat.OMIT_EMPTY_VALUES);
  }

  /** Returns the query; may be null. */
  public @Nullable String getQuery(QueryFormat queryFormat) {
    checkNotNull(queryFormat);
    // An absent or empty map gives null rather than "", so the built Uri has no query at all.
    if (queryParameters != null && !queryParameters.isEmpty()) {
      return Platform.uriParameterMapToString(queryParameters, queryFormat, encoding);
    }
    return null;
  }

  /** Adds the query parameter as a key/value pair. The pair may contain unescaped data. */
  @CanIgnoreReturnValue
  public UriBuilder addQueryParameter(String name, String value) {
    getQueryParameters().put(name, value);
    return this;
  }

  /** Replaces all previous parameters with the specified key. */
  @CanIgnoreReturnValue
  public UriBuilder replaceQueryParameters(String name, String... values) {
    checkNotNull(name);
    // Follows replaceValues semantics: passing no values removes every pair for the name.
    getQueryParameters().replaceValues(name, Arrays.asList(values));
    return this;
  }

  /**
   * Returns a mutable view of the query parameters. Modifications made to this object affect this
   * builder.
   */
  public UriParameterMap getQueryParameters() {
    // Created lazily. A builder whose query was never touched keeps null here, and clone and
    // getQuery rely on that.
    if (queryParameters == null) {
      queryParameters = new UriParameterMap();
    }
    return queryParameters;
  }

  /** Sets the fragment. Use null to clear the present value. */
  @CanIgnoreReturnValue
  public UriBuilder setFragment(@Nullable String fragment) {
    this.fragment = fragment;
    return this;
  }

  /** Returns the fragment; may be null. */
  public @Nullable String getFragment() {
    return fragment;
  }

  /** Returns a Uri from this builder. */
  public Uri getUri() {
    return getUri(QueryFormat.OMIT_EMPTY_VALUES);
  }

  /** Returns a Uri from this builder. */
  public Uri getUri(QueryFormat queryFormat) {
    // The query is rendered to a string now, so later edits to this builder do not reach the
    // returned Uri.
    return new Uri(
        this.scheme,
        this.authority,
        this.path,
        this.getQuery(queryFormat),
        this.fragment,
        this.encoding);
  }

  /** Returns the charset encoding of the Uri. */
  public Charset getEncoding() {
    return encoding;
  }

  /**
   * Legacy convenience method to encode a Uri component using the builder's encoding.
   *
   * @deprecated use {@link UriEncoder#encode(String, Charset)} instead
   */
  @Deprecated
  @J2ktIncompatible
  public @Nullable String encode(@Nullable String str) {
    return str == null ? null : UriEncoder.encode(str, encoding);
  }

  /**
   * Legacy convenience method to decode a fully encoded Uri component.
   *
   * @deprecated use {@link UriEncoder#decode(String, Charset)} instead
   */
  @Deprecated
  public @Nullable String decode(@Nullable String str) {
    return str == null ? null : UriEncoder.decode(str, encoding);
  }

  @Override
  public String toString() {
    // Uses the default format, so a parameter with an empty value is written without '='.
    return getUri().toString();
  }
}
