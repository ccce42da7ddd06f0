/*
 * Bridges to the native byface library: init loads it and an asset model once, the external
 * functions return feature vectors from an image or camera frame, and calcSimilar scores two
 * vectors.
 */
package com.draletec.face

import android.content.Context
import android.content.res.AssetManager

object FaceUtil {

    private var isLoad: Boolean = false


    /**
     * 初始化
     */
    fun init(context: Context) {
        // Later calls skip loading.
        if (!isLoad) {
            isLoad = true
            System.loadLibrary("byface")
            loadModel(context.applicationContext.assets)
        }
    }


    /**
     * @return 特征
     */
    external fun featurePic(path: String?): FloatArray?


    /**
     * @return 特征
     */
    external fun cameraDetect(buffer: ByteArray?, len: Int, height: Int, width: Int, roteAngle: Int): FloatArray?

    /**
     * @return 特征
     */
    external fun cameraDetect2(buffer: ByteArray?, len: Int, height: Int, width: Int, roteAngle: Int): List<FloatArray>?


    /**
     * @return 相似度
     */
    fun calcSimilar(feature1: FloatArray?, feature2: FloatArray?): Float {
        var sim = 0.0f
        if (feature1 != null && feature2 != null) {
            // Dot product over feature1's length, so feature2 must be at least as long; e.g. [1,2]
            // and [3,4] give 11. Either null gives 0.
            for (i in feature1.indices) {
                sim += feature1[i] * feature2[i]
            }
        }
        return sim
    }

    /**
     * 从assets 里加载模型
     */
    external fun loadModel(
        mgr: AssetManager
    ): Boolean
}
