// Stand-in for HMS ScanKit's HmsScan (com.huawei.hms:scan, not served): one decoded code, its text
// as getOriginalValue(); ALL_SCAN_TYPE is the "any format" flag the scanner is built with.
package com.huawei.hms.ml.scan

class HmsScan(private val originalValue: String) {

    fun getOriginalValue(): String = originalValue

    companion object {
        const val ALL_SCAN_TYPE = 0
    }
}
