/*
 * Lets the source picker presenter ask its screen to record a pick.
 */
package com.brirobex.mangaapp.ui.activity.source_manga

import com.brirobex.mangaapp.ui.activity.BaseActivityListener

interface IxmeVoActivityListener : BaseActivityListener {
    fun saveFlag()
}
