package app.ixmevo.lambdas

import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivity
import com.orhanobut.hawk.Hawk

class ShowCopyrightConfirmAction(val activity: IxmeVoActivity) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // Accepting stores the flag as true; declining finishes the activity instead.
        if (value) {
            Hawk.put(SharePrefs.IS_SHOWED_COPYRIGHT_CONFIRM.value, true)
        } else activity.finish()
    }
}
