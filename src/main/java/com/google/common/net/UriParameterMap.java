package com.google.common.net;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.collect.ForwardingListMultimap;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;

/**
 * An ordered multimap of case-sensitive key/value pairs. Duplicate keys are allowed.
 * Stringification of this map via {@link #appendTo} differs from Map.toString() and
 * AbstractMap.toString() in that keys with empty values will not have an '=' separator; use
 * {@link QueryFormat#INCLUDE_EMPTY_VALUES} for that effect.
 */
@GwtCompatible
@GoogleInternal
public final class UriParameterMap extends ForwardingListMultimap<String, String>
    implements Cloneable, Serializable {

  /** Represents the stringification format used for query URIs. */
  public static final class QueryFormat {

    /**
     * Use this format to omit empty query values from query parameters. Examples:
     *
     * <ul>
     *   <li>foo
     * </ul>
     */
    public static final QueryFormat OMIT_EMPTY_VALUES = new QueryFormat(/* includeEmptyValues= */ false);

    /**
     * Use this format to include empty query values in query parameters. Examples:
     *
     * <ul>
     *   <li>foo=
     * </ul>
     */
    public static final QueryFormat INCLUDE_EMPTY_VALUES = new QueryFormat(/* includeEmptyValues= */ true);

    private final boolean includeEmptyValues;

    private QueryFormat(final boolean includeEmptyValues) {
      this.includeEmptyValues = includeEmptyValues;
    }

    /** Returns whether this query format should include empty values in the query. */
    public boolean includeEmptyValues() {
      return includeEmptyValues;
    }
  }

  /** Immutable multimap. */
  public static final UriParameterMap EMPTY_MAP = new UriParameterMap(ImmutableListMultimap.of());

  /**
   * Every instance is built through the private constructor, so clones and unmodifiable views get
   * the same null-rejecting wrapper.
   */
  private final ListMultimap<String, String> delegate;

  @GwtIncompatible
  @J2ktIncompatible
  private static final long serialVersionUID = -3053773769157973706L;

  private UriParameterMap(ListMultimap<String, String> delegate) {
    this.delegate = ConstrainedMultimaps.nullRejectingListMultimap(delegate);
  }

  /** Constructs an empty map */
  public UriParameterMap() {
    // LinkedListMultimap keeps insertion order across all keys, so entries() and appendTo emit the
    // pairs in the order they were added.
    this(LinkedListMultimap.create());
  }

  /** Parses a query in a consistent fashion for a supported platform. */
  public static UriParameterMap parse(String query) {
    return Platform.uriParameterMapParse(query, UriEncoder.DEFAULT_ENCODING);
  }

  /**
   * Returns a new query map from a raw query string, using the given {@code encoding}. Decoding
   * will be urlencoded-style (i.e. {@code '+' -> ' '}, etc). Parts that cannot be decoded are kept
   * as they are. Values may be empty. Parameter ordering is preserved.
   */
  @GwtIncompatible
  public static UriParameterMap parse(String query, Charset encoding) {
    checkNotNull(query);
    checkNotNull(encoding);
    UriParameterMap result = new UriParameterMap();
    // An empty query gives an empty map rather than a single pair with an empty name.
    if (!query.isEmpty()) {
      boolean requiresByteLevelDecoding = requiresByteLevelDecoding(encoding);
      int paramStart = 0;
      // The bound is "<=" so a trailing '&' still yields a last pair: "a=1&" parses to ("a","1")
      // and ("",""). Each pass moves paramStart past paramEnd, so the loop ends.
      while (paramStart <= query.length()) {
        int paramEnd = query.indexOf('&', paramStart);
        if (paramEnd == -1) {
          paramEnd = query.length();
        }
        int nameValueOperator = query.indexOf('=', paramStart);
        // An '=' after this parameter's '&' belongs to a later parameter. Only the first '='
        // splits, so "a=b=c" gives name "a" and value "b=c".
        if (nameValueOperator > paramEnd) {
          nameValueOperator = -1;
        }
        int paramNameEndIndex = nameValueOperator == -1 ? paramEnd : nameValueOperator;
        String name = decodeString(query, paramStart, paramNameEndIndex, encoding, requiresByteLevelDecoding);
        // Without '=' the value is "", so "flag" and "flag=" parse the same.
        String value =
            nameValueOperator == -1
                ? ""
                : decodeString(
                    query, nameValueOperator + 1, paramEnd, encoding, requiresByteLevelDecoding);
        result.put(name, value);
        paramStart = paramEnd + 1;
      }
    }
    return result;
  }

  /** Factory method to create an instance holding a copy of the entries of a multimap. */
  public static UriParameterMap copyOf(Multimap<String, String> multimap) {
    checkNotNull(multimap);
    UriParameterMap result = new UriParameterMap();
    result.putAll(multimap);
    return result;
  }

  /**
   * Factory method to create an instance from a map of key/array entries. This method is useful for
   * creating UriParameterMap from the return value of {@link
   * javax.servlet.ServletRequest#getParameterMap()}.
   */
  public static UriParameterMap fromArrayMap(Map<String, String[]> map) {
    checkNotNull(map);
    UriParameterMap result = new UriParameterMap();
    for (Map.Entry<String, String[]> entry : map.entrySet()) {
      result.putAll(entry.getKey(), Arrays.asList(entry.getValue()));
    }
    return result;
  }

  /**
   * Decodes a partial query string, such as name or value.
   *
   * @param s the string to decode
   * @param beginIndex the beginning index, inclusive
   * @param endIndex the ending index, exclusive
   * @param encoding the character encoding to decode with
   */
  @GwtIncompatible
  private static String decodeString(String s, int beginIndex, int endIndex, Charset encoding, boolean requiresByteLevelDecoding) {
    try {
      if (requiresByteLevelDecoding) {
        // Escapes are first decoded through ISO-8859-1, which maps each %XX to exactly one char
        // and byte. The whole byte run is then decoded with the target charset.
        byte[] rawBytes =
            java.net.URLDecoder.decode(s.substring(beginIndex, endIndex), "ISO-8859-1")
                .getBytes(StandardCharsets.ISO_8859_1);
        return new String(rawBytes, encoding);
      } else {
        return java.net.URLDecoder.decode(s.substring(beginIndex, endIndex), encoding.name());
      }
    } catch (IllegalArgumentException e) {
      // Don't attempt decoding if it throws.
      return s.substring(beginIndex, endIndex);
    } catch (UnsupportedEncodingException e) {
      // Charset name not supported by URLDecoder; keep the raw text.
      return s.substring(beginIndex, endIndex);
    }
  }

  /** Return True if the input charset requires byte level decoding of the url. */
  @GwtIncompatible
  private static boolean requiresByteLevelDecoding(Charset charset) {
    String encoding = charset.name();
    int len = encoding.length();
    // Case-insensitive suffix match on the charset name, so any name ending in SHIFT_JIS or
    // WINDOWS-31J qualifies.
    return (len >= "SHIFT_JIS".length()
            && encoding.regionMatches(
                true, len - "SHIFT_JIS".length(), "SHIFT_JIS", 0, "SHIFT_JIS".length()))
        || (len >= "WINDOWS-31J".length()
            && encoding.regionMatches(
                true, len - "WINDOWS-31J".length(), "WINDOWS-31J", 0, "WINDOWS-31J".length()));
  }

  /**
   * Return an unmodifiable view of the specified map. Query operations on the returned map read
   * through to the specified map, and attempts to modify the returned map, whether direct or via
   * its views, result in an UnsupportedOperationException.
   */
  public static UriParameterMap unmodifiableMap(UriParameterMap delegate) {
    // Reads through to the given map's delegate, so later changes to that map are visible in this
    // view.
    return new UriParameterMap(Multimaps.unmodifiableListMultimap(delegate.delegate()));
  }

  @Override
  protected ListMultimap<String, String> delegate() {
    return delegate;
  }

  /** Returns the first query value for the given key, or null if no value is found. */
  public @Nullable String getFirst(String key) {
    checkNotNull(key);
    List<String> values = get(key);
    // The first value is in insertion order.
    return values.isEmpty() ? null : values.get(0);
  }

  /** Encodes an arbitrary query map string and appends it to out. */
  @GwtIncompatible
  public void appendTo(StringBuilder out, Charset encoding) {
    appendTo(out, QueryFormat.OMIT_EMPTY_VALUES, encoding);
  }

  /**
   * Encodes an arbitrary query map string and appends it to out. Optionally allows empty values for
   * keys.
   */
  @GwtIncompatible
  public void appendTo(StringBuilder out, QueryFormat queryFormat, Charset encoding) {
    try {
      appendTo((Appendable) out, queryFormat, encoding);
    } catch (IOException e) {
      // Impossible for StringBuilder
      throw new AssertionError(e);
    }
  }

  /** Encodes an arbitrary query map string and appends it to out. */
  @GwtIncompatible
  public void appendTo(Appendable out, Charset encoding)
      throws IOException {
    appendTo(out, QueryFormat.OMIT_EMPTY_VALUES, encoding);
  }

  /**
   * Encodes an arbitrary query map string and appends it to out. Optionally allows empty values for
   * keys.
   */
  @GwtIncompatible
  public void appendTo(Appendable out, QueryFormat queryFormat, Charset encoding)
      throws IOException {
    Iterator<Map.Entry<String, String>> iterator = entries().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, String> entry = iterator.next();
      out.append(UriEncoder.encode(entry.getKey(), encoding));
      // With OMIT_EMPTY_VALUES a pair ("a","") is written as "a"; with INCLUDE_EMPTY_VALUES it is
      // written as "a=". Non-empty values always get '='.
      if (queryFormat.includeEmptyValues() || !entry.getValue().isEmpty()) {
        out.append('=').append(UriEncoder.encode(entry.getValue(), encoding));
      }
      // '&' goes only between pairs, so there is never a trailing '&', and an empty map appends
      // nothing.
      if (iterator.hasNext()) {
        out.append('&');
      }
    }
  }

  @Override
  public UriParameterMap clone() {
    // The copy is always a fresh LinkedListMultimap, so cloning an unmodifiable view gives a
    // mutable map.
    return new UriParameterMap(LinkedListMultimap.create(delegate()));
  }

  /**
   * Returns a key -> array map from the current multimap. This is useful when interfacing with
   * requests which do not directly hold onto the source multimap (e.g., {@link
   * javax.servlet.ServletRequest#getParameterMap()}).
   */
  public ImmutableMap<String, String[]> copyToArrayMap() {
    // Each array is a new copy in insertion order. Later changes to this map do not affect the
    // result.
    return ImmutableMap.copyOf(
        Maps.transformValues(delegate.asMap(), from -> from.toArray(new String[from.size()])));
  }

  /** Encodes an arbitrary query map string. */
  @GwtIncompatible
  public String toString(Charset encoding) {
    return toString(QueryFormat.OMIT_EMPTY_VALUES, encoding);
  }

  /** Encodes an arbitrary query map string. Optionally allows empty values for keys. */
  @GwtIncompatible
  public String toString(QueryFormat queryFormat, Charset encoding) {
    StringBuilder sb = new StringBuilder();
    appendTo(sb, queryFormat, encoding);
    return sb.toString();
  }

  /** Encodes an arbitrary query map string. Optionally allows empty values for keys. */
  public String toString(QueryFormat queryFormat) {
    return Platform.uriParameterMapToString(this, queryFormat, UriEncoder.DEFAULT_ENCODING);
  }

  @Override
  public String toString() {
    return Platform.uriParameterMapToString(this, QueryFormat.OMIT_EMPTY_VALUES,
        UriEncoder.DEFAULT_ENCODING);
  }

  void merge(UriParameterMap other) {
    // Appends to the existing pairs; UriBuilder.setQuery clears the map before it calls this.
    delegate.putAll(other.delegate);
  }
}
