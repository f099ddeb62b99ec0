/*
 * When invoked with true, opens url in a browser if openInBrowser is set, otherwise the Play
 * Store; when invoked with false, it does nothing.
 */
package app.main.lambdas

import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.utils.Utils

class OpenUrlOrStoreAction(val activity: MainActivity, val openInBrowser: Boolean, val url: String) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            if (openInBrowser) {
                Utils.openUrl(activity, url)
            } else {
                Utils.goToPlayStore(activity)
            }
        }
    }
}
