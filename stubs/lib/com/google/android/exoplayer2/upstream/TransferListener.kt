// Plain stand-in for ExoPlayer 2 (a media engine, not served): the transfer listener type, named only.
package com.google.android.exoplayer2.upstream

interface TransferListener
