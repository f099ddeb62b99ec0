/*
 * Defines a custom javax.inject scope annotation that is kept at runtime.
 */
package com.brirobex.mangaapp.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomScope
