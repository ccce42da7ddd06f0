/*
 * Builds a bottom-sheet filter dialog the first time show is called and then only re-shows that
 * same dialog. The dialog, its binding and the two grid adapters are held in fields, so later
 * calls skip inflation, setup and data loading. Each grid uses three columns: status gets one row
 * of entries and type gets two. The icon only dismisses the dialog, which
 * keeps its view and adapters for the next show; the confirm text first hands the chosen entries of
 * both grids to the listener of the latest show.
 */
package message.todofilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.util.setupRecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.mobile.R
import app.ui.binding.TodoFilterDialogBinding
import com.draletec.zhxf.mobile.ui.message.adapter.TodoFilterAdapter

/**
 * 消息中心/我的待办过滤对话框
 */
class TodoFilterDialog {
    /**
     * Stays null until the first show builds the dialog and is never reset, so each instance
     * builds its dialog once. Later calls ignore the context they are given.
     */
    private var filterDialog: MaterialDialog? = null
    private var filterBinding: TodoFilterDialogBinding? = null
    private var listener: ((status: List<String>, type: List<String>) -> Unit)? = null
    /**
     * Lazy, so each adapter is created when the first show attaches it to its grid. The status and
     * type grids each get their own instance.
     */
    private val statusAdapter: TodoFilterAdapter by lazy { TodoFilterAdapter() }
    private val typeAdapter: TodoFilterAdapter by lazy { TodoFilterAdapter() }

    fun show(context: Context, listener: ((status: List<String>, type: List<String>) -> Unit)? = null) {
        this.listener = listener
        // Only the first call inflates, binds and fills the grids. Repeating this would add the
        // entries to the adapters a second time.
        if (filterDialog == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.message_dialog_todo_filter, null, false)
            filterBinding = DataBindingUtil.bind<TodoFilterDialogBinding>(view)
            filterDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            filterDialog?.cornerRadius(20f)
            filterDialog?.customView(view = view, scrollable = false, noVerticalPadding = true)
            // Shown before the grids are set up. The items are added to the adapters afterwards,
            // while the dialog is already visible.
            filterDialog?.show()

            filterBinding?.let { bind ->
                bind.rcvStatus.setupRecyclerView(GridLayoutManager(context, 3), statusAdapter, spacing = 10f)
                bind.rcvType.setupRecyclerView(GridLayoutManager(context, 3), typeAdapter, spacing = 10f)
                // Three entries in a three-column grid fill exactly one row.
                statusAdapter.addData("")
                statusAdapter.addData("")
                statusAdapter.addData("")

                // Six entries fill two rows of three.
                typeAdapter.addData("")
                typeAdapter.addData("")
                typeAdapter.addData("")
                typeAdapter.addData("")
                typeAdapter.addData("")
                typeAdapter.addData("")


                // Both handlers end by dismissing, so the dialog, its view and the adapter contents
                // survive for the else branch below.
                bind.confirmText.setOnClickListener(::onDismissClick)
                bind.icon.setOnClickListener(::onCancelClick)
            }
        } else {
            // Reuses the cached dialog as it was left, with the same grid items.
            filterDialog?.show()
        }
    }


    private fun onDismissClick(view: View) {
        // 确定：把两组已选的条目交给调用方
        listener?.invoke(statusAdapter.chosenItems(), typeAdapter.chosenItems())
        this.filterDialog?.dismiss()

    }

    private fun onCancelClick(view: View) {

        this.filterDialog?.dismiss()
    }

}
