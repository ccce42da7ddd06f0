package com.draletec.zhxf.mobile.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 本单位人员（人脸库），表 unitUser
 */
@Entity(tableName = "unitUser")
data class UnitUser(
    val rysf: String? = null,
    val imgUrl: String? = null,
    val zmzUrl: String? = null,
    val realImgUrl: String? = null,
    val xm: String? = null,
    val sjh: String? = null,
    val sfzh: String? = null,
    val features: FloatArray? = null,
    @PrimaryKey(autoGenerate = true)
    val unitUserId: Int = 0
)
