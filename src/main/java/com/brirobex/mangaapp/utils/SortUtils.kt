/*
 * Stateless helpers that return new sorted copies of manga or category lists, passing a null list
 * through as null.
 */
package com.brirobex.mangaapp.utils

import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.app_model.Manga

object SortUtils {
    fun sortAlphabetically(mangas: List<Manga>?): List<Manga>? {
        return mangas?.sortedWith(compareBy { it.title })
    }

    fun sortCategoryAlphabetically(categories: List<Category>?): List<Category>? {
        return categories?.sortedWith(compareBy { it.title })
    }

    fun sortLastUpdate(mangas: List<Manga>?): List<Manga>? {
        // Descending, so the newest updatedDate comes first; ties keep input order because
        // sortedWith is stable.
        return mangas?.sortedWith(compareByDescending { it.updatedDate })
    }

    fun sortTopHits(mangas: List<Manga>?): List<Manga>? {
        // Highest hits first.
        return mangas?.sortedWith(compareByDescending { it.hits })
    }
}
