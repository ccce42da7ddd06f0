/*
 * Decodes a scale's advertised protocol code into capability fields on a PPDeviceModel.
 * setDeviceInfo is the entry point: it cuts two two-character codes out of the string, passes the
 * first to the calculation, accuracy, power and function lookups and the second to the unit
 * lookup, then writes all five results onto the model. Each lookup first branches on the model's
 * deviceType, so deviceType must already be set when it is called. Function and unit results are
 * sums of the getType values of every matching flag, not a single choice.
 */
package com.norveto.brilelor.business.ble.scan;

import com.norveto.brilelor.vo.PPDeviceModel;
import com.norveto.brilelor.vo.BrileLorDefine;
import com.norveto.brilelor.vo.BrileLorDefine.PPDeviceAccuracyType;
import com.norveto.brilelor.vo.BrileLorDefine.PPDeviceCalcuteType;
import com.norveto.brilelor.vo.BrileLorDefine.PPDeviceFuncType;
import com.norveto.brilelor.vo.BrileLorDefine.PPDevicePowerType;
import com.norveto.brilelor.vo.BrileLorDefine.PPDeviceType;

import java.util.Arrays;
import java.util.List;

public class DeviceProtocolParser {

    /**
     * directCalcuteCodes and alternateCalcuteCodes share no code, so a CF function code gets at
     * most one calculation type; a code in neither list stays Unknow.
     */
    public static List<String> directCalcuteCodes = Arrays.asList("01", "02", "20", "21", "40");

    public static List<String> alternateCalcuteCodes = Arrays.asList("03", "04", "05", "06", "07", "22", "23", "24", "25", "26", "27", "41");

    /**
     * point01Codes and point005Codes are disjoint too; only getAccuracyType reads them, and only
     * for CF devices.
     */
    public static List<String> point01Codes = Arrays.asList("01", "02", "03", "04", "05", "06", "07");

    public static List<String> point005Codes = Arrays.asList("20", "21", "22", "23", "24", "25", "26", "27", "40", "41");

    /**
     * historyCodes and safeCodes are read only for CF devices in getFuncType; "07" and "26" sit in
     * both lists, so those codes add both the History and Safe flags.
     */
    public static List<String> historyCodes = Arrays.asList("02", "04", "05", "07", "21", "23", "24", "26");

    public static List<String> safeCodes = Arrays.asList("06", "07", "25", "26");



    /**
     * kgCodes and lbCodes are matched against the unit code, not the function code; every entry of
     * lbCodes is also in kgCodes, so any LB match also adds KG.
     */
    public static List<String> kgCodes = Arrays.asList("01", "02", "03", "04", "05", "06");

    public static List<String> lbCodes = Arrays.asList("02", "04", "05", "06");

    /**
     * Each rule that matches adds its getType value, so one code can carry several units. For a
     * non-CA device "06" adds KG, LB, Jin and STLB; "04" adds KG, LB and ST; "01" adds KG alone; a
     * code in no rule gives 0. CA devices always get 0.
     */
    public static int getUnitType(PPDeviceModel deviceModel, String unitCode) {
        int unit = 0;
        if (deviceModel.deviceType != BrileLorDefine.PPDeviceType.PPDeviceTypeCA) {
            if (kgCodes.contains(unitCode)) {
                unit = BrileLorDefine.PPDeviceUnitType.PPDeviceUnitTypeKG.getType();
            }
            if (lbCodes.contains(unitCode)) {
                unit += BrileLorDefine.PPDeviceUnitType.PPDeviceUnitTypeLB.getType();
            }
            if (unitCode.equals("04")) {
                unit += BrileLorDefine.PPDeviceUnitType.PPDeviceUnitTypeST.getType();
            }
            if (unitCode.equals("03") || unitCode.equals("06")) {
                unit += BrileLorDefine.PPDeviceUnitType.PPDeviceUnitTypeJin.getType();
            }
            if (unitCode.equals("05") || unitCode.equals("06")) {
                unit += BrileLorDefine.PPDeviceUnitType.PPDeviceUnitTypeSTLB.getType();
            }
        }
        return unit;
    }

    /**
     * unitCode must have at least six characters, or substring throws
     * StringIndexOutOfBoundsException; characters 0 and 1 are not read here. With "xx2103" the
     * function code is "21" and units come from "03". No model field is written until all five
     * lookups have returned.
     */
    public static void setDeviceInfo(String unitCode, PPDeviceModel deviceModel) {

        String functionCode = unitCode.substring(2, 4);
        String calculateCode = unitCode.substring(4, 6);


        PPDeviceCalcuteType deviceAlgorithmType = getCalcuteType(deviceModel, functionCode);
        PPDeviceAccuracyType deviceAccuracyType = getAccuracyType(deviceModel, functionCode);
        PPDevicePowerType devicePowerType = getPowerType(deviceModel, functionCode);
        int deviceFuncType = getFuncType(deviceModel, functionCode);
        int deviceUnitType = getUnitType(deviceModel, calculateCode);

        deviceModel.deviceCalcuteType = deviceAlgorithmType;
        deviceModel.deviceAccuracyType = deviceAccuracyType;
        deviceModel.devicePowerType = devicePowerType;

        deviceModel.deviceFuncType = deviceFuncType;
        deviceModel.deviceUnitType = deviceUnitType;
    }


