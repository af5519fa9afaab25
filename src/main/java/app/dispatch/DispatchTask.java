/*
 * Runs one of many small UI and lifecycle actions, chosen by an integer type code, so a single
 * Runnable class can be posted to views and handlers. A constructor stores the target object and
 * the code. run() casts the target to the type that its branch expects, then does one action.
 * Examples are restoring a list or spinner selection, syncing popup or side sheet state, releasing
 * video surfaces, counting down a shared holder, or recreating an activity. The caller must pair
 * type and target correctly, because a mismatch only fails with a ClassCastException when run()
 * executes.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import app.binding.GroupHolder;
import app.binding.Holder;
import app.binding.HolderWrapper;
import app.binding.TrackHolder;
import app.compat.CompatTask;
import app.content.SideSheetContent;
import app.count.CountHolder;
import app.danmaku.DanmakuController;
import app.danmaku.DanmakuHolder;
import app.dialog.EpisodeList;
import app.dialog.ListTask;
import app.dialog.TrackList;
import danmaku.DanmakuHandler;
import app.function.Callback;
import app.holder.ListHolder;
import app.menu.MenuHost;
import app.recreate.CompatCallbacks;
import app.recreate.CompatHolder;
import app.render.SurfaceCallback;
import app.selection.GroupSelection;
import store.Store;
import app.sheet.GridTask;
import app.sheet.SideSheetHolder;
import app.source.SelectionHolder;
import app.source.TrackSource;
import app.spinner.SpinnerHolder;
import app.spinner.SpinnerWrapper;
import app.surface.SurfaceHolder;
import app.timer.IdleTask;
import app.timer.TimeoutTask;
import app.timer.TimerHolder;
import app.widget.PlayerControls;
import app.widget.PopupHolder;
import app.wrapper.Wrapper;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.adapter.EpisodeAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.tvbus.engine.TVCore;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Both fields are final, so a task can be posted more than once and performs the same action on
 * the same target each time it runs.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); any value not matched by cases 0 to 28 falls to the
     * options-menu branch.
     */
    public final int type;
    public final Object target;

    /**
     * The arguments are in the order target then type, the reverse of the field declarations.
     */
    public DispatchTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Scan index shared by the search loops of cases 13 and 20; being a local, it starts at 0
        // on every run.
        int i = 0;
        switch (this.type) {
            case 0:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                // reading the static field initialises DefaultTimeBar
                int i2 = DefaultTimeBar.classInit;
                defaultTimeBar.stopScrubbing(false);
                return;
            case 1:
                ((Presenter) this.target).refresh();
                return;
            case 2:
                ((PlayerView) this.target).invalidate();
                return;
            case 3:
                ((PlayerControls) this.target).setActive(true);
                return;
            case 4:
                // Reads the popup's actual showing state once and writes it to both
                // setPopupShowing and wasPopupShowing, so the two agree with the popup at the
                // moment this runs.
                PopupHolder popupHolder = (PopupHolder) this.target;
                boolean isPopupShowing = popupHolder.popup.isPopupShowing();
                popupHolder.setPopupShowing(isPopupShowing);
                popupHolder.wasPopupShowing = isPopupShowing;
                return;
            case 5:
                ((TextInputLayout) this.target).editText.requestLayout();
                return;
            case 6:
                SideSheetHolder sideSheetHolder = (SideSheetHolder) this.target;
                // The pending flag is cleared before either branch, so a new request can be
                // scheduled even when neither branch applies the value.
                sideSheetHolder.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetHolder.sheet;
                SideSheetContent sideSheetContent = sideSheetBehavior.content;
                // Hidden content routes pendingValue through setValue; otherwise it is applied
                // directly only when the behavior's state is 2, and in any other state the pending
                // value is dropped.
                if (sideSheetContent != null && sideSheetContent.isHidden()) {
                    sideSheetHolder.setValue(sideSheetHolder.pendingValue);
                    return;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(sideSheetHolder.pendingValue);
                    return;
                } else {
                    return;
                }
            case 7:
                TimerHolder timerHolder = (TimerHolder) this.target;
                // five minutes
                if (timerHolder.elapsed >= 300000) {
                    TimerTask timerTask = timerHolder.task;
                    switch (timerTask.type) {
                        case 8:
                            ((IdleTask) timerTask.target).idle = true;
                            break;
                        default:
                            ((TimeoutTask) timerTask.target).timedOut = true;
                            break;
                    }
                    // Resetting elapsed means a further full interval must pass before the flag is
                    // raised again.
                    timerHolder.elapsed = 0L;
                    return;
                }
                return;
            case 8:
                ((Callback) this.target).invoke();
                return;
            case 9:
                ((Holder) ((Wrapper) this.target).holder).recyclerView.setSelectedPosition(0);
                return;
            case 10:
                ListHolder listHolder = (ListHolder) this.target;
                ((Holder) listHolder.wrapper).recyclerView.setSelectedPosition(listHolder.position);
                return;
            case 11:
                ((Holder) ((Wrapper) this.target).holder).recyclerView.setSelectedPosition(0);
                return;
            case 12:
                HolderWrapper holderWrapper = (HolderWrapper) this.target;
                ((GroupHolder) holderWrapper.holder).recyclerView.setSelectedPosition(((EpisodeAdapter) holderWrapper.adapter).selected);
                return;
            case 13:
                // Finds the first activated episode. For items [a, b(activated), c] it selects 1
                // and, 300 ms later, posts a GridTask for index 1.
                while (true) {
                    EpisodeList episodeList = (EpisodeList) this.target;
                    if (i < ((ArrayList) episodeList.adapter.items).size()) {
                        if (((Episode) ((ArrayList) episodeList.adapter.items).get(i)).isActivated()) {
                            ((VerticalGridView) episodeList.view.grid).setSelectedPosition(i);
                            ((VerticalGridView) episodeList.view.grid).postDelayed(new GridTask(episodeList, i, 3), 300L);
                            return;
                        } else {
                            i++;
                        }
                    } else {
                        ((VerticalGridView) episodeList.view.grid).setSelectedPosition(0);
                        ((VerticalGridView) episodeList.view.grid).postDelayed(new GridTask(episodeList, 0, 3), 300L);
                        return;
                    }
                }
            case 14:
                ((Holder) ((HolderWrapper) this.target).holder).recyclerView.setSelectedPosition(com.bumptech.glide.SelectionIndexes.getIndex());
                return;
            case 15:
                CustomRecyclerView customRecyclerView = ((GroupHolder) ((HolderWrapper) this.target).holder).recyclerView;
                GroupSelection groupSelection = SelectionHolder.selection;
                // Selects the position of the current group inside the shared selection's item
                // list.
                customRecyclerView.setSelectedPosition(groupSelection.getItems().indexOf(groupSelection.getCurrent()));
                return;
            case 16:
                ((Holder) ((HolderWrapper) this.target).holder).recyclerView.setSelectedPosition(0);
                return;
            case 17:
                ((Holder) ((HolderWrapper) this.target).holder).recyclerView.setSelectedPosition(com.bumptech.glide.SelectionIndexes.getIndex2());
                return;
            case 18:
                ListTask listTask = (ListTask) this.target;
                ((CustomRecyclerView) listTask.view.view).setSelectedPosition(listTask.owner.position);
                return;
            case 19:
                CustomRecyclerView customRecyclerView2 = ((TrackHolder) ((ListHolder) this.target).holder).recyclerView;
                TrackSource trackSource = SelectionHolder.source;
                // Selects the shared source's selected track by its index in the source's items.
                customRecyclerView2.setSelectedPosition(trackSource.getItems().indexOf(trackSource.getSelected()));
                return;
            case 20:
                TrackList trackList = (TrackList) this.target;
                CustomRecyclerView customRecyclerView3 = (CustomRecyclerView) trackList.recycler.view;
                // Selects the first selected track, or 0 if none is selected. Unlike case 13,
                // nothing is posted afterwards.
                while (true) {
                    ArrayList list = (ArrayList) trackList.items.list;
                    if (i < list.size()) {
                        if (((Track) list.get(i)).isSelected()) {
                            customRecyclerView3.setSelectedPosition(i);
                            return;
                        } else {
                            i++;
                        }
                    } else {
                        customRecyclerView3.setSelectedPosition(0);
                        return;
                    }
                }
            case 21:
                DanmakuHolder danmakuHolder = (DanmakuHolder) this.target;
                DanmakuController danmakuController = danmakuHolder.controller;
                // The controller is released only if present, but the holder is cleared either
                // way.
                if (danmakuController != null) {
                    danmakuController.release();
                }
                danmakuHolder.clear();
                return;
            case 22:
                DanmakuController danmakuController2 = (DanmakuController) this.target;
                // Without a view there is nothing to sync or show, so the whole branch is skipped.
                if (danmakuController2.view == null) {
                    return;
                }
                // Resyncs only while playing with a ready draw handler. Queued messages are
                // removed first, then message 1 is sent carrying the current position as a Long.
                if (danmakuController2.isPlaying() && danmakuController2.view.handler != null
                        && danmakuController2.view.handler.ready) {
                    DanmakuView danmakuView = danmakuController2.view;
                    long position = danmakuController2.getPosition();
                    Handler drawHandler = danmakuView.handler;
                    if (drawHandler == null) {
                        danmakuView.prepare();
                        drawHandler = danmakuView.handler;
                    } else {
                        drawHandler.removeCallbacksAndMessages(null);
                    }
                    if (drawHandler != null) {
                        drawHandler.obtainMessage(1, Long.valueOf(position)).sendToTarget();
                    }
                }
                // The "danmu" preference, true by default, decides whether comments are shown or
                // hidden and paused.
                if (Store.getBoolean("danmu", true)) {
                    DanmakuView danmakuView3 = danmakuController2.view;
                    danmakuView3.danmakuVisible = true;
                    danmakuView3.clearFlag = false;
                    if (danmakuView3.handler != null) {
                        DanmakuHandler danmakuHandler2 = danmakuView3.handler;
                        // The started flag makes the start happen once: pending messages 8 and 9
                        // are removed before 8 is sent, so only one start is queued.
                        if (!danmakuHandler2.started) {
                            danmakuHandler2.started = true;
                            danmakuHandler2.removeMessages(8);
                            danmakuHandler2.removeMessages(9);
                            danmakuHandler2.obtainMessage(8, null).sendToTarget();
                            return;
                        }
                        return;
                    }
                    return;
                }
                DanmakuView danmakuView4 = danmakuController2.view;
                // Turning the preference off hides the view and pauses an existing handler; a null
                // handler only changes visibility.
                danmakuView4.danmakuVisible = false;
                if (danmakuView4.handler != null) {
                    danmakuView4.handler.pause();
                    return;
                }
                return;
            case 23:
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                Surface surface = surfaceHolder.surface;
                if (surface != null) {
                    // Every callback owner is detached from the video surface before the texture
                    // and surface are released, so no owner keeps a surface that is about to be
                    // released.
                    for (SurfaceCallback callback : surfaceHolder.callbacks) {
                        callback.owner.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a repeat run a no-op, because each release above is
                // guarded by a null check.
                surfaceHolder.texture = null;
                surfaceHolder.surface = null;
                return;
            case 24:
                CountHolder countHolder = (CountHolder) this.target;
                // The decrement and checks happen under the holder's lock so concurrent runs
                // cannot skip a count. For example, count 2 becomes 1 with no action, and 1
                // becomes 0 and finishes.
                synchronized (countHolder.lock) {
                    if (!countHolder.done) {
                        long remaining = countHolder.count - 1;
                        countHolder.count = remaining;
                        if (remaining <= 0) {
                            // A result below zero happens only if count was already 0 or less
                            // while not done; that case fails with IllegalStateException instead
                            // of finishing.
                            if (remaining >= 0) {
                                countHolder.finish();
                            } else {
                                countHolder.fail(new IllegalStateException());
                            }
                        }
                    }
                }
                return;
            case 25:
                Activity activity = (Activity) this.target;
                // An activity that is already finishing is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // reading the static field initialises CompatHolder
                    Class targetClass = CompatHolder.targetClass;
                    activity.recreate();
                    return;
                }
                Class targetClass = CompatHolder.targetClass;
                // legacy is true only on API 26 and 27.
                boolean legacy = Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
                Method method = CompatHolder.method;
                // The reflective path needs the legacy method when legacy is true, and at least
                // one of the two stop methods; otherwise it goes straight to plain recreate.
                if ((!legacy || method != null) && !(CompatHolder.stopMethod == null && CompatHolder.stopLegacyMethod == null)) {
                    try {
                        // The token and the activity thread are both read reflectively from the
                        // activity; if either is null, control falls through to plain recreate
                        // below.
                        Object token = CompatHolder.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = CompatHolder.threadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // Lifecycle callbacks for this activity are registered and a
                                // CompatTask of type 2 is posted before the recreate attempt.
                                CompatCallbacks compatCallbacks = new CompatCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(compatCallbacks);
                                CompatHolder.handler.post(new CompatTask(compatCallbacks, token, 2));
                                try {
                                    if (legacy) {
                                        // On API 26 and 27 the reflected method is invoked on the
                                        // activity thread with the token; on other versions the
                                        // activity recreates normally.
                                        method.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                    return;
                                } finally {
                                    // The finally block posts the second CompatTask whether the
                                    // attempt returned or threw.
                                    CompatHolder.handler.post(new CompatTask(application, compatCallbacks, 3));
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
                activity.recreate();
                return;
            case 26:
                // Hands the core instance to TVCore's static runPending.
                TVCore.runPending((TVCore) this.target);
                return;
            case 27:
                SpinnerHolder spinnerHolder = (SpinnerHolder) this.target;
                // Restores the spinner to the holder's stored position; case 28 resets a wrapped
                // spinner to 0 instead.
                spinnerHolder.spinner.setSelection(spinnerHolder.position);
                return;
            case 28:
                ((SpinnerWrapper) this.target).holder.spinner.setSelection(0);
                return;
            default:
                ((MenuHost) this.target).invalidateOptionsMenu();
                return;
        }
    }

    /**
     * The function must also be a Callback, or the cast throws at construction. The type is fixed
     * to 8 so that run() invokes it.
     */
    public DispatchTask(Function0 function) {
        this.type = 8;
        this.target = (Callback) function;
    }
}
