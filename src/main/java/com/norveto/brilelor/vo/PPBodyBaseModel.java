/*
 * A weight the scale shows while it is still measuring.
 */
package com.norveto.brilelor.vo;

public class PPBodyBaseModel {
    public double ppWeightKg;

    public PPBodyBaseModel(double ppWeightKg) {
        this.ppWeightKg = ppWeightKg;
    }
}
