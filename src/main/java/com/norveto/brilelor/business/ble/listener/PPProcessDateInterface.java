/*
 * Told of each weight the scale shows while it is still measuring.
 */
package com.norveto.brilelor.business.ble.listener;

import com.norveto.brilelor.vo.PPBodyBaseModel;
import com.norveto.brilelor.vo.PPDeviceModel;

public interface PPProcessDateInterface {
    void monitorProcessData(PPBodyBaseModel bodyBaseModel, PPDeviceModel deviceModel);
}
