// The phone's part of the start (stand-in for a device): runs the app under Robolectric from its Application and the
// launcher activity, with the backend replacement (stubs/server) running and the server setting pointed at it, then
// takes plain commands, one a line, from a file (first argument) or standard input:
//   show | tap ID|TEXT [N] | type ID TEXT | swipe left|right | back | wait MS | shot FILE.png | start CLASS | quit
//   scale near [MAC [NAME]] | scale weigh KG [OHMS [BPM]]   (the body-fat scale stand-in, device.StandInScale)
//   camera FILE.png | camera qr TEXT   (what both cameras see from then on: device.StandInCamera, device.StandInOldCamera)
//   gallery FILE.png | gallery qr TEXT   (a new picture, the newest, in the phone's Pictures folder)
//   weblogin   (the web login page on another screen: the server issues its login code, then each call prints the code's
//              status; `camera weblogin` / `gallery weblogin` take a picture of that page's QR code)
//   page METHOD [ARG...]   (the web page on screen calls window.native.METHOD; `show` prints the pages loaded and the
//              scripts the app ran in them during the last command: device.StandInWebView)
//   location LAT LNG [NAME]   (the phone's location providers have that fix from then on; Geocoder names it NAME)
//   app PACKAGE   (an app of that package is installed: it takes intents naming it, or its link scheme, and prints them)
// A screen started for a result hands its result to its starter when it finishes. Of the implicit starts, a photo asked
// of the camera app (ACTION_IMAGE_CAPTURE) gets StandInCamera.scene, a pick (ACTION_PICK, ACTION_GET_CONTENT) the
// gallery's newest picture (DCIM, Pictures). Any other start goes to the app on the phone that takes it (an `app`, the
// dialer for ACTION_DIAL/ACTION_CALL, the package installer for an APK), which prints what it got; else it is printed
// as taken by no app.
package phone

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import device.StandInCamera
import device.StandInGeocoder
import device.StandInScale
import device.StandInWebView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Phone {
    companion object {
        /** The one setting that points the app's server roots at this machine (read by the app at start). */
        const val SERVER_SETTING = "zhxf.server"
        lateinit var server: BackendServer
        const val APK = "application/vnd.android.package-archive"
        /** The link schemes of the apps the app sends links to (`app PACKAGE` takes them). */
        val SCHEMES = mapOf("com.baidu.BaiduMap" to listOf("baidumap"), "com.autonavi.minimap" to listOf("amapuri", "androidamap"),
            "com.alibaba.android.rimet" to listOf("dingtalk"), "com.tencent.mm" to listOf("weixin"))

        @BeforeClass
        @JvmStatic
        fun boot() {
            server = BackendServer.start(0)
            System.setProperty(SERVER_SETTING, server.baseUrl())
        }

        @JvmStatic
        fun main(args: Array<String>) {
            if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
                System.setProperty("robolectric.usePreinstrumentedJars", "false")
            }
            // a system property, not a field: the test class runs again inside Robolectric's class loader
            args.firstOrNull()?.let { System.setProperty("phone.script", it) }
            val r = JUnitCore().run(Phone::class.java)
            r.failures.forEach { System.err.println(it.trace) }
            System.exit(if (r.wasSuccessful()) 0 else 1)
        }
    }

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    /** The toasts shown before the last command began: `show` prints a later one. */
    private var toastsBefore = 0
    /** The login code the web login page on another screen shows (command weblogin). */
    private var webLogin: String? = null
    /** The screens started for a result: their starter and the starting intent. */
    private val starters = HashMap<Activity, Pair<Activity, Intent>>()
    /** The other apps on the phone, by package: the name they print under. */
    private val apps = HashMap<String, String>()

    @Test
    fun run() {
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        // the phone's user has allowed every permission the app's manifest asks for
        RuntimeEnvironment.getApplication().let { app -> shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()) }
        install("com.android.dialer", "dialer", IntentFilter(Intent.ACTION_DIAL).apply { addAction(Intent.ACTION_CALL); addDataScheme("tel") })
        install("com.android.packageinstaller", "package installer", IntentFilter(Intent.ACTION_VIEW).apply {
            addAction(Intent.ACTION_INSTALL_PACKAGE); addDataScheme("content"); addDataScheme("file"); addDataType(APK) })
        open(launcher)
        val input = System.getProperty("phone.script")?.let { File(it).bufferedReader() } ?: BufferedReader(InputStreamReader(System.`in`))
        println("phone: ${RuntimeEnvironment.getApplication().javaClass.name} started, server ${server.baseUrl()}")
        show()
        input.useLines { lines ->
            for (raw in lines) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                println("> $line")
                val parts = line.split(" ", limit = 3)
                if (parts[0] != "show") { toastsBefore = ShadowToast.shownToastCount(); StandInWebView.ran.clear(); StandInWebView.loaded.clear() }
                try {
                    when (parts[0]) {
                        "show" -> show()
                        "tap" -> tap(line.substringAfter(" "))
                        "type" -> (find(parts[1]) as EditText).setText(parts.getOrElse(2) { "" })
                        "swipe" -> swipe(parts[1] == "left")
                        "back" -> top.onBackPressed()
                        "wait" -> advance(parts[1].toLong())
                        "shot" -> shot(parts[1])
                        "start" -> start(parts[1])
                        "scale" -> scale(line.split(" ").drop(1))
                        "camera" -> StandInCamera.scene = picture(line.substringAfter(" "))
                        "gallery" -> gallery(picture(line.substringAfter(" ")))
                        "page" -> page(words(line).drop(1))
                        "location" -> location(parts[1].toDouble(), parts[2].substringBefore(" ").toDouble(), parts[2].substringAfter(" ", ""))
                        "app" -> install(parts[1], "app ${parts[1]}", *SCHEMES[parts[1]].orEmpty().map { IntentFilter(Intent.ACTION_VIEW).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme(it) } }.toTypedArray())
                        "weblogin" -> { webLogin = webLogin ?: server.issueLoginQr()
                            println("weblogin: $webLogin " + java.net.URL(server.baseUrl() + "core/login/qrcode/status?id=$webLogin").readText()) }
                        "quit" -> return
                        else -> println("unknown command: ${parts[0]}")
                    }
                } catch (e: Exception) {
                    println("error: $e")
                } catch (e: LinkageError) { // a library class the host JVM refuses (the WeChat SDK's: VerifyError)
                    println("error: " + e.toString().lineSequence().first())
                }
                settle()
                if (stack.isEmpty()) { println("phone: no screen left"); return }
            }
        }
    }

    /** As the system starts a declared entry from outside: CLASS is the full name, or its end after the package. */
    private fun start(name: String) {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        val info = declared.firstOrNull { it.name == name || it.name.endsWith(".${name.removePrefix(".")}") }
            ?: throw IllegalArgumentException("the manifest declares no activity $name")
        open(Intent(Intent.ACTION_MAIN).setComponent(ComponentName(app.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The scale stand-in: put in range (Bluetooth switched on), or stepped on with a weight, impedance and heart rate. */
    private fun scale(args: List<String>) {
        when (args.firstOrNull()) {
            "near" -> StandInScale.placeNearby(args.getOrElse(1) { StandInScale.MAC }, args.drop(2).joinToString(" ").ifEmpty { StandInScale.NAME })
            "weigh" -> StandInScale.stepOn(args[1].toDouble(), args.getOrNull(2)?.toInt() ?: 0, args.getOrNull(3)?.toInt() ?: 0)
            else -> println("usage: scale near [MAC [NAME]] | scale weigh KG [OHMS [BPM]]")
        }
    }

    /** The picture a `camera` or `gallery` command names: `qr TEXT` (a QR code of TEXT on white), else a PNG file. */
    private fun picture(arg: String): Bitmap {
        if (arg == "weblogin") return picture("qr " + (webLogin ?: throw IllegalArgumentException("no web login page: weblogin first")))
        if (!arg.startsWith("qr ")) return BitmapFactory.decodeFile(arg) ?: throw IllegalArgumentException("no picture $arg")
        val code = QRCodeWriter().encode(arg.removePrefix("qr "), BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val pixels = IntArray(code.width * code.height) { if (code[it % code.width, it / code.width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, code.width, code.height, Bitmap.Config.ARGB_8888)
    }

    /** A new picture in the phone's Pictures folder, the newest one there. */
    private fun gallery(picture: Bitmap) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val newest = dir.listFiles().orEmpty().maxOfOrNull { it.lastModified() } ?: 0L
        val file = File(dir, "IMG_${System.currentTimeMillis()}_${dir.list().orEmpty().size}.png")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.setLastModified(maxOf(System.currentTimeMillis(), newest + 1000))
        println("gallery: $file")
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Runs what is due: network answers on real threads, then the main looper; follows started and finished screens. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(15)
            ShadowLooper.idleMainLooper()
            follow()
        }
    }

    private fun follow() {
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            // the instrumentation logs each start in a second list too, with its request code (-1: not for a result)
            val starter = stack.lastOrNull()?.get()
            val code = starter?.let { shadowOf(it).nextStartedActivityForResult?.requestCode } ?: -1
            when {
                next.component?.packageName == RuntimeEnvironment.getApplication().packageName ->
                    { open(next); if (code >= 0) starters[top] = starter!! to next }
                code >= 0 && next.action == MediaStore.ACTION_IMAGE_CAPTURE -> camera(starter!!, next)
                code >= 0 && (next.action == Intent.ACTION_PICK || next.action == Intent.ACTION_GET_CONTENT) -> pick(starter!!, next)
                else -> other(next)
            }
        }
        // as Android does, a finishing screen is destroyed wherever it stands; the one on top uncovers the one below
        while (true) {
            val finishing = stack.lastOrNull { it.get().isFinishing } ?: break
            val onTop = finishing === stack.last()
            stack.remove(finishing)
            val done = (if (onTop) finishing.pause().stop() else finishing).destroy().get()
            val below = if (onTop) stack.lastOrNull()?.restart() else null
            starters.remove(done)?.let { (starter, intent) ->
                if (stack.any { it.get() === starter }) shadowOf(starter).receiveResult(intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            }
            below?.resume()
        }
    }

    /** Installs an app: its one activity takes what the filters match (with CATEGORY_DEFAULT, as every start asks). */
    private fun install(pkg: String, name: String, vararg filters: IntentFilter) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val main = ComponentName(pkg, "$pkg.Main").also { pm.addActivityIfNotPresent(it) }
        filters.forEach { pm.addIntentFilterForActivity(main, it.apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
        apps[pkg] = name
        println("phone: $name installed")
    }

    /** A start for another app: the app it names, else the one whose filters take it, prints what it got. */
    private fun other(intent: Intent) {
        val pkg = (intent.component?.packageName ?: intent.`package`)?.takeIf { it in apps }
            ?: RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .firstOrNull()?.activityInfo?.packageName
        @Suppress("DEPRECATION")
        val extras = intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } }
        val got = listOfNotNull(intent.action?.removePrefix("android.intent.action."), intent.type, intent.dataString,
            extras?.let { "extras $it" }).joinToString(" ")
        println(apps[pkg]?.let { "$it got $got" } ?: "phone: no app takes $got")
    }

    /** The phone's location from then on: a fix from GPS and the network, and the place Geocoder names there. */
    private fun location(lat: Double, lng: Double, name: String) {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.setProviderEnabled(provider, true)
            manager.simulateLocation(Location(provider).apply { latitude = lat; longitude = lng; accuracy = 10f; time = System.currentTimeMillis() })
        }
        StandInGeocoder.places = if (name.isEmpty()) emptyList() else listOf(Address(Locale.CHINA).apply {
            latitude = lat; longitude = lng; featureName = name; setAddressLine(0, name) })
        println("location: $lat,$lng $name")
    }

    /** The camera app: what it sees, as JPEG to the asked Uri (MediaStore.EXTRA_OUTPUT), else as the "data" extra. */
    private fun camera(starter: Activity, intent: Intent) {
        @Suppress("DEPRECATION")
        val out = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        out?.let { starter.contentResolver.openOutputStream(it)!!.use { s -> StandInCamera.scene.compress(Bitmap.CompressFormat.JPEG, 95, s) } }
        shadowOf(starter).receiveResult(intent, Activity.RESULT_OK, if (out == null) Intent().putExtra("data", StandInCamera.scene) else null)
    }

    /** The gallery app: its user chooses the newest picture of the DCIM and Pictures folders (none: cancelled). */
    private fun pick(starter: Activity, intent: Intent) {
        val newest = listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES)
            .flatMap { Environment.getExternalStoragePublicDirectory(it).walkTopDown().filter { f -> f.isFile }.toList() }
            .filter { URLConnection.guessContentTypeFromName(it.name)?.startsWith("image/") == true }
            .maxByOrNull { it.lastModified() }
        shadowOf(starter).receiveResult(intent, if (newest != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            newest?.let { Intent().setData(Uri.fromFile(it)) })
    }

    /** The web view of the screen on top (the X5 view holds Android's); of several, one whose fragment shows (a pager's tab). */
    private fun webView(): WebView? = visible(top.window.decorView).filterIsInstance<WebView>()
        .lastOrNull { runCatching { FragmentManager.findFragment<Fragment>(it).isResumed }.getOrDefault(true) }

    /** As the page's script calls window.native.METHOD(ARGS): the bridge's @JavascriptInterface method of that name and arity. */
    private fun page(words: List<String>) {
        val bridge = webView()?.let { shadowOf(it).getJavascriptInterface("native") }
            ?: throw IllegalStateException("no page with window.native on screen")
        val args = words.drop(1)
        val method = bridge.javaClass.methods.firstOrNull {
            it.name == words.firstOrNull() && it.parameterCount == args.size && it.isAnnotationPresent(JavascriptInterface::class.java)
        } ?: throw IllegalArgumentException("window.native has no ${words.firstOrNull()} of ${args.size} arguments")
        val values = method.parameterTypes.zip(args).map { (type, arg) ->
            when (type) {
                Int::class.java -> arg.toInt()
                Long::class.java -> arg.toLong()
                Double::class.java -> arg.toDouble()
                Float::class.java -> arg.toFloat()
                Boolean::class.java -> arg.toBoolean()
                else -> arg
            }
        }
        val result = try { method.invoke(bridge, *values.toTypedArray()) } catch (e: InvocationTargetException) { throw e.cause as? Exception ?: e }
        println("page returned ${if (method.returnType == Void.TYPE) "undefined" else result}")
    }

    /** The line's words: split on spaces outside {} / [] / quotes; a quoted word loses its quotes. */
    private fun words(line: String): List<String> {
        val out = arrayListOf(StringBuilder())
        var depth = 0
        var quoted = false
        var escaped = false
        for (c in line) {
            if (c == ' ' && depth == 0 && !quoted) { out += StringBuilder(); continue }
            out.last().append(c)
            when {
                escaped -> escaped = false
                c == '\\' -> escaped = quoted
                c == '"' -> quoted = !quoted
                !quoted && (c == '{' || c == '[') -> depth++
                !quoted && (c == '}' || c == ']') -> depth--
            }
        }
        return out.map { it.toString() }.filter { it.isNotEmpty() }
            .map { if (it.length > 1 && it.startsWith('"') && it.endsWith('"')) it.substring(1, it.length - 1) else it }
    }

    private fun advance(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(50L, left)
            Thread.sleep(5)
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            follow()
            left -= step
        }
    }

    /** The Nth (from 1) visible view with that id, else with that text, else holding a link with that text. */
    private fun find(name: String, n: Int = 1): View = found(name).getOrNull(n - 1)
        ?: throw IllegalArgumentException("no visible view with id or text $name" + if (n > 1) " #$n" else "")

    private fun found(name: String): List<View> {
        val id = top.resources.getIdentifier(name, "id", top.packageName)
        val views = screen()
        return views.filter { it.id == id && id != 0 }.ifEmpty { views.filter { (it as? TextView)?.text?.toString() == name } }
            .ifEmpty { views.filter { v -> links(v).any { it.second == name } } }
    }

    /** `tap ID|TEXT [N]`: a trailing number is N only when the whole argument names no view. */
    private fun tap(arg: String) {
        val n = arg.substringAfterLast(" ", "").toIntOrNull()?.takeIf { found(arg).isEmpty() }
        val name = if (n != null) arg.substringBeforeLast(" ") else arg
        tap(find(name, n ?: 1), name)
    }

    /** The clickable spans of a text view, with their texts. */
    private fun links(v: View): List<Pair<ClickableSpan, String>> {
        val text = (v as? TextView)?.text as? Spanned ?: return emptyList()
        return text.getSpans(0, text.length, ClickableSpan::class.java)
            .map { it to text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
    }

    /**
     * A finger on the view: on a link inside its text (the one whose text is [name], else the first) the span is
     * clicked; otherwise the click goes to the view or to the nearest clickable view holding it (e.g. a list row).
     */
    private fun tap(v: View, name: String) {
        val spans = links(v)
        if (spans.isNotEmpty()) return (spans.firstOrNull { it.second == name } ?: spans[0]).first.onClick(v)
        var target: View? = v
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: v).performClick()
    }

    /** The visible views of the dialog on top (if one shows), then of the current screen. */
    private fun screen(): List<View> =
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::visible) ?: emptyList()) +
            visible(top.window.decorView)

    private fun visible(v: View): List<View> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val out = arrayListOf(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) out += visible(v.getChildAt(i))
        return out
    }

    private fun show() {
        println("screen: ${top.javaClass.name}")
        if (ShadowToast.shownToastCount() > toastsBefore) {
            // a toast with a view of its own (as AndroidUtilCode's) holds its text there
            val toast = ShadowToast.getLatestToast()
            val text = ShadowToast.getTextOfLatestToast() ?: toast.view?.let(::visible)?.firstNotNullOfOrNull { (it as? TextView)?.text }
            println("  toast \"$text\"")
        }
        orientation(top.requestedOrientation)?.let { println("  orientation $it") }
        StandInWebView.loaded.forEach { println("  page loaded $it") }
        StandInWebView.ran.forEach { println("  page ran \"$it\"") }
        for (v in screen()) {
            val id = if ((v.id ushr 24) in 1..0x7f) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.let { t -> t.text?.toString()?.takeIf { it.isNotBlank() } ?: (t as? EditText)?.hint?.let { "hint: $it" } }
            if (id != null || text != null) println("  ${id ?: "-"} ${v.javaClass.simpleName}${text?.let { " \"$it\"" } ?: ""}")
        }
    }

    /** The orientation a screen asked for (Activity.setRequestedOrientation; unasked: null), by name. */
    private fun orientation(o: Int) = when (o) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> null
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> "landscape"
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> "portrait"
        else -> o.toString()
    }

    private fun swipe(left: Boolean) {
        val pager = screen().lastOrNull { it is ViewPager } as? ViewPager
            ?: throw IllegalArgumentException("no pager on screen")
        pager.setCurrentItem(pager.currentItem + if (left) 1 else -1, false)
    }

    private fun shot(file: String) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot: $file ${bitmap.width}x${bitmap.height}")
    }
}
