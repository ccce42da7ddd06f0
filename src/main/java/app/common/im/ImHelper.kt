/*
 * Implements ImClient by passing init, connect and getUserId to a lazily made StubSession only
 * when IS_OPEN is true.
 */
package app.common.im

import app.session.stub.StubSession

object ImHelper : ImClient {
    // IM is switched off; every call is a no-op while this is false
    const val IS_OPEN = false

    /**
     * Lazy, so the session is never created unless a gated branch runs.
     */
    private val mIim: StubSession by lazy { StubSession() }

    override fun init() {
        if (IS_OPEN) mIim.init()
    }

    override fun connect(userId: String?, token: String?) {
        if (IS_OPEN) mIim.connect(userId, token)
    }

    override fun getUserId(): String {
        // Returns an empty string rather than an id while IM is off.
        return if (IS_OPEN) mIim.getUserId() else ""
    }

    /**
     * These methods do nothing whatever the value of IS_OPEN.
     */
    override fun changeHeader(filePath: String?) {
    }

    override fun changeName(name: String?) {
    }

    override fun sendFriendRequest(userId: String?, reason: String?, extra: String?) {
    }

    override fun isMyFriend(userId: String?): Boolean {
        // Always false.
        return false
    }

    override fun disconnect() {
    }
}
