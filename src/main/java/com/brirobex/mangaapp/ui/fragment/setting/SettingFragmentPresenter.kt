/*
 * Turns clicks and radio selections on the settings screen into calls on its listener or on the
 * download and database controllers. Each handler is built fresh by onButtonClicked or
 * onRadioGroupChecked and picks its action from the view or group id; ids it does not know are
 * ignored. Notices need the fragment's context, so they are skipped when that is null, while
 * downloads and history are still cleared.
 */
package com.brirobex.mangaapp.ui.fragment.setting

import android.view.View
import android.widget.RadioGroup
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.extras.enums.ReadingMode
import com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.brirobex.mangaapp.utils.SnackBarUtils
import com.brirobex.mangaapp.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingFragmentPresenter(val listener : SettingFragmentListener) : BaseFragmentPresenter() {
    override fun initInject() {
    }

    /**
     * Returns a new listener on each call; the same listener can be set on every clickable row,
     * since the view id picks the action.
     */
    fun onButtonClicked(): View.OnClickListener {

        return View.OnClickListener { view ->

            when (view.id) {

                R.id.btn_apply -> listener.onApplyAppColorChange()
                R.id.btn_minus-> listener.decreasePageMargin()
                R.id.btn_plus -> listener.increasePageMargin()
                R.id.ll_clear_downloaded -> {
                    // The shown size is recomputed once the delete is done; it runs even when
                    // context is null.
                    DownloadController.getInstance().deleteAllDownload { listener.updateCacheSize() }
                    listener.baseFragment.context?.run {
                        SnackBarUtils.showGeneralNotify(this, R.string.setting_download_manga_was_cleared)
                    }
                }

                R.id.ll_clear_local_cache -> {
                    // Cache deletion runs on the io scheduler and its outcome is handled on the
                    // main thread; without a context nothing is cleared.
                    listener.baseFragment.context?.let { context ->
                        Observable
                            .fromCallable(ClearCacheCallable(context))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Runs whether deleteRecursively reported true or false; the
                                // database is then synced with the image files and the shown size
                                // refreshed.
                                SnackBarUtils.showGeneralNotify(context, R.string.setting_local_cache_was_cleared)
                                DownloadController.getInstance().syncDatabaseWithImageFileAsync()
                                listener.updateCacheSize()
                            }, ShowErrorConsumer<Any>(context))
                    }
                }

                R.id.ll_clear_history -> {
                    val context = listener.baseFragment.context
                    // History is deleted before the context check, so it is cleared even when no
                    // notice can be shown.
                    DatabaseController.getInstance().deleteAllHistoryManga()
                    context?.run {
                        SnackBarUtils.showGeneralNotify(this,R.string.setting_history_was_cleared )

                    }
                }

                R.id.ll_choose_own_language -> {
                    // Nothing opens when baseActivity is null.
                    listener.baseActivity?.startActivityAsRoot(IxmeVoActivity::class.java.name,null)
                }

                R.id.ll_disclaimer -> {
                    listener.displayDisclaimerDialog()
                }

                R.id.ll_policy -> {
                    // Both policy links go through Utils.openUrl with baseActivity, which may be
                    // null here.
                    Utils.openUrl(listener.baseActivity, "https://policy.example/privacy")
                }

                R.id.ll_terms ->{
                    Utils.openUrl(listener.baseActivity, "https://policy.example/terms")
                }
            }
        }
    }

    /**
     * The group id says which setting changes and the button id says which value; a null group,
     * unknown buttons and a cleared group (which RadioGroup reports as -1) fire nothing.
     */
    fun onRadioGroupChecked(): RadioGroup.OnCheckedChangeListener {
        return object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (group?.id) {
                    R.id.rg_reading_mode_option -> when (checkedId) {
                        R.id.rd_paginated -> {
                            listener.onReadingModeChange(ReadingMode.PAGINATED)
                        }
                        R.id.rd_continuous_scroll -> {
                            listener.onReadingModeChange(ReadingMode.CONTINUOUS_SCROLL)
                        }
                    }

                    R.id.rg_reading_direction_option -> when (checkedId) {
                        R.id.rd_up_to_down -> {
                            listener.onReadingDirectionChange(ReadingDirection.UP_TO_DOWN)
                        }
                        R.id.rd_right_to_left -> {
                            listener.onReadingDirectionChange(ReadingDirection.RIGHT_TO_LEFT)
                        }
                        R.id.rd_left_to_right -> {
                            listener.onReadingDirectionChange(ReadingDirection.LEFT_TO_RIGHT)
                        }

                    }
                }
            }
        }
    }
}
