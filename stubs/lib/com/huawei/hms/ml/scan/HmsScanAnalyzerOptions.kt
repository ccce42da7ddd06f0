// Stand-in for HMS ScanKit's HmsScanAnalyzerOptions (not served): Creator().setPhotoMode(true).create().
// Photo mode decodes a still picture with zxing's harder search.
package com.huawei.hms.ml.scan

class HmsScanAnalyzerOptions private constructor(val photoMode: Boolean) {

    class Creator {
        private var photoMode = false

        fun setPhotoMode(photoMode: Boolean): Creator = apply { this.photoMode = photoMode }

        fun create(): HmsScanAnalyzerOptions = HmsScanAnalyzerOptions(photoMode)
    }
}
