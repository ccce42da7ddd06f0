/*
 * Lists UserProfessor records and opens ContactsUserDetailActivity for the tapped one. convert
 * writes item.xm and item.gzdw into the two text views and puts item.id on the row root as its
 * tag. onClick casts that tag back to String and passes it as EXTRA_STRING.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import android.view.View
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.UserProfessor
import app.ui.binding.ProfessorItemBinding
import com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity
import app.user.click.adapter.ProfessorClick
import com.chad.library.adapter.base.BaseQuickAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ProfessorAdapter : BaseQuickAdapter<UserProfessor, BaseDataBindingHolder<ProfessorItemBinding>>(R.layout.user_recycle_item_professor), View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<ProfessorItemBinding>, item: UserProfessor) {
        holder.dataBinding?.apply {
            deptView.text = item.xm
            nameView.text = item.gzdw
            root.tag = item.id
            root.setOnClickListener(this@ProfessorAdapter)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(ProfessorClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("ProfessorAdapter.kt", ProfessorAdapter::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.adapter.ProfessorAdapter", "android.view.View", "v", "", "void"), 34)
        private val singleClick = ProfessorAdapter::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun openDetail(self: ProfessorAdapter, v: View?, joinPoint: JoinPoint) {
            val id = v?.tag as String
            // EXTRA_DATA is 1 here, the same code that SearchUserSecondAdapter sends for source ZJK,
            // so the detail screen receives this id paired with that code.
            ActivityMessenger.startActivity(self.context, ContactsUserDetailActivity::class,
                Pair("EXTRA_STRING", id), Pair("EXTRA_DATA", 1)
            )
        }
    }
}
