// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served; its
// ijkplayer/ExoPlayer cores can't load here): a player view that plays through Android's MediaPlayer.
// A subclass names its skin in getLayoutId(); the skin's views are found by GSY's ids (surface_container,
// thumb, start, loading, progress, bottom_progressbar, current, total, layout_bottom, back, title).
// setUp, startPlayLogic, onVideoPause/onVideoResume (the position is kept and resumed), release,
// isAutoFullWithSize, setIsTouchWiget, setShowFullAnimation, getCurrentPositionWhenPlaying, getDuration.
package com.shuyu.gsyvideoplayer.video

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.draletec.zhxf.mobile.R

open class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SurfaceHolder.Callback {

    private val skin: View? = getLayoutId().takeIf { it != 0 }?.let { LayoutInflater.from(context).inflate(it, this, true) }
    private val surface = SurfaceView(context)
    private val startButton: View? = skin?.findViewById(R.id.start)
    private val loading: View? = skin?.findViewById(R.id.loading)
    private val thumb: View? = skin?.findViewById(R.id.thumb)
    private val bottomContainer: View? = skin?.findViewById(R.id.layout_bottom)
    private val progressBar: SeekBar? = skin?.findViewById(R.id.progress)
    private val bottomProgressBar: ProgressBar? = skin?.findViewById(R.id.bottom_progressbar)
    private val currentTime: TextView? = skin?.findViewById(R.id.current)
    private val totalTime: TextView? = skin?.findViewById(R.id.total)
    private val titleText: TextView? = skin?.findViewById(R.id.title)

    private var player: MediaPlayer? = null
    private var url: String? = null
    private var prepared = false
    private var playing = false
    /** Where playback stands (ms), kept across pause and resume. */
    private var position = 0

    /** Whether full screen follows the video's shape (this player has no full screen). */
    var isAutoFullWithSize = false
    private var showFullAnimation = false

    private val progressTask = object : Runnable {
        override fun run() {
            updateProgress()
            if (playing) postDelayed(this, 500)
        }
    }

    init {
        (skin?.findViewById(R.id.surface_container) as? ViewGroup ?: this).addView(
            surface, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        surface.holder.addCallback(this)
        startButton?.setOnClickListener { if (playing) onVideoPause() else if (prepared) onVideoResume() else startPlayLogic() }
        skin?.findViewById<View>(R.id.back)?.setOnClickListener { (context as? Activity)?.onBackPressed() }
        progressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val player = player ?: return
                if (fromUser && prepared && player.duration > 0) {
                    position = (player.duration.toLong() * progress / 100).toInt()
                    player.seekTo(position)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /** The skin's layout; 0 for none. */
    open fun getLayoutId(): Int = 0

    fun setUp(url: String, cacheWithPlay: Boolean, title: String): Boolean {
        release()
        this.url = url
        position = 0
        titleText?.text = title
        return true
    }

    fun setIsTouchWiget(isTouchWiget: Boolean) {
        progressBar?.isEnabled = isTouchWiget
    }

    fun setShowFullAnimation(showFullAnimation: Boolean) {
        this.showFullAnimation = showFullAnimation
    }

    /** Opens the address and plays it from the start (or from the kept position). */
    fun startPlayLogic() {
        val url = url ?: return
        release()
        thumb?.visibility = View.GONE
        startButton?.visibility = View.INVISIBLE
        loading?.visibility = View.VISIBLE
        player = MediaPlayer().apply {
            setOnPreparedListener {
                prepared = true
                loading?.visibility = View.INVISIBLE
                bottomContainer?.visibility = View.VISIBLE
                totalTime?.text = formatTime(it.duration)
                if (position > 0) it.seekTo(position)
                resumePlayback()
            }
            setOnCompletionListener {
                position = it.duration
                playing = false
                startButton?.visibility = View.VISIBLE
                updateProgress()
            }
            setOnErrorListener { _, _, _ ->
                playing = false
                loading?.visibility = View.INVISIBLE
                startButton?.visibility = View.VISIBLE
                true
            }
            if (surface.holder.surface?.isValid == true) setDisplay(surface.holder)
            try {
                setDataSource(context, Uri.parse(url))
                prepareAsync()
            } catch (e: Exception) {
                loading?.visibility = View.INVISIBLE
                startButton?.visibility = View.VISIBLE
            }
        }
    }

    fun onVideoPause() {
        val player = player ?: return
        if (playing) {
            player.pause()
            playing = false
            position = player.currentPosition
            updateProgress()
        }
        startButton?.visibility = View.VISIBLE
    }

    fun onVideoResume() {
        if (prepared && !playing) resumePlayback()
    }

    fun release() {
        removeCallbacks(progressTask)
        player?.let { if (playing) position = it.currentPosition; it.release() }
        player = null
        prepared = false
        playing = false
    }

    fun getCurrentPositionWhenPlaying(): Int = if (playing) player?.currentPosition ?: position else position

    fun getDuration(): Int = if (prepared) player?.duration ?: 0 else 0

    private fun resumePlayback() {
        player?.start()
        playing = true
        startButton?.visibility = View.INVISIBLE
        removeCallbacks(progressTask)
        post(progressTask)
    }

    private fun updateProgress() {
        val duration = getDuration()
        if (duration <= 0) return
        val now = getCurrentPositionWhenPlaying()
        val progress = (now.toLong() * 100 / duration).toInt()
        progressBar?.progress = progress
        bottomProgressBar?.progress = progress
        currentTime?.text = formatTime(now)
    }

    private fun formatTime(ms: Int): String = (ms / 1000).let { String.format("%02d:%02d", it / 60, it % 60) }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setDisplay(null)
    }
}
