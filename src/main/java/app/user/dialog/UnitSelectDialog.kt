/*
 * Shows a bottom-sheet picker over a tree of PersonUnit nodes and reports the chosen leaf to a
 * callback. The first show builds the dialog and wires three lists: a horizontal breadcrumb bar,
 * the children of the current node, and search results. Later calls reuse the dialog and reload
 * the lists only when the passed units differ by content from the stored copy. Tapping a branch
 * drills down, tapping a breadcrumb trims the trail after it, and tapping a leaf or search hit
 * stores it, calls the listener and dismisses.
 */
package app.user.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setupRecyclerView
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.PersonUnit
import app.ui.binding.SelectUnitDialogBinding
import com.draletec.zhxf.mobile.ui.user.adapter.UnitContentAdapter
import com.draletec.zhxf.mobile.ui.user.adapter.UnitTitleAdapter
import com.draletec.zhxf.mobile.widget.SearchEditTextView
import java.util.regex.Pattern

class UnitSelectDialog {


    /**
     * Both stay null until the first show() builds the dialog, so earlier binding?. calls do
     * nothing.
     */
    private var binding: SelectUnitDialogBinding? = null
    private var dialog: MaterialDialog? = null
    private  val titleAdapter by lazy { UnitTitleAdapter() }
    private val contentAdapter by lazy {
        UnitContentAdapter()
    }
    private val searchAdapter by lazy { UnitContentAdapter() }
    /**
     * Holds the last tapped leaf or search hit. Callers can read or preset it.
     */
    private var select: PersonUnit? = null
    /**
     * Shared buffer that search() appends to. It must be cleared before each query.
     */
    private val searchList = ArrayList<PersonUnit>()
    /**
     * Copy of the last units passed in. It is used both to detect changed input and as the root
     * for every search.
     */
    private val oldList = ArrayList<PersonUnit>()

    fun getSelect(): PersonUnit? = select

    fun setSelect(select: PersonUnit?) {
        this.select = select
    }

    fun show(context: Context, units: List<PersonUnit>?, listener: ((PersonUnit) -> Unit)? = null) {

        // Kotlin != calls List.equals, so an equal-content list skips the reset and keeps the
        // current drill-down.
        if(units!=oldList){
            oldList.clear()
            if(units!=null){
                oldList.addAll(units!!)
                // With units [A, B], the content list shows A's children and the breadcrumb bar
                // shows A and B.
                contentAdapter.setList(units.getOrNull(0)?.children)
                titleAdapter.setList(units)
                searchAdapter.keyWord = ""
                binding?.rcvUnit?.visibleOrGone(true)
                binding?.rcvNav?.visibleOrGone(true)
                binding?.rcvSearch?.visibleOrGone(false)
            }

        }

        if (dialog == null) {


            val views = LayoutInflater.from(context).inflate(R.layout.user_dialog_select_unit, null, false)
            // The inflated view is bound with the generated binding for this layout.
            binding = DataBindingUtil.bind(views)
            dialog = MaterialDialog(
                    context,
                    BottomSheet(LayoutMode.WRAP_CONTENT)
            ).apply(
            ) { cornerRadius(20f) }.customView(
                    view = views, noVerticalPadding = true
            )
            dialog?.show()
            binding?.apply {
                units?.let {
                    if(it.isNotEmpty()){
                        contentAdapter.setList(it[0].children)
                        titleAdapter.setList(it)
                    }
                }
                rcvUnit.setupRecyclerView(
                    LinearLayoutManager(context),
                    contentAdapter,
                    dividerWidth = 0.5f,
                    dividerColor = ContextCompat.getColor(context, com.draletec.zhxf.core.R.color.color_e0e0e0)
                )
                rcvSearch.setupRecyclerView(
                    LinearLayoutManager(context),
                    searchAdapter,
                    dividerWidth = 0.5f,
                    dividerColor = ContextCompat.getColor(context, com.draletec.zhxf.core.R.color.color_e0e0e0)
                )
                rcvNav.setupRecyclerView(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                        titleAdapter
                )
                // Given the breadcrumbs [A, B, A1], tapping A (position 0) shows A's children and
                // leaves [A, B].
                titleAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = titleAdapter.getItem(position)
                contentAdapter.setList(item.children)
                removeAdapter(position)
                }
                // These handlers are registered only on the first show, so they keep calling the
                // listener given then.
                contentAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = contentAdapter.getItem(position)
                    select = item
                    // The condition is true when children is null or empty, so the node counts as
                    // a leaf and is returned. Otherwise the code drills into it.
                    if (select!!.children?.isEmpty() != false) {
                        listener?.let {
                            it(select!!)
                        }
                        dialog?.dismiss()
                    } else {
                        contentAdapter.setList(select?.children)
                        titleAdapter.addData(select!!)
                        titleAdapter.notifyDataSetChanged()
                        // Keeps the newly appended breadcrumb visible in the horizontal bar.
                        rcvNav.scrollToPosition(titleAdapter.itemCount-1)
                    }
                }
                // search() collects only leaves, so a hit is returned directly without drilling
                // down.
                searchAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = searchAdapter.getItem(position)
                    select = item
                    listener?.let {
                        it.invoke(select!!)
                    }
                    dialog?.dismiss()
                }
                backButton.setOnClickListener {
                    dialog?.dismiss()
                }
                searchView.setSearchListener(object : SearchEditTextView.SearchListener{
                    override fun searchValue(value: String) {
                        // Clearing first keeps results from earlier keystrokes out of the new
                        // list.
                        searchList.clear()
                        if(value.isEmpty()){
                            searchAdapter.keyWord = ""
                            rcvUnit.visibleOrGone(true)
                            rcvNav.visibleOrGone(true)
                            rcvSearch.visibleOrGone(false)
                        }else{
                            searchAdapter.keyWord = value
                            // The search walks the whole stored tree, not just the level currently
                            // shown.
                            search(value,oldList)
                            rcvUnit.visibleOrGone(false)
                            rcvNav.visibleOrGone(false)
                            rcvSearch.visibleOrGone(true)
                            searchAdapter.setList(searchList)
                        }
                    }

                })
            }


        }else {
            // The dialog is reused, so its lists keep their drill-down and search state between
            // shows.
            dialog?.show()
        }
    }

    // Drops every navigation entry after the clicked one.
    private fun removeAdapter(position: Int) {
        // The loop counts down so each removal doesn't shift indices it has yet to visit. With 4
        // items and position 1, it removes index 3, then index 2.
        for (i in titleAdapter.itemCount - 1 downTo position + 1){

            titleAdapter.removeAt(i)

        }
        titleAdapter.notifyDataSetChanged()
    }

    // Collects, recursively, the leaf units whose name contains the search text.
    private fun search(name:String,list: List<PersonUnit>){
        // LITERAL makes regex characters in the typed text match as themselves. find() then gives
        // a case-sensitive substring match.
        val pattern = Pattern.compile(name, Pattern.LITERAL)
        for(person in list){
            val matcher = pattern.matcher(person.mc)
            // Matching branch nodes are not added, but their subtrees are still searched below.
            if(matcher.find() && (person.children == null || person.children.isEmpty())){
                searchList.add(person)
            }
            if(person.children != null && person.children.isNotEmpty()){
                search(name, person.children)
            }
        }
    }
}
