/*
 * Exposes the base activity; BaseAppCompatActivity returns itself.
 */
package com.brirobex.mangaapp.ui.activity

interface BaseActivityListener {
    val baseActivity: BaseAppCompatActivity
}
