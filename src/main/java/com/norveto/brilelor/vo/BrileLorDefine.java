/*
 * What a scale's advertised protocol code says about it. Device types carry the code's first byte; units and
 * functions are flags that DeviceProtocolParser adds up.
 */
package com.norveto.brilelor.vo;

/**
 * Each enum keeps its wire value in type, read through getType. Only PPDeviceType has a reverse
 * lookup.
 */
public class BrileLorDefine {
    public enum PPDeviceType {
        PPDeviceTypeCA(0xCA), PPDeviceTypeCB(0xCB), PPDeviceTypeCC(0xCC), PPDeviceTypeCE(0xCE), PPDeviceTypeCF(0xCF);

        private final int type;

        PPDeviceType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /** The type whose code byte this is, or null. */
        public static PPDeviceType of(int type) {
            // This is a linear scan over the five types. A byte that matches none of them, such as
            // 0x00, returns null, and ScaleAdvertisementParser then gives up on the payload.
            for (PPDeviceType value : values()) {
                if (value.type == type) return value;
            }
            return null;
        }
    }

    /**
     * ScaleAdvertisementParser picks this from the payload length: 19 or more bytes mean V3,
     * exactly 17 mean V2, and any other length means Unknow.
     */
    public enum PPDeviceProtocolType {
        PPDeviceProtocolTypeUnknow(0), PPDeviceProtocolTypeV2(2), PPDeviceProtocolTypeV3(3);

        private final int type;

        PPDeviceProtocolType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * The values are powers of two so several can share one int such as
     * PPDeviceModel.deviceUnitType. KG and LB together make 1 + 2 = 3, and a unit is present when
     * its bit is set.
     */
    public enum PPDeviceUnitType {
        PPDeviceUnitTypeKG(1), PPDeviceUnitTypeLB(2), PPDeviceUnitTypeST(4), PPDeviceUnitTypeJin(8), PPDeviceUnitTypeSTLB(16);

        private final int type;

        PPDeviceUnitType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Functions use the same bit scheme, so a scale with weight and history has 1 + 4 = 5.
     */
    public enum PPDeviceFuncType {
        PPDeviceFuncTypeWeight(1), PPDeviceFuncTypeHeartRate(2), PPDeviceFuncTypeHistory(4), PPDeviceFuncTypeSafe(8);

        private final int type;

        PPDeviceFuncType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Unlike the unit and function flags, power, accuracy and calculation types are plain numbers
     * counting from 0 for unknown, and they are not combined.
     */
    public enum PPDevicePowerType {
        PPDevicePowerTypeUnknow(0), PPDevicePowerTypeBattery(1), PPDevicePowerTypeSolar(2);

        private final int type;

        PPDevicePowerType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum PPDeviceAccuracyType {
        PPDeviceAccuracyTypeUnknow(0), PPDeviceAccuracyTypePoint01(1), PPDeviceAccuracyTypePoint005(2);

        private final int type;

        PPDeviceAccuracyType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum PPDeviceCalcuteType {
        PPDeviceCalcuteTypeUnknow(0), PPDeviceCalcuteTypeDirect(1), PPDeviceCalcuteTypeAlternate(2), PPDeviceCalcuteTypeNeedNot(3);

        private final int type;

        PPDeviceCalcuteType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
