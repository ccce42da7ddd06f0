/*
 * One-fix location source: consent, set-up, then requestLocation hands the position JSON and the
 * place name to the callback.
 */
package app.location

interface LocationService {
    fun updatePrivacy()
    fun init()
    fun requestLocation(callback: ((String, String) -> Unit)?)
}
