/*
 * An enum with no constants, whose getValue always returns null.
 */
package com.brirobex.mangaapp.extras.enums

enum class ParsePath {
    ;

    fun getValue(): String? {
        return null
    }

}
