/*
 * Finds the class a base screen was given as type argument (its view model or its binding) by
 * walking up the subclass chain to the first generic superclass that names one.
 */
package com.draletec.zhxf.core.base

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <T> Any.typeArgument(bound: Class<*>): Class<T> {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
        }
        cls = cls.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
}
