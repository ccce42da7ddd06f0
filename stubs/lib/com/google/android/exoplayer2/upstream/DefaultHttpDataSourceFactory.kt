// Plain stand-in for ExoPlayer 2 (a media engine, not served): the HTTP source settings.
package com.google.android.exoplayer2.upstream

class DefaultHttpDataSourceFactory(
    val userAgent: String?, val listener: TransferListener?, val connectTimeoutMillis: Int,
    val readTimeoutMillis: Int, val allowCrossProtocolRedirects: Boolean
) : DataSource.Factory
