/*
 * Builds unstarted AnimatorSets for two effects: an endless pulse that shrinks and fades one view,
 * and a one-second slide that moves two views vertically together.
 */
package app.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.draletec.zhxf.core.util.ConvertUtil

object AnimatorHelper {

    fun createPulse(target: View?): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1f, .8f, 1f)
        // A repeat count of -1 repeats indefinitely, so the pulse never ends by itself and must be
        // cancelled. Each 2000 ms cycle runs 1 → 0.8 → 1.
        scaleX.repeatCount = -1
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, .8f, 1f)
        scaleY.repeatCount = -1
        val alpha = ObjectAnimator.ofFloat(target, "alpha", 1f, .5f, 1f)
        alpha.repeatCount = -1
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.duration = 2000
        return animatorSet
    }

    fun createSlide(content: View?, tools: View?): AnimatorSet {
        // contentAnimator moves tools up from 70 dp below into place, while toolsAnimator lifts
        // content up by 75 dp.
        val contentAnimator = ObjectAnimator.ofFloat(tools, "translationY", ConvertUtil.dp2px(70f).toFloat(), 0f)
        contentAnimator.duration = 1000
        val toolsAnimator = ObjectAnimator.ofFloat(content, "translationY", 0f, ConvertUtil.dp2px(-75f).toFloat())
        toolsAnimator.duration = 1000
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(contentAnimator, toolsAnimator)
        return animatorSet
    }
}
