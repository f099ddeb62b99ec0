package app.ui.settings

import android.view.View
import com.brirobex.mangaapp.ui.fragment.setting.SettingFragment
import com.brirobex.mangaapp.utils.UIUtils

class ThemeApplyCallback(val mf: SettingFragment): (Boolean) -> Unit{
    override fun invoke(isNightMode: Boolean) {
        if (isNightMode) {
            // In night mode the activity restart is requested before the theme is set; otherwise
            // only the apply button is hidden.
            UIUtils.restartActivity(mf.baseActivity) // restart activity.
            UIUtils.setAppTheme()
        } else {
            mf.mBiding.btnApply.visibility = View.INVISIBLE
        }
    }
}
