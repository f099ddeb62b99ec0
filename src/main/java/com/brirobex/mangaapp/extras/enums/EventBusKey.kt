/*
 * EventBus keys; each constant's value string equals its name.
 */
package com.brirobex.mangaapp.extras.enums

enum class EventBusKey(val value: String) {
    UPDATE_ACCOUNT_SCREEN("UPDATE_ACCOUNT_SCREEN")
}
