/*
 * A click listener whose which value picks one action on a DetailMangaFragment. The favourite and
 * download actions do nothing while fragment.manga is null, and the report action does nothing
 * without a base activity. Any which value outside 0 to 3 does nothing.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga

import android.os.Bundle
import android.view.View
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialog
import com.brirobex.mangaapp.utils.UIUtils
import com.brirobex.mangaapp.utils.Utils
import org.greenrobot.eventbus.EventBus

/**
 * App-bar buttons of the details screen: 0 back, 1 favorite, 2 download, 3 report.
 */
class DetailMangaClickListener(private val which: Int, private val fragment: DetailMangaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> fragment.onBackPressed()
            1 -> fragment.manga?.let {
                // favorite is the current state, so a favourite manga is deleted by id and any
                // other is inserted whole. Only the insert is tracked.
                if (fragment.favorite) {
                    DatabaseController.getInstance().deleteFavoriteManga(it.id)
                } else {
                    DatabaseController.getInstance().insertFavoriteManga(it)
                    TrackingEvent.instance.addFavorite(it.title)
                }
                // The details screen repaints its button on this event, the favourite list reloads.
                EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_DETAIL)
                EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_FAVORITE)
            }
            2 -> fragment.manga?.let {
                val dialog = DownloadChapterDialog()
                // The manga goes to the dialog as a Parcelable under KEY_MANGA.
                dialog.arguments = Bundle().apply { putParcelable(DownloadChapterDialog.KEY_MANGA, it) }
                UIUtils.showDialogFragment(dialog, fragment, DownloadChapterDialog::class.java.name, 0)
            }
            // Opens an email to the support address, and does nothing if no app handles it.
            3 -> fragment.baseActivity?.let { Utils.sendEmailTo(it) }
        }
    }
}
