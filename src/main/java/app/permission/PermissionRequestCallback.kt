package app.permission

import android.app.Activity
import com.brirobex.mangaapp.utils.PermissionUtils
import com.brirobex.mangaapp.utils.Utils

class PermissionRequestCallback(
    private val activity: Activity,
    private val listener: PermissionUtils.RequestPermissionListener
) : (Boolean) -> Unit {

    override fun invoke(isDenied: Boolean) {
        // When denied, settings are opened through Utils; otherwise the listener's
        // isAnyPermissionDenied is called.
        if (isDenied) {
            Utils.openSettings(activity, 1000)
        } else {
            listener.isAnyPermissionDenied()
        }
    }
}
