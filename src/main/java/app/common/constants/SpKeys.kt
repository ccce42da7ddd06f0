package app.common.constants

/**
 *@Describe SharedPreferences key 集合
 *
 */
object SpKeys {
    /**
     * userToken
     */
    const val KEY_USER_TOKEN = "key_userToken"

    /**
     * KEY_userInfo
     */
    const val KEY_USER_INFO = "key_userInfo"

    /**
     * 用户生物特征
     */
    const val KEY_USER_BODY = "key_user_body"

    /**
     * 是否首次进入
     */
    const val KEY_IS_FIRST = "key_isFirst"

    /**
     * 区域数据
     */
    const val KEY_AREA_DATA = "key_area_data"

    /**
     * 常用功能搜索历史
     */
    const val KEY_FUNC_SEARCH_HISTORY = "key_func_search_history"

    /**
     * 用户生物特征最后一次提交时间
     */
    const val KEY_USER_BODY_TIME = "key_user_body_time"

    /**
     * 融云用户ID
     */
    const val KEY_IM_USER_ID = "key_im_user_id"

    /**
     * 融云用户token
     */
    const val KEY_IM_USER_TOKEN = "key_im_user_token"

    /**
     * 隐私承诺弹窗key
     */
    const val KEY_PRIVACY_DIALOG = "KEY_PRIVACYDIALOG"

    /**
     * 首页 banner
     */
    const val KEY_MAIN_BANNER = "key_main_banner"

    /**
     * 首页消息通知
     */
    const val KEY_MAIN_MSG = "key_main_msg"

    /**
     * 首页常用功能
     */
    const val KEY_MAIN_FUNC = "key_main_func"
}
