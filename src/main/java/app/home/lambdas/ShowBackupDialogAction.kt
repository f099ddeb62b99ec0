/*
 * Handles both outcomes of a dialog. When isUpdate is true it opens url in a browser or the Play
 * Store, chosen by openInBrowser, and leaves the dialog open; otherwise it triggers the nav_backup
 * menu item if the activity is a MainActivity, then dismisses the dialog and hides the fragment's
 * progress.
 */
package app.home.lambdas

import android.app.Dialog
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragment
import com.brirobex.mangaapp.utils.Utils
import com.brirobex.mangaapp.R

class ShowBackupDialogAction(val openInBrowser: Boolean, val activity: BaseAppCompatActivity,
                             val url: String, val fragment: HomeFragment) :
    Function2<Boolean, Dialog, Unit> {
    override fun invoke(isUpdate: Boolean, dialog: Dialog) {
        if (isUpdate) {
            if (openInBrowser) {
                Utils.openUrl(activity, url)
            } else {
                Utils.goToPlayStore(activity)
            }

        } else {
            if (activity is MainActivity) {
                activity.navView.menu.performIdentifierAction(R.id.nav_backup, 0)
            }
            dialog.dismiss()
            fragment.hideProgress()
        }
    }
}
