/*
 * Tour screen actions that the presenter's click listener calls back into.
 */
package com.brirobex.mangaapp.ui.activity.tour

import com.brirobex.mangaapp.ui.activity.BaseActivityListener

interface TourActivityListener:BaseActivityListener{
    fun launchHomeScreen()
    fun moveNextTour()
}
