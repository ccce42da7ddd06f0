/*
 * Shows a bottom-sheet list of AppEndpoints and hands the confirmed one to a callback. The first
 * show call inflates the layout, builds the MaterialDialog and wires the list and buttons. Later
 * calls only refresh the adapter's list and reshow the same dialog. Tapping a row just marks it in
 * the shared AreaAdapter, and the title view acts as the confirm button.
 */
package app.user.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.UserSelectAreaDialogBinding
import app.util.setupRecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.draletec.zhxf.mobile.ui.user.adapter.AreaAdapter

/**
 * 区域选择弹框
 */
class AreaPickerDialog {
    private var binding: UserSelectAreaDialogBinding? = null
    private var areaDialog: MaterialDialog? = null
    /**
     * A single adapter instance is reused by every show call, so the dialog and its list stay
     * bound to the same object.
     */
    private val adapter by lazy(::AreaAdapter)

    fun show(
        context: Context,
        areas: List<AppEndpoints>?,
        listener: ((AppEndpoints) -> Unit)? = null
    ) {
        // The list is replaced before either branch runs, so repeat calls also show the newest
        // areas.
        adapter.setList(areas)
        // Handlers are wired only on this first call, so the context and listener from that call
        // stay in use; a different listener passed later is ignored.
        if (areaDialog == null) {
            val contentView = LayoutInflater.from(context)
                .inflate(R.layout.user_select_area_dialog, null, false)
            binding = DataBindingUtil.bind(contentView)
            areaDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            areaDialog?.cornerRadius(20f)
            areaDialog?.customView(view = contentView, scrollable = false, noVerticalPadding = true)
            areaDialog?.show()
            binding?.let {
                it.rcvArea.setupRecyclerView(
                    layoutManger = LinearLayoutManager(context),
                    bindAdapter = adapter,
                    dividerWidth = 1f,
                    dividerColor = ContextCompat.getColor(
                        context,
                        com.draletec.zhxf.core.R.color.color_e0e0e0
                    ),
                )
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.setSelectedPosition(position)
                }
                it.tvTitle.setOnClickListener {
                    val selectedItem = adapter.getSelectedItem()
                    // With no row selected, a toast is shown and the dialog stays open.
                    if (selectedItem == null) {
                        ToastUtils.showShort(R.string.user_select_area_hint)
                    } else {
                        listener?.invoke(selectedItem)
                        areaDialog?.dismiss()
                    }
                }
                it.ivClose.setOnClickListener {
                    areaDialog?.dismiss()
                }
            }
        } else {
            // This branch runs only after the dialog was built, so it just reshows a hidden dialog
            // and leaves a visible one alone.
            if (areaDialog?.isShowing == false) {
                areaDialog?.show()
            }
        }

    }
}
