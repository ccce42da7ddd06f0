/*
 * Builds a Fragment of type T by loading its class by name through the Context's class loader and
 * calling its public no-argument constructor. The overloads differ only in how the argument Bundle
 * is built: always empty, passed in (possibly null), or filled from key-value pairs.
 */
package com.draletec.zhxf.core.ext

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * 无参数
 */
public inline fun <reified T : Fragment> Context.newInstanceFragment(): T {
    val args = Bundle()
    val fragmentClass = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
    // getConstructor throws if T has no public no-argument constructor.
    val mListFragment = fragmentClass.getConstructor().newInstance()
    mListFragment.let { fragment ->
        args.classLoader = fragment.javaClass.classLoader
        fragment.arguments = args
    }
    return mListFragment as T
}

// 带参数，参数为空时不设置 arguments
public inline fun <reified T : Fragment> Context.newInstanceFragment(args: Bundle?): T {
    val fragmentClass = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
    val mListFragment = fragmentClass.getConstructor().newInstance()
    mListFragment.let {
        // When args is null, arguments is not set, so the fragment reads null rather than an empty
        // Bundle.
        args?.let { bundle ->
            bundle.classLoader = it.javaClass.classLoader
            it.arguments = bundle
        }
    }
    return mListFragment as T
}

// 通过键值对生成参数，不支持的类型会被忽略
public inline fun <reified T : Fragment> Context.newInstanceFragment(vararg pair: Pair<String, Any?>): T {
    val bundle = Bundle()
    val size = pair.size
    if (size >= 1) {
        (0 until size).forEach { index ->
            when (pair[index].second) {
                is Boolean -> bundle.putBoolean(pair[index].first, if (pair[index].second as Boolean) true else false)
                is Int -> bundle.putInt(pair[index].first, pair[index].second as Int)
                is Long -> bundle.putLong(pair[index].first, pair[index].second as Long)
                is Float -> bundle.putFloat(pair[index].first, pair[index].second as Float)
                is Double -> bundle.putDouble(pair[index].first, pair[index].second as Double)
                is String -> bundle.putString(pair[index].first, pair[index].second as String)
            }
        }
    }
    val fragmentClass = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
    val fragment = fragmentClass.getConstructor().newInstance()
    fragment.let {
        // 使用 Fragment 所在的类加载器读取参数
        bundle.classLoader = it.javaClass.classLoader
        // An empty Bundle is still attached when no pairs are given.
        it.arguments = bundle
    }
    return fragment as T
}
