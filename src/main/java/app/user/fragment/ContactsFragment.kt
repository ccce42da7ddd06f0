/*
 * Shows the signed-in user's department path as one or two tappable labels and sends taps and
 * searches to other contact screens. The user record is read once, lazily, from the app view
 * model, so later changes to it do not reach this fragment. lazyLoadData fills the labels and
 * registers this fragment as click and search listener. onClick and searchValue then launch
 * activities with extras built from the label text or the query.
 */
package app.user.fragment

import android.view.View
import app.ui.base.BaseFragment
import app.ui.binding.FragmentContactsBinding
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.user.activity.ContactsSearchActivity
import com.draletec.zhxf.mobile.ui.user.activity.DeptContactActivity
import com.draletec.zhxf.mobile.ui.user.activity.ProfessorActivity
import com.draletec.zhxf.mobile.ui.user.activity.UnitAboutActivity
import com.draletec.zhxf.mobile.widget.SearchEditTextView
import android.os.Bundle

class ContactsFragment : BaseFragment<BaseViewModel, FragmentContactsBinding>(),
    View.OnClickListener, SearchEditTextView.SearchListener {

    /**
     * Kotlin's lazy caches whatever it gets on first access, including null, so a user that
     * arrives later is never seen and every label below gets null text.
     */
    private val userInfo: UserInfo? by lazy { appViewModel.userInfo.value }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Without root, only tvFirst is used and it shows departName; with root, tvFirst shows
        // root's mc and the second label and its icon are made visible for departName.
        if (userInfo?.root == null) {
            mDatabind.tvFirst.text = userInfo?.departName
        } else {
            mDatabind.tvSecond.visibleOrGone(true)
            mDatabind.ivSecond.visibleOrGone(true)
            mDatabind.tvFirst.text = userInfo?.root?.mc
            mDatabind.tvSecond.text = userInfo?.departName
        }
        mDatabind.textFifth.setOnClickListener(this)
        mDatabind.textSecond.setOnClickListener(this)
        mDatabind.tvFirst.setOnClickListener(this)
        mDatabind.tvSecond.setOnClickListener(this)
        mDatabind.searchView.setSearchListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }


    // Woven with SingleClickAspect
    @SingleClick
    override fun onClick(v: View?) {
        when (v) {
            mDatabind.textSecond -> startActivity(ProfessorActivity::class)
            mDatabind.textFifth -> startActivity(UnitAboutActivity::class)
            mDatabind.tvFirst -> {
                // True only when root exists and its dm is non-empty, so a missing root or a blank
                // dm both send false.
                val hasRootDm = userInfo?.root?.dm.isNullOrEmpty().not()
                startActivity(
                    DeptContactActivity::class,
                    "EXTRA_BOOLEAN" to hasRootDm,
                    "EXTRA_DATA" to mDatabind.tvFirst.textStringTrim()
                )
            }
            // The second label always passes false, with its own trimmed text as the data extra.
            mDatabind.tvSecond -> {
                startActivity(
                    DeptContactActivity::class,
                    "EXTRA_BOOLEAN" to false,
                    "EXTRA_DATA" to mDatabind.tvSecond.textStringTrim()
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.searchView.clearFocus2()
    }

    override fun searchValue(value: String) {
        startActivity(
            ContactsSearchActivity::class,
            "EXTRA_STRING" to value,
            "EXTRA_DATA" to "XFRY,ZJK,LDDW"
        )
        // The box is emptied after the launch, so the query is no longer in it when the user comes
        // back.
        mDatabind.searchView.setText("")
    }
}
