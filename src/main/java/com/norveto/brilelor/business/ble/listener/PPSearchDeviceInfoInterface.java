/*
 * Told of each scale found by a search.
 */
package com.norveto.brilelor.business.ble.listener;

import com.norveto.brilelor.vo.PPDeviceModel;

public interface PPSearchDeviceInfoInterface {
    void onSearchDevice(PPDeviceModel deviceModel);
}
