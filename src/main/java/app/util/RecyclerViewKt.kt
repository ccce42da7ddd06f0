/*
 * Extension helpers for setting up a RecyclerView and for keeping spaces out of an EditText.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.mobile.widget.decoration.GridSpaceItemDecoration
import com.draletec.zhxf.mobile.widget.decoration.StaggeredItemDecoration
import lib.recyclerview.divider.DividerDecorationFactory

/**
 * 给 RecyclerView 设置布局管理器、适配器和divider
 * @param dividerWidth，divider粗细，单位dp
 * @param dividerColor，divider颜色，
 * @param hideLastDivider，是否要隐藏最后一个divider
 */

fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    dividerWidth: Float = 1f,
    dividerColor: Int = 0,
    hideLastDivider: Boolean = false,
    spacing: Float = 0f,
    gridNum: Int = 3,
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter

    // The layout manager type picks the decoration: spacing and gridNum apply only to the two grid
    // types, and the divider arguments apply only to other managers. Each call adds a decoration
    // without removing earlier ones.
    when (layoutManger) {
        is StaggeredGridLayoutManager -> {
            // 添加 瀑布流分割线
            addItemDecoration(StaggeredItemDecoration(spacing))
        }

        is GridLayoutManager -> {
            addItemDecoration(GridSpaceItemDecoration(spacing, gridNum))
        }

        else -> {
            // dividerWidth goes through ConvertUtil.dp2px before use, and hideLastDivider only
            // adds one more call on the same chain.
            addItemDecoration(
                DividerDecorationFactory.instance
                    .createSimple()
                    .size(ConvertUtil.dp2px(dividerWidth))
                    .color(dividerColor)
                    .apply {
                        if (hideLastDivider) {
                            hideLastDivider()
                        }
                    }.build()
            )
        }
    }

    // With no item animator, adapter changes apply without animation.
    itemAnimator = null

    return this
}

fun EditText.removeSpaces() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().contains(" ")) {
                val strings = s.toString().split(" ")
                val sb = StringBuffer()
                strings.forEach { sb.append(it) }
                // setText runs this watcher again, but the new text has no spaces, so the nested
                // call changes nothing.
                this@removeSpaces.setText(sb.toString())
                // Pasting "12 34" at position 0 of an empty field gives "1234" with the cursor at
                // 4.
                this@removeSpaces.setSelection(s.toString().substring(0, start + count).replace(" ", "").length)
            }

        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}
