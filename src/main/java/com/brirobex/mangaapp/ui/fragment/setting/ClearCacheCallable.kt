package com.brirobex.mangaapp.ui.fragment.setting

import android.content.Context
import java.util.concurrent.Callable

// Deletes the cache directory; yields null when there is none.
internal class ClearCacheCallable(private val context: Context) : Callable<Boolean?> {
    /**
     * deleteRecursively returns false when any file could not be removed.
     */
    override fun call(): Boolean? {
        return context.run {
            this.cacheDir?.deleteRecursively()
        }
    }
}
