/*
 * Callbacks the splash presenter uses to report how the manga controller fetch ended.
 */
package com.brirobex.mangaapp.ui.activity.splash

import com.brirobex.mangaapp.ui.activity.BaseActivityListener

interface SplashActivityListener : BaseActivityListener {

    fun getMangaControllerSuccess()
    fun getMangaControllerFailure()
}
