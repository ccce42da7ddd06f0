/*
 * Entry point of the framework's settings: init stores the application context and hands back
 * Configurator for the chained builder calls; the readers go through Configurator, so they throw
 * until configure() has run.
 */
package com.draletec.zhxf.core.app

import android.content.Context
import okhttp3.Interceptor

object ProjectInit {

    fun init(context: Context): Configurator {
        Configurator.configs[ConfigKey.APPLICATION_CONTEXT] = context.applicationContext
        return Configurator
    }

    fun getConfiguration(key: Any): Any = Configurator.getConfiguration(key)

    val interceptor: ArrayList<Interceptor>
        get() = Configurator.interceptor

    fun getSSLEnable(): Boolean = Configurator.getConfiguration(ConfigKey.SSL)

    val httpDnsEnable: Boolean
        get() = Configurator.getConfiguration(ConfigKey.HTTPDNS)

    val tokenInvalidToken: Int
        get() = Configurator.getConfiguration(ConfigKey.TOKEN_INVALID_CODE)
}
