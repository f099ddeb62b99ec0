/*
 * Names preference keys, each a raw string that getValue prefixes with the application's package
 * name. The package name is read once from MyApplication.instance() when the companion is first
 * touched, so that instance must exist before any key is built.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.MyApplication

enum class SharePrefs(internal val value: String) {
    /**
     * The raw strings, not the constant names, form the keys. IS_NOT_FIRST_VIEW, for instance, is
     * stored under show_source_for_version, and editing a string changes the key that getValue
     * returns.
     */
    IS_NOT_FIRST_VIEW("show_source_for_version"),
    IS_SHOWED_COPYRIGHT_CONFIRM("showed_copyright_confirm"),
    IS_SHOWED_SEARCH_HELP("showed_search_help"),
    SHOWED_BULU_MANGA_CONTENT_WARNING("showed_bulu_manga_content_warning"),
    IS_DEVICE_STRONG("is_device_strong"),
    LATEST_MANGA_DISPLAY("latest_manga_display"),
    POPULAR_MANGA_DISPLAY("popular_manga_display"),
    ALL_MANGA_DISPLAY("all_manga_display"),
    COMPLETED_MANGA_DISPLAY("completed_manga_display"),
    NEWEST_MANGA_DISPLAY("newest_manga_display"),
    FAVORITE_DISPLAY("favorite_display"),
    HISTORY_DISPLAY("history_display"),
    DOWNLOAD_DISPLAY("download_display"),
    CATEGORY_DETAILS_DISPLAY("category_details_display"),
    SETTING_PAGE_MARGIN("setting_page_margin"),
    SETTING_READING_MODE("setting_reading_mode"),
    SETTING_READING_DIRECTION("setting_reading_direction"),
    SETTING_APP_COLOR("setting_app_color"),
    SETTING_APP_THEME("setting_app_theme"),
    FAVORITE_MANGA("my_favorite_manga_saved"),
    HISTORY_MANGA("my_history_manga_saved"),
    READ_MANGA_CHAPTER("my_read_manga_chapter"),
    SHOW_ADS_LOGIC("show_ads_logic"),
    LANGUAGE("LANGUAGE"),
    DOWNLOAD_LOCATION("download_location"),
    BACKUP_PATH("BACKUP_PATH"),
    RESTORE_PATH("RESTORE_PATH"),
    SESSION_LOGIN("SESSION_LOGIN"),
    TOKEN_FIREBASE("TOKEN_FIREBASE"),
    PUSH_ID_FIREBASE("PUSH_ID_FIREBASE"),
    OFF_NOTIFY("OFF_NOTIFY");

    // Full preference key: the package name followed by the raw key
    fun getValue(): String = "$PREFIX$value"

    companion object {
        private val packageName = MyApplication.instance().packageName
        /**
         * No separator is inserted. With a package name a.b, SETTING_APP_COLOR.getValue() gives
         * a.bsetting_app_color.
         */
        val PREFIX : String get() = packageName
    }
}
