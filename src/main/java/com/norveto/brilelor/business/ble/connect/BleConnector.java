/*
 * Drives one BLE scale connection through the inuker BluetoothClient and routes its traffic both
 * ways. connect() skips nameless or pure-broadcast devices and overlapping attempts, using
 * isConnecting as the guard, then starts the client connect with this object as both connect
 * response and status listener. The discovered GATT profile is passed to GattProfileHandler
 * together with this object. The overridden callbacks onCharacteristicWritable, enableNotify,
 * readBattery and connectDevice build the BleWorkflow used for outgoing commands and feed
 * notifications to the shared ScaleManager. Command methods need both currentDevice and a built
 * workflow, and onConnectStatusChanged clears currentDevice when a disconnect is reported.
 */
package com.norveto.brilelor.business.ble.connect;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.norveto.brilelor.business.ble.BleOptions;
import com.norveto.brilelor.business.ble.listener.BleDataStateInterface;
import com.norveto.brilelor.business.ble.listener.PPBleSendResultCallBack;
import com.norveto.brilelor.business.ble.listener.PPBleStateInterface;
import com.norveto.brilelor.business.ble.workflow.BleWorkflow;
import com.norveto.brilelor.business.device.DeviceManager;
import com.norveto.brilelor.business.device.PPDeviceType;
import com.norveto.brilelor.business.device.PPUnitType;
import com.norveto.brilelor.business.scan.ScaleManager;
import com.norveto.brilelor.business.state.PPBleWorkState;
import com.norveto.brilelor.util.ByteUtil;
import com.norveto.brilelor.util.Logger;
import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.BrileLorDefine;
import com.norveto.brilelor.vo.BrileLorSendState;
import com.norveto.brilelor.vo.PPUserModel;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleConnector extends BleConnectStatusListener
        implements BleConnectResponse, BleCommandSender, BleDataStateInterface {
    /**
     * With a single worker thread, notification packets are handled one at a time and in arrival
     * order, off the BLE callback thread, so ScaleManager never sees two packets in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BluetoothClient bluetoothClient;
    /**
     * Package-private so BleConnectManager can share it. It is set when connect starts, restored
     * from pendingDevice on a connected status, and nulled on disconnect statuses. Most command
     * methods test it before calling workflow, so they rely on a workflow having been built by
     * then.
     */
    volatile PPDeviceModel currentDevice;
    /**
     * Holds the device of the latest connect request, so the connected status can restore
     * currentDevice even after an earlier disconnect status nulled it.
     */
    private PPDeviceModel pendingDevice;

    private UUID serviceUuid;
    private UUID characteristicUuid;
    private BleOptions options;
    private BleWorkflow workflow;
    private PPUserModel user;

    private PPBleSendResultCallBack sendResultCallBack;
    private PPBleStateInterface stateListener;
    private BleConnectApi.BleConnectCallback callback;

    private ScaleManager dataManager;

    /**
     * Package-private because BleConnectManager reads and clears it directly. Only connect() sets
     * it true. The writable, notify and GATT callbacks and most status changes clear it.
     */
    boolean isConnecting = false;
    private boolean typeLocked = false;

    /**
     * Shared by every connect call: up to 5 retries with a 7 second timeout for the link and the
     * same again for service discovery.
     */
    private final BleConnectOptions connectOptions =
            new BleConnectOptions.Builder()
                    .setConnectRetry(5) // 连接重试次数
                    .setConnectTimeout(7 * 1000) // 连接超时时间
                    .setServiceDiscoverRetry(5) // 发现服务重试次数
                    .setServiceDiscoverTimeout(7 * 1000) // 发现服务超时时间
                    .build();

    /**
     * Registers this object as ScaleManager's data-state listener, so the singleton can call this
     * connector's BleDataStateInterface methods.
     */
    public BleConnector() {
        this.dataManager = ScaleManager.getInstance();
        this.dataManager.setBleDataStateInterface(this);
    }

    public void setBluetoothClient(BluetoothClient bluetoothClient) {
        this.bluetoothClient = bluetoothClient;
    }

    public void setOptions(BleOptions options) {
        this.options = options;
    }

    public void setCallback(BleConnectApi.BleConnectCallback callback) {
        this.callback = callback;
    }

    /**
     * A workflow built earlier keeps the callback it was given, so a running one is updated here.
     * Later workflows receive it in onCharacteristicWritable.
     */
    public void setSendResultCallBack(PPBleSendResultCallBack sendResultCallBack) {
        this.sendResultCallBack = sendResultCallBack;
        if (workflow != null) {
            workflow.setSendResultCallBack(sendResultCallBack);
        }
    }

    public void setStateListener(PPBleStateInterface stateListener) {
        this.stateListener = stateListener;
    }

    public void setUser(PPUserModel user) {
        this.user = user;
    }

    /**
     * 连接设备
     *
     * @param devicesModel
     * @param callback
     */
    public void connect(PPDeviceModel devicesModel, BleConnectApi.BleConnectCallback callback) {
        // Nameless devices and names on the pure-broadcast list return silently: no state is
        // reported and isConnecting is left untouched.
        if (devicesModel!=null && (TextUtils.isEmpty(devicesModel.getDeviceName())
                || DeviceManager.DeviceList.DeviceListPureBroadCastScale.contains(devicesModel.getDeviceName()))) {
            return;
        }
        Logger.d("isConnecting = " + isConnecting);
        // A second call while an attempt is outstanding is dropped. For example, two quick taps
        // produce one client connect.
        if (isConnecting) {
            return;
        }

        isConnecting = true;


        if (stateListener != null) {

            // Posted to the main looper so the listener runs on the UI thread whichever thread
            // called connect.
            new Handler(Looper.getMainLooper())
                    .post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    stateListener.monitorBluetoothWorkState(
                                            PPBleWorkState.PPBleWorkStateConnecting, devicesModel);
                                }
                            });
        }
        Logger.d("连接状态 " + isMacConnected(devicesModel.getDeviceMac()));
        // If the MAC already reports connected, nothing else runs. currentDevice and pendingDevice
        // keep their values and isConnecting stays true until another path clears it, such as
        // resetConnecting.
        if (!isMacConnected(devicesModel.getDeviceMac())) {
            currentDevice = devicesModel;
            pendingDevice = devicesModel;
            bluetoothClient.connect(devicesModel.getDeviceMac(), connectOptions, this);
            // Unregistering first means repeated connects to the same MAC leave this object
            // registered once rather than several times.
            bluetoothClient.unregisterConnectStatusListener(
                    devicesModel.getDeviceMac(), BleConnector.this);
            bluetoothClient.registerConnectStatusListener(devicesModel.getDeviceMac(), this);
        }
    }

    /**
     * Only client status 2 counts as connected. Every other value returns false.
     */
    private boolean isMacConnected(String mac) {
        boolean connect = false;
        // 2：已连接
        if (bluetoothClient.getConnectStatus(mac) == 2) {
            connect = true;
        }
        return connect;
    }

    /**
     * Uses the sender obtained with true, as disconnectWifi does. The other commands use false.
     */
    public void startWorkflow() {
        if (currentDevice != null) {
            workflow.getSender(true).start();
        }
    }

    @Override
    public void deleteHistoryData() {
        if (currentDevice != null) {
            workflow.getSender(false).deleteHistoryData();
        }
    }

    public void disconnectWifi() {
        if (currentDevice != null) {
            Logger.d("disconnect wifi device start");
            workflow.getSender(true).disconnectWifi();
        }
    }

    @Override
    public void disConnect() {
        // WIFI版本不用断蓝牙
        if (currentDevice != null) {
            Logger.d("disconnect device start");

            // Wi-Fi-config scales (by name list or configured type), the "Kitchen Scale" name and
            // the CC device type are sent the Wi-Fi disconnect command through the workflow. All
            // other devices drop the BLE link.
            if (DeviceManager.DeviceList.DeviceListBleConfigWifi.contains(
                    currentDevice.getDeviceName())
                    || PPDeviceType.Scale.isConfigWifiScale(options.getDeviceType())
                    || currentDevice.getDeviceName().equals("Kitchen Scale")
                    || currentDevice.deviceType == BrileLorDefine.PPDeviceType.PPDeviceTypeCC) {
                disconnectWifi();
            } else {
                disConnectForced();
            }
        } else {
            // Without a current device there is nothing to close, so only the pending-attempt flag
            // is cleared.
            isConnecting = false;
        }
    }

    @Override
    public void disConnectForced() {
        if (currentDevice != null) {
            // The disconnect runs on the main looper after 300 ms. currentDevice is checked again
            // inside run because a status callback may have nulled it during the delay.
            new Handler(Looper.getMainLooper())
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (currentDevice != null) {
                                        bluetoothClient.disconnect(currentDevice.getDeviceMac());
                                    }
                                }
                            },
                            300);
        } else {
            isConnecting = false;
        }
    }

    /**
     * Same status-2 test as isMacConnected, applied to currentDevice. It returns false when no
     * client has been set.
     */
    public boolean isDeviceConnected() {
        boolean isConnected = false;
        if (bluetoothClient != null && currentDevice != null) {
            Logger.d(
                    " address =  "
                            + currentDevice.getDeviceMac()
                            + "connect state "
                            + bluetoothClient.getConnectStatus(currentDevice.getDeviceMac()));
            // 2：已连接
            if (bluetoothClient.getConnectStatus(currentDevice.getDeviceMac()) == 2) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * With no current device nothing is sent and the send callback, if any, gets
     * PP_DEVICE_NO_CONNECT.
     */
    public void requestMeasure() {
        if (currentDevice != null && workflow != null) {
            workflow.getSender(false).requestMeasure();
        }
        else if (sendResultCallBack != null){
            sendResultCallBack.onResult(BrileLorSendState.PP_DEVICE_NO_CONNECT);
        }
    }

    /**
     * These requesters test workflow, not currentDevice. They keep using the last built workflow
     * after a disconnect nulls the device, and do nothing before the first workflow exists.
     */
    public void requestStatus() {
        if (workflow != null) {
            workflow.getSender(false).getRequester().requestStatus();
        }
    }

    public void requestUserInfo() {
        if (workflow != null) {
            workflow.getSender(false).getRequester().requestUserInfo();
        }
    }

    public void requestVersion() {
        if (workflow != null) {
            workflow.getSender(false).getRequester().requestVersion();
        }
    }

    public void requestData() {
        if (workflow != null) {
            workflow.getSender(false).getRequester().requestData();
        }
    }

    /**
     * Same rule as requestMeasure: without a device the callback gets PP_DEVICE_NO_CONNECT.
     */
    public void setUnit(PPUnitType unitType) {
        if (currentDevice != null) {
            workflow.getSender(false).setUnit(unitType);
        }
        else if (sendResultCallBack!=null){
            sendResultCallBack.onResult(BrileLorSendState.PP_DEVICE_NO_CONNECT);
        }
    }

    public void setUnitMode(PPUnitType unitType) {
        if (currentDevice != null) {
            workflow.getSender(false).setUnitMode(unitType);
        }
        else if (sendResultCallBack!=null){
            sendResultCallBack.onResult(BrileLorSendState.PP_DEVICE_NO_CONNECT);
        }
    }

    public void setUnitOption(PPUnitType unitType) {
        if (workflow != null) {
            workflow.getSender(false).getRequester().setUnitOption(unitType);
        }
    }

    public void sendDeviceType() {
        if (currentDevice != null) {
            // Hands the current send callback to the sender before sending, so the result reaches
            // whoever registered most recently.
            workflow.getSender(false).setSendResultCallBack(sendResultCallBack).sendDeviceType();
        }
    }

    public void sendCcData(String macAddress, String data) {
        // Forwards only for CC devices with a non-empty MAC. Any other case reports
        // PP_DEVICE_ERROR.
        if (currentDevice != null && currentDevice.deviceType == BrileLorDefine.PPDeviceType.PPDeviceTypeCC
                && !TextUtils.isEmpty(macAddress)) {
            workflow.sendCcData(macAddress, data);
        } else {
            if (sendResultCallBack != null) {
                sendResultCallBack.onResult(BrileLorSendState.PP_DEVICE_ERROR);
            }
        }
    }

    public void sendString(String text) {
        if (workflow != null) {
            workflow.getSender(false).getRequester().sendString(text);
        }
    }

    public void sendMessage(String message) {
        if (workflow != null) {
            workflow.getSender(false).getRequester().sendMessage(message);
        }
    }

    public boolean isBmdjFeatureEnabled(PPDeviceModel device){
        // Both conditions are required: the device's function type must be BMDJ and the options
        // must select the BMDJ feature flag.
        return PPDeviceType.Scale.isBMDJScale(device.deviceFuncType) &&
                options.getFeaturesFlag() == BleOptions.ScaleFeatures.FEATURES_BMDJ;
    }

    // Callback

    //蓝牙连接成功，发现特征值回调
    @Override
    public void onCharacteristicWritable(UUID serviceUuid, UUID characteristicUuid) {
        Logger.d("发现可写特征值 curentDevice " + (currentDevice == null ? " is null " : currentDevice.getDeviceMac()));
        if (currentDevice == null) {
            return;
        }
        // The UUIDs are stored and the attempt is marked finished before the workflow is built, so
        // a new connect is accepted from here on.
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
                isConnecting = false;

        // Builds the normal command workflow with the user and the device type from options,
        // replacing any earlier workflow.
        workflow =
                new BleWorkflow.Builder()
                        .setDevice(currentDevice)
                        .setServiceUuid(serviceUuid)
                        .setCharacteristicUuid(characteristicUuid)
                        .setBluetoothClient(bluetoothClient)
                        .setUser(user)
                        .setDeviceType(options.getDeviceType())
                        .build();

        workflow.setSendResultCallBack(sendResultCallBack);

        if (stateListener != null) {
            stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateWritable, currentDevice);
        }

        // ScaleManager is told of the connection after the listener hears Writable.
        dataManager.setDeviceModel(currentDevice);
    }

    @Override
    public void onNotifyDisabled(UUID serviceUuid, UUID characteristicUuid) {
        // do nothing
    }

    @Override
    public void enableNotify(UUID serviceUuid, UUID characteristicUuid) {
        if (currentDevice == null) {
            return;
        }
        // Opening notifications also ends the pending attempt.
        isConnecting = false;

        // 根据传入的serviceUUid和characteristicUUID，打开Notify监听
        bluetoothClient.notify(
                currentDevice.getDeviceMac(),
                serviceUuid,
                characteristicUuid,
                new BleNotifyResponse() {
                    @Override
                    public void onNotify(UUID service, UUID character, byte[] value) {
                        // Each packet is queued on the single-thread executor, so parsing never
                        // blocks the BLE callback.
                        executor.execute(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        PPDeviceModel device = currentDevice;
                                        if (device == null) {
                                            return;
                                        }
                                        Logger.d("connected  mac = " + device.getDeviceMac()
                                                + " value = " + ByteUtils.byteToString(value));


                                        // The first matching route wins: BMDJ gets raw bytes, CC
                                        // goes to initScale with the options, and every other
                                        // device gets the hex text for handleFinalData.
                                        if (isBmdjFeatureEnabled(device)) {
                                            dataManager.handleData(value);
                                            return;
                                        } else if (device.deviceType == BrileLorDefine.PPDeviceType.PPDeviceTypeCC) {
                                            dataManager.processScanRecord(options, value, device);
                                            return;
                                        } else {
                                            String dataFinal = ByteUtils.byteToString(value);
                                            dataManager.handleFinalData(dataFinal, device);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onResponse(int code) {
                        Logger.d("reciveDataCode--------- " + code);
                    }
                });


        // For BMDJ a second workflow, built with the user, replaces the one made in
        // onCharacteristicWritable. The BMDJ flow starts right after the notify request is issued.
        if (isBmdjFeatureEnabled(currentDevice)){
            workflow =
                    new BleWorkflow.Builder()
                            .setDevice(currentDevice)
                            .setServiceUuid(serviceUuid)
                            .setCharacteristicUuid(characteristicUuid)
                            .setBluetoothClient(bluetoothClient)
                            .setUser(user)
                            .setDeviceType(options.getDeviceType())
                            .build();

            workflow.setSendResultCallBack(sendResultCallBack);
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            workflow.getSender(false).startBmdjFlow();
        }
    }

    @Override
    public void readBattery(UUID serviceUuid, UUID characteristicUuid) {
        if (currentDevice != null) {
            bluetoothClient.read(
                    currentDevice.getDeviceMac(),
                    serviceUuid,
                    characteristicUuid,
                    new BleReadResponse() {
                        @Override
                        public void onResponse(int code, byte[] data) {

                            if (currentDevice != null) {
                                String batteryRead = ByteUtils.byteToString(data);
                                Logger.d("batteryRead = " + batteryRead);
                                // The read bytes become a hex string and ByteUtil.hexToTen
                                // converts it. Only values 1 to 99 are applied: a result of 75
                                // sets battery 75 and syncs the scale, while 0 or 100 is ignored.
                                int batteryNum = ByteUtil.hexToTen(batteryRead);
                                if (batteryNum > 0 && batteryNum < 100) {
                                    currentDevice.setBatteryPower(batteryNum);
                                    dataManager.processDeviceModel(currentDevice);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void connectDevice(int deviceType) {
        // Stores the device type reported here into the shared options unless typeLocked is set.
        // handleGattProfile and new workflows later read that type.
        if (!typeLocked && options != null) {
            options.setDeviceType(deviceType);
        }
    }

    @Override
    public void onConnectStatusChanged(String mac, int status) {
        // 16：已连接
        if (status == 16) {
            currentDevice = pendingDevice;
            if (callback != null) {
                callback.onConnected();
            }

            if (bluetoothClient != null) {
                bluetoothClient.stopSearch();
            }

            isConnecting = false;
            if (stateListener != null) {
                Logger.d("connect device success");
                // The listener gets a fresh model holding only the MAC, the name and -1, not the
                // device object itself.
                PPDeviceModel connectDeviceModel = new PPDeviceModel(currentDevice.getDeviceMac(), currentDevice.getDeviceName(), -1);

                stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateConnected, connectDeviceModel);
            }

        } else if (status == BleConnectStatusListener.STATUS_DISCONNECTED) {

            // On a disconnected status the disconnect is reported and onDisconnected fires, but only
            // when a state listener is set. isConnecting is not cleared in this branch.
            if (stateListener != null) {
                if (currentDevice != null) {
                    Logger.d("disconnect device end status = " + status);

                    PPDeviceModel disconnectModel = new PPDeviceModel(currentDevice.getDeviceMac(), currentDevice.getDeviceName(), -1);

                    stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateDisconnected, disconnectModel);
                }
                if (callback != null) {
                    callback.onDisconnected();
                }
            }
            currentDevice = null;
        } else {

            // Any other status clears the attempt flag and reports a disconnect.
            // callback.onDisconnected is not called here.
            isConnecting = false;
            if (stateListener != null) {
                Logger.d("disconnect device end status = " + status);
                if (currentDevice != null) {
                    PPDeviceModel disconnectModel = new PPDeviceModel(currentDevice.getDeviceMac(), currentDevice.getDeviceName(), -1);
                    stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateDisconnected, disconnectModel);
                }
            }
            currentDevice = null;
        }
    }

    @Override
    public void onResponse(int code, BleGattProfile profile) {
        handleGattProfile(code, profile);
    }

    @Override
    public void stopRetryConfig() {
        if (callback != null) {
            callback.onStopRetryConfig();
        }
    }

    /**
     * 处理连接后发现的服务
     * @param code
     * @param profile
     */
    public void handleGattProfile(int code, BleGattProfile profile) {
        // Only code 0 is handled. The device type in options picks the BMDJ or the normal profile
        // handler. isConnecting is cleared either way, so a failed discovery still lets a new
        // connect through.
        Logger.e("dev_ " + "code = " + code);
        // code 0 表示成功
        if (code == 0) {
            if (PPDeviceType.Scale.isBMDJScale(options.getDeviceType())) {
                GattProfileHandler.handleBmdjProfile(profile, this);
            } else {
                GattProfileHandler.handleProfile(profile, this);
            }
        }
        isConnecting = false;
    }
}
