/*
 * Keeps the body profile the scale SDK uses for its calculations. saveUserInfo builds a
 * PPUserModel, keeps it in memory and stores it as JSON under "key_user_body". getUserModel
 * returns the in-memory copy or, failing that, parses the stored JSON.
 */
package app.brilelor

import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.GsonUtil
import com.norveto.brilelor.vo.PPUserGender
import com.norveto.brilelor.vo.PPUserModel
import com.tencent.mmkv.MMKV

object PPUserCache {
    private var userModel:PPUserModel? = null

    /**
     * A sex value of 1 maps to male and any other value to female; group 0, with pregnant and
     * athlete modes off.
     */
    fun saveUserInfo(age:Int , height:Int , sex:Int){
        userModel = PPUserModel.Builder()
            .setAge(age)
            .setHeight(height)
            .setGroupNum(0)
            .setSex(if (sex == 1) PPUserGender.PPUserGenderMale else PPUserGender.PPUserGenderFemale)
            .setPregnantMode(false)
            .setAthleteMode(false)
            .build()
        val json = GsonUtil.toJson(userModel)
        CacheUtil.toCache(json,"key_user_body")
    }

    /** Forgets the in-memory copy (logout, after the stored profile is removed). */
    fun clear() {
        userModel = null
    }

    fun getUserModel():PPUserModel? {
        if (userModel == null){
            // The parsed model is returned but never assigned to userModel, so each call parses
            // the JSON again; it returns null when nothing is stored.
            val decodeString = MMKV.defaultMMKV().decodeString("key_user_body")
            decodeString?.let {
                return GsonUtil.fromJson(it, PPUserModel::class.java)
            }
        }
        return userModel
    }
}
