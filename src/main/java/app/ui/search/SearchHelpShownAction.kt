/*
 * Stores true in Hawk under the IS_SHOWED_SEARCH_HELP key when invoked.
 */
package app.ui.search

import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.orhanobut.hawk.Hawk

class SearchHelpShownAction() : () -> Unit {
    override fun invoke() {
        Hawk.put(SharePrefs.IS_SHOWED_SEARCH_HELP.value, true)
    }
}
