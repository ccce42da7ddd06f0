/*
 * Holds the Application for framework code that has no Context at hand. BaseApp.onCreate sets it
 * before anything else reads it.
 */
package com.draletec.zhxf.core.base

import android.app.Application

object Ktx {
    lateinit var app: Application
}
