/*
 * Shows a bottom sheet of dictionary entries for multiple selection and passes the checked child
 * entries to a callback. The first call inflates and binds the layout, then builds, shows and
 * caches the sheet and wires its list and buttons. Later calls only show the cached sheet again.
 */
package app.user.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.R
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.data.model.Dictionaries
import app.ui.binding.DictionaryDialogMultiBinding
import com.draletec.zhxf.mobile.ui.user.adapter.DictionaryMultiSelectAdapter

class DictionaryMultiSelectDialog {
    private var binding: DictionaryDialogMultiBinding? = null
    /**
     * One adapter instance serves this object for its whole lifetime.
     */
    private val adapter: DictionaryMultiSelectAdapter by lazy {
        DictionaryMultiSelectAdapter()
    }
    fun show(context: Context, list: List<Dictionaries>?,listener: ((List<Dictionaries>) -> Unit)? = null) {
        // This is null only until the first call has built the sheet.
        var dialog = this.dialog
        if (dialog ==null){
            val rootView =
                LayoutInflater.from(context).inflate(R.layout.dictionary_dialog_multi, null, false)
            binding = DataBindingUtil.bind(rootView)
             dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .cornerRadius(20f)
                .customView(view = rootView, scrollable = false, noVerticalPadding = true)
                .setPeekHeight(ConvertUtil.dp2px(500f))
            dialog.show()
            // The sheet is cached here so later calls reuse it and both click handlers can dismiss
            // it.
            this.dialog = dialog
            binding?.let { binding ->
                adapter.setList(list)
                //初始化recyclerView数据
                binding.rcvContent.setupRecyclerView(
                    LinearLayoutManager(context),
                    adapter,
                    spacing = 10f
                )
                binding.leftButton.setOnClickListener {
                    // Only children are collected, not top-level entries. For example, two parents
                    // with one and two children whose status is true yield three items.
                    val temp = mutableListOf<Dictionaries>()
                    list?.forEach {
                        it.children.forEach {
                            if (it.status){
                                temp.add(it)
                            }
                        }
                    }
                    // If nothing is checked, a hint is shown and the sheet stays open without
                    // calling the listener.
                    if (temp.size<1){
                        ToastUtils.showShort(R.string.common_select_hint)
                        return@setOnClickListener
                    }
                    listener?.invoke(temp)
                    this.dialog?.dismiss()
                }
                // Tapping the title closes the sheet without calling the listener.
                binding.titleText.setOnClickListener {
                    this.dialog?.dismiss()
                }
            }
        }else{
            // The sheet is shown again as it was built; the list and listener passed to this call
            // are not applied.
            dialog.show()
        }
    }
    private var dialog: MaterialDialog? = null

}
