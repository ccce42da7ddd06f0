/*
 * The scale names the SDK accepts: all of them, those that only broadcast (never connected) and those configured
 * over Wi-Fi (whose link is left up on disconnect).
 */
package com.norveto.brilelor.business.device;

import java.util.Arrays;
import java.util.List;

public class DeviceManager {
    public static class DeviceList {
        public static final List<String> DeviceListAll = Arrays.asList("LFSmart Scale", "Health Scale", "Wifi Scale");
        public static final List<String> DeviceListPureBroadCastScale = Arrays.asList("LFAdv");
        public static final List<String> DeviceListBleConfigWifi = Arrays.asList("Wifi Scale");
    }
}
