/*
 * Callback contract through which the detail presenter hands a loaded manga to its view.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga

import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface DetailMangaFragmentListener : BaseFragmentListener {
    fun onGetMangaDetailsSuccess(manga: Manga)
}
