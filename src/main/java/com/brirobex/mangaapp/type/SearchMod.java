/*
 * Lists search modes whose raw text equals the constant name, with $UNKNOWN for anything else.
 */
package com.brirobex.mangaapp.type;

public enum SearchMod {
  POPULAR("POPULAR"),
  LATEST("LATEST"),
  ALPHABET("ALPHABET"),
  NEW("NEW"),
  COMPLETED("COMPLETED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  SearchMod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match: "LATEST" gives LATEST, while "latest" or null give $UNKNOWN.
   */
  public static SearchMod safeValueOf(String rawValue) {
    for (SearchMod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
