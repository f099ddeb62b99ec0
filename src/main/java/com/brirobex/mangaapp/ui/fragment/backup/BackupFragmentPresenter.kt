/*
 * Turns clicks on the backup and restore buttons into calls on the listener.
 */
package com.brirobex.mangaapp.ui.fragment.backup

import android.view.View
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.ui.fragment.BaseFragmentPresenter

class BackupFragmentPresenter(val listener: BackupFragmentListener) : BaseFragmentPresenter() {
    /**
     * One listener serves both buttons and tells them apart by view id; clicks from other views do
     * nothing.
     */
    fun onButtonClicked(): View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                R.id.btn_backup -> listener.backupClicked()
                R.id.btn_restore -> listener.restoreClicked()
            }
        }
    }

    override fun initInject() {

    }

}
