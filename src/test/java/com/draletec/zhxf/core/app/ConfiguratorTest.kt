/*
 * Tests ProjectInit's configuration: reads fail until configure() has run, then give the defaults,
 * and repeated debug settings still add one log interceptor.
 */
package com.draletec.zhxf.core.app

import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.net.interceptor.logging.LogInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Runs on the plain BaseApp as the Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ConfiguratorTest {

    @Test
    fun readsFailUntilConfiguredThenGiveDefaultsAndOneLogInterceptor() {
        // Up to here only the host is set, and configure() has not been called.
        val chain = ProjectInit.init(RuntimeEnvironment.getApplication()).withApiHost("http://127.0.0.1/")
        assertEquals("Configuration is not ready,call configure()",
            runCatching { ProjectInit.tokenInvalidToken }.exceptionOrNull()?.message)
        // setDeBug twice, to check that the second call adds no second LogInterceptor.
        chain.setDeBug(true).setDeBug(true).configure()
        assertEquals(-235, ProjectInit.tokenInvalidToken)
        assertFalse(ProjectInit.httpDnsEnable)
        assertFalse(ProjectInit.getSSLEnable())
        assertEquals(60L, Configurator.getConfiguration<Long>(ConfigKey.SERVICE_CONNECT_TIME))
        assertEquals(1, ProjectInit.interceptor.count { it is LogInterceptor })
        // A key that was never set fails with its name in the message instead of giving a default.
        assertEquals("${ConfigKey.DBVERSION} IS NULL",
            runCatching { ProjectInit.getConfiguration(ConfigKey.DBVERSION) }.exceptionOrNull()?.message)
    }
}
