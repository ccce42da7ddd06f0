/*
 * Saves a download stream as a file named by the client's fileName inside the given directory
 * (downloadDir by default: the app's download folder) and returns the file's path.
 */
package app.net.file.store

import android.os.Environment
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.net.config.RestClient
import java.io.File
import java.io.InputStream

object FileSaver {

    val downloadDir: String
        get() = (Ktx.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: Ktx.app.filesDir).absolutePath

    fun saveFile(client: RestClient, input: InputStream, dir: String): String {
        val file = File(dir, client.fileName)
        file.parentFile?.mkdirs()
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
