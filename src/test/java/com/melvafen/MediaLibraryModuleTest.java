/*
 * Checks MediaLibraryModule.getAudioFiles against a fake MediaStore: a content provider backed by
 * an in-memory SQLite table, queried for real. Rows are added with add, the module is reached
 * through a freshly started React host, and the resolved array is compared field by field. The
 * tests cover sorting, the duration filter, default values, folder names, and the case with no
 * provider registered.
 */
package com.melvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaLibraryModuleTest {
  /** The device's MediaStore: audio rows in an SQLite table, queried for real. */
  public static class AudioProvider extends ContentProvider {
    /**
     * Passing null to create gives an in-memory database that lasts as long as the provider.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @Override
    public boolean onCreate() {
      db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT, duration INTEGER,"
          + " _display_name TEXT, _size INTEGER, mime_type TEXT, relative_path TEXT)");
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      // The module's projection, selection and sort order are applied for real; the URI is
      // ignored.
      return db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // Returns the given URI with the new row id appended.
      return Uri.withAppendedPath(uri, String.valueOf(db.insert("audio", null, values)));
    }

    public String getType(Uri uri) {
      return null;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
      return 0;
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return 0;
    }
  }

  /**
   * Size is id × 1000; a null title also leaves the artist, album, display name and MIME type
   * unset, so the module's defaults are used.
   */
  private static void add(AudioProvider provider, long id, String title, long duration, String relativePath) {
    ContentValues row = new ContentValues();
    row.put("_id", id);
    row.put("title", title);
    row.put("duration", duration);
    row.put("_size", id * 1000);
    row.put("relative_path", relativePath);
    if (title != null) {
      row.put("artist", "Artist " + id);
      row.put("album", "Album " + id);
      row.put("_display_name", title + ".mp3");
      row.put("mime_type", "audio/mpeg");
    }
    provider.insert(Uri.EMPTY, row);
  }

  private static List<Object> audioFiles() throws Exception {
    TestPromise promise = new TestPromise();
    ((MediaLibraryModule) MainApplicationTest.startedHost().nativeModules.get("MediaLibraryModule"))
        .getAudioFiles(promise);
    return (WritableArray) promise.await().value;
  }

  @Test
  public void listsLongTracksByTitleWithDefaultsAndFolders() throws Exception {
    AudioProvider provider = Robolectric.setupContentProvider(AudioProvider.class, "media");
    add(provider, 7, "beta", 200000, "Music/Rock/");
    add(provider, 8, "Alpha", 180000, "Download");
    // Only this 10,000 ms row is left out of the result, while the untitled 60,000 ms row stays.
    add(provider, 9, "Jingle", 10000, "Music/");
    // A blank relative path gives the folder name "Internal Storage".
    add(provider, 10, null, 60000, " ");
    List<Object> tracks = audioFiles();
    assertEquals(3, tracks.size());
    // The id comes back as a string, numbers come back as doubles, the URI is built from the row
    // id, and "Download" is both the folder name and the relative path.
    assertEquals(Map.ofEntries(Map.entry("id", "8"), Map.entry("title", "Alpha"), Map.entry("artist", "Artist 8"),
        Map.entry("album", "Album 8"), Map.entry("duration", 180000.0),
        Map.entry("uri", "content://media/external/audio/media/8"), Map.entry("displayName", "Alpha.mp3"),
        Map.entry("folderName", "Download"), Map.entry("relativePath", "Download"), Map.entry("size", 8000.0),
        Map.entry("mimeType", "audio/mpeg")), tracks.get(1));
    // For "Music/Rock/" the folder name is the last non-empty segment.
    assertEquals("Rock", ((WritableMap) tracks.get(2)).get("folderName"));
    // SQLite sorts the null title first.
    WritableMap unknown = (WritableMap) tracks.get(0);
    assertEquals(List.of("Unknown Title", "Unknown Artist", "Unknown Album", "Unknown Title", "audio/*",
        "Internal Storage"), List.of(unknown.get("title"), unknown.get("artist"), unknown.get("album"),
        unknown.get("displayName"), unknown.get("mimeType"), unknown.get("folderName")));
  }

  @Test
  public void noProviderResolvesAnEmptyArray() throws Exception {
    // With no provider registered, the promise resolves to an empty array and does not reject.
    assertTrue(audioFiles().isEmpty());
  }
}
