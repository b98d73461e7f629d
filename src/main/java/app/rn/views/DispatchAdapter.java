/*
 * Adapts one target object to many callback interfaces. Each method casts the stored target, and
 * sometimes its argument, to the type that method needs. The methods that switch on kind use it to
 * choose among several target types. Kind and target are fixed at construction and nothing else is
 * stored, so a caller must pair them correctly: a mismatched target makes a cast throw
 * ClassCastException. The largest path builds media-session metadata from a session holder and
 * repeated reads of the player state.
 */
package app.rn.views;

import R3.ItemRef;
import R3.MediaItem;
import R3.MediaVisitor;
import R3.PlaybackController;
import R3.PlayerBase;
import R3.PlayerHolder;
import R3.PlayerState;
import R3.SearchParams;
import R3.TrackSource;

import T3.CueEntry;
import F4.TextSink;
import G2.Sink;
import M.ContentCompat;
import M.ContentInfoBuilder;
import M.LegacyContentInfoBuilder;
import N.Handler;
import O.ContentHolder;
import Q1.InputPayload;
import S3.DecoderState;
import S3.LoadContext;
import T4.DebugLog;
import T4.MathUtil;
import T4.TimestampProvider;
import U4.FrameTimer;
import W3.OffsetInfo;
import Y3.SubtitleOwner;
import Z3.TimeBase;
import Z3.TimelineSource;
import a1.MediaSessionHolder;
import a6.MetadataBuilder;
import b1.HolderCarrier;
import d5.ReadyCheck;
import e1.TrackMeta;
import h4.ConfigHolder;
import h4.OutputSink;
import j1.UriKey;
import l4.MatchTarget;
import l4.MatchUtil;
import l4.Matcher;
import m.ContentReceiverView;
import m.ControllerCallback;
import m4.EventSink;
import m6.MetaExtractor;
import o1.Consumer;
import o5.Observer;
import R4.RequestData;
import R4.RequestResult;
import R4.Resolver;
import v2.Bindable;
import w4.Rendition;
import w4.Request;
import z5.Listener;
import z5.Notifier;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputConnection;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DispatchAdapter implements ControllerCallback, Listener, TimestampProvider, Consumer, Observer, Resolver, SubtitleOwner, TimelineSource, Handler, Sink, Notifier, Matcher, Bindable {
    /**
     * Selects the branch in asMap, consume, onCallback and get; kinds that no switch names take
     * the default branch.
     */
    public final int kind;
    /**
     * Its concrete class must match both the kind and the method called, because every method
     * casts it without checking.
     */
    public final Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts the target to HolderCarrier and fills a metadata bundle from the session holder and
     * the controller's player state. Each key is written only when its value is non-null, except
     * DURATION, which is always written. The player state is read again before each group, and
     * every read is null-checked on its own.
     */
    @Override
    public MediaMetadataCompat getMetadata(PlaybackController controller) {
        MediaSessionHolder sessionHolder = ((HolderCarrier) this.target).session;
        PlaybackController playerCtrl = sessionHolder.controller;
        PlayerState ps = playerCtrl.getPlayerState();
        MediaItem item = ps != null ? ps.item : null;
        MetadataBuilder metaBuilder = new MetadataBuilder(1, (byte) 0);
        String artist = sessionHolder.getArtist(null);
        if (artist != null) {
            metaBuilder.putString("android.media.metadata.ARTIST", artist);
        }
        String trackTitle = sessionHolder.getTitle(null);
        if (trackTitle != null) {
            metaBuilder.putString("android.media.metadata.TITLE", trackTitle);
            metaBuilder.putString("android.media.metadata.DISPLAY_TITLE", trackTitle);
        }
        if (item != null) {
            CharSequence subtitle = item.subtitle;
            if (subtitle != null) {
                metaBuilder.putString("android.media.metadata.DISPLAY_SUBTITLE", subtitle.toString());
            }
        }
        if (item != null) {
            CharSequence description = item.description;
            if (description != null) {
                metaBuilder.putString("android.media.metadata.DISPLAY_DESCRIPTION", description.toString());
            }
        }
        PlayerState ps2 = playerCtrl.getPlayerState();
        MediaItem mediaItem2 = ps2 != null ? ps2.item : null;
        CharSequence albumTitle = mediaItem2 != null ? mediaItem2.albumTitle : null;
        String album = albumTitle != null ? albumTitle.toString() : null;
        // Fall back to the track metadata when the media item has no album title
        if (album == null && ps2 != null) {
            TrackMeta trackMeta = MetaExtractor.extract(ps2).trackMeta;
            album = trackMeta != null ? trackMeta.album : null;
        }
        if (album != null) {
            metaBuilder.putString("android.media.metadata.ALBUM", album);
        }
        PlayerState ps3 = playerCtrl.getPlayerState();
        MediaItem mediaItem3 = ps3 != null ? ps3.item : null;
        CharSequence genre = mediaItem3 != null ? mediaItem3.genre : null;
        String genreText = genre != null ? genre.toString() : null;
        if (genreText != null) {
            metaBuilder.putString("android.media.metadata.GENRE", genreText);
        }
        // Duration for a non-live item whose controller duration is not Long.MIN_VALUE + 1: the
        // session trackMeta duration, else the controller's duration. Otherwise: the session
        // duration, else the extracted track metadata duration, else -1. For example, a live item
        // with neither metadata duration gets -1.
        PlayerState ps4 = playerCtrl.getPlayerState();
        long duration;
        if (!playerCtrl.isLive() && playerCtrl.getDuration() != -9223372036854775807L) {
            TrackMeta sessionMeta = sessionHolder.trackMeta;
            Long sessionDuration = sessionMeta != null ? sessionMeta.durationMs : null;
            duration = sessionDuration != null ? sessionDuration : playerCtrl.getDuration();
        } else {
            TrackMeta sessionMeta = sessionHolder.trackMeta;
            Long sessionDuration = sessionMeta != null ? sessionMeta.durationMs : null;
            if (sessionDuration != null) {
                duration = sessionDuration;
            } else {
                TrackMeta trackMeta2 = ps4 != null ? MetaExtractor.extract(ps4).trackMeta : null;
                Long trackDuration = trackMeta2 != null ? trackMeta2.durationMs : null;
                duration = trackDuration != null ? trackDuration : -1L;
            }
        }
        metaBuilder.putLong("android.media.metadata.DURATION", duration);
        String artUri = sessionHolder.getArtUri();
        if (artUri != null) {
            metaBuilder.putString("android.media.metadata.ART_URI", artUri);
        }
        // The same bitmap fills both ALBUM_ART and DISPLAY_ICON.
        Bitmap bitmap = MediaSessionHolder.extractArtBitmap(sessionHolder);
        if (bitmap != null) {
            metaBuilder.putBitmap("android.media.metadata.ALBUM_ART", bitmap);
            metaBuilder.putBitmap("android.media.metadata.DISPLAY_ICON", bitmap);
        }
        PlayerState ps5 = playerCtrl.getPlayerState();
        MediaItem mediaItem5 = ps5 != null ? ps5.item : null;
        // The item's rating goes through RatingCompat conversion, and the RATING key is added only
        // when that conversion returns non-null.
        RatingCompat rating = RatingCompat.fromRating(mediaItem5 != null ? mediaItem5.rating : null);
        if (rating != null) {
            metaBuilder.putRating("android.media.metadata.RATING", rating);
        }
        return new MediaMetadataCompat(metaBuilder.bundle);
    }

    /**
     * Both branches return the same object. A LinkedHashMap target passes either cast, but a plain
     * HashMap target with any kind other than 24 throws ClassCastException.
     */
    @Override
    public Map asMap() {
        switch (this.kind) {
            case 24:
                return (HashMap) this.target;
            default:
                return (LinkedHashMap) this.target;
        }
    }

    /**
     * Returns the argument unchanged, cast to OutputSink. The target must still be a ConfigHolder,
     * or the first cast throws.
     */
    @Override
    public Object transform(Object output) {
        ConfigHolder configHolder = (ConfigHolder) this.target;
        return (OutputSink) output;
    }

    /**
     * Kinds 5–9 hand the target to the matching MediaVisitor method; kind 8 visits the held
     * player's source item instead. Kinds 12–14 write into a DecoderState argument, and any other
     * kind does nothing.
     */
    @Override
    public void consume(Object obj) {
        switch (this.kind) {
            case 5 -> {
                ((MediaVisitor) obj).visitItem((MediaItem) this.target);
            }
            case 6 -> {
                ((MediaVisitor) obj).visitCue((CueEntry) this.target);
            }
            case 7 -> {
                ((MediaVisitor) obj).visitText((TextSink) this.target);
            }
            case 8 -> {
                ((MediaVisitor) obj).visitItem(((PlayerHolder) this.target).player.source);
            }
            case 9 -> {
                ((MediaVisitor) obj).visitEvent((EventSink) this.target);
            }
            case 12 -> {
                ((DecoderState) obj).bitrate = ((Rendition) this.target).bitrate;
            }
            case 13 -> {
                ((DecoderState) obj).trackSource = (TrackSource) this.target;
            }
            // Offsets accumulate rather than replace: offsetX 10 with deltaX 5 becomes 15.
            case 14 -> {
                DecoderState ds = (DecoderState) obj;
                ds.offsetX += ((OffsetInfo) this.target).deltaX;
                ds.offsetY += ((OffsetInfo) this.target).deltaY;
            }
            default -> {
            }
        }
    }

    @Override
    public boolean canTranslate(View view) {
        return ((ReadyCheck) this.target).isReady();
    }

    /**
     * Scales ts by timescale / 1,000,000 using integer division, then clamps the result to the
     * range 0 to frameCount − 1. Example: timescale 30 and ts 2,500,000 give 75, which frameCount
     * 50 clamps to 49.
     */
    @Override
    public long convert(long ts) {
        TimeBase timeBase = (TimeBase) this.target;
        return MathUtil.clamp((ts * timeBase.timescale) / 1000000, 0L, timeBase.frameCount - 1);
    }

    /**
     * Scores 1 only when the target's key equals either the query or the key MatchUtil derives
     * from the params, and matches(params, false) also holds. Otherwise it scores 0.
     */
    @Override
    public int score(Object obj) {
        SearchParams searchParams = (SearchParams) this.target;
        MatchTarget matchTarget = (MatchTarget) obj;
        if ((matchTarget.key.equals(searchParams.query) || matchTarget.key.equals(MatchUtil.keyFor(searchParams))) && matchTarget.matches(searchParams, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Kind 0 calls the delegate first, treating a missing delegate as false. It then runs the
     * pending action if one is active, whatever the delegate returned, and returns the delegate's
     * result. Every other kind resets the target and returns false.
     */
    @Override
    public boolean onCallback() {
        switch (this.kind) {
            case 0:
                ReleaseTask releaseTask = (ReleaseTask) this.target;
                ControllerCallback controllerCallback = releaseTask.delegate;
                boolean handled = controllerCallback != null ? controllerCallback.onCallback() : false;
                PendingState pendingState = releaseTask.pendingState;
                if (pendingState.active) {
                    ((PendingAction) pendingState.action).execute();
                    // The flag is cleared only after execute returns; if execute throws, the
                    // pending state stays active.
                    pendingState.active = false;
                }
                return handled;
            default:
                Resetter.reset((Resetter) this.target);
                return false;
        }
    }

    @Override
    public RequestResult getRaw() {
        return (RequestData) this.target;
    }

    /**
     * Kind 4 returns the target itself. Other kinds return the state field of a PlayerBase target,
     * read at the moment of the call.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                return (ItemRef) this.target;
            default:
                return ((PlayerBase) this.target).state;
        }
    }

    /**
     * Turns an IME content commit into a receive-content call on the target view. A failed
     * permission request logs a warning and rejects the content with false. The method returns
     * true only when performReceiveContent returns null.
     */
    public boolean onCommitContent(InputPayload payload, int flags, Bundle extras) {
        ContentReceiverView view = (ContentReceiverView) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // The IME asks for read permission on the content URI
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ContentHolder) payload.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentHolder) payload.impl).unwrap();
            // The caller's bundle is copied rather than changed, and null extras become a new
            // empty bundle, before the content-info parcelable is added.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentHolder holder = (ContentHolder) payload.impl;
        // The clip carries a single item holding the content URI, under the holder's description.
        ClipData data = new ClipData(holder.getDescription(), new ClipData.Item(holder.getContentUri()));
        ContentInfoBuilder builder;
        // Both builder paths use the input method source and then take the same link URI and extras.
        if (sdk >= Build.VERSION_CODES.S) {
            builder = new InputPayload(data, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.setLinkUri(holder.getLinkUri());
        builder.setExtras(extras);
        return ContentCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * The frame period is 1e9 divided by the refresh rate, in nanoseconds, and the offset is 80%
     * of it. At 60 Hz that gives 16,666,666 ns and then 13,333,332 ns. With a null display, both
     * fields are set to Long.MIN_VALUE + 1 after a warning.
     */
    public void onDisplayChanged(Display display) {
        FrameTimer frameTimer = (FrameTimer) this.target;
        if (display != null) {
            // The inner assignment stores vsyncDurationNs first, so the offset is computed from
            // the truncated long value.
            frameTimer.vsyncOffsetNs = (frameTimer.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
            return;
        }
        DebugLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        frameTimer.vsyncDurationNs = -9223372036854775807L;
        frameTimer.vsyncOffsetNs = -9223372036854775807L;
    }

    /**
     * Stores kind and target as given, with argument order swapped relative to the two-argument
     * constructor.
     */
    public DispatchAdapter(LoadContext loadContext, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * True when the UriKey argument matches the stored Uri.
     */
    @Override
    public boolean apply(Object obj) {
        Uri uri = (Uri) this.target;
        UriKey key = (UriKey) obj;
        return key.matches(uri);
    }

    /**
     * Kind 15 matches no case in any switch here, so every switching method takes its default
     * branch.
     */
    public DispatchAdapter(LoadContext loadContext, Object target, long value) {
        this.kind = 15;
        this.target = target;
    }

    /**
     * Pairs kind 12 with the rendition, which is the pairing consume uses to copy that rendition's
     * bitrate into a DecoderState.
     */
    public DispatchAdapter(LoadContext loadContext, Request request, Rendition rendition, IOException error, boolean flag) {
        this.kind = 12;
        this.target = rendition;
    }

}
