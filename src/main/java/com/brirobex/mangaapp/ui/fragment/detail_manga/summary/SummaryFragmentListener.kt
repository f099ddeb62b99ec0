/*
 * Marker listener for the summary screen that adds nothing to BaseFragmentListener.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga.summary

import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface SummaryFragmentListener : BaseFragmentListener
