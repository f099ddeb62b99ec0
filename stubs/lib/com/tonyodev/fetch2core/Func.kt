// Stands in for Fetch2 (fetch2core): the callback that receives a Fetch result.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}
