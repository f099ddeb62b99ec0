/*
 * Holds the process-wide Application object, reachable through the companion's instance(), which
 * the init block sets before onCreate runs. onCreate sets up Bridge, Hawk storage, ViewPump fonts,
 * Logger, the RxJava error handler and OneSignal push, builds the Dagger component, then parses a
 * bundled JSON controller config into mangaController. The other members answer questions from
 * that config: the update URL, whether an app update is needed, whether a manga source is switched
 * on, and whether a manga id is listed as legal. While mangaController is null, for example after
 * a parse failure, each of these queries returns null or false.
 */
package com.brirobex.mangaapp

import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.brirobex.mangaapp.di.component.AppComponent
import com.brirobex.mangaapp.di.component.DaggerAppComponent
import com.brirobex.mangaapp.di.module.AppModule
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.onesignal.MyNotificationOpenedHandler
import com.brirobex.mangaapp.extras.onesignal.MyNotificationReceivedHandler
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.model.response.MangaControllerResponse
import com.brirobex.mangaapp.utils.StringUtils
import com.brirobex.mangaapp.utils.UIUtils
import com.google.gson.Gson
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.InputStreamReader

class MyApplication : MultiDexApplication() {
    init {
        // The init block runs while the object is being constructed, so instance() works as soon
        // as the Application exists, even before onCreate.
        myApplication = this
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit  var appComponent: AppComponent

    var token: String? = null
    var mangaController: MangaControllerResponse? = null
    var randomUI: String? = StringUtils.randomDouble


    /**
     * Non-null only when the config has an update block whose isUseUrl is exactly true; a null
     * isUseUrl counts as false.
     */
    val updateUrl: String?
        get() = if (mangaController?.update != null && mangaController?.update?.isUseUrl == true) {
            mangaController?.update?.url
        } else null

     /**
      * If the config has a versionCodeApply list that does not contain 3, every id is legal, even
      * null. Otherwise the id must match an entry in the list for mangaSource. Example:
      * versionCodeApply [1, 2] gives true for any id; [3] with mangaHub ids ["a"] gives true for
      * "a" and false for "b".
      */
     fun isLegalManga(id: String?, mangaSource: MangaSource): Boolean {
        if (mangaController?.mangaLegal != null) {
            if (mangaController?.mangaLegal?.versionCodeApply != null) {
                if (!mangaController?.mangaLegal?.versionCodeApply?.contains(3)!!) {
                    return true
                }
            }
        }
        // A null id, or a source whose list is missing or empty, falls through to false.
        if (id != null) {
            when (mangaSource) {
                MangaSource.MangaHub -> if (mangaController?.mangaLegal?.mangaHub != null) {
                    if (mangaController?.mangaLegal?.mangaHub?.size!! > 0) {
                        for (item in mangaController?.mangaLegal?.mangaHub!!) {
                            if (item.id == id) {
                                return true
                            }
                        }
                    }
                }
                MangaSource.MangaInn -> if (mangaController?.mangaLegal?.mangaInn != null) {
                    if (mangaController?.mangaLegal?.mangaInn?.size!! > 0) {
                        for (item in mangaController?.mangaLegal?.mangaInn!!) {
                            if (item.id == id) {
                                return true
                            }
                        }
                    }
                }
                MangaSource.MangaBulu -> if (mangaController?.mangaLegal?.mangaBulu != null) {
                    if (mangaController?.mangaLegal?.mangaBulu?.size!! > 0) {
                        for (item in mangaController?.mangaLegal?.mangaBulu!!) {
                            if (item.id == id) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns the config flag for the given source; with no mangaSourceControl block the answer is
     * false.
     */
    fun isMangaSourceEnable(mangaSource: MangaSource): Boolean {
        when (mangaSource) {
            MangaSource.MangaHub -> if (mangaController?.mangaSourceControl != null) {
                return mangaController?.mangaSourceControl?.mangaHub!!
            }
            MangaSource.MangaInn -> if (mangaController?.mangaSourceControl != null) {
                return mangaController?.mangaSourceControl?.mangaInn!!
            }
            MangaSource.MangaBulu -> if (mangaController?.mangaSourceControl != null) {
                return mangaController?.mangaSourceControl?.mangaBulu!!
            }
        }
        return false
    }

    /**
     * With no update block the value compared is 0, so the result is false; newest_version 4 gives
     * true and 3 gives false.
     */
    val isNeedUpdateApp: Boolean
        get() = (if (mangaController?.update != null) mangaController?.update?.newest_version else 0)!! > 3

    override fun onCreate() {
        super.onCreate()
        // Initialize
        Bridge.initialize(this, object : SavedStateHandler {
            override fun saveInstanceState(target: Any, state: Bundle) {

            }

            override fun restoreInstanceState(target: Any, state: Bundle?) {

            }
        })
        // Hawk needs init(...).build() before any get or put, so it runs ahead of the component
        // and theme setup below.
        Hawk.init(this).build()
        // Calligraphy makes Roboto Regular the default font for inflated text, and layouts can
        // pick another font through the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build())

        //Remove Spam error log
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
        // With this no-op handler, errors RxJava cannot deliver to a subscriber are dropped
        // instead of being rethrown on the current thread.
        RxJavaPlugins.setErrorHandler { }
        // OneSignalManager
        OneSignal.enableVibrate(true)
        OneSignal.enableSound(true)
        OneSignal.setSubscription(true)
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications. Open and receive events go to the two handler classes.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(MyNotificationOpenedHandler())//action when clicked notification
                .setNotificationReceivedHandler(MyNotificationReceivedHandler())//action when show notification
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init()

        appComponent = DaggerAppComponent.
                builder().
                appModule(AppModule(this)).
                build()
        appComponent.inject(this)
        try {
            // reader.use closes the stream even if Gson throws; any failure goes to ErrorHandler
            // and leaves mangaController null.
            val reader = BufferedReader(InputStreamReader(resources.openRawResource(R.raw.aizor_manga_controller)))
            mangaController = reader.use { Gson().fromJson(it, MangaControllerResponse::class.java) }
        } catch (e: Exception) {
            ErrorHandler.showError(e, this)
        }

        UIUtils.setAppTheme()
    }

    companion object {
        private lateinit var myApplication: MyApplication

        /**
         * Returns the object stored by the init block, so any code in the process can reach the
         * application without a Context.
         */
        fun instance(): MyApplication = myApplication
    }
}
