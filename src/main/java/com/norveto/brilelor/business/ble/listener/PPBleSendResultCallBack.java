/*
 * Told when a command could not be sent to the scale.
 */
package com.norveto.brilelor.business.ble.listener;

import com.norveto.brilelor.vo.BrileLorSendState;

public interface PPBleSendResultCallBack {
    void onResult(BrileLorSendState sendState);
}
