/*
 * Marks methods whose calls are throttled; value is the minimum gap in milliseconds, read at
 * runtime by SingleClickAspect.
 */
package com.draletec.zhxf.core.util.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    int[] except() default {-1};//忽略id

    int value() default 500;//延迟时间

}
