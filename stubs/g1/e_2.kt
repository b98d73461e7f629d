// Stands in for the track player's seek task.
package g1

import com.doublesymmetry.trackplayer.service.MusicService

class e_2(@JvmField val service: MusicService, @JvmField val positionMs: Double, @JvmField val continuation: Any?)
