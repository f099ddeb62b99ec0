/*
 * Holds app-wide compile-time constants: a cache path segment, a day count, URLs, request codes
 * for activity results, event-bus keys, and analytics event names and parameter keys.
 * TrackingEvent takes its event names and Bundle keys from the TRACKING_ values here. Because
 * every member is const, its value is copied into each call site when compiled.
 */
package com.brirobex.mangaapp.extras

object Constants {
    const val CACHE = "/cache/"
    const val NEW_CHAPTER_DAY_COUNT = 7

    const val FILTER_MANGA_URL = "http://manga.example/manga_controller.json"

    /**
     * The four request codes run from 1000 to 1003 and must stay distinct, because a result
     * callback tells requests apart only by this number.
     */
    const val REQUEST_CODE_RESULT_LOCATION_PERMISSION = 1000
    const val REQUEST_CODE_RESULT_LOCATION_ON_OFF = 1001
    const val EX_FILE_PICKER_BACKUP_RESULT = 1002
    const val EX_FILE_PICKER_RESTORE_RESULT = 1003
    /**
     * Event-bus keys are plain strings, so the sender and the receiver must use the same constant;
     * a difference in spelling or case means the event is never delivered.
     */
    const val EVENT_BUS_CLICK_BTN_CONTINUE_READING = "EVENT_BUS_CLICK_BTN_CONTINUE_READING"
    const val EVENT_BUS_DISPLAY_BTN_CONTINUE_READING = "EVENT_BUS_DISPLAY_BTN_CONTINUE_READING"
    const val EVENT_BUS_UPDATE_BACKUP_PATH = "EVENT_BUS_UPDATE_BACKUP_PATH"
    const val EVENT_BUS_UPDATE_RESTORE_PATH = "EVENT_BUS_UPDATE_RESTORE_PATH"
    const val MEMORY_RECOMMEND = 800
    const val PRIVACY = "https://privacy.example/privacy-policy"

    /**
     * Unlike the keys around it, this value is lowercase, so always compare against the constant
     * rather than retyping the text.
     */
    const val EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS = "event_bus_update_chapter_download_status"
    const val EVENT_BUS_REFRESH_FAVORITE = "EVENT_BUS_REFRESH_FAVORITE"
    const val EVENT_BUS_REFRESH_DETAIL = "EVENT_BUS_REFRESH_DETAIL"

    /**
     * Event names; TrackingEvent passes each one as the first argument to both analytics loggers.
     */
    const val TRACKING_VIEW_MANGA = "view_manga"
    const val TRACKING_VIEW_CHAPTER = "view_chapter"
    const val TRACKING_HISTORY_MANGA = "history_manga"
    const val TRACKING_FAVORITE_MANGA = "favorite_manga"
    const val TRACKING_DOWNLOAD_MANGA = "download_manga"
    const val TRACKING_ALL_MANGA = "all_manga"
    const val TRACKING_LATEST_MANGA = "latest_manga"
    const val TRACKING_POPULAR_MANGA = "popular_manga"
    const val TRACKING_NEWEST_MANGA = "newest_manga"
    const val TRACKING_COMPLETED_MANGA = "completed_manga"
    const val TRACKING_CATEGORY_MANGA = "category_manga"
    const val TRACKING_DOWNLOAD_CHAPTERS = "download_chapters"
    const val TRACKING_DOWNLOAD_CHAPTERS_FAIL = "download_chapters_fail"
    const val TRACKING_SEARCH_MANGA = "search_manga"
    const val TRACKING_UNKNOWN_ERROR = "unknown_error"
    const val TRACKING_LOAD_FAIL = "load_fail"
    const val TRACKING_SOURCE_PREFER = "source_prefer"
    /**
     * These keep the spelling THEM: changeTheme logs TRACKING_THEM_MODE and changeColor logs
     * TRACKING_THEM_COLOR.
     */
    const val TRACKING_THEM_MODE = "them_mode"
    const val TRACKING_THEM_COLOR = "them_color"
    const val TRACKING_ADD_FAVORITE = "add_favorite"

    /**
     * Parameter keys inside an event's Bundle. TRACKING_EVENT_SOURCE is not used on its own;
     * loadFail and sourcePrefer use it as a prefix joined to the source name.
     */
    const val TRACKING_EVENT_ERROR = "error"
    const val TRACKING_EVENT_COUNT = "count"
    const val TRACKING_EVENT_TITLE = "title"
    const val TRACKING_EVENT_MESSAGE = "message"
    const val TRACKING_EVENT_SOURCE = "source"
    const val TRACKING_EVENT_MANGA_SOURCE = "manga_source"
    const val TRACKING_EVENT_SEARCH = "search_content"
    const val TRACKING_EVENT_THEME = "theme"
    const val TRACKING_EVENT_COLOR = "color"
}
