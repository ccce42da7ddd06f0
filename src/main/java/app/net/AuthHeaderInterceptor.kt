/*
 * Copies each request and, when the shared view model holds a login token, sets three headers on
 * the copy before passing it on. The view model is fetched lazily on first use.
 */
package app.net

import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp 拦截器：在请求发出前注入认证头(Authorization、BY-Unit、version)
 */
class AuthHeaderInterceptor : Interceptor {

    val appViewModel: AppViewModel by lazy {
        XfApplication.instance.appViewModelProvider.get(AppViewModel::class.java)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // 未登录时不添加认证头
        val loginInfo = appViewModel.userToken.value
        // header() replaces any value the caller already set under the same name.
        if (loginInfo != null) {
            builder.header("Authorization", loginInfo.authorization)
            builder.header("BY-Unit", loginInfo.byunit)
            builder.header("version", PackageUtil.getVersionName())
        }

        return chain.proceed(builder.build())
    }

}
