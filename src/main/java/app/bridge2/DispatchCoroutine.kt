/*
 * Thin suspending adapters. Most of them forward one value to a single MutableSharedFlow with
 * emit, which may suspend until the flow can take it, or call a given suspend lambda with one
 * argument. rejectOnFailure turns a failed block into a Promise rejection, and dispatchDefault
 * hands a block to k.
 */
package app.bridge2

import K0.j_2

import Q1.p_2

import R3.i0_2

import Z0.A_2
import Z0.B_2
import Z0.n_2
import Z0.z_2

import android.support.v4.media.session.q_2

import com.doublesymmetry.trackplayer.service.MusicService
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow

import m0.F_2
import m0.r_2

import o0.m_2
import o0.y_2

suspend fun j_2.dispatchCase0(runtime: T0.g_2): T0.h = 
    this.a(runtime)

suspend fun q_2.dispatchCase1(data: z_2) {
    (this.h_2 as MutableSharedFlow<Any?>).emit(data)
}

suspend fun Y0.b_2.dispatchCase2(state: Z0.e_2) = 
    this.h.emit(state)

suspend fun Y0.b_2.dispatchCase3(state: Z0.f_2) = 
    this.b.emit(state)

suspend fun Y0.b_2.dispatchCase4(data: i0_2) = 
    this.m.emit(data)

suspend fun Y0.b_2.dispatchCase5(error: n_2) = 
    this.q.emit(error)

suspend fun Y0.b_2.dispatchCase6(event: m4.c_2) = 
    this.o.emit(event)

suspend fun Y0.b_2.dispatchCase7(req: A_2) = 
    this.f.emit(req)

suspend fun Y0.b_2.dispatchCase8(state: B_2) = 
    this.d.emit(state)

suspend fun Y0.b_2.dispatchCase9(input: com.facebook.imagepipeline.nativecode.b_2) = 
    this.j.emit(input)

suspend fun MusicService.dispatchCase10(positionMs: Double) {
    p_2(24, g1.e_2(this, positionMs, null)).B(g1.c_2(this, 8))
}

// a() runs after the read, also when it fails
suspend fun z6.a_2.dispatchCase11(req: F_2) {
    try { req.b() as Set<*> } finally { a() }
}

suspend fun (suspend (y_2) -> Any?).dispatchCase12(input: y_2): Any? = 
    invoke(input)

/**
 * The lambda gets ref.f, not ref itself.
 */
suspend fun (suspend (Any?) -> Any?).dispatchCase13(ref: A6.q_2): Any? = 
    invoke(ref.f)

suspend fun (suspend (m_2) -> Any?).dispatchCase14(arg: m_2): Any? = 
    invoke(arg)

suspend fun (suspend () -> Unit).rejectOnFailure(promise: Promise) {
    try {
        invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // errorMap stays null unless e is an n7.h. An n7.g_2 that is also an n7.h gets type
        // SqliteException, and any other n7.h gets OtherException.
        var errorMap: WritableMap? = null
        if (e is n7.h) {
            errorMap = Arguments.createMap().apply {
                putString("type", if (e is n7.g_2) "SqliteException" else "OtherException")
            }
        }
        // Every other exception rejects with code AsyncStorageError and e.message, which may be
        // null.
        promise.reject("AsyncStorageError", e.message, e, errorMap)
    }
}

suspend fun r_2.dispatchDefault(block: suspend () -> Any?): Any? {
    // block is wrapped together with this into an r0.b_2 before k is called.
    return k(false, r0.b_2(this, null, block, 1))
}
