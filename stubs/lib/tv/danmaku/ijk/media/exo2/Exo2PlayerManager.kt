// Stand-in for GSYVideoPlayer's exo2 module (not served): the ExoPlayer core, named by its class only.
package tv.danmaku.ijk.media.exo2

class Exo2PlayerManager
