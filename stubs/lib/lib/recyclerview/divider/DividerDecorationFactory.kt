// Stand-in for the RecyclerView divider library (lib.recyclerview.divider, not served here): builds
// a decoration that draws a line of a given size and color between the items of a linear list.
package lib.recyclerview.divider

class DividerDecorationFactory private constructor() {

    fun createSimple(): SimpleDividerBuilder = SimpleDividerBuilder()

    companion object {
        @JvmStatic
        val instance = DividerDecorationFactory()
    }
}
