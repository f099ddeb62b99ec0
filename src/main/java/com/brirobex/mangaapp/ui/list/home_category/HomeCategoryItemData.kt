/*
 * Wraps one Manga as a row of the home-category list.
 */
package com.brirobex.mangaapp.ui.list.home_category

import com.brirobex.mangaapp.app_model.Manga

class HomeCategoryItemData(val manga: Manga)
