/*
 * Binds UserUnitAbout items into professor-style rows and opens a contact detail screen when a row
 * is tapped. convert writes xm into deptView and lddwmc into nameView, then stores the item id as
 * the row root's tag. It also registers the adapter itself as the row's click listener. onClick
 * reads that tag back and forwards it as an extra.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import android.view.View
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.UserUnitAbout
import app.ui.binding.ProfessorItemBinding
import com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity
import app.user.click.adapter.UnitAboutClick
import com.chad.library.adapter.base.BaseQuickAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UnitAboutAdapter :
    BaseQuickAdapter<UserUnitAbout, BaseDataBindingHolder<ProfessorItemBinding>>(R.layout.user_recycle_item_professor),
    View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<ProfessorItemBinding>, item: UserUnitAbout) {
        // Without a data binding the row is left unbound and gets no click listener.
        val viewDataBinding = holder.dataBinding ?: return
        viewDataBinding.deptView.text = item.xm
        viewDataBinding.nameView.text = item.lddwmc
        // onClick casts this tag with as String, so the id must be a non-null String here.
        viewDataBinding.root.tag = item.id
        // All rows share this one listener, and the tapped row's tag is the only way to tell which
        // item was tapped.
        viewDataBinding.root.setOnClickListener(this)
    }

    //region ==========> 防止快速点击 <==========
    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(UnitAboutClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("UnitAboutAdapter.kt", UnitAboutAdapter::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.adapter.UnitAboutAdapter", "android.view.View", "v", "", "void"), 41)
        private val singleClick = UnitAboutAdapter::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun openUserDetail(self: UnitAboutAdapter, v: View?, joinPoint: JoinPoint) {
            // 列表项的 tag 中保存的是条目 id
            val id = v?.tag as String
            // The id goes under EXTRA_STRING and the constant 2 under EXTRA_DATA.
            ActivityMessenger.startActivity(
                self.context,
                ContactsUserDetailActivity::class,
                "EXTRA_STRING" to id,
                "EXTRA_DATA" to 2
            )
        }
    }
    //endregion
}
