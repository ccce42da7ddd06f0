/*
 * Lets a screen pick or capture photos and videos and hands the resulting Uris to one callback.
 * Callers enter through selects, which first shows a chooser dialog, or through take, which goes
 * straight to capture or the gallery. Both store the size limit, the video flag and the listener
 * in fields that the later result callbacks read. Video recording goes through the system camera
 * intent, and everything else goes through a Matisse picker started via ActivityMessenger. The
 * listener gets a list on success and null on cancel or a denied permission, so a new call made
 * before a result arrives replaces the listener that result will use.
 */
package com.draletec.zhxf.core.util.photo

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draletec.zhxf.core.R
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.permission.annotation.Permission
import com.draletec.zhxf.core.util.permission.annotation.PermissionCanceled
import com.draletec.zhxf.core.util.permission.annotation.PermissionDenied
import com.draletec.zhxf.core.util.putExtras
import com.matisse.Matisse
import com.matisse.MimeType
import com.matisse.MimeTypeManager
import com.matisse.entity.CaptureStrategy
import com.matisse.ui.activity.matisse.MatisseActivity
import com.gyf.immersionbar.ImmersionBar
import java.util.EnumSet

class PhotoSelectUtil {

    /**
     * Built on the first select call and reused by later ones.
     */
    private val mPhotoSelectDialog by lazy { PhotoSelectDialog() }

    /**
     * Set by selects, take or setListener, and read only when a result or a cancel arrives.
     */
    private var mListener: ((List<Uri>?)->Unit)? = null
    private var mMaxSize = 1    // 选择最大照片数
    private var mIsVideo = false  // 是否视频选择
    /**
     * In seconds, passed as the duration limit for video recording.
     */
    private val videoTime = 15  // 最长15s

