/*
 * Checks DispatchAdapter, one class whose constructor takes a kind and a target, with one test per
 * method family. getMetadata reads a session and its playing item into media metadata keys, using
 * fallbacks for album and duration. onCommitContent turns keyboard content into a ContentInfo and
 * hands it to a view's receive listener. consume passes a target, or part of it, to a visitor or a
 * decoder state depending on the kind. The last tests cover frame conversion, search scoring, URI
 * matching, map access and callbacks.
 */
package app.rn.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import F4.TextSink;
import O.ContentHolder;
import Q1.InputPayload;
import R3.MediaItem;
import R3.MediaVisitor;
import R3.PlaybackController;
import R3.PlayerBase;
import R3.PlayerHolder;
import R3.PlayerState;
import R3.SearchParams;
import R3.TrackSource;
import S3.DecoderState;
import T3.CueEntry;
import W3.OffsetInfo;
import Z3.TimeBase;
import a1.MediaSessionHolder;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.media.Rating;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;
import b1.HolderCarrier;
import e1.TrackMeta;
import j1.UriKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import l4.MatchTarget;
import m.ContentReceiverView;
import m4.EventSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import w4.Rendition;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
  /**
   * The prefix of the Android media metadata keys; the key names below are appended to it.
   */
  private static final String KEY = "android.media.metadata.";

  /**
   * Only the album and duration are set; passing a null album lets the duration cases leave the
   * album fallback alone.
   */
  private static TrackMeta meta(String album, Long durationMs) {
    TrackMeta meta = new TrackMeta();
    meta.album = album;
    meta.durationMs = durationMs;
    return meta;
  }

  @Test
  public void metadataFromTheSessionAndItsItem() {
    MediaSessionHolder session = new MediaSessionHolder();
    session.controller = new PlaybackController();
    session.controller.playerState = new PlayerState();
    MediaItem item = session.controller.playerState.item = new MediaItem();
    item.subtitle = "Sub";
    item.description = "Desc";
    item.albumTitle = "Album";
    item.genre = "Jazz";
    item.rating = Rating.newHeartRating(true);
    session.artist = "Artist";
    session.title = "Title";
    session.artUri = "content://art/1";
    session.artBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    HolderCarrier carrier = new HolderCarrier();
    carrier.session = session;
    // Kind 0 with a carrier: the adapter reaches the session through carrier.session.
    DispatchAdapter adapter = new DispatchAdapter(0, carrier);
    Bundle bundle = adapter.getMetadata(session.controller).bundle;
    // These are parallel arrays, so DISPLAY_TITLE must repeat the session title and ART_URI the
    // session's art URI string.
    String[] keys = {"ARTIST", "TITLE", "DISPLAY_TITLE", "DISPLAY_SUBTITLE", "DISPLAY_DESCRIPTION", "ALBUM", "GENRE", "ART_URI"};
    String[] values = {"Artist", "Title", "Title", "Sub", "Desc", "Album", "Jazz", "content://art/1"};
    for (int i = 0; i < keys.length; i++) {
      assertEquals(values[i], bundle.getCharSequence(KEY + keys[i]).toString());
    }
    // The same bitmap object is stored under both art keys, not a copy.
    assertSame(session.artBitmap, bundle.getParcelable(KEY + "ALBUM_ART"));
    assertSame(session.artBitmap, bundle.getParcelable(KEY + "DISPLAY_ICON"));
    assertTrue(((Rating) bundle.getParcelable(KEY + "RATING")).hasHeart());
    // With the item's album cleared, ALBUM falls back to the album in the player state's track
    // meta.
    item.albumTitle = null;
    session.controller.playerState.trackMeta = meta("Extracted", 9000L);
    assertEquals("Extracted", adapter.getMetadata(session.controller).bundle.getCharSequence(KEY + "ALBUM").toString());
    // {live, player duration, session duration, expected}; the track meta holds 9000.
    long[][] durations = {{0, 5000, 7000, 7000}, {0, 5000, -1, 5000}, {1, 5000, 7000, 7000}, {1, 5000, -1, 9000},
        {0, -9223372036854775807L, -1, 9000}};
    // Trace: {0,5000,7000} uses the session's 7000 over the player's 5000; {0,5000,-1} has no
    // session meta, so it uses 5000; live with session meta still gives 7000; live without it
    // skips the player and uses the item meta's 9000; a player duration of Long.MIN_VALUE + 1 also
    // falls back to 9000.
    for (long[] d : durations) {
      session.controller.live = d[0] == 1;
      session.controller.duration = d[1];
      session.trackMeta = d[2] < 0 ? null : meta(null, d[2]);
      assertEquals(d[3], adapter.getMetadata(session.controller).bundle.getLong(KEY + "DURATION"));
    }
    // With no duration anywhere, DURATION is -1.
    session.controller.playerState.trackMeta = null;
    assertEquals(-1, adapter.getMetadata(session.controller).bundle.getLong(KEY + "DURATION"));
  }

  @Test
  public void committedContentGoesToTheView() {
    List<ContentInfo> received = new ArrayList<>();
    // A one-element array lets the listener's answer change mid-test: returning null consumes
    // everything, and returning the content hands it all back.
    boolean[] takeAll = {true};
    ContentReceiverView view = new ContentReceiverView(RuntimeEnvironment.getApplication());
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, content) -> {
      received.add(content);
      return takeAll[0] ? null : content;
    });
    InputContentInfo info = new InputContentInfo(Uri.parse("content://ime/1"),
        new ClipDescription("gif", new String[] {"image/gif"}), Uri.parse("https://link/1"));
    Bundle extras = new Bundle();
    extras.putString("from", "ime");
    DispatchAdapter adapter = new DispatchAdapter(0, view);
    // Flag 1 makes the adapter request permission before delivery; the listener consumes the
    // content, so the call returns true.
    assertTrue(adapter.onCommitContent(new InputPayload(new ContentHolder(info)), 1, extras));
    ContentInfo content = received.get(0);
    // Source 2 is ContentInfo's input-method source.
    assertEquals(2, content.getSource());
    assertEquals(Uri.parse("https://link/1"), content.getLinkUri());
    assertEquals(Uri.parse("content://ime/1"), content.getClip().getItemAt(0).getUri());
    assertEquals("ime", content.getExtras().getString("from"));
    // The input content info travels in the delivered extras, while the caller's bundle is left
    // unchanged.
    assertSame(info, content.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    assertFalse(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    takeAll[0] = false;
    // The listener now returns the content unconsumed, so the call reports false even though the
    // content was delivered.
    assertFalse(adapter.onCommitContent(new InputPayload(new ContentHolder(info)), 0, null));
    ContentHolder refusing = new ContentHolder(info) {
      @Override
      public void requestPermission() {
        throw new SecurityException("no grant");
      }
    };
    // A SecurityException from requestPermission makes the call return false before delivery,
    // which is why only two contents were received.
    assertFalse(adapter.onCommitContent(new InputPayload(refusing), 1, extras));
    assertEquals(2, received.size());
  }

  @Test
  public void consumeByKind() {
    MediaVisitor visitor = new MediaVisitor();
    MediaItem item = new MediaItem();
    CueEntry cue = new CueEntry();
    TextSink text = new TextSink();
    EventSink event = new EventSink();
    PlayerHolder holder = new PlayerHolder();
    holder.player = new PlayerBase();
    holder.player.source = new MediaItem();
    Object[] targets = {item, cue, text, holder, event};
    // Kinds 5 to 9 each pass their target to the visitor, except kind 8, which passes the holder's
    // player source instead of the holder.
    for (int kind = 5; kind <= 9; kind++) {
      new DispatchAdapter(kind, targets[kind - 5]).consume(visitor);
    }
    assertEquals(List.of(item, cue, text, holder.player.source, event), visitor.visited);
    DecoderState state = new DecoderState();
    Rendition rendition = new Rendition();
    rendition.bitrate = 320;
    // This constructor takes a rendition, and consume copies its bitrate into the decoder state.
    new DispatchAdapter(null, null, rendition, null, false).consume(state);
    TrackSource source = new TrackSource();
    new DispatchAdapter(13, source).consume(state);
    OffsetInfo offset = new OffsetInfo();
    offset.deltaX = 3;
    offset.deltaY = -2;
    // Kind 14 adds the offset on each call instead of replacing it: 3 + 3 = 6 and -2 + -2 = -4.
    new DispatchAdapter(14, offset).consume(state);
    new DispatchAdapter(14, offset).consume(state);
    assertEquals(List.of(320, source, 6, -4), List.of(state.bitrate, state.trackSource, state.offsetX, state.offsetY));
  }

  @Test
  public void theOtherCalls() {
    TimeBase timeBase = new TimeBase();
    timeBase.timescale = 30;
    timeBase.frameCount = 100;
    DispatchAdapter frames = new DispatchAdapter(0, timeBase);
    // At timescale 30, 2,000,000 µs is 2 s, giving frame 60; 10 s would give 300 but is capped at
    // frameCount - 1 = 99; a negative time gives 0.
    assertEquals(List.of(60L, 99L, 0L), List.of(frames.convert(2000000), frames.convert(10000000), frames.convert(-1000000)));
    SearchParams params = new SearchParams();
    params.query = "AAC";
    MatchTarget target = new MatchTarget();
    target.key = "aac";
    // The match ignores case: "AAC" against "aac" scores 1 and against "mp3" scores 0.
    assertEquals(1, new DispatchAdapter(0, params).score(target));
    target.key = "mp3";
    assertEquals(0, new DispatchAdapter(0, params).score(target));
    Uri uri = Uri.parse("content://art/1");
    // apply is true only when the key holds a Uri equal to the target.
    assertTrue(new DispatchAdapter(0, uri).apply(new UriKey(uri)));
    assertFalse(new DispatchAdapter(0, uri).apply(new UriKey(Uri.parse("content://art/2"))));
    HashMap<Object, Object> map = new HashMap<>();
    // For kinds 24 and 3, asMap returns the target map itself.
    assertSame(map, new DispatchAdapter(24, map).asMap());
    LinkedHashMap<Object, Object> linked = new LinkedHashMap<>();
    assertSame(linked, new DispatchAdapter(3, linked).asMap());
    ReleaseTask task = new ReleaseTask();
    task.delegate = () -> true;
    List<String> actions = new ArrayList<>();
    // The first onCallback runs the pending action; the second still returns true but does not run
    // it again, so "run" appears once.
    task.pendingState.active = true;
    task.pendingState.action = (PendingAction) () -> actions.add("run");
    assertTrue(new DispatchAdapter(0, task).onCallback());
    assertTrue(new DispatchAdapter(0, task).onCallback());
    assertEquals(List.of("run"), actions);
    Resetter resetter = new Resetter();
    resetter.value = "set";
    // Kind 1 clears the resetter's value and returns false.
    assertFalse(new DispatchAdapter(1, resetter).onCallback());
    assertNull(resetter.value);
  }
}
