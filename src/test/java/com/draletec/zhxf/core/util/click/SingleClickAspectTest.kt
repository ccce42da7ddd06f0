/*
 * Drives SingleClickAspect's around advice by hand, building the join point and the closure
 * itself, and counts how often the annotated onClick really runs. Each click passes onClick's
 * SingleClick annotation to the aspect, and the aspect's mLastClickTime is moved back to pass the
 * delay without waiting.
 */
package com.draletec.zhxf.core.util.click

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Clicks go through SingleClickAspect the way the app's hand-joined closures send them. */
@RunWith(RobolectricTestRunner::class)
class SingleClickAspectTest {
    /**
     * Counts the onClick calls that the aspect lets through.
     */
    private var runs = 0

    @SingleClick(800)
    fun onClick(view: View) { runs++ }

    /**
     * A static join point for onClick(View) executing; makeJP pairs it with this instance and the
     * clicked view on each click.
     */
    private val staticPart: JoinPoint.StaticPart = Factory("SingleClickAspectTest.kt", SingleClickAspectTest::class.java).let {
        it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", SingleClickAspectTest::class.java.name,
            "android.view.View", "view", "", "void"), 20)
    }

    private fun click(view: View) {
        val joinPoint = Factory.makeJP(staticPart, this, this, view)
        // The closure's state holds target, view and join point, and run calls onClick directly,
        // so runs only grows when the aspect proceeds.
        val closure = object : AroundClosure(arrayOf<Any?>(this, view, joinPoint)) {
            override fun run(state: Array<Any?>): Any? { (state[0] as SingleClickAspectTest).onClick(state[1] as View); return null }
        }
        // The SingleClick annotation is read from onClick by reflection and passed to the advice,
        // which is where the 800 ms delay comes from.
        SingleClickAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648), javaClass.getMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java))
    }

    @Test
    fun aRepeatWithinTheAnnotatedDelayIsDropped() {
        val a = View(RuntimeEnvironment.getApplication())
        val b = View(RuntimeEnvironment.getApplication())
        click(a); click(a)
        assertEquals(1, runs)
        // A different view's click runs right after a's, so only a repeat on the same view is
        // dropped.
        click(b)
        assertEquals(2, runs)
        // Moving the last click time back by 801 ms, one past the 800 ms delay, makes the next
        // click on the same view count.
        SingleClickAspect.aspectOf().mLastClickTime -= 801
        click(b)
        assertEquals(3, runs)
    }
}
