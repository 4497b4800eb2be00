package com.google.common.flags;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.ForOverride;
import com.google.errorprone.annotations.concurrent.WriteOnly;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.jspecify.annotations.Nullable;

/**
 * Base of all typed flags. Each instance registers itself with Flags when constructed and starts
 * at its default. A string or test write is allowed only until the value is first read, unless
 * Flags reports that state checking is disabled. Subclasses supply parse, and also
 * parsableStringValue when toString of the value does not parse back.
 */
public abstract class Flag<T extends @Nullable Object> {

  /**
   * Holder class: the logger is created only when the first deprecation warning is logged, because
   * a nested class is initialized on first use.
   */
  private static class FlagLogger {
    private static final Logger logger = Logger.getLogger(Flag.class.getName());
  }

  /**
   * Supplies the fallback for orElseGet and must not return null.
   */
  public interface FlagValueSupplier<T> {
    T get();
  }

  /** The current value of this flag. */
  volatile T value;

  /** The default value of this flag. */
  final T defaultValue;

  /** Set to true if value has been accessed. */
  @WriteOnly
  boolean accessed = false;

  /** Set to true if value has been assigned from a string. */
  boolean setFromString = false;

  private volatile @Nullable String commandLineName;  // null unless setFromString is true

  private volatile @Nullable String commandLineValue;  // null unless setFromString is true

  /** The name of the class responsible for creating this Flag */
  final @Nullable String declaringClassName;  // null for flags with no definition site

  /** Cached information about this flag. */
  private volatile @Nullable FlagInfo flagInfo;  // may remain null for a long time

  /**
   * Registers this flag with {@link Flags}.
   * @param defaultValue  the value of this Flag if otherwise unspecified
   */
  protected Flag(T defaultValue) {
    this.defaultValue = defaultValue;
    // Walks the current stack for the first frame running a static initializer, so a flag held in
    // a static field is attributed to that class; a flag built inside an instance method or a test
    // body gets null.
    this.declaringClassName = findLeafConstructingClassName(new Exception().fillInStackTrace());
    value = defaultValue;
    // Registration happens inside this constructor, before any subclass constructor body runs, so
    // subclass fields such as a lower bound or a class constraint are still unassigned while
    // addFlag executes.
    Flags.addFlag(this);
  }

  /**
   * Returns the name of the first class on the throwable's stack that is running a static
   * initializer, or {@code null} if there is none.
   */
  private static @Nullable String findLeafConstructingClassName(Throwable throwable) {
    for (StackTraceElement ste : throwable.getStackTrace()) {
      if (ste.getMethodName().equals("<clinit>")) {
        // Stack frames write nested classes with '$'; for example "a.Outer$Inner" becomes
        // "a.Outer.Inner".
        return ste.getClassName().replace('$', '.');
      }
    }
    return null;
  }

  public T get() {
    // Recorded before the read so that later writes can be refused. toString, getNonNull,
    // orElseGet and parsableStringValue all read through here.
    accessed = true;
    return value;
  }

  /**
   * Returns the value of this flag, validating that it is not {@code null}.
   *
   * <p>Please consider using {@code get}, which statically enforces nullness, or in flags with
   * {@code null} defaults, {@code orElseGet}, which checks only at runtime. However, in some cases,
   * this method can be more suitable than {@code get}, or it can be easier to roll out than
   * {@code orElseGet}.
   *
   * @throws IllegalStateException if the flag's value is {@code null}
   */
  @CanIgnoreReturnValue
  public final @NonNull T getNonNull() {
    T value = get();
    if (value == null) {
      FlagInfo info = getInfo();
      // Without FlagInfo the message is just "Flag is null"; with it, e.g. "Flag foo is null".
      String flagName = (info == null) ? "" : (info.longFlagName() + " ");
      throw new IllegalStateException("Flag " + flagName + "is null");
    }
    return value;
  }

  /**
   * Returns the value of this flag, or, if it is {@code null}, the result of calling {@code
   * supplier.get()}, which must not return {@code null}.
   *
   * @throws IllegalStateException if the flag has a non-{@code null} default value
   */
  public final @NonNull T orElseGet(FlagValueSupplier<? extends @NonNull T> supplier) {
    // The check is on the default, not the current value, so a flag with a non-null default throws
    // even when its current value is null.
    if (defaultValue != null) {
      throw new IllegalStateException(
          "orElseGet is only meaningful for flags with null defaults");
    }
    T value = get();
    if (value != null) {
      return value;
    }
    // A supplier that returns null causes a NullPointerException.
    return Objects.requireNonNull(supplier.get());
  }

  /**
   * This flag's value, as a string that can be parsed back to the same value by
   * {@code setFromString}, or {@code null} if it is {@code null}.
   */
  public final @Nullable String parsableStringValue() {
    T value = get();
    // A null value short-circuits here, so overrides of the protected method never receive null.
    return value != null ? parsableStringValue(value) : null;
  }

  /**
   * This flag's value, as a string that can be parsed back to the same value by
   * {@code setFromString}. This method does not need to be concerned with {@code null} values.
   */
  protected String parsableStringValue(@NonNull T value) {
    return Objects.requireNonNull(value).toString();
  }

