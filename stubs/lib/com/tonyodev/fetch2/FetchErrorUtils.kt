// Stands in for Fetch2: maps a failure message to a Fetch Error.
package com.tonyodev.fetch2

object FetchErrorUtils {
    @JvmStatic
    fun getErrorFromMessage(message: String?): Error = when {
        message == null -> Error.UNKNOWN
        message.startsWith("HTTP ") -> Error.REQUEST_NOT_SUCCESSFUL
        message.contains("timeout", true) || message.contains("timed out", true) -> Error.CONNECTION_TIMED_OUT
        message.contains("resolve host", true) || message.contains("No address associated", true) -> Error.UNKNOWN_HOST
        else -> Error.UNKNOWN
    }
}
