/*
 * Process-wide facade over one BleConnector. getInstance lazily creates a single instance with
 * double-checked locking on a volatile field, and almost every BleConnectApi method forwards
 * straight to the connector. Its own state is the isDriving flag, which the disconnect calls set
 * and connect and clearDriving reset. Client, options, listeners and user should be set before
 * connect, because the connector reads them when connect and its GATT callbacks run.
 */
package com.norveto.brilelor.business.ble.connect;

import com.inuker.bluetooth.library.BluetoothClient;
import com.norveto.brilelor.business.ble.BleOptions;
import com.norveto.brilelor.business.ble.listener.PPBleSendResultCallBack;
import com.norveto.brilelor.business.ble.listener.PPBleStateInterface;
import com.norveto.brilelor.business.device.PPUnitType;
import com.norveto.brilelor.util.Logger;
import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.PPUserModel;

public class BleConnectManager implements BleConnectApi {
    /**
     * Volatile so the unlocked first check never sees a partly constructed instance.
     */
    private static volatile BleConnectManager instance;
    private final BleConnector connector;
    private boolean isDriving = false;

    /**
     * The constructor is public, so extra instances each create their own connector, and each
     * connector registers itself with ScaleManager.
     */
    public BleConnectManager() {
        this.connector = new BleConnector();
    }

    public static BleConnectManager getInstance() {
        if (instance == null) {
            synchronized (BleConnectManager.class) {
                if (instance == null) {
                    instance = new BleConnectManager();
                }
            }
        }
        return instance;
    }

    /** disConnect */
    @Override
    public void disconnect() {
        isDriving = true;
        Logger.d("disConnect isDriving = " + isDriving);
        connector.disConnect();
    }

    /** disConnectForced */
    @Override
    public void disconnectForced() {
        isDriving = true;
        Logger.d("disConnectForced isDriving = " + isDriving);
        connector.disConnectForced();
    }

    @Override
    public boolean isConnectedState() {
        // isConnecting 作用：Connect之后置为true，接收到回调通知之后置为false；标识当前是否有连接状态请求
        return !connector.isConnecting && isConnectedCheck();
    }

    @Override
    public boolean isConnectedCheck() {
        return connector.isDeviceConnected();
    }

    @Override
    public void clearDriving() {
        isDriving = false;
    }

    @Override
    public void requestData() {
        connector.requestData();
    }

    @Override
    public void setUnit(PPUnitType unitType) {
        connector.setUnit(unitType);
    }

    @Override
    public void sendDeviceType() {
        connector.sendDeviceType();
    }

    @Override
    public void sendCcData(String macAddress, String datas) {
        connector.sendCcData(macAddress, datas);
    }

    @Override
    public void sendMessage(String message) {
        connector.sendMessage(message);
    }

    @Override
    public void sendString(String script) {
        connector.sendString(script);
    }

    @Override
    public void deleteHistoryData() {
        connector.deleteHistoryData();
    }

    @Override
    public void setUnitMode(PPUnitType unitType) {
        connector.setUnitMode(unitType);
    }

    @Override
    public void requestUserInfo() {
        connector.requestUserInfo();
    }

    @Override
    public void requestStatus() {
        connector.requestStatus();
    }

    @Override
    public void requestVersion() {
        connector.requestVersion();
    }

    @Override
    public void setUnitOption(PPUnitType unitType) {
        connector.setUnitOption(unitType);
    }

    @Override
    public void startWorkflow() {
        connector.startWorkflow();
    }

    @Override
    public void resetConnecting(boolean isConnected) {
        // Clears the connector's flag whatever the argument is.
        connector.isConnecting = false;
    }

    @Override
    public void stopMeasure() {
        stopWeighing();
    }

    @Override // 设置BluetoothClient对象
    public void setBluetoothClient(BluetoothClient bluetoothClient) {
        connector.setBluetoothClient(bluetoothClient);
    }

    @Override
    public void setOptions(BleOptions options) {
        connector.setOptions(options);
    }

    @Override
    public void setSendResultCallBack(PPBleSendResultCallBack callBack) {
        connector.setSendResultCallBack(callBack);
    }

    @Override
    public void setStateListener(PPBleStateInterface stateListener) {
        connector.setStateListener(stateListener);
    }

    @Override
    public void connect(PPDeviceModel devicesModel, BleConnectCallback callback) {
        // The flag is cleared and the callback stored before connecting, so status changes from
        // this attempt reach the new callback.
        isDriving = false;
        connector.setCallback(callback);
        connector.connect(devicesModel, callback);
    }

    @Override
    public void setUser(PPUserModel user) {
        connector.setUser(user);
    }

    /** Bluetooth switched off drops a pending connect attempt. */
    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            resetConnecting(false);
        }
    }

    @Override
    public void sendCommand(String command) {
        connector.sendString(command);
    }

    @Override
    public void sendData(String command, String address) {
        connector.sendCcData(address, command);
    }

    @Override
    public void setUnitType(PPUnitType unitType) {
        connector.setUnitOption(unitType);
    }

    @Override
    public void setWeightUnit(PPUnitType unitType) {
        connector.setUnitMode(unitType);
    }

    @Override
    public void resetBleState() {
        connector.sendString("RESET");
    }

    @Override
    public void sendPacket(String packet) {
        connector.sendMessage(packet);
    }

    @Override
    public void startMeasure() {
        connector.startWorkflow();
    }

    @Override
    public void stopWeighing() {
        connector.sendString("STOP");
    }

    @Override
    public void pauseWeighing() {
        connector.sendString("PAUSE");
    }

    @Override
    public void cancelMeasure() {
        connector.sendString("CANCEL");
    }

    @Override
    public void clearConnection() {
        disconnectForced();
    }
}
