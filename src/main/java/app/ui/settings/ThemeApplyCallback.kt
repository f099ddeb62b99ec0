package app.ui.settings

import android.view.View
import com.brirobex.mangaapp.ui.fragment.setting.SettingFragment
import com.brirobex.mangaapp.utils.UIUtils

class ThemeApplyCallback(val fragment: SettingFragment): (Boolean) -> Unit{
    override fun invoke(isOK: Boolean) {
        if (isOK) {
            // OK requests the activity restart before the theme is set; otherwise only the apply
            // button is hidden.
            UIUtils.restartActivity(fragment.baseActivity) // restart activity.
            UIUtils.setAppTheme()
        } else {
            fragment.mBiding.btnApply.visibility = View.INVISIBLE
        }
    }
}
