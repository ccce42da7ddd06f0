/*
 * The connection side of the SDK (BleConnectManager over one BleConnector): connect and disconnect a scale, send it
 * commands, and report the connection through BleConnectCallback.
 */
package com.norveto.brilelor.business.ble.connect;

import com.inuker.bluetooth.library.BluetoothClient;
import com.norveto.brilelor.business.ble.BleOptions;
import com.norveto.brilelor.business.ble.listener.PPBleSendResultCallBack;
import com.norveto.brilelor.business.ble.listener.PPBleStateInterface;
import com.norveto.brilelor.business.device.PPUnitType;
import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.PPUserModel;

/**
 * The BleOptions and BluetoothClient an implementation works with are supplied through setters,
 * not a constructor.
 */
public interface BleConnectApi {

    /**
     * This callback is passed with each connect call. onStopRetryConfig has an empty default body,
     * so an implementer only has to override the three connection outcomes.
     */
    interface BleConnectCallback {
        void onConnected();

        void onDisconnected();

        void onConnectFail();

        default void onStopRetryConfig() {
        }
    }

    void disconnect();

    void disconnectForced();

    boolean isConnectedState();

    boolean isConnectedCheck();

    void clearDriving();

    void requestData();

    void setUnit(PPUnitType unitType);

    void sendDeviceType();

    void sendCcData(String macAddress, String datas);

    void sendMessage(String message);

    void sendString(String script);

    void deleteHistoryData();

    void setUnitMode(PPUnitType unitType);

    void requestUserInfo();

    void requestStatus();

    void requestVersion();

    void setUnitOption(PPUnitType unitType);

    void startWorkflow();

    void resetConnecting(boolean isConnected);

    void stopMeasure();

    /**
     * setBluetoothClient, setOptions, setSendResultCallBack and setStateListener hand over
     * collaborators; nothing in this interface enforces calling them before connect.
     */
    void setBluetoothClient(BluetoothClient bluetoothClient);

    /**
     * GattProfileHandler.canConnect returns false when these options are null.
     */
    void setOptions(BleOptions options);

    void setSendResultCallBack(PPBleSendResultCallBack callBack);

    void setStateListener(PPBleStateInterface stateListener);

    /**
     * connect returns nothing; its outcome comes back through the given BleConnectCallback.
     */
    void connect(PPDeviceModel devicesModel, BleConnectCallback callback);

    void setUser(PPUserModel user);

    void setEnabled(boolean enabled);

    void sendCommand(String command);

    void sendData(String command, String address);

    void setUnitType(PPUnitType unitType);

    void setWeightUnit(PPUnitType unitType);

    void resetBleState();

    void sendPacket(String packet);

    void startMeasure();

    void stopWeighing();

    void pauseWeighing();

    void cancelMeasure();

    void clearConnection();
}
