/*
 * Holds the app's network addresses in one singleton: compile-time constant base URLs, relative
 * endpoint paths and full URLs, plus mutable strings set while the app runs. The page URL
 * properties at the end are computed from webBaseUrl on every read, so they follow whatever
 * webBaseUrl holds at that moment. Constants are inlined wherever they are referenced, while the
 * var fields are shared state that any caller can read or overwrite.
 */
package app.net

object ApiConfig {

    const val appServerUrl = "https://vendor.example:19898/"
    /**
     * The trailing slash lets an icon file name be appended directly by string concatenation.
     */
    const val iconBaseUrl = "https://vendor.example/app_resource/icon/"

    // 运行时设置的资源地址
    var webBaseUrl: String = ""
    /**
     * Like webBaseUrl, these start empty and are not const, so code elsewhere can reassign them
     * and later reads see the new value.
     */
    var imageBaseUrl: String = ""
    var fileBaseUrl: String = ""

    // appCode 常量
    const val appCodeTypeA = "0011"
    const val appCodeTypeB = "0013"

    // URL 路径
    const val zhxfGetPrefix                 = "zhxfz_api/getPrefix"
    /**
     * These carry their own scheme, host and port, so they do not depend on appServerUrl. The
     * trailing #url_ignore is a URL fragment, which HTTP clients do not send to the server as part
     * of the request target.
     */
    const val appVersionNewest = "https://vendor.example:19898/app/endpoint/version/newest#url_ignore"
    const val appInfoDefaultUrl = "http://vendor.example:19898/app/info/getAppInfoByCode?appCode=0000#url_ignore"
    /**
     * Its appCode query value equals appCodeTypeA, but it is written as a separate literal, so
     * changing the constant does not change this URL.
     */
    const val appInfoUrlTypeA = "http://203.0.113.10:19898/app/info/getAppInfoByCode?appCode=0011#url_ignore"
    const val appInfoGsUrl = "http://203.0.113.10:19898/app/info/getAppInfoByCode_GS#url_ignore"
    const val fdfsUpload                   = "zhxfz_api/app/fdfsUpload"
    const val fdfsUploadFiles               = "zhxfz_api/app/fdfsUploadFiles"
    const val psdkUploadImgWatermark        = "zhxfz_api/psdkUploadImgWatermark"
    const val fdfsUploadFile                = "zhxfz_api/app/fdfsUploadFile"
    const val bysystemResourceBuriedPoint   = "bysystem/resource/buriedPoint"

    // 登录与账号
    const val loginPath                     = "core/login"                      // 账号登录
    const val loginSmsPath                  = "core/login/sms"                  // 短信登录
    const val communicationSendVerifySms    = "core/communication/sendVerifySMS"
    const val bysystemUserInfo              = "bysystem/user/userInfo"

    // 用户与单位
    const val sysUnitGetByDwdm             = "zhxfz_api/sys/unit/getByDwdm"

    // 消息
    const val xfsystemMsgYj                = "xfsystem/msg/yj"
    const val xfsystemMsgTx                = "xfsystem/msg/tx"
    const val xfsystemMsgYjclApp           = "xfsystem/msg/yjcl/app"
    const val appSpList                    = "app/spList"

    // 通知
    const val msgTz                        = "xfsystem/msg/tz"
    const val msgTztg                      = "xfsystem/msg/tztg"
    const val msgGztzAndDzdtz              = "xfsystem/msg/gztzAndDzdtz"
    const val sysAnnouncementSaveOrUpdate  = "xfsystem/msg/sys/announcement/saveOrUpdate"

