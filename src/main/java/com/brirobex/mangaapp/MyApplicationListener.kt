/*
 * Callbacks reporting success or failure, with its throwable, of loading the manga list.
 */
package com.brirobex.mangaapp

interface MyApplicationListener {
    fun onGetMangaListSuccess()
    fun onGetMangaListFailure(throwable: Throwable?)
}
