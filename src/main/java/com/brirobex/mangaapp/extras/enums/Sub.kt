/*
 * Constants carrying string values, such as checkin for JOIN_EVENT_DAY.
 */
package com.brirobex.mangaapp.extras.enums

enum class Sub (val value: String) {
    DEVICES("devices"),
    AUTHENETICATE_MAIL("authenticateEmail"),
    JOIN_EVENT_DAY("checkin");
}
