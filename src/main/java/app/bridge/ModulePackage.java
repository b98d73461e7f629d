/*
 * Supplies React Native with a kind-specific set of native modules and view managers: kind 0 gives
 * the media library and audio download modules, kind 1 the slider view manager, and any other kind
 * the music module. Each call builds fresh instances tied to the context it is given.
 */
package app.bridge;

import com.doublesymmetry.trackplayer.module.MusicModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;
import com.melvafen.AudioDownloadModule;
import com.melvafen.MediaLibraryModule;
import com.reactnativecommunity.slider.ReactSliderManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.facebook.react.ReactPackage;

// Native package whose modules and view managers depend on kind.
public final class ModulePackage
implements ReactPackage {
    public final int kind;

    public ModulePackage(int kind) {
        this.kind = kind;
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactApplicationContext) {
        // Kind 0 and kinds 2 and above expose no views; the shared empty list instance is returned
        // rather than a new list.
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (this.kind) {
            case 0:
                return emptyList;
            case 1:
                return Arrays.asList(new ViewManager[]{new ReactSliderManager()});
            default:
                return emptyList;
        }
    }

    @Override
    public final List createNativeModules(ReactApplicationContext reactApplicationContext) {
        switch (this.kind) {
            case 0:
                return ArraysKt.asList(new ReactContextBaseJavaModule[]{new MediaLibraryModule(reactApplicationContext),
                        new AudioDownloadModule(reactApplicationContext)});
            case 1:
                // Kind 1 contributes views only, so it returns an empty module list.
                return Collections.EMPTY_LIST;
            default:
                return CollectionsKt.listOf(new MusicModule(reactApplicationContext));
        }
    }
}
