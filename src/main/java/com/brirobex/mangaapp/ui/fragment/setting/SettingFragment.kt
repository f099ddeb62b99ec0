/*
 * Shows the app's settings screen, filling its controls from preferences stored with Hawk and
 * writing each change back to the same keys. initUI must run before initData and initListener,
 * because both use mBiding, which initUI assigns. Events from the bound SettingFragmentPresenter
 * come back through the SettingFragmentListener overrides. The radio-group listeners are stored in
 * fields so they can be detached while saved values are checked from code and then reattached.
 * Theme and color changes are saved before the restart dialog appears, and a download location
 * change moves files through FileController before the new path is stored.
 */
package com.brirobex.mangaapp.ui.fragment.setting

import android.content.pm.PackageManager
import android.view.View
import android.widget.RadioGroup
import app.ui.settings.ThemeApplyCallback
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentSettingBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.extras.controller.FileController
import com.brirobex.mangaapp.extras.enums.AppColor
import com.brirobex.mangaapp.extras.enums.AppTheme
import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.extras.enums.ReadingMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.customview.AppColorOptions
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.utils.DialogUtils
import com.brirobex.mangaapp.utils.SnackBarUtils
import com.brirobex.mangaapp.utils.UIUtils
import com.orhanobut.hawk.Hawk

class SettingFragment :BaseFragment() , SettingFragmentListener{
    /**
     * The saved color, read on each use, so a color saved with "next time" counts as current.
     */
    val currentAppColor : AppColor?  get() = Hawk.get(SharePrefs.SETTING_APP_COLOR.value, AppColor.ORANGE)
    /**
     * Kept within 0 to 30 by increasePageMargin and decreasePageMargin. initData replaces this
     * initial value with the stored one before it is shown.
     */
    var pageMargin =10
    /**
     * Set by the color picker listener and null until a color is tapped. onApplyAppColorChange
     * stores it exactly as it is.
     */
    var newAppColor : AppColor ?=null
    lateinit var mBiding : FragmentSettingBinding
    lateinit var presenter : SettingFragmentPresenter
    private var mainActivity : MainActivity ?=null
    /**
     * Kept so setDownloadLocationChecked can reattach it after checking a radio button from code.
     */
    private var downloadLocationListener : RadioGroup.OnCheckedChangeListener?=null
    /**
     * Stays null until initListener runs, which tells initData whether there is a listener to
     * reattach.
     */
    private var themeListener: RadioGroup.OnCheckedChangeListener?=null


    override fun setLayout(): Int {
      return R.layout.fragment_setting
    }



    override fun initUI() {
        // Every later method reads the views through this typed reference, so it must be assigned
        // before initData or initListener runs.
        mBiding = binding as FragmentSettingBinding
        if(activity is MainActivity){
          val mainActivity = activity as MainActivity
            this.mainActivity = mainActivity
          mainActivity.disableDrawerRightMenu()
          mainActivity.enableDrawerLeftMenu()
        }


        // externalCacheDirs has one entry per storage volume, so more than one means a second
        // volume exists. For example, a size of 2 shows the external option, while a missing
        // activity gives 0 and hides it.
        val numberOfStorage  = baseActivity?.externalCacheDirs?.size ?: 0
        if(numberOfStorage>1){
            mBiding.rdExternalStorage.visibility = View.VISIBLE
        } else{
            mBiding.rdExternalStorage.visibility = View.GONE
        }
        // The version text is the resource prefix followed by the package's versionName. If the
        // package cannot be found, the label is left empty.
        val versionName = try{
            val manage = context?.packageManager
            val packageInfo = if(context != null && manage != null){
                manage.getPackageInfo(context?.packageName ,0)
            }else null
            getString(R.string.main_activity_version) + packageInfo?.versionName
        }catch (e: PackageManager.NameNotFoundException){
            e.printStackTrace()
            ""
        }
        mBiding.tvVersion.text = versionName

    }

