/*
 * Declares the two click actions the presenter forwards to the fragment.
 */
package com.brirobex.mangaapp.ui.fragment.backup

import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface BackupFragmentListener : BaseFragmentListener {
    fun backupClicked()
    fun restoreClicked()
}
