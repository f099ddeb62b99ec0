/*
 * HTTP header names and the Bearer scheme prefix, whose trailing space separates it from a token.
 */
package com.brirobex.mangaapp.extras.enums

class Header {

    enum class HeaderValue (val value: String) {
        AUTHORIZATION("Authorization"),
        USER_AGENT("User-Agent");
    }

    enum class TypeHeader(val value: String) {
        BEARER("Bearer ");
    }
}
