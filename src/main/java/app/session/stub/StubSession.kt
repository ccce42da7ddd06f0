/*
 * Implements ImClient with no behaviour: every command does nothing, isMyFriend always answers
 * false and getUserId returns an empty string.
 */
package app.session.stub

import app.common.im.ImClient

class StubSession : ImClient {
    override fun init() {
    }

    override fun disconnect() {
    }


    private fun reset() {
    }

    override fun changeHeader(header: String?) {
    }

    override fun connect(appKey: String?, token: String?) {
    }

    override fun sendFriendRequest(httpUrl: String?, token: String?, targetId: String?) {
    }

    override fun changeName(name: String?) {
    }

    /**
     * Any target id, including null, counts as not a friend.
     */
    override fun isMyFriend(targetId: String?): Boolean = false

    override fun getUserId(): String = ""
}
