/*
 * Told of the phone's Bluetooth switch and of the SDK's search and connection states.
 */
package com.norveto.brilelor.business.ble.listener;

import com.norveto.brilelor.business.state.PPBleSwitchState;
import com.norveto.brilelor.business.state.PPBleWorkState;
import com.norveto.brilelor.vo.PPDeviceModel;

public interface PPBleStateInterface {
    void monitorBluetoothSwitchState(PPBleSwitchState ppBleSwitchState);

    void monitorBluetoothWorkState(PPBleWorkState ppBleWorkState, PPDeviceModel deviceModel);
}
