// Stands in for Fetch2 (fetch2core): the logger Fetch writes to.
package com.tonyodev.fetch2core

interface Logger {
    fun d(message: String)
    fun e(message: String, throwable: Throwable)
}
