/*
 * Told of a locked measurement with the body-fat values computed from it.
 */
package com.norveto.brilelor.business.ble.listener;

import com.norveto.brilelor.vo.PPBodyFatModel;
import com.norveto.brilelor.vo.PPDeviceModel;

public interface PPLockDataInterface {
    void monitorLockData(PPBodyFatModel bodyFatModel, PPDeviceModel deviceModel);
}
