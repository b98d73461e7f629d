// Stands in for the track player's audio player: g is its media session.
package com.doublesymmetry.trackplayer.service

class MusicPlayer(@JvmField val g: Any?)
