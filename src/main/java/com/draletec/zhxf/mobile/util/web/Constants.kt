/*
 * Compile-time string constants prefixed web_js_ that any file in this package can read; changing
 * a value changes the literal text that every user of that constant receives.
 */
package com.draletec.zhxf.mobile.util.web

const val web_js_face_detect = "faceDetectResult"//人脸识别
const val web_js_face_comparison = "faceComparisonResult"//人脸对比
const val web_js_attendance = "setKQLocation"//考勤
const val web_js_set_images = "setImages"
const val web_js_set_audio = "setAudio"
const val web_js_set_Message = "setMessage"//自定义消息
const val web_js_set_qr = "setQrCode"//扫描二维码
const val web_js_car = "getLocation"
const val web_js_camera_photo = "camera_photo"//单拍照
const val web_js_camera_photo_watermark = "camera_photo_watermark"//单拍照带水印
const val web_js_select_photo = "select_photo"//选照片
