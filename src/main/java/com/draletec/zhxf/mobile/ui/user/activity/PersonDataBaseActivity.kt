/*
 * The personal base data form: the user's data from the server filled into its fields, the birth
 * and work-start dates picked with DateSelectUtil, and nation, political status and education
 * picked from the server's dictionaries (sys/param/all). Cancel closes the form.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import app.ui.binding.PersonDataActivityBinding
import app.user.click.activity.PersonDataBaseClick
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dictionary
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.dialog.SingleSelectDialog
import com.draletec.zhxf.mobile.ui.user.viewmodel.PersonDataViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class PersonDataBaseActivity : BaseActivity<PersonDataViewModel, PersonDataActivityBinding>(), View.OnClickListener {

    /**
     * Both date fields share this one helper, built on first use.
     */
    private val dateUtil by lazy(DefaultHolderFactory)
    /**
     * Each dictionary field has its own dialog, built lazily on its first click.
     */
    private val nationDialog by lazy(SingleSelectDialogFactory2)
    private val politicsDialog by lazy(SingleSelectDialogFactory3)
    private val educationDialog by lazy(SingleSelectDialogFactory4)

    override fun backTitle(): String = getString(R.string.user_person_data)

    override fun initView(savedInstanceState: Bundle?) {
        // Only the two dates, the three dictionary fields and the cancel view react to clicks.
        // textField18, textField20 and textField22 are filled from the data but cannot be changed
        // here.
        listOf(mDatabind.textField10, mDatabind.textField12, mDatabind.textField14, mDatabind.textField16,
            mDatabind.textField24, mDatabind.textField30).forEach { it.setOnClickListener(this) }
        // Loaded once at start; the userDataInfo observer fills the form.
        mViewModel.requestUserData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userDataInfo.observe(this) {
            mDatabind.editField1.setText(it.xm)
            mDatabind.editField2.setText(it.sjh)
            mDatabind.editField3.setText(it.sfzh)
            mDatabind.editField4.setText(it.dzyx)
            mDatabind.editField5.setText(it.jtzz)
            mDatabind.editField7.setText(it.bz)
            // Each radio is checked only if xbMc equals that radio's own label text. A value
            // matching neither label, or null, leaves both unchecked.
            mDatabind.radioField1.isChecked = it.xbMc == mDatabind.radioField1.text.toString()
            mDatabind.radioField2.isChecked = it.xbMc == mDatabind.radioField2.text.toString()
            // Dates are shown as the server's strings, without formatting.
            mDatabind.textField10.text = it.csrq
            mDatabind.textField12.text = it.mzMc
            mDatabind.textField14.text = it.zzmmMc
            mDatabind.textField16.text = it.xlMc
            mDatabind.textField18.text = it.bmMc
            mDatabind.textField20.text = it.gwMc
            mDatabind.textField22.text = it.zjMc
            mDatabind.textField24.text = it.cjgzrq
        }
    }

    // 从字典中选一项填入
    private fun pick(lxdm: String, fetch: suspend (ArrayMap<String, Any>) -> BaseResponse<List<Dictionary>>, dialog: SingleSelectDialog, target: TextView) {
        // The request carries one key, lxdm, the dictionary type code, such as "MZ" for nation.
        val map = ArrayMap<String, Any>()
        map["lxdm"] = lxdm
        // The fetch runs through the view model's request helper, and on success the returned list
        // opens the given dialog. A cancelled pick leaves the field as it was. A chosen item only
        // changes the shown text (showName); no code is kept.
        mViewModel.request({ fetch(map) }, { list ->
            dialog.show(this, list) { _, item, cancel -> if (!cancel) target.text = item.showName() }
        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(PersonDataBaseClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("PersonDataBaseActivity.kt", PersonDataBaseActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.PersonDataBaseActivity", "android.view.View", "v", "", "void"), 70)
        private val singleClick = PersonDataBaseActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: PersonDataBaseActivity, v: View?, joinPoint: JoinPoint) { self.run {
            when (v) {
                // 出生日期、参加工作日期
                mDatabind.textField10, mDatabind.textField24 -> dateUtil.selectTime(this) { (v as TextView).text = it }
                // 民族、政治面貌、学历
                mDatabind.textField12 -> pick("MZ", { DictionaryListFetchA(it)() }, nationDialog, mDatabind.textField12)
                mDatabind.textField14 -> pick("ZZMM", { DictionaryListFetchB(it)() }, politicsDialog, mDatabind.textField14)
                mDatabind.textField16 -> pick("XL", { DictionaryListFetchC(it)() }, educationDialog, mDatabind.textField16)
                // 取消
                mDatabind.textField30 -> finish()
            }
        } }
    }
}
