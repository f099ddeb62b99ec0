package com.brirobex.mangaapp.extras

/**
 * Every outside address is read through here. With the system property mangaapp.server set,
 * "scheme://host/path" becomes "<server>/host/path"; unset, the address is kept as it is.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("mangaapp.server")?.trimEnd('/')
    if (server.isNullOrEmpty() || url.startsWith(server)) return url
    return server + "/" + url.substringAfter("://")
}
