package com.brirobex.mangaapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    /**
     * One id per calendar day, e.g. "20200610".
     */
    fun getDateId(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /**
     * A null time gives an empty string.
     */
    fun getDateTimeFromMilliseconds(milliseconds: Double?): String {
        if (milliseconds == null) return ""
        return SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(milliseconds.toLong()))
    }

    /**
     * Reads the MangaHub date strings, ISO-8601 in UTC such as "2020-06-10T12:34:56.000Z".
     */
    @Throws(ParseException::class)
    fun convertTimeStringToMilliseconds(date: String): Double {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(date)!!.time.toDouble()
    }
}
