package com.google.common.flags;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jspecify.annotations.Nullable;

/** The {@link Flags} class implements command line flags. */
public class Flags {

  /**
   * Holder class, so the Logger is created only on the first logging call.
   */
  private static class FlagsLogger {
    private static final Logger logger = Logger.getLogger(Flags.class.getName());
  }

  interface ExitAction {
    void exit(int status);
  }

  private Flags() {}

  @GuardedBy("Flags.class")
  private static final Collection<Runnable> completionHooks = new ArrayList<>();

  private static @Nullable ExitAction exitAction;

  /**
   * The whole runnable runs while holding the Flags.class lock, so other threads calling
   * synchronized Flags methods wait until it ends. The previous action is restored even when the
   * runnable throws, so calls can nest.
   */
  static synchronized void runWithExitAction(Runnable runnable, ExitAction action) {
    var oldAction = exitAction;
    exitAction = action;
    try {
      runnable.run();
    } finally {
      exitAction = oldAction;
    }
  }

  /**
   * The PrintStream used for help output. The default is System.out. Updated in tests via {@link
   * #setOutputStreamForTesting(PrintStream)}.
   */
  private static volatile PrintStream outputStream = System.out;

  static void setOutputStreamForTesting(PrintStream stream) {
    outputStream = stream;
  }

  static void resetOutputStreamForTesting() {
    outputStream = System.out;
  }

  /**
   * If this system property is set to "true", flag and command-line state checking is disabled
   * which means all state checking must be implemented externally.
   */
  public static final String DISABLE_CHECKING = "com.google.common.flags.disableStateChecking";

  /** The system property to specify the name of the class loader to be used to load flags. */
  private static final String CLASS_LOADER = "com.google.common.flags.classLoader";

  /** Empty array of {@link String} */
  private static final String[] EMPTY_STRING_ARRAY = new String[0];

  /**
   * NOT_STARTED: parse() hasn't been called yet. IN_PROGRESS: parse() has been called, but hasn't
   * finished yet. DONE: parse() has been called and parsing is done.
   */
  private enum ParseState {
    NOT_STARTED,
    IN_PROGRESS,
    DONE
  }

  /** The current state of flag parsing. */
  @GuardedBy("Flags.class")
  private static ParseState parseState = ParseState.NOT_STARTED;

  /** The stack associated with a *completed* call to parse(). Null if never set. */
  @GuardedBy("Flags.class")
  private static @Nullable Throwable parseStackTrace;

  /** The usage prefix string to be displayed in help output */
  private static volatile @Nullable String usagePrefix = null;

  /** The set of classes whose flags should be preferred over other duplicate flags. */
  @GuardedBy("Flags.class")
  private static final Set<String> preferredClasses = new HashSet<>();

  /** The ClassLoader to be used when loading flag classes. */
  private static volatile @Nullable ClassLoader flagClassLoader = null;

  /**
   * Name of the pseudo-flag whose comma-separated value lists unrecognized flags that may be
   * ignored.
   */
  private static final String UNDEF_OK_FLAG_NAME = "undefok";

  /** Flags whose short names stay allowed whenever {@link #setAllowedFlags} is called. */
  private static final List<String> ALWAYS_ALLOWED_FLAGS =
      List.of(
          "com.google.net.rpc.impl.RpcRateAcl.rate_acl_static_config",
          "com.google.net.security.ConfigSource.rpc_acl_config_source",
          "com.google.net.security.labelacl.LabelAcl.labelAclStaticConfig");

  /** The full name of the main class; used to select the flags shown by the short help. */
  private static final @Nullable String CACHED_MAIN_CLASS_NAME;

  static {
    // Use the class whose main() or static initializer is at the bottom of this thread's
    // stack; otherwise look through the stacks of all threads.
    String mainClassName = getMainClassNameFromStackTrace(Thread.currentThread().getStackTrace());
    // Thread.getAllStackTraces returns a map, so when several threads qualify, the one chosen
    // depends on the map's iteration order.
    if (mainClassName == null) {
      for (var stack : Thread.getAllStackTraces().values()) {
        mainClassName = getMainClassNameFromStackTrace(Objects.requireNonNull(stack));
        if (mainClassName != null) {
          break;
        }
      }
    }
    CACHED_MAIN_CLASS_NAME = mainClassName;
  }

  /** All flags created so far, held weakly so they can be reset in tests. */
  @GuardedBy("allFlags")
  private static final Set<Flag<?>> allFlags = Collections.newSetFromMap(new WeakHashMap<>());

  @FlagSpec(
      name = "force_ignore_nonflag_arguments",
      help =
          "Emergency override Flags.parse()'s strictness: Ignore non-flag arguments instead of"
              + " throwing an exception. For emergencies only: Instead of setting this flag,"
              + " switch to parseAndReturnLeftovers() when possible.")
  static final Flag<Boolean> forceIgnoreNonflagArguments = Flag.value(false);

  @FlagSpec(
      name = "show_all_arguments_for_nonflag_errors",
      help =
          "When Flags.parse() detects non-flag arguments, make the exception message include all"
              + " arguments instead of only the non-flag arguments.\"\n")
  private static final Flag<Boolean> showAllArgumentsForNonflagErrors = Flag.value(false);

  private static final String NON_FLAG_MESSAGE =
      "Received unexpected non-flag argument (see <http://docs.example/non-flag-parameter>). ";

  /**
   * "-help", "--helpshort" and "--help=true" all match. "--help=false" does not match, and is then
   * processed as an ordinary flag.
   */
  private static final Pattern HELP_PATTERN = Pattern.compile("-+help(short)?(=true)?");
  private static final Pattern HELPFULL_PATTERN = Pattern.compile("-+helpfull(=true)?");
  private static final Pattern XML_HELP_PATTERN = Pattern.compile("-+helpxml(=true)?");
  private static final Pattern ONLY_CHECK_ARGS_PATTERN =
      Pattern.compile("-+only_check_args(=true)?");

  /** Matches "--name" or "--name=value"; the value may span several lines. */
  private static final Pattern FLAG_PATTERN =
      Pattern.compile("-+([^=]*)(?:=(.*))?", Pattern.DOTALL | Pattern.MULTILINE);

  private static final Pattern FLAG_FILE_PATTERN = Pattern.compile("-+flagfile=(.+)");
  private static final Pattern FLAG_RESOURCE_PATTERN = Pattern.compile("-+flagresource=(.+)");
  private static final Pattern BLANK_LINE_PATTERN = Pattern.compile("\\s*");
  private static final Pattern COMMENT_LINE_PATTERN = Pattern.compile("\\s*#.*");

  /** Maximum width of a line of help output. */
  private static final int HELP_LINE_LIMIT = 70;

  private static final Pattern SHORT_FLAG_NAME_PATTERN = Pattern.compile("[^\\x00-\\x20]+");
  private static final Pattern ALT_FLAG_NAME_PATTERN = Pattern.compile("\\w[_\\w]*");

  private static @Nullable String getMainClassNameFromStackTrace(StackTraceElement[] stack) {
    if (stack.length > 0) {
      var stackRoot = stack[stack.length - 1];
      var methodName = stackRoot.getMethodName();
      // A bottom frame of main or <clinit> marks the class that started the program; any other
      // bottom frame yields null.
      if (Objects.equals(methodName, "main") || Objects.equals(methodName, "<clinit>")) {
        return stackRoot.getClassName();
      }
    }
    return null;
  }

  /**
   * Sets the ClassLoader used to load the classes that declare flags.
   *
   * <p>You may pass null to reset the ClassLoader to the standard (default) behavior.
   */
  public static void setFlagClassLoader(@Nullable ClassLoader loader) {
    flagClassLoader = loader;
  }

  /**
   * Returns map from canonical flag names to corresponding FlagDescriptions, building it on first
   * use.
   */
  static Map<String, FlagDescription> canonicalFlagMap() {
    // The volatile read skips the lock once the map is built. registerFlag and setAllowedFlags set
    // it to null to force a rebuild, while clearFlagData sets it empty so that no rebuild happens.
    var canonicalFlagMap = FlagMapHolder.canonicalFlagMap;
    if (canonicalFlagMap == null) {
      canonicalFlagMap = initCanonicalFlagMap();
    }
    return canonicalFlagMap;
  }

  /** Returns map from all flag names to sets of FlagDescriptions. */
  private static Map<String, Set<FlagDescription>> expandedFlagMap() {
    var expandedFlagMap = FlagMapHolder.expandedFlagMap;
    if (expandedFlagMap == null) {
      expandedFlagMap = initExpandedFlagMap();
    }
    return expandedFlagMap;
  }

  /**
   * Returns map from class names to sets of FlagDescriptions, which is needed to efficiently
   * implement {@link #getFlagInfo(Flag)}.
   */
  private static Map<String, Set<FlagDescription>> perClassFlagMap() {
    var perClassFlagMap = FlagMapHolder.perClassFlagMap;
    if (perClassFlagMap == null) {
      perClassFlagMap = initPerClassFlagMap();
    }
    return perClassFlagMap;
  }

  /**
   * Returns the FlagDescription for the given flag name.
   *
   * @param flagName The name of the flag.
   * @return The FlagDescription for 'flag'.
   * @throws UnrecognizedFlagException if 'flag' names an unknown flag.
   * @throws AmbiguousFlagException if 'flag' names several flags and none of them is preferred.
   */
  static FlagDescription getBestFlag(String flagName)
      throws UnrecognizedFlagException, AmbiguousFlagException {
    // A null means either unknown or ambiguous; the second lookup tells them apart for the
    // exception.
    var description = getBestFlagOrNull(flagName);
    if (description == null) {
      var allDesc = expandedFlagMap().get(flagName);
      if (allDesc == null || allDesc.isEmpty()) {
        throw new UnrecognizedFlagException(flagName);
      } else {
        throw new AmbiguousFlagException(flagName, allDesc);
      }
    }
    return description;
  }

