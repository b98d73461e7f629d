// Stands in for the track player's follow-up task.
package g1

import com.doublesymmetry.trackplayer.service.MusicService

class c_2(service: MusicService, kind: Int)
