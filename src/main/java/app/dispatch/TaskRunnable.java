/*
 * Runs one of many small deferred actions, chosen by an integer opcode and applied to a stored
 * target and argument. Each instance holds only three final fields, and run() switches on the
 * opcode, casts target and argument to the types that branch expects, and calls into them. The
 * branches touch player playback-info bookkeeping, player message delivery, audio and video
 * surface plumbing, search-word lists, danmaku setup, aggregate-future completion, subtitle
 * dialogs and a delayed profile write. Any opcode outside 0 to 28 falls to the default branch, and
 * an opcode paired with objects of the wrong types fails with a ClassCastException at the first
 * cast.
 */
package app.dispatch;

import player.PlayerMessage;
import player.PlaylistTimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 have their own case, and every other value,
     * negatives included, goes to the default event-sink branch.
     */
    public final int opcode;
    /**
     * Object the selected action works on; most branches dereference it directly, so a null target
     * throws NullPointerException there.
     */
    public final Object target;
    /**
     * Data for the selected action, cast per branch; its expected type depends entirely on the
     * opcode.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, argument, opcode, which differs from the field order,
     * so callers must not pass them positionally by field layout.
     */
    public TaskRunnable(Object target, Object argument, int opcode) {
        this.opcode   = opcode;
        this.target   = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                PlayerView.setArtwork((PlayerView) target, (Bitmap) argument);
                break;

            case 1:
                // Applies one playback-info update to the player, but only once every operation
                // the player is still waiting on has been acknowledged.
                player.PlayerImpl playerImpl =
                        (player.PlayerImpl) target;
                player.PlaybackInfoUpdate update =
                        (player.PlaybackInfoUpdate) argument;

                boolean positionChanged = true;

                // Subtracts this update's acknowledgements from the pending count and keeps the
                // result; with 3 pending and an update carrying 2 acks, the count becomes 1 and
                // the block below is skipped.
                int pendingOps = playerImpl.pendingOperationAcks -= update.operationAcks;

                // The discontinuity is recorded even when the update is not applied yet, so it is
                // carried forward until the pending count reaches zero.
                if (update.positionDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }

                if (pendingOps == 0) {
                    player.PlaybackInfo playbackInfo =
                            update.playbackInfo;
                    common.Timeline timeline = playbackInfo.timeline;
                    // A timeline that goes from non-empty to empty clears the masking window index
                    // to -1 and its position to 0.
                    if (!playerImpl.playbackInfo.timeline.isEmpty()
                            && timeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines =
                                Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist timeline's child timelines must match the holder snapshots
                        // one to one, since each snapshot below takes the child at the same index.
                        util.Debug.checkState(
                                timelines.size() == playerImpl.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            playerImpl.mediaSourceHolderSnapshots.get(i)
                                    .timeline = (common.Timeline) timelines.get(i);
                        }
                    }
                    long windowPositionUs;
                    if (playerImpl.pendingDiscontinuity) {
                        // The position counts as unchanged when the period is the same and the
                        // discontinuity starts exactly at the position already held.
                        if (playbackInfo.periodId.equals(playerImpl.playbackInfo.periodId)
                                && playbackInfo.discontinuityStartPositionUs
                                        == playerImpl.playbackInfo.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.isEmpty()
                                    && !playbackInfo.periodId.isAd()) {
                                source.MediaPeriodId periodId = playbackInfo.periodId;
                                long periodPositionUs = playbackInfo.discontinuityStartPositionUs;
                                Object periodUid = periodId.periodUid;
                                common.Period period = playerImpl.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // Converts the period-relative start into a window position; a
                                // discontinuity at 2,000,000 us in a period that sits 500,000 us
                                // into its window gives 2,500,000 us.
                                windowPositionUs = periodPositionUs + period.positionInWindowUs;
                            } else {
                                // For an empty timeline or an ad period, the discontinuity start
                                // is used as is, without a period lookup.
                                windowPositionUs = playbackInfo.discontinuityStartPositionUs;
                            }
                        } else {
                            // This constant equals Long.MIN_VALUE + 1 and is passed on whenever no
                            // position change is reported.
                            windowPositionUs = -9223372036854775807L;
                        }
                    } else {
                        windowPositionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The flag is cleared before the update is pushed, so the next batch of
                    // acknowledgements starts without a stale discontinuity.
                    playerImpl.pendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo(
                            playbackInfo,
                            1,
                            positionChanged,
                            playerImpl.pendingDiscontinuityReason,
                            windowPositionUs,
                            -1,
                            false);
                }
                break;

            case 2:
                // Delivers a player message to its target on the thread running this task.
                PlayerMessage message = (PlayerMessage) argument;
                ((player.PlayerInternal) target).getClass();
                try {
                    // a message cancelled before this task runs is neither delivered nor marked
                    synchronized (message) {
                        if (message.canceled) {
                            break;
                        }
                    }
                    // markAsProcessed sits in a finally block, so the message is marked processed
                    // even when its handler throws.
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (player.PlaybackException e) {
                    // A PlaybackException from the handler is logged and then rethrown wrapped in
                    // a RuntimeException; other runtime exceptions pass through unwrapped.
                    util.Debug.logError(
                            "ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.",
                            e);
                    throw new RuntimeException(e);
                }
                break;

            case 3:
                events.HandlerAndListener dispatcher =
                        (events.HandlerAndListener) target;
                dispatcher.getClass();
                // Reaches the analytics collector through the listener's owning player, so the
                // listener must be a ComponentListener.
                analytics.AnalyticsCollector collector =
                        ((player.ComponentListener) dispatcher.listener)
                                .owner
                                .analyticsCollector;
                // The event time is taken once and used both for the send call and inside the
                // event, so the two always agree.
                analytics.EventTime eventTime = collector.readingPeriodEventTime();
                collector.sendEvent(
                        eventTime,
                        1012,
                        new analytics.AnalyticsEvent(
                                eventTime, (String) argument, 3));
                break;

            case 4:
                // Forwards an audio track configuration to the renderer's event dispatcher, and
                // the sink listener's kind decides which renderer type it is cast to.
                SinkListener sinkListener = (SinkListener) target;
                audio.AudioTrackConfig config =
                        (audio.AudioTrackConfig) argument;
                switch (sinkListener.kind) {
                    // Kind 8 treats the renderer as a CodecAudioRenderer; any other kind treats it
                    // as a DecoderAudioRenderer.
                    case 8:
                        events.HandlerAndListener codecDispatcher =
                                ((audio.CodecAudioRenderer)
                                        sinkListener.renderer)
                                        .eventDispatcher;
                        Handler codecHandler = codecDispatcher.handler;
                        // With no handler on the dispatcher the configuration is dropped without
                        // any error.
                        if (codecHandler != null) {
                            codecHandler.post(
                                    new audio.AudioEventTask(codecDispatcher, config, 1));
                        }
                        break;
                    default:
                        events.HandlerAndListener decoderDispatcher =
                                ((audio.DecoderAudioRenderer)
                                        sinkListener.renderer)
                                        .eventDispatcher;
                        Handler decoderHandler = decoderDispatcher.handler;
                        if (decoderHandler != null) {
                            decoderHandler.post(
                                    new audio.AudioEventTask(decoderDispatcher, config, 1));
                        }
                        break;
                }
                break;

            case 5:
                loader.UriSource dataSource =
                        (loader.UriSource) target;
                // The pending flag is cleared before open is called, so it is already false while
                // open runs.
                dataSource.pending = false;
                dataSource.open((Uri) argument);
                break;

            case 6:
                ((text.TypefaceCallback) target)
                        .onTypefaceReady((Typeface) argument);
                break;

            case 7:
                video.SurfaceTextureHolder surfaceTextureHolder =
                        (video.SurfaceTextureHolder) target;
                // The previous texture and surface are kept aside so they can be released after
                // the swap.
                SurfaceTexture oldSurfaceTexture =
                        surfaceTextureHolder.surfaceTexture;
                Surface oldSurface = surfaceTextureHolder.surface;

                SurfaceTexture newSurfaceTexture = (SurfaceTexture) argument;
                Surface newSurface = new Surface(newSurfaceTexture);

                // The holder is updated first, so it already exposes the new surface while
                // listeners are switched over.
                surfaceTextureHolder.surfaceTexture = newSurfaceTexture;
                surfaceTextureHolder.surface = newSurface;
                for (player.ComponentListener componentListener :
                        surfaceTextureHolder.listeners) {
                    componentListener.owner.setVideoSurface(newSurface);
                }
                // Old objects are released only after every listener has been given the new
                // surface; either old value may be null on the first swap.
                if (oldSurfaceTexture != null) oldSurfaceTexture.release();
                if (oldSurface != null) oldSurface.release();
                break;

            case 8:
                util.IntSource intSource =
                        (util.IntSource) target;
                // The value is read from the source first and then handed to the callback.
                int value = intSource.get();
                control.IntCallback intCallback =
                        (control.IntCallback) argument;
                intCallback.onValue(value);
                break;

            case 9:
                Keep.sync((List) target, (List) argument);
                break;

            case 10:
                CastActivity castActivity = (CastActivity) target;
                castActivity.getClass();
                subtitle.SubtitleDialog castSubtitleDialog =
                        new subtitle.SubtitleDialog();
                castSubtitleDialog.view = (SubtitleView) argument;
                castSubtitleDialog.fullscreen = true;
                castSubtitleDialog.show(castActivity);
                break;

            case 11:
                Site site = (Site) argument;
                CollectActivity collectActivity = (CollectActivity) target;
                // Any Throwable from starting the search is swallowed, so a failing site leaves
                // the activity unchanged.
                collectActivity.getClass();
                try {
                    collectActivity.viewModel.searchContent(
                            site, collectActivity.getIntent().getStringExtra("keyword"), false);
                } catch (Throwable ignored) {
                }
                break;

            case 12:
                LiveActivity liveActivity = (LiveActivity) target;
                liveActivity.getClass();
                subtitle.SubtitleDialog liveSubtitleDialog =
                        new subtitle.SubtitleDialog();
                liveSubtitleDialog.view = (SubtitleView) argument;
                liveSubtitleDialog.fullscreen = true;
                liveSubtitleDialog.show(liveActivity);
                break;

            case 13:
                SearchActivity searchActivity =
                        (SearchActivity) target;
                com.fongmi.android.tv.ui.adapter.WordAdapter recordAdapter =
                        searchActivity.recordAdapter;
                List records = recordAdapter.items;
                String keyword = (String) argument;
                // Removing the keyword before inserting it at the front moves a repeated keyword
                // to the top instead of duplicating it.
                records.remove(keyword);
                records.add(0, keyword);
                // At most one entry is added per call, so a single removal keeps the history at 8;
                // with 8 entries a new keyword makes 9 and the one at index 8 is dropped.
                if (records.size() > 8) {
                    records.remove(8);
                }
                recordAdapter.refresh();
                int size = records.size();
                ((SearchActivity) recordAdapter.listener).binding.recordLayout
                        .setVisibility(size == 0 ? View.GONE : View.VISIBLE);
                break;

            case 14:
                com.fongmi.android.tv.ui.activity.WordCallback wordCallback8 =
                        (com.fongmi.android.tv.ui.activity.WordCallback) target;
                com.fongmi.android.tv.ui.adapter.WordAdapter wordAdapter8 =
                        wordCallback8.activity.wordAdapter;
                ArrayList adapterList8 = (ArrayList) wordAdapter8.items;
                // Replaces the whole suggestion list with the argument's items before refreshing.
                adapterList8.clear();
                adapterList8.addAll((List<?>) argument);
                wordAdapter8.refresh();
                break;

            case 15:
                com.fongmi.android.tv.ui.activity.WordCallback wordCallback7 =
                        (com.fongmi.android.tv.ui.activity.WordCallback) target;
                com.fongmi.android.tv.ui.adapter.WordAdapter wordAdapter7 =
                        wordCallback7.activity.wordAdapter;
                ArrayList adapterList7 = (ArrayList) wordAdapter7.items;
                List<?> extraItems7 = (List<?>) argument;
                // Appends at most 20 items to the existing list; an argument of 35 words adds its
                // first 20, and an empty argument adds nothing but still refreshes.
                int extraCount7 = Math.min(extraItems7.size(), 20);
                List<?> sublist7 = extraItems7.subList(0, extraCount7);
                adapterList7.addAll(sublist7);
                wordAdapter7.refresh();
                break;

            case 16:
                com.fongmi.android.tv.ui.activity.WordCallback wordCallback6 =
                        (com.fongmi.android.tv.ui.activity.WordCallback) target;
                com.fongmi.android.tv.ui.adapter.WordAdapter wordAdapter6 =
                        wordCallback6.activity.hotAdapter;
                ArrayList adapterList6 = (ArrayList) wordAdapter6.items;
                List<?> extraItems6 = (List<?>) argument;
                // Same 20-item cap as the previous branch, but this one appends to the hot-word
                // adapter instead of the suggestion adapter.
                int extraCount6 = Math.min(extraItems6.size(), 20);
                List<?> sublist6 = extraItems6.subList(0, extraCount6);
                adapterList6.addAll(sublist6);
                wordAdapter6.refresh();
                break;

            case 17:
                VideoActivity videoActivity = (VideoActivity) target;
                String danmakuPath = (String) argument;
                DanmakuView danmakuView =
                        videoActivity.binding.danmaku;
                parser.DanmakuParser danmakuParser =
                        new parser.DanmakuParser(danmakuPath);
                config.DanmakuSettings danmakuSettings =
                        videoActivity.danmakuSettings;
                // The view is prepared before its handler is configured, since the lines below
                // assign the handler's settings, parser, timer and callback.
                danmakuView.prepare();
                danmakuView.handler.settings = danmakuSettings;

                danmaku.DanmakuHandler danmakuHandler =
                        danmakuView.handler;
                common.DanmakuTimer danmakuTimer =
                        danmakuParser.timer;
                danmakuHandler.parser = danmakuParser;
                // The parser's timer replaces the handler's timer only when the parser supplies
                // one; otherwise the handler keeps its own.
                if (danmakuTimer != null) {
                    danmakuHandler.timer = danmakuTimer;
                }

                danmakuView.handler.callback =
                        danmakuView.callback;
                danmaku.DanmakuHandler drawHandler =
                        danmakuView.handler;
                // The handler's ready and quit flags are reset and a new action is installed
                // before message 5 is sent to it.
                drawHandler.ready = false;
                drawHandler.settings.getClass();
                drawHandler.action = new danmaku.HandlerAction(drawHandler, 0);
                drawHandler.quit = false;
                drawHandler.sendEmptyMessage(5);
                break;

            case 18:
                VideoActivity videoActivity2 = (VideoActivity) target;
                videoActivity2.getClass();
                subtitle.SubtitleDialog videoSubtitleDialog =
                        new subtitle.SubtitleDialog();
                videoSubtitleDialog.view = (SubtitleView) argument;
                // Unlike the cast and live branches, which always open the dialog fullscreen, this
                // one follows the activity's current fullscreen state.
                videoSubtitleDialog.fullscreen = videoActivity2.fullscreen;
                videoSubtitleDialog.show(videoActivity2);
                break;

            case 19:
                com.fongmi.quickjs.utils.Module.cache(
                        (File) target, (byte[]) argument);
                break;

            case 20:
                XLTaskHelper xlHelper = (XLTaskHelper) target;
                XLTaskHelper.setTaskId(
                        xlHelper, (GetTaskId) argument);
                break;

            case 21:
                download.Downloader qualityDownloader =
                        ((download.DownloadTask) target)
                                .downloader;
                download.DownloadEntry qualityEntry =
                        (download.DownloadEntry) argument;
                ((download.DownloadOwner) qualityDownloader.owner)
                        .state.sources
                        .get(qualityEntry.key)
                        .setEnabled(true);
                break;

            case 22:
                drm.PreacquiredSession drmSession =
                        (drm.PreacquiredSession) target;
                drm.DrmManager drmManager =
                        drmSession.manager;
                // A session is acquired only while the manager's prepare count is non-zero and the
                // session has not been released; otherwise the call does nothing.
                if (drmManager.prepareCount != 0 && !drmSession.released) {
                    Looper playbackLooper = drmManager.playbackLooper;
                    playbackLooper.getClass();
                    common.MediaFormat format =
                            (common.MediaFormat) argument;
                    drmSession.session = drmManager.acquireSession(
                            playbackLooper, drmSession.eventDispatcher, format, false);
                    // The session is added to the manager's preacquired list only after
                    // acquisition succeeded.
                    drmManager.preacquiredSessions.add(drmSession);
                }
                break;

            case 23:
                concurrent.AggregateFuture chain =
                        (concurrent.AggregateFuture) target;
                collect.FutureList childFutures =
                        (collect.FutureList) argument;
                chain.getClass();
                // Counts this completion against the aggregate; the checkState call rejects the
                // count going below zero.
                int remaining =
                        concurrent.AggregateState
                                .HELPER.decrementAndGetRemaining(chain);
                com.google.common.base.Preconditions
                        .checkState(remaining >= 0,
                                "Less than 0 remaining futures");
                // Only the call that brings the count to zero inspects the children and runs the
                // combining task.
                if (remaining == 0) {
                    if (childFutures != null) {
                        Iterator iterator = childFutures.futureIterator();
                        while (iterator.hasNext()) {
                            Future<?> f = (Future<?>) iterator.next();
                            // Cancelled children are skipped, and each other child must already be
                            // done; the IllegalStateException for one that is not is caught just
                            // below and passed to handleException rather than thrown out.
                            if (!f.isCancelled()) {
                                try {
                                    if (!f.isDone()) {
                                        throw new IllegalStateException(
                                                com.google.common.base.Strings
                                                        .lenientFormat(
                                                                "Future was expected to be done: %s",
                                                                f));
                                    }
                                    com.google.common.util.concurrent.Uninterruptibles
                                    .getUninterruptibly(f);
                                } catch (ExecutionException e) {
                                    // Execution failures are unwrapped so handleException receives
                                    // the child's own cause.
                                    chain.handleException(e.getCause());
                                } catch (Throwable t) {
                                    chain.handleException(t);
                                }
                            }
                        }
                    }
                    // The child futures are dropped before the combining task runs.
                    chain.futures = null;

                    concurrent.CombinedTask delayedTask =
                            chain.task;
                    if (delayedTask != null) {
                        try {
                            delayedTask.executor.getClass();
                            delayedTask.run();
                        } catch (RejectedExecutionException rejected) {
                            delayedTask.future
                                    .setException(rejected);
                        }
                    }
                    // Cleared after the task has run or been rejected.
                    chain.runningTask = null;
                }
                break;

            case 24:
                webview.ParseCallback parseCallback =
                        (webview.ParseCallback)
                                ((android.support.v4.media.session.CallbackHolder) target)
                                        .callback;
                // Shows the exception's message, dismisses the parse dialog if one is open, and
                // resets the webview-parse setting and its label to option 0.
                String errorMessage = ((Exception) argument).getMessage();
                parseCallback.getClass();
                app.live.util.ToastUtil.show(errorMessage);
                try {
                    ui.BaseDialog dialog =
                            parseCallback.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                SettingCustomActivity settingActivity =
                        (SettingCustomActivity)
                                parseCallback.listener;
                settingActivity.getClass();
                store.Store.put(0, "parse_webview");
                settingActivity.binding
                        .parseWebviewText
                        .setText(settingActivity.parseWebviewOptions[0]);
                break;

            case 25:
                ((com.fongmi.android.tv.ui.activity.TextReceiver) target)
                        .onText((String) argument);
                break;

            case 26:
                ProfileInstallerInitializer initializer =
                        (ProfileInstallerInitializer) target;
                initializer.getClass();
                // On API level 28 and above the handler comes from AsyncHandler.create on the main
                // looper; below that a plain main-looper Handler is used.
                Handler mainHandler =
                        Build.VERSION.SDK_INT
                                        >= Build.VERSION_CODES.P
                                ? profile.AsyncHandler
                                        .create(
                                                Looper.getMainLooper())
                                : new Handler(
                                        Looper.getMainLooper());
                Context context =
                        (Context) argument;
                // nextInt(1000) gives 0 to 999, so the profile write is posted 5000 to 5999 ms
                // later; a draw of 250 gives 5250 ms.
                int delayMs = new Random().nextInt(Math.max(1000, 1));
                mainHandler.postDelayed(
                        new profile.ProfileWriteTask(
                                context, 0),
                        delayMs + 5000);
                break;

            case 27:
                Runnable queuedTask = (Runnable) argument;
                ui.TaskQueue taskQueue =
                        (ui.TaskQueue) target;
                taskQueue.getClass();
                try {
                    queuedTask.run();
                } finally {
                    // scheduleNext runs in a finally block, so the queue moves on to its next task
                    // even when this one throws.
                    taskQueue.scheduleNext();
                }
                break;

            case 28:
                ((util.ValueConsumer) target).accept(argument);
                break;

            // Any opcode without its own case treats the target as an event sink and the argument
            // as its event data.
            default:
                ((source.EventSink) target)
                        .onEvent(
                                (payload.EventData)
                                        argument);
                break;
        }
    }
}
