/*
 * Declares the instant-messaging operations. ImHelper implements them behind a compile-time
 * switch.
 */
package app.common.im

interface ImClient {
    fun init()
    fun connect(userId: String?, token: String?)
    fun getUserId(): String
    fun changeHeader(filePath: String?)
    fun changeName(name: String?)
    fun sendFriendRequest(userId: String?, reason: String?, extra: String?)
    fun isMyFriend(userId: String?): Boolean
    fun disconnect()
}
