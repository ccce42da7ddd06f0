/*
 * Shows a bottom-sheet list of ISingleSelect items and reports the tapped item to a listener,
 * keeping the chosen item in selectItem for getSelect. The dialog and its binding are built on the
 * first show and reused afterwards; each show swaps in the new list. In cancelable mode, tapping
 * the current selection clears it and the listener gets cancel true. setSelect and setSelect2
 * preset the selection before show, by clearing the position marker or by setting the adapter's
 * name marker. destory releases everything on ON_DESTROY.
 */
package com.draletec.zhxf.mobile.ui.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.ISingleSelect
import app.ui.binding.SelectSingleDialogBinding
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.ui.common.adapter.SingleSelectAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 说明: 通用单选弹窗
 */
class SingleSelectDialog(cancelable: Boolean = false) : LifecycleObserver {
    private var selectDialog: MaterialDialog? = null

    private var mSelectBinding: SelectSingleDialogBinding? = null
    private var selectItem: ISingleSelect? = null
    /**
     * One adapter per dialog, so highlight state survives across shows and list swaps.
     */
    private val mAdapter: SingleSelectAdapter by lazy { SingleSelectAdapter() }
    /**
     * True enables toggle behavior in onItemClick.
     */
    private var mCancelable = cancelable

    fun getSelect(): ISingleSelect? {
        return selectItem
    }

    /**
     * Clearing selectDialog makes the next show rebuild the view and rebind the listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destory() {
        selectDialog?.dismiss()
        selectDialog = null
        mSelectBinding = null
        selectItem = null
    }

    /**
     * Passing null also resets the adapter's position and name markers. A non-null item is stored
     * but does not change the highlight.
     */
    fun setSelect(select: ISingleSelect?) {
        selectItem = select
        select ?: also {
            mAdapter.setSelectPosition(-1)
        }
    }

    /**
     * The adapter's name marker is set only for a non-null item with a non-empty name. selectItem
     * is assigned in every case.
     */
    fun setSelect2(select: ISingleSelect?) {
        selectItem = select

        select?.let { it ->
            it.showName().takeIf {
                !it.isNullOrEmpty()
            }?.also {
                mAdapter.setSelectName(select.showName())
            }
        }
    }

    fun show(
        context: Context,
        list: List<ISingleSelect>?,
        title:String? = null,
        listener: ((position: Int, item: ISingleSelect, cancel: Boolean) -> Unit)? = null
    ) {

        // A null or empty list returns before anything changes, so no dialog appears.
        if (list.isNullOrEmpty()) {
            return
        }
        // The list is replaced before the dialog is built or re-shown, so positions in the markers
        // refer to the new data.
        mAdapter.setList(list)
        if (selectDialog == null) {
            val rootView = LayoutInflater
                .from(context.applicationContext)
                .inflate(R.layout.common_select_single_dialog, null, false)
            mSelectBinding = DataBindingUtil.bind(rootView)
            selectDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                cornerRadius(20f)
                customView(
                    view = rootView,
                    noVerticalPadding = true
                )
                show()
            }
            // Title, recycler setup and listeners are applied only on the first build. The
            // listener passed on later calls is never attached.
            mSelectBinding?.run {
                title?.let {
                    titleText.text = it
                }
                rcvContent.setupRecyclerView(
                    layoutManger = LinearLayoutManager(context.applicationContext),
                    bindAdapter = mAdapter,
                    dividerWidth = 0.5f,
                    dividerColor = ContextCompat.getColor(context, R.color.color_e0e0e0)
                )
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    onItemClick(listener, adapter, view, position)
                }
                closeIcon.setOnClickListener { onCancelClick(it) }
            }
        } else {
            // A null title keeps whatever text was shown before.
            title?.let {
                mSelectBinding?.titleText?.text = it
            }
            selectDialog?.show()
        }

    }

    private fun onCancelClick(view: View) {
        selectDialog?.dismiss()
    }

    private fun onItemClick(
        listener: ((position: Int, item: ISingleSelect, cancel: Boolean) -> Unit)?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // An item counts as current if it matches either the position or the name marker. For
        // example, with the position marker at 2, tapping 2 clears it and calls listener(2, item,
        // true). Tapping 4 selects it and calls listener(4, item, false).
        if (mCancelable) {
            if (position != mAdapter.getSelectPosition() && mAdapter.getItem(position).showName() != mAdapter.getSelectName()) {
                selectItem = mAdapter.getItem(position)
                mAdapter.setSelectPosition(position)
                listener?.invoke(position, mAdapter.getItem(position), false)
            } else {
                // This also resets the name marker inside setSelectPosition.
                mAdapter.setSelectPosition(-1)
                selectItem = null
                listener?.invoke(position, mAdapter.getItem(position), true)
            }
        } else {
            // Only records the item here; the adapter markers keep their previous values.
            selectItem = mAdapter.getItem(position)
            listener?.invoke(position, mAdapter.getItem(position), false)
        }
        // Every tap closes the dialog, whatever the mode or outcome.
        this.selectDialog?.dismiss()
    }
}