    @Permission(value = [Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun selects(activity: FragmentActivity? = null, fragment: Fragment? = null, maxSize: Int, isVideo: Boolean = false, lisenter: ((List<Uri>?)->Unit)?) {
        mMaxSize = maxSize
        mIsVideo = isVideo
        mListener = lisenter
        // The activity wins when both are given; with neither, no dialog opens and the listener is
        // never invoked.
        activity?.let { select(it) }
            ?: fragment?.let { select(it) }
    }

    /**
     * Cancel and denial both show the camera permission hint and report null, so callers can tell
     * that nothing was chosen.
     */
    @PermissionCanceled
    fun permissCancel() {
        ToastUtils.showShort(R.string.core_camera_permission_hint)
        mListener?.invoke(null)
    }

    @PermissionDenied
    fun permissionDenied() {
        ToastUtils.showShort(R.string.core_camera_permission_hint)
        mListener?.invoke(null)
    }

    @Permission(value = [Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun take(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        maxSize: Int,
        isVideo: Boolean = false,
        isCapture: Boolean = false,
        hasVideo: Boolean = false,
        lisenter: ((List<Uri>?)->Unit)?
    ) {
        mMaxSize = maxSize
        mIsVideo = isVideo
        mListener = lisenter

        // Video recording needs both isVideo and isCapture; isVideo=true with isCapture=false goes
        // to takePic, which opens the picker limited to videos.
        if (activity != null) {
            if (mIsVideo && isCapture) {
                // 拍摄视频
                takeCameraVideo(activity)
            } else {
                takePic(activity, isCapture, hasVideo)
            }
        } else if (fragment != null) {
            if (mIsVideo && isCapture) {
                // 拍摄视频
                val activity = fragment.requireActivity()
                takeCameraVideo(activity)
            } else {
                takePic(fragment, isCapture, hasVideo)
            }
        }
    }

    /**
     * Replaces the callback that pending results will deliver to, without launching anything.
     */
    fun setListener(listener: ((List<Uri>?)->Unit)?) {
        mListener = listener
    }

    // 0: 拍摄, 1: 相册, 其他: 取消
    private fun select(activity: FragmentActivity) {
        mPhotoSelectDialog.show(activity) {
            when(it) {
                0 -> {
                    // Here isCapture is true, so a photo request opens the picker in capture mode;
                    // in video mode the system recorder is used instead.
                    val isCapture = it == 0

                    if (mIsVideo) {
                        takeCameraVideo(activity)
                    } else {
                        takePic(activity, isCapture)
                    }

                }
                1 -> {
                    // The value is 1 here, so isCapture is false and the picker opens as a gallery
                    // even when mIsVideo is set.
                    val isCapture = it == 0
                    takePic(activity, isCapture)
                }
                else -> mListener?.invoke(null)
            }
        }
    }

    // 0: 拍摄, 1: 相册, 其他: 取消
    private fun select(fragment: Fragment) {
        // The dialog needs only a context, while the launches below need the host activity.
        mPhotoSelectDialog.show(fragment.requireContext()) {
            when(it) {
                0 -> {
                    val isCapture = it == 0
                    if (mIsVideo) {
                        val activity = fragment.requireActivity()
                        takeCameraVideo(activity)
                    } else {
                        takePic(fragment, isCapture)
                    }
                }
                1 -> {
                    val isCapture = it == 0
                    takePic(fragment, isCapture)
                }
                else -> mListener?.invoke(null)
            }
        }
    }

    private fun takeCameraVideo(activity: FragmentActivity) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Under the MediaStore contract, 1 asks for high quality and the duration limit is counted
        // in seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoTime)  //限制时长
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION

        // A null result, or one without a Uri, counts as cancellation; otherwise the recorded
        // video's Uri is delivered as a one-item list.
        ActivityMessenger.startActivityForResult(activity, intent) { result ->
            if (result?.data != null) {
                mListener?.invoke(listOf(result.data!!))
            } else {
                mListener?.invoke(null)
            }
        }
    }

    private fun takePic(activity: FragmentActivity, capture: Boolean, hasVideo: Boolean = false) {
        // A limit below one shows a hint and returns before any launch; the listener is not
        // invoked on this path.
        if (mMaxSize < 1) {
            ToastUtils.showShort(R.string.core_select_photo_hint)
            return
        }

        // Images by default; mIsVideo switches to videos only and takes precedence over hasVideo,
        // which widens images to all types. For example, mIsVideo=false with hasVideo=true gives
        // ofAll.
        var mimeType: EnumSet<MimeType> = MimeTypeManager.ofImage()
        if (mIsVideo) {
            mimeType =  MimeTypeManager.ofVideo()
        } else {
            if (hasVideo) {
                mimeType = MimeTypeManager.ofAll()
            }
        }

        // The picker is configured for counted selection up to mMaxSize, no camera tile, capture
        // mode from the capture flag, portrait only, thumbnails at 0.8 scale and Glide for
        // loading. Captured files use the authority made of the package name plus .fileprovider.
        Matisse.from(activity)
            .choose(mimeType, true)
            .countable(true) // 显示选择的数字,否则选中状态是一个勾
            .maxSelectable(mMaxSize) // 图片选择的最多数量
            .capture(false) // 是否提供拍照功能
            .takePic(capture)
            .captureStrategy( // 存储到哪里
                CaptureStrategy(
                    false,
                    "${PackageUtil.getPackName()}.fileprovider"
                )
            )
            .setStatusBarFuture { activity, view ->
                // 沉浸顶部
                val statusBarConfig = ImmersionBar.with(activity)
                statusBarConfig?.apply {
                    statusBarColor(R.color.white)
                    statusBarDarkFont(true,0.2f)
                    navigationBarEnable(false)
                    fitsSystemWindows(true)
                }
            }
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 横屏或者竖屏选择
            .thumbnailScale(0.8f)
            .imageEngine(GlideEngine())//图片加载引擎
            .also {
                // The picker activity is started through ActivityMessenger, so its result arrives
                // in the lambda below.
                val intent = Intent(activity, MatisseActivity::class.java).putExtras()
                ActivityMessenger.startActivityForResult(activity, intent) { result ->
                    if (result != null) {
                        // Matisse.obtainResult turns the returned intent into the list of selected
                        // Uris.
                        val selectList = Matisse.obtainResult(result)
                        mListener?.invoke(selectList)
                    } else {
                        mListener?.invoke(null)
                    }
                }
            }
    }

    /**
     * Follows the same flow as the activity overload; only the launch host differs.
     */
    @Permission(value = [Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun takePic(fragment: Fragment, capture: Boolean, hasVideo: Boolean = false) {
        if (mMaxSize < 1) {
            ToastUtils.showShort(R.string.core_select_photo_hint)
            return
        }

        var mimeType: EnumSet<MimeType> = MimeTypeManager.ofImage()
        if (mIsVideo) {
            mimeType =  MimeTypeManager.ofVideo()
        } else {
            if (hasVideo) {
                mimeType = MimeTypeManager.ofAll()
            }
        }

        Matisse.from(fragment)
            .choose(mimeType, true)
            .countable(true) // 显示选择的数字,否则选中状态是一个勾
            .maxSelectable(mMaxSize) // 图片选择的最多数量
            .capture(false) // 是否提供拍照功能
            .takePic(capture)
            .captureStrategy( // 存储到哪里
                CaptureStrategy(
                    false,
                    "${PackageUtil.getPackName()}.fileprovider"
                )
            )
            .setStatusBarFuture { activity, view ->
                // 沉浸顶部
                val statusBarConfig = ImmersionBar.with(activity)
                statusBarConfig?.apply {
                    statusBarColor(R.color.white)
                    statusBarDarkFont(true,0.2f)
                    navigationBarEnable(false)
                    fitsSystemWindows(true)
                }
            }
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 横屏或者竖屏选择
            .thumbnailScale(0.8f)
            .imageEngine(GlideEngine())//图片加载引擎
            .also {
                // A detached fragment has no activity, so nothing is launched and the listener is
                // not invoked.
                fragment.activity?.apply {
                    val intent = Intent(this, MatisseActivity::class.java).putExtras()
                    ActivityMessenger.startActivityForResult(this, intent) { result ->
                        if (result != null) {
                            val selectList = Matisse.obtainResult(result)
                            mListener?.invoke(selectList)
                        } else {
                            mListener?.invoke(null)
                        }
                    }
                }
            }
    }
}
