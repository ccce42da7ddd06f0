/*
 * Device type flags kept in BleOptions beside the type byte: a scale configured over Wi-Fi, or one that runs the
 * BMDJ flow.
 */
package com.norveto.brilelor.business.device;

public class PPDeviceType {
    public static class Scale {
        public static final int CONFIG_WIFI = 0x100;
        public static final int BMDJ = 0x200;

        public static boolean isConfigWifiScale(int type) {
            return (type & CONFIG_WIFI) != 0;
        }

        public static boolean isBMDJScale(int type) {
            return (type & BMDJ) != 0;
        }
    }
}
