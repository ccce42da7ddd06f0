/*
 * Search and connection options of the scale SDK: the search tag, an optional list of device names to accept, the
 * device type the connection works with (set when a scale is matched) and the feature flags.
 */
package com.norveto.brilelor.business.ble;

import java.util.List;

public class BleOptions {
    private int searchTag;
    private List<String> deviceListCustorm;
    private int deviceType;
    private int featuresFlag = ScaleFeatures.FEATURES_NORMAL;

    public static class ScaleFeatures {
        public static final int FEATURES_NORMAL = 0;
        public static final int FEATURES_BMDJ = 1;
    }

    public static class Builder {
        private final BleOptions options = new BleOptions();

        public Builder setSearchTag(int searchTag) {
            options.searchTag = searchTag;
            return this;
        }

        public BleOptions build() {
            return options;
        }
    }

    public int getSearchTag() {
        return searchTag;
    }

    public List<String> getDeviceListCustorm() {
        return deviceListCustorm;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getFeaturesFlag() {
        return featuresFlag;
    }
}
