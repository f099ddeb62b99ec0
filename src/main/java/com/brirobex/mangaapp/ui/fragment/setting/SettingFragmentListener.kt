/*
 * Callbacks the settings presenter calls for page margin, cache size, reading mode and direction,
 * the disclaimer dialog and applying the app colour.
 */
package com.brirobex.mangaapp.ui.fragment.setting

import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.extras.enums.ReadingMode
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface SettingFragmentListener : BaseFragmentListener {
    fun increasePageMargin()
    fun decreasePageMargin()
    fun updateCacheSize()
    fun onReadingModeChange(readingMode: ReadingMode)
    fun onReadingDirectionChange(readingDirection: ReadingDirection)
    fun displayDisclaimerDialog()
    fun onApplyAppColorChange()
}
