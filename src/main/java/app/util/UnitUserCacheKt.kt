/*
 * Thin top-level wrappers that forward user list reads and writes to the userDao of
 * DatabaseManager.getDb(). They fetch the database on every call and add no logic of their own.
 */
package app.util

import app.database.DatabaseManager
import com.draletec.zhxf.mobile.data.model.UnitUser

fun replaceUsers(users: List<UnitUser>) {
    DatabaseManager.getDb().userDao().replaceAll(users)
}

fun getAllUsers(): List<UnitUser>? {
    return DatabaseManager.getDb().userDao().getAll()
}

fun clearUsers() {
    DatabaseManager.getDb().userDao().clear()
}

fun addUsers(list: List<UnitUser>) {
    DatabaseManager.getDb().userDao().insertAll(list)
}

fun countByIdCard(idCard: String): Int {
    return DatabaseManager.getDb().userDao().countByIdCard(idCard)
}
