/*
 * Wraps one Category as the data for a single category list row.
 */
package com.brirobex.mangaapp.ui.list.category

import com.brirobex.mangaapp.app_model.Category

class CategoryItemData(
    val category: Category
)
