/*
 * Holds the shared page size of 10 items per page.
 */
package com.draletec.zhxf.mobile.data.model

const val PAGE_SIZE = 10
