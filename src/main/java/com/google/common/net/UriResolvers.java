package com.google.common.net;

import static com.google.common.base.Preconditions.checkArgument;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.annotations.VisibleForTesting;

import java.nio.CharBuffer;
import java.util.Objects;

/**
 * Provides instances of {@link UriResolver} and at times directly resolves URIs using default
 * algorithms.
 */
@GoogleInternal
@J2ktIncompatible
@GwtIncompatible
public final class UriResolvers {

  /**
   * Returns a resolver that follows RFC 3986 section 5 algorithms with an option for strict URI
   * resolution.
   *
   * @param isStrict specifies whether or not a strict or non-strict resolution algorithm will be
   *     applied. When {@code isStrict} is true, a {@code reference} that defines a scheme is
   *     returned unchanged.
   */
  public static UriResolver rfc3986Resolver(boolean isStrict) {
    return new Rfc3986Resolver(isStrict);
  }

  /**
   * Resolves a target URI using a base URI and possibly relative references. This is convenience
   * method for using the {@link UriResolver} returned by {@link #rfc3986Resolver}.
   */
  public static Uri resolve(Uri base, Uri reference) {
    return DEFAULT_RESOLVER.resolve(base, reference);
  }

  /**
   * Non-strict, so a reference carrying the base's own scheme is resolved as a relative reference.
   */
  private static final UriResolver DEFAULT_RESOLVER = rfc3986Resolver(/*isStrict=*/ false);

  static final class Rfc3986Resolver implements UriResolver {

    private final boolean isStrict;

    private Rfc3986Resolver(boolean isStrict) {
      this.isStrict = isStrict;
    }

    /** With Strict URI resolution - Resolves a target URI using reference when the scheme is
     * defined.
     *
     * <p>The validation below is backed by the following (truncated)
     * code in RFC 3986:
     *
     * <pre>
     * // The URI reference is parsed into the five URI components
     * //
     * (R.scheme, R.authority, R.path, R.query, R.fragment) = parse(reference);
     *
     * // A non-strict parser may ignore a scheme in the reference
     * // if it is identical to the base URI's scheme.
     * //
     * if ((not strict) and (R.scheme == Base.scheme)) then
     *   undefine(R.scheme);
     * endif;
     *
     * if (defined(R.scheme)) then
     *   T.scheme    = R.scheme;
     *   T.authority = R.authority;
     *   T.path      = remove_dot_segments(R.path);
     *   T.query     = R.query;
     * else
     * ...
     * </pre>
     */
    @Override
    public final Uri resolve(Uri base, Uri reference) {
      // Null paths become "" before validation, because checkAuthorityWithRelativePath and the
      // rest of the algorithm require a non-null path.
      base = undefinedPathToEmptyPath(base);
      reference = undefinedPathToEmptyPath(reference);
      // All checks run before any resolution, so invalid input fails here and not partway through.
      checkArgument(base.getScheme() != null, "base URI scheme must be defined: %s", base);
      checkAuthorityWithRelativePath(base, "base");
      checkAuthorityWithRelativePath(reference, "reference");
      return resolveValidInput(base, reference);
    }

    private static void checkAuthorityWithRelativePath(Uri uri, String name) {
      Objects.requireNonNull(uri.getPath());
      // Rejects, for example, authority "host" combined with path "a/b". Empty paths and rooted
      // paths pass.
      checkArgument(
          uri.getAuthority() == null || uri.getPath().startsWith("/") || uri.getPath().equals(""),
          "when authority is present, path must be empty or start with '/': %s URI %s",
          name,
          uri);
    }

