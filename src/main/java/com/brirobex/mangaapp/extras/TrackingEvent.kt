/*
 * Sends app analytics events to two services, the Facebook AppEventsLogger and Firebase Analytics,
 * through one lazily created shared instance. Each method builds an optional Bundle from Constants
 * keys, then logs the same event name and Bundle to both loggers in turn, skipping any logger
 * whose field is null. Both loggers are built from MyApplication's application context while the
 * instance is being constructed, so the application object must exist before instance is first
 * read. When a nullable argument is null, most methods leave it out of the Bundle instead of
 * storing it.
 */
package com.brirobex.mangaapp.extras

import android.os.Bundle

import com.brirobex.mangaapp.MyApplication
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

class TrackingEvent {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still get a single
         * object; SingletonHolder is not touched until that first read.
         */
        private val instanceLazy = lazy { SingletonHolder.instance }
        val instance: TrackingEvent
            get() = instanceLazy.value

        /**
         * The property getter already has the JVM name getInstance, so this function is renamed to
         * instance() for Java callers; both return the same object.
         */
        @JvmName("instance") fun getInstance(): TrackingEvent = instance
    }

    private object SingletonHolder {
        val instance: TrackingEvent = TrackingEvent()
    }

    /**
     * Created during construction, before the init block runs. Because it is a nullable var, it
     * can be set to null, and after that each ?. call on it is silently skipped.
     */
    var appEventsLogger: AppEventsLogger? =
        AppEventsLogger.newLogger(MyApplication.instance().applicationContext)
    var firebaseAnalytics: FirebaseAnalytics? = null

    init {
        val appLocale = Locale.getDefault()
        appLocale.country

        // Assigned in init rather than at its declaration, so firebaseAnalytics is null only until
        // the constructor finishes.
        firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance().applicationContext)
    }

    /**
     * The title goes into the Bundle only when it is non-null; the manga source is always added.
     */
    fun viewManga(title: String?, mangaSource: String) {
        val params = Bundle()
        if (title != null) {
            params.putString(Constants.TRACKING_EVENT_TITLE, title)
        }
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_VIEW_MANGA, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_VIEW_MANGA, params)
    }

    /**
     * A no-parameter event: the Facebook logger gets just the name, and Firebase gets a null
     * Bundle.
     */
    fun viewChapter() {
        appEventsLogger?.logEvent(Constants.TRACKING_VIEW_CHAPTER)
        firebaseAnalytics?.logEvent(Constants.TRACKING_VIEW_CHAPTER, null)
    }

    fun viewHistoryManga() {
        appEventsLogger?.logEvent(Constants.TRACKING_HISTORY_MANGA)
        firebaseAnalytics?.logEvent(Constants.TRACKING_HISTORY_MANGA, null)
    }

    fun viewFavoriteManga() {
        appEventsLogger?.logEvent(Constants.TRACKING_FAVORITE_MANGA)
        firebaseAnalytics?.logEvent(Constants.TRACKING_FAVORITE_MANGA, null)
    }

    fun viewDownloadManga() {
        appEventsLogger?.logEvent(Constants.TRACKING_DOWNLOAD_MANGA)
        firebaseAnalytics?.logEvent(Constants.TRACKING_DOWNLOAD_MANGA, null)
    }

    /**
     * This and the next four methods follow one pattern: a Bundle holding only manga_source,
     * logged under a different event name.
     */
    fun viewAllManga(mangaSource: String) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_ALL_MANGA, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_ALL_MANGA, params)
    }

    fun viewLatestManga(mangaSource: String) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_LATEST_MANGA, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_LATEST_MANGA, params)
    }

    fun viewPopularManga(mangaSource: String) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_POPULAR_MANGA, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_POPULAR_MANGA, params)
    }

    fun viewNewestManga(mangaSource: String) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_NEWEST_MANGA, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_NEWEST_MANGA, params)
    }

    fun viewCompletedManga(mangaSource: String) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_COMPLETED_MANGA, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_COMPLETED_MANGA, params)
    }

    fun viewCategoryManga() {
        appEventsLogger?.logEvent(Constants.TRACKING_CATEGORY_MANGA)
        firebaseAnalytics?.logEvent(Constants.TRACKING_CATEGORY_MANGA, null)
    }

    /**
     * For example, count 5 with a null source gives a Bundle holding only count=5; a non-null
     * source adds manga_source.
     */
    fun downloadChapters(count: Int, mangaSource: String?) {
        val params = Bundle()
        params.putInt(Constants.TRACKING_EVENT_COUNT, count)
        if (mangaSource != null) {
            params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        }
        appEventsLogger?.logEvent(Constants.TRACKING_DOWNLOAD_CHAPTERS, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_DOWNLOAD_CHAPTERS, params)
    }

    /**
     * Unlike downloadChapters, mangaSource is put without a null check, so a null source is stored
     * as a null value under manga_source.
     */
    fun downloadChaptersFail(error: String, mangaSource: String?) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_ERROR, error)
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_DOWNLOAD_CHAPTERS_FAIL, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_DOWNLOAD_CHAPTERS_FAIL, params)
    }

    fun searchManga(searchText: String, mangaSource: String) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_SEARCH, searchText)
        params.putString(Constants.TRACKING_EVENT_MANGA_SOURCE, mangaSource)
        appEventsLogger?.logEvent(Constants.TRACKING_SEARCH_MANGA, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_SEARCH_MANGA, params)
    }

    fun unknownError(error: String?) {
        val params = Bundle()
        if (error != null) {
            params.putString(Constants.TRACKING_EVENT_ERROR, error)
        }
        appEventsLogger?.logEvent(Constants.TRACKING_UNKNOWN_ERROR, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_UNKNOWN_ERROR, params)
    }

    /**
     * The key holds the source name itself: source "abc" gives the key source_abc with value abc,
     * so each source reports under its own key. The error is added only when non-null.
     */
    fun loadFail(error: String?, source: String) {
        val params = Bundle()
        params.putString("${Constants.TRACKING_EVENT_SOURCE}_$source", source)
        if (error != null) {
            params.putString(Constants.TRACKING_EVENT_ERROR, error)
        }
        appEventsLogger?.logEvent(Constants.TRACKING_LOAD_FAIL, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_LOAD_FAIL, params)
    }

    /**
     * This uses the same per-source key as loadFail, for example source_abc=abc, with no other
     * parameters.
     */
    fun sourcePrefer(source: String) {
        val params = Bundle()
        params.putString("${Constants.TRACKING_EVENT_SOURCE}_$source", source)
        appEventsLogger?.logEvent(Constants.TRACKING_SOURCE_PREFER, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_SOURCE_PREFER, params)
    }

    /**
     * A theme change is logged under the event name them_mode, with the theme string under the key
     * theme.
     */
    fun changeTheme(theme: String) {
        val params = Bundle()
        params.putString(Constants.TRACKING_EVENT_THEME, theme)
        appEventsLogger?.logEvent(Constants.TRACKING_THEM_MODE, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_THEM_MODE, params)
    }

    /**
     * When the color is null, an event with an empty Bundle is still logged to both services.
     */
    fun changeColor(color: String?) {
        val params = Bundle()
        if (color != null) {
            params.putString(Constants.TRACKING_EVENT_COLOR, color)
        }
        appEventsLogger?.logEvent(Constants.TRACKING_THEM_COLOR, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_THEM_COLOR, params)
    }

    /**
     * The title is added only when it is non-null, so a null title still logs add_favorite with an
     * empty Bundle.
     */
    fun addFavorite(title: String?) {
        val params = Bundle()
        if (title != null) {
            params.putString(Constants.TRACKING_EVENT_TITLE, title)
        }
        appEventsLogger?.logEvent(Constants.TRACKING_ADD_FAVORITE, params)
        firebaseAnalytics?.logEvent(Constants.TRACKING_ADD_FAVORITE, params)
    }
}
