/*
 * Wraps one Manga as the data for one home list row.
 */
package com.brirobex.mangaapp.ui.list.home_manga

import com.brirobex.mangaapp.app_model.Manga

class HomeMangaItemData(val manga: Manga)
