/*
 * Holds this screen's one navigation argument, the source value, and converts it to and from a
 * Bundle under the "novel_source" key that HomeFragment reads.
 */
package com.brirobex.mangaapp.ui.fragment.home_manga

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
        val novelSource: Int = 2
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("novel_source", this.novelSource)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __novelSource : Int
            // A missing key falls back to 2, matching the constructor default, so both paths
            // agree.
            if (bundle.containsKey("novel_source")) {
                __novelSource = bundle.getInt("novel_source")
            } else {
                __novelSource = 2
            }
            return HomeFragmentArgs(__novelSource)
        }
    }
}
