/*
 * Holds one lazily built XfDatabase stored in the file named by DB_NAME. It is built from the
 * application context, the creation callback and the MIGRATIONS array.
 */
package app.database

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.mobile.db.XfDatabase

object DatabaseManager {

    const val DB_NAME = "xf.db"

    object CreatedCallBack: RoomDatabase.Callback(){
        override fun onCreate(db: SupportSQLiteDatabase) {
        }
    }

    /**
     * 数据库版本升级
     */
    object Migration1: Migration(1,2) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }


    private val MIGRATIONS = arrayOf(Migration1)


    /**
     * The lazy block runs once, on first read, so Ktx.app must already be available before
     * anything touches db.
     */
    val db: XfDatabase by lazy {
        Room.databaseBuilder(
            Ktx.app.applicationContext,
            XfDatabase::class.java, DB_NAME).addCallback(CreatedCallBack).addMigrations(*MIGRATIONS).allowMainThreadQueries().build()
    }

}
