/*
 * Routes scale BLE traffic from callers to one shared BleCommandHandler. Every public method
 * forwards its arguments unchanged, so the listeners, device model and enabled flag set here all
 * live in that handler and are seen by every caller of the singleton. The only logic of its own is
 * processSearchData, which validates a hex string before handing it to handleFinalData.
 */
package com.norveto.brilelor.business.scan;

import com.norveto.brilelor.business.ble.BleOptions;
import com.norveto.brilelor.business.ble.listener.BleDataStateInterface;
import com.norveto.brilelor.business.ble.listener.ProtocalFilterImpl;
import com.norveto.brilelor.util.ByteUtil;
import com.norveto.brilelor.util.Logger;
import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.PPUserModel;

public class ScaleManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile ScaleManager instance;
    /**
     * Created once per ScaleManager and never replaced, which is why the setters and the data
     * methods all act on the same state.
     */
    public final BleCommandHandler handler;
    public int searchType = 0xff;

    public ScaleManager() {
        this.handler = new BleCommandHandler();
    }

    public static ScaleManager getInstance() {
        // The outer check avoids locking after the first call, and the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ScaleManager.class) {
                if (instance == null) {
                    instance = new ScaleManager();
                }
            }
        }
        return instance;
    }

    // 委托方法到 BleCommandHandler
    public void processScanRecord(BleOptions options, byte[] scanData, PPDeviceModel ppDeviceModel) {
        handler.processScanRecord(options, scanData, ppDeviceModel);
    }

    public void setBleDataStateInterface(BleDataStateInterface bleDateStateInterface) {
        handler.setBleDataStateInterface(bleDateStateInterface);
    }

    public void setProtocalFilterImpl(ProtocalFilterImpl protocalFilterImpl, PPUserModel ppUserModel) {
        handler.setProtocalFilterImpl(protocalFilterImpl, ppUserModel);
    }

    public void processDeviceModel(PPDeviceModel ppDeviceModel) {
        handler.processDeviceModel(ppDeviceModel);
    }

    public void handleFinalData(String finalData, PPDeviceModel ppDeviceModel) {
        handler.handleFinalData(finalData, ppDeviceModel);
    }

    public void setEnabled(boolean isEnabled) {
        handler.setEnabled(isEnabled);
    }

    public void handleData(byte[] bytes) {
        handler.handleData(bytes);
    }

    public void setDeviceModel(PPDeviceModel ppDeviceModel) {
        handler.setDeviceModel(ppDeviceModel);
    }

    /**
     * Data that fails the check is dropped silently, with no call into the handler.
     */
    public void processSearchData(String finalData, PPDeviceModel ppDeviceModel) {
        if (checkSearchData(finalData)) {
            handleFinalData(finalData, ppDeviceModel);
        }
    }

    // 数据需以 CE/CF 开头，前 20 个字符的异或校验值位于第 20~22 个字符
    private boolean checkSearchData(String analysisSearchfinalData) {
        // Shorter strings are rejected before substring(20, 22) could throw; a null string throws
        // NullPointerException here instead.
        if (analysisSearchfinalData.length() < 22) return false;
        // Both prefixes are compared in upper case only, so a lowercase hex string such as one
        // starting "ce" is rejected.
        if (!analysisSearchfinalData.startsWith("ce".toUpperCase())
                && !analysisSearchfinalData.startsWith("cf".toUpperCase())) return false;
        String stringCheck = analysisSearchfinalData.substring(20, 22);
        if (!ByteUtil.isXorValue(analysisSearchfinalData.substring(0, 20), stringCheck)) {
            return false;
        }
        Logger.d("analysisSearchfinalData ------- " + analysisSearchfinalData);
        return true;
    }
}