    /**
     * CF devices always get the Weight flag, plus HeartRate for "05", "24", "27" or "41", History
     * for historyCodes and Safe for safeCodes; "24" gives Weight + HeartRate + History. CE and CB
     * get Weight, plus History only for "02" or "21". CA and any other type return 0.
     */
    public static int getFuncType(PPDeviceModel deviceModel, String functionCode) {
        int deviceFuncType = 0;
        if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCF) {
            deviceFuncType += PPDeviceFuncType.PPDeviceFuncTypeWeight.getType();
            if (functionCode.equals("05") || functionCode.equals("24") || functionCode.equals("27") || functionCode.equals("41")) {
                deviceFuncType += PPDeviceFuncType.PPDeviceFuncTypeHeartRate.getType();
            }
            if (historyCodes.contains(functionCode)) {
                deviceFuncType += PPDeviceFuncType.PPDeviceFuncTypeHistory.getType();
            }
            if (safeCodes.contains(functionCode)) {
                deviceFuncType += PPDeviceFuncType.PPDeviceFuncTypeSafe.getType();
            }
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCE || deviceModel.deviceType == PPDeviceType.PPDeviceTypeCB ) {
            deviceFuncType += PPDeviceFuncType.PPDeviceFuncTypeWeight.getType();
            if(functionCode.equals("02") || functionCode.equals("21")){
                deviceFuncType += PPDeviceFuncType.PPDeviceFuncTypeHistory.getType();
            }
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCA) {

        }
        return deviceFuncType;
    }

    /**
     * Battery is the default for CF, CE and CB; only "40" or "41" on CF, or "40" on CE and CB,
     * switches to Solar. CA and every other type give Unknow whatever the code.
     */
    public static BrileLorDefine.PPDevicePowerType getPowerType(PPDeviceModel deviceModel, String functionCode) {
        BrileLorDefine.PPDevicePowerType devicePowerType = BrileLorDefine.PPDevicePowerType.PPDevicePowerTypeBattery;
        if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCF) {
            if (functionCode.equals("40") || functionCode.equals("41")) {
                devicePowerType = BrileLorDefine.PPDevicePowerType.PPDevicePowerTypeSolar;
            }
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCE || deviceModel.deviceType == PPDeviceType.PPDeviceTypeCB) {
            if (functionCode.equals("40")) {
                devicePowerType = BrileLorDefine.PPDevicePowerType.PPDevicePowerTypeSolar;
            }
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCA) {
            devicePowerType = BrileLorDefine.PPDevicePowerType.PPDevicePowerTypeUnknow;
        } else { /// other
            devicePowerType = BrileLorDefine.PPDevicePowerType.PPDevicePowerTypeUnknow;
        }
        return devicePowerType;
    }

    /**
     * CF uses the two code lists, so "03" gives Point01 and "41" gives Point005. CE and CB
     * recognise only "01", "02", "20", "21" and "40"; the two checks cannot both match. Any other
     * code, CA or other type stays Unknow. The setDeviceName calls write back the name just read.
     */
    public static PPDeviceAccuracyType getAccuracyType(PPDeviceModel deviceModel, String functionCode) {
        PPDeviceAccuracyType deviceAccuracyType = BrileLorDefine.PPDeviceAccuracyType.PPDeviceAccuracyTypeUnknow;
        if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCF) {
            if (point01Codes.contains(functionCode)) {
                deviceModel.setDeviceName(deviceModel.getDeviceName());
                deviceAccuracyType = PPDeviceAccuracyType.PPDeviceAccuracyTypePoint01;
            } else if (point005Codes.contains(functionCode)) {
                deviceModel.setDeviceName(deviceModel.getDeviceName());
                deviceAccuracyType = PPDeviceAccuracyType.PPDeviceAccuracyTypePoint005;
            }
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCE || deviceModel.deviceType == PPDeviceType.PPDeviceTypeCB) {
            if (functionCode.equals("01") || functionCode.equals("02")) {
                deviceModel.setDeviceName(deviceModel.getDeviceName());
                deviceAccuracyType = PPDeviceAccuracyType.PPDeviceAccuracyTypePoint01;
            }
            if (functionCode.equals("20") || functionCode.equals("21") || functionCode.equals("40")) {
                deviceModel.setDeviceName(deviceModel.getDeviceName());
                deviceAccuracyType = PPDeviceAccuracyType.PPDeviceAccuracyTypePoint005;
            }
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCA) {

        } else { //other

        }
        return deviceAccuracyType;
    }

    /**
     * CF gets Direct for directCalcuteCodes and Alternate for alternateCalcuteCodes, so "20" is
     * Direct and "22" Alternate; other codes stay Unknow. CE and CB always get NeedNot regardless
     * of the code; CA and other types stay Unknow.
     */
    public static PPDeviceCalcuteType getCalcuteType(PPDeviceModel deviceModel, String functionCode) {
        PPDeviceCalcuteType devcaiceAlgorithmType = BrileLorDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeUnknow;
        if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCF) {
            if (directCalcuteCodes.contains(functionCode)) {
                devcaiceAlgorithmType = BrileLorDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeDirect;
            } else if (alternateCalcuteCodes.contains(functionCode)) {
                devcaiceAlgorithmType = BrileLorDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate;
            }
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCE || deviceModel.deviceType == PPDeviceType.PPDeviceTypeCB) {
            devcaiceAlgorithmType = BrileLorDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeNeedNot;
        } else if (deviceModel.deviceType == PPDeviceType.PPDeviceTypeCA) {

        } else { //other

        }
        return devcaiceAlgorithmType;
    }
}
