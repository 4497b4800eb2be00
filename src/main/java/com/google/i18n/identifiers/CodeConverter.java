package com.google.i18n.identifiers;

/**
 * Defines standard methods for converting between a given type of code to another. Google-specific
 * utilities are available.
 *
 * @param <G> The Google-specific code type.
 * @param <O> The code type being converted to.
 */
public interface CodeConverter<G, O> {

  /**
   * Controls how synonyms are converted when converting from @code{G} to a code of type
   * @code{O}. Used by the @code{base} @{link CodeConverter} class to handle synonyms.
   */
  enum SynonymConversion {
    /** Up convert synonyms to the synonym code on the same row. */
    FOLD_SYNONYMS,

    /** Up convert synonyms to the same code as the synonym code. */
    DISTINGUISH_SYNONYMS
  }

  /** Validity naming code */
  enum Status {
    /**
     * isGoogleValid depends on this declaration order. Reordering or inserting constants changes
     * which statuses count as valid.
     */
    ILL_FORMED, // value has character which would fail code's requirements (like ascii rules)
    INVALID, // standards changes broke identifiers, or they were wrong
    PRIVATE_USE,
    NON_CANONICAL,
    CANONICAL;

    /**
     * Returns whether this status is google valid. In the list: ILL_FORMED -> INVALID ->
     * PRIVATE_USE -> NON_CANONICAL -> CANONICAL, PRIVATE_USE and every later status are the
     * google valid set.
     */
    public boolean isGoogleValid() {
      // Enum compareTo uses the ordinal difference. PRIVATE_USE is ordinal 2: INVALID gives 2 - 1
      // = 1 (not valid), and CANONICAL gives 2 - 4 = -2 (valid).
      return PRIVATE_USE.compareTo(this) <= 0;
    }
  }


  /**
   * Converts a Google-specific identifier to the base identifier.
   *
   * @param code The Google-specific identifier to convert.
   * @return The base code identifier.
   */
  O toOther(G code);

  /**
   * Converts a base identifier to a Google-specific identifier.
   *
   * @param code The base identifier to convert.
   * @return The Google-specific identifier.
   */
  G fromOther(O code);

  /**
   * Gets the status of the specified {@link O} identifier, representing the same information as
   * {@link #getStatus}, but without creating a temporary {@link G}.
   *
   * @param code The identifier to evaluate.
   * @return The status of the identifier.
   */
  Status getStatusFromOther(O code);

  /**
   * Gets the status of the specified Google-specific identifier. The returned status places
   * identifiers into the groups of:
   *
   * <ul>
   * <li>{@code INVALID}: Unknown or deprecated identifiers.
   * <li>{@code NON_CANONICAL}: Synonyms or valid alternate forms for {@code CANONICAL} identifiers.
   * <li>{@code CANONICAL}: Valid identifiers which should be preferred over other options.
   * </ul>
   *
   * @param code The identifier to evaluate.
   * @return The status of the identifier.
   */
  Status getStatus(G code);

  /**
   * Gets the unknown or unassigned code identifier associated with this family. Identifiers unknown
   * to validators or not well defined enough to place within another category are generally placed
   * here.
   *
   * @return The unknown or unassigned identifier.
   */
  G getUnknown();
}
