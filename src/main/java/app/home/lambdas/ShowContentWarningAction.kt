/*
 * Confirming stores true under the content-warning Hawk key so the flag is kept; declining makes
 * the fragment's activity, if any, go back.
 */
package app.home.lambdas

import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragment
import com.orhanobut.hawk.Hawk

class ShowContentWarningAction(val fragment: HomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            Hawk.put(SharePrefs.SHOWED_BULU_MANGA_CONTENT_WARNING.value, true)
        } else fragment.baseActivity?.onBackPressed()
    }
}
