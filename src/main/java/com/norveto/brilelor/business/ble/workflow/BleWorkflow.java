/*
 * The commands the app writes to a connected scale's write characteristic. Each is [0xFD, command, payload..., XOR
 * of the bytes before it]; a failed write is reported to the send-result callback as PP_DEVICE_ERROR. The sender got
 * with true speaks to a Wi-Fi scale's configuration: its command bytes have the high bit set.
 */
package com.norveto.brilelor.business.ble.workflow;

import com.inuker.bluetooth.library.BluetoothClient;
import com.norveto.brilelor.business.ble.listener.PPBleSendResultCallBack;
import com.norveto.brilelor.business.device.PPUnitType;
import com.norveto.brilelor.vo.BrileLorSendState;
import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.PPUserGender;
import com.norveto.brilelor.vo.PPUserModel;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Fields are filled only through Builder and are read at each write. bluetoothClient and both
 * UUIDs must be set before anything is sent, and a Sender also needs device, because write and
 * send use them directly.
 */
public class BleWorkflow {
    private PPDeviceModel device;
    private UUID serviceUuid;
    private UUID characteristicUuid;
    private BluetoothClient bluetoothClient;
    private PPUserModel user;
    private int deviceType;
    private PPBleSendResultCallBack sendResultCallBack;

    /**
     * Builder writes straight into one BleWorkflow instance, so build returns that same object
     * every time, and setters called after build still change it.
     */
    public static class Builder {
        private final BleWorkflow workflow = new BleWorkflow();

        public Builder setDevice(PPDeviceModel device) {
            workflow.device = device;
            return this;
        }

        public Builder setServiceUuid(UUID serviceUuid) {
            workflow.serviceUuid = serviceUuid;
            return this;
        }

        public Builder setCharacteristicUuid(UUID characteristicUuid) {
            workflow.characteristicUuid = characteristicUuid;
            return this;
        }

        public Builder setBluetoothClient(BluetoothClient bluetoothClient) {
            workflow.bluetoothClient = bluetoothClient;
            return this;
        }

        public Builder setUser(PPUserModel user) {
            workflow.user = user;
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            workflow.deviceType = deviceType;
            return this;
        }

        public BleWorkflow build() {
            return workflow;
        }
    }

    public void setSendResultCallBack(PPBleSendResultCallBack sendResultCallBack) {
        this.sendResultCallBack = sendResultCallBack;
    }

    /**
     * This goes to write directly instead of through a Sender. Its command byte is always 0x30
     * with no Wi-Fi flag, and it is sent to the caller's address rather than to the built device.
     */
    public void sendCcData(String macAddress, String data) {
        write(macAddress, 0x30, data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Each call makes a new Sender, but all of them share this workflow's fields,
     * sendResultCallBack included.
     */
    public Sender getSender(boolean wifi) {
        return new Sender(wifi ? 0x80 : 0);
    }

    private void write(String mac, int command, byte[] payload) {
        // The frame is three bytes longer than the payload, for the header, the command and the
        // check byte. The check byte starts as 0 in the new array, so XOR-ing every earlier byte
        // into it leaves their XOR. For example, command 0x02 with no payload gives FD 02 FF.
        byte[] frame = new byte[payload.length + 3];
        frame[0] = (byte) 0xFD;
        frame[1] = (byte) command;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] ^= frame[i];
        }
        // Only failure is reported. A non-zero code with a registered callback produces
        // PP_DEVICE_ERROR, and success produces nothing.
        bluetoothClient.write(mac, serviceUuid, characteristicUuid, frame, code -> {
            if (code != 0 && sendResultCallBack != null) {
                sendResultCallBack.onResult(BrileLorSendState.PP_DEVICE_ERROR);
            }
        });
    }

    /**
     * Sender is an inner class, so it reads the workflow's device, user and deviceType at each
     * send, not when the Sender was created.
     */
    public class Sender {
        private final int flag;

        Sender(int flag) {
            this.flag = flag;
        }

        private void send(int command, byte... payload) {
            // OR-ing the flag keeps the command's low bits, so with the Wi-Fi sender
            // requestMeasure's 0x02 goes out as 0x82.
            write(device.getDeviceMac(), command | flag, payload);
        }

        /** Gives the scale the body profile (height, age, sex 1 male / 0 female) it measures for. */
        public void start() {
            // The cast keeps only the low byte of each profile value, so a height of 300 is sent
            // as 44. Without a user, the command goes out with an empty payload.
            send(0x01, user == null ? new byte[0]
                    : new byte[]{(byte) user.userHeight, (byte) user.age, (byte) (user.sex == PPUserGender.PPUserGenderMale ? 1 : 0)});
        }

        public void requestMeasure() {
            send(0x02);
        }

        public void deleteHistoryData() {
            send(0x03);
        }

        public void disconnectWifi() {
            send(0x04);
        }

        public void setUnit(PPUnitType unit) {
            // The unit byte is the enum ordinal, so Unit_LB is sent as 1, and reordering
            // PPUnitType changes what the scale receives.
            send(0x05, (byte) unit.ordinal());
        }

        public void setUnitMode(PPUnitType unit) {
            send(0x06, (byte) unit.ordinal());
        }

        public void sendDeviceType() {
            send(0x07, (byte) deviceType);
        }

        public void startBmdjFlow() {
            send(0x08);
        }

        /**
         * This replaces the enclosing workflow's callback, so it affects every Sender of that
         * workflow. It returns this for chaining.
         */
        public Sender setSendResultCallBack(PPBleSendResultCallBack callBack) {
            sendResultCallBack = callBack;
            return this;
        }

        public Requester getRequester() {
            return new Requester();
        }

        public class Requester {
            public void requestStatus() {
                send(0x10);
            }

            public void requestUserInfo() {
                send(0x11);
            }

            public void requestVersion() {
                send(0x12);
            }

            public void requestData() {
                send(0x13);
            }

            public void setUnitOption(PPUnitType unit) {
                send(0x14, (byte) unit.ordinal());
            }

            /**
             * The text goes out as UTF-8 bytes with no length byte, so the end of the frame marks
             * where the text ends.
             */
            public void sendString(String text) {
                send(0x20, text.getBytes(StandardCharsets.UTF_8));
            }

            public void sendMessage(String message) {
                send(0x21, message.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
