/*
 * Holds the three data callbacks of a search: devices found, weights while measuring and locked results.
 */
package com.norveto.brilelor.business.ble.listener;

/**
 * A plain holder with no locking: each getter returns whatever its setter last stored, and any of
 * the three may be null, so readers such as BleCommandHandler check a callback before calling it.
 */
public class ProtocalFilterImpl {
    private PPSearchDeviceInfoInterface searchDeviceInfoInterface;
    private PPProcessDateInterface ppProcessDateInterface;
    private PPLockDataInterface ppLockDataInterface;

    public void setSearchDeviceInfoInterface(PPSearchDeviceInfoInterface searchDeviceInfoInterface) {
        this.searchDeviceInfoInterface = searchDeviceInfoInterface;
    }

    public PPSearchDeviceInfoInterface getSearchDeviceInfoInterface() {
        return searchDeviceInfoInterface;
    }

    /**
     * Setting a callback replaces the one before it. Passing null stops that kind of report,
     * because BleCommandHandler skips a null process or lock callback.
     */
    public void setPPProcessDateInterface(PPProcessDateInterface ppProcessDateInterface) {
        this.ppProcessDateInterface = ppProcessDateInterface;
    }

    public PPProcessDateInterface getPPProcessDateInterface() {
        return ppProcessDateInterface;
    }

    public void setPPLockDataInterface(PPLockDataInterface ppLockDataInterface) {
        this.ppLockDataInterface = ppLockDataInterface;
    }

    public PPLockDataInterface getPPLockDataInterface() {
        return ppLockDataInterface;
    }
}
