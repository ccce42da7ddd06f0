/*
 * Plays one video and reports the viewing back when the user leaves. The video detail either
 * arrives ready-made in the launching intent, and a watch is then recorded at once, or it is
 * fetched through the view model by two id extras and delivered by the videoInfo observer. Both
 * paths end in bindVideoData, which fills the text views and starts playback. The back arrow and
 * the back key both go through finishWithResult, which reports elapsed seconds and seek bar
 * position and returns them to the caller.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.DateUtil
import com.draletec.zhxf.core.util.finish
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.CommonVideoDetail
import app.ui.binding.CommonActivityVideoPlayBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.VideoViewModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager

class VideoPlayActivity : BaseActivity<VideoViewModel, CommonActivityVideoPlayBinding>() {
    private  val extraId by lazy { intent.getStringExtra("EXTRA_STRING") }
    private  val extraXxId by lazy { intent.getStringExtra("EXTRA_STRING_2") }
    private  val extraVideoData: CommonVideoDetail? by lazy {
        intent.getParcelableExtra("EXTRA_DATA")
    }
    private var videoDetail: CommonVideoDetail? = null
    private var progress: String = ""
    /**
     * This is set once when the activity is built, so the reported duration counts from creation,
     * including load time, not from the start of playback.
     */
    private val startTime: Long = System.currentTimeMillis()//网页记录时长

    override fun createObserver() {
        super.createObserver()
        mViewModel.mVideoInfo.observe(this, Observer { video -> onVideoDetailLoaded(video) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // IJK 输出日志
        IjkPlayerManager.setLogLevel(8)
        // The player is a lifecycle observer, so it receives this activity's lifecycle events.
        lifecycle.addObserver(mDatabind.videoPlayer)
        if (extraVideoData != null) {
            videoDetail = extraVideoData
            bindVideoData()
            // Only the intent path calls updateWatch; details fetched through the observer skip
            // it.
            mViewModel.updateWatch(videoDetail?.id)
        } else {
            mViewModel.getVideDetail(extraId, extraXxId)
        }
        mDatabind.titleBar.ivBack.setOnClickListener {
            finishWithResult()
        }
    }

    override fun isNeedBackFinish(): Boolean = false

    override fun backTitle(): String? = getString(R.string.common_video_name)

    private fun onVideoDetailLoaded(video: CommonVideoDetail?) {
        videoDetail = video
        // 视频web类型
        videoDetail?.tye = "video_web"
        bindVideoData()
    }

    private fun bindVideoData() {
        mDatabind.descriptionText.text = videoDetail?.name
        mDatabind.titleText.text = DateUtil.getYearMin(videoDetail?.createTime)
        mDatabind.viewCountText.text = "${videoDetail?.watchTime}次"
        if (videoDetail?.desc.isNullOrEmpty()) {
            mDatabind.tvDesc.visibleOrGone(false)
        } else {
            mDatabind.durationText.text = videoDetail?.desc
        }
        // Playback is set up and started only when url is non-null; without one, just the text
        // fields are filled.
        videoDetail?.url?.also {
            mDatabind.videoPlayer.setUp(it, "")
            // 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
            mDatabind.videoPlayer.isAutoFullWithSize = false
            // 是否可以滑动界面改变进度，声音等
            mDatabind.videoPlayer.setIsTouchWiget(true)
            mDatabind.videoPlayer.setShowFullAnimation(false)
            mDatabind.videoPlayer.startPlayLogic()
        }
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        videoDetail?.also {
            // Whole seconds since creation, for example 95 400 ms gives 95; the same value is
            // passed twice to recordWeb.
            val time = (System.currentTimeMillis() - startTime) / 1000
            // The bar is looked up inside the player by R.id.progress, and its integer position
            // becomes the progress string that is both reported and returned.
            val seekBar = mDatabind.videoPlayer.findViewById(R.id.progress) as SeekBar
            progress = seekBar.progress.toString()
            if(it.tye == "video_web"){
                mViewModel.recordWeb(time.toString(),progress,it.id,it.xxid,time.toString())
            }else{
                mViewModel.recordKt(it.id,progress)
            }

            // The detail's id must be non-null here, because !! throws otherwise.
            finish(
                "EXTRA_DATA" to progress,
                "EXTRA_STRING" to it.id!!
            )
        } ?: finish()
    }
}
