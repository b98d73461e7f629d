package com.melvafen

import android.net.Uri
import android.os.Environment
import app.bridge.AudioDownloadTask
import app.bridge.DeferredCall
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors

class AudioDownloadModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * With one worker thread, a long download delays any fileExists or deleteAudio call queued
     * after it.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun getName(): String = "AudioDownloadModule"

    @ReactMethod
    fun downloadAudio(url: String, fileName: String, promise: Promise) {
        executor.execute(DeferredCall(this, url, fileName, promise, 0))
    }

    @ReactMethod
    fun fileExists(fileUri: String, promise: Promise) {
        executor.execute(AudioDownloadTask(fileUri, promise, 1))
    }

    @ReactMethod
    fun deleteAudio(fileUri: String, promise: Promise) {
        executor.execute(AudioDownloadTask(fileUri, promise, 0))
    }

    /**
     * These empty methods accept NativeEventEmitter's subscription calls; progress events are
     * emitted whether or not anyone listens.
     */
    @ReactMethod fun addListener(eventName: String) = Unit
    @ReactMethod fun removeListeners(count: Int) = Unit

    private fun emitProgress(fileName: String, bytesWritten: Long, totalBytes: Long) {
        val event = Arguments.createMap().apply {
            putString("fileName", fileName)
            putDouble("bytesWritten", bytesWritten.toDouble())
            putDouble("totalBytes", totalBytes.toDouble())
            // Multiplying before dividing keeps integer precision: 512000 of 2048000 bytes gives
            // 25. An unknown length (-1) gives -1.
            putInt("progress", if (totalBytes > 0) ((bytesWritten * 100) / totalBytes).toInt() else -1)
        }
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("AudioDownloadProgress", event)
    }

    companion object {
        // DeferredCall and AudioDownloadTask run these bodies on the module's executor.
        @JvmStatic
        fun runDownloadAudio(module: AudioDownloadModule, url: String, fileName: String, promise: Promise) = with(module) {
            var temp: File? = null
            var connection: HttpURLConnection? = null
            try {
                val directory = File(
                    reactApplicationContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                    "MelvaFen"
                )
                if (!directory.exists() && !directory.mkdirs()) {
                    throw IllegalStateException("Unable to create the download folder.")
                }

                // Each character outside the allowed set becomes an underscore, so "My Song!.mp3"
                // becomes "My_Song_.mp3". Only an empty name falls back to the timestamped name,
                // because spaces are already turned into underscores.
                val safeName = fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")
                    .ifBlank { "song_${System.currentTimeMillis()}.mp3" }
                val target = File(directory, safeName)
                // Data goes to a ".part" file first and is moved into place once complete.
                temp = File(directory, "$safeName.part")
                // The connection is kept in the outer variable so the finally block can disconnect
                // it even when a check inside this block throws.
                val totalBytes = URL(url).openConnection().let { urlConnection ->
                    connection = urlConnection as HttpURLConnection
                    connection!!.connectTimeout = 15000
                    connection!!.readTimeout = 45000
                    connection!!.instanceFollowRedirects = true
                    connection!!.requestMethod = "GET"
                    connection!!.setRequestProperty("Accept", "audio/*,application/octet-stream")
                    connection!!.connect()

                    val status = connection!!.responseCode
                    if (status !in 200..299) {
                        throw IllegalStateException("Download failed with HTTP $status.")
                    }

                    val contentType = connection!!.contentType?.lowercase(Locale.ROOT).orEmpty()
                    // This rejects error or landing pages that a server sends with a 2xx status.
                    if (contentType.contains("text/html") || contentType.contains("application/json")) {
                        throw IllegalStateException("The server returned $contentType instead of an audio file.")
                    }
                    // This is -1 when the server sends no length, and the length checks below then
                    // only require a non-empty body.
                    connection!!.contentLengthLong
                }

                var bytesWritten = 0L
                connection!!.inputStream.buffered().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            bytesWritten += read
                            // An event is sent after every read of up to 16 KiB, so large files
                            // produce many events.
                            emitProgress(safeName, bytesWritten, totalBytes)
                        }
                        output.flush()
                    }
                }

                if (bytesWritten <= 0L) {
                    throw IllegalStateException("The downloaded file is empty.")
                }
                // For example, an expected 3000000 bytes against a stream that ended at 2900000 is
                // rejected.
                if (totalBytes > 0L && bytesWritten != totalBytes) {
                    throw IllegalStateException("The downloaded file is incomplete.")
                }
                if (target.exists()) target.delete()
                // If renaming fails, the data is copied to the target and the temporary file
                // removed.
                if (!temp.renameTo(target)) {
                    temp.copyTo(target)
                    temp.delete()
                }
                // Passing bytesWritten as the total makes the last event report 100 even when the
                // length was unknown.
                emitProgress(safeName, bytesWritten, bytesWritten)
                promise.resolve(Uri.fromFile(target).toString())
            } catch (error: Exception) {
                // temp is still null if the failure came before it was assigned, such as when the
                // folder could not be created.
                temp?.delete()
                promise.reject(
                    "AUDIO_DOWNLOAD_ERROR",
                    error.message ?: "Unable to download this song.",
                    error
                )
            } finally {
                connection?.disconnect()
            }
        }

        @JvmStatic
        fun checkFileExists(fileUri: String, promise: Promise) {
            try {
                val path = Uri.parse(fileUri).path
                // Only an existing regular file with at least one byte counts; a null path or a
                // parse error resolves false instead of rejecting.
                promise.resolve(path?.let { File(it).isFile && File(it).length() > 0L } == true)
            } catch (_: Exception) {
                promise.resolve(false)
            }
        }

        @JvmStatic
        fun runDeleteAudio(fileUri: String, promise: Promise) {
            try {
                val path = Uri.parse(fileUri).path
                // A file that is already missing counts as deleted and resolves true; false means
                // the delete call failed.
                promise.resolve(path?.let { !File(it).exists() || File(it).delete() } == true)
            } catch (error: Exception) {
                promise.reject("AUDIO_DELETE_ERROR", "Unable to delete this download.", error)
            }
        }
    }
}
