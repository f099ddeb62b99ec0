/*
 * Callback pair for one async result: the value or its error.
 */
package com.brirobex.mangaapp.extras.listener

interface SingleResultListener<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
}
