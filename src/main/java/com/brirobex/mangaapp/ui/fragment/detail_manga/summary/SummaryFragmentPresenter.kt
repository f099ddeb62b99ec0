/*
 * Exposes a manga, its context and a listener to the summary layout's bindings, turning the HTML
 * description into styled text.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga.summary

import android.content.Context
import android.text.Spanned

import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.brirobex.mangaapp.utils.DeprecatedUtils

class SummaryFragmentPresenter(
    private val manga: Manga?,
    private val listener: SummaryFragmentListener?,
    private val context: Context?
) : BaseFragmentPresenter() {
    fun getContext(): Context? = context

    /**
     * Null when the manga or its description is null; otherwise the description's HTML is parsed
     * into a Spanned.
     */
    fun getDescription(): Spanned? = manga?.description?.let { DeprecatedUtils.fromHtml(it) }

    fun getListener(): SummaryFragmentListener? = listener

    fun getManga(): Manga? = manga

    override fun initInject() {
    }
}
