/*
 * Wraps a Bluetooth body-fat scale SDK. initBrileLor builds a BrileLor with a protocol filter,
 * search options and a Bluetooth state listener, then starts scanning right away. Each discovered
 * device goes through onDeviceFound, which picks which MAC addresses to connect to and records
 * them in macList. Once a connection starts, the matching flag makes the code ignore any further
 * discoveries. Live weights, final body-fat results and newly seen devices go to the
 * BrileLorListener, so set the listener and equipments before calling initBrileLor.
 */
package app.brilelor

import android.Manifest
import android.content.Context
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.DateUtil
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.permission.PermissionAspect
import com.draletec.zhxf.core.util.permission.annotation.Permission
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Equipment
import com.norveto.brilelor.business.ble.BleOptions
import com.norveto.brilelor.business.ble.BrileLor
import com.norveto.brilelor.business.ble.listener.PPBleStateInterface
import com.norveto.brilelor.business.ble.listener.ProtocalFilterImpl
import com.norveto.brilelor.business.state.PPBleSwitchState
import com.norveto.brilelor.business.state.PPBleWorkState
import com.norveto.brilelor.vo.PPBodyBaseModel
import com.norveto.brilelor.vo.PPBodyEnum
import com.norveto.brilelor.vo.PPBodyFatModel
import com.norveto.brilelor.vo.PPDeviceModel
import com.norveto.brilelor.vo.BrileLorDefine
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BrileLorUtil {

    /**
     * Receives every state, weight, equipment and result event; while it is null those events are
     * dropped.
     */
    private var listener: BrileLorListener? = null

    /**
     * Known devices, matched by MAC address ignoring case; setEquipments appends to this list and
     * never replaces it.
     */
    private var equipments: ArrayList<Equipment> = arrayListOf()

    /**
     * Stays null until initBrileLor runs; every use is a safe call, so earlier calls do nothing.
     */
    private var scale: BrileLor? = null
    /**
     * Only connectMacList sets this, and only disconnect sets it back to false, so after a
     * connect attempt onDeviceFound returns at once until disconnect is called.
     */
    private var matching = false
    private var searchType = 0
    /**
     * Discovered MAC addresses in arrival order; the list grows across discovery callbacks until a
     * connection starts.
     */
    private val macList = arrayListOf<String>()
    private val modelList = arrayListOf<PPDeviceModel>()


    fun setEquipments(list: List<Equipment>) {
        equipments.addAll(list)
    }

    /**
     * 停止搜索,断开设备
     */
    fun disconnect() {
        scale?.stopSearch()
        scale?.disConnect()
        matching = false
        macList.clear()
        modelList.clear()
    }

    /**
     * 开始搜索设备
     */
    fun startScan() {
        //首先判断手机蓝牙是否开启
        if (BrileLor.isBluetoothOpened()) {
            //搜索周边设备
            scale?.monitorSurroundDevice()
        } else {
            //打开系统蓝牙
            BrileLor.openBluetooth()
        }
    }

    /**
     * 蓝牙变化监听
     */
    private val bleStateInterface = object : PPBleStateInterface {
        //监测系统蓝牙开关的状态。比如需要监听系统蓝牙的关闭、开启
        override fun monitorBluetoothSwitchState(ppBleSwitchState: PPBleSwitchState) {
            // Turning Bluetooth on re-runs startScan, which now finds Bluetooth open and starts
            // monitoring; this is how scanning resumes after startScan asked the system to open
            // Bluetooth.
            when (ppBleSwitchState) {
                PPBleSwitchState.PPBleSwitchStateOn -> {  //系统蓝牙打开
                    startScan() //重新开始搜索，并提示用户'已打开系统蓝牙'
                    ToastUtils.showShort(Ktx.app.getString(R.string.system_blutooth_on))
                }
                PPBleSwitchState.PPBleSwitchStateOff -> {
                    ToastUtils.showShort(Ktx.app.getString(R.string.system_bluetooth_disconnect))
                }
            }
        }

        /**
         *  @brief 该方法回调了SDK里蓝牙的状态,状态请参考PPBleWorkState的定义
         *  @param ppBleWorkState 当前蓝牙最新的状态
         *  @param model   体脂称的模型,可连接时用它连接设备
         */
        override fun monitorBluetoothWorkState(
            ppBleWorkState: PPBleWorkState,
            model: PPDeviceModel?
        ) {
            // Only the connectable state triggers an action; the model is passed to connectDevice
            // as given, even if it is null.
            when (ppBleWorkState) {
                PPBleWorkState.PPBleWorkStateConnectable ->//连接体脂称设备
                    scale?.connectDevice(model)
                else -> {
                }
            }
        }

    }

    /**
     * Search is stopped before the connect attempt; matching becomes true even when scale is null.
     */
    private fun connectMacList(macs: List<String>) {
        scale?.stopSearch()
        scale?.let {
            listener?.onState(STATE_CONNECTING)
            it.connectWithMacAddressList(macs)
        }
        matching = true
    }

    /**
     * Search tag 0 is the only option set here.
     */
    private fun createBleOptions(): BleOptions? {
        //初始化参数
        //searchTag
        return BleOptions.Builder().setSearchTag(0).build()
    }

    /**
     * Routes the three SDK callbacks to onDeviceFound, onWeightReceived and onBodyFatReceived; the
     * result must reach the builder before build is called.
     */
    private fun createProtocalFilter(): ProtocalFilterImpl? {
        //监测协议过滤对象
            val protocalFilter: ProtocalFilterImpl = ProtocalFilterImpl()
        //监测搜索到的设备回调
        protocalFilter.setSearchDeviceInfoInterface { ppDeviceModel ->
            //匹配到了体脂秤设备 ,开始连接体脂称设备
            onDeviceFound(ppDeviceModel)
        }
        //监测测量返回回调
        protocalFilter.setPPProcessDateInterface { ppBodyBaseModel, ppDeviceModel ->
            //称上的重量返回
            onWeightReceived(ppBodyBaseModel, ppDeviceModel)
        }
        //返回锁定回调
        protocalFilter.setPPLockDataInterface { ppBodyFatModel, ppDeviceModel ->
            //锁定之后的数据回调
            onBodyFatReceived(ppBodyFatModel, ppDeviceModel)
        }
        return protocalFilter
    }

    /**
     * A null model also compares unequal to None, so it takes the error path: the listener gets
     * ("", false) and the user sees a toast.
     */
    private fun onBodyFatReceived(ppBodyFatModel: PPBodyFatModel?, ppDeviceModel: PPDeviceModel?) {
        //判读体脂是不是有阻抗异常，有异常提示用户重新测量
        if (ppBodyFatModel?.ppBodyfatErrorType != PPBodyEnum.PPBodyfatErrorType.PPBodyfatErrorTypeNone) {
            listener?.onResult("", false)
            ToastUtils.showShort("阻抗有误，请光脚进行测量")
        } else {
            handleBodyFat(ppBodyFatModel, ppDeviceModel)
        }
    }

    //处理体脂数据回调
    private fun handleBodyFat(ppBodyFatModel: PPBodyFatModel?, ppDeviceModel: PPDeviceModel?) {
        // Only the end of the heart-rate measurement counts as the final reading; earlier locked
        // results are ignored.
        if (ppBodyFatModel?.isHeartRateEnd() == true) { //心率转圈结束,测量结束
            scale?.stopSearch() //停止主动搜索
            // Devices of type CC still stop searching, but they store no timestamp and send no
            // result.
            if (ppDeviceModel?.deviceType != BrileLorDefine.PPDeviceType.PPDeviceTypeCC) {
                //保存测量时间并返回测量数据
                val milliSecond = DateUtil.getYearMin(System.currentTimeMillis())
                // The measurement time is stored under "key_user_body_time" before the listener is
                // told.
                CacheUtil.toCache(milliSecond,"key_user_body_time")
                listener?.onResult(GsonUtil.toJson(ppBodyFatModel), true)
            }
        }
    }

    /**
     * Example with known equipments: unknown devices A, B, C, D and E fill macList to five, so A
     * is connected and onEquipment is built from A, the device connected. If a known MAC appears
     * first, only that one is connected and no equipment is reported.
     */
    private fun onDeviceFound(ppDeviceModel: PPDeviceModel?) {
        if (matching) return
        // STATE_SEARCHING is reported on every discovery until matching is set.
        listener?.onState(STATE_SEARCHING)
        if (ppDeviceModel != null) {
            if (equipments.isEmpty()) {
                macList.add(ppDeviceModel.deviceMac)
                // With no known equipment, the first device found is connected at once; the shared
                // macList itself is passed to connectMacList.
                connectMacList(macList)
                notifyEquipment(ppDeviceModel)
            } else {
                macList.add(ppDeviceModel.deviceMac)
                modelList.add(ppDeviceModel)
                var i = 0
                while (i < equipments.size) {
                    val item: Equipment = equipments[i]
                    if (item.deviceMac.equals(ppDeviceModel.deviceMac, ignoreCase = true)) {
                        connectMacList(listOf(ppDeviceModel.deviceMac))
                        return
                    }
                    i++
                }
                //如果已经集合了5个设备 了，就取第一个吧
                if (macList.size == 5) {
                    connectMacList(listOf(macList[0]))
                    notifyEquipment(modelList[0])
                    return
                }
            }
        }
    }

    /**
     * Returns null if the MAC is already in equipments (ignoring case), so onEquipment gets a
     * value only for new devices; SDK enum fields are stored as strings.
     */
    private fun toEquipment(ppDeviceModel: PPDeviceModel): Equipment? {
        var i = 0
        while (i < equipments.size) {
            val item: Equipment = equipments[i]
            if (item.deviceMac.equals(ppDeviceModel.deviceMac, ignoreCase = true)) return null
            i++
        }
        return Equipment(
            deviceName = ppDeviceModel.deviceName,
            deviceType = ppDeviceModel.deviceType.type.toString(),
            deviceMac = ppDeviceModel.deviceMac,
            deviceUnitType = ppDeviceModel.deviceUnitType.toString(),
            deviceProtocolType = ppDeviceModel.deviceProtocolType.type.toString(),
        )
    }

    private fun notifyEquipment(ppDeviceModel: PPDeviceModel){
        val equipment = toEquipment(ppDeviceModel)
        listener?.onEquipment(equipment)
    }

    private fun onWeightReceived(ppBodyBaseModel: PPBodyBaseModel, ppDeviceModel: PPDeviceModel?) {
        // Only the weight in kilograms is forwarded; the device argument is unused.
        listener?.onWeight(ppBodyBaseModel.ppWeightKg)
    }

    /**
     * Calling it with no argument clears the listener.
     */
    fun setBrileLorListener(listener: BrileLorListener? = null) {
        this.listener = listener
    }


    @Permission(
        value = [Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE
        ]
    )
    /**
     * The application context is used so that the scale keeps no reference to an Activity; the
     * user model may be null if none was saved.
     */
    fun initBrileLor(context: Context) {
        val joinPoint = Factory.makeJP(initJoinPoint, this, this, context)
        PermissionAspect.aspectOf().aroundJoinPoint(ContextTask(arrayOf(this, context, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    private fun buildScale(context: Context) {
        val app = context.applicationContext
        scale = BrileLor.Builder(app)
            .setProtocalFilterImpl(createProtocalFilter()) //设置监测对象
            .setBleOptions(createBleOptions()) //设置蓝牙的相关参数
            .setBleStateInterface(bleStateInterface) //设置蓝牙的状态变化监听
            .setUserModel(PPUserCache.getUserModel())
            .build()
        // Scanning starts immediately, so the listener and equipments must already be set.
        startScan()
    }

    fun fetchHistory(){
        // Does nothing before initBrileLor.
        scale?.fetchHistoryData()
    }

    fun deleteHistory(){
        scale?.deleteHistoryData()
    }

    /**
     * onResult receives the body-fat model as JSON with true, or an empty string with false after
     * an impedance error.
     */
    interface BrileLorListener{
        fun onWeight(kgDouble: Double)
        fun onState(state: Int)
        fun onEquipment(equipment: Equipment?)
        fun onResult(data: String?, success: Boolean)
    }

    companion object{
        private val factory = Factory("BrileLorUtil.kt", BrileLorUtil::class.java)
        private val initJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("11", "initBrileLor", "app.brilelor.BrileLorUtil", "android.content.Context", "context", "", "void"), 296)

        /** The body of initBrileLor, run by ContextTask once the permissions are granted. */
        fun buildScale(self: BrileLorUtil, context: Context, joinPoint: JoinPoint) = self.buildScale(context)

        /**
         * The state codes passed to onState.
         */
        const val STATE_SEARCHING = 0
        const val STATE_CONNECTING = 1
    }
}
