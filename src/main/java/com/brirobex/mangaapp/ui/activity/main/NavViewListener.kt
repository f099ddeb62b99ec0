package com.brirobex.mangaapp.ui.activity.main

/**
 * The screen that registered itself with MainActivity.initDrawerRightMenu receives the taps of the
 * right drawer through these.
 */
interface NavViewListener {
    fun sortLatestUpdates()
    fun sortAlphabetically()
    fun sortRecommendation()
    fun sortNewest()
    fun sortOldest()
    fun displayGrid()
    fun displayList()
}
