/*
 * Robolectric tests for DispatchTask, which takes a target object and an integer type and performs
 * a type-specific action when run. The run helper builds a task, runs it on the calling thread and
 * returns the target, so one expression can dispatch and assert. Actions that post work to the
 * main looper are checked only after idle or timed looper steps. Cases cover view controls, a side
 * sheet waiting for visible content, an idle timer, list selection, danmaku playback, surfaces, a
 * countdown, activity recreation with pre-28 callbacks, spinners, an engine queue and an options
 * menu.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import androidx.media3.ui.*;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;

import org.junit.Test;
import org.robolectric.*;

import java.util.List;

import app.binding.*;
import app.danmaku.*;
import app.dialog.*;
import app.recreate.*;
import app.source.SelectionHolder;
import app.spinner.*;
import app.timer.*;
import app.widget.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    private final App app = App.get();

    /**
     * Returns the same target it was given, so assertions can read fields straight off the result.
     */
    private static <T> T run(T target, int type) {
        new DispatchTask(target, type).run();
        return target;
    }

    /**
     * Drains the main looper's queue, needed wherever an action posts instead of acting at once.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void controls() {
        var bar = new DefaultTimeBar(app);
        bar.scrubbing = true;
        // Type 0 clears scrubbing, type 2 invalidates the player view and type 3 activates the
        // controls.
        assertFalse(run(bar, 0).scrubbing);
        assertTrue(shadowOf(run(new PlayerView(app), 2)).wasInvalidated());
        assertTrue(run(new PlayerControls(app), 3).isActivated());
        var popup = new PopupHolder();
        popup.popup = new AutoCompleteTextView(app);
        // setActivated receives the result of the assignment, so the view flag and wasPopupShowing
        // both start true; type 4 must clear both.
        popup.popup.setActivated(popup.wasPopupShowing = true);
        assertFalse(run(popup, 4).popup.isActivated() || popup.wasPopupShowing);
        var layout = new com.google.android.material.textfield.TextInputLayout(app);
        var presenter = new Presenter();
        presenter.view = layout.editText = new EditText(app);
        // Laying the view out first clears its pending layout request, so isLayoutRequested after
        // type 5 shows a new layout was requested. The same EditText is the presenter's view, so
        // type 1 is checked on it too.
        presenter.view.layout(0, 0, 1, 1);
        assertTrue(run(layout, 5).editText.isLayoutRequested());
        assertTrue(shadowOf(run(presenter, 1).view).wasInvalidated());
    }

    @Test
    public void sideSheet() {
        var h = new app.sheet.SideSheetHolder();
        var sets = new java.util.ArrayList<Integer>();
        // Records each requested state instead of applying it.
        var sheet = new com.google.android.material.sidesheet.SideSheetBehavior() {
            public void setStateInternal(int state) {
                sets.add(state);
            }
        };
        View content = sheet.content = new app.content.SideSheetContent(app);
        h.sheet = sheet;
        // Content starts gone, so setValue only records a pending state, and the later value 5
        // replaces 3.
        content.setVisibility(View.GONE);
        sheet.state = 2;
        long start = SystemClock.uptimeMillis();
        h.setValue(3);
        h.setValue(5);
        // Three single looper steps move the clock by exactly 48 ms with nothing applied, showing
        // the holder keeps reposting itself with delays while the content is hidden.
        for (int frame = 0; frame < 3; frame++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(sets.isEmpty() && h.pending && SystemClock.uptimeMillis() - start == 48);
        content.setVisibility(View.VISIBLE);
        // Once the content is visible, a second of looper time applies only the latest value, 5, a
        // single time, and clears pending.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(sets.equals(List.of(5)) && !h.pending);
    }

    @Test
    public void idleTimeout() {
        var h = new TimerHolder();
        var task = h.task = new TimerTask();
        var idle = new IdleTask();
        var timeout = new TimeoutTask();
        task.target = timeout;
        h.elapsed = 300000;
        // With a TimeoutTask target, elapsed of 300000 resets to zero and times out.
        assertTrue(run(h, 7).elapsed == 0 && timeout.timedOut);
        task.type = 8;
        task.target = idle;
        // After switching to type 8 and an IdleTask target, 299999 leaves elapsed and idle
        // untouched, while 300000 resets elapsed and marks idle.
        h.elapsed = 299999;
        assertFalse(run(h, 7).elapsed == 0 || idle.idle);
        h.elapsed = 300000;
        assertTrue(run(h, 7).elapsed == 0 && idle.idle);
    }

    @Test
    public void callback() {
        int[] calls = {0};
        // The one-argument constructor takes a Callback, which must be invoked exactly once by
        // run.
        new DispatchTask((app.function.Callback) () -> {
            calls[0]++;
            return null;
        }).run();
        assertEquals(1, calls[0]);
    }

    @Test
    public void selection() {
        var list = new com.fongmi.android.tv.ui.custom.CustomRecyclerView(app);
        var group = new GroupHolder();
        var h = new TrackHolder();
        group.recyclerView = h.recyclerView = list;
        var eps = new EpisodeList();
        eps.adapter.selected = 4;
        var wrap = new app.wrapper.Wrapper();
        wrap.holder = group;
        wrap.adapter = eps.adapter;
        var owner = new app.holder.ListHolder();
        owner.wrapper = owner.holder = h;
        owner.position = 5;
        var tracks = new TrackList();
        var task = new ListTask();
        task.view.view = tracks.recycler.view = list;
        task.owner = owner;
        var track = new Track();
        tracks.items.list.addAll(List.of(new Track(), track));
        SelectionHolder.source = tracks.items;
        tracks.items.selected = track;
        SelectionHolder.selection.items.addAll(List.of("a", "c"));
        SelectionHolder.selection.current = "c";
        // Each row is a target, a type and the expected selected position of the shared list.
        // Examples: owner's position 5 for type 10, the adapter's selected 4 for type 12, and
        // index 1 of c in the selection for type 19. The list is reset to -9 before each run.
        // track.selected is set after the first row, so type 20 gives 0 the first time and 1,
        // track's index, the last time.
        Object[][] cases = {{tracks, 20, 0}, {wrap, 9, 0}, {owner, 10, 5}, {wrap, 12, 4}, {wrap, 15, 1}, {task, 18, 5},
                {owner, 19, 1}, {tracks, 20, 1}};
        for (Object[] c : cases) {
            list.selected = -9;
            run(c[0], (int) c[1]);
            assertEquals(c[2], list.selected);
            track.selected = true;
        }
        var grid = new androidx.leanback.widget.VerticalGridView(app);
        activity().setContentView(grid);
        eps.view.grid = grid;
        eps.adapter.items.addAll(List.of(new Episode(), new Episode()));
        // Activating only the second episode should end the grid on 1, otherwise on 0. The sleep
        // moves the clock 300 ms so the posted selection runs on idle after grid.selected is
        // reset.
        for (int at = 0; at < 2; at++) {
            eps.adapter.items.get(1).activated = at == 1;
            run(eps, 13);
            grid.selected = -9;
            android.os.SystemClock.sleep(300);
            idle();
            assertEquals(at, grid.selected);
        }
    }

    @Test
    public void danmaku() {
        var h = new DanmakuHolder();
        // Type 21 on a holder without a controller must not throw.
        run(h, 21);
        var ctl = new DanmakuController();
        var view = ctl.view = new master.flame.danmaku.ui.widget.DanmakuView(app);
        view.prepare();
        var draw = view.handler;
        draw.ready = ctl.playing = true;
        ctl.position = 7;
        // While ready and playing, type 22 moves the handler to position 7 and shows comments once
        // the looper runs; a second run must not leave message 8 queued.
        run(ctl, 22);
        idle();
        assertTrue(draw.position == 7 && draw.shown && view.danmakuVisible);
        assertFalse(run(ctl, 22).view.handler.hasMessages(8));
        // Storing false under danmu makes type 22 hide the comments instead.
        store.Store.put(false, "danmu");
        run(ctl, 22);
        idle();
        assertFalse(draw.shown || view.danmakuVisible);
        // Message 8 is queued and shown is set, so the release through the holder can be seen to
        // clear both and to drop every link between holder, controller, view and handler.
        draw.shown = true;
        draw.sendEmptyMessage(8);
        h.controller = ctl;
        assertTrue(run(h, 21).controller == null && ctl.view == null && view.handler == null);
        assertTrue(draw.quit && !draw.shown && !draw.hasMessages(8));
    }

    @Test
    public void surfaces() {
        var h = new app.surface.SurfaceHolder();
        var surface = h.surface = new Surface(h.texture = new android.graphics.SurfaceTexture(0));
        var callback = new app.render.SurfaceCallback();
        var owner = callback.owner = new player.PlayerImpl();
        h.callbacks.add(callback);
        owner.setVideoSurface(surface);
        // Type 23 releases the surface, clears surface and texture and detaches it from the
        // callback's player. A second run with nothing held leaves a newly set video surface in
        // place.
        assertTrue(run(h, 23).surface == null && h.texture == null && owner.videoSurface == null && !surface.isValid());
        owner.setVideoSurface(surface);
        assertSame(surface, run(h, 23).callbacks.get(0).owner.videoSurface);
    }

    @Test
    public void countdown() {
        var count = new app.count.CountHolder();
        // A count of 2 needs two runs before done; a further run leaves count at 0, and a holder
        // starting at 0 reports IllegalStateException as its error.
        count.count = 2;
        assertFalse(run(count, 24).done);
        assertTrue(run(count, 24).done && count.error == null);
        assertEquals(0, run(count, 24).count);
        assertTrue(run(new app.count.CountHolder(), 24).error instanceof IllegalStateException);
    }

    @Test
    public void recreate() {
        // Recreating a live activity puts a new instance in app.activity after idle; a finishing
        // activity leaves the current one in place.
        var first = run(activity(), 25);
        idle();
        var second = app.activity;
        assertNotSame(first, second);
        second.finish();
        run(second, 25);
        idle();
        assertSame(second, app.activity);
    }

    /**
     * Collects the tokens passed to stop, which CompatHolder is pointed at reflectively.
     */
    private static final List<Object> stops = new java.util.ArrayList<>();

    public static void stop(Object token, boolean finished, String reason) {
        stops.add(token);
    }

    @Test
    public void recreateCallbacksBelow28() throws Exception {
        CompatHolder.stopMethod = getClass().getMethod("stop", Object.class, boolean.class, String.class);
        Activity old = activity(), other = activity();
        var started = new CompatCallbacks(old);
        var callbacks = new CompatCallbacks(old);
        callbacks.token = "t";
        callbacks.onActivityPaused(old);
        started.onActivityStarted(old);
        // Each callback gets a destroy, a pause of an unrelated activity and two pauses of old.
        // Only the callback holding token t reports a stop, and only once the looper runs, giving
        // a single entry.
        for (var c : List.of(started, callbacks)) {
            c.onActivityDestroyed(old);
            c.onActivityPaused(other);
            c.onActivityPaused(old);
            c.onActivityPaused(old);
        }
        assertTrue(stops.isEmpty());
        idle();
        assertEquals(List.of("t"), stops);
    }

    @Test
    public void spinnersEngineMenu() {
        var h = new SpinnerHolder();
        h.spinner = new Spinner(app);
        h.position = 2;
        // Type 27 selects the holder's position, and type 28 through the wrapper resets the same
        // spinner to 0.
        assertEquals(2, run(h, 27).spinner.getSelectedItemPosition());
        var wrap = new SpinnerWrapper();
        wrap.holder = h;
        assertEquals(0, run(wrap, 28).holder.spinner.getSelectedItemPosition());
        var core = new com.tvbus.engine.TVCore();
        core.queue.add(() -> h.position = 9);
        // Type 26 runs the engine's queued runnables, here setting position to 9; type 29 empties
        // the activity's options menu after idle.
        run(core, 26);
        assertEquals(9, h.position);
        var video = Robolectric.buildActivity(com.fongmi.android.tv.ui.activity.VideoActivity.class).setup().get();
        var menu = shadowOf(video).getOptionsMenu();
        menu.add("x");
        run(video, 29);
        idle();
        assertEquals(0, menu.size());
    }
}
