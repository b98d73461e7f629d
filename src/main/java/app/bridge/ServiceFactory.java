/*
 * Produces on demand one of many objects from a single stored target, which get casts to a type
 * that depends on kind: the application's React host, adapters around storage databases, an SQLite
 * helper, and actions that dismiss a sheet, trigger back navigation or report the activity drawn.
 * Kind and target are fixed at construction and must agree, or get fails with a
 * ClassCastException. Kinds 3 and 4 return Unit, so they fit Kotlin callbacks that return nothing.
 */
package app.bridge;

import adapters.SheetAdapter;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import bottomsheet.DismissState;
import bottomsheet.SheetController;

import callbacks.OpenCallback;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.melvafen.MainApplication;

import db.DatabaseFactory;

import deferred.DeferredFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;

import legacystore.StorageDao;

import org.asyncstorage.legacy_storage.StorageDb_Impl;
import org.asyncstorage.shared_storage.database.StorageDatabase_Impl;

import packages.CorePackage;

import reacthost.ReactHostCache;

import com.facebook.react.ReactPackage;

import screens.ScreenHost;

import sharedstore.StorageDatabaseAdapter;

import sqlite.HelperConfig;
import sqlite.SQLiteHelper;

import status.StateHolder;

import storage.StorageAdapter;
import storage.StorageOptions;

import ui.BaseActivity;

import values.ValueHolder;

import app.rn.views.ApplicationHolder;
import app.rn.views.ErrorHandler;
import app.rn.views.ReactPackageFactory;

// Supplier shared by several call sites; kind selects what is produced from target.
public final class ServiceFactory implements Supplier {
    public final int kind;
    public final Object target;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = (MainApplication) target;
                int flags = MainApplication.initialMode;
                Context applicationContext = context.getApplicationContext();
                // The list is copied into an ArrayList because Arrays.asList is fixed-size and
                // would reject the add below; together all three ModulePackage variants get
                // registered (slider views, music module, then media library and audio download
                // modules), in this order.
                List list = Arrays.asList(new ReactPackage[]{new CorePackage(), new ReactPackageFactory(2), new ModulePackage(1),
                        new ReactPackageFactory(1), new ReactPackageFactory(0), new ModulePackage(2)});
                ArrayList arrayList = new ArrayList<>(list);
                arrayList.add(new ModulePackage(0));
                ErrorHandler errorHandler = new ErrorHandler(14);
                // ReactHostCache.host is shared static state, so every later kind 0 call returns
                // the same host and the package list built above goes unused.
                ReactHostImpl reactHostImpl = ReactHostCache.host;
                // Create the React host only once and cache it.
                if (reactHostImpl == null) {
                    // The bundle is read from the packaged assets, and the true flag is the
                    // loader's synchronous-load option.
                    JSBundleLoader loader = JSBundleLoader.Companion.createAssetLoader(applicationContext,
                            "assets://index.android.bundle", true);
                    DatabaseFactory databaseFactory = new DatabaseFactory(10, (byte) 0);
                    HermesInstance instance = new HermesInstance(HermesInstance.initHybrid(false));
                    DefaultReactHostDelegate delegate = new DefaultReactHostDelegate("index", loader, arrayList,
                            instance, errorHandler, databaseFactory);
                    ComponentFactory factory = new ComponentFactory();
                    DefaultComponentsRegistry.register(factory);
                    reactHostImpl = ReactHostCache.host = new ReactHostImpl(applicationContext, delegate, factory);
                }
                return reactHostImpl;
            }
            case 1: {
                return new SheetAdapter((ApplicationHolder) target);
            }
            case 2: {
                return AppearanceModule.b((AppearanceModule) target);
            }
            case 3: {
                SheetController sheetController = (SheetController) target;
                DismissState dismissState = sheetController.state;
                // Nothing happens while the state is DISMISSING or DISMISSED; in any other state
                // the dismiss action runs before active is cleared and update is called.
                if (dismissState != DismissState.DISMISSING && dismissState != DismissState.DISMISSED) {
                    sheetController.dismissAction.invoke();
                    sheetController.active = false;
                    sheetController.update();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Each step may come up empty: a view context that is not a ReactContext, no
                // current activity, or an activity without a back dispatcher all end in doing
                // nothing and returning Unit.
                Context context = ((ScreenHost) target).view.getContext();
                ReactContext reactContext = context instanceof ReactContext ? (ReactContext) context : null;
                Activity activity = reactContext != null ? reactContext.getCurrentActivity() : null;
                OnBackPressedDispatcherOwner dispatcherOwner = activity instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) activity : null;
                if (dispatcherOwner != null) {
                    OnBackPressedDispatcher dispatcher = dispatcherOwner.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((BaseActivity) target).reportFullyDrawn();
                return null;
            }
            case 6: {
                StateHolder stateHolder = (StateHolder) target;
                // True when the delegate is no longer active or has finished; for example, active
                // and not done gives false.
                return !stateHolder.delegate.isActive() || stateHolder.delegate.isDone();
            }
            case 7: {
                return new StorageDao((StorageDb_Impl) target);
            }
            case 8: {
                return new StorageAdapter((StorageOptions) target);
            }
            case 9: {
                return ((DatabaseFactory) target).create(":memory:");
            }
            case 10: {
                DeferredFactory deferredFactory = (DeferredFactory) target;
                // Calls the stored factory with its stored argument, so creation waits until get
                // is called.
                return deferredFactory.factory.create(deferredFactory.argument);
            }
            case 11: {
                return new StorageDatabaseAdapter((StorageDatabase_Impl) target);
            }
            default: {
                // Builds an SQLite open helper from the config's context, name and open callback,
                // with a fresh ValueHolder whose value is cleared to null, and applies the
                // config's write-ahead logging choice before returning it.
                HelperConfig helperConfig = (HelperConfig) target;
                Context context = helperConfig.context;
                String name = helperConfig.name;
                ValueHolder valueHolder = new ValueHolder('\0', 27);
                valueHolder.value = null;
                OpenCallback callback = helperConfig.callback;
                SQLiteOpenHelper helper = new SQLiteHelper(context, name, valueHolder, callback);
                helper.setWriteAheadLoggingEnabled(helperConfig.useWriteAheadLogging);
                return helper;
            }
        }
    }

    public ServiceFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
