/*
 * Connects X5 web page events to native UI. Page titles go to the optional WebListener. File-input
 * requests go to photo or video picking, or to a generic content picker. onShowFileChooser stores
 * the page's callback and sets maxSize from the chooser mode. select, or the fallback picker, then
 * answers that stored callback with the chosen Uris or with null. maxSize and mFilePathCallback
 * are shared state between onShowFileChooser and select.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.UriUtil
import com.draletec.zhxf.core.util.photo.PhotoSelectUtil
import com.draletec.zhxf.mobile.util.web.listener.WebListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.util.Arrays

/**
 * X5 WebChromeClient that forwards page titles and handles file chooser requests.
 */
class MyChromeClient(webListener: WebListener? = null,
                     activity: FragmentActivity? = null,
                     fragment: Fragment? = null) : WebChromeClient() {
  private var mWebListener: WebListener? = webListener
  private var mActivity: FragmentActivity? = activity
  private var mFragment: Fragment? = fragment
  private val mPhotoSelectUtil by lazy { PhotoSelectUtil() }
  private var maxSize = 1
  /**
   * The page's pending callback; every picker path answers it with Uris or with null, which
   * releases the file input.
   */
  private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

  override fun onReceivedTitle(webView: WebView?, title: String?) {
    super.onReceivedTitle(webView, title)
    // Null or empty titles are skipped, so the listener keeps the title it last received.
    if (title.isNullOrEmpty().not())
      mWebListener?.setTitle(title)
  }

  private fun select(isVideo: Boolean, isCaptureEnabled: Boolean = false) {
    // When the picker reports an empty result, null is passed to the page.
    mPhotoSelectUtil.setListener {
      if (it.isNullOrEmpty()) {
        mFilePathCallback?.onReceiveValue(null)
      }
    }
    // Video is limited to one item, overriding 9 from multi-select mode, because only the first
    // entry is checked below.
    if (isVideo) {
      maxSize = 1
    }
    if (isCaptureEnabled) {
      // Camera capture always asks for a single item, whatever maxSize is.
      mPhotoSelectUtil.take(mActivity, mFragment, 1, isVideo, true, false) { list ->
        if (list.isNullOrEmpty()) {
          mFilePathCallback?.onReceiveValue(null)
        }
        else {
          if (isVideo) {
            // A video is passed on only if its Uri resolves to a non-empty real path; otherwise
            // the page gets null.
            val path = UriUtil.getRealPath(list[0])
            if (path.isNullOrEmpty()) {
              mFilePathCallback?.onReceiveValue(null)
            }
            else {
              mFilePathCallback?.onReceiveValue(list.toTypedArray())
            }
          }
          else {
            mFilePathCallback?.onReceiveValue(list.toTypedArray())
          }
        }
      }
    }
    else {
      // Gallery picking allows up to maxSize items: 9 when the chooser mode is 1, otherwise 1.
      mPhotoSelectUtil.selects(mActivity, mFragment, maxSize, isVideo) {
        if (it.isNullOrEmpty()) {
          mFilePathCallback?.onReceiveValue(null)
        }
        else {
          if (isVideo) {
            val path = UriUtil.getRealPath(it[0])
            if (path.isNullOrEmpty()) {
              mFilePathCallback?.onReceiveValue(null)
            }
            else {
              mFilePathCallback?.onReceiveValue(it.toTypedArray())
            }
          }
          else {
            mFilePathCallback?.onReceiveValue(it.toTypedArray())
          }
        }
      }
    }
  }

  override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams): Boolean {
    mFilePathCallback = filePathCallback
    val mode = fileChooserParams.mode
    val acceptTypes = fileChooserParams.acceptTypes
    val types = Arrays.toString(acceptTypes)
    val isCapture = fileChooserParams.isCaptureEnabled
    // Mode 1 is the multiple-file open mode of FileChooserParams.
    if (mode == 1) {
      maxSize = 9
    }
    else {
      maxSize = 1
    }
    if (types.contains("image")) {
      select(false, isCapture)
    }
    else if (types.contains("video")) {
      select(true, isCapture)
    }
    else {
      // Any other type opens the system content picker for all MIME types and returns the single
      // Uri from the result data.
      val intent = Intent()
      intent.action = Intent.ACTION_GET_CONTENT
      intent.type = "*/*"
      val activity = KtxActivityManger.currentActivity
      activity?.let {
        ActivityMessenger.startActivityForResult(it, intent) { result ->
          if (result != null && result.data != null) {
            mFilePathCallback?.onReceiveValue(arrayOf(result.data!!))
          }
          else {
            mFilePathCallback?.onReceiveValue(null)
          }
        }
      }
    }
    // Returning true tells the WebView that the chooser is handled and the callback will be
    // answered later.
    return true
  }
}
