/*
 * A single request code, MENU_TOP, with its integer. fromValue maps an integer back to it through
 * a companion map and returns a nullable result.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class  RequestCode(val value: Int){
    MENU_TOP(9989);

    companion object{
        private val codesByValue = HashMap<Int, RequestCode>()

        init {
            for (requestCode in values()) {
                codesByValue[requestCode.value] = requestCode
            }
        }

        fun fromValue(code: Int): RequestCode? {
            return EnumUtils.valueOf(code, codesByValue)
        }
    }
}
