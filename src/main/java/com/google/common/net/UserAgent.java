package com.google.common.net;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.CharMatcher;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jspecify.annotations.Nullable;

/**
 * UserAgent parser.
 */
@GoogleInternal
@J2ktIncompatible
@GwtIncompatible
public final class UserAgent {

  /**
   * One capturing group: two letters, then an optional "-" with two or three letters, then an
   * optional "-mac", e.g. "en" or "en-us". Every pattern that embeds it gains a group, which the
   * groupCount checks below include.
   */
  private static final String REGEXP_LOCALE = "([a-zA-Z]{2}(?:-[a-zA-Z]{2,3})?(?:-mac)?)";

  /** Common browser families. */
  public enum Family {
    MSIE("MSIE"),
    GECKO("Gecko"),
    SAFARI("Safari"),
    OPERA("Opera"),
    KONQUEROR("Konqueror");

    private final String name;

    Family(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /** Common browser engines. */
  public enum Engine {
    MSIE("MSIE"),
    GECKO("Gecko"),
    WEBKIT("AppleWebKit"),
    KHTML("KHTML"),
    OPERA("Opera");

    private final String name;

    Engine(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /** Parsers for different types of user agents. */
  private interface Parser {
    @Nullable
    UserAgent tryToParse(String userAgent);

    @Nullable
    String toCanonicalString(UserAgent ua);
  }

  private static final class MsieParser implements Parser {
    private static final Pattern PATTERN =
        Pattern.compile(
            "^Mozilla/4\\.0 \\(compatible; MSIE ([^;]+); ([^;]+)"
                + "(?:; ([^;]+))?(?:;[^;]*)*(\\))(?: ([^/\\s]+)[/\\s](v?\\d+[\\.\\w]*))?");

    @Override
    public @Nullable UserAgent tryToParse(String userAgent) {
      Matcher matcher = PATTERN.matcher(userAgent);
      // groupCount() depends only on PATTERN, so this check pins the group indexes used below;
      // adding a capturing group to PATTERN would make every input fail here.
      if (matcher.find() && matcher.groupCount() == 6) {
        String operatingSystem = null;
        // Groups 2 and 3 are the first two tokens after the MSIE version, and group 3 may be null.
        // The first one mentioning "windows" becomes the OS, otherwise group 2.
        for (int i = 2; i < 4; i++) {
          if ((matcher.group(i) != null) && matcher.group(i).toLowerCase().contains("windows")) {
            operatingSystem = matcher.group(i);
            break;
          }
        }
        if (operatingSystem == null) {
          operatingSystem = matcher.group(2);
        }
        String platform = null;
        // Group 2 is mandatory in PATTERN, so operatingSystem is non-null here.
        if (operatingSystem.toLowerCase().contains("windows")) {
          platform = "Windows";
        }
        // Groups 5 and 6 are an optional "name/version" token after the closing parenthesis; group
        // 4 only captures that parenthesis and is not read.
        String product = matcher.group(5);
        String version = matcher.group(6);
        if (product == null) {
          product = Engine.MSIE.toString();
          // This betrays the misplacement of the MSIE VERSION part. It is actually not the
          // engine version, but the browser version, so we set it here.
          version = matcher.group(1);
        }
        return new UserAgent(
            Family.MSIE,
            product,
            version,
            platform,
            operatingSystem,
            Engine.MSIE,
            matcher.group(1),
            null,
            null);
      }
      return null;
    }

    @Override
    public @Nullable String toCanonicalString(UserAgent ua) {
      // This does not support MSIE with toolbar.
      if (ua.getFamily() == Family.MSIE && ua.getToolbarVersion() == null) {
        // Any third token in the parentheses is dropped, and a product is always appended. For
        // "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)" this gives "Mozilla/4.0
        // (compatible; MSIE 6.0; Windows NT 5.1) MSIE 6.0".
        return String.format(
            "Mozilla/4.0 (compatible; %s %s; %s) %s %s",
            ua.getEngine(),
            ua.getEngineVersion(),
            ua.getOperatingSystem(),
            ua.getProduct(),
            ua.getVersion());
      }
      return null;
    }
  }

  /**
   * Example: Mozilla/4.0 (compatible; GoogleToolbar 4.0.1028.4773; Windows XP 5.1; MSIE 6.0.2900.2180)
   * Example: Mozilla/4.0 (compatible; GoogleToolbar 3.0.1; Windows NT 5.1; .NET CLR 2.0.50727)
   */
  private static final class MsieGoogleToolbarParser implements Parser {
    /**
     * Group 3 (the MSIE version) is optional, so version and engineVersion may both be null.
     * toCanonicalString then leaves out the "; MSIE" part.
     */
    private static final Pattern PATTERN =
        Pattern.compile(
            "^Mozilla/4\\.0 \\(compatible; GoogleToolbar ([^;]+); ([^;]+)(?:; MSIE ([^;]+))?(?:;[^;]*)*\\)");

    @Override
    public @Nullable UserAgent tryToParse(String userAgent) {
      Matcher matcher = PATTERN.matcher(userAgent);
      if (matcher.find() && matcher.groupCount() == 3) {
        String toolbarVersion = matcher.group(1);
        String operatingSystem = matcher.group(2);
        String version = matcher.group(3);
        String platform = null;
        if (operatingSystem.toLowerCase().contains("windows")) {
          platform = "Windows";
        }
        return new UserAgent(Family.MSIE, "MSIE", version, platform, operatingSystem,
            Engine.MSIE, version, null, toolbarVersion);
      }
      return null;
    }

    @Override
    public @Nullable String toCanonicalString(UserAgent ua) {
      if (ua.getFamily() == Family.MSIE && ua.getToolbarVersion() != null) {
        return String.format("Mozilla/4.0 (compatible; GoogleToolbar %s; %s%s)",
            ua.getToolbarVersion(), ua.getOperatingSystem(),
            ua.getEngineVersion() != null
                ? String.format("; %s %s", ua.getEngine(), ua.getEngineVersion()) : "");
      }
      return null;
    }
  }

  private static final class GeckoParser implements Parser {
    /**
     * Groups: 1 platform, 2 the U/I/N letter (not kept), 3 OS, 4 optional locale, 5 rv, 6 and 7
     * optional product and version, 8 optional toolbar version.
     */
    private static final Pattern PATTERN =
        Pattern.compile(
            "^Mozilla/5\\.0 \\(([^;]+); ([UIN]); ([^;]+); (?:" + REGEXP_LOCALE + "; )?"
                + "(?:.*rv:([^;]+)(?:;[^;]*)*)\\) Gecko/\\d{8,10}(?: \\(.+\\))?(?:"
                + "(?: [^ ]+)* ([^/]+)/(v?\\d+[\\.\\w]*))?(?: GoogleToolbarFF (\\d+[\\.\\w]*))?");

    @Override
    public @Nullable UserAgent tryToParse(String userAgent) {
      Matcher matcher = PATTERN.matcher(userAgent);
      if (matcher.find() && matcher.groupCount() == 8) {
        String product = matcher.group(6);
        if (product != null) {
          product = CharMatcher.whitespace().trimFrom(product);
          // The product group may span several space-separated words, so any name ending in "
          // Firefox" is reduced to "Firefox".
          if (product.endsWith(" Firefox")) {
            product = "Firefox";
          }
        }
        return new UserAgent(
            Family.GECKO,
            product,
            matcher.group(7),
            matcher.group(1),
            matcher.group(3),
            Engine.GECKO,
            matcher.group(5),
            matcher.group(4),
            matcher.group(8));
      }
      return null;
    }

    @Override
    public @Nullable String toCanonicalString(UserAgent ua) {
      if (ua.getFamily() != Family.GECKO) {
        return null;
      }

      // The U/I/N letter and the number after "Gecko/" are not kept, so constants are written; the
      // constant still satisfies \d{8,10}. Without a product, the version is left out as well.
      return String.format(
          "Mozilla/5.0 (%s; U; %s;%s rv:%s) %s/19700101%s%s",
          ua.getPlatform(),
          ua.getOperatingSystem(),
          ua.getLocaleString() != null ? String.format(" %s;", ua.getLocaleString()) : "",
          ua.getEngineVersion(),
          ua.getEngine(),
          ua.getProduct() != null ? String.format(" %s/%s", ua.getProduct(), ua.getVersion()) : "",
          ua.getToolbarVersion() != null
              ? String.format(" GoogleToolbarFF %s", ua.getToolbarVersion())
              : "");
    }
  }

  /** Example: Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10_6_6; en-us) */
  private static final class SafariParser implements Parser {
    /**
     * Unlike the Gecko pattern, this one requires a locale, and group 6 is mandatory, so the trim
     * below never sees null.
     */
    private static final Pattern PATTERN =
        Pattern.compile(
            "^Mozilla/5\\.0 \\(([^;]+); ([UIN]); ([^;]+); " + REGEXP_LOCALE
                + "(?:;[^;]*)?\\) AppleWebKit/(\\S+) \\(KHTML, like Gecko.*\\)"
                + " ([^/]+)/(v?\\d+[\\.\\w]*)");

    @Override
    public @Nullable UserAgent tryToParse(String userAgent) {
      Matcher matcher = PATTERN.matcher(userAgent);
      if (matcher.find() && matcher.groupCount() == 7) {
        // A "Version" product token stands for Safari itself.
        String product = CharMatcher.whitespace().trimFrom(matcher.group(6));
        if (product.equals("Version")) {
          product = Family.SAFARI.toString();
        }
        // The canonical form prints Engine.WEBKIT as "AppleWebKit" and adds "(KHTML, like Gecko)",
        // which keeps the output matching PATTERN.
        return new UserAgent(
            Family.SAFARI,
            product,
            matcher.group(7),
            matcher.group(1),
            matcher.group(3),
            Engine.WEBKIT,
            matcher.group(5),
            matcher.group(4),
            null);
      }
      return null;
    }

    @Override
    public @Nullable String toCanonicalString(UserAgent ua) {
      if (ua.getFamily() != Family.SAFARI) {
        return null;
      }

      return String.format(
          "Mozilla/5.0 (%s; U; %s; %s) %s/%s (KHTML, like Gecko) %s/%s",
          ua.getPlatform(),
          ua.getOperatingSystem(),
          ua.getLocaleString(),
          ua.getEngine(),
          ua.getEngineVersion(),
          ua.getProduct(),
          ua.getVersion());
    }
  }

  private static final class OperaParser implements Parser {
    /**
     * Group 2 is optional. For "Opera/9.80 (Windows NT 6.1; U; en)" backtracking leaves group 2
     * null and puts "Windows NT 6.1" in group 3.
     */
    private static final Pattern PATTERN =
        Pattern.compile(
            "^Opera/(\\S+) \\((?:([^;]+); )?([^;]+); ([UIN]); "
                + "(?:[^;]*; )*" + REGEXP_LOCALE + "\\)");

    @Override
    public @Nullable UserAgent tryToParse(String userAgent) {
      Matcher matcher = PATTERN.matcher(userAgent);
      if (matcher.find() && matcher.groupCount() == 5) {
        String platform = matcher.group(2);
        if (platform == null && matcher.group(3).toLowerCase().contains("windows")) {
          platform = "Windows";
        }
        // Group 1 fills both the browser version and the engine version.
        return new UserAgent(
            Family.OPERA,
            Engine.OPERA.toString(),
            matcher.group(1),
            platform,
            matcher.group(3),
            Engine.OPERA,
            matcher.group(1),
            matcher.group(5),
            null);
      }
      return null;
    }

    @Override
    public @Nullable String toCanonicalString(UserAgent ua) {
      if (ua.getFamily() != Family.OPERA) {
        return null;
      }

      // Only version, OS and locale are written, so a platform taken from group 2 does not come
      // back out.
      return String.format(
          "Opera/%s (%s; U; %s)", ua.getVersion(), ua.getOperatingSystem(), ua.getLocaleString());
    }
  }

  /**
   * Example: Mozilla/5.0 (compatible; Konqueror/3.4; Linux 2.6.22.19-6-generic; X11;) KHTML/3.4.3
   * (like Gecko)
   * Example: Mozilla/5.0 (compatible; Konqueror/3.4; Linux) KHTML/3.4.3 (like Gecko)
   * Example: Mozilla/5.0 (compatible; Konqueror/4.4; Linux 2.6.32-7-generic; X11) KHTML/4.4.3
   * (like Gecko) Kubuntu
   */
  private static final class KonquerorParser implements Parser {
    /**
     * Group 2 is the first token after the version and may be null; group 3, the KHTML version, is
     * optional.
     */
    private static final Pattern PATTERN =
        Pattern.compile(
            "^Mozilla/5\\.0 \\(compatible; Konqueror"
                + "/([^;\\)]+)(?:; ([^;\\)]+)(?:;[^;\\)]*)*)?\\)(?: KHTML/(\\S+))?");

    @Override
    public @Nullable UserAgent tryToParse(String userAgent) {
      Matcher matcher = PATTERN.matcher(userAgent);
      if (matcher.find() && matcher.groupCount() == 3) {
        // The same group serves as both platform and operating system.
        return new UserAgent(
            Family.KONQUEROR,
            Family.KONQUEROR.toString(),
            matcher.group(1),
            matcher.group(2),
            matcher.group(2),
            Engine.KHTML,
            matcher.group(3),
            null,
            null);
      }
      return null;
    }

    @Override
    public @Nullable String toCanonicalString(UserAgent ua) {
      if (ua.getFamily() != Family.KONQUEROR) {
        return null;
      }

      return String.format(
          "Mozilla/5.0 (compatible; %s/%s%s)%s",
          ua.getProduct(),
          ua.getVersion(),
          ua.getPlatform() != null ? ("; " + ua.getPlatform()) : "",
          ua.getEngineVersion() != null
              ? String.format(" %s/%s", ua.getEngine(), ua.getEngineVersion())
              : "");
    }
  }

  /**
   * Both parse and canonicalize take the first non-null result in this order. For canonicalize,
   * the two MSIE parsers are kept apart only by whether toolbarVersion is null. The other parsers
   * return null unless the family matches, so a null family gives null.
   */
  private static final ImmutableList<Parser> PARSERS =
      ImmutableList.of(
          new MsieParser(),
          new MsieGoogleToolbarParser(),
          new GeckoParser(),
          new SafariParser(),
          new OperaParser(),
          new KonquerorParser());

  private final @Nullable Family family;
  private final @Nullable String product;
  private final @Nullable String version;
  private final @Nullable String platform;
  private final @Nullable String operatingSystem;
  private final @Nullable Engine engine;
  private final @Nullable String engineVersion;
  private final @Nullable String locale;
  private final @Nullable String toolbarVersion;

  /**
   * Constructs a UserAgent object from its components.
   */
  @Deprecated
  public UserAgent(
      @Nullable Family family,
      @Nullable String product,
      @Nullable String version,
      @Nullable String platform,
      @Nullable String operatingSystem,
      @Nullable Engine engine,
      @Nullable String engineVersion,
      @Nullable String locale,
      @Nullable String toolbarVersion) {
    // Values are stored as given, with no checks. Any mix of nulls is allowed.
    this.family = family;
    this.product = product;
    this.version = version;
    this.platform = platform;
    this.operatingSystem = operatingSystem;
    this.engine = engine;
    this.engineVersion = engineVersion;
    this.locale = locale;
    this.toolbarVersion = toolbarVersion;
  }

  public @Nullable Family getFamily() {
    return family;
  }

  public @Nullable String getProduct() {
    return product;
  }

  /**
   * Returns the browser version. For Google Toolbar for Internet Explorer's user agent, this
   * method returns the IE version, not the toolbar version.
   */
  public @Nullable String getVersion() {
    return version;
  }

  public @Nullable String getPlatform() {
    return platform;
  }

  public @Nullable String getOperatingSystem() {
    return operatingSystem;
  }

  public @Nullable Engine getEngine() {
    return engine;
  }

  public @Nullable String getEngineVersion() {
    return engineVersion;
  }

  public @Nullable String getLocaleString() {
    return locale;
  }

  /**
   * Returns the Google Toolbar version in the user agent, or {@code null} if this user agent does
   * not come from the Google Toolbar.
   */
  public @Nullable String getToolbarVersion() {
    return toolbarVersion;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof UserAgent)) {
      return false;
    }
    UserAgent that = (UserAgent) object;
    return (Objects.equals(family, that.family)
        && Objects.equals(product, that.product)
        && Objects.equals(version, that.version)
        && Objects.equals(platform, that.platform)
        && Objects.equals(operatingSystem, that.operatingSystem)
        && Objects.equals(engine, that.engine)
        && Objects.equals(engineVersion, that.engineVersion)
        && Objects.equals(locale, that.locale)
        && Objects.equals(toolbarVersion, that.toolbarVersion));
  }

  @Override
  public int hashCode() {
    return Objects.hash(family, product, version, platform,
        operatingSystem, engine, engineVersion, locale, toolbarVersion);
  }

  @Override
  public String toString() {
    // The empty first and last elements put a bar at both ends, and nulls print as empty; nine
    // null fields give eleven elements and ten bars.
    return Joiner.on("|").useForNull("")
        .join(
            "",
            family,
            product,
            version,
            platform,
            operatingSystem,
            engine,
            engineVersion,
            locale,
            toolbarVersion,
            "");
  }

  /**
   * Checks whether the char is a hexadecimal digit.
   *
   * @param ch the character
   * @return whether the char is hexadecimal.
   */
  private static boolean isHexDigit(char ch) {
    return ((ch >= '0') && (ch <= '9')) || ((ch >= 'a') && (ch <= 'f'))
        || ((ch >= 'A') && (ch <= 'F'));
  }

  /**
   * Checks whether the string has a sequence that looks like a percent-encoded Unicode character.
   *
   * @param ua the string to check
   * @return whether there are hex digits after a percent among the input object
   */
  private static boolean hasHexDigitsAfterPercent(String ua) {
    int index = 0;
    while (true) {
      index = ua.indexOf('%', index);
      // A '%' needs two characters after it. In "a%4" the index is 1 and the length is 3, so this
      // returns false. The index only grows, so the loop ends.
      if ((index < 0) || (index >= ua.length() - 2)) {
        return false;
      }
      if (isHexDigit(ua.charAt(index + 1)) && isHexDigit(ua.charAt(index + 2))) {
        return true;
      }
      // Stepping one past the '%' lets "%%41" still find the second percent.
      index++;
    }
  }

  /**
   * Removes leading and trailing double quotes if they exist.
   *
   * @param ua the user agent to process
   * @return the cleansed user agent
   */
  private static String removeDoubleQuotes(String ua) {
    int len = ua.length();
    // len > 1 keeps a lone '"' from reaching substring(1, 0), which throws.
    if (len > 1 && ua.charAt(0) == '"' && ua.charAt(len - 1) == '"') {
      return CharMatcher.whitespace().trimFrom(ua.substring(1, len - 1));
    }

    return ua;
  }

  /** Suffix that may be appended to user agents. */
  private static final String GZIPGFE = "gzip(gfe)";

  /** The length of that suffix, for convenience. */
  private static final int GZIPGFELEN = GZIPGFE.length();

  /**
   * Removes trailing gzip(gfe) parts.
   *
   * @param ua the user agent to process
   * @return the cleansed user agent
   */
  private static String removeGzipGfes(String ua) {
    // Repeats handle stacked suffixes, e.g. "X, gzip(gfe),gzip(gfe)" becomes "X". Only a comma is
    // removed as a separator. Input that is just the suffix becomes "".
    while (ua.endsWith(GZIPGFE)) {
      ua = CharMatcher.whitespace().trimFrom(ua.substring(0, (ua.length() - GZIPGFELEN)));
      if (ua.endsWith(",")) {
        ua = CharMatcher.whitespace().trimFrom(ua.substring(0, (ua.length() - 1)));
      }
    }

    return ua;
  }

  /**
   * Attempts to UTF-8 decode the result, because of strings that look something like
   * "Mozilla%2F5.0%2520(Macintosh;%2520U;%2520Intel%2520Mac%2520OS%2520X%252010_5_8".
   *
   * @param ua the user agent to process
   * @return the cleansed user agent
   */
  private static String unescapeUrl(String ua) {
    if (hasHexDigitsAfterPercent(ua)) {
      String unescapedUa = CharMatcher.whitespace()
          .trimFrom(UriEncoder.lenientDecode(ua, StandardCharsets.UTF_8, true));
      // An empty decoded result is ignored, and the undecoded text is kept.
      if (unescapedUa.length() > 0) {
        ua = unescapedUa;
      }
    }

    return ua;
  }

  /** Normalizes a user agent string. This modifies the input in a non-detrimental way. */
  @Deprecated
  public static String normalize(String ua) {
    // Each step works on the previous step's output. Quotes are stripped only when they are at
    // both ends, so a suffix after a closing quote leaves the quotes in place.
    return unescapeUrl(removeGzipGfes(removeDoubleQuotes(CharMatcher.whitespace().trimFrom(ua))));
  }

  /**
   * Parses a user agent string.
   *
   * @param ua the user agent to parse
   * @return the parsed user agent
   * @throws UnrecognizedUserAgentException if the user agent was not recognized
   */
  @Deprecated
  public static UserAgent parse(String ua) throws UnrecognizedUserAgentException {
    // The parsers see the normalized string, but the exception reports the input as given.
    String uan = normalize(ua);
    for (Parser parser : PARSERS) {
      UserAgent result = parser.tryToParse(uan);
      if (result != null) {
        return result;
      }
    }
    throw new UnrecognizedUserAgentException(ua);
  }

  /**
   * Returns a canonical representation of the user agent, i.e. the emulating user agent that the
   * Google servers consider for this object to make sure the Web resources will be rendered
   * correctly.
   *
   * <p>Note: Do not rely on the return value of this function since it can always change in the
   * future depending on how to handle browsers better.
   *
   * @return a canonical User-Agent header, or the null pointer if it is not supported
   */
  public @Nullable String canonicalize() {
    for (Parser parser : PARSERS) {
      String result = parser.toCanonicalString(this);
      if (result != null) {
        return result;
      }
    }

    return null;
  }
}
