/*
 * Public entry point of the scale SDK. A Builder gathers the Android context, BLE options, user
 * model, listeners and an address filter, and build() checks the context and binds a delegate
 * obtained from PPBleManager. Every scan, connect and command method then forwards to that
 * delegate. Scan and monitor overloads that take a timeout write it into a static field of
 * PPBleManager before starting, so the value is shared across instances and persists for later
 * calls. The static helpers work without any instance.
 */
package com.norveto.brilelor.business.ble;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.norveto.brilelor.business.ble.listener.PPBleSendResultCallBack;
import com.norveto.brilelor.business.ble.listener.PPBleStateInterface;
import com.norveto.brilelor.business.ble.listener.ProtocalFilterImpl;
import com.norveto.brilelor.business.ble.scan.BleCommandApi;
import com.norveto.brilelor.business.ble.scan.PPBleManager;
import com.norveto.brilelor.business.device.PPUnitType;
import com.norveto.brilelor.util.Logger;
import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.PPUserModel;

import java.util.List;

public class BrileLor {
    /**
     * Assigned once in the constructor and used by every instance method, so it is never null
     * after a successful build.
     */
    public BleCommandApi searchDelegate;

    public PPBleSendResultCallBack sendResultCallBack;

    /**
     * Holds the builder passed at construction; setBuilder does not replace it.
     */
    public Builder builder;

    /**
     * Only context is checked when building; the other fields may stay null and are passed on as
     * they are.
     */
    public static class Builder {
        public Context context;

        public BleOptions bleOptions;

        /**
         * 第三方传送的用户数据
         */
        public PPUserModel userModel;

        /**
         * 设置蓝牙连接监听
         */
        public PPBleStateInterface bleStateInterface;

        /**
         * 设置数据回调
         */
        public ProtocalFilterImpl protocalFilterImpl;


        /**
         * 设置查找设备需要连接过滤的条件
         */
        public List<String> addressList;

        public Builder(Context context) {
            this.context = context;
        }

        /** Create BrileLor object. */
        public BrileLor build() {
            return new BrileLor(this);
        }

        /**
         * Each setter stores its value and returns this, so calls can be chained before build().
         */
        public Builder setBleOptions(BleOptions bleOptions) {
            this.bleOptions = bleOptions;
            return this;
        }

        public Builder setUserModel(PPUserModel userModel) {
            this.userModel = userModel;
            return this;
        }

        public Builder setBleStateInterface(PPBleStateInterface bleStateInterface) {
            this.bleStateInterface = bleStateInterface;
            return this;
        }

        public Builder setProtocalFilterImpl(ProtocalFilterImpl protocalFilterImpl) {
            this.protocalFilterImpl = protocalFilterImpl;
            return this;
        }

        /**
         * Stored as the same list reference, so changes the caller makes to the list afterwards
         * are visible through this builder.
         */
        public Builder setDeviceList(List<String> addressList) {
            this.addressList = addressList;
            return this;
        }
    }

    /**
     * Reached only through Builder.build(). A null builder and a null context both throw
     * NullPointerException with the same message, so no half-built object escapes.
     */
    private BrileLor(Builder builder) {
        if (builder !=null ){
            Context context = builder.context;
            if (context != null){
                this.builder = builder;
                // The delegate comes from PPBleManager.getInstance for this context and is given
                // the whole builder.
                this.searchDelegate =  PPBleManager.getInstance(context);
                this.searchDelegate.init(builder);
            }else {
                throw new NullPointerException("context is null");
            }
        }else {
            throw new NullPointerException("context is null");
        }


    }


    /** The bluetooth is opened? */
    public static boolean isBluetoothOpened() {
        // Static, so it can be checked before any Builder exists; it only reads the adapter state
        // through the library.
        return BluetoothUtils.isBluetoothEnabled();
    }

    /**
     * 打开蓝牙
     */
    public static boolean openBluetooth() {
        return BluetoothUtils.openBluetooth();
    }

