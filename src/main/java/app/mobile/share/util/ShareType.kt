/*
 * Defines the allowed integer share types and an annotation that lets lint check annotated
 * arguments against them.
 */
package app.mobile.share.util

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@IntDef(ShareType.TYPE_DING, ShareType.TYPE_WECHAT)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ShareType {
    companion object {
        const val TYPE_DING = 1
        const val TYPE_WECHAT = 2
    }
}
