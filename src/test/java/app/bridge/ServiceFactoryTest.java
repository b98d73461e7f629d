/*
 * Checks ServiceFactory, which takes an integer kind and a target and, on get(), either builds a
 * service from that target or acts on it. Each test calls get() through the helper below, then
 * checks the target's fields or the values that callbacks recorded. Kind 3 dismisses a sheet and
 * kind 4 sends a back press to the current activity. Kind 6 reads a state flag, while kinds 9, 10
 * and 12 open databases and open helpers. DeferredCall runs later work: an image read whose result
 * goes to a Base64 success callback or an error callback, and a request forwarded to a handler.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adapters.SheetAdapter;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import app.rn.views.ApplicationHolder;
import bottomsheet.DismissState;
import bottomsheet.SheetController;
import callbacks.OpenCallback;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.modules.camera.ImageStoreManager;
import db.DatabaseFactory;
import deferred.DeferredFactory;
import handlers.Rendition;
import handlers.RequestData;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import legacystore.StorageDao;
import org.asyncstorage.legacy_storage.StorageDb_Impl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import requests.RequestContext;
import screens.ScreenHost;
import sqlite.HelperConfig;
import status.StateHolder;
import ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
  /**
   * The Robolectric application context, used here for views, cache files and the open helpers.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Holds what the callbacks recorded, in order, so the assertions compare exact sequences; JUnit
   * makes a new instance for each test, so the list starts empty every time.
   */
  private final List<Object> calls = new ArrayList<>();

  /**
   * Each call returns a new dispatcher, but with no callbacks registered the dispatcher runs its
   * fallback runnable, and that runnable increments this activity's field, so the count adds up
   * across calls.
   */
  public static class BackActivity extends Activity implements OnBackPressedDispatcherOwner {
    public int backPresses;

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
      return new OnBackPressedDispatcher(() -> backPresses++);
    }
  }

  /**
   * A new factory is built for every call, so any state that must carry over between calls lives
   * in the target.
   */
  private static Object get(int kind, Object target) {
    return new ServiceFactory(kind, target).get();
  }

  @Test
  public void sheetIsDismissedOnceAndNotWhenAlreadyDismissing() {
    SheetController sheet = new SheetController();
    sheet.dismissAction = () -> {
      calls.add("dismiss");
      return Unit.INSTANCE;
    };
    get(3, sheet);
    get(3, sheet);
    assertEquals(List.of("dismiss"), calls);
    assertFalse(sheet.active);
    assertSame(DismissState.DISMISSING, sheet.state);
    // A sheet that is already DISMISSED is not dismissed again either, so the count stays at 1.
    sheet.state = DismissState.DISMISSED;
    get(3, sheet);
    assertEquals(1, calls.size());
  }

  @Test
  public void backPressGoesToTheCurrentActivitysDispatcher() {
    ReactContext reactContext = new ReactContext(context);
    BackActivity activity = Robolectric.buildActivity(BackActivity.class).get();
    // The factory reaches the activity through the view's context, which is why the view is built
    // on this ReactContext.
    reactContext.currentActivity = activity;
    ScreenHost screen = new ScreenHost();
    screen.view = new View(reactContext);
    get(4, screen);
    assertEquals(1, activity.backPresses);
    // With no current activity the back press is dropped without an exception, and the count stays
    // at 1.
    reactContext.currentActivity = null;
    get(4, screen);
    assertEquals(1, activity.backPresses);
  }

  @Test
  public void stateCheckIsFalseOnlyWhileActiveAndNotDone() {
    StateHolder state = new StateHolder();
    // A fresh holder is not active, so the check gives true; active and not done gives false; done
    // gives true again.
    assertEquals(true, get(6, state));
    state.delegate.active = true;
    assertEquals(false, get(6, state));
    state.delegate.done = true;
    assertEquals(true, get(6, state));
  }

  @Test
  public void databasesAndHelpers() {
    // The database returned for kind 9 accepts a table and a row, and a count query then returns
    // 1.
    SQLiteDatabase memory = (SQLiteDatabase) get(9, new DatabaseFactory(0, (byte) 0));
    memory.execSQL("CREATE TABLE t (v TEXT)");
    memory.execSQL("INSERT INTO t VALUES (?)", new Object[] {"kept"});
    assertEquals(1, memory.compileStatement("SELECT count(*) FROM t").simpleQueryForLong());
    // Kind 10 goes through a DeferredFactory named ":memory:"; only the open state is checked.
    assertTrue(((SQLiteDatabase) get(10, new DeferredFactory(new DatabaseFactory(0, (byte) 0), ":memory:"))).isOpen());
    // Each pass uses its own file name, so every helper starts with a new file and runs onCreate
    // exactly once.
    for (boolean wal : new boolean[] {true, false}) {
      HelperConfig config = new HelperConfig();
      config.context = context;
      config.name = "store" + wal + ".db";
      config.useWriteAheadLogging = wal;
      // Version 1 on a new file means only onCreate is reached, so onUpgrade can stay empty.
      config.callback = new OpenCallback(1) {
        public void onCreate(SQLiteDatabase db) {
          calls.add(config.name);
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
      };
      // getWritableDatabase is what opens the file and triggers onCreate, and it returns the
      // database whose WAL setting is compared.
      SQLiteDatabase db = ((android.database.sqlite.SQLiteOpenHelper) get(12, config)).getWritableDatabase();
      assertEquals(wal, db.isWriteAheadLoggingEnabled());
    }
    // Both names appear once each and in loop order, so onCreate ran once per helper.
    assertEquals(List.of("storetrue.db", "storefalse.db"), calls);
  }

  @Test
  public void otherKindsBuildFromTheirTarget() {
    ApplicationHolder holder = new ApplicationHolder();
    assertSame(holder, ((SheetAdapter) get(1, holder)).holder);
    assertEquals("light", get(2, new AppearanceModule(context)));
    // Kind 5 on a fully set-up BaseActivity gives null.
    assertNull(get(5, Robolectric.buildActivity(BaseActivity.class).setup().get()));
    StorageDb_Impl db = new StorageDb_Impl();
    assertSame(db, ((StorageDao) get(7, db)).database);
  }

  @Test
  public void deferredImageReadAndRequest() throws Exception {
    File image = new File(context.getCacheDir(), "art.png");
    // The bytes are known, so the expected Base64 text can be computed in the test instead of
    // written out.
    Files.write(image.toPath(), new byte[] {1, 2, 3});
    Callback success = args -> calls.add("ok " + args[0]);
    Callback error = args -> calls.add("error");
    ImageStoreManager store = new ImageStoreManager(context);
    // The final argument 1 selects the image read; the same store and callbacks are then used for
    // a path with "x" appended, which does not exist and must reach the error callback.
    new DeferredCall(store, Uri.fromFile(image).toString(), success, error, 1).run();
    new DeferredCall(store, Uri.fromFile(new File(image + "x")).toString(), success, error, 1).run();
    assertEquals(List.of("ok " + Base64.encodeToString(new byte[] {1, 2, 3}, Base64.NO_WRAP), "error"), calls);
    RequestContext request = new RequestContext();
    request.id = 7;
    RequestData data = new RequestData();
    Rendition rendition = new Rendition();
    // Final argument 3 forwards the request's id, data and rendition to the handler; the lambda
    // stores them as a single list, which becomes the third recorded entry.
    new DeferredCall(request, (handlers.RequestHandler) (id, d, r) -> calls.add(List.of(id, d, r)), data, rendition, 3).run();
    assertEquals(List.of(7, data, rendition), calls.get(2));
  }
}