    override fun initData() {
        presenter = SettingFragmentPresenter(this)
        mBiding.presenter = presenter
        // Applies the binding at once so the layout has its presenter before the saved values are
        // restored below.
        mBiding.executePendingBindings()
        //init page margin, with the reader's default
        pageMargin = Hawk.get(SharePrefs.SETTING_PAGE_MARGIN.value,5)
        updatePageMarginText()
        applyPageMarginHeight()
        //=====update cache size
        updateCacheSize()

        //init reading mode
        val currentReadingMode = Hawk.get(SharePrefs.SETTING_READING_MODE.value,ReadingMode.CONTINUOUS_SCROLL)
        // Checks the radio button for the stored mode. Continuous scroll is used when nothing has
        // been saved.
        when(currentReadingMode){
            ReadingMode.CONTINUOUS_SCROLL ->{mBiding.rdContinuousScroll.isChecked =true}
            ReadingMode.PAGINATED ->{mBiding.rdPaginated.isChecked = true}
        }

        val currentReadingDirection = Hawk.get(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)
        when(currentReadingDirection){
            ReadingDirection.UP_TO_DOWN ->{mBiding.rdUpToDown.isChecked = true}
            ReadingDirection.LEFT_TO_RIGHT ->{mBiding.rdLeftToRight.isChecked =  true}
            ReadingDirection.RIGHT_TO_LEFT ->{mBiding.rdRightToLeft.isChecked = true}

        }

        val currentAppColor = Hawk.get(SharePrefs.SETTING_APP_COLOR.value,AppColor.ORANGE)
        // Preselects the stored color in the picker, with orange when nothing has been saved.
        mBiding.appColorOptions.initWithAppColor(currentAppColor)

        //init them
        val currentTheme = Hawk.get(SharePrefs.SETTING_APP_THEME.value,AppTheme.LIGHT)
        // Detached first so that checking the stored theme does not run themeListener, which would
        // save the theme again and open the restart dialog.
        mBiding.rgAppTheme.setOnCheckedChangeListener(null)
        when(currentTheme){
            AppTheme.DARK ->{
                mBiding.rdAppThemeDark.isChecked =true
            }
            AppTheme.LIGHT ->{
                mBiding.rdAppThemLight.isChecked = true
            }
        }
        // On a first pass this is still null, and initListener attaches the listener itself.
        if(themeListener !=null){
            mBiding.rgAppTheme.setOnCheckedChangeListener(themeListener)
        }

        //init download location
        val currentLocation = Hawk.get(SharePrefs.DOWNLOAD_LOCATION.value,FileController.instance.defaultLocation)
        // Internal storage is checked only when the stored path equals FileController's default.
        // Any other stored path checks the external option.
        setDownloadLocationChecked(currentLocation == FileController.instance.defaultLocation)
    }

