/*
 * What the data handler asks of the connection side: connect the scale it has data from, disconnect, delete history.
 */
package com.norveto.brilelor.business.ble.listener;

public interface BleDataStateInterface {
    void deleteHistoryData();

    void connectDevice(int deviceType);

    void disConnect();

    void disConnectForced();

    void stopRetryConfig();
}
