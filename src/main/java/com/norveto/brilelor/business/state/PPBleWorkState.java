/*
 * Search and connection states the SDK reports.
 */
package com.norveto.brilelor.business.state;

public enum PPBleWorkState {
    PPBleWorkStateSearching,
    PPBleStateSearchCanceled,
    PPBleWorkSearchTimeOut,
    PPBleWorkStateConnectable,
    PPBleWorkStateConnecting,
    PPBleWorkStateConnected,
    PPBleWorkStateWritable,
    PPBleWorkStateDisconnected
}
