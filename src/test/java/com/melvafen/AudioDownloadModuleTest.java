/*
 * Checks AudioDownloadModule's download, exists and delete calls against a local HTTP server. The
 * server changes the content type, status and declared length by path, so one handler covers
 * success, missing length, 404, HTML and truncated bodies. Progress events are captured by
 * replacing the React context's event emitter. Downloads land in a fixed folder under the app's
 * external music directory, which the tests inspect directly.
 */
package com.melvafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;
import android.os.Environment;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.runtime.ReactHostImpl;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioDownloadModuleTest {
  /**
   * 40,000 bytes, each set to its index cast to a byte, so a misplaced or missing chunk changes
   * the file's content.
   */
  private static final byte[] SONG = new byte[40000];
  private HttpServer server;
  private AudioDownloadModule module;
  private final List<WritableMap> events = new ArrayList<>();
  private File folder;

  @Before
  public void setUp() throws Exception {
    for (int i = 0; i < SONG.length; i++) {
      SONG[i] = (byte) i;
    }
    // Port 0 lets the system pick a free port; download() reads it back from the server's address.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      boolean html = path.equals("/html");
      exchange.getResponseHeaders().set("Content-Type", html ? "text/html" : "audio/mpeg");
      // /song and /html declare 40,000 bytes; /short declares 80,000 but sends 40,000; any other
      // path passes 0, which makes HttpServer use chunked encoding with no Content-Length.
      long length = path.equals("/song") || html ? SONG.length : path.equals("/short") ? SONG.length * 2 : 0;
      // /missing answers 404 but still writes the body.
      exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, length);
      // A short body throws here, and the server then drops the connection.
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(SONG);
      }
    });
    server.start();
    ReactHostImpl host = MainApplicationTest.startedHost();
    // Any event other than AudioDownloadProgress fails the test.
    host.reactContext.eventEmitter = (name, data) -> {
      assertEquals("AudioDownloadProgress", name);
      events.add((WritableMap) data);
    };
    module = (AudioDownloadModule) host.nativeModules.get("AudioDownloadModule");
    folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC), "MelvaFen");
  }

  @After
  public void tearDown() {
    // Stopping with no delay frees the port at once.
    server.stop(0);
  }

  private TestPromise download(String path, String name) throws Exception {
    TestPromise promise = new TestPromise();
    // await blocks until the promise resolves or rejects.
    module.downloadAudio("http://127.0.0.1:" + server.getAddress().getPort() + path, name, promise);
    return promise.await();
  }

  /**
   * true calls fileExists and false calls deleteAudio; both return the resolved value.
   */
  private Object call(boolean exists, String uri) throws Exception {
    TestPromise promise = new TestPromise();
    if (exists) {
      module.fileExists(uri, promise);
    } else {
      module.deleteAudio(uri, promise);
    }
    return promise.await().value;
  }

  @Test
  public void downloadWritesTheFileWithRisingProgress() throws Exception {
    // The space and the slash in "My Song/1.mp3" both become underscores, giving My_Song_1.mp3.
    String uri = (String) download("/song", "My Song/1.mp3").value;
    File file = new File(folder, "My_Song_1.mp3");
    assertEquals(Uri.fromFile(file).toString(), uri);
    assertArrayEquals(SONG, Files.readAllBytes(file.toPath()));
    List<Object> progress = new ArrayList<>();
    for (WritableMap event : events) {
      progress.add(event.get("progress"));
    }
    // Progress is a whole percentage of 40,000 that rises with each event, and 100 appears twice
    // at the end.
    assertEquals(List.of(40, 81, 100, 100), progress);
    assertEquals(40000.0, events.get(0).get("totalBytes"));
    assertEquals("My_Song_1.mp3", events.get(0).get("fileName"));
  }

  @Test
  public void downloadWithoutLengthReportsMinusOneThenHundred() throws Exception {
    // Without a declared length the first progress is -1; the last event reports 100 and the bytes
    // actually received.
    download("/chunked", "a.mp3");
    assertEquals(-1, events.get(0).get("progress"));
    assertEquals(100, events.get(events.size() - 1).get("progress"));
    assertEquals(40000.0, events.get(events.size() - 1).get("totalBytes"));
  }

  @Test
  public void failedDownloadsRejectAndLeaveNoPartFile() throws Exception {
    // A 404, an HTML content type and a truncated body must each reject with AUDIO_DOWNLOAD_ERROR
    // and leave neither the .part file nor the final file.
    for (String path : new String[] {"/missing", "/html", "/short"}) {
      TestPromise promise = download(path, "bad.mp3");
      assertEquals(path, "AUDIO_DOWNLOAD_ERROR", promise.code);
      assertFalse(path, new File(folder, "bad.mp3.part").exists());
      assertFalse(path, new File(folder, "bad.mp3").exists());
    }
  }

  @Test
  public void fileExistsAndDeleteAudio() throws Exception {
    String uri = (String) download("/song", "keep.mp3").value;
    File empty = new File(folder, "empty.mp3");
    empty.createNewFile();
    assertEquals(true, call(true, uri));
    // A missing file, a zero-length file and an unparseable string all give false.
    assertEquals(false, call(true, Uri.fromFile(new File(folder, "none.mp3")).toString()));
    assertEquals(false, call(true, Uri.fromFile(empty).toString()));
    assertEquals(false, call(true, "::not a uri"));
    assertEquals(true, call(false, uri));
    assertFalse(new File(Uri.parse(uri).getPath()).exists());
    // Deleting a file that is already gone still resolves true; a URI that is not a file URI gives
    // false.
    assertEquals(true, call(false, uri));
    assertEquals(false, call(false, "mailto:someone"));
  }
}
