/*
 * Turns a scale's 11-byte data frames (hex) into weights and results. Frame: b0 device type, b1 flags (bit 0 locked,
 * bit 1 heart rate still measuring), b2-b3 weight in 0.01 kg, b4-b5 impedance in ohms, b6 heart rate, b10 the XOR of
 * b0-b9. A frame equal to the one before is ignored unless the search asked for repeats (setEnabled). Weights while
 * measuring go to the filter's process callback; a locked frame becomes a PPBodyFatModel, computed with the user's
 * profile, for its lock callback. A frame heard from a connectable scale that is not the connected one asks the
 * data-state listener to connect it. Callbacks run on the main thread.
 */
package com.norveto.brilelor.business.scan;

import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.utils.ByteUtils;
import com.norveto.brilelor.business.ble.BleOptions;
import com.norveto.brilelor.business.ble.listener.BleDataStateInterface;
import com.norveto.brilelor.business.ble.listener.ProtocalFilterImpl;
import com.norveto.brilelor.util.ByteUtil;
import com.norveto.brilelor.vo.PPBodyBaseModel;
import com.norveto.brilelor.vo.PPBodyFatModel;
import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.PPUserModel;

public class BleCommandHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BleDataStateInterface bleDataStateInterface;
    private ProtocalFilterImpl protocalFilterImpl;
    private PPUserModel userModel;
    private PPDeviceModel deviceModel;
    private boolean enabled;
    private String lastData;

    public void processScanRecord(BleOptions options, byte[] scanData, PPDeviceModel ppDeviceModel) {
        handleFinalData(ByteUtils.byteToString(scanData), ppDeviceModel);
    }

    public void setBleDataStateInterface(BleDataStateInterface bleDataStateInterface) {
        this.bleDataStateInterface = bleDataStateInterface;
    }

    public void setProtocalFilterImpl(ProtocalFilterImpl protocalFilterImpl, PPUserModel userModel) {
        this.protocalFilterImpl = protocalFilterImpl;
        this.userModel = userModel;
    }

    /** The connected scale's model changed (its battery level was read). */
    public void processDeviceModel(PPDeviceModel ppDeviceModel) {
        setDeviceModel(ppDeviceModel);
    }

    public void setDeviceModel(PPDeviceModel ppDeviceModel) {
        this.deviceModel = ppDeviceModel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        lastData = null;
    }

    public void handleData(byte[] bytes) {
        handleFinalData(ByteUtils.byteToString(bytes), deviceModel);
    }

    public void handleFinalData(String finalData, PPDeviceModel ppDeviceModel) {
        if (finalData == null || finalData.length() < 22
                || !ByteUtil.isXorValue(finalData.substring(0, 20), finalData.substring(20, 22))) return;
        if (!enabled && finalData.equals(lastData)) return;
        lastData = finalData;
        int flags = ByteUtil.hexToTen(finalData.substring(2, 4));
        double weightKg = ByteUtil.hexToTen(finalData.substring(4, 8)) / 100.0;
        int impedance = ByteUtil.hexToTen(finalData.substring(8, 12));
        int heartRate = ByteUtil.hexToTen(finalData.substring(12, 14));
        ProtocalFilterImpl filter = protocalFilterImpl;
        PPUserModel user = userModel;
        BleDataStateInterface stateInterface = bleDataStateInterface;
        boolean connect = ppDeviceModel != null && ppDeviceModel != deviceModel && ppDeviceModel.deviceConnectAbled && stateInterface != null;
        mainHandler.post(() -> {
            if (connect) {
                stateInterface.connectDevice(ppDeviceModel.deviceType.getType());
            }
            if (filter == null) return;
            if ((flags & 1) == 0) {
                if (filter.getPPProcessDateInterface() != null) {
                    filter.getPPProcessDateInterface().monitorProcessData(new PPBodyBaseModel(weightKg), ppDeviceModel);
                }
            } else if (filter.getPPLockDataInterface() != null) {
                filter.getPPLockDataInterface().monitorLockData(
                        new PPBodyFatModel(weightKg, impedance, heartRate, (flags & 2) == 0, user), ppDeviceModel);
            }
        });
    }
}
