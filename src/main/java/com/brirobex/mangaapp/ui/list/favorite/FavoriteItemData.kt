/*
 * Wraps one Manga as a favorites row. The adapter also allows null rows.
 */
package com.brirobex.mangaapp.ui.list.favorite

import com.brirobex.mangaapp.app_model.Manga

class FavoriteItemData(val manga: Manga)