  /**
   * Returns the "best" FlagDescription for the given flag name, or null if there is no flag with
   * that name or no single best one. The "best" flag is computed according to the following logic:
   *
   * <ul>
   *   <li>If only one flag, use it.
   *   <li>If exactly one flag is defined in a class that is *preferred* (that is, one of the
   *       classes in the preferredClasses set), use it.
   *   <li>Otherwise, return null.
   * </ul>
   *
   * @param flag The name of the flag.
   * @return The FlagDescription for 'flag'.
   */
  private static @Nullable FlagDescription getBestFlagOrNull(String flag) {
    return getBestFlagOrNull(expandedFlagMap().get(flag));
  }

  private static @Nullable FlagDescription getBestFlagOrNull(
      @Nullable Set<FlagDescription> allDesc) {
    // A single owner wins even if its class is not preferred. With several owners, exactly one
    // preferred owner wins; none, or two preferred, gives null. The lock guards preferredClasses.
    if (allDesc == null) {
      return null;
    }
    if (allDesc.size() == 1) {
      return allDesc.iterator().next();
    }
    FlagDescription result = null;
    synchronized (Flags.class) {
      for (var desc : allDesc) {
        if (preferredClasses.contains(desc.getContainerClassName())) {
          if (result != null) {
            return null; // multiple preferred flags - ambiguous
          }
          result = desc;
        }
      }
    }
    return result;
  }

  /**
   * Reached only when no single best description exists; a non-null description means the name
   * resolved.
   */
  private static void checkForAmbiguousBooleanFlag(
      @Nullable FlagDescription description, String flag)
      throws AmbiguousFlagException {
    if (description != null) {
      // This flag actually exists.
      return;
    }
    var allDesc = expandedFlagMap().get(flag);
    if (allDesc != null && allDesc.size() > 1) {
      throw new AmbiguousFlagException(flag, allDesc);
    }
  }

  /**
   * Holder class: its fields, and so the reading of every flags.xml, are initialized on first use
   * of FlagMapHolder rather than when Flags loads. If no manifest is found, that first use fails
   * with ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
   */
  private static class FlagMapHolder {
    /** The map of full flag names to flag descriptions. */
    @GuardedBy("Flags.class")
    static Map<String, FlagDescription> longNameMap = loadFlagManifests();

    /**
     * The map of manually registered flags.
     *
     * <p>Access must be synchronized on {@code Flags.class}.
     */
    @GuardedBy("Flags.class")
    static final Map<String, Flag<?>> manuallyRegisteredFlags = new HashMap<>();

    /**
     * The map of canonical flag names to flag descriptions; a flag's canonical name is its first
     * name that no other flag uses.
     */
    static volatile @Nullable Map<String, FlagDescription> canonicalFlagMap;

    /**
     * The map of all flag names to sets of conflicting flag descriptions. This is a complete
     * (expanded) version of the best flag map.
     */
    static volatile @Nullable Map<String, Set<FlagDescription>> expandedFlagMap;

    /**
     * A map from container class name to set of FlagDescriptions, initialized lazily from
     * longNameMap.
     */
    static volatile @Nullable Map<String, Set<FlagDescription>> perClassFlagMap;

    /**
     * Short flag names are enabled iff this is null, or the flag is in this set, or there is a
     * prefix ending in "." in the set and the flag name starts with that prefix (i.e. "foo.bar."
     * will enable "foo.bar.baz"). Otherwise, only the long (fully-qualified) name of a flag will
     * work.
     */
    static volatile @Nullable Set<String> shortFlagNameAllowedPrefixes = null;

    /**
     * The list of non-parseable flags-like arguments. It's a list since we don't purge
     * duplicates.
     */
    static volatile @Nullable Collection<String> unrecognizedFlags = null;

    /**
     * The list of acceptable non-parseable flags-like arguments. Basically, if a flag is on this
     * list it's safe to silently skip it in binaries that take command-line arguments.
     */
    static volatile @Nullable Collection<String> acceptableUnrecognizedFlags = null;
  }

  /** Records a flag so that {@link #resetAllFlagsForTest()} can reset it. */
  static void addFlag(Flag<?> flag) {
    synchronized (allFlags) {
      allFlags.add(flag);
    }
  }

  static void clearFlagMapsForTesting() {
    reallyClearFlagMapsForTesting();
    // Reload the manifests after everything has been cleared.
    Map<String, FlagDescription> longNameMap = loadFlagManifests();
    synchronized (Flags.class) {
      FlagMapHolder.longNameMap = longNameMap;
    }
  }

  /**
   * The long-name map is left empty and no manifests are reloaded. Lookups then find only flags
   * registered afterwards.
   */
  static synchronized void reallyClearFlagMapsForTesting() {
    parseState = ParseState.NOT_STARTED;
    FlagMapHolder.longNameMap.clear();
    FlagMapHolder.canonicalFlagMap = null;
    FlagMapHolder.expandedFlagMap = null;
    FlagMapHolder.perClassFlagMap = null;
    FlagMapHolder.manuallyRegisteredFlags.clear();
    FlagMapHolder.shortFlagNameAllowedPrefixes = null;
    FlagMapHolder.unrecognizedFlags = null;
    FlagMapHolder.acceptableUnrecognizedFlags = null;
    resetPreferredClasses();
  }

  /** Releases the flag lookup data once parse() is complete. */
  public static synchronized void clearFlagData() {
    // The maps are emptied rather than nulled, so the lazy getters do not rebuild them. After
    // this, every name lookup reports an unrecognized flag.
    if (parseState != ParseState.DONE) {
      throw new IllegalStateException("Flag parsing must be completed");
    }
    FlagMapHolder.manuallyRegisteredFlags.clear();
    FlagMapHolder.canonicalFlagMap = Collections.emptyMap();
    FlagMapHolder.expandedFlagMap = Collections.emptyMap();
    FlagMapHolder.perClassFlagMap = Collections.emptyMap();
    FlagMapHolder.shortFlagNameAllowedPrefixes = null;

    FlagMapHolder.longNameMap = Collections.emptyMap();
  }

  /**
   * Returns a map from all flag names to a set of conflicting flags (which is a singleton set in
   * the no-conflict case.) Note that the longNameMap and loadFlagManifests() in general must be
   * called before this is called.
   */
  private static synchronized Map<String, Set<FlagDescription>> initExpandedFlagMap() {
    FlagMapHolder.expandedFlagMap = expandFlagMap(FlagMapHolder.longNameMap.values());
    return FlagMapHolder.expandedFlagMap;
  }

  /** Rebuilds the expanded flag map and, from it, the canonical flag map. */
  @CanIgnoreReturnValue
  private static synchronized Map<String, FlagDescription> initCanonicalFlagMap() {
    // The expanded map is rebuilt too, so the canonical map always derives from an expanded map of
    // the same moment.
    FlagMapHolder.canonicalFlagMap =
        createCanonicalFlagMap(FlagMapHolder.longNameMap.values(), initExpandedFlagMap());
    return FlagMapHolder.canonicalFlagMap;
  }

  /**
   * Initializes the map from class-name to FlagDescriptions. Note that this may differ from the
   * canonical flag map, since it may contain conflicting short names, and does not consult the
   * "allowed" flags.
   */
  private static synchronized Map<String, Set<FlagDescription>> initPerClassFlagMap() {
    FlagMapHolder.perClassFlagMap = createPerClassFlagMap(FlagMapHolder.longNameMap.values());
    return FlagMapHolder.perClassFlagMap;
  }

  /** Ensures that all flag maps are initialized, in case someone does first-time initialization. */
  private static void initMaps() {
    // Always rebuilds, even when the maps are already present.
    initCanonicalFlagMap();
  }

  /**
   * Reads the flag descriptions from every flags.xml resource visible to the manifest class
   * loader.
   *
   * @throws UnsupportedOperationException if no flags.xml resource is found
   */
  private static Map<String, FlagDescription> loadFlagManifests() {
    var map = new HashMap<String, FlagDescription>();
    // Defaults to the class loader for Flags.class, unless the classLoader property names another.
    var myLoader = getFlagManifestClassLoader();
    try {
      final var flagsXmlResourceName = "flags.xml";
      // Every flags.xml this loader can see is read into the one map, in the loader's resource
      // order.
      var flagUrls = Collections.list(myLoader.getResources(flagsXmlResourceName));
      if (flagUrls.isEmpty()) {
        throw new UnsupportedOperationException("No flags.xml files found");
      }
      for (var url : flagUrls) {
        try (var is = new BufferedInputStream(url.openStream())) {
          XmlSupport.fromXml(is, map);
        } catch (MalformedFlagDescriptionException ex) {
          throw new MalformedFlagDescriptionException("Failed to parse " + url, ex);
        }
      }
      return map;
    } catch (IOException ex) {
      // An IOException is rethrown unchecked as AssertionError. A malformed manifest is rethrown
      // with its URL.
      throw new AssertionError(ex);
    }
  }