    override fun initListener() {
        mBiding.appColorOptions.setListener(object : AppColorOptions.AppColorOptionsListener{
            override fun onColorClicked(appColor: AppColor) {
                newAppColor = appColor
                // The apply button shows only when the chosen color differs from the saved one.
                if(appColor == currentAppColor){
                    mBiding.btnApply.visibility = View.INVISIBLE
                }else{
                    mBiding.btnApply.visibility = View.VISIBLE
                }
            }
        })
        downloadLocationListener =  object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
                // The decision depends on whether a download is running, and the answer arrives in
                // this callback.
                DownloadController.instance.isDownload(object : DownloadController.DownloadStatusListener{
                    override fun isDownloading(download: Boolean) {
                        if(download){
                            SnackBarUtils.showGeneralNotify(context,R.string.notify_wait_download_finish)
                            // While a download runs, the selection is put back to match the stored
                            // location. setDownloadLocationChecked detaches this listener first,
                            // so the revert does not re-enter it.
                            val currentLocation = Hawk.get(SharePrefs.DOWNLOAD_LOCATION.value,FileController.instance.defaultLocation)
                            val oldDownloadLocation = currentLocation == FileController.instance.defaultLocation
                            setDownloadLocationChecked(oldDownloadLocation)
                        }else{
                            // The external button asks for isInternal = false and the internal
                            // button for true. No change is made until the dialog is answered.
                            when(checkedId){
                                R.id.rd_external_storage ->{
                                    showConfirmChangeDownloadLocation(false)
                                }
                                R.id.rd_internal_storage ->{
                                    showConfirmChangeDownloadLocation(true)
                                }
                            }
                        }
                    }
                })
            }
        }
        mBiding.rgDownloadLocation.setOnCheckedChangeListener(downloadLocationListener)

        //init theme
        themeListener = object : RadioGroup.OnCheckedChangeListener{
            // Each branch saves the theme and records the event before asking about a restart.
            // Because the value is already stored, answering "next time" still keeps the new
            // theme.
            override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.rd_app_them_light ->{
                        Hawk.put(SharePrefs.SETTING_APP_THEME.value,AppTheme.LIGHT)
                        TrackingEvent.instance.changeTheme(AppTheme.LIGHT.name)
                        baseActivity?.let {
                            val msg = it.getString(R.string.setting_app_color_msg)
                            val cancelTitle  =it.getString(R.string.setting_next_time)
                            val confirmTitle =it.getString(R.string.setting_now)
                            // The answer is passed to ThemeApplyCallback, built with this
                            // fragment.
                            DialogUtils.showConfirmDialog(it,msg,cancelTitle,confirmTitle,
                                ThemeApplyCallback(this@SettingFragment)
                            )
                        }
                    }
                    R.id.rd_app_theme_dark -> {
                        Hawk.put(SharePrefs.SETTING_APP_THEME.value, AppTheme.DARK)
                        TrackingEvent.instance.changeTheme(AppTheme.DARK.name)
                        baseActivity?.let {
                            val msg = it.getString(R.string.setting_app_color_msg)
                            val cancelTitle = it.getString(R.string.setting_next_time)
                            val confirmTitle = it.getString(R.string.setting_now)
                            DialogUtils.showConfirmDialog(
                                it,
                                msg,
                                cancelTitle,
                                confirmTitle,
                                ThemeApplyCallback(this@SettingFragment)
                            )
                        }
                    }
                }
            }
        }
        mBiding.rgAppTheme.setOnCheckedChangeListener(themeListener)
    }

    /**
     * Checks internal storage when true and external when false, with the listener detached so no
     * confirm dialog opens. The listener is reattached only once initListener has created it.
     */
    fun setDownloadLocationChecked(checked :Boolean){
        mBiding.rgDownloadLocation.setOnCheckedChangeListener(null)
            if(checked) mBiding.rdInternalStorage.isChecked =true
            else mBiding.rdExternalStorage.isChecked = true

        if(downloadLocationListener != null) mBiding.rgDownloadLocation.setOnCheckedChangeListener(downloadLocationListener)
    }
    override fun onConfigurationChanged() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun increasePageMargin() {
        // The upper bound is inclusive of 30. At 30 a tap does nothing, and at 29 it goes to 30
        // and is saved.
        if(pageMargin < 30){
            pageMargin++
            updatePageMarginText()
            applyPageMarginHeight()
            Hawk.put(SharePrefs.SETTING_PAGE_MARGIN.value,pageMargin)
        }
    }

    override fun decreasePageMargin() {
        // Stops at 0, so the value never turns negative and the demo view height stays
        // non-negative.
        if(pageMargin > 0){
            pageMargin--
            updatePageMarginText()
            applyPageMarginHeight()
            Hawk.put(SharePrefs.SETTING_PAGE_MARGIN.value,pageMargin)
        }
    }

    fun updatePageMarginText(){
        mBiding.tvPageMarginValue.text = pageMargin.toString()
    }
    fun applyPageMarginHeight(){
        // The margin value is used directly as a pixel height for the preview view. requestLayout
        // makes the changed params take effect.
        mBiding.vMarginDemo.layoutParams.height = pageMargin
        mBiding.vMarginDemo.requestLayout()
    }

    /**
     * Only stores the value. The reader reads it from the same key.
     */
    override fun onReadingDirectionChange(readingDirection: ReadingDirection) {
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value,readingDirection)
    }

    override fun onReadingModeChange(readingMode: ReadingMode) {
        Hawk.put(SharePrefs.SETTING_READING_MODE.value,readingMode)
    }

    override fun onApplyAppColorChange() {
        // Saved before the dialog, so currentAppColor already returns the new color whether the
        // user chooses now or next time.
        Hawk.put(SharePrefs.SETTING_APP_COLOR.value,newAppColor)
        TrackingEvent.instance.changeColor(newAppColor?.name)
        baseActivity?.let {
            val msg = it.getString(R.string.setting_app_color_msg)
            val cancelTitle  =it.getString(R.string.setting_next_time)
            val confirmTitle =it.getString(R.string.setting_now)
            // "Now" restarts the activity so the color is applied. "Next time" only hides the
            // apply button, since the choice is already stored.
            DialogUtils.showConfirmDialog(it,msg,cancelTitle,confirmTitle,{isOK ->
                if(isOK) UIUtils.restartActivity(baseActivity) else mBiding.btnApply.visibility = View.INVISIBLE
            })
        }
    }
    fun showConfirmChangeDownloadLocation(isInternal : Boolean){
        baseActivity?.let {
            val msg = it.getString(R.string.notify_moving_downloaded_manga)
            val cancelTitle  = it.getString(R.string.dialog_confirm_cancel)
            val confirmTitle = it.getString(R.string.dialog_confirm_ok)
            // On OK the new base path is built and the files are moved. On cancel the radio
            // selection goes back to what it was.
            DialogUtils.showConfirmDialog(it,msg,cancelTitle,confirmTitle, { isOK ->
                if (isOK){
                    val path = if (isInternal){ // if choose internal
                        it.cacheDir.path
                    }else{ // if choose external
                        // Uses the last cache directory, which on a device with two volumes is
                        // index 1, the second volume. If that entry's path is null or empty,
                        // internal cacheDir is used instead.
                        val index = (it.externalCacheDirs?.size ?:0)-1
                        if(it.externalCacheDirs?.get(index)?.path.isNullOrEmpty()){ //if external not available
                            it.cacheDir.path
                        }else{
                            it.externalCacheDirs?.get(index)?.path!!
                        }
                    }
                    // Downloaded chapter images go into a chapter_images folder under the chosen
                    // base path.
                    val imagePath = path + "/chapter_images/"

                    // The old location must be read before the new path is stored below, because
                    // changeLocation needs both.
                    val currentCachePath = Hawk.get(SharePrefs.DOWNLOAD_LOCATION.value,FileController.instance.defaultLocation)
                    FileController.instance.imageCachePath = imagePath
                    FileController.instance.changeLocation(currentCachePath,path)
                    // Stored only after FileController has been pointed at the new folder and
                    // asked to move the files.
                    Hawk.put(SharePrefs.DOWNLOAD_LOCATION.value,imagePath)

                }else{ // if canceled back to current option
                    // Passing !isInternal checks the opposite of what the user picked. For
                    // example, cancelling a switch to internal rechecks external.
                    setDownloadLocationChecked(!isInternal)
                }
            })
        }
    }

    override fun updateCacheSize() {
        // The cache size is inserted into the string resource's format argument by getString, and
        // the result is then set on the description text.
        val localCacheDescriptionRawText = getString(R.string.setting_free_up_space_on_the_storage, FileController.instance.cacheSize)
        val localCacheDescriptionFormatedMsg = String.format(localCacheDescriptionRawText)
        mBiding.tvClearLocalCacheDescription.text = localCacheDescriptionFormatedMsg
        //-----clear downloaded Image cache
        val localDownloadCacheDescriptionRawText = getString(R.string.setting_clear_downloaded_manga, FileController.instance.cacheImageSize)
        val localDownloadCacheDescriptionFormatedMsg = String.format(localDownloadCacheDescriptionRawText)
        mBiding.tvClearDownloadDescription.text = localDownloadCacheDescriptionFormatedMsg
    }

    override fun displayDisclaimerDialog() {
        val title = getString(R.string.notify_disclaimer_title)
        val msg = getString(R.string.notify_disclaimer_msg_full)
        // Shows the full disclaimer with an empty lambda as its callback, so closing it runs no
        // action.
        DialogUtils.showConfirmDialogWithTitle(context,title,msg,"",false){}
    }

}
