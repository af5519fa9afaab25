/*
 * Runs one of many small deferred actions, picked by an integer id and applied to a single payload
 * object. The constructor stores both values. run() switches on the id, casts the payload to the
 * type that branch expects, and does a short piece of work. That work includes running a pending
 * runnable once, loading emoji font metadata, sending process lifecycle events, seeking players,
 * showing a popup dialog, updating clock views and sizing the cache. Only the cache branch starts
 * further work, and it does so by posting a new task that carries the text it built.
 */
package androidx.activity;

import app.dispatch.TaskRunnable;
import dispatch.ViewDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.CacheActivity;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingBackupActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.fongmi.quickjs.crawler.Spider;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import playback.PopupHolder;
import playback.PopupView;

/**
 * Both fields are final, so an instance always does the same action on the same object each time
 * it runs.
 */
public final class PostedTask implements Runnable {
    /**
     * Ids 0 through 28 pick named branches; any other value falls to the default branch, which
     * treats the payload as a HandlerThread.
     */
    public final int taskId;
    public final Object payload;

    /**
     * The payload comes first and the id second, so callers must keep this order when they build a
     * task.
     */
    public PostedTask(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch casts the payload without a check, so an id paired with the wrong payload
        // type fails with ClassCastException when the task runs.
        switch (this.taskId) {
            case 0: {
                PendingRunnableHolder pendingRunnableHolder = (PendingRunnableHolder) this.payload;
                Runnable runnable = pendingRunnableHolder.runnable;
                // The runnable is cleared only after it returns normally, so a second run of the
                // same holder does nothing; if the runnable throws, the field keeps its value.
                if (runnable != null) {
                    runnable.run();
                    pendingRunnableHolder.runnable = null;
                    return;
                }
                return;
            }
            case 1:
                PostedAction.run((PostedAction) this.payload);
                return;
            case 2: {
                androidx.emoji2.text.FontRequestMetadataLoader loader = (androidx.emoji2.text.FontRequestMetadataLoader) this.payload;
                synchronized (loader.lock) {
                    // With no callback registered under the lock, the font fetch is skipped
                    // entirely and cleanUp is not called.
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    fonts.FontInfo font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes an exception, which the outer catch
                    // passes to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    metadata.MetadataSet repo;
                    try {
                        // The inner and outer catch blocks each close one section before
                        // rethrowing, so the trace stack stays balanced whichever step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        fonts.FontInfo[] fontResults = {font};
                        // The single fetched font is wrapped in a one-element array and passed
                        // with style 0.
                        Typeface typeface = typefaces.TypefaceFactory.impl.createFromFontInfo(context, fontResults, 0);
                        MappedByteBuffer buffer = store.Store.mapFile(loader.context, font.source);
                        // A missing buffer or typeface becomes an exception, so the callback hears
                        // of it through onFailed rather than getting a null result.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new metadata.MetadataSet(typeface, parsing.MetadataParser.parse(buffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th2) {
                        Trace.endSection();
                        throw th2;
                    }
                    Trace.endSection();
                    synchronized (loader.lock) {
                        // The callback is read again under the lock because it can change during
                        // the fetch, and onLoaded runs while the lock is still held.
                        callbacks.LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    // cleanUp runs after a successful load and also in the failure path below, so
                    // it follows every attempt that got past the first check.
                    loader.cleanUp();
                } catch (Throwable th3) {
                    synchronized (loader.lock) {
                        callbacks.LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th3);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 3: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                androidx.lifecycle.LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is sent only when the resumed counter is zero. ON_STOP also needs the
                // started counter at zero and the flag set by a pause, now or earlier, so stop
                // never comes before pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            }
            case 4:
                History.process((List) this.payload);
                return;
            case 5: {
                tasks.HomeCallback callback = (tasks.HomeCallback) this.payload;
                ((ProgressLayout) callback.host.getBinding().progress.root).showState(1);
                return;
            }
            case 6: {
                SettingActivity activity = (SettingActivity) this.payload;
                utils.Util.reload(activity);
                return;
            }
            case 7: {
                tasks.BackupCallback callback = (tasks.BackupCallback) this.payload;
                SettingBackupActivity activity = callback.host;
                utils.Util.reload(activity);
                return;
            }
            case 8:
                ((VodActivity) this.payload).loading = false;
                return;
            case 9:
                Spider.release((Spider) this.payload);
                return;
            case 10:
                ((com.google.android.material.timepicker.RadialViewGroup) this.payload).updateLayoutParams();
                return;
            case 11: {
                grid.GridHolder gridHolder = (grid.GridHolder) this.payload;
                ((CustomVerticalGridView) gridHolder.binding.root).moveToPosition(0);
                return;
            }
            case 12:
                ((sync.Refresher) this.payload).refresh();
                return;
            case 13: {
                requests.PendingRequest request = (requests.PendingRequest) this.payload;
                // The finished flag makes this run at most once, so the result is delivered and
                // the request leaves the owner's pending collection a single time.
                if (!request.finished) {
                    requests.RequestListener listener = request.listener;
                    // With a null listener, the request is still removed and marked finished.
                    if (listener != null) {
                        listener.onResult(request.result);
                    }
                    request.owner.pending.remove(request);
                    request.finished = true;
                    return;
                }
                return;
            }
            case 14:
                ((requests.RequestTask) this.payload).complete(null);
                return;
            case 15: {
                playback.CastSeekTask seekTask = (playback.CastSeekTask) this.payload;
                int offset = seekTask.offset;
                CastActivity castActivity = seekTask.host;
                // The seek happens only when a URL is set; otherwise the seek counter is not
                // reset. Example: position 10000 and offset 3000 seek to 13000.
                if (!TextUtils.isEmpty(castActivity.players.url)) {
                    // The counter is reset before the seek, while the video branch below resets
                    // its step count after seeking.
                    castActivity.seekCounter.value = 0;
                    player.Players players = castActivity.players;
                    players.seekTo(players.getPosition() + offset);
                    castActivity.onSeeked();
                    castActivity.refreshControls();
                    return;
                }
                return;
            }
            case 16: {
                playback.VideoSeekTask seekTask = (playback.VideoSeekTask) this.payload;
                int offset = seekTask.offset;
                VideoActivity videoActivity = seekTask.host;
                player.Players players = videoActivity.players;
                // No URL check happens here, unlike the cast branch, so the seek is always
                // attempted.
                players.seekTo(players.getPosition() + offset);
                videoActivity.seekCounter.steps = 0;
                videoActivity.onSeeked();
                videoActivity.refreshControls();
                return;
            }
            case 17:
                ((CustomSeekView) this.payload).refresh();
                return;
            case 18:
                ((CustomTitleView) this.payload).animating = false;
                return;
            case 19: {
                PopupView popupView = ((PopupHolder) this.payload).view;
                // A dialog is built only when the popup has none yet and a current activity
                // exists, so repeated runs do not stack dialogs.
                if (popupView.dialog == null && App.instance.activity != null) {
                    // The view is detached from any current parent first, since an Android view
                    // may belong to only one parent.
                    if (popupView.getParent() != null) {
                        ((ViewGroup) popupView.getParent()).removeView(popupView);
                    }
                    ViewDialog viewDialog = new ViewDialog(popupView);
                    Dialog dialog = viewDialog.dialog;
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // The window is sized to 80% of the display in each direction. Example: 1080
                    // pixels high gives 864.
                    attributes.height = (int) (utils.Util.getDisplayMetrics().heightPixels * 0.8f);
                    attributes.width = (int) (utils.Util.getDisplayMetrics().widthPixels * 0.8f);
                    dialog.getWindow().setAttributes(attributes);
                    // A dim amount of zero leaves the content behind the dialog at full
                    // brightness.
                    dialog.getWindow().setDimAmount(0.0f);
                    dialog.show();
                    popupView.dialog = viewDialog;
                    // Pending runs of the popup's hide task are removed once the dialog is shown.
                    App.removeCallbacks(popupView.hideTask);
                    return;
                }
                return;
            }
            case 20:
                ((com.github.catvod.crawler.Spider) this.payload).destroy();
                return;
            case 21:
                ((control.Controller) this.payload).release();
                return;
            case 22: {
                clock.ClockState state = ((utils.ClockTask) this.payload).clock;
                Date date = state.date;
                try {
                    // The same Date object is reused and set to the current time on each tick.
                    date.setTime(System.currentTimeMillis());
                    timing.TickCallback callback = state.callback;
                    if (callback != null) {
                        ((utils.ClockListener) callback).onTick();
                    }
                    for (TextView textView : state.views) {
                        // Null entries in the view list are skipped; every other view gets the
                        // same formatted time.
                        if (textView != null) {
                            textView.setText(state.format.format(date));
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 23: {
                long size = utils.Util.sizeOf(app.platform.util.PlatformUtils.getCacheDir());
                String sizeText;
                // Sizes of zero or less map straight to "0 KB", which also avoids taking log10 of
                // zero.
                if (size <= 0L) {
                    sizeText = "0 KB";
                } else {
                    String[] units = {"bytes", "KB", "MB", "GB", "TB"};
                    double value = size;
                    // The unit index is the whole part of the base-1024 logarithm. Example: 1536
                    // bytes gives about 1.06, so index 1, and 1536/1024 formats as "1.5 KB"; 500
                    // gives index 0, so "500 bytes".
                    int index = (int) (Math.log10(value) / Math.log10(1024.0));
                    sizeText = new DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, index)) + " " + units[index];
                }
                // The formatted text is not applied here but handed through App.post to a new task
                // that also carries the activity.
                App.post(new TaskRunnable((CacheActivity) this.payload, sizeText, 25));
                return;
            }
            case 24:
                ((CarouselLayoutManager) this.payload).refreshKeylineState();
                return;
            case 25: {
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) this.payload;
                analytics.EventTime eventTime = collector.currentEventTime();
                // The event is sent before the listeners are released, so they still receive it.
                collector.sendEvent(eventTime, 1028, new analytics.AnalyticsEvent(eventTime, 7));
                collector.listeners.release();
                return;
            }
            case 26:
                // The background priority stays in effect on this thread after the wrapped runnable
                // returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.payload).run();
                return;
            case 27:
                ((tracking.PendingCounter) this.payload).pending--;
                return;
            case 28:
                // The stored flag is set to false before LiveActivity starts, using the
                // application instance as its context.
                store.Store.put(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.instance);
                return;
            default:
                ((HandlerThread) this.payload).quit();
                return;
        }
    }
}
