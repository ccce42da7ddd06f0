// Plain stand-in for ExoPlayer 2 (a media engine, not served): the media source type, named only.
package com.google.android.exoplayer2.source

interface MediaSource
