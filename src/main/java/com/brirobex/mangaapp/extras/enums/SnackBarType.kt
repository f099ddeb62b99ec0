/*
 * Snackbar styles keyed by 0 to 4. Unlike its siblings, fromValue reads the HashMap directly, so
 * an unknown code returns null.
 */
package com.brirobex.mangaapp.extras.enums

enum class SnackBarType(val value: Int) {
    SUCCESS(0),
    ERROR(1),
    INFO(2),
    NORMAL(3),
    WARNING(4);

    companion object{
        private val typesByValue = HashMap<Int, SnackBarType>()

        init {
            for (type in values()) {
                typesByValue[type.value] = type
            }
        }

        fun fromValue(code: Int): SnackBarType? {
            return typesByValue[code]
        }
    }
}
