/*
 * Why a command to the scale was not sent.
 */
package com.norveto.brilelor.vo;

public enum BrileLorSendState {
    PP_DEVICE_NO_CONNECT,
    PP_DEVICE_ERROR
}
