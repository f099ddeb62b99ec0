package com.brirobex.mangaapp.di.module

import com.halcyon.logger.ILogger

// Discards all HTTP log output.
object SilentLogger : ILogger {
    /**
     * Empty body, so every message, including null, is ignored.
     */
    override fun log(message: String?) {
    }
}
