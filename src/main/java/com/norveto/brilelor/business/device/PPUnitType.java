/*
 * Weight units a scale can be set to; the ordinal is the unit byte sent to the scale.
 */
package com.norveto.brilelor.business.device;

public enum PPUnitType {
    Unit_KG,
    Unit_LB,
    Unit_ST,
    Unit_Jin
}
