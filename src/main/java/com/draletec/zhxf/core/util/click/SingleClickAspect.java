/*
 * Wraps SingleClick-annotated methods and every View.OnClickListener.onClick call. Both share
 * mLastView and mLastClickTime. A call whose first argument is a different View always runs and
 * restarts the timer. A repeat on the same view, or a call without a View argument, runs only once
 * more than the delay has passed since the last accepted call.
 */
package com.draletec.zhxf.core.util.click;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class SingleClickAspect {
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /**
     * The one aspect instance that the hand-joined click advice runs on (ajc would add this).
     */
    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * 上次点击时间
     */
    public long mLastClickTime;
    public View mLastView;
    private boolean mSingleClickRunning;

    @Pointcut("execution(@com.draletec.zhxf.core.util.click.SingleClick * *(..)) && @annotation(singleClick)")
    public void requestClick(SingleClick singleClick) {
    }

    @Around("requestClick(singleClick)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        // Fallback used when the reflected method is unavailable or carries no readable
        // annotation.
        int delay = 500;
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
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

        Object[] args = joinPoint.getArgs();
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
        if (canClick(delay)) {
            mSingleClickRunning = true;
            try {
                joinPoint.proceed();
            } finally {
                mSingleClickRunning = false;
            }
        }
    }

    @Pointcut("execution(void android.view.View.OnClickListener.onClick(..))")
    public void methodViewOnClick() {
    }

    @Around("methodViewOnClick()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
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
        if (mSingleClickRunning || canClick(500))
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