  /**
   * Returns the ClassLoader named by the {@link #CLASS_LOADER} system property, or else the one
   * that loaded the Flags class.
   */
  private static ClassLoader getFlagManifestClassLoader() {
    var className = System.getProperty(CLASS_LOADER);
    if (className != null && !className.isEmpty()) {
      try {
        // Each call creates a new instance of the named class through its public no-argument
        // constructor. A reflective failure is logged, and the loader of Flags is used instead.
        var loader = Class.forName(className).asSubclass(ClassLoader.class).getConstructor().newInstance();
        FlagsLogger.logger.logp(
                Level.INFO,
                "com.google.common.flags.Flags",
                "getFlagManifestClassLoader",
                "User specified classloader: " + className);
        return loader;
      } catch (ReflectiveOperationException e) {
        FlagsLogger.logger.logp(
                Level.WARNING,
                "com.google.common.flags.Flags",
                "getFlagManifestClassLoader",
                String.format("Couldn't instantiate ClassLoader '%s'", className),
                e);
      }
    }
    return Objects.requireNonNull(Flags.class.getClassLoader());
  }

  /**
   * Returns a sequence (guaranteed no duplicates) of all names for the given flag, without any
   * "-" prefix. Returns an unmodifiable List.
   */
  static List<String> getAllNamesForFlag(FlagDescription flag) {
    // Order matters: getBestFlagName takes the first unique entry, so short names win over long
    // ones. Example: a Boolean flag "verbose" in com.x.Main with no alternate name yields
    // "verbose", "com.x.Main.verbose", "noverbose" and "nocom.x.Main.verbose". The set drops a
    // repeat when a short name and a long name coincide.
    var aliases = new LinkedHashSet<String>();
    if (isShortFlagNameAllowed(flag)) {
      aliases.addAll(getShortNames(flag));
    }
    aliases.addAll(getLongNames(flag));
    if (flag.getType().equals("java.lang.Boolean")) {
      aliases.addAll(getNoPrefixedAliases(aliases));
    }
    return List.copyOf(aliases);
  }

  private static List<String> getShortNames(FlagDescription flag) {
    var shortNames = new ArrayList<String>();
    shortNames.add(flag.getShortFlagName());
    if (flag.getAltName() != null) {
      shortNames.add(flag.getAltName());
    }
    return shortNames;
  }

  private static List<String> getLongNames(FlagDescription flag) {
    var longNames = new ArrayList<String>();
    longNames.add(flag.getLongFlagName());
    if (flag.getLongAltName() != null) {
      longNames.add(flag.getLongAltName());
    }
    return longNames;
  }

  private static List<String> getNoPrefixedAliases(Iterable<String> names) {
    var noPrefixedAliases = new ArrayList<String>();
    for (var name : names) {
      noPrefixedAliases.add("no" + name);
    }
    return noPrefixedAliases;
  }

