// Stands in for Fetch2: the download manager the app enqueues requests on.
package com.tonyodev.fetch2

import com.tonyodev.fetch2.fetch.FetchImpl
import com.tonyodev.fetch2core.Func

interface Fetch {
    fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun enqueue(requests: List<Request>, func: Func<List<Pair<Request, Error>>>?): Fetch
    fun getDownloadsWithStatus(statuses: List<Status>, func: Func<List<Download>>): Fetch

    companion object {
        /** A new instance each call; instances of one namespace share their downloads. */
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}
