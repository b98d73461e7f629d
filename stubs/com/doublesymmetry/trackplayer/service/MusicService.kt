// Stands in for the track player's service: h gives its player.
package com.doublesymmetry.trackplayer.service

open class MusicService(@JvmField val player: MusicPlayer) {
    fun h(): MusicPlayer = player
}