    /**
     * debug开关控制
     */
    public static void setDebug(boolean isDebug) {
        // Static and global: it switches both this SDK's Logger and the Bluetooth library's log
        // output for every instance at once.
        Logger.enabled = isDebug;
        BluetoothLog.setDebug(isDebug);
    }


    /**
     * 设置连接过程的sdk参数
     */
    public void setBuilder(Builder builder) {
        // A null builder is ignored and the delegate keeps its previous settings; the builder
        // field is not updated, so getBuilder still returns the one from construction.
        if (builder != null){
            searchDelegate.init(builder);
        }
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * 开始扫描蓝牙设备
     */
    public void startSearchBluetoothScaleWithMacAddressList() {
        // Same as passing false: scanning continues after a device is found.
        startSearchBluetoothScaleWithMacAddressList(false);
    }


    /**
     * 开始扫描蓝牙设备
     * <p>
     * stopScan: 是否扫描到设备之后立即停止扫描动作
     */
    public void startSearchBluetoothScaleWithMacAddressList(boolean stopScan) {
        searchDelegate.startSearch(stopScan);
    }

    /**
     * 开始扫描蓝牙设备
     * <p>
     * timeout 毫秒为单位
     * </p>
     */
    public void startSearchBluetoothScaleWithMacAddressList(int timeout) {
        startSearchBluetoothScaleWithMacAddressList(false, timeout);
    }

    public void startSearchBluetoothScaleWithMacAddressList(boolean stopScan, int timeout) {
        // Set before startSearch, and the overloads without a timeout never reset it. For example,
        // after a call with 10000 the field still holds 10000 when a plain overload runs later.
        PPBleManager.searchTimeoutMs = timeout;
        searchDelegate.startSearch(stopScan);
    }

    /**
     * 监控设备蓝牙广播
     */
    public void monitorSurroundDevice() {
        searchDelegate.startScanning();
    }

    /**
     * 监控设备蓝牙广播
     * <p>
     *     timeout 毫秒为单位
     * </p>
     */
    public void monitorSurroundDevice(int timeout) {
        // This is the same static field the scan overloads write, so a monitor timeout also stays
        // set for later searches.
        PPBleManager.searchTimeoutMs = timeout;
        searchDelegate.startScanning();
    }

    /**
     * 取消扫描蓝牙设备
     *
     * 没有入参
     */
    public void stopSearch() {
        searchDelegate.stopSearching();
    }

    /**
     * 连接蓝牙设备
     */
    public void connectWithMacAddressList(List<String> transientDeviceModelList) {
        searchDelegate.setAddressFilter(transientDeviceModelList);
    }

    /**
     * 连接蓝牙设备
     * <p>
     * address: 设备的mac地址，例如“00:11:22:FF:AA:FF”
     */
    public void connectAddress(String address) {
        searchDelegate.setSingleAddress(address);
    }

    /**
     * 连接蓝牙设备
     * <p>
     * 对于返回给用户的数据模型{@link PPDeviceModel }
     */
    public void connectDevice(PPDeviceModel transientDeviceModel) {
        searchDelegate.connectSelectedDevice(transientDeviceModel);
    }


    /**
     * 断开当前设备连接
     * 没有入参
     */
    public void disConnect() {
        searchDelegate.disconnect();
    }

    /**
     * 进入BMDJ模式
     */
    public void enterBMDJModel() {
        searchDelegate.enterBMDJModel();
    }

    /**
     * 退出BMDJ模式
     */
    public void exitBMDJModel() {
        searchDelegate.exitBMDJModel();
    }


    /**
     * 设置指令发送结果回调
     */
    public void setSendResultCallBack(PPBleSendResultCallBack sendResultCallBack) {
        searchDelegate.setSendResultCallBack(sendResultCallBack);
    }


    /**
     * 当前的连接状态
     *
     * @return true(已连接) 或则 false （未连接）.
     */
    public boolean isConnected() {
        // Reflects only the delegate's state; no status is cached in this class.
        return searchDelegate.isConnected();
    }

    /***************************** 同步时间指令 ****************************************/

    /**
     * 向体脂秤发送同步时间数据
     */
    public void sendSyncTimeDataAdoreScale() {
        searchDelegate.sendSyncTimeDataAdoreScale();
    }

    /***************************** 设置指令 ****************************************/

    /**
     * 设置体脂秤单位，仅针对适合体脂秤
     * <p>
     * 连接设备: 详见 {@link #connectDevice(PPDeviceModel)}
     * </p>
     *
     * @param bodyFatScaleUnit : 体脂秤使用单位
     */
    public void sendUnitDataScale(PPUnitType bodyFatScaleUnit) {
        // Forwarded without checking isConnected first, so the connection must already be open.
        searchDelegate.sendUnitDataScale(bodyFatScaleUnit);
    }


    /**
     * 切换计量单位
     * <p>
     * 连接设备: 详见 {@link #connectDevice(PPDeviceModel)}
     *
     * @param bodyFatScaleUnit : 计量单位
     */
    public void changeKitchenScaleUnit(PPUnitType bodyFatScaleUnit) {
        // Takes the same PPUnitType values as sendUnitDataScale but issues a separate delegate
        // command.
        searchDelegate.changeKitchenScaleUnit(bodyFatScaleUnit);
    }


    /***************************** 获取数据 ****************************************/
    /**
     *
     * 获取离线数据
     * <p>
     * 连接设备: 详见 {@link #connectDevice(PPDeviceModel)}
     */
    public void fetchHistoryData() {
        searchDelegate.fetchHistoryData();

    }

    /**
     * 同步离线数据，且更换计量单位设置
     * <p>
     * 设置体脂秤单位 {@link #sendUnitDataScale(PPUnitType)}
     */
    public void sendSwitchUnitAndHistoryData(PPUnitType bodyFatScaleUnit) {
        // Forwarded as one delegate call instead of chaining sendUnitDataScale and
        // fetchHistoryData.
        searchDelegate.sendSwitchUnitAndHistoryData(bodyFatScaleUnit);
    }
    /***************************** 厨房秤指令,用于控制APP和秤之间的数据交互 ****************************************/

    /**
     * 厨房秤归零
     * <p>
     * 连接设备: 详见 {@link #connectDevice(PPDeviceModel)}
     * </p>
     */
    public void toZeroKitchenScale() {
        searchDelegate.toZeroKitchenScale();
    }


    /**
     * 修改服务器ip
     * <p>
     * ip：服务器ip
     * </p>
     */
    public void sendModifyServerIp(final String ip) {
        // As with the other commands below, the value is forwarded as is, and this class does no
        // format check.
        searchDelegate.sendModifyServerIp(ip);
    }

    /**
     * 修改服务器域名
     * <p>
     * dns：服务器域名
     * </p>
     */
    public void sendModifyServerDNS(String dns) {
        searchDelegate.sendModifyServerDNS(dns);
    }

    /**
     * 配置wifi 网络
     * <p>
     * ssid：wifi名称
     * password：wifi密码
     * </p>
     */
    public void configWifi(String ssid, String password) {
        // Both strings are forwarded unchanged, with no null or length check here.
        searchDelegate.configWifi(ssid, password);
    }

    /**
     * 查询设备wifi 配置
     */
    public void sendInquityWifiConfig() {
        searchDelegate.sendInquityWifiConfig();
    }

    /**
     * 删除设备wifi 配置
     */
    public void sendDeleteWifiConfig() {
        searchDelegate.sendDeleteWifiConfig();
    }

    /**
     * 删除wifi秤上的历史数据
     */
    public void deleteHistoryData() {
        searchDelegate.deleteHistory();
    }

    /**
     * 重置设备
     */
    public void sendResetDevice() {
        searchDelegate.resetBleState();
    }


    /**
     * 获取蓝牙操作句柄
     */
    public BluetoothClient getBleClient() {
        // Exposes the underlying library client, so callers can perform operations this wrapper
        // does not offer.
        return  searchDelegate.getBluetoothClient();
    }

}
