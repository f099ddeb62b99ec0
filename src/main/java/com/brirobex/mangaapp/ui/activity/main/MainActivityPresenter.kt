/*
 * A BaseActivityPresenter whose initInject hook injects nothing.
 */
package com.brirobex.mangaapp.ui.activity.main

import com.brirobex.mangaapp.ui.activity.BaseActivityPresenter

class MainActivityPresenter : BaseActivityPresenter() {
    override fun initInject() {
    }
}
