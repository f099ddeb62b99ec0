/*
 * @JvmStatic makes these helpers plain static methods for Java-side callers. One loads an image
 * through GlideHelper at a given size, and the other gives a RecyclerView a non-reversed
 * LinearLayoutManager.
 */
package com.brirobex.mangaapp.utils

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.glide.customglide.GlideHelper

/**
 * The static adapters that the generated bindings call.
 */
object BindingUtils {

    @JvmStatic
    fun setImage(imageView: ImageView, url: String?, width: Int, height: Int) {
        GlideHelper.getInstance().displayImage(url, imageView, width, height)
    }

    /**
     * orientation is LinearLayoutManager's: 0 horizontal, 1 vertical.
     */
    @JvmStatic
    fun linearManager(recyclerView: RecyclerView, orientation: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }
}
