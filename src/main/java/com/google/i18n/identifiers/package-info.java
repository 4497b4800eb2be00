/**
 * Makes types in this package non-null by default under JSpecify.
 */
@NullMarked
package com.google.i18n.identifiers;

import org.jspecify.annotations.NullMarked;
