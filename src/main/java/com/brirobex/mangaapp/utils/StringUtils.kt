package com.brirobex.mangaapp.utils

import java.util.Random

object StringUtils {
    /**
     * A new random number on every read, as text.
     */
    val randomDouble: String
        get() = Random().nextDouble().toString()
}
