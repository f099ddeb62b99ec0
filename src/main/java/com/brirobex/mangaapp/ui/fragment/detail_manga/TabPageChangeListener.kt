/*
 * Passes each newly selected ViewPager page index to the detail fragment's pageSelected.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(private val fragment: DetailMangaFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.pageSelected(position)
    }
}
