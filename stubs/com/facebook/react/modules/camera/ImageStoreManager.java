// Stands in for React Native's image store: a: the image at a URI, as base64, to success, or a failure to error.
package com.facebook.react.modules.camera;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import com.facebook.react.bridge.Callback;
import java.io.InputStream;

public final class ImageStoreManager {
  public final Context context;

  public ImageStoreManager(Context context) {
    this.context = context;
  }

  public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
    // Runs on the caller's thread; React Native's store reads in background.
    try (InputStream input = manager.context.getContentResolver().openInputStream(Uri.parse(uri))) {
      success.invoke(Base64.encodeToString(input.readAllBytes(), Base64.NO_WRAP));
    } catch (Exception e) {
      error.invoke(e.getMessage());
    }
  }
}