    private Uri resolveValidInput(Uri base, Uri reference) {
      /*
       * These variable names are consistent with the variable names
       * in the algorithms defined in section 5.2 of RFC 3986.
       */
      if (isStrict && reference.getScheme() != null) {
        // In strict mode the reference is returned as is: no dot segments are removed, and only a
        // null path has been turned into "".
        return reference;
      } else {
        Objects.requireNonNull(base.getScheme());
        UriBuilder target = new UriBuilder();
        if (!isStrict && base.getScheme().equals(reference.getScheme())) {
          reference = UriBuilder.of(reference).setScheme(null).getUri();
        }
        Objects.requireNonNull(reference.getPath());
        if (reference.getScheme() != null) {
          target.setScheme(reference.getScheme());
          target.setAuthority(reference.getAuthority());
          target.setPath(removeDotSegments(reference.getPath()));
          target.setQuery(reference.getQuery());
        } else {
          if (reference.getAuthority() != null) {
            target.setAuthority(reference.getAuthority());
            target.setPath(removeDotSegments(reference.getPath()));
            target.setQuery(reference.getQuery());
          } else {
            // An empty reference path keeps the base path. The base query is used only when the
            // reference has no query.
            if (reference.getPath().equals("")) {
              target.setPath(base.getPath());
              if (reference.getQuery() != null) {
                target.setQuery(reference.getQuery());
              } else {
                target.setQuery(base.getQuery());
              }
            } else {
              if (reference.getPath().startsWith("/")) {
                target.setPath(removeDotSegments(reference.getPath()));
              } else {
                // The base path is cleaned only after the merge, so ".." in the reference can
                // climb into base segments.
                target.setPath(
                    removeDotSegments(mergePaths(base, reference)));
              }
              target.setQuery(reference.getQuery());
            }
            target.setAuthority(base.getAuthority());
          }
          target.setScheme(base.getScheme());
        }
        // Always taken from the reference, even when it is null, so the base fragment is never
        // carried over.
        target.setFragment(reference.getFragment());
        return target.getUri();
      }
    }

    /**
     * <pre>
     * if (defined(Base.authority) and empty(Base.path)) then
     *   T.path = "/" , R.path
     * else
     *   T.path = merge(Base.path, R.path);
     * endif;
     * </pre>
     */
    private static String mergePaths(Uri base, Uri reference) {
      Objects.requireNonNull(base.getPath());
      if (base.getAuthority() != null && base.getPath().equals("")) {
        return "/" + reference.getPath();
      } else {
        return appendReferencePathToBaseDirName(base, reference);
      }
    }

    /**
     * Appends the reference path to the base path up to and including its last "/" character, or
     * returns the reference path if the base path has no "/".
     */
    static String appendReferencePathToBaseDirName(Uri base, Uri reference) {
      Objects.requireNonNull(base.getPath());
      Objects.requireNonNull(reference.getPath());
      // Example: "/x/y" with "z" gives "/x/z". A base path with no '/', such as "y", gives just
      // "z".
      int lastSlashIndex = base.getPath().lastIndexOf('/');
      return lastSlashIndex > -1
          ? base.getPath().substring(0, lastSlashIndex + 1) + reference.getPath()
          : reference.getPath();
    }

    /**
     * Removes dot segments from a path as described in section 5.2.4 of RFC 3986:
     *
     * <pre>
     * 5.2.4.  Remove Dot Segments
     *
     *  The pseudocode also refers to a "remove_dot_segments" routine for
     *  interpreting and removing the special "." and ".." complementary path
     *  segments.  Although this routine is applied after a hierarchical
     *  merge, it is described here as operating only on a single URI
     *  component because it can be implemented as a sequence of string
     *  operations over the buffer that might refer to either a strict
     *  URI-reference or just a path component.  Given a URI path as a string
     *  as a series of path segments separated by "/", we remove dot segments
     *  as follows:
     *
     *  1.  The input buffer is initialized with the now-appended path
     *      components and the output buffer is initialized to the empty
     *      string.
     *
     *  2.  While the input buffer is not empty, loop as follows:
     *
     *      A.  If the input buffer begins with a prefix of "../" or "./",
     *          then remove that prefix from the input buffer; otherwise,
     *
     *      B.  if the input buffer begins with a prefix of "/./" or "/.",
     *          where "." is a complete path segment, then replace that
     *          prefix with "/" in the input buffer; otherwise,
     *
     *      C.  if the input buffer begins with a prefix of "/../" or "/..",
     *          where ".." is a complete path segment, then replace that
     *          prefix with "/" in the input buffer and remove the last
     *          segment and its preceding "/" (if any) from the output
     *          buffer; otherwise,
     *
     *      D.  if the input buffer consists only of "." or "..", then remove
     *          that from the input buffer; otherwise,
     *
     *      E.  move the first path segment in the input buffer to the end of
     *          the output buffer, including the initial "/" character (if
     *          any) and any subsequent characters up to, but not including,
     *          the next "/" character or the end of the input buffer.
     *
     *  3.  Finally, the output buffer is returned as the result of
     *      remove_dot_segments.
     * </pre>
     */
    private static String removeDotSegments(String path) {
      StringUnbuilder input = new StringUnbuilder(path);
      // Output is never longer than the input path, so this capacity is enough.
      StringBuilder output = new StringBuilder(path.length());

      // Each branch shrinks the input by at least one char, which guarantees the loop ends.
      while (input.length() > 0) {
        if (input.tryRemovePrefix("../") // A
            || input.tryRemovePrefix("./")) {
          continue;
        }
        if (input.tryReplacePrefix("/./", "/") // B
            || input.tryReplaceContents("/.", "/")) {
          continue;
        }
        if (input.tryReplacePrefix("/../", "/") // C
            || input.tryReplaceContents("/..", "/")) {
          // Drops the last output segment together with its leading '/'. With no '/' in the
          // output, all of it is cleared. Example: "/a/b" then "/../c" gives "/a/c".
          int lastSlash = output.lastIndexOf("/");
          if (lastSlash == -1) {
            lastSlash = 0;
          }
          output.delete(lastSlash, output.length());
          continue;
        }
        // Applies only when the whole remaining input is "." or "..". A leading ".x" falls through
        // to E.
        if (input.tryReplaceContents(".", "") || input.tryReplaceContents("..", "")) { // D
          continue;
        }
        // E. Move the first segment, with its leading "/" if any, to the output.
        int endOfFirstSegment = input.indexOf("/", input.hasPrefix("/") ? 1 : 0);
        // With no later '/', the rest of the input is the final segment.
        if (endOfFirstSegment == -1) {
          endOfFirstSegment = input.length();
        }
        input.appendTo(output, endOfFirstSegment);
        input.removePrefix(endOfFirstSegment);
      }
      return output.toString();
    }

