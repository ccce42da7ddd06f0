// Stand-in for the phone's place lookup behind android.location.Geocoder (a device part; Robolectric's own answers only
// what a test sets on that one Geocoder object, so a Geocoder the code makes itself finds nothing): getFromLocation
// answers the places the phone knows (`StandInGeocoder.places`, set by the start's `location` command) lying within
// about 100 m of the point. Registered in src/test/resources/robolectric.properties.
package device

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.abs

@Implements(Geocoder::class)
class StandInGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.filter { abs(it.latitude - latitude) < 0.001 && abs(it.longitude - longitude) < 0.001 }.take(maxResults)

    companion object {
        /** The places the phone knows, each with its point. */
        @JvmStatic
        var places = listOf<Address>()
    }
}
