/*
 * String codes for the base data dictionary. Each value matches the text after CODE_ in its name,
 * and no two values are the same.
 */
package app.common.constants

/**
 *@Describe 基础数据字典code
 *
 */
object CategoryCodes {

    //  业务类型 Code
    const val CODE_BG = "BG"
    const val CODE_XX = "XX"
    const val CODE_RYTC = "RYTC"
    const val CODE_XH = "XH"
    const val CODE_AE = "AE"
    const val CODE_ZYZG = "ZYZG"
    const val CODE_FR = "FR"
    const val CODE_AT = "AT"

    const val CODE_XFRYZT = "XFRYZT"

    const val CODE_JTGX = "JTGX"    //家庭关系
    const val CODE_ZYS = "ZYS"      //旁证材料
}
