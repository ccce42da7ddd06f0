package app.ui.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.ui.binding.FilterSelecterItemBinding
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.widget.tagflow.OnInitSelectedPosition
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 待办已选项过滤
 */
class TodoFilterSelectedAdapter(val tagsSelected: List<Int> = mutableListOf()) :
    BaseAdapter(), OnInitSelectedPosition, View.OnClickListener {
    /**
     * Backing strings, changed only by addItem, addItems and removeItemByTag, each of which then
     * calls notifyDataSetChanged.
     */
    private val items = arrayListOf<String>()
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = LayoutInflater.from(Ktx.app)
            .inflate(R.layout.message_recycle_item_filter_seleter, parent, false)
        val binding = DataBindingUtil.bind<FilterSelecterItemBinding>(view)
        //给TextView设置显示数据，并且给ImageView设置事件监听
        binding?.run {
            tvText.text = items[position]
            // Positions shift after a removal; notifyDataSetChanged redraws the rows, so every
            // icon gets its current position again.
            ivIcon.tag = position
            ivIcon.setOnClickListener(this@TodoFilterSelectedAdapter)
        }
        return view
    }

    /** 是否是默认选中 */
    override fun isSelectedPosition(position: Int): Boolean {
        return tagsSelected.contains(position)
    }

    //点击交给SingleClickAspect处理，再执行removeItemByTag
    override fun onClick(view: View?) {
        // Builds the join point from clickStaticPart, which the companion init fills before any
        // instance exists. It packs adapter, view and join point into the closure state in the
        // order the closure reads them.
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, view)
        SingleClickAspect.aspectOf()
            .aroundJoinPoint(TodoFilterClickClosure(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    /**
     * 往列表中添加数据
     */
    fun addItem(data: String) {
        items.add(data)
        notifyDataSetChanged()
    }

    /**
     * 添加多个数据至列表
     */
    fun addItems(data: List<String>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Set once by preClinit when the companion object is first initialised.
         */
        private var clickStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("TodoFilterSelectedAdapter.kt", TodoFilterSelectedAdapter::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.draletec.zhxf.mobile.ui.message.adapter.TodoFilterSelectedAdapter",
                    "android.view.View",
                    "p0",
                    "",
                    "void"
                ),
                56
            )
        }

        @JvmStatic
        fun removeItemByTag(adapter: TodoFilterSelectedAdapter, view: View?, joinPoint: JoinPoint) {
            // The view must carry the Int tag set in getView; for example, clicking the icon of
            // the third row removes items[2].
            val tag = view?.tag as Int
            //直接移除该条目数据
            adapter.items.removeAt(tag)
            adapter.notifyDataSetChanged()
        }
    }
}
