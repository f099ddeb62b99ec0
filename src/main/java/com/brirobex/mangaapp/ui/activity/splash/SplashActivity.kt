/*
 * Launch screen that starts a database sync, fetches the manga controller when online, records
 * once whether the device has enough memory, then routes to the main screen or the source picker.
 * Both success and failure of the fetch end in navigateNext, so a failed request does not block
 * start-up. When offline, a dialog leads straight to MainActivity without the version check.
 */
package com.brirobex.mangaapp.ui.activity.splash

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivity
import com.brirobex.mangaapp.utils.DialogUtils
import com.brirobex.mangaapp.utils.NetworkUtils
import com.brirobex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

class SplashActivity : BaseAppCompatActivity(), SplashActivityListener {

    internal var handler: Handler? = null
    internal val delayMillis = 1000
    lateinit var presenter: SplashActivityPresenter


    override fun setLayout(): Int {
        return 0
    }

    override fun initListener() {

    }

    override fun initUI() {

    }

    override fun initData() {
        presenter = SplashActivityPresenter(this)
        DownloadController.instance.syncDatabaseWithImageFileAsync()
        if (NetworkUtils.isInternetAvailable(this)) {
            presenter.getMangaController()
        } else {
            val title = getString(R.string.notify_no_network_on_start_app)
            val msg = getString(R.string.notify_tips_no_network_on_start_app)
            // Confirming this offline dialog opens MainActivity directly, skipping the
            // saved-version check and therefore the source picker.
            DialogUtils.showConfirmDialog(this, title, msg) {
                startActivityAsRoot(
                    MainActivity::class.java.name, null
                )
            }
        }

        if (!Hawk.contains(SharePrefs.IS_DEVICE_STRONG.value)) {
            // The stored value is true when memory size exceeds MEMORY_RECOMMEND. It is computed once, because
            // later launches already find the key.
            Hawk.put(SharePrefs.IS_DEVICE_STRONG.value, Utils.getMemorySize(this) > Constants.MEMORY_RECOMMEND)
        }
    }

    override fun getMangaControllerSuccess() {
        navigateNext()
    }

    override fun getMangaControllerFailure() {
        navigateNext()
    }

    // Opens the main screen if a source was already picked for this app version, else the source picker
    internal fun navigateNext() {
        // Defaults to 0 when no pick was ever saved, so on a first launch the comparison fails;
        // for example, saved 0 against a current code of 12 opens IxmeVoActivity.
        val versionCodeSavedByUser: Long = Hawk.get<Long>(SharePrefs.IS_NOT_FIRST_VIEW.value, 0L)
        val versionCode = Utils.getVersionCode(this)
        handler = Handler()
        // Routing waits delayMillis, 1000 ms, after the fetch result arrives, and each call
        // replaces the handler kept in the field.
        handler?.postDelayed({
            if (versionCodeSavedByUser == versionCode) {
                startActivityAsRoot(MainActivity::class.java.name,null)
            } else {
                startActivityAsRoot(IxmeVoActivity::class.java.name,null)
            }
        }, delayMillis.toLong())

    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }


}
