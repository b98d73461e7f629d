// Stands in for the track player's artwork collector: each artwork it collects goes into the artwork ref.
package g1

import com.doublesymmetry.trackplayer.service.MusicService
import kotlinx.coroutines.flow.FlowCollector

class h(
    @JvmField val intent: A6.q_2,
    @JvmField val artworkBitmap: A6.q_2,
    @JvmField val service: MusicService,
    @JvmField val notification: A6.o_2,
    @JvmField val channelId: A6.o_2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        artworkBitmap.f = value
    }
}
