/*
 * Shows a bottom-sheet picker and reports the choice through one callback: 0 for camera, 1 for
 * photo, and -1 when the sheet closes without either. The dialog is built on the first show and
 * reused while the context stays the same; its handlers call the listener of the latest show.
 */
package com.draletec.zhxf.core.util.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.core.R
import com.draletec.zhxf.core.databinding.CorePhotoSelectDialogBinding

class PhotoSelectDialog {
    private var selectDialog: MaterialDialog?=null
    private var mSelectBinding: CorePhotoSelectDialogBinding? = null
    /**
     * The click handlers set this before calling dismiss because onDismiss reads it to decide
     * whether to report -1.
     */
    private var isSelect=false
    private var mListener:((action:Int)->Unit)?=null

    fun show(context: Context,listener:((action:Int)->Unit)?=null){
        mListener=listener
        if (selectDialog?.windowContext!=context) {
            isSelect=false
            val viewSelect: View = LayoutInflater.from(context.applicationContext).inflate(R.layout.core_photo_select_dialog, null, false)
            mSelectBinding = DataBindingUtil.bind(viewSelect)
            selectDialog=MaterialDialog(context,BottomSheet(LayoutMode.WRAP_CONTENT)).apply{
                cornerRadius(20f)
                customView(null, viewSelect, false, true)
                onDismiss {
                    if (!isSelect){
                        mListener?.invoke(-1)
                    }
                }
            }
            this.selectDialog?.show()
            mSelectBinding?.run {
                llCamera.setOnClickListener{
                    mListener?.invoke(0)
                    isSelect=true
                    selectDialog?.dismiss()
                }
                llPhoto.setOnClickListener {
                    mListener?.invoke(1)
                    isSelect=true
                    selectDialog?.dismiss()
                }
                tvCancel.setOnClickListener {
                    // Clears the flag so the dismiss that follows reports -1, the same as closing
                    // the sheet any other way.
                    isSelect=false
                    selectDialog?.dismiss()
                }
            }
        }else{
            // Reset so that closing the reused dialog reports -1 again, even if the previous round
            // made a selection.
            isSelect=false
            selectDialog?.show()
        }
    }
}
