/*
 * Room database at version 1 with the single unitUser table; FloatArrayConverter lets Room store
 * FloatArray fields such as features.
 */
package com.draletec.zhxf.mobile.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.UnitUserDao
import app.database.converter.FloatArrayConverter
import com.draletec.zhxf.mobile.data.model.UnitUser

/**
 * 本地数据库：本单位人员（人脸库）；实现为 XfDatabase_Impl
 */
@Database(entities = [UnitUser::class], version = 1)
@TypeConverters(FloatArrayConverter::class)
abstract class XfDatabase : RoomDatabase() {
    /**
     * Room supplies the body of this accessor.
     */
    abstract fun unitUserDao(): UnitUserDao
}