  /**
   * Not the value!
   *
   * @see #parsableStringValue()
   */
  @Override
  public final String toString() {
    // This goes through get(), so printing or logging a flag marks it as accessed, and later
    // string writes fail unless state checking is disabled. A null value prints as "null".
    return String.valueOf(get());
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    // Equality is identity. The method is final so that no flag subclass can make two distinct
    // flags compare equal.
    return super.equals(o);
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

  /** Did this flag get its value set via setFromString or an equivalent method? */
  public boolean wasSetFromString() {
    return setFromString;
  }

  /**
   * Get the default value of this flag, i.e. the value to which it gets
   * reset by {@link #resetForTest}.
   */
  public final T getDefault() {
    return defaultValue;
  }

  /**
   * Get a detailed description of acceptable values of this flag.  This is
   * returned along with the simple description when help is requested.  This
   * method is meant to be overridden.
   */
  @Nullable String getDetails() {
    return null;
  }

  /** Gets FlagInfo, looking it up if it is not cached yet. May return null. */
  public final @Nullable FlagInfo getInfo() {
    // A null lookup result is not cached, so later calls retry the lookup. Concurrent callers may
    // both look it up, and the last write wins.
    if (flagInfo == null) {
      setInfo(Flags.getFlagInfo(this));
    }
    return flagInfo;
  }

  /**
   * Set FlagInfo field. Can be null.
   */
  final void setInfo(@Nullable FlagInfo flagInfo) {
    this.flagInfo = flagInfo;
  }

  /**
   * Get the name of this flag that was specified on the command line by a user, or else the
   * first known name of this flag. Will be {@code null} if neither is known.
   */
  public final @Nullable String getCommandLineName() {
    // Order: the name typed on the command line, then the first registered name, then the long
    // name.
    if (commandLineName != null) {
      return commandLineName;
    }
    FlagInfo info = getInfo();
    if (info != null) {
      List<String> names = info.names();
      if (!names.isEmpty()) {
          return names.get(0);
      }
      return info.longFlagName();
    }
    return null;
  }

  // Name of this flag to show in error messages.
  private String getLongestName() {
    // Prefers the long name over the typed one, the reverse of getCommandLineName, so error
    // messages name the flag the same way however it was set.
    FlagInfo info = getInfo();
    if (info != null) {
      return info.longFlagName();
    }
    if (commandLineName != null) {
      return commandLineName;
    }
    return "<unknown>";
  }

  /**
   * Get the value of this flag that was specified on the command line by a user.
   * Will be {@code null} if the flag was set to its default value.
   */
  public final @Nullable String getCommandLineValue() {
    return commandLineValue;
  }

  private void checkWriteState() {
    // Outside command-line parsing the subclass must allow string writes. In every case, a flag
    // that has already been read may only be rewritten with state checking disabled.
    if (!Flags.isParseInProgress() && !isSetFromStringAllowed()) {
      throw new IllegalFlagStateException(
          "Setting flag " + getLongestName() + " from string is not allowed.");
    }
    if (accessed && !Flags.stateCheckingDisabled()) {
      throw new IllegalFlagStateException(
          "Attempted to set flag " + getLongestName() + " after it was read");
    }
  }

  private void checkTestWriteState() {
    // Test writes skip isSetFromStringAllowed but still refuse a flag that has already been read.
    if (accessed && !Flags.stateCheckingDisabled()) {
      throw new IllegalFlagStateException(
          "Attempted to set flag " + getLongestName() + " for tests without "
          + "disabling state checking");
    }
  }

  private void warnIfDeprecated() {
    // No deprecation warning is logged on Android.
    if (IS_ANDROID) {
      return;
    }

    FlagInfo info = getInfo();
    if (info != null && info.isDeprecated()) {
      // Passes the source class and method explicitly so the log record does not have to infer
      // them from the stack.
      FlagLogger.logger.logp(Level.WARNING, "com.google.common.flags.Flag", "warnIfDeprecated",
          "Flag --" + info.longFlagName() + " is deprecated: " + info.doc());
    }
  }

  /**
   * Assigns the internal value of this flag from a string.
   *
   * @param commandLineName  the name of this flag on the command line, or
   *      {@code null}
   * @param valueString  the new value to be assigned, or {@code null}
   * @param commandLineValue  the value of this flag on the command line, or
   *      {@code null}
   * @throws InvalidFlagValueException  if {@code valueString} cannot be
   *      converted into an appropriate value by {@link #parse(String)}
   */
  final void setFromNameAndString(@Nullable String commandLineName,
      @Nullable String valueString, @Nullable String commandLineValue)
      throws InvalidFlagValueException {
    // The checks run before parsing, so a refused write leaves the value, setFromString and the
    // command-line fields unchanged.
    checkWriteState();
    if (valueString == null) {
      // Null is accepted only while state checking is disabled; otherwise the flag keeps its
      // current value.
      if (!Flags.stateCheckingDisabled()) {
        // A null value is only accepted while state checking is disabled.
        throw new NullPointerException();
      }
      setToNull();
    } else {
      // A parse failure throws before any field changes. A parse that returns null becomes a
      // NullPointerException instead of being stored.
      value = Objects.requireNonNull(parse(valueString));
      // Deprecation is reported only after a successful parse of a non-null value.
      warnIfDeprecated();
    }
    // Recorded only after the value is stored, so a failed parse keeps the previous name and value
    // strings.
    setFromString = true;
    this.commandLineName = commandLineName;
    this.commandLineValue = commandLineValue;
  }

  private void setToNull() {
    value = null;
  }

  /** Assigns the internal value of this flag from a string without a name. */
  public final void setFromString(@Nullable String valueString)
      throws InvalidFlagValueException {
    if (IS_ANDROID) {
      throw new UnsupportedOperationException(""
        + "Under Android, common.flags is untested, does not automatically read command-line "
        + "parameters, and has historically had bugs. We have disabled setFromString there. "
        + "Note that even *reading* the value of a flag under Android may cause problems. The "
        + "safest bet is to avoid linking in the flags code at all.");
    }

    // A write without a name records the raw text as the command-line value; getCommandLineName
    // then falls back to FlagInfo.
    setFromNameAndString(null, valueString, valueString);
  }

  /**
   * Is it okay to set this flag's value with setFromString outside of command-line parsing?
   */
  @ForOverride
  protected boolean isSetFromStringAllowed() {
    return true;
  }

  /** Reset the value of this flag to its default value. */
  public void resetForTest() {
    // The check comes first, so a refused reset leaves the flag untouched. Clearing accessed lets
    // the flag be set again afterwards.
    checkTestWriteState();
    commandLineName = null;
    commandLineValue = null;
    accessed = false;
    setFromString = false;
    value = defaultValue;
  }

  /** Determine if we are compiled & running on Android. */
  private static final boolean IS_ANDROID = computeIsAndroid();

  /** Determine if we are compiled & running on Android. */
  private static boolean computeIsAndroid() {
    try {
      // Any runtime whose name contains "Android" counts. A missing property counts as not
      // Android.
      String value = System.getProperties().getProperty("java.runtime.name");
      return value != null && value.contains("Android");
    } catch (SecurityException e) {
      // If we can't read the property (like when there isn't enough permission), we'll have to
      // assume we're not running on Android.
      return false;
    }
  }

  /**
   * Sets the flag value for testing.
   *
   * @param newValue the value to use for the flag
   *
   * @throws IllegalFlagStateException if tests are to be prevented from setting
   *     flags or this value has already been accessed
   */
  public void setForTest(T newValue) {
    if (IS_ANDROID) {
      throw new UnsupportedOperationException(""
          +
          "Under Android, common.flags is untested, does not automatically read command-line "
          + "parameters, and has historically had bugs. We have disabled setForTest there. "
          + "Note that even *reading* the value of a flag under Android may cause problems. "
          + "The safest bet is to avoid linking in the flags code at all.");
    }
    setForTestInternal(newValue);
  }

  /**
   * Internal use version of {@link #setForTest} which does not throw for Android, as per the
   * contract of that method.
   *
   * May be used to set flag values from internal code that is only used in tests under Android.
   */
  final void setForTestInternal(T newValue) {
    // Leaves accessed and setFromString as they were, so wasSetFromString keeps reporting an
    // earlier string assignment.
    checkTestWriteState();
    commandLineName = null;
    commandLineValue = null;
    value = newValue;
  }

  /**
   * Converts {@code valueString} to an appropriate value.
   *
   * @throws InvalidFlagValueException  if {@code valueString} cannot
   *     be converted into an appropriate value
   */
  protected abstract T parse(String valueString) throws InvalidFlagValueException;

  /**
   * Defines a {@code String} flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<String> value(String defaultValue) {
    return new StringFlag<>(defaultValue);
  }

  public static Flag<@Nullable String> nullString() {
    return new StringFlag<@Nullable String>(null);
  }

  private static class StringFlag<T extends @Nullable String> extends Flag<T> {
    StringFlag(T defaultValue) {
      super(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String valueString) {
      // T is String or nullable String, so the cast does not change the value.
      return (T) valueString;
    }
  }

  /**
   * Defines an integer flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Integer> value(int defaultValue) {
    // Integer.MIN_VALUE as the lower bound means every int is accepted.
    return new IntegerFlag<Integer>(defaultValue, Integer.MIN_VALUE);
  }

  public static Flag<@Nullable Integer> nullInteger() {
    return new IntegerFlag<@Nullable Integer>(null, Integer.MIN_VALUE);
  }

  /**
   * Defines a non-negative integer flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Integer> nonnegativeValue(int defaultValue) {
    return new IntegerFlag<Integer>(defaultValue, 0);
  }

  public static Flag<@Nullable Integer> nullNonnegativeValue() {
    return new IntegerFlag<@Nullable Integer>(null, 0);
  }

  /**
   * Defines a positive integer flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Integer> positiveValue(int defaultValue) {
    return new IntegerFlag<Integer>(defaultValue, 1);
  }

  public static Flag<@Nullable Integer> nullPositiveValue() {
    return new IntegerFlag<@Nullable Integer>(null, 1);
  }

  private static class IntegerFlag<T extends @Nullable Integer> extends Flag<T> {
    private final int lowerBound;

    private IntegerFlag(T defaultValue, int lowerBound) {
      super(defaultValue);
      this.lowerBound = lowerBound;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      Integer value;
      try {
        value = parseIntegerOrMax(text);
        // Integer.decode accepts a sign and radix prefixes, so "0x10" and "#10" are 16 and "010"
        // is 8. "MAX" gives Integer.MAX_VALUE, which passes every bound. With lowerBound 1, "0" is
        // rejected.
        if (value < this.lowerBound) {
          throw new InvalidFlagValueException("Must be at least " + this.lowerBound);
        }
      } catch (NumberFormatException ex) {
        // Also covers out-of-range text such as "2147483648", which decode reports as a number
        // format error.
        throw new InvalidFlagValueException("Invalid integer syntax", ex);
      }
      return (T) value;
    }
  }

  /**
   * Adds the case that the caller can pass "MAX" to parse an integer as Integer#MAX_VALUE.
   */
  private static Integer parseIntegerOrMax(String text) {
    // Only the exact, case-sensitive text "MAX" is special; "max" goes to decode and fails.
    return ("MAX".equals(text)) ? Integer.MAX_VALUE : Integer.decode(text);
  }

  /**
   * Defines a long flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Long> value(long defaultValue) {
    return new LongFlag<Long>(defaultValue);
  }

  public static Flag<@Nullable Long> nullLong() {
    return new LongFlag<@Nullable Long>(null);
  }

  private static class LongFlag<T extends @Nullable Long> extends Flag<T> {
    private LongFlag(T defaultValue) {
      super(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      try {
        return (T) parseLongOrMax(text);
      } catch (NumberFormatException ex) {
        throw new InvalidFlagValueException("Invalid long syntax", ex);
      }
    }
  }

  /**
   * Defines a non-negative long flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Long> nonnegativeValue(long defaultValue) {
    return new Flag<Long>(defaultValue) {
      @Override
      protected Long parse(String text) throws InvalidFlagValueException {
        try {
          Long val = parseLongOrMax(text);
          if (val < 0) {
            throw new InvalidFlagValueException("Must not be negative");
          }
          return val;
        } catch (NumberFormatException e) {
          throw new InvalidFlagValueException("Invalid long syntax", e);
        }
      }
    };
  }

  /**
   * Defines a positive long flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Long> positiveValue(long defaultValue) {
    return new Flag<Long>(defaultValue) {
      @Override
      protected Long parse(String text) throws InvalidFlagValueException {
        try {
          Long value = parseLongOrMax(text);
          // Zero is rejected here, unlike in nonnegativeValue; "MAX" is accepted as
          // Long.MAX_VALUE.
          if (value <= 0) {
            throw new InvalidFlagValueException("Must be positive");
          }
          return value;
        } catch (NumberFormatException e) {
          throw new InvalidFlagValueException("Invalid long syntax", e);
        }
      }
    };
  }

  /**
   * Adds the case that the caller can pass "MAX" to parse an long as Long#MAX_VALUE.
   */
  private static Long parseLongOrMax(String text) {
    return ("MAX".equals(text)) ? Long.MAX_VALUE : Long.decode(text);
  }

  /**
   * Defines a floating point flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Float> value(float defaultValue) {
    return new FloatFlag<Float>(defaultValue);
  }

  public static Flag<@Nullable Float> nullFloat() {
    return new FloatFlag<@Nullable Float>(null);
  }

  private static class FloatFlag<T extends @Nullable Float> extends Flag<T> {

    private FloatFlag(T defaultValue) {
      super(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      try {
        return (T) parseFloatOrMax(text);
      } catch (NumberFormatException ex) {
        throw new InvalidFlagValueException("Invalid float syntax", ex);
      }
    }
  }

  /**
   * Adds the case that the caller can pass "MAX" to parse an float as Float#POSITIVE_INFINITY.
   */
  private static Float parseFloatOrMax(String text) {
    // "MAX" maps to positive infinity, not Float.MAX_VALUE. Float.valueOf also accepts forms such
    // as "NaN", "Infinity" and "1.5f".
    return ("MAX".equals(text)) ? Float.POSITIVE_INFINITY : Float.valueOf(text);
  }

  /**
   * Defines a double-precision floating point flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Double> value(double defaultValue) {
    return new DoubleFlag<Double>(defaultValue);
  }

  public static Flag<@Nullable Double> nullDouble() {
    return new DoubleFlag<@Nullable Double>(null);
  }

  private static class DoubleFlag<T extends @Nullable Double> extends Flag<T> {

    private DoubleFlag(T defaultValue) {
      super(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      try {
        return (T) parseDoubleOrMax(text);
      } catch (NumberFormatException ex) {
        throw new InvalidFlagValueException("Invalid double syntax", ex);
      }
    }
  }

  /**
   * Adds the case that the caller can pass "MAX" to parse an double as Double#POSITIVE_INFINITY.
   */
  private static Double parseDoubleOrMax(String text) {
    return ("MAX".equals(text)) ? Double.POSITIVE_INFINITY : Double.valueOf(text);
  }

  /**
   * Defines a boolean flag.
   *
   * <p>The values "1", "t", "y", "yes" and "true" set the flag to {@code true}, and
   * "0", "f", "n", "no" and "false" set it to {@code false}, ignoring case.
   *
   * @param defaultValue  the default value of this flag to use in case it is
   *     not assigned on the command line
   */
  public static Flag<Boolean> value(boolean defaultValue) {
    return new BooleanFlag<Boolean>(defaultValue);
  }

  public static Flag<@Nullable Boolean> nullBoolean() {
    return new BooleanFlag<@Nullable Boolean>(null);
  }

  private static class BooleanFlag<T extends @Nullable Boolean> extends Flag<T> {
    /**
     * Anchored and case-insensitive: "TRUE" and "Yes" match, but surrounding whitespace is not
     * trimmed, so " true" is rejected.
     */
    private static final Pattern TRUE_PATTERN =
        Pattern.compile("^(true|t|yes|y|1)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_PATTERN =
        Pattern.compile("^(false|f|no|n|0)$", Pattern.CASE_INSENSITIVE);

    private BooleanFlag(T defaultValue) {
      super(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      if (TRUE_PATTERN.matcher(text).matches()) {
        return (T) Boolean.TRUE;
      } else if (FALSE_PATTERN.matcher(text).matches()) {
        return (T) Boolean.FALSE;
      }
      throw new InvalidFlagValueException("Invalid boolean syntax");
    }
  }

  /**
   * Defines a {@code BigDecimal} flag.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<BigDecimal> value(BigDecimal defaultValue) {
    return new BigDecimalFlag<BigDecimal>(Objects.requireNonNull(defaultValue));
  }

  public static Flag<@Nullable BigDecimal> nullBigDecimal() {
    return new BigDecimalFlag<@Nullable BigDecimal>(null);
  }

  private static class BigDecimalFlag<T extends @Nullable BigDecimal> extends Flag<T> {
    BigDecimalFlag(T defaultValue) {
      super(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      try {
        // BigDecimal accepts exponent forms, e.g. "1E3" is 1000 with scale -3; surrounding
        // whitespace is rejected.
        return (T) new BigDecimal(text);
      } catch (NumberFormatException ex) {
        throw new InvalidFlagValueException("Invalid BigDecimal syntax", ex);
      }
    }
  }

  /**
   * Defines a {@code Class} flag. You can also restrict the accepted classes by using the
   * {@code value} static constructor that takes a constraint.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   */
  public static Flag<Class<?>> value(Class<?> defaultValue) {
    return new ClassFlag<Object, @NonNull Class<?>>(Objects.requireNonNull(defaultValue), Object.class);
  }

  public static Flag<@Nullable Class<?>> nullableClass(
      @Nullable Class<? extends Object> defaultValue) {
    return new ClassFlag<Object, @Nullable Class<?>>(defaultValue, Object.class);
  }

  public static Flag<@Nullable Class<?>> nullClass() {
    return new ClassFlag<Object, @Nullable Class<?>>(null, Object.class);
  }

  /**
   * Defines a {@code Class} flag. The class named on the command line (or by
   * {@link #setFromString}) will be loaded by the classloader that loaded the
   * {@code Flag} class itself.
   *
   * @param defaultValue  the default value of this flag in case it is not set
   * @param constraint  a class or an interface that the class declared on the
   *     command line or by {@link #setFromString} must extend, or else {@link
   *     #setFromString} will throw.
   */
  public static <T> Flag<Class<? extends T>> value(
      Class<? extends T> defaultValue,
      Class<T> constraint) {
    return new ClassFlag<T, Class<? extends T>>(Objects.requireNonNull(defaultValue), constraint);
  }

  public static <T> Flag<@Nullable Class<? extends T>> nullClass(
      Class<T> constraint) {
    return new ClassFlag<T, @Nullable Class<? extends T>>(null, constraint);
  }

  private static class ClassFlag<T, D extends @Nullable Class<? extends T>> extends Flag<D> {
    private final Class<T> constraint;

    private ClassFlag(D defaultValue, Class<T> constraint) {
      super(defaultValue);
      this.constraint = Objects.requireNonNull(constraint);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected D parse(String text) throws InvalidFlagValueException {
      try {
        // Class.forName loads with the loader of this class and initializes the named class,
        // running its static initializers. asSubclass throws ClassCastException when the class
        // does not extend or implement the constraint.
        return (D) classForName(text).asSubclass(constraint);
      } catch (ClassCastException ex) {
        throw new InvalidFlagValueException("Not a subtype of " + constraint, ex);
      }
    }

    @Override
    public String parsableStringValue(@NonNull D value) {
      // getName returns the binary name, such as "a.Outer$Inner", which Class.forName accepts, so
      // the string parses back to the same class.
      return Objects.requireNonNull(value).getName();
    }

    private static Class<?> classForName(String name) throws InvalidFlagValueException {
      try {
        return Class.forName(Objects.requireNonNull(name));
      } catch (ClassNotFoundException e) {
        throw new InvalidFlagValueException("No class name with the given name could be found; " +
          "there are several possible causes: the class exists but is not available to the " +
          "classloader (e.g. missing dependency), the class name is misspelled, or the class " +
          "name needs to be fully qualified.", e);
      }
    }
  }

  /**
   * Defines an enumerated flag. This lets you define a flag that takes values
   * of a certain Java enum type.  Unlike booleans, enums must be set by name.
   * An enum value is specified in case-sensitive fashion by its identifier
   * name (not its ordinal value).
   *
   * @param defaultValue  the default value of this flag
   */
  public static <T extends Enum<T>> Flag<T> value(final T defaultValue) {
    Objects.requireNonNull(defaultValue);
    return value(defaultValue, false);
  }

  public static <E extends Enum<E>> Flag<E> value(E defaultValue, boolean autoUpperCase) {
    Objects.requireNonNull(defaultValue);
    // getDeclaringClass returns the enum type itself even when the default constant has its own
    // class body, where getClass would return that body's anonymous subclass.
    return new EnumFlag<E, E>(defaultValue, defaultValue.getDeclaringClass(), autoUpperCase);
  }

  /**
   * Defines an enumerated flag whose default value is {@code null}.
   * This lets you define a flag that takes values of a certain Java enum type.
   * Unlike booleans, enums must be set by name.
   *
   * @param enumType  the actual enum type
   * @param autoUpperCase  whether values are converted to upper case before lookup
   */
  public static <E extends Enum<E>> Flag<@Nullable E> value(Class<E> enumType, boolean autoUpperCase) {
    Objects.requireNonNull(enumType);
    return new EnumFlag<E, @Nullable E>(null, enumType, autoUpperCase);
  }

  /**
   * Defines an enumerated flag that can also take on the value {@code null}.
   * This lets you define a flag that takes values of a certain Java enum type.
   * Unlike booleans, enums must be set by name.  An enum value is specified in
   * case-sensitive fashion by its identifier name (not its ordinal value).
   *
   * <p>If {@code defaultValue} is null, then {@code getDefault()} will also
   * return null.
   *
   * @param defaultValue  the default value of this flag or null
   */
  public static <E extends Enum<E>, T extends @Nullable E> Flag<T> value(Class<E> enumType, T defaultValue) {
    Objects.requireNonNull(enumType);
    return new EnumFlag<E, T>(defaultValue, enumType, false);
  }

  public static <E extends Enum<E>> Flag<@Nullable E> nullEnum(Class<E> enumType) {
    Objects.requireNonNull(enumType);
    return new EnumFlag<E, @Nullable E>(null, enumType, false);
  }

  private static class EnumFlag<E extends Enum<E>, T extends @Nullable E> extends BaseEnumFlag<E, T> {
    private EnumFlag(T defaultValue, Class<E> enumType, boolean autoUpperCase) {
      super(defaultValue, enumType, autoUpperCase);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String name) throws InvalidFlagValueException {
      return (T) parseEnum(name);
    }

    @Override
    public String parsableStringValue(@NonNull T value) {
      // name() is the identifier the parse side looks up, not toString(), which an enum may
      // override.
      return Objects.requireNonNull(value).name();
    }
  }

  /**
   * Defines a flag with a single {@code java.util.Date} argument.  The {@code
   * format} argument specifies what date format must be used to parse the date
   * on the command line (i.e. it specifies the date syntax).
   *
   * @param defaultValue the default value of this flag in case it is not set
   * @param format the parsing format of this date field, e.g. {@code new
   *     SimpleDateFormat("yyyy-MM-dd")}.
   *
   * @deprecated Avoid custom Date formats.
   */
  @Deprecated
  public static Flag<Date> value(Date defaultValue, DateFormat format) {
    Objects.requireNonNull(defaultValue);
    Objects.requireNonNull(format);
    return new DateFlag<Date>(defaultValue, format);
  }

  /**
   * Defines a flag with a single {@code java.util.Date} argument.  The {@code
   * format} argument specifies what date format must be used to parse the date
   * on the command line (i.e. it specifies the date syntax).
   *
   * @param format the parsing format of this date field, e.g. {@code new
   *     SimpleDateFormat("yyyy-MM-dd")}.
   *
   * @deprecated Avoid custom Date formats.
   */
  @Deprecated
  public static Flag<@Nullable Date> nullDate(DateFormat format) {
    Objects.requireNonNull(format);
    return new DateFlag<@Nullable Date>(null, format);
  }

  private static class DateFlag<T extends @Nullable Date> extends Flag<T> {
    private final DateFormat format;

    DateFlag(T defaultValue, DateFormat format) {
      super(defaultValue);
      this.format = format;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      try {
        // DateFormat.parse(String) reads from the start of the text and may leave trailing
        // characters unread.
        return (T) format.parse(text);
      } catch (ParseException ex) {
        throw new InvalidFlagValueException("Invalid date syntax", ex);
      }
    }

    @Override
    public String parsableStringValue(@NonNull T value) {
      Objects.requireNonNull(value);
      // Formats with the same DateFormat used for parsing, so the output parses back within the
      // precision the pattern keeps.
      return format.format(value);
    }
  }

  /**
   * Defines an int list flag.
   *
   * <p>To set an int list flag on the command line, you can use "--flag=1,2,3".
   * To reset the flag to an empty list, use "--flag=".
   *
   * @param defaultValues  the default value of this flag in case it is not set
   */
  public static Flag<List<Integer>> integerList(int... defaultValues) {
    List<Integer> defaultValue = new ArrayList<Integer>();
    for (int i : defaultValues) {
      defaultValue.add(Integer.valueOf(i));
    }
    // The default is wrapped so that callers of get() or getDefault() cannot modify it.
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<Integer>>(defaultValue) {
      @Override protected List<Integer> parse(String text) throws InvalidFlagValueException {
        List<Integer> result = new ArrayList<Integer>();
        // String.split drops trailing empty pieces, so "1,2," parses as [1, 2], while "1,,2" or
        // ",1" fail on the empty piece. An empty or blank text yields one blank piece whose
        // failure is swallowed, giving an empty list.
        for (String s : text.split(",")) {
          try {
            result.add(parseIntegerOrMax(s.trim()));
          } catch (NumberFormatException e) {
            // If the user entered an empty string we should treat that as an empty list and not
            // throw an exception.
            if (!text.trim().isEmpty()) {
              throw new InvalidFlagValueException("Invalid integer syntax " + s, e);
            }
          }
        }
        return Collections.unmodifiableList(result);
      }
      @Override public String parsableStringValue(List<Integer> value) {
        return joinToStrings(value);
      }
    };
  }

  /**
   * Joins with commas and no spaces, e.g. [1, 2, 3] becomes "1,2,3". An element that contains a
   * comma splits into several elements on reparse.
   */
  private static String joinToStrings(Iterable<?> objs) {
    StringBuilder sb = new StringBuilder();
    for (Object obj : objs) {
      if (sb.length() != 0) {
        sb.append(',');
      }
      sb.append(obj);
    }
    return sb.toString();
  }

  /**
   * Defines a long list flag.
   *
   * <p>To set a long list flag on the command line, you can use "--flag=1,2,3".
   * To reset the flag to an empty list, use "--flag=".
   *
   * @param defaultValues  the default value of this flag in case it is not set
   */
  public static Flag<List<Long>> longList(long... defaultValues) {
    List<Long> defaultValue = new ArrayList<Long>();
    for (long i : defaultValues) {
      defaultValue.add(Long.valueOf(i));
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<Long>>(defaultValue) {
      @Override protected List<Long> parse(String text) throws InvalidFlagValueException {
        List<Long> result = new ArrayList<Long>();
        for (String s : text.split(",")) {
          try {
            result.add(parseLongOrMax(s.trim()));
          } catch (NumberFormatException e) {
            // If the user entered an empty string we should treat that as an empty list and not
            // throw an exception.
            if (!text.trim().isEmpty()) {
              throw new InvalidFlagValueException("Invalid long syntax " + s, e);
            }
          }
        }
        return Collections.unmodifiableList(result);
      }
      @Override public String parsableStringValue(List<Long> value) {
        return joinToStrings(value);
      }
    };
  }

  /**
   * Defines a double list flag.
   *
   * <p>To set a double list flag on the command line, you can use "--flag=1,2,3".
   * To reset the flag to an empty list, use "--flag=".
   *
   * @param defaultValues  the default value of this flag in case it is not set
   */
  public static Flag<List<Double>> doubleList(double... defaultValues) {
    List<Double> defaultValue = new ArrayList<Double>();
    for (double i : defaultValues) {
      defaultValue.add(Double.valueOf(i));
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<Double>>(defaultValue) {
      @Override protected List<Double> parse(String text) throws InvalidFlagValueException {
        List<Double> result = new ArrayList<Double>();
        for (String s : text.split(",")) {
          try {
            result.add(parseDoubleOrMax(s.trim()));
          } catch (NumberFormatException e) {
            // If the user entered an empty string we should treat that as an empty list and not
            // throw an exception.
            if (!text.trim().isEmpty()) {
              throw new InvalidFlagValueException("Invalid double syntax " + s, e);
            }
          }
        }
        return Collections.unmodifiableList(result);
      }
      @Override public String parsableStringValue(List<Double> value) {
        return joinToStrings(value);
      }
    };
  }

  /**
   * Defines an enum list flag. This lets you define a flag that takes values
   * of a certain Java enum type.  Unlike booleans, enums are not specified on the
   * command line by value.  An enum value is specified in case-sensitive fashion by
   * its identifier name (not its ordinal value).
   *
   * <p>To set an enum list flag on the command line, you can use "--flag=one,two,three".
   * To reset the flag to an empty list, use "--flag=".
   *
   * @param defaultValues  the default value of this flag in case it is not set
   * @param enumType  the actual enum type
   */
  public static <T extends Enum<T>> Flag<List<T>> enumList(Class<T> enumType, T... defaultValues) {
    return enumList(enumType, false, defaultValues);
  }

  public static <T extends Enum<T>> Flag<List<T>> enumList(final Class<T> enumType,
      final boolean autoUpperCase, T... defaultValues) {
    Objects.requireNonNull(enumType, "enumType must not be null");
    List<T> defaultValue = new ArrayList<T>();
    for (T t : defaultValues) {
      // Null elements are rejected up front, so the default list holds only constants.
      Objects.requireNonNull(t, "Elements of defaultValues must not be null");
      defaultValue.add(t);
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new EnumListFlag<T>(defaultValue, enumType, autoUpperCase);
  }

  private static class EnumListFlag<T extends Enum<T>> extends BaseEnumFlag<T, List<T>> {
    private EnumListFlag(List<T> defaultValue, Class<T> enumType, boolean autoUpperCase) {
      super(defaultValue, enumType, autoUpperCase);
    }

    @Override protected List<T> parse(String text) throws InvalidFlagValueException {
      List<T> result = new ArrayList<T>();
      // If the user entered an empty string we should treat that as an empty list and not
      // throw an exception.
      if (!text.trim().isEmpty()) {
        for (String s : text.split(",")) {
          result.add(parseEnum(s.trim()));
        }
      }
      return Collections.unmodifiableList(result);
    }

    @Override public String parsableStringValue(List<T> value) {
      Objects.requireNonNull(value);
      return joinToStrings(enumNames(value));
    }
  }

  /**
   * Defines a String list flag.
   *
   * <p>The string may contain an arbitrary sequence of characters, *except* commas.
   * To set a String list flag on the command line, you can use "--flag=one,two,three".
   * To reset the flag to an empty list, use "--flag=".  In either case, the value of the
   * flag will be an (unmodifiable) list even if there is no input given, e.g. the empty string.
   *
   * <p>Leading and trailing whitespace of each element is trimmed.
   *
   * @param defaultValues  the default value of this flag in case it is not set.
   */
  public static Flag<List<String>> stringList(String... defaultValues) {
    List<String> defaultValue = new ArrayList<String>();
    for (String s : defaultValues) {
      defaultValue.add(Objects.requireNonNull(s));
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<String>>(defaultValue) {
      @Override protected List<String> parse(String text) {
        return Collections.unmodifiableList(splitCsvString(text));
      }
      @Override public String parsableStringValue(List<String> value) {
        return joinToStrings(value);
      }
    };
  }

  /**
   * Similar to {@code stringList} but returning an unmodifiable instance of a LinkedHashSet,
   * containing 0 or 1 of each input transformed value, with the order preserved. For instance
   * {@code "a,b,a"} will be parsed as {@code Set("a", "b")}.
   */
  public static Flag<Set<String>> stringSet(String... defaultValues) {
    Set<String> defaultValue = new LinkedHashSet<String>();
    for (String s : defaultValues) {
      defaultValue.add(Objects.requireNonNull(s));
    }
    return new Flag<Set<String>>(Collections.unmodifiableSet(defaultValue)) {
      @Override protected Set<String> parse(String text) {
        // Duplicates keep their first position: "b,a,b" gives [b, a].
        return Collections.unmodifiableSet(new LinkedHashSet<String>(splitCsvString(text)));
      }
      @Override public String parsableStringValue(Set<String> value) {
        return joinToStrings(value);
      }
    };
  }

  private static List<String> splitCsvString(String text) {
    List<String> result = new ArrayList<String>();
    // If the user entered an empty string we should treat that as an empty list and not
    // throw an exception.
    if (!text.trim().isEmpty()) {
      // Empty pieces in the middle survive as empty strings, e.g. "a,,b" gives [a, "", b].
      // Trailing commas are dropped, so "a,b," gives [a, b]. Elements are trimmed, so " a , b "
      // gives [a, b].
      for (String s : text.split(",")) {
        result.add(s.trim());
      }
    }
    return result;
  }

  /**
   * Similar to {@code integerList} but returning an unmodifiable instance of a LinkedHashSet,
   * containing 0 or 1 of each input transformed value, with the order preserved. For instance
   * {@code "1,2,1"} will be parsed as {@code Set(1, 2)}.
   */
  public static Flag<Set<Integer>> integerSet(int... defaultValues) {
    Set<Integer> defaultValue = new LinkedHashSet<Integer>();
    for (int s : defaultValues) {
      defaultValue.add(s);
    }
    return new Flag<Set<Integer>>(Collections.unmodifiableSet(defaultValue)) {
      @Override protected Set<Integer> parse(String text) throws InvalidFlagValueException {
        Set<Integer> result = new LinkedHashSet<Integer>();
        for (String s : text.split(",")) {
          try {
            // Duplicates are detected after decoding, so "1,0x1" gives a set holding only 1.
            result.add(parseIntegerOrMax(s.trim()));
          } catch (NumberFormatException e) {
            // If the user entered an empty string we should treat that as an empty set and not
            // throw an exception.
            if (!text.trim().isEmpty()) {
              throw new InvalidFlagValueException("Invalid integer syntax " + s, e);
            }
          }
        }
        return Collections.unmodifiableSet(result);
      }
      @Override public String parsableStringValue(Set<Integer> value) {
        return joinToStrings(value);
      }
    };
  }

  /**
   * Similar to {@code longList} but returning an unmodifiable instance of a LinkedHashSet,
   * containing 0 or 1 of each input transformed value, with the order preserved. For instance
   * {@code "1,2,1"} will be parsed as {@code Set(1, 2)}.
   */
  public static Flag<Set<Long>> longSet(long... defaultValues) {
    Set<Long> defaultValue = new LinkedHashSet<Long>();
    for (long s : defaultValues) {
      defaultValue.add(s);
    }
    return new Flag<Set<Long>>(Collections.unmodifiableSet(defaultValue)) {
      @Override protected Set<Long> parse(String text) throws InvalidFlagValueException {
        Set<Long> result = new LinkedHashSet<Long>();
        for (String s : text.split(",")) {
          try {
            result.add(parseLongOrMax(s.trim()));
          } catch (NumberFormatException e) {
            // If the user entered an empty string we should treat that as an empty set and not
            // throw an exception.
            if (!text.trim().isEmpty()) {
              throw new InvalidFlagValueException("Invalid long syntax " + s, e);
            }
          }
        }
        return Collections.unmodifiableSet(result);
      }
      @Override public String parsableStringValue(Set<Long> value) {
        return joinToStrings(value);
      }
    };
  }

  /**
   * String list flag that collects multiple values.
   * This flag can be specified multiple times on the command line, and its value will be the list
   * of values from each invocation.
   *
   * <p>The first value given replaces the default values; every later value is appended to the
   * current value of the flag. {@code resetForTest()} restores the default values.
   */
  public static Flag<List<String>> stringCollector(String... defaultValues) {
    // Defaults are copied so resetForTest can refill the list after parse has cleared it.
    List<String> defaults = new ArrayList<String>(defaultValues.length);
    for (String s : defaultValues) {
      Objects.requireNonNull(s);
      defaults.add(s);
    }

    // Holds a list containing the current value of the flag.
    List<String> result = new ArrayList<String>(defaults);

    return new Flag<List<String>>(Collections.unmodifiableList(result)) {
      // resultCleared is set to false initially, and to true after we get the first parse request.
      private boolean resultCleared = false;

      @Override protected List<String> parse(String text) {
        // The first parsed value replaces the defaults.
        if (!resultCleared) {
          // The first parse drops the defaults, so defaults [a] with "--flag=x --flag=y" give [x,
          // y], not [a, x, y].
          resultCleared = true;
          result.clear();
        }
        result.add(text);
        return Collections.unmodifiableList(result);
      }

      @Override public String parsableStringValue(List<String> value) {
        // A collected list cannot be expressed as one flag value, so parsableStringValue() throws
        // for every non-null value.
        throw new UnsupportedOperationException(
            "List can not be represented in a single String: " + value);
      }

      @Override
      public void resetForTest() {
        super.resetForTest();

        // Runs after super.resetForTest(), which may throw before anything is cleared and which
        // points value back at the default view; refilling the shared list afterwards makes that
        // view show the original defaults again.
        result.clear();
        result.addAll(defaults);
        resultCleared = false;
      }

      @Override
      @Nullable String getDetails() {
        return "can be specified multiple times, values will be aggregated.";
      }
    };
  }

  /**
   * Creates a flag for a map of string keys to string values defined on the command line with
   * comma-separated entries, where each entry is of the form {@code <key>=<value>}.
   *
   * <p>Example:
   *
   * <pre>{@code
   * --toppings=stem=cherry,tag=happy
   * }</pre>
   *
   * <p>Resetting the flag to an empty map:
   *
   * {@code --toppings=}
   */
  public static Flag<Map<String, String>> stringMap() {
    return stringMap(Collections.<String, String>emptyMap());
  }

  public static Flag<Map<String, String>> stringMap(Map<String, String> defaultValue) {
    Objects.requireNonNull(defaultValue);
    return new StringMapFlag<Map<String, String>>(defaultValue);
  }

  public static Flag<@Nullable Map<String, String>> nullableStringMap(
      @Nullable Map<String, String> defaultValue) {
    return new StringMapFlag<@Nullable Map<String, String>>(defaultValue);
  }

  private static class StringMapFlag<M extends @Nullable Map<String, String>> extends Flag<M> {
    StringMapFlag(M defaultValue) {
      super(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override protected M parse(String text) throws InvalidFlagValueException {
      Map<String, String> result = new LinkedHashMap<String, String>();
      // If the user entered an empty string we should treat that as an empty map and not
      // throw an exception.
      if (!text.trim().isEmpty()) {
        // An empty or blank text gives an empty map. A trailing comma is dropped by split, but an
        // empty piece in the middle has no '=' and is rejected.
        for (String s : text.split(",")) {
          // Splits at the first '=' only, so "a=b=c" maps key "a" to "b=c", and "=x" maps the
          // empty key to "x". A repeated key keeps its first position in the map but takes the
          // last value.
          int index = s.indexOf('=');
          if (index == -1) {
            throw new InvalidFlagValueException("Invalid map entry syntax " + s);
          }
          result.put(s.substring(0, index).trim(), s.substring(index + 1).trim());
        }
      }
      return (M) result;
    }

    @Override public String parsableStringValue(@NonNull M value) {
      List<String> keyValueStrings = new ArrayList<String>();
      for (Map.Entry<String, String> entry : Objects.requireNonNull(value).entrySet()) {
        keyValueStrings.add(entry.getKey() + "=" + entry.getValue());
      }
      return joinToStrings(keyValueStrings);
    }
  }
}
