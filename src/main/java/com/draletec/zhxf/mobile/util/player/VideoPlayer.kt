package com.draletec.zhxf.mobile.util.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.VideoReviewBinding

/**
 * 视频播放器：video_review 布局（标题栏、返回、播放按钮、进度条）加一个 Android VideoView，
 * 由 MediaPlayer 播放地址。作为生命周期观察者，页面暂停时暂停播放，销毁时释放。
 */
class VideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val binding = VideoReviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val videoView = VideoView(context)
    private var url: String? = null

    /** 是否根据视频尺寸自动选择全屏方向（本播放器不切换全屏，只记录） */
    var isAutoFullWithSize = false
    private var showFullAnimation = false

    private val progressTask = object : Runnable {
        override fun run() {
            updateProgress()
            if (videoView.isPlaying) postDelayed(this, 500)
        }
    }

    init {
        binding.surfaceContainer.addView(
            videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoView.setOnPreparedListener {
            binding.loadingView.visibility = View.INVISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            binding.totalView.text = formatTime(videoView.duration)
            post(progressTask)
        }
        videoView.setOnCompletionListener {
            binding.startView.visibility = View.VISIBLE
            updateProgress()
        }
        videoView.setOnErrorListener { _, _, _ ->
            binding.loadingView.visibility = View.INVISIBLE
            binding.startView.visibility = View.VISIBLE
            true
        }
        binding.startView.setOnClickListener {
            if (videoView.isPlaying) pause() else startPlayLogic()
        }
        binding.backView.setOnClickListener { (context as? Activity)?.onBackPressed() }
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser && videoView.duration > 0) videoView.seekTo(videoView.duration * progress / 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * 设置播放地址和标题
     */
    fun setUp(url: String, title: String) {
        this.url = url
        binding.titleView.text = title
    }

    /** 是否可以拖动进度条改变进度 */
    fun setIsTouchWiget(touch: Boolean) {
        binding.progressSeekBar.isEnabled = touch
    }

    fun setShowFullAnimation(show: Boolean) {
        showFullAnimation = show
    }

    /**
     * 开始播放：第一次打开地址，暂停后继续播放
     */
    fun startPlayLogic() {
        val url = url ?: return
        binding.thumbLayout.visibility = View.GONE
        binding.startView.visibility = View.INVISIBLE
        if (videoView.duration <= 0) {
            binding.loadingView.visibility = View.VISIBLE
            videoView.setVideoURI(Uri.parse(url))
        }
        videoView.start()
        post(progressTask)
    }

    private fun pause() {
        videoView.pause()
        binding.startView.visibility = View.VISIBLE
        updateProgress()
    }

    private fun updateProgress() {
        val duration = videoView.duration
        if (duration <= 0) return
        val position = videoView.currentPosition
        val progress = (position.toLong() * 100 / duration).toInt()
        binding.progressSeekBar.progress = progress
        binding.bottomProgressBar.progress = progress
        binding.currentView.text = formatTime(position)
    }

    private fun formatTime(ms: Int): String {
        val seconds = ms / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (videoView.isPlaying) pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeCallbacks(progressTask)
        videoView.stopPlayback()
    }
}
