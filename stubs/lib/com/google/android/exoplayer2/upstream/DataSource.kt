// Plain stand-in for ExoPlayer 2 (a media engine, not served): the data source types, named only.
package com.google.android.exoplayer2.upstream

interface DataSource {
    interface Factory
}