    /**
     * A pared-down version of StringBuilder for removing dot segments; consumed characters are
     * skipped by advancing a start index.
     */
    private static final class StringUnbuilder {
      private final StringBuilder delegate;
      /**
       * Consumed chars stay in the delegate. Every public index is relative to startIndex, which
       * only grows apart from in-place overwrites.
       */
      private int startIndex;

      StringUnbuilder(String input) {
        delegate = new StringBuilder(input);
      }

      int length() {
        return delegate.length() - startIndex;
      }

      /**
       * Returns the index of the first occurrence of {@code needle}, or {@code -1}.
       */
      int indexOf(String needle, int fromIndex) {
        checkArgument(fromIndex >= 0);
        int inDelegate = delegate.indexOf(needle, startIndex + fromIndex);
        return inDelegate == -1 ? -1 : inDelegate - startIndex;
      }

      /**
       * Writes the first {@code count} chars in this {@code StringUnbuilder} to {@code dest}.
       */
      void appendTo(StringBuilder dest, int count) {
        checkArgument(count >= 0);
        // Wrapping as a CharSequence copies just the requested range, with no intermediate String.
        dest.append(CharBuffer.wrap(delegate), startIndex, startIndex + count);
      }

      void removePrefix(int count) {
        checkArgument(startIndex + count <= delegate.length());
        startIndex += count;
      }

      /** Removes the first {@code prefix.length()} chars if this string starts with {@code prefix}.*/
      boolean tryRemovePrefix(String prefix) {
        return tryReplacePrefix(prefix, "");
      }

      /** Replaces the first {@code prefix.length()} chars if this string starts with {@code prefix}.*/
      boolean tryReplacePrefix(String prefix, String replacement) {
        checkArgument(replacement.length() <= prefix.length());
        if (hasPrefix(prefix)) {
          // Skips the prefix minus the replacement's length, then overwrites the next chars in
          // place. Example: "/../x" with "/" skips 3 and rewrites "/x".
          removePrefix(prefix.length() - replacement.length());
          delegate.replace(startIndex, startIndex + replacement.length(), replacement);
          return true;
        } else {
          return false;
        }
      }

      boolean tryReplaceContents(String oldContents, String newContents) {
        // Matches only if the entire remaining input equals oldContents, so "/." at the end
        // differs from "/.x".
        return oldContents.length() == length() && tryReplacePrefix(oldContents, newContents);
      }

      boolean hasPrefix(String prefix) {
        // The length check keeps the charAt calls below inside the buffer.
        if (length() < prefix.length()) {
          return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
          if (delegate.charAt(startIndex + i) != prefix.charAt(i)) {
            return false;
          }
        }
        return true;
      }
    }

    @Override
    public String toString() {
      return "RFC 3986 resolver, " + (isStrict ? "strict" : "non-strict");
    }
  }

  /** Replaces an undefined path with an empty path. */
  @VisibleForTesting
  static Uri undefinedPathToEmptyPath(Uri uri) {
    // Changing path to "" simplifies later logic, and is the functional equivalent whether null or
    // "" (the path component is removed during processing so the specific subtleties between what
    // a null and "" path mean is inconsequential).
    return uri.getPath() == null ? UriBuilder.of(uri).setPath("").getUri() : uri;
  }

  private UriResolvers() {}
}
