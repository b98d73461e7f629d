/*
 * Checks coroutine helpers used by the bridge. rejectOnFailure runs a suspending block and turns a
 * failure into a promise rejection with code "AsyncStorageError", adding a userInfo type for some
 * exception classes. Cancellation is not turned into a rejection. Other tests cover a lock
 * released after a failed read, a lambda given a reference's value, and artwork that travels
 * through a shared flow to a collector.
 */
package app.bridge2

import A6.o_2
import A6.q_2
import Q1.p_2
import com.doublesymmetry.trackplayer.service.MusicPlayer
import com.doublesymmetry.trackplayer.service.MusicService
import com.melvafen.TestPromise
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException

class CoroutineHelpersTest {
    /**
     * The block always throws, so the returned promise shows only how rejectOnFailure maps that
     * error.
     */
    private fun rejectionOf(error: Exception): TestPromise {
        val promise = TestPromise()
        runBlocking { suspend { throw error }.rejectOnFailure(promise) }
        return promise
    }

    @Test
    fun storageErrorsRejectWithTheirType() {
        val sqlite = rejectionOf(n7.g_2("disk I/O error"))
        assertEquals("AsyncStorageError", sqlite.code)
        assertEquals("disk I/O error", sqlite.message)
        assertEquals("SqliteException", sqlite.userInfo["type"])
        assertEquals("OtherException", rejectionOf(n7.h("full")).userInfo["type"])
        // Exceptions of other classes still reject but carry no userInfo.
        assertNull(rejectionOf(IllegalStateException("other")).userInfo)
        val cancelled = TestPromise()
        // Cancellation escapes runBlocking instead of rejecting, so the promise code stays null.
        val thrown = runCatching { runBlocking { suspend { throw CancellationException("stop") }.rejectOnFailure(cancelled) } }
        assertTrue(thrown.exceptionOrNull() is CancellationException)
        assertNull(cancelled.code)
    }

    @Test
    fun readReleasesEvenWhenItFails() {
        var released = false
        val lock = object : z6.a_2() {
            override fun a() {
                released = true
            }
        }
        // The value is not a set, so the cast fails with ClassCastException, yet a() has still
        // run.
        val failure = runCatching { runBlocking { lock.dispatchCase11(m0.F_2("not a set")) } }
        assertTrue(failure.exceptionOrNull() is ClassCastException)
        assertTrue(released)
    }

    @Test
    fun lambdaGetsTheRefsValue() {
        // An identity lambda, so the result is exactly the value held by the reference.
        val passOn: suspend (Any?) -> Any? = { it }
        assertEquals("value", runBlocking { passOn.dispatchCase13(q_2("value")) })
    }

    @Test
    fun artworkEmittedToTheSessionReachesTheCollector() = runBlocking {
        val flow = MutableSharedFlow<Any?>()
        val impl = p_2(0, null).apply { g = flow }
        val session = android.support.v4.media.session.q_2(impl, flow)
        val artwork = q_2()
        // UNDISPATCHED runs the collector on this thread until its first suspension, so it is
        // subscribed before the emit; a MutableSharedFlow with no replay drops values that have no
        // subscriber.
        val collecting = launch(start = CoroutineStart.UNDISPATCHED) {
            MusicService(MusicPlayer(session)).artworkSend(q_2(), artwork, o_2(), o_2())
        }
        val value = Z0.z_2()
        session.dispatchCase1(value)
        assertSame(value, artwork.f)
        // The collector never finishes by itself, so it is cancelled to let runBlocking return.
        collecting.cancel()
    }
}
