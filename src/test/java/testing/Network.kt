package testing

import app.net.ServerSetting
import com.draletec.zhxf.core.app.ProjectInit
import org.robolectric.RuntimeEnvironment

/**
 * Configures the framework's network as XfApplication does, with the server setting pointed at the backend
 * replacement. The OkHttp client is built once per Robolectric sandbox, from the interceptors configured when
 * the first request goes out, so every test that sends requests should configure through here.
 */
fun configureNetwork() {
    Backend.server
    val init = ProjectInit.init(RuntimeEnvironment.getApplication())
        .withApiHost("http://server.example:19898/")
        .setDeBug(false)
        .setTokenInvalidCode(401)
        .enableHttpDns(false)
        .configure()
    if (ServerSetting !in init.interceptor) init.withInterceptor(ServerSetting)
}
