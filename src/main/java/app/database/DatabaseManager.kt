/*
 * Holds one lazily built XfDatabase stored in the file named by DB_NAME. It is built from the
 * application context, the creation callback and the MIGRATIONS array.
 */
package app.database

import c.c0.q3.b
import c.c0.x2
import c.c0.y2
import c.e0.a.d
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.mobile.db.XfDatabase

object DatabaseManager {

    const val DB_NAME = "xf.db"

    object CreatedCallBack: y2.b(){
        override fun a(db: d) {
        }
    }

    /**
     * 数据库版本升级
     */
    object Migration1: b(1,2) {
        override fun a(database: d) {

        }
    }


    private val MIGRATIONS = arrayOf(Migration1)


    /**
     * The lazy block runs once, on first read, so Ktx.app must already be available before
     * anything touches db.
     */
    val db: XfDatabase by lazy {
        x2.a(
            Ktx.app.applicationContext,
            XfDatabase::class.java, DB_NAME).a(CreatedCallBack).a(*MIGRATIONS).d().b()
    }

}
