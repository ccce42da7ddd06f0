/*
 * What BrileLor asks of its delegate (PPBleManager): search, filter and connect scales, send commands. The commands
 * that have no method of their own go to the scale as text commands.
 */
package com.norveto.brilelor.business.ble.scan;

import com.inuker.bluetooth.library.BluetoothClient;
import com.norveto.brilelor.business.ble.BrileLor;
import com.norveto.brilelor.business.ble.listener.PPBleSendResultCallBack;
import com.norveto.brilelor.business.device.PPUnitType;
import com.norveto.brilelor.vo.PPDeviceModel;

import java.util.List;

/**
 * Only the abstract methods need an implementation. Every default method below is built on
 * sendCommand, setUnit or setWeightUnit, so changing how those three send changes all the text
 * commands as well.
 */
public interface BleCommandApi {
    void setAddressFilter(List<String> addressList);

    void setSingleAddress(String address);

    void init(BrileLor.Builder builder);

    void setSendResultCallBack(PPBleSendResultCallBack callBack);

    void searchAgain();

    void startSearch(boolean reScan);

    void connectSelectedDevice(PPDeviceModel deviceModel);

    void sendCommand(String command);

    void sendData(String command, String address);

    void setUnit(PPUnitType unit);

    void setUnitType(PPUnitType unit);

    void setWeightUnit(PPUnitType weightUnit);

    void stopScanning();

    void startScanning();

    void resetSearch(boolean reScan);

    void resetBleState();

    void sendPacket(String packet);

    void startMeasure();

    void stopMeasure();

    void pauseMeasure();

    boolean isConnected();

    void disconnect();

    void deleteHistory();

    void cancelMeasure();

    void clearConnection();

    BluetoothClient getBluetoothClient();

    void stopSearching();

    default void enterBMDJModel() {
        sendCommand("BMDJ ON");
    }

    default void exitBMDJModel() {
        sendCommand("BMDJ OFF");
    }

    /**
     * Integer division turns the milliseconds into whole seconds, so a clock reading of 12345678
     * ms goes out as "TIME 12345".
     */
    default void sendSyncTimeDataAdoreScale() {
        sendCommand("TIME " + System.currentTimeMillis() / 1000);
    }

    default void sendUnitDataScale(PPUnitType unit) {
        setUnit(unit);
    }

    default void changeKitchenScaleUnit(PPUnitType unit) {
        setWeightUnit(unit);
    }

    default void fetchHistoryData() {
        sendCommand("HISTORY");
    }

    /**
     * The unit change and the HISTORY request go out as two separate sends, unit first.
     */
    default void sendSwitchUnitAndHistoryData(PPUnitType unit) {
        setUnit(unit);
        fetchHistoryData();
    }

    default void toZeroKitchenScale() {
        sendCommand("ZERO");
    }

    /**
     * The address is appended after a single space exactly as given, and nothing here checks its
     * form. sendModifyServerDNS builds its command the same way.
     */
    default void sendModifyServerIp(String ip) {
        sendCommand("IP " + ip);
    }

    default void sendModifyServerDNS(String dns) {
        sendCommand("DNS " + dns);
    }

    /**
     * The SSID and password are joined by single spaces without quoting, so SSID "home" and
     * password "abc123" become "WIFI home abc123".
     */
    default void configWifi(String ssid, String password) {
        sendCommand("WIFI " + ssid + " " + password);
    }

    default void sendInquityWifiConfig() {
        sendCommand("WIFI?");
    }

    default void sendDeleteWifiConfig() {
        sendCommand("WIFI DEL");
    }
}
