/*
 * Maps short lowercase text codes to enum constants, with $UNKNOWN as the fallback for any code
 * not listed.
 */
package com.brirobex.mangaapp.type;

public enum MangaSource {
  MR("mr"),
  MH("mh"),
  MN("mn"),
  MF("mf"),
  KM("km"),
  MR01("mr01"),
  MR02("mr02"),
  MN01("mn01"),
  MN02("mn02"),
  MN03("mn03"),
  MN04("mn04"),
  MN05("mn05"),
  MH01("mh01"),
  MF01("mf01"),
  MT01("mt01"),
  M01("m01"),
  M02("m02"),
  M03("m03"),
  M04("m04"),
  M05("m05"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  MangaSource(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in declaration order and compares rawValue case-sensitively: "mr" gives MR, but
   * "MR" gives $UNKNOWN, as does null, since String.equals(null) is false.
   */
  public static MangaSource safeValueOf(String rawValue) {
    for (MangaSource enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
