/*
 * Reports the end of a Room restore job as a snackbar in the fragment's context, using the
 * restored-success string when success is true and the library's message otherwise.
 */
package app.backup.listeners

import com.brirobex.mangaapp.ui.fragment.backup.BackupFragment
import com.brirobex.mangaapp.utils.SnackBarUtils
import com.brirobex.mangaapp.R
import ir.androidexception.roomdatabasebackupandrestore.OnWorkFinishListener

class BackupRestoredListener(val fragment: BackupFragment, restorePath: String) : OnWorkFinishListener {
    override fun onFinished(success: Boolean, message: String) {
        SnackBarUtils.showGeneralNotify(
            fragment.context,
            if (success) fragment.getString(R.string.backup_restored_success) else message
        )
    }
}