    // 业务
    const val appZjList                   = "zhxfz_api/app/zjList"
    const val appLddwList                 = "zhxfz_api/app/lddwList"
    const val yaZjkDetail                 = "zhxfz_api/ya/zjk/detail"
    const val yaShlddwDetail              = "zhxfz_api/ya/shlddw/detail"
    const val appRyInfoByIdNumber         = "zhxfz_api/app/getRyInfoByIdNumber"
    const val appAllByParentId            = "zhxfz_api/app/getAllByParentId"
    const val appPersonListByName         = "zhxfz_api/app/personListByName"
    const val appPersonListByNameV2       = "zhxfz_api/app/personListByNameV2"
    const val xlktKcDetail                = "zhxfz_api/xlkt/kc/detail"
    const val appKjList                   = "zhxfz_api/app/kjList"
    const val xxpxCoursewareUpdateCount   = "zhxfz_api/xxpx/courseware/updateCount"
    const val xlktKcXxjlSave              = "zhxfz_api/xlkt/kc/xxjl/save"
    const val xxpxCoursewareXxjlSave      = "zhxfz_api/xxpx/courseware/xxjl/save"

    // 注册
    const val sysParamFindAllByLxdmAndMc       = "zhxfz_api/sys/param/findAllByLxdmAndMc"
    const val sysUnitListOfApp                 = "zhxfz_api/sys/unit/v2/getUnitListOfApp"
    const val sysUnitBjDwList                  = "zhxfz_api/sys/unit/v2/getBjDwList"
    const val sysRoleAppGetAll                 = "zhxfz_api/sys/role/appGetAll"
    const val sysRyVerifySjh                   = "zhxfz_api/sys/ry/v2/verifySjh"
    const val sysRyVerifySfzh                  = "zhxfz_api/sys/ry/v2/verifySfzh"
    const val sysRegisterSendVerificationCode  = "zhxfz_api/sys_register_info/sendVerificationCode"
    const val sysRegisterCheckVerificationCode = "zhxfz_api/sys_register_info/checkVerificationCode"
    const val sysRegisterSave                  = "zhxfz_api/sys_register_info/save"

    // 接口业务
    const val bysystemResourceAppMostCommonly  = "bysystem/resource/app/mostCommonly"
    const val bysystemResourceAppAll           = "bysystem/resource/app/all"
    const val bysystemAppSysCarouselsAll       = "bysystem/app_sys_carousels/all"
    const val ryJtxxList                       = "zhxfz_api/ryJtxx/list"
    const val ryJtxxSave                       = "zhxfz_api/ryJtxx/save"
    const val ryJtxxUpdateById                 = "zhxfz_api/ryJtxx/updateById"
    const val ryJtxxDelete                     = "zhxfz_api/ryJtxx/delete"
    const val sysRyModifyFacePhoto             = "zhxfz_api/sys/ry/v2/modifyFacePhoto"

    // 短信登录与密码
    const val smsLogin                        = "zhxfz_api/sMSLogin"
    const val sysUserUpdatePassword           = "zhxfz_api/sys/user/updatePassword"
    const val sendVerifySms                   = "zhxfz_api/sendVerifySMS"

