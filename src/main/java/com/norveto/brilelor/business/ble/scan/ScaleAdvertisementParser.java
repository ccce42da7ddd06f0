/*
 * Reads a scale's manufacturer data: three bytes of protocol code (device type, function code, unit code) and, from
 * the fourth byte on, the scale's current 11-byte data frame, which it leaves in outData as hex ("" when the payload
 * carries none).
 */
package com.norveto.brilelor.business.ble.scan;

import com.inuker.bluetooth.library.utils.ByteUtils;
import com.norveto.brilelor.vo.BrileLorDefine;
import com.norveto.brilelor.vo.PPDeviceModel;

import java.util.Arrays;

public class ScaleAdvertisementParser {
    public static String outData = "";

    public static PPDeviceModel parse(byte[] payload, String mac, String name) {
        outData = payload.length >= 14 ? ByteUtils.byteToString(Arrays.copyOfRange(payload, 3, 14)) : "";
        BrileLorDefine.PPDeviceType type = BrileLorDefine.PPDeviceType.of(payload[0] & 0xff);
        if (type == null) return null;
        PPDeviceModel model = new PPDeviceModel(mac, name, -1);
        model.deviceType = type;
        model.deviceProtocolType = payload.length >= 19 ? BrileLorDefine.PPDeviceProtocolType.PPDeviceProtocolTypeV3
                : payload.length == 17 ? BrileLorDefine.PPDeviceProtocolType.PPDeviceProtocolTypeV2
                : BrileLorDefine.PPDeviceProtocolType.PPDeviceProtocolTypeUnknow;
        DeviceProtocolParser.setDeviceInfo(ByteUtils.byteToString(Arrays.copyOfRange(payload, 0, 3)), model);
        return model;
    }
}
