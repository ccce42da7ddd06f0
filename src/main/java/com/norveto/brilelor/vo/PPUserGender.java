/*
 * Gender of the person on the scale, used by the body-fat calculation.
 */
package com.norveto.brilelor.vo;

public enum PPUserGender {
    PPUserGenderMale,
    PPUserGenderFemale
}
