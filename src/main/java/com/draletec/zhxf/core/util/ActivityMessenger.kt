/*
 * Starts activities with key-value extras and gets their results through a callback instead of
 * onActivityResult. A result request adds a headless GhostFragment to the starter's fragment
 * manager; the fragment starts the target for a result, hands the result Intent (null on cancel
 * or without data) to the callback and is then removed. The top-level functions cover the plain
 * starts, finishing with a result, putting pairs into an Intent and reading an extra back.
 */
package com.draletec.zhxf.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import kotlin.reflect.KClass

object ActivityMessenger {
    private var sRequestCode = 0
        set(value) {
            field = if (value >= 0xFFFF) 1 else value
        }

    fun startActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter, target.java).putExtras(*params))
    }

    /**
     * The starter must be a FragmentActivity (every screen of the app is one), since the result
     * comes through a fragment.
     */
    fun startActivityForResult(starter: Activity, intent: Intent, callback: (Intent?) -> Unit) {
        val fm = (starter as FragmentActivity).supportFragmentManager
        val fragment = GhostFragment()
        fragment.init(++sRequestCode, intent) { result ->
            callback(result)
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }

    /**
     * As above, with the result handler built from the fragment manager and the GhostFragment; the
     * handler removes the fragment itself.
     */
    fun startActivityForResult(starter: Activity, intent: Intent, handler: (FragmentManager, GhostFragment) -> (Intent?) -> Unit) {
        val fm = (starter as FragmentActivity).supportFragmentManager
        val fragment = GhostFragment()
        fragment.init(++sRequestCode, intent, handler(fm, fragment))
        fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }

    fun startActivityForResult(
        starter: Activity, target: Class<out Activity>,
        vararg params: Pair<String, Any?>, callback: (Intent?) -> Unit
    ) = startActivityForResult(starter, Intent(starter, target).putExtras(*params), callback)

    fun startActivityForResult(
        starter: Activity, target: KClass<out Activity>,
        vararg params: Pair<String, Any?>, callback: (Intent?) -> Unit
    ) = startActivityForResult(starter, target.java, *params, callback = callback)

    inline fun <reified T : Activity> startActivityForResult(
        starter: Activity, vararg params: Pair<String, Any?>, noinline callback: (Intent?) -> Unit
    ) = startActivityForResult(starter, T::class.java, *params, callback = callback)
}

class GhostFragment : Fragment() {
    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}

fun startActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
    ActivityMessenger.startActivity(starter, target, *params)

fun Activity.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, target.java).putExtras(*params))

fun Fragment.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), target.java).putExtras(*params))

/**
 * Sets RESULT_OK with the pairs as extras and finishes.
 */
fun Activity.finish(vararg params: Pair<String, Any?>) = finish(Intent().putExtras(*params))

fun Activity.finish(intent: Intent) {
    setResult(Activity.RESULT_OK, intent)
    finish()
}

@JvmName("finishWithResult")
fun finish(src: Activity, intent: Intent) = src.finish(intent)

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    params.forEach { (key, value) ->
        when (value) {
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Unsupported extra $key: ${value.javaClass}")
        }
    }
    return this
}

/**
 * Reads the extra stored under key, whatever its type, or defaultValue when it is missing.
 */
@Suppress("UNCHECKED_CAST")
fun <O> Intent.get(key: String, defaultValue: O? = null): O? = try {
    val extras = IntentFieldMethod.mExtras.get(this) as? Bundle
    extras?.let { IntentFieldMethod.unparcel.invoke(it) }
    (extras?.let { IntentFieldMethod.mMap.get(it) } as? Map<String, Any?>)?.get(key) as? O ?: defaultValue
} catch (e: Exception) {
    defaultValue
}
