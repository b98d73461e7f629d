/*
 * Wraps one of two static audio calls as a Runnable so a caller can hand it to another thread; the
 * constructor fixes the target string, the promise passed through to the call, and kind.
 */
package app.bridge;

import com.facebook.react.bridge.Promise;
import com.melvafen.AudioDownloadModule;

// Runs one of the static audio download helpers on a background thread, selected by kind.
public final class AudioDownloadTask implements Runnable {
    public final int kind;
    public final String target;
    public final Promise promise;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioDownloadModule.runDeleteAudio(this.target, this.promise);
                break;
            }
            // Every kind other than 0, not just 1, falls through to the existence check.
            default: {
                AudioDownloadModule.checkFileExists(this.target, this.promise);
            }
        }
    }

    public AudioDownloadTask(String target, Promise promise, int kind) {
        this.kind = kind;
        this.target = target;
        this.promise = promise;
    }
}
