// Stands in for Fetch2: the state of one enqueued request, as the listeners and queries see it.
package com.tonyodev.fetch2

interface Download {
    val id: Int
    val url: String
    val file: String
    val group: Int
    val status: Status
    val progress: Int
    val error: Error
}
