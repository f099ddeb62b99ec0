package app.permission

import android.app.Activity
import com.brirobex.mangaapp.utils.PermissionUtils
import com.brirobex.mangaapp.utils.Utils

class PermissionRequestCallback(
    private val activity: Activity,
    private val listener: PermissionUtils.RequestPermissionListener
) : (Boolean) -> Unit {

    override fun invoke(isOK: Boolean) {
        // OK (the dialog's "Allow") opens the settings through Utils; Cancel calls the listener's
        // isAnyPermissionDenied.
        if (isOK) {
            Utils.openSettings(activity, 1000)
        } else {
            listener.isAnyPermissionDenied()
        }
    }
}
