/*
 * A locked measurement and the body composition computed from it with the user's body profile: BMI and body fat
 * from the bio-impedance (fat-free mass = 0.340 H²/Z + 0.1534 H + 0.273 W - 0.127 age + 4.56 (male) - 12.44, with
 * H in cm, Z in ohms and W in kg). Without a profile or a usable impedance only the weight is kept and
 * ppBodyfatErrorType says why.
 */
package com.norveto.brilelor.vo;

public class PPBodyFatModel {
    public double ppWeightKg;
    public int ppImpedance;
    public int ppHeartRate;
    public double ppBMI;
    public double ppFat;
    public PPBodyEnum.PPBodyfatErrorType ppBodyfatErrorType;
    private final boolean heartRateEnd;

    public PPBodyFatModel(double weightKg, int impedance, int heartRate, boolean heartRateEnd, PPUserModel user) {
        this.ppWeightKg = weightKg;
        this.ppImpedance = impedance;
        this.ppHeartRate = heartRate;
        this.heartRateEnd = heartRateEnd;
        if (user == null || user.userHeight <= 0) {
            ppBodyfatErrorType = PPBodyEnum.PPBodyfatErrorType.PPBodyfatErrorTypeUser;
        } else if (impedance < 200 || impedance > 1200) {
            ppBodyfatErrorType = PPBodyEnum.PPBodyfatErrorType.PPBodyfatErrorTypeImpedance;
        } else {
            ppBodyfatErrorType = PPBodyEnum.PPBodyfatErrorType.PPBodyfatErrorTypeNone;
            double height = user.userHeight;
            ppBMI = round(weightKg / (height / 100 * height / 100));
            double fatFree = 0.340 * height * height / impedance + 0.1534 * height + 0.273 * weightKg
                    - 0.127 * user.age + (user.sex == PPUserGender.PPUserGenderMale ? 4.56 : 0) - 12.44;
            ppFat = round(Math.max(0, (weightKg - fatFree) / weightKg * 100));
        }
    }

    /** True once the scale has finished measuring the heart rate, which ends the measurement. */
    public boolean isHeartRateEnd() {
        return heartRateEnd;
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
