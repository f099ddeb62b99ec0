/*
 * Presenter behind the source picker's layout, handing out one click listener shared by the source
 * entries. A click saves the flag through the listener, opens MainActivity as the new root, then
 * reports the chosen source by view id.
 */
package com.brirobex.mangaapp.ui.activity.source_manga

import android.view.View
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.ui.activity.BaseActivityPresenter
import com.brirobex.mangaapp.ui.activity.main.MainActivity

class IxmeVoActivityPresenter(val listener: IxmeVoActivityListener) : BaseActivityPresenter() {

    fun onItemClick(): View.OnClickListener {
        return View.OnClickListener { v ->
            listener.saveFlag()

            listener.baseActivity.startActivityAsRoot(MainActivity::class.java.name,null)

            // Track which manga source the user picked
            when (v.id) {
                R.id.ll_manga_eden -> TrackingEvent.instance.sourcePrefer("MangaEden");
                R.id.ll_manga_fox -> TrackingEvent.instance.sourcePrefer("MangaFox");
                R.id.ll_manga_hub -> TrackingEvent.instance.sourcePrefer("MangaHub");
                R.id.ll_manga_freak -> TrackingEvent.instance.sourcePrefer("MangaFreak");
                R.id.ll_manga_inn -> TrackingEvent.instance.sourcePrefer("MangaInn");
                R.id.ll_manga_reader -> TrackingEvent.instance.sourcePrefer("MangaReader");
                R.id.ll_manga_bulu -> TrackingEvent.instance.sourcePrefer("MangaBulu");
            }

        }
    }

    override fun initInject() {

    }
}
