/*
 * A PagerAdapter that shows one inflated layout per entry of layouts, in array order. The inflated
 * view is also the page key.
 */
package com.brirobex.mangaapp.ui.activity.tour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * One page per layout id.
 */
class MyViewPagerAdapter(private val context: Context, private val layouts: IntArray) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated unattached, then added by hand, so destroyItem can remove this same view.
        val view = LayoutInflater.from(context).inflate(layouts[position], container, false)
        container.addView(view)
        return view
    }

    override fun getCount(): Int = layouts.size

    /**
     * Holds because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
