package com.brirobex.mangaapp.utils

import java.util.Random

object IntUtils {
    /**
     * Get random number from range min to max
     */
    fun getRandomNumber(min: Int, max: Int): Int {
        // Result is in min..max-1; max must be greater than min, or nextInt throws.
        return Random().nextInt(max - min) + min
    }
}
