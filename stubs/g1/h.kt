// Stands in for the track player's artwork collector: each artwork it collects goes into the artwork ref.
package g1

import com.doublesymmetry.trackplayer.service.MusicService
import kotlinx.coroutines.flow.FlowCollector

class h(
    intent: A6.q_2,
    private val artworkBitmap: A6.q_2,
    service: MusicService,
    notification: A6.o_2,
    channelId: A6.o_2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        artworkBitmap.f = value
    }
}
