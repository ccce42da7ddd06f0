/*
 * Wraps Permission-annotated methods: the method runs when every permission it names is granted;
 * otherwise the permissions are requested from the activity (or the fragment's activity) the
 * method belongs to, and the method runs on a later call once they are granted.
 */
package com.draletec.zhxf.core.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.draletec.zhxf.core.util.permission.annotation.Permission;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class PermissionAspect {
    private static final PermissionAspect INSTANCE = new PermissionAspect();

    /** The one aspect instance that the hand-joined advice runs on (ajc would add this). */
    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.draletec.zhxf.core.util.permission.annotation.Permission * *(..))")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Permission permission = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(Permission.class);
        Object target = joinPoint.getThis();
        for (Object arg : joinPoint.getArgs())
            if (!(target instanceof Activity || target instanceof Fragment) && arg instanceof Activity) target = arg;
        Activity activity = target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
        boolean granted = true;
        for (String name : permission.value())
            granted &= ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
        if (granted)
            return joinPoint.proceed();
        ActivityCompat.requestPermissions(activity, permission.value(), 0);
        return null;
    }
}
