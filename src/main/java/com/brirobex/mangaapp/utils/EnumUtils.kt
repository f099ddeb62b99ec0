/*
 * Looks up enum constants by string or integer key and substitutes a default when nothing matches.
 */
package com.brirobex.mangaapp.utils

object EnumUtils {
    fun <T : Enum<T>> valueOf(enumType: Class<T>, value: String, caseSensitive: Boolean): T? {
        // Returns null only when enumType is not an enum class; an unmatched value instead yields
        // the first declared constant.
        val enumConstants = enumType.enumConstants ?: return null
        for (enumVal in enumConstants) {
            if (caseSensitive) {
                if (enumVal.toString() == value) {
                    return enumVal
                }
            } else if (enumVal.toString().equals(value, ignoreCase = true)) {
                return enumVal
            }
        }

        // return default
        return enumConstants[0]
    }

    fun <T : Enum<T>> valueOf(enumType: Class<T>, value: String): T? {
        val enumConstants = enumType.enumConstants ?: return null
        for (enumVal in enumConstants) {
            if (enumVal.toString() == value) {
                return enumVal
            }
        }
        // return default
        return enumConstants[0]
    }

    fun <T : Enum<T>?> valueOf(
        value: Int,
        map: Map<Int, T>
    ): T? {
        // Falls back to the entry under key 0, and returns null only when both keys are missing.
        return if (map[value] != null) map[value] else map[0]
    }
}
