/*
 * Presenter with nothing to inject, so initInject is empty.
 */
package com.brirobex.mangaapp.ui.activity.full

import com.brirobex.mangaapp.ui.activity.BaseActivityPresenter

class FullScreenActivityPresenter : BaseActivityPresenter() {
    override fun initInject() {
    }
}
