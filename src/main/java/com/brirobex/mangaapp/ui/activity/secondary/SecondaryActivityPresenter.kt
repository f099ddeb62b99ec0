/*
 * A BaseActivityPresenter whose initInject hook is empty, so it injects nothing.
 */
package com.brirobex.mangaapp.ui.activity.secondary

import com.brirobex.mangaapp.ui.activity.BaseActivityPresenter

class SecondaryActivityPresenter : BaseActivityPresenter() {
    override fun initInject() {
    }
}
