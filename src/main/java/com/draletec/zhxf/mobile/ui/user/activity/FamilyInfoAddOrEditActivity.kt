/*
 * Adds a family member, or edits the one passed as "EXTRA_DATA": name, phone, relation (picked from
 * the JTGX dictionary) and address. Save creates or updates the record on the server, delete (only
 * when editing) removes it after a confirmation; either closes the screen with a result so the list
 * reloads. When editing, the form is refreshed from the server's copy of the member.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.FamilyInfoEditBinding
import app.user.click.activity.FamilyInfoClick
import com.draletec.zhxf.core.ext.showMessage
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.finish
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dictionary
import com.draletec.zhxf.mobile.data.model.Family
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.FamilyViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class FamilyInfoAddOrEditActivity : BaseActivity<FamilyViewModel, FamilyInfoEditBinding>(), View.OnClickListener {

    // 正在编辑的成员，新增时没有id
    var editingInfo = Family()

    /**
     * Created on the first relation click and reused for every later pick.
     */
    private val relationDialog by lazy(SingleSelectDialogFactory2)

    override fun backTitle(): String = getString(R.string.user_family_info)

    override fun initView(savedInstanceState: Bundle?) {
        intent.getParcelableExtra<Family>("EXTRA_DATA")?.let { editingInfo = it }
        showFamily(editingInfo)
        // The delete button shows only for a member that already has an id. A new member, built
        // from Family() with no extra passed in, has nothing to delete.
        mDatabind.familyLabelEight.visibleOrGone(!editingInfo.id.isNullOrEmpty())
        mDatabind.familyLabelThree.setOnClickListener(this)
        mDatabind.familyLabelEight.setOnClickListener(this)
        mDatabind.familyLabelNine.setOnClickListener(this)
        // Only runs for a member with an id; a new member has nothing on the server to reload.
        if (!editingInfo.id.isNullOrEmpty()) ViewModelRefreshAction(this)()
    }

    override fun createObserver() {
        super.createObserver()
        // Replaces editingInfo wholesale and rewrites all four fields. A relation picked or text
        // typed before this arrives is overwritten by the server's values.
        mViewModel.familyData.observe(this) {
            editingInfo = it
            showFamily(it)
        }
        mViewModel.relationList.observe(this) { list ->
            relationDialog.show(this, list, getString(R.string.user_family_relation)) { _, item, cancel ->
                if (!cancel) {
                    // The relation list carries Dictionary items. Its code dm is kept as gx and
                    // sent on save, while the display name mc goes to gxMc and the label.
                    val relation = item as Dictionary
                    editingInfo = editingInfo.copy(gx = relation.dm, gxMc = relation.mc)
                    // A cancelled pick leaves editingInfo and the label unchanged.
                    mDatabind.familyLabelThree.text = relation.mc
                }
            }
        }
        mViewModel.saveResult.observe(this) {
            ToastUtils.showShort(it)
            // editingInfo here is the copy built at save time, so the caller receives the values
            // just submitted under "EXTRA_DATA".
            finish("EXTRA_DATA" to editingInfo)
        }
    }

    /**
     * Shows only name, phone, relation name and address; other Family fields stay in editingInfo
     * untouched.
     */
    private fun showFamily(family: Family) {
        mDatabind.nameInput.setText(family.xm)
        mDatabind.phoneInput.setText(family.sjh)
        mDatabind.familyLabelThree.text = family.gxMc
        mDatabind.familyLabelFive.text = family.dz
    }

    @SingleClick
    override fun onClick(v: View?) {
        // onClick does not branch on the view itself. It builds a join point for this call and
        // passes a FamilyInfoClick closure, with the @SingleClick annotation, to
        // SingleClickAspect's around advice, which decides whether the click proceeds. handleClick
        // takes the same activity, view and join point.
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(FamilyInfoClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        /**
         * Built once per class. singleClick reads the annotation from onClick(View) by reflection,
         * so renaming onClick or changing its parameter makes the companion's initialisation
         * throw.
         */
        private val factory = Factory("FamilyInfoAddOrEditActivity.kt", FamilyInfoAddOrEditActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.FamilyInfoAddOrEditActivity", "android.view.View", "v", "", "void"), 82)
        private val singleClick = FamilyInfoAddOrEditActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: FamilyInfoAddOrEditActivity, v: View?, joinPoint: JoinPoint) { self.run {
            when (v) {
                // 家庭关系
                mDatabind.familyLabelThree -> mViewModel.loadRelations()
                // 删除
                mDatabind.familyLabelEight -> showMessage(
                    getString(R.string.user_family_delete_hint),
                    listener = { mViewModel.delete(editingInfo.id) }
                )
                // 保存
                mDatabind.familyLabelNine -> {
                    val name = mDatabind.nameInput.textStringTrim()
                    // A blank name (after trimming) stops the save with a toast. Because run is
                    // inline, this return leaves handleClick itself. Phone and address may be
                    // empty.
                    if (name.isEmpty()) {
                        ToastUtils.showShort(R.string.user_family_name_hint)
                        return
                    }
                    // Text fields are copied into editingInfo only here, at save time. The
                    // relation code set earlier by the dialog is kept by copy, and the address is
                    // read from familyLabelFive's text.
                    editingInfo = editingInfo.copy(
                        xm = name,
                        sjh = mDatabind.phoneInput.textStringTrim(),
                        dz = mDatabind.familyLabelFive.text.toString().trim()
                    )
                    mViewModel.save(editingInfo)
                }
            }
        } }
    }
}
