package com.brirobex.mangaapp.ui.fragment.detail_manga

import android.view.View
import com.brirobex.mangaapp.extras.Constants
import org.greenrobot.eventbus.EventBus

/**
 * ChaptersFragment opens the chapter after the last one read when it gets this event.
 */
object ContinueReadingClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(Constants.EVENT_BUS_CLICK_BTN_CONTINUE_READING)
    }
}
