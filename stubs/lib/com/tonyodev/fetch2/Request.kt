// Stands in for Fetch2: a request to download url into the file at path file.
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    val id = 31 * url.hashCode() + file.hashCode()
    var priority = Priority.NORMAL
    var networkType = NetworkType.ALL
    var groupId = 0
    val headers = LinkedHashMap<String, String>()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}
