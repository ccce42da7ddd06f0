/*
 * Thin top-level wrappers that forward user list reads and writes to the unitUserDao of
 * DatabaseManager.db. They fetch the database on every call and add no logic of their own.
 */
package app.util

import app.database.DatabaseManager
import com.draletec.zhxf.mobile.data.model.UnitUser

fun replaceUsers(users: List<UnitUser>) {
    DatabaseManager.db.unitUserDao().deleteAll()
    DatabaseManager.db.unitUserDao().insertAll(users)
}

fun getAllUsers(): List<UnitUser>? {
    return DatabaseManager.db.unitUserDao().getAll()
}

fun clearUsers() {
    DatabaseManager.db.unitUserDao().deleteAll()
}

fun addUsers(list: List<UnitUser>) {
    DatabaseManager.db.unitUserDao().insertAll(list)
}

fun countByIdCard(idCard: String): Int {
    return if (DatabaseManager.db.unitUserDao().getByIdCard(idCard) == null) 0 else 1
}