    // 参数
    const val sysParamAll                      = "zhxfz_api/sys/param/all"
    /**
     * Holds the same path as sysParamFindAllByLxdmAndMc; the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    const val sysParamFindAllByLxdmAndMcAlt    = "zhxfz_api/sys/param/findAllByLxdmAndMc"
    const val sysParamGetAllJlParams           = "zhxfz_api/sys/param/getAllJlParams"

    // 个人基本信息
    const val sysRyAppGetJbxxBysfzh            = "zhxfz_api/sys/ry/v2/appGetJbxxBysfzh"

    const val zdTzcCljlGetJbxx                 = "zhxfz_api/zd/tzc/cljl/getJbxx"
    const val zdTzcCljlJbxxSave                = "zhxfz_api/zd/tzc/cljl/jbxxAave"
    const val zdTzcDeviceGetList               = "zhxfz_api/zd/tzc/device/getList"
    const val zdTzcDeviceDetail                = "zhxfz_api/zd/tzc/device/detail"
    const val zdTzcDeviceDelete                = "zhxfz_api/zd/tzc/device/delete"
    const val zdTzcDeviceSave                  = "zhxfz_api/zd/tzc/device/save"
    const val zdTzcCljlSave                    = "zhxfz_api/zd/tzc/cljl/save"

    // 登录与注册
    const val coreOptLogin              = "core/opt/login"
    const val xfpersonRyBaseVerifyPhone = "xfperson/ry/base/verifyPhone"  // 验证手机号
    const val registryAppSmsSend        = "core/registry/app/sms/send"   // 注册阶段发送短信
    const val xfpersonRyBaseVerifySfzh  = "xfperson/ry/base/verifySfzh"  // 验证身份证号
    const val registryAppSmsVerify      = "core/registry/app/sms/verify"  // 注册短信验证码校验
    const val registryAppApply          = "core/registry/app/apply"       // 注册申请
    const val sysParamGetParamList      = "bysystem/sysParam/getParamList"
    const val registryAppGetUnitTree    = "core/registry/app/getUnitTree" // 获取单位树
    const val registryAppGetXjDepartment = "core/registry/app/getXjDepartment" // 获取下级部门
    const val registryAppGetRoleList    = "core/registry/app/getRoleList" // 获取角色列表
    const val loginScannedQrcode        = "core/login/scannedLoginQrcode" // 扫描登录码
    const val loginQrcode               = "core/login/loginQrcode"        // 登录码
    const val ryJbxxAllV2               = "zhxfz_api/ryJbxx/all_v2"       // 人员基本信息
    const val communicationVisitorQr    = "core/communication/visitor/qr" // 访客二维码

    // 运行时设置的缓存值
    var cachedValueK: String = ""
    /**
     * Eleven mutable strings, K through U, that start empty; nothing in this object reads or
     * writes them after initialization.
     */
    var cachedValueL: String = ""
    var cachedValueM: String = ""
    var cachedValueN: String = ""
    var cachedValueO: String = ""
    var cachedValueP: String = ""
    var cachedValueQ: String = ""
    var cachedValueR: String = ""
    var cachedValueS: String = ""
    var cachedValueT: String = ""
    var cachedValueU: String = ""

    // 本地服务器
    const val serverHost                = "192.168.31.244"
    /**
     * Built from serverHost by a string template, which is allowed in a const because both parts
     * are compile-time constants. Editing serverHost therefore also changes loginPageUrl, which
     * expands to serverBaseUrl followed by /login#url_ignore.
     */
    const val serverBaseUrl             = "http://$serverHost:8888"

    // ------------------------------------------------------------------
    // Web 页面 URL
    // ------------------------------------------------------------------

    const val loginPageUrl              = "$serverBaseUrl/login#url_ignore"
    /**
     * Fixed addresses on the vendor host, not built from webBaseUrl or serverBaseUrl.
     */
    const val privacyPolicyUrl          = "https://vendor.example/app_resource/yszc/yszc.html"
    const val privacyPolicyGsUrl        = "https://vendor.example/app_resource/yszc/yszc_gs.html"

    val xxzlPageUrl: String              get() = "$webBaseUrl/pages/xuexi/xxzl.html"
    val dailyPageUrl: String             get() = "$webBaseUrl/richang.html"
    val dayJumpPageUrl: String           get() = "$webBaseUrl/base_jump.html?type=day"
    val dailyZdPageUrl: String           get() = "$webBaseUrl/richang_zd.html"
    val dailyNxzdPageUrl: String         get() = "$webBaseUrl/richang_nxzd.html"
    val workbenchPageUrl: String         get() = "$webBaseUrl/gongzuotai.html"
    val xslbPageUrl: String              get() = "$webBaseUrl/pages/xuexi/xslb.html"
    val xuexiV2PageUrl: String           get() = "$webBaseUrl/xuexi_v2.html"
    /**
     * This and the next two sit under pages/gongzuotai; this one and intelligentPanelPageUrl go a
     * level deeper under gongneng.
     */
    val leaveRequestPageUrl: String      get() = "$webBaseUrl/pages/gongzuotai/gongneng/qxj_v2/qjtj.html"
    val basicInfoPageUrl: String         get() = "$webBaseUrl/pages/gongzuotai/jbzl.html"
    val intelligentPanelPageUrl: String  get() = "$webBaseUrl/pages/gongzuotai/gongneng/zntzc/zntzc.html"
}
