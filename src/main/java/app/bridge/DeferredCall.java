/*
 * Stores a call choice and four untyped arguments as a Runnable so the call can run later; run
 * casts the fields back to the types the chosen kind expects, so callers must pass matching
 * objects.
 */
package app.bridge;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.melvafen.AudioDownloadModule;

import config.PackageConfig;

import handlers.Rendition;
import handlers.RequestData;
import handlers.RequestHandler;

import requests.RequestContext;

// Runnable shared by several call sites; kind selects which call is made with the stored arguments.
public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object first;
    public final Object receiver;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioDownloadModule.runDownloadAudio((AudioDownloadModule) this.receiver, (String) this.first, (String) this.second, (Promise) this.third);
                return;
            }
            case 1: {
                ImageStoreManager.a((ImageStoreManager) this.receiver, (String) this.first, (Callback) this.second, (Callback) this.third);
                return;
            }
            case 2: {
                throw null;
            }
            default: {
                // Any kind other than 0, 1 and 2 lands here; receiver supplies only its id, while
                // the handler, data and rendition come from first, second and third.
                RequestContext requestContext = (RequestContext) this.receiver;
                RequestData requestData = (RequestData) this.second;
                Rendition rendition = (Rendition) this.third;
                ((RequestHandler) this.first).handle(requestContext.id, requestData, rendition);
                return;
            }
        }
    }

    /**
     * Argument order differs from field order, with receiver first here; a wrong type for the kind
     * only fails as a ClassCastException inside run.
     */
    public DeferredCall(Object receiver, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always sets kind 2; the PackageConfig argument is not stored, and the two numbers go into
     * receiver and second.
     */
    public DeferredCall(PackageConfig packageConfig, String text, Double firstNumber, Double secondNumber, Boolean flag) {
        this.kind = 2;
        this.first = text;
        this.receiver = firstNumber;
        this.second = secondNumber;
        this.third = flag;
    }
}
