// Stand-in for the phone's picture loading behind MediaStore.Images.Media.getBitmap (a device part; Robolectric's own
// answers a blank 100 x 100 bitmap): decodes the picture the Uri names, read through the content resolver (a file: Uri
// as the gallery hands back, or a content: one). Registered in src/test/resources/robolectric.properties.
package device

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException

@Implements(MediaStore.Images.Media::class)
class StandInMediaStore {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap =
            cr.openInputStream(url)?.use { BitmapFactory.decodeStream(it) } ?: throw IOException("no picture at $url")
    }
}
