/*
 * A failed request's message and code, as requestNet hands it to an error LiveData.
 */
package com.draletec.zhxf.core.base.data

data class ErrorBean(val errMsg: String?, val errCode: Int)
