/*
 * Constants shared across screens: keys for Intent extras, type numbers, and fixed strings.
 */
package app.common.constants

/**
 * @Description:  意图跳转模块
 */
object IntentExtras {
    /**
     * 401 is the HTTP Unauthorized status code.
     */
    const val CODE_UNAUTHORIZED = 401
    /**
     * This is an Int, so code that needs a Long delay must convert it.
     */
    const val DELAY_MILLIS = 1000

    /**
     * Each extra key's value is the same as its constant name, so that text is what goes into the
     * Intent.
     */
    const val EXTRA_STRING = "EXTRA_STRING"
    const val EXTRA_STRING_2 = "EXTRA_STRING_2"
    const val EXTRA_TITLE = "EXTRA_TITLE"

    /**
     * webUrl
     */
    const val EXTRA_URL = "EXTRA_URL"
    const val EXTRA_INT = "EXTRA_INT"
    const val EXTRA_LONG = "EXTRA_LONG"
    const val EXTRA_DATA = "EXTRA_DATA"
    const val EXTRA_SHARE = "EXTRA_SHARE"

    /**
     * Boolean
     */
    const val EXTRA_BOOLEAN = "EXTRA_BOOLEAN"
    const val EXTRA_DATA_2 = "EXTRA_DATA_2"
    const val EXTRA_DOUBLE = "EXTRA_DOUBLE"

    /**
     * TYPE_ZERO, TYPE_ONE and TYPE_TWO are just 0, 1 and 2.
     */
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_ZERO = 0

    const val CODE_MHJY = "MHJY"
    const val CODE_SXZZ = "SXZZ"
    const val CODE_TLFG = "TLFG"
    const val CODE_LZJY = "LZJY"
    const val CODE_JDZF = "JDZF"

    const val VIDEO_WEB = "video_web"
    const val VIDEO_KT = "video_kt"

    /**
     * WEB - app
     */
    const val APP_SCHEME_URL = "pbpsmad://com.tyrbl.wjtr"
    /**
     * These three values are lowercase and all different, so they can be told apart by string
     * equality.
     */
    const val WEB_URL = "web_url"
    const val APP_URL = "app_url"
    const val OTHER_APP = "other_app"

    /**
     * The three other-app types are numbered 1 to 3.
     */
    const val OTHER_APP_TYPE_ONE = 1
    const val OTHER_APP_TYPE_TWO = 2
    const val OTHER_APP_TYPE_THREE = 3
}
