/*
 * Two suspending helpers. artworkLoad builds an O0.j_2 from the runtime, descriptor, downloader
 * and a flag for whether a bitmap was given, then runs it with b. artworkSend builds a payload
 * from its four arguments and the service, and collects the session's shared flow into it.
 */
package app.bridge2

import A6.o_2
import A6.q_2

import K0.c_2
import K0.j_2

import Q1.p_2

import android.graphics.Bitmap

import com.doublesymmetry.trackplayer.service.MusicService

import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun j_2.artworkLoad(
    runtime: T0.g_2,
    descriptor: U0.e_2,
    downloader: c_2,
    bitmap: Bitmap?
): Any? {
    // Only whether bitmap is null is passed on, not the bitmap itself.
    return O0.j_2(
        runtime,
        g,
        0,
        runtime,
        descriptor,
        downloader,
        bitmap != null
    ).b(runtime)
}

// Collects without end, so it never returns normally
suspend fun MusicService.artworkSend(
    intent: q_2,
    artworkBitmap: q_2,
    notification: o_2,
    channelId: o_2
): Nothing {
    // Both casts throw ClassCastException if h().g or its i_2 hold other types.
    val sessionImpl = (h().g as android.support.v4.media.session.q_2).i_2 as p_2

    val payload = g1.h(
        intent,
        artworkBitmap,
        this,
        notification,
        channelId
    )
    (sessionImpl.g as MutableSharedFlow<Any?>).collect(payload)
}