  /**
   * Example: with {"com.a.B.x", "com.c."}, com.a.B.x and every flag under com.c. keep their short
   * names. An entry without a trailing dot matches only a whole long name.
   */
  private static boolean isShortFlagNameAllowed(FlagDescription flag) {
    var shortFlagNameAllowedPrefixes = FlagMapHolder.shortFlagNameAllowedPrefixes;
    if (shortFlagNameAllowedPrefixes == null
        || shortFlagNameAllowedPrefixes.contains(flag.getLongFlagName())) {
      return true;
    }
    for (var prefix : shortFlagNameAllowedPrefixes) {
      if (prefix.endsWith(".") && flag.getLongFlagName().startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns a map from every name of the given flags to the set of flags using that name.
   * Names shared by several flags without a preferred one are logged.
   */
  static Map<String, Set<FlagDescription>> expandFlagMap(Collection<FlagDescription> flags) {
    var allNames = new HashMap<String, Set<FlagDescription>>();
    for (var flag : flags) {
      for (var alias : getAllNamesForFlag(flag)) {
        var dups = Objects.requireNonNull(allNames.computeIfAbsent(alias, $ -> new HashSet<>()));
        dups.add(flag);
      }
    }
    allNames.forEach(
        (key, dups) -> {
          // Logged only at FINE, against the preferred classes as they stand now. Lookups consult
          // preferredClasses afresh, so adding a preferred class later still takes effect without
          // a rebuild.
          if (dups.size() > 1 && getBestFlagOrNull(dups) == null) {
            var dupsString = dups.stream().map(FlagDescription::getLongFlagName).collect(Collectors.joining(","));
            FlagsLogger.logger.logp(
                    Level.FINE,
                    "com.google.common.flags.Flags",
                    "expandFlagMap",
                    "Flag {0} is not a unique short form because {1} flags use it: {2}",
                    new Object[] {key, dups.size(), dupsString});
          }
        });
    // Convert to an unmodifiable map.
    return Map.copyOf(allNames);
  }

  /**
   * Builds the map from canonical flag names to flags. Flags without a name of their own are
   * left out.
   */
  static Map<String, FlagDescription> createCanonicalFlagMap(
      Collection<FlagDescription> flags, Map<String, Set<FlagDescription>> expandedFlagMap) {
    var canonicalMap = new HashMap<String, FlagDescription>();
    for (var flag : flags) {
      var bestFlagName = getBestFlagName(flag, expandedFlagMap);
      if (bestFlagName != null) {
        canonicalMap.put(bestFlagName, flag);
      }
    }
    return canonicalMap;
  }

  static Map<String, Set<FlagDescription>> createPerClassFlagMap(
      Collection<FlagDescription> flags) {
    var allClasses = new HashMap<String, Set<FlagDescription>>();
    for (var flag : flags) {
      var classFlags =
          Objects.requireNonNull(
              allClasses.computeIfAbsent(flag.getContainerClassName(), $ -> new HashSet<>()));
      classFlags.add(flag);
    }
    // Convert to an unmodifiable map.
    return Map.copyOf(allClasses);
  }

  /**
   * Returns the first name that this flag owns alone. Example: if com.a.A.port and com.b.B.port
   * both use "port", each gets its long name as canonical name. The result is null only if every
   * name is shared, and such a flag is then missing from help and XML output.
   */
  private static @Nullable String getBestFlagName(
      FlagDescription flag, Map<String, Set<FlagDescription>> expandedFlagMap) {
    var found = false;
    for (var alias : getAllNamesForFlag(flag)) {
      var descs = expandedFlagMap.get(alias);
      if (descs != null) {
        found = true; // I found it in the map!
        if (descs.size() == 1) {
          return alias; // Unique long or short name.
        }
      }
    }
    // Wasn't found. Should be impossible, since every flag at least has a
    // long name.
    if (!found) {
      throw new AssertionError("Must be at least one name for flag?!");
    }
    return null; // We found the flag's name, but it is not the
    // "canonical name"
  }

  private static void maybeSyslogOnStart(String[] args) {
    try {
      var mainClassName = getMainClassName();
      if (mainClassName == null) {
        return;
      }
      // Usage logging goes on only when the main class is known and the host name contains one of
      // the two listed parts.
      var addr = InetAddress.getLocalHost();
      var hostname = addr.getHostName();
      if (!hostname.contains(".corp.example") && !hostname.contains(".cloud.example")) {
        return;
      }
      // Looked up by reflection; where the class is absent, the exception is caught below like any
      // other failure.
      var cls = Class.forName("com.sun.security.auth.module.UnixSystem");
      var clsObj = cls.getConstructor().newInstance();
      var clsMeth = cls.getMethod("getUid");
      var uid = (Long) clsMeth.invoke(clsObj);

      var toolLogProtoStr =
          String.format(
              " log_path:\"%s\" language:\"java\" tool_type:\"cmdline\" uid:%s host_name:\"%s\""
                  + " log_timestamp:%s logger:\"logger_java\" os: %s",
              mainClassName,
              uid,
              hostname,
              Instant.now().getEpochSecond(),
              getLoggingOsString());
      var termProgram = System.getenv("TERM_PROGRAM");
      if (termProgram != null && !termProgram.isEmpty()) {
        toolLogProtoStr += " term_program: \"" + termProgram + "\"";
      }

      var argvStr = new StringBuilder();
      for (var argv : args) {
        argvStr.append(" argv:\"").append(Flags.escapeString(argv)).append("\"");
      }
      // Only the first program receives the argument list; the fallback gets the summary alone.
      ProcessBuilder pb;
      var loggerPath = "/usr/lib/crudd/log_usage";
      if (new File(loggerPath).exists()) {
        pb = new ProcessBuilder(loggerPath, "--tool_log_proto", toolLogProtoStr + argvStr);
      } else {
        pb =
            new ProcessBuilder("/usr/bin/logger", "ToolLogProto: logjam_tag=tattler_initgoogle "
                    + toolLogProtoStr);
      }
      // The process is not waited for, and its streams are closed at once.
      var p = pb.start();
      p.getInputStream().close();
      p.getOutputStream().close();
      p.getErrorStream().close();
    } catch (Throwable e) {
      // Usage logging is best effort; ignore any failure.
    }
  }

  private static String getLoggingOsString() {
    // case null is needed here: a pattern switch on a null selector would throw
    // NullPointerException. With it, a missing os.name gives UNSPECIFIED.
    return switch (System.getProperty("os.name")) {
      case "Mac OS X" -> "MAC_OS";
      case "Linux" -> "LINUX_OS";
      case String osName when osName.startsWith("Windows") -> "WINDOWS";
      case null, default -> "UNSPECIFIED";
    };
  }

  /**
   * Sets the value of all flags from the command line.
   *
   * @throws IllegalArgumentException if there are unparsable arguments remaining. Use
   *     parseAndReturnLeftovers to preserve the leftovers instead of getting an exception.
   */
  public static void parse(String[] args) {
    var result = parseAndReturnLeftovers(args);
    // forceIgnoreNonflagArguments is itself set by the parse above, so it takes effect when given
    // on the same command line.
    if (result.length > 0 && !forceIgnoreNonflagArguments.get().booleanValue()) {
      if (showAllArgumentsForNonflagErrors.get().booleanValue()) {
        throw new IllegalArgumentException(
            NON_FLAG_MESSAGE + "Full argument list: " + asJavaSourceString(args));
      }
      throw new IllegalArgumentException(
          NON_FLAG_MESSAGE + "Unexpected argument(s): " + asJavaSourceString(result));
    }
  }

  /** See {@link #parse(String[])}. Returns the non-flag arguments. */
  public static String[] parseAndReturnLeftovers(String[] args) {
    Objects.requireNonNull(args, "args array cannot be null");
    checkNotAndroid(); // complain early when running on Android

    maybeSyslogOnStart(args);
    String[] result;
    Runnable[] completionHooks;
    try {
      // A second call throws IllegalStateException unless state checking is disabled. The message
      // carries the stack recorded when the previous parse finished.
      setParseState(ParseState.IN_PROGRESS);
      result = parseInternal(args);

      // The DONE state and the hook snapshot are taken under the same lock that
      // registerCompletionHook uses. So for one parse each hook runs exactly once: either from
      // this snapshot, or by registerCompletionHook itself after it sees DONE.
      synchronized (Flags.class) {
        setParseState(ParseState.DONE);
        completionHooks = Flags.completionHooks.toArray(new Runnable[0]);
      }
    } catch (FlagException ex) {
      logFatalFlagError(ex.getMessage() == null ? ex.toString() : ex.getMessage());
      throw new InvalidFlagsException(ex.getMessage(), ex);
    }
    // Hooks run on the parsing thread, outside the lock. A FlagException skips them and leaves the
    // state at IN_PROGRESS, so a later parse call is refused unless state checking is disabled.
    for (var r : completionHooks) {
      r.run();
    }
    FlagsLogger.logger.logp(
            Level.FINE,
            "com.google.common.flags.Flags",
            "parseAndReturnLeftovers",
            "The current default charset is " + Charset.defaultCharset().name());
    return result;
  }

  /** Converts an array to a pretty Java source string using asJavaSourceString */
  private static String asJavaSourceString(String[] in) {
    return String.valueOf(Arrays.stream(in)
            .map(Flags::asJavaSourceString)
            .collect(Collectors.toList()));
  }

  private static String asJavaSourceString(String in) {
    return "\"" + escapeString(in) + "\"";
  }

  /** Prints help output as necessary, returns true iff some help was printed. */
  private static boolean printRequestedHelp(String arg) {
    if (HELP_PATTERN.matcher(arg).matches()) {
      usage(outputStream, true, usagePrefix);
      return true;
    } else if (HELPFULL_PATTERN.matcher(arg).matches()) {
      usage(outputStream, false, usagePrefix);
      return true;
    } else if (XML_HELP_PATTERN.matcher(arg).matches()) {
      xmlUsage(new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8)));
      return true;
    }
    return false;
  }

  /**
   * With no exit action installed, this ends the JVM.
   */
  private static void exitUnlessDisabled(int status) {
    var exit = exitAction;
    if (exit == null) {
      System.exit(status);
    } else {
      exit.exit(status);
    }
  }

  /** See {@link #parseAndReturnLeftovers(String[])}. */
  private static String[] parseInternal(String[] commandLineArgs)
      throws AmbiguousFlagException,
          ExternalFlagsLoadException,
          InvalidFlagSyntaxException,
          InvalidFlagValueException,
          UnrecognizedFlagException {
    // Rebuilds the name maps so that flags registered, and allow-lists changed, since the last
    // lookup are seen.
    initMaps();
    // Expand flag files and flag resources first.
    var args = loadExternalFlags(commandLineArgs);
    var exitAfterCheckingArgs = false;
    var nonFlagArgs = new ArrayList<String>();
    var unrecognizedFlags = new ArrayList<String>();
    var acceptableUnrecognizedFlags = new TreeSet<String>();
    for (var i = 0; i < args.length; i++) {
      var arg = args[i];
      if (!arg.startsWith("-")) {
        // This is a non-flag argument.
        nonFlagArgs.add(arg);
        continue;
      }
      // Here we're processing an argument starting with "-"
      if (arg.equals("--")) {
        // Signals the end of flags; all remaining arguments are non-flag
        // arguments.
        while (++i < args.length) {
          nonFlagArgs.add(args[i]);
        }
        break;
      }
      // Only remembered here; the exit happens after every argument has parsed without error.
      if (ONLY_CHECK_ARGS_PATTERN.matcher(arg).matches()) {
        exitAfterCheckingArgs = true;
        continue;
      }
      // Help ends parsing at this argument, so flags after it are not examined. The exit status is
      // 1 only if unknown flags appeared before it. If the exit action returns instead of exiting,
      // parsing stops here with no leftovers.
      if (printRequestedHelp(arg)) {
        var unknownFlags = getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);
        if (!unknownFlags.isEmpty()) {
          // Print unrecognized flag explanation at the end of help message.
          outputStream.println("Unrecognized flags: " + unknownFlags);
        }
        exitUnlessDisabled(unknownFlags.isEmpty() ? 0 : 1);
        return EMPTY_STRING_ARRAY;
      }

      // We must be processing a flag value.
      var m = FLAG_PATTERN.matcher(arg);
      if (!m.matches()) {
        throw new InvalidFlagSyntaxException(arg);
      }
      // Group 1 is everything up to the first '=', and group 2 is the rest. "--a=b=c" gives name
      // "a" and value "b=c". "--a" leaves group 2 null, and "--a=" gives an empty value.
      var rawFlagName = m.group(1);
      var flagName = rawFlagName;
      // A blank name, as in "--=x", is rejected.
      if (flagName.trim().isEmpty()) {
        throw new InvalidFlagSyntaxException(arg);
      }
      var rawValueString = m.group(2);
      var valueString = rawValueString;
      var description = getBestFlagOrNull(flagName);
      // Set iff the next arg is used as this flag's value.
      var guessingNextArgIsValue = false;

      // Without an inline value, the value may be the next argument.
      if (valueString == null) {
        // A boolean flag never takes the next argument. "--verbose" sets "true" and "--noverbose"
        // sets "false", and the lookup name becomes the long name. So "--verbose false" sets
        // verbose to true and leaves "false" as a leftover.
        if (description != null && isBooleanFlag(description)) {
          valueString = String.valueOf(description.isPositiveFormOfName(flagName));
          flagName = description.getLongFlagName();
        } else if (isLegitimateFlag(description)
            || Objects.equals(flagName, UNDEF_OK_FLAG_NAME)) {
          if (i == args.length - 1) {
            throw new InvalidFlagSyntaxException(arg + " is missing a value");
          }
          // Any other known flag, and undefok, takes the following argument: "--port 80" sets port
          // to "80". A last argument with no value after it is a syntax error.
          valueString = args[++i];
          guessingNextArgIsValue = true;
        } else {
          // A name shared by several flags with no preferred owner is an error here, even if
          // undefok lists it.
          checkForAmbiguousBooleanFlag(description, flagName);
          unrecognizedFlags.add(flagName);
          continue; // Go to the next flag
        }
      } else if (description != null
          && isBooleanFlag(description)
          && !description.isPositiveFormOfName(flagName)) {
        // Can't use --no<booleanflag>=<anything>
        throw new InvalidFlagSyntaxException(arg);
      }
      // undefok values are split on commas and added to the accepted set. The pseudo-flag itself
      // never reaches processFlagInternal.
      if (Objects.equals(flagName, UNDEF_OK_FLAG_NAME)) {
        for (var fn : valueString.split(",")) {
          acceptableUnrecognizedFlags.add(fn);
        }
      } else {
        try {
          processFlagInternal(rawFlagName, flagName, rawValueString, valueString);
        } catch (UnrecognizedFlagException e) {
          unrecognizedFlags.add(flagName);
          // The next argument was consumed as this flag's value. Stepping back lets the loop
          // examine it again as an argument of its own.
          if (guessingNextArgIsValue) {
            i--;
          }
        }
      }
    }
    // Only flags still unknown after undefok is applied fail the parse. Both lists are published
    // only when this check passes.
    var unknownFlags = getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);
    if (!unknownFlags.isEmpty()) {
      throw new UnrecognizedFlagException(unknownFlags);
    }
    FlagMapHolder.acceptableUnrecognizedFlags = acceptableUnrecognizedFlags;
    FlagMapHolder.unrecognizedFlags = unrecognizedFlags;
    // Reached only without unknown flags, since those threw above, so the status is always 0.
    if (exitAfterCheckingArgs) {
      exitUnlessDisabled(0);
    }
    return nonFlagArgs.toArray(EMPTY_STRING_ARRAY);
  }

  private static List<String> getUnknownFlags(
      List<String> unrecognizedFlags, Set<String> acceptableUnrecognizedFlags) {
    List<String> unknownFlags = new ArrayList<>();
    for (var flagName : unrecognizedFlags) {
      // "nofoo" is also accepted when "foo" is listed, so "--undefok=verbose" covers both
      // "--verbose" and "--noverbose".
      if (acceptableUnrecognizedFlags.contains(flagName)
          || (flagName.startsWith("no")
              && acceptableUnrecognizedFlags.contains(flagName.substring(2)))) {
        // We don't print warning message for an unrecognized but
        // acceptable flag.
        continue;
      }
      unknownFlags.add(flagName);
    }
    return unknownFlags;
  }

  /**
   * Loads all the external flags (flagfiles and flagresources), recursing into nested ones, and
   * returns them in place of the arguments that named them.
   *
   * @throws ExternalFlagsLoadException if the flags cannot be read for whatever reason.
   */
  private static String[] loadExternalFlags(String[] args)
      throws InvalidFlagSyntaxException, ExternalFlagsLoadException {
    List<String> collatedArgs = new ArrayList<>();

    for (var arg : args) {
      try {
        var fileMatcher = FLAG_FILE_PATTERN.matcher(arg);
        var resourceMatcher = FLAG_RESOURCE_PATTERN.matcher(arg);
        // "--flagfile=" with nothing after it does not match and passes through as an ordinary
        // argument.
        if (fileMatcher.matches()) {
          String file = Objects.requireNonNull(fileMatcher.group(1));
          appendExternalFlagsFromFile(collatedArgs, file, arg);
        } else if (resourceMatcher.matches()) {
          String resource = Objects.requireNonNull(resourceMatcher.group(1));
          appendExternalFlagsFromResource(collatedArgs, resource, arg);
        } else {
          collatedArgs.add(arg);
        }
      } catch (IOException exc) {
        throw new ExternalFlagsLoadException(arg, exc);
      }
    }
    return collatedArgs.toArray(EMPTY_STRING_ARRAY);
  }

  private static void appendExternalFlagsFromResource(
      List<String> collatedArgs, String resource, String arg)
      throws ExternalFlagsLoadException, InvalidFlagSyntaxException, IOException {
    // A name without a leading '/' is resolved relative to the package of Flags. The context class
    // loader is tried next.
    var resourceStream = Flags.class.getResourceAsStream(resource);
    if (resourceStream == null) {
      var contextClassLoader = Thread.currentThread().getContextClassLoader();
      if (contextClassLoader != null) {
        resourceStream = contextClassLoader.getResourceAsStream(resource);
      }
    }
    if (resourceStream == null) {
      throw new ExternalFlagsLoadException(arg);
    }
    try (var reader =
        new BufferedReader(new InputStreamReader(resourceStream, StandardCharsets.UTF_8))) {
      appendExternalFlags(reader, collatedArgs);
    }
  }

  private static void appendExternalFlagsFromFile(List<String> collatedArgs, String file, String arg)
      throws InvalidFlagSyntaxException, IOException, ExternalFlagsLoadException {
    // The file is read with the platform default charset, while resources are read as UTF-8.
    try (var reader = new BufferedReader(new FileReader(file))) {
      appendExternalFlags(reader, collatedArgs);
    } catch (FileNotFoundException exc) {
      throw new ExternalFlagsLoadException(arg, exc);
    }
  }

  /**
   * This method handles recursion into flagfiles and flagresources by appending to the collatedArgs
   * list.
   */
  private static void appendExternalFlags(BufferedReader reader, List<String> collatedArgs)
      throws InvalidFlagSyntaxException, ExternalFlagsLoadException, IOException {
    String line;

    while ((line = reader.readLine()) != null) {
      // Each line of a flag file is one argument and must start with '-' in the first column.
      // Blank lines, and lines whose first non-blank character is '#', are skipped; anything else
      // is a syntax error. Everything after '=' is the value, trailing spaces included.
      if (FLAG_PATTERN.matcher(line).matches()) {
        if (FLAG_FILE_PATTERN.matcher(line).matches()
            || FLAG_RESOURCE_PATTERN.matcher(line).matches()) {
          // A nested flagfile or flagresource line is expanded in place, to any depth.
          var fileFlag = new String[] {line};
          Collections.addAll(collatedArgs, loadExternalFlags(fileFlag));
        } else {
          collatedArgs.add(line);
        }
      } else if (!BLANK_LINE_PATTERN.matcher(line).matches()
          && !COMMENT_LINE_PATTERN.matcher(line).matches()) {
        throw new InvalidFlagSyntaxException(line);
      }
    }
  }

  /** Describes whether a flag name is identifiable. */
  public static Identifiability getIdentifiability(String flagName) {
    Objects.requireNonNull(flagName);
    var allDesc = expandedFlagMap().get(flagName);
    if (allDesc == null || allDesc.isEmpty()) {
      return Identifiability.UNDEFINED;
    } else if (allDesc.size() == 1) {
      return Identifiability.UNIQUE;
    } else {
      // Several owners count as IDENTIFIABLE only when exactly one of them is in a preferred
      // class.
      return (getBestFlagOrNull(flagName) == null)
          ? Identifiability.AMBIGUOUS
          : Identifiability.IDENTIFIABLE;
    }
  }

  /**
   * Sets flag {@code flagName} to {@code flagValue}, converting the string to the flag's type.
   *
   * @param flagName a flag name without the '--' prefix.
   */
  public static void processFlag(String flagName, @Nullable String flagValue)
      throws UnrecognizedFlagException, InvalidFlagValueException,
          AmbiguousFlagException {
    processFlagInternal(flagName, flagName, flagValue, flagValue);
  }

  /**
   * This method is the same as processFlag, but also passes on the name and value as they were
   * given on the command line.
   *
   * @param rawFlagName the name of the flag as given, without the "-" prefixes
   * @param flagName the name used to look up the flag
   * @param rawFlagValue the value as given on the command line, or null if there was none
   * @param flagValue the value to set
   */
  private static void processFlagInternal(
      String rawFlagName, String flagName, @Nullable String rawFlagValue, @Nullable String flagValue)
      throws UnrecognizedFlagException, InvalidFlagValueException , AmbiguousFlagException {
    // processFlag reaches this point without going through parse, so the check is repeated here.
    checkNotAndroid();
    Objects.requireNonNull(flagName);
    var desc = getBestFlag(flagName);
    try {
      // rawFlagName and rawFlagValue keep what was typed, for example "noverbose" with no value,
      // while flagValue holds the converted "false".
      flag(desc).setFromNameAndString(rawFlagName, flagValue, rawFlagValue);
    } catch (NullPointerException e) {
      // Report an unexpected NPE as an invalid value of this flag.
      var newException = new InvalidFlagValueException("NullPointerException", e);
      newException.flagName = desc.getLongFlagName();
      newException.flagValue = "null";

      throw newException;
    } catch (InvalidFlagValueException e) {
      // Update these fields and rethrow, so that when this is
      // relayed to the user they see the flag's full name and the given value.
      e.flagName = desc.getLongFlagName();
      e.flagValue = flagValue;
      throw e;
    }
  }

  /** True when running on Android, where setting flags is not supported. */
  private static final boolean IS_ANDROID = computeIsAndroid();

  private static boolean computeIsAndroid() {
    // Computed once, when Flags loads.
    var value = System.getProperties().getProperty("java.runtime.name");
    return (value != null && value.contains("Android"));
  }

  private static void checkNotAndroid() {
    if (IS_ANDROID) {
      throw new UnsupportedOperationException(
          "Under Android, common.flags is untested, does not automatically read"
              + " command-line parameters, and has historically had bugs. We have disabled most"
              + " methods of setting flags there. Note that even *reading* the value of a flag"
              + " under Android may cause problems. The safest bet is to avoid linking in the"
              + " flags code at all.");
    }
  }

  private static boolean isBooleanFlag(FlagDescription desc) {
    return desc.getType().equals("java.lang.Boolean");
  }

  /** Legitimate flags may take their value from the next argument. */
  private static boolean isLegitimateFlag(@Nullable FlagDescription description) {
    return description != null;
  }

  /**
   * Returns the FlagInfo for a flag declared as a field, or null if the flag's declaring class is
   * unknown or none of its flag fields holds this flag.
   */
  static @Nullable FlagInfo getFlagInfo(Flag<?> flag) {
    synchronized (Flags.class) {
      if (FlagMapHolder.manuallyRegisteredFlags.containsValue(flag)) {
        // Manually registered flags get their FlagInfo when they are registered.
        throw new IllegalStateException(
            "manually registered flags should already have FlagInfo computed.");
      }
    }

    // A flag with no declaring class name has no FlagInfo here.
    if (flag.declaringClassName == null) {
      return null;
    }

    var flagsForClass = perClassFlagMap().get(flag.declaringClassName);
    if (flagsForClass == null) {
      return null;
    }
    for (var desc : flagsForClass) {
      // Identity, not equals: two fields can hold flags with equal values.
      var equal = (flag == flag(desc)); // We really want an object identity test here.
      if (equal) {
        return new FlagInfoImpl(desc);
      }
    }
    return null;
  }

  /**
   * Given a FlagDescription, returns the manually registered flag or else reads (using
   * reflection) the static field that holds the flag.
   *
   * @throws LinkageError if there is no corresponding flag at runtime
   */
  static Flag<?> flag(FlagDescription desc) {
    synchronized (Flags.class) {
      var flag = FlagMapHolder.manuallyRegisteredFlags.get(desc.getLongFlagName());
      if (flag != null) {
        return flag;
      }
    }
    try {
      // Class.forName initializes the declaring class, so its static initializer runs on the first
      // lookup of any of its flags.
      var containerClass = loadClass(desc.getContainerClassName());
      var field = containerClass.getDeclaredField(desc.getSimpleFieldName());
      // Necessary for fields that aren't visible to the Flags class:
      field.setAccessible(true);
      // field.get(null) on an instance field throws NullPointerException; the catch below turns
      // that into a LinkageError naming the field.
      return (Flag<?>) field.get(null);
    } catch (ClassNotFoundException | NoClassDefFoundError ex) {
      throw new LinkageError(
          "Class for flag field "
              + desc.getFullyQualifiedFieldName()
              + " present in manifest, absent at runtime",
          ex);
    } catch (NoSuchFieldException ex) {
      throw new LinkageError(
          "Flag field "
              + desc.getFullyQualifiedFieldName()
              + " present in manifest, absent at runtime",
          ex);
    } catch (IllegalAccessException ex) {
      throw new LinkageError(
          "Unable to get flag field " + desc.getFullyQualifiedFieldName(), ex);
    } catch (NullPointerException ex) {
      throw new LinkageError("Forgot to make the flag static? " + desc.getFullyQualifiedFieldName(),
          ex);
    } catch (ClassCastException ex) {
      throw new LinkageError(
          "Cannot convert field "
              + desc.getSimpleFieldName()
              + " to a Flag in order to resolve "
              + desc.getFullyQualifiedFieldName(),
          ex);
    }
  }

  private static Class<?> loadClass(String name) throws ClassNotFoundException {
    while (true) {
      try {
        var classLoader = flagClassLoader;
        if (classLoader != null) {
          return Class.forName(name, /* initialize= */ true, classLoader);
        } else {
          return Class.forName(name);
        }
      } catch (ClassNotFoundException e) {
        // It's not actually a class.  Maybe it's a nested class.
        var idx = name.lastIndexOf('.');
        if (idx < 0) {
          throw e; // not a nested class; original cause was right, after all
        }
        // Each failure turns the last remaining '.' into '$'. "com.a.Outer.Inner" is tried next as
        // "com.a.Outer$Inner", then as "com.a$Outer$Inner", until no '.' is left and the last
        // ClassNotFoundException is thrown.
        name = name.substring(0, idx) + "$" + name.substring(idx + 1);
      }
    }
  }

  /**
   * Prints the flag with the given name, description, optional default value and optional
   * details, wrapped at {@link #HELP_LINE_LIMIT} columns with continuation lines indented six
   * spaces. The default value is introduced by "; default: " and the details by "; ".
   */
  private static void formatFlag(
      PrintStream printStream,
      String flagName,
      String flagDescription,
      @Nullable String defaultString,
      @Nullable String details) {
    var b =
        new StringBuilder("   --")
            .append(flagName)
            .append(" ")
            .append(flagDescription);

    if (defaultString != null) {
      b.append("; default: ").append(defaultString);
    }
    if (details != null) {
      b.append("; ").append(details);
    }

    // Example: a 90-character line whose last space before column 70 is at index 65 prints 65
    // characters. The remaining 24 follow a six-space indent, making a 30-character line.
    while (b.length() > HELP_LINE_LIMIT) {
      var space = b.lastIndexOf(" ", HELP_LINE_LIMIT);

      if (space == -1) {
        // No space before that point, try to find one later.
        space = b.indexOf(" ", HELP_LINE_LIMIT);
      }
      // This also catches a line with no space at all, where space is -1.
      if (space < 10) {
        // No usable break point; print the rest as is rather than looping forever.
        break;
      }
      printStream.println(b.substring(0, space));
      b.replace(0, space + 1, "      ");
    }
    if (b.length() != 0) {
      printStream.println(b);
    }
  }

  private static void formatFlag(
      PrintStream printStream, String flagName, String flagDescription) {
    formatFlag(printStream, flagName, flagDescription, null, null);
  }

  /**
   * Returns the allowed canonical flags sorted by containing class and short name; with {@code
   * shortForm}, only the main class' flags.
   */
  static Map<String, FlagDescription> sortFlags(boolean shortForm) {
    var mainClassName = getMainClassName();
    Comparator<Map.Entry<String, FlagDescription>> comparator =
        Comparator.comparing((Map.Entry<String, FlagDescription> e) -> e.getValue().getContainerClassName())
            .thenComparing(e -> e.getValue().getShortFlagName());

    // Entries come out grouped by container class; usage() relies on this to print one heading per
    // class. The merge function never runs, because the canonical map's keys are already unique.
    // With shortForm and an unknown main class, no flags are returned.
    return canonicalFlagMap().entrySet().stream()
        .filter(e -> isShortFlagNameAllowed(e.getValue()))
        .filter(e -> !shortForm || isForMainClass(e.getValue(), mainClassName))
        .sorted(comparator)
        .collect(
            Collectors.toMap(
                Map.Entry::getKey,
                Map.Entry::getValue,
                (a, b) -> {
                  throw new IllegalStateException("Duplicate key: " + a);
                },
                LinkedHashMap::new));
  }

  /** True if the flag is declared in the given class */
  private static boolean isForMainClass(FlagDescription flag, @Nullable String mainClassName) {
    return mainClassName != null && flag.getContainerClassName().equals(mainClassName);
  }

  /** Set the message to print before usage information. */
  public static void setUsagePrefix(@Nullable String usgPrefix) {
    usagePrefix = usgPrefix;
  }

  /** Get the message to print before usage information. */
  public static @Nullable String getUsagePrefix() {
    return usagePrefix;
  }

  /** Shows all public flags. See also {@link #usage(PrintStream, String)}. */
  public static void usage(PrintStream printStream) {
    usage(printStream, false, usagePrefix);
  }

  /** Shows all public flags. */
  public static void usage(PrintStream printStream, @Nullable String usgPrefix) {
    usage(printStream, false, usgPrefix);
  }

  /**
   * Shows public flags, grouped by declaring class; with {@code shortForm}, only those of the main
   * class. Lines are wrapped at {@link #HELP_LINE_LIMIT} columns.
   */
  public static void usage(PrintStream printStream, boolean shortForm, @Nullable String usgPrefix) {
    Objects.requireNonNull(printStream);

    if (usgPrefix == null) {
      // If the user doesn't set a usage prefix, then pick the current
      // program name out of the stack trace.
      usgPrefix = String.format("Usage: java [jvm-flags...] %s [flags...] [args...]",
          getProgramName());
    }

    // Rebuilds the maps so that flags registered since the last lookup are listed.
    initMaps();
    printStream.println(usgPrefix);
    printStream.println("where flags are");
    printStream.println(" Standard flags:");
    formatFlag(printStream, "help", "describes the main class' flags");
    formatFlag(printStream, "helpfull", "describes all flags");
    formatFlag(printStream, "helpxml", "emits XML description of all flags");
    formatFlag(printStream, "only_check_args", "exits after parsing flags");
    var previousClass = "";
    for (var entry : sortFlags(shortForm).entrySet()) {
      var flagName = entry.getKey();
      var descr = entry.getValue();
      // Only public flags are shown.
      if (descr.getDocLevel() != DocLevel.PUBLIC) {
        continue;
      }
      if (!descr.getContainerClassName().equals(previousClass)) {
        // Group these under a new heading.
        printStream.println();
        printStream.println("  Flags for " + descr.getContainerClassName() + ":");
        previousClass = descr.getContainerClassName();
      }
      var flag = flag(descr);
      formatFlag(
          printStream, flagName, descr.getDoc(), getDefaultAsString(flag), flag.getDetails());
    }
  }

  /** Get main class name. */
  public static @Nullable String getMainClassName() {
    return CACHED_MAIN_CLASS_NAME;
  }

  /**
   * Lists are joined with commas, and classes are shown by name: List.of(1, 2) gives "1,2".
   */
  private static String valueToString(@Nullable Object defaultValue) {
    return switch (defaultValue) {
      case List<?> v ->
              v.stream().map(Object::toString).collect(Collectors.joining(","));
      case Class<?> c -> c.getName();
      default -> String.valueOf(defaultValue);
    };
  }

  private static <T extends @Nullable Object> @Nullable String getDefaultAsString(Flag<T> flag) {
    var defaultValue = flag.getDefault();

    // A null default means usage output shows no "; default:" part.
    if (defaultValue == null) {
      return null;
    }
    try {
      // Falls back to valueToString when the flag cannot produce a parsable form.
      return flag.parsableStringValue(defaultValue);
    } catch (UnsupportedOperationException uoe) {
      return valueToString(defaultValue);
    }
  }

  private static @Nullable String getAsString(Flag<?> flag) {
    try {
      return flag.parsableStringValue();
    } catch (UnsupportedOperationException uoe) {
      return valueToString(flag.get());
    }
  }

  /**
   * Writes an XML description of the allowed canonical flags, in this form:
   *
   * <pre><code>
   * &lt;AllFlags&gt;
   * &lt;program&gt;com.example.Main&lt;/program&gt;
   * &lt;usage&gt;com.example.Main&lt;/usage&gt;
   * &lt;flag&gt;
   *   &lt;file&gt;com.example.Main&lt;/file&gt;
   *   &lt;name&gt;--cell_name&lt;/name&gt;
   *   &lt;meaning&gt;Use this cell instead of local machine's cell&lt;/meaning&gt;
   *   &lt;default&gt;&lt;/default&gt;
   *   &lt;current&gt; &lt;/current&gt;
   *   &lt;type&gt;string&lt;/type&gt;
   *  &lt;/flag&gt;
   * &lt;/AllFlags&gt;
   * </code></pre>
   *
   * @param out The printer to which the flags are written. This printer is *not* closed.
   */
  public static void xmlUsage(PrintWriter out) {
    Objects.requireNonNull(out);
    out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><AllFlags>");
    out.print(XmlSupport.toXmlElement("program", getProgramName()));
    out.print(XmlSupport.toXmlElement("usage", getProgramName()));

    // Sort flags by name.
    var sortedMap = new TreeMap<String, FlagDescription>(canonicalFlagMap());
    for (var description : sortedMap.values()) {
      if (!isShortFlagNameAllowed(description)) {
        // Flags whose short names are not allowed are left out, as in usage().
        continue;
      }
      var flag = flag(description);
      out.print("<flag>");
      out.print(
          XmlSupport.toXmlElement("file", description.getContainerClassName()));
      var shortNames = getShortNames(description);
      // The name element always holds the first short name, even when the canonical key is a long
      // name. A null default or current value is written as the text "null".
      out.print(XmlSupport.toXmlElement("name", "--" + shortNames.get(0)));
      if (shortNames.size() > 1) {
        out.print(XmlSupport.toXmlElement("shortname", "--" + shortNames.get(1)));
      }
      var doc = description.getDoc();
      if (description.getDocLevel() == DocLevel.SECRET) {
        doc = "(secret) " + doc;
      }
      out.print(XmlSupport.toXmlElement("meaning", doc));
      out.print(XmlSupport.toXmlElement("default", String.valueOf(getDefaultAsString(flag))));
      out.print(XmlSupport.toXmlElement("current", String.valueOf(getAsString(flag))));
      out.print(XmlSupport.toXmlElement("type", simpleType(description.getType())));
      out.print("</flag>");
    }
    out.print("</AllFlags>");
    out.flush();
  }

  private static String getProgramName() {
    // Returns the name of the class at the bottom of the current stack.
    var progname = "unknown";

    // Unlike getMainClassName, this reads the calling thread's stack each time, so a call from
    // another thread names that thread's bottom class.
    var frames = new Throwable().getStackTrace();
    if (frames != null && frames.length > 0) {
      progname = frames[frames.length - 1].getClassName();
    }
    return progname;
  }

  private static String simpleType(String typeClassName) {
    return switch (typeClassName) {
      case "java.lang.Boolean" -> "boolean";
      case "java.lang.Double" -> "double";
      case "java.lang.Integer" -> "int";
      case "java.lang.Float" -> "float";
      case "java.lang.Long" -> "long";
      case "java.lang.String" -> "string";
      default -> typeClassName;
    };
  }

  /**
   * Registers a flag that is not declared as a field.
   *
   * @param containerClassName the name under which the flag is grouped; its long name is this
   *     name followed by the short name
   * @param shortFlagName the flag's short name; must not be empty or contain whitespace
   * @param altName an optional alternate name of word characters only, or null
   * @throws IllegalStateException if a flag with the same long name exists and state checking is
   *     enabled
   */
  public static synchronized void registerFlag(
      String containerClassName,
      String shortFlagName,
      String doc,
      @Nullable String altName,
      DocLevel doclevel,
      String type,
      Flag<?> flag) {
    Objects.requireNonNull(containerClassName);
    Objects.requireNonNull(shortFlagName);
    Objects.requireNonNull(doc);
    Objects.requireNonNull(doclevel);
    Objects.requireNonNull(type);
    Objects.requireNonNull(flag);

    // Rejects empty names and any character up to and including space.
    if (!SHORT_FLAG_NAME_PATTERN.matcher(shortFlagName).matches()) {
      throw new IllegalArgumentException(
          "shortFlagName is empty or contains whitespace: [" + shortFlagName + "]");
    }

    // Forbid alternate names like "--foo.bar".
    if (altName != null && !ALT_FLAG_NAME_PATTERN.matcher(altName).matches()) {
      throw new IllegalArgumentException(
          "Alternate flag name can only contain alphanumeric characters and underscores.");
    }

    var description =
        FlagDescription.createManuallyRegisteredFlag(shortFlagName, containerClassName)
            .doc(doc)
            .altName(altName)
            .docLevel(doclevel)
            .type(type)
            .build();
    var longNameMap = FlagMapHolder.longNameMap;
    // With state checking disabled, a duplicate long name replaces the earlier description and
    // flag.
    if (longNameMap.containsKey(description.getLongFlagName()) && !stateCheckingDisabled()) {
      throw new IllegalStateException("Duplicate flag " + description.getLongFlagName());
    }

    longNameMap.put(description.getLongFlagName(), description);
    FlagMapHolder.manuallyRegisteredFlags.put(description.getLongFlagName(), flag);
    flag.setInfo(new FlagInfoImpl(description));

    // Nulling the two maps makes the next lookup rebuild them with the new flag.
    FlagMapHolder.canonicalFlagMap = null;
    FlagMapHolder.expandedFlagMap = null;
  }

  /**
   * Sets the set of allowed (short) flag names. If the set is null, then all short flag names are
   * allowed; otherwise, either a flag full name is allowed, or a prefix ending in '.' (i.e.
   * 'foo.bar.') of the full name is allowed. Calling this method also resets the set of
   * "canonical" flags to force them to reflect this change.
   */
  public static void setAllowedFlags(@Nullable Collection<String> shortFlagNameAllowedPrefixes) {
    if (shortFlagNameAllowedPrefixes == null) {
      FlagMapHolder.shortFlagNameAllowedPrefixes = null;
    } else {
      // An empty collection differs from null: it still admits the always-allowed flags and
      // nothing else. The input is copied, so later changes to it have no effect here.
      var allowedPrefixes = new LinkedHashSet<>(shortFlagNameAllowedPrefixes);
      allowedPrefixes.addAll(ALWAYS_ALLOWED_FLAGS);
      FlagMapHolder.shortFlagNameAllowedPrefixes = allowedPrefixes;
    }
    // Both maps are dropped so that the next lookup rebuilds them with the new set of names.
    FlagMapHolder.expandedFlagMap = null;
    FlagMapHolder.canonicalFlagMap = null;
  }

  /**
   * Get an unmodifiable copy of shortFlagNameAllowedPrefixes. Return null (as opposed to an empty
   * set) if there are no allowed prefixes, which represents the case where all short flag names are
   * allowed.
   */
  public static @Nullable Set<String> getAllowedFlags() {
    var shortFlagNameAllowedPrefixes = FlagMapHolder.shortFlagNameAllowedPrefixes;
    if (shortFlagNameAllowedPrefixes == null) {
      return null;
    }
    // The copy includes the always-allowed flags added by setAllowedFlags.
    return Set.copyOf(shortFlagNameAllowedPrefixes);
  }

  /**
   * Add a class to the set of classes whose flags will be used over duplicate flags defined in
   * other classes. For example, if you call {@code addPreferredClass("com.example.Expt")}, then if
   * a flag named {@code metric} is also defined in another class, then {@code --metric=foo} will
   * be resolved to the one defined in the Expt class.
   *
   * <p>If you call this method twice with the same class name, that's okay.
   *
   * @param className the fully-qualified class name.
   */
  public static synchronized void addPreferredClass(String className) {
    Objects.requireNonNull(className);
    preferredClasses.add(className);
  }

  /**
   * Add a class to the set of classes whose flags will be used over duplicate flags defined in
   * other classes.
   *
   * @param clazz the class whose name is to added; see {@link #addPreferredClass(String)}.
   */
  public static void addPreferredClass(Class<?> clazz) {
    Objects.requireNonNull(clazz);
    addPreferredClass(clazz.getName());
  }

  /**
   * Reset the set of preferred classes; useful for unit testing.
   */
  public static synchronized void resetPreferredClasses() {
    preferredClasses.clear();
  }

  /**
   * Adds a Runnable that should be run after parse() completes successfully. If parse() has
   * already completed, callback is run immediately from the current function.
   *
   * <p>Callbacks are run in the order that they are added, on the thread that calls parse().
   */
  public static void registerCompletionHook(Runnable callback) {
    Objects.requireNonNull(callback);
    boolean parseDone;
    synchronized (Flags.class) {
      // Reading the state and adding the hook under one lock pairs with the snapshot in
      // parseAndReturnLeftovers. The hook stays in the list, so it runs again if the state is
      // reset and parse is called again.
      parseDone = parseState == ParseState.DONE;
      completionHooks.add(callback);
    }
    if (parseDone) {
      callback.run();
    }
  }

  private static synchronized void setParseState(ParseState newState) {
    // Only the move to IN_PROGRESS is checked, and it is allowed only from NOT_STARTED. The test
    // reset methods set NOT_STARTED to permit another parse.
    if (newState == ParseState.IN_PROGRESS
        && parseState != ParseState.NOT_STARTED
        && !stateCheckingDisabled()) {
      throw new IllegalStateException(
          "Cannot call parse more than once.  Here is the stacktrace of the previous call:\n"
              + getStackTraceAsString(parseStackTrace));
    }

    parseState = newState;
    if (newState == ParseState.DONE) {
      // Records where the finished parse was called from, for the message of a later refused call;
      // any other state clears it.
      parseStackTrace =
          new Throwable("The stack trace associated with the PREVIOUS call to parse");
    } else {
      parseStackTrace = null;
    }
  }

  /** Returns true while parse() is running. */
  static synchronized boolean isParseInProgress() {
    return parseState == ParseState.IN_PROGRESS;
  }

  /**
   * Returns true if flag and command-line state checking is disabled.
   *
   * @see #DISABLE_CHECKING
   */
  public static boolean stateCheckingDisabled() {
    // Read on every check, so setting the property takes effect at once. Only "true", in any
    // letter case, disables checking.
    return Boolean.getBoolean(DISABLE_CHECKING);
  }

  /**
   * Disables flag and command-line state checking.
   *
   * @see #DISABLE_CHECKING
   */
  public static void disableStateCheckingForTest() {
    var props = System.getProperties();
    props.setProperty(DISABLE_CHECKING, "true");
  }

  /**
   * Enables flag and command-line state checking.
   *
   * @see #DISABLE_CHECKING
   * */
  public static void enableStateCheckingForTest() {
    var props = System.getProperties();
    props.setProperty(DISABLE_CHECKING, "false");
  }

  /** Resets all flags to their default values. Use only for testing. */
  public static void resetAllFlagsForTest() {
    // Copy allFlags to a list, so the set isn't locked while resetting.
    List<Flag<?>> needReset;
    synchronized (allFlags) {
      // Flags that were garbage collected have already dropped out of the weak set.
      needReset = List.copyOf(allFlags);
    }
    for (var flag : needReset) {
      // Flags without info were never declared (e.g. local flags); skip them.
      if (flag.getInfo() != null) {
        flag.resetForTest();
      }
    }
    // Allows parse() to be called again.
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Resets the given flags to their default values and allows parse() to be called again. Use
   * only for testing.
   *
   * @param flagNames the flag names to reset in their full form (i.e. "com.foo.Flag.foo")
   */
  public static void resetSomeFlagsForTest(String... flagNames) {
    for (var flagName : flagNames) {
      verifyAndResetFlag(Objects.requireNonNull(flagName));
    }
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Resets a single flag to its default state.  See {@link #resetSomeFlagsForTest(String...)} for
   * details.
   */
  public static void resetFlagForTest(Class<?> cls, String name) {
    Objects.requireNonNull(cls);
    verifyAndResetFlag(cls.getName() + "." + name);
    setParseState(ParseState.NOT_STARTED);
  }

  private static void verifyAndResetFlag(String flagName) {
    FlagDescription desc;
    synchronized (Flags.class) {
      desc = FlagMapHolder.longNameMap.get(flagName); // We don't resolve short forms like "--foo" here.
    }
    if (desc == null) {
      throw new IllegalArgumentException("Invalid flag name: " + flagName);
    }
    // Flags that can't be found at runtime are skipped.
    try {
      Flag<?> flag = flag(desc);
      flag.resetForTest();
    } catch (LinkageError e) {
      // Ignore flags which no longer exist.
    }
  }

  /**
   * The implementation of the externally exposed {@link FlagInfo} interface, backed by a {@link
   * FlagDescription}.
   */
  static class FlagInfoImpl implements FlagInfo, Comparable<FlagInfoImpl> {
    /** The unambiguous names of this entry, computed lazily by {@link #names()}. */
    private volatile List<String> names;

    /** The implementation-specific flag description. */
    final FlagDescription desc;

    FlagInfoImpl(FlagDescription desc) {
      this.desc = desc;
    }

    @Override
    public String longFlagName() {
      return desc.getLongFlagName();
    }

    /** Returns the list of "names" the flag can be set with. Do not include the "--" prefix. */
    @Override
    public List<String> names() {
      // Computed once and cached, so later calls to setAllowedFlags or addPreferredClass do not
      // change the result.
      if (names == null) {
        List<String> allNames = Flags.getAllNamesForFlag(desc);
        List<String> unambiguousNames = new ArrayList<>();
        for (var name : allNames) {
          // Identity test: the maps hold the same description objects as longNameMap, so this
          // matches only when the name resolves to this flag.
          boolean found = Flags.getBestFlagOrNull(name) == desc;
          // Only include the name if the flag can be determined unambiguously with this name.
          if (found) {
            unambiguousNames.add(name);
          }
        }
        names = Collections.unmodifiableList(unambiguousNames);
      }
      return names;
    }

    @Override
    public String containerClass() {
      return desc.getContainerClassName();
    }

    @Override
    @Deprecated
    public @Nullable String fieldName() {
      return desc.isField() ? desc.getSimpleFieldName() : null;
    }

    @Override
    public String type() {
      return desc.getType();
    }

    @Override
    public @Nullable Object value() {
      return flag(desc).value;
    }

    @Override
    public boolean accessed() {
      return Flags.flag(desc).accessed;
    }

    @Override
    public boolean hasAltName() {
      return desc.getAltName() != null;
    }

    /**
     * Returns a value that can be set using setFromString without modification, or null if the flag
     * value hasn't been parsed properly.
     */
    @Override
    public @Nullable String parsableStringValue() {
      return flag(desc).parsableStringValue();
    }

    @Override
    public @Nullable String getCommandLineValue() {
      return flag(desc).getCommandLineValue();
    }

    @Override
    public @Nullable String getCommandLineName() {
      return flag(desc).getCommandLineName();
    }

    @Override
    public boolean wasSetFromString() {
      return flag(desc).wasSetFromString();
    }

    @Override
    public @Nullable Object defaultValue() {
      return flag(desc).defaultValue;
    }

    @Override
    public int compareTo(FlagInfoImpl other) {
      return desc.compareTo(other.desc);
    }

    @Override
    public boolean equals(@Nullable Object that) {
      if (this == that) {
        return true;
      }
      if (!(that instanceof FlagInfoImpl otherFlag)) {
        return false;
      }
      return desc.equals(otherFlag.desc);
    }

    @Override
    public int hashCode() {
      return desc.hashCode();
    }

    @Override
    public String toString() {
      return "[FlagInfo " + desc + "]";
    }

    @Override
    public String doc() {
      return desc.getDoc();
    }

    @Override
    public String shortFlagName() {
      return desc.getShortFlagName();
    }

    @Override
    public @Nullable String altName() {
      return desc.getAltName();
    }

    @Override
    public boolean isDeprecated() {
      return desc.isDeprecated();
    }
  }

  /** Allows flag errors to be sent to another system, like a logging server. */
  public interface ErrorLogger {
    void logError(String message);
  }

  /** Returns a sorted set of all unique FlagInfos (i.e. values of the longNameMap). */
  private static synchronized NavigableSet<FlagInfoImpl> allFlagsInternal() {
    // The TreeSet orders by FlagDescription.compareTo and drops any entry that compares equal to
    // one already present.
    TreeSet<FlagInfoImpl> result = new TreeSet<>();
    for (FlagDescription desc : FlagMapHolder.longNameMap.values()) {
      result.add(new FlagInfoImpl(desc));
    }
    return result;
  }

  /** Returns an immutable collection of all known flags. */
  public static Collection<FlagInfo> allFlags() {
    return Collections.unmodifiableCollection(allFlagsInternal());
  }

  /** Returns an immutable collection of all acceptable unrecognized flags. */
  public static Collection<String> allAcceptableUnrecognizedFlags() {
    var acceptableUnrecognizedFlags = FlagMapHolder.acceptableUnrecognizedFlags;
    // Stays null until a parse has got past the unknown-flag check.
    if (acceptableUnrecognizedFlags == null) {
      throw new IllegalStateException(
          "Must parse flags before calling allAcceptableUnrecognizedFlags()");
    }
    return Collections.unmodifiableCollection(acceptableUnrecognizedFlags);
  }

  /** Returns an immutable collection of all unrecognized flags. */
  public static Collection<String> allUnrecognizedFlags() {
    var unrecognizedFlags = FlagMapHolder.unrecognizedFlags;
    if (unrecognizedFlags == null) {
      throw new IllegalStateException("Must parse flags before calling allUnrecognizedFlags()");
    }
    // The list keeps duplicates, and also holds names that undefok accepted.
    return Collections.unmodifiableCollection(unrecognizedFlags);
  }

  /**
   * Returns an immutable collection of all exposed flags, which are the public flags (see {@link
   * DocLevel}) whose short names are allowed by {@link #setAllowedFlags(Collection)}.
   */
  public static Collection<FlagInfo> exposedFlags() {
    Collection<FlagInfoImpl> allFlags = allFlagsInternal();
    var it = allFlags.iterator();
    // allFlagsInternal returns a fresh set, so entries can be removed in place.
    while (it.hasNext()) {
      var flag = it.next();
      if (flag.desc.getDocLevel() != DocLevel.PUBLIC
          || !isShortFlagNameAllowed(flag.desc)) {
        it.remove();
      }
    }
    return Collections.unmodifiableCollection(allFlags);
  }

  private static String getStackTraceAsString(@Nullable Throwable t) {
    if (t == null) {
      return "null";
    }
    var stringWriter = new StringWriter();
    t.printStackTrace(new PrintWriter(stringWriter));
    return stringWriter.toString();
  }

  /** Passes a fatal flag error to every {@link ErrorLogger} found by the ServiceLoader. */
  private static void logFatalFlagError(String message) {
    for (ErrorLogger errorLogger : ServiceLoader.load(ErrorLogger.class)) {
      try {
        // Each logger is called separately; a RuntimeException from one is logged and the rest
        // still run.
        errorLogger.logError(message);
      } catch (RuntimeException e) {
        FlagsLogger.logger.logp(
                Level.SEVERE,
                "com.google.common.flags.Flags",
                "logFatalFlagError",
                "Exception while trying to log flag error with " + errorLogger,
                e);
      }
    }
  }

  // Given an arbitrary string, escape it so that it can be used inside a double-quoted string.
  // Non-ASCII characters are left as-is.
  private static String escapeString(String s) {
    // Backslashes are doubled first, so the backslashes added by later replacements are not
    // doubled again. Example: C:\x"y becomes C:\\x\"y.
    return s.replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\r", "\\r")
        .replace("\n", "\\n")
        .replace("\b", "\\b")
        .replace("\t", "\\t")
        .replace("\f", "\\f");
  }
}
