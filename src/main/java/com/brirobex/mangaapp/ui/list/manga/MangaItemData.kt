/*
 * Wraps one Manga as the data for one manga list row. The class is open, so it can be subclassed.
 */
package com.brirobex.mangaapp.ui.list.manga

import com.brirobex.mangaapp.app_model.Manga

open class MangaItemData(val manga: Manga)
