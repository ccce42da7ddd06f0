/*
 * Why no body-fat values could be computed from a locked measurement.
 */
package com.norveto.brilelor.vo;

public class PPBodyEnum {
    public enum PPBodyfatErrorType {
        PPBodyfatErrorTypeNone,
        /** No usable impedance: the feet were not bare on the electrodes. */
        PPBodyfatErrorTypeImpedance,
        /** No body profile (sex, age, height) to compute with. */
        PPBodyfatErrorTypeUser
    }
}
