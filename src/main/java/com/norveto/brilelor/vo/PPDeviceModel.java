/*
 * A scale as its advertisement describes it: address, name, type and the capabilities decoded from its protocol
 * code, whether it accepts a connection, and its battery level (-1 while unknown).
 */
package com.norveto.brilelor.vo;

public class PPDeviceModel {
    public String deviceMac;
    public String deviceName;
    public int batteryPower;
    public BrileLorDefine.PPDeviceType deviceType;
    public BrileLorDefine.PPDeviceProtocolType deviceProtocolType = BrileLorDefine.PPDeviceProtocolType.PPDeviceProtocolTypeUnknow;
    public int deviceUnitType;
    public int deviceFuncType;
    public boolean deviceConnectAbled;
    public BrileLorDefine.PPDeviceCalcuteType deviceCalcuteType;
    public BrileLorDefine.PPDeviceAccuracyType deviceAccuracyType;
    public BrileLorDefine.PPDevicePowerType devicePowerType;

    public PPDeviceModel(String deviceMac, String deviceName, int batteryPower) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.batteryPower = batteryPower;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setBatteryPower(int batteryPower) {
        this.batteryPower = batteryPower;
    }
}
