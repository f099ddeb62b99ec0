/*
 * Opens the Play Store for the activity only when invoked with true; false does nothing.
 */
package app.main.lambdas

import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.utils.Utils

class GoToPlayStoreAction(val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value)
            Utils.goToPlayStore(activity)
    }
}
