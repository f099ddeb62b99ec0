/*
 * Relays taps on the tour's Done and Skip buttons to the activity through TourActivityListener,
 * and registers itself with the app's injection component.
 */
package com.brirobex.mangaapp.ui.activity.tour

import android.view.View
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.ui.activity.BaseActivityPresenter

class TourActivityPresenter(private val listener:TourActivityListener):BaseActivityPresenter(){

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    internal fun saveFlag() {

    }
     /**
      * Each call builds a new listener. A null view or any other id matches no branch, so nothing
      * happens.
      */
     fun onClickListener() = object:View.OnClickListener{
        override fun onClick(view: View?) {
            val id = view?.id
                    when(id){
                        R.id.btnDone -> listener.moveNextTour()
                        R.id.btnSkip -> listener.launchHomeScreen()
                    }
        }

    }
}
