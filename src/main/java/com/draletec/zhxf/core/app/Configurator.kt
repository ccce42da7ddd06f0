/*
 * Builds app-wide settings through chained calls that write into one shared map and an interceptor
 * list, then configure() marks them ready. Reads go through getConfiguration and interceptor,
 * which throw while the ready flag is false, so configure must be called before any read.
 */
package com.draletec.zhxf.core.app

import android.util.ArrayMap
import com.draletec.zhxf.core.net.config.dns.DnsHelper
import com.draletec.zhxf.core.net.interceptor.logging.LogInterceptor
import okhttp3.Interceptor

object Configurator {
    val configs = ArrayMap<Any, Any>()
    private val INTERCEPTORS = ArrayList<Interceptor>()

    /**
     * Defaults exist before any builder call, and the ready flag starts false so reads fail until
     * configure.
     */
    init {
        configs[ConfigKey.CONFIG_READY] = false
        configs[ConfigKey.DEBUG] = false
        configs[ConfigKey.SSL] = false
        configs[ConfigKey.HTTPDNS] = false
        configs[ConfigKey.TOKEN_INVALID_CODE] = -235
        configs[ConfigKey.SERVICE_CONNECT_TIME] = 60L
    }

    private fun checkConfiguration() {
        // Only an explicit false throws; a missing flag passes.
        val ready = configs[ConfigKey.CONFIG_READY] as Boolean?
        if (ready != null && !ready) throw RuntimeException("Configuration is not ready,call configure()")
    }

    private fun initDns() {
        // ProjectInit's flag reads the HTTPDNS entry that enableHttpDns stores.
        if (ProjectInit.httpDnsEnable)
            DnsHelper.init()

    }

    fun configure(): Configurator {
        configs[ConfigKey.CONFIG_READY] = true
        initDns()
        return this
    }

    fun withInterceptor(interceptor: Interceptor): Configurator {
        INTERCEPTORS.add(interceptor)
        return this
    }


    fun withApiHost(host: String): Configurator {
        configs[ConfigKey.API_HOST] = host
        return this
    }

    fun withDbVersion(version: Int): Configurator {
        configs[ConfigKey.DBVERSION] = version
        return this
    }


    fun withHeaderToken(token: String): Configurator {
        configs[ConfigKey.HEADERTOKEN] = token
        return this
    }

    fun withHeaderTokenKey(key: String): Configurator {
        ConfigKey.TOKEN_NAME = key
        return this
    }

    fun setDeBug(debug: Boolean): Configurator {
        configs[ConfigKey.DEBUG] = debug
        if (debug && INTERCEPTORS.none { it is LogInterceptor }) {
            // Only the first true call appends a LogInterceptor, so calling twice adds no second one.
            withInterceptor(LogInterceptor())
        }
        return this
    }

    fun setSSLEnable(enable: Boolean): Configurator {
        configs[ConfigKey.SSL] = enable
        return this
    }

    fun setTokenInvalidCode(code: Int): Configurator {
        configs[ConfigKey.TOKEN_INVALID_CODE] = code
        return this
    }

    fun setServerConnectTime(time: Long): Configurator {
        configs[ConfigKey.SERVICE_CONNECT_TIME] = time
        return this
    }

    fun enableHttpDns(enable: Boolean): Configurator {
        configs[ConfigKey.HTTPDNS] = enable
        return this
    }

    fun <T> getConfiguration(key: Any): T {
        checkConfiguration()
        if (configs[key] == null) {
            // A missing key throws rather than returning null; the cast to T is unchecked, so a
            // wrong T fails only where the value is used. For example,
            // getConfiguration<Long>(SERVICE_CONNECT_TIME) gives 60L by default.
            throw NullPointerException("$key IS NULL")
        }
        return configs[key] as T
    }

    val interceptor: ArrayList<Interceptor>
        get() {
            checkConfiguration()
            // Returns the live list, so callers' changes affect every later reader.
            return INTERCEPTORS
        }
}
