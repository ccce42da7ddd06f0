/*
 * Plugs the GSY standard player into a screen's lifecycle: it swaps in its own layout, offers a
 * two-argument setUp, and maps the lifecycle callbacks onto the player's own pause, resume and
 * release, so a host only has to add it as an observer.
 */
package com.draletec.zhxf.mobile.util.player

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.draletec.zhxf.mobile.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 视频播放器：GSY 播放器加 video_review 布局（标题栏、返回、播放按钮、进度条）。
 * 作为生命周期观察者，页面暂停时暂停播放、回来时继续，销毁时释放。
 */
class VideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs), DefaultLifecycleObserver {

    override fun getLayoutId(): Int = R.layout.video_review

    /**
     * 设置播放地址和标题
     */
    fun setUp(url: String, title: String) {
        // The true passed here is GSY's cacheWithPlay flag of the three-argument setUp.
        setUp(url, true, title)
    }

    override fun onPause(owner: LifecycleOwner) = onVideoPause()

    override fun onResume(owner: LifecycleOwner) = onVideoResume()

    /**
     * This runs only if the player was added as an observer of the owner's lifecycle; otherwise
     * the host must call release itself.
     */
    override fun onDestroy(owner: LifecycleOwner) = release()
}
