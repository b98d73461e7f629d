/*
 * Gives JavaScript a promise-based query of the device's MediaStore audio collection and turns
 * each row into a map of track fields. getAudioFiles builds the column list, keeps only tracks
 * longer than ten seconds and sorts them by title without regard to case. It fills null columns
 * with fallback text and takes a folder name from the relative path. The promise resolves with the
 * array of tracks, or is rejected with a single error code if the query or the cursor reading
 * throws.
 */
package com.melvafen;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class MediaLibraryModule extends ReactContextBaseJavaModule {
  public MediaLibraryModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // JavaScript looks up the module by this name.
    return "MediaLibraryModule";
  }

  @ReactMethod(isBlockingSynchronousMethod = false)
  public final void getAudioFiles(Promise promise) {
    try {
      Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      ArrayList<String> projectionList = CollectionsKt.arrayListOf(new String[]{"_id", "title", "artist", "album", "duration", "_display_name", "_size", "mime_type"});
      // MediaStore has the relative_path column only from API 29 (Q), so it is requested only on
      // those devices.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         projectionList.add("relative_path");
      }

      // Duration is in milliseconds, so 10000 keeps tracks longer than ten seconds. The bound is
      // passed as a selection argument, not written into the SQL.
      String selection = "duration > ?";
      String[] selectionArgs = new String[]{"10000"};
      WritableArray tracks = Arguments.createArray();
      Cursor cursor = this.getReactApplicationContext().getContentResolver().query(audioUri, projectionList.toArray(new String[0]), selection, selectionArgs, "title COLLATE NOCASE ASC");
      // A null cursor is skipped, and the promise then resolves with an empty array.
      if (cursor != null) {
         try {
            // getColumnIndexOrThrow throws if a column is missing. The error reaches the outer
            // catch and rejects the promise.
            int idCol = cursor.getColumnIndexOrThrow("_id");
            int titleCol = cursor.getColumnIndexOrThrow("title");
            int artistCol = cursor.getColumnIndexOrThrow("artist");
            int albumCol = cursor.getColumnIndexOrThrow("album");
            int durationCol = cursor.getColumnIndexOrThrow("duration");
            int displayNameCol = cursor.getColumnIndexOrThrow("_display_name");
            int sizeCol = cursor.getColumnIndexOrThrow("_size");
            int mimeTypeCol = cursor.getColumnIndexOrThrow("mime_type");
            // getColumnIndex returns -1 instead of throwing. -1 also stands for pre-Q devices, and
            // in both cases relativePath falls back to empty.
            int relativePathCol = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cursor.getColumnIndex("relative_path") : -1;

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idCol);
               String title = cursor.getString(titleCol);
               if (title == null) {
                  title = "Unknown Title";
               }

               String artist = cursor.getString(artistCol);
               if (artist == null) {
                  artist = "Unknown Artist";
               }

               String album = cursor.getString(albumCol);
               if (album == null) {
                  album = "Unknown Album";
               }

               long duration = cursor.getLong(durationCol);
               String displayName = cursor.getString(displayNameCol);
               if (displayName == null) {
                  // A missing display name falls back to the title, which already has its own
                  // default.
                  displayName = title;
               }

               long size = cursor.getLong(sizeCol);
               String mimeType = cursor.getString(mimeTypeCol);
               if (mimeType == null) {
                  mimeType = "audio/*";
               }

               String relativePath = relativePathCol >= 0 ? cursor.getString(relativePathCol) : null;
               if (relativePath == null) {
                  relativePath = "";
               }

               // Drop all trailing slashes before taking the last path segment
               int end = relativePath.length();
               // Trailing slashes are trimmed: "Music/Rock//" becomes "Music/Rock", and "/"
               // becomes empty.
               while (end > 0 && relativePath.charAt(end - 1) == '/') {
                  end--;
               }
               String normalizedPath = relativePath.substring(0, end);

               String folderName;
               // A blank path, which includes every pre-Q row, is labelled Internal Storage.
               // Otherwise the text after the last slash is used, or the whole path if it has no
               // slash, so "Music/Rock" gives "Rock".
               if (StringsKt.isBlank(normalizedPath)) {
                  folderName = "Internal Storage";
               } else {
                  folderName = StringsKt.substringAfterLast(normalizedPath, '/', normalizedPath);
               }

               Uri contentUri = ContentUris.withAppendedId(audioUri, id);
               WritableMap map = Arguments.createMap();
               map.putString("id", String.valueOf(id));
               map.putString("title", title);
               map.putString("artist", artist);
               map.putString("album", album);
               // The bridge map has no long type, so numbers go out as doubles. They stay exact up
               // to 2^53.
               map.putDouble("duration", duration);
               map.putString("uri", contentUri.toString());
               map.putString("displayName", displayName);
               map.putString("folderName", folderName);
               // The untrimmed relative path is sent, with its trailing slashes kept.
               map.putString("relativePath", relativePath);
               map.putDouble("size", size);
               map.putString("mimeType", mimeType);
               tracks.pushMap(map);
            }
         } catch (Throwable error) {
            // The cursor is closed, keeping the original error if closing fails too, and that
            // error is rethrown.
            CloseableKt.closeFinally(cursor, error);
            throw error;
         }
         // The catch above closes the cursor only on failure, so this call covers the success
         // path.
         cursor.close();
      }

      promise.resolve(tracks);
   } catch (Exception e) {
      promise.reject("MEDIA_LIBRARY_ERROR", "Unable to read audio files from MediaStore.", e);
   }

  }
}
