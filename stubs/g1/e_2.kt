// Stands in for the track player's seek task.
package g1

import com.doublesymmetry.trackplayer.service.MusicService

class e_2(service: MusicService, positionMs: Double, continuation: Any?)
