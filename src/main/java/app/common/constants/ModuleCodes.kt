/*
 * Module code strings. The first eight use lowercase values with a zd_ prefix.
 */
package app.common.constants

/**
 *@Describe 对应接口moduleCode 集合
 *
 */
object ModuleCodes {
    //  对应接口moduleCode
    const val MODULE_YCSQ = "zd_ycsq"
    const val MODULE_QJJL = "zd_qjjl"
    const val MODULE_RYPQJL = "zd_rypqjl"
    const val MODULE_SSJL = "zd_ssjl"
    const val MODULE_NWWS = "zd_nwws"
    const val MODULE_AQJC = "zd_aqjc"
    const val MODULE_SJJY = "zd_sjjy"
    const val MODULE_DRFJ = "zd_drfj"

    /**
     * Unlike the zd_ codes, these three have no prefix and stay uppercase.
     */
    const val MODULE_XFRY = "XFRY"//消防人员
    const val MODULE_ZJK = "ZJK" //专家库
    const val MODULE_LDDW = "LDDW"//检查单操作

    /**
     * These values are lowercase words.
     */
    const val WARNING = "warning"
    const val NOTIFY = "notify"
    const val REMIND = "remind"
}
