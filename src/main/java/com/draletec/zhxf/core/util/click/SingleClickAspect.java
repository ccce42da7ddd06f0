/*
 * Wraps SingleClick-annotated methods and every View.OnClickListener.onClick call. Both share
 * mLastView and mLastClickTime. A call whose first argument is a different View always runs and
 * restarts the timer. A repeat on the same view, or a call without a View argument, runs only once
 * more than the delay has passed since the last accepted call.
 */
package com.draletec.zhxf.core.util.click;

import android.view.View;

import java.lang.reflect.Method;

import n.a.b.d_2;
import n.a.b.h.e_2;
import n.a.b.h.f_2;
import n.a.b.h.n_2;
import n.a.b.j.v;

@f_2
public class SingleClickAspect {
    /**
     * 上次点击时间
     */
    public long mLastClickTime;
    public View mLastView;

    @n_2("execution(@com.draletec.zhxf.core.util.click.SingleClick * *(..)) && @annotation(singleClick)")
    public void requestClick(SingleClick singleClick) {
    }

    @e_2("requestClick(singleClick)")
    public void aroundJoinPoint(n.a.b.e_2 joinPoint, SingleClick singleClick) throws Throwable {
        // Fallback used when the reflected method is unavailable or carries no readable
        // annotation.
        int delay = 500;
        v signature = (v) joinPoint.h();
        Method method = signature.getMethod();
        boolean isAnnotationPresent = false;
        if(method != null)
            isAnnotationPresent = method.isAnnotationPresent(SingleClick.class);
        if (isAnnotationPresent) {
            SingleClick clickAnnotation = method.getAnnotation(SingleClick.class);
            if (clickAnnotation != null) {
                delay = clickAnnotation.value();

            }
        }

        Object[] args = joinPoint.e();
        // Only the first argument is checked; a method whose View comes later is treated like one
        // without a View.
        if (args.length >= 1 && args[0] instanceof View) {
            View view = (View) args[0];

            if (mLastView != view) {
                joinPoint.proceed();
                mLastView = view;
                mLastClickTime = System.currentTimeMillis();
                return;
            }

        }
        // With delay 500 and the last accepted call at 1000 ms, a call at 1400 is dropped, since
        // 400 is not more than 500. A call at 1501 proceeds and the stored time becomes 1501.
        if (canClick(delay))
            joinPoint.proceed();
    }

    @n_2("execution(void android.view.View.OnClickListener.onClick(..))")
    public void methodViewOnClick() {
    }

    @e_2("methodViewOnClick()")
    public void aroundJoinPoint(n.a.b.e_2 joinPoint) throws Throwable {
        Object[] args = joinPoint.e();
        if (args.length >= 1 && args[0] instanceof View) {
            View view = (View) args[0];

            if (mLastView != view) {
                joinPoint.proceed();
                mLastView = view;
                mLastClickTime = System.currentTimeMillis();
                return;
            }

        }

        // Plain onClick listeners always use a fixed 500 ms gap, since there is no annotation to
        // read.
        if (canClick(500))
            joinPoint.proceed();
    }

    /**
     * Uses a strict comparison, and it stores the new time only when it allows the click.
     */
    public boolean canClick(int delay) {
        if (System.currentTimeMillis() - mLastClickTime > delay) {
            mLastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
