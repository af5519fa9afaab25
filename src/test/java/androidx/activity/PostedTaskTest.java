/*
 * Drives PostedTask directly through the run helper, which builds one from a payload and an id and
 * runs it at once on the test thread, then checks each payload's side effects. Robolectric
 * supplies the App, the activities and the main looper. Tests that expect work posted to the main
 * thread call looper.idle() before asserting, and a check made before idle sees the old state, as
 * cacheSize shows. The class is itself an AnalyticsListener, so the analytics test can count
 * onPlayerReleased calls in released.
 */
package androidx.activity;

import static androidx.lifecycle.Lifecycle.Event.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.*;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.timepicker.RadialViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;

import analytics.*;
import callbacks.LoadCallback;
import clock.ClockState;
import control.Controller;
import fonts.FontInfo;
import grid.GridHolder;
import metadata.MetadataSet;
import player.Players;
import playback.*;
import requests.*;
import store.Store;
import sync.Refresher;
import tasks.*;
import tracking.PendingCounter;
import utils.ClockTask;

@RunWith(RobolectricTestRunner.class)
public class PostedTaskTest implements AnalyticsListener {

    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Shadow of the main looper; idle() runs every task already posted to it, which several tests
     * need before their assertions.
     */
    private final ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
    /**
     * Counts the onPlayerReleased calls made on this test object.
     */
    private int released;

    public void onPlayerReleased(EventTime time) {
        released++;
    }

    /**
     * Runs synchronously with no looper or executor involved, so its direct effects are visible on
     * the next line.
     */
    private static void run(Object payload, int id) {
        new PostedTask(payload, id).run();
    }

    /**
     * setup() takes the activity through create, start and resume before returning it.
     */
    private static <T extends Activity> T build(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void plumbing() throws Exception {
        var holder = new PendingRunnableHolder();
        int[] runs = {0, 0};
        holder.runnable = () -> runs[0]++;
        // The first run executes the stored runnable and clears the field, so the second run has
        // nothing to execute and runs[0] stays 1.
        run(holder, 0);
        run(holder, 0);
        assertTrue(runs[0] == 1 && holder.runnable == null);
        var owner = new PendingRequest.Owner();
        var results = new ArrayList<>();
        var request = new PendingRequest(owner, results::add, "r");
        // Running the same request twice delivers its result only once, removes it from the
        // owner's set and marks it finished.
        run(request, 13);
        run(request, 13);
        assertTrue(results.equals(List.of("r")) && owner.pending.isEmpty() && request.finished);
        var task = new RequestTask();
        run(task, 14);
        // The runnable reads the thread priority inside the id 26 run; the assertion expects 10,
        // which is Process.THREAD_PRIORITY_BACKGROUND.
        run((Runnable) () -> runs[1] = Process.getThreadPriority(Process.myTid()), 26);
        var counter = new PendingCounter();
        counter.pending = 3;
        // Id 27 takes one off the counter, so 3 becomes 2.
        run(counter, 27);
        assertTrue(task.isDone() && runs[1] == 10 && counter.pending == 2);
        var thread = new HandlerThread("t");
        thread.start();
        // getLooper blocks until the thread has prepared its looper, so id 99 acts on a running
        // looper and the thread can then end; join waits up to 5000 ms for it.
        thread.getLooper();
        run(thread, 99);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    /**
     * Collects successes and failures in one list, so each index shows which call arrived in which
     * order.
     */
    private static LoadCallback recorder(List<Object> out) {
        return new LoadCallback() {
            public void onLoaded(MetadataSet metadata) {
                out.add(metadata);
            }

            public void onFailed(Throwable error) {
                out.add(error);
            }
        };
    }

    // A minimal sfnt: one table record, for a meta table whose one data map has the given tag.
    public static byte[] font(String mapTag) {
        // Trace as MetadataParser reads it: the short at 4 gives 1 table, and the record at 12 has
        // the meta tag with offset 28. The int at 28+12=40 gives 1 map, and the map at 44 holds
        // the tag, offset 28 and length 4. The data is therefore bytes 56 to 59, the four bytes of
        // data, which end exactly at the buffer's size of 60.
        return ByteBuffer.allocate(60).putInt(0).putShort((short) 1).putShort((short) 0).putInt(0)
                .put("meta".getBytes()).putInt(0).putInt(28).putInt(32).putInt(1).putInt(0).putInt(0).putInt(1)
                .put(mapTag.getBytes()).putInt(28).putInt(4).put("data".getBytes()).array();
    }

    @Test
    public void emojiFont() throws Exception {
        // The loader is built before the file exists, but the file is only read when run is
        // called, so writing it afterwards is enough.
        var file = new File(app.getCacheDir(), "e.ttf");
        var font = new FontInfo();
        font.source = Uri.fromFile(file);
        var got = new ArrayList<>();
        var loader = new FontRequestMetadataLoader(app, font, recorder(got));
        Files.write(file.toPath(), font("Emji"));
        // With the Emji tag, the first callback gets a MetadataSet whose slice decodes to data.
        // With Emjj, no map matches, and the second callback gets an IOException.
        run(loader, 2);
        Files.write(file.toPath(), font("Emjj"));
        run(new FontRequestMetadataLoader(app, font, recorder(got)), 2);
        var repo = (MetadataSet) got.get(0);
        assertTrue(repo.typeface != null && StandardCharsets.US_ASCII.decode(repo.data).toString().equals("data"));
        // After its run, the first loader's callback field is null.
        assertTrue(got.get(1) instanceof IOException && loader.callback == null);
        // A resultCode of 1 makes the third loader fail with a message that includes the code.
        font.resultCode = 1;
        run(new FontRequestMetadataLoader(app, font, recorder(got)), 2);
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) got.get(2)).getMessage());
        int[] fetches = {0};
        // With a null callback, the overridden retrieveFontInfo is never called, so fetches stays
        // 0.
        run(new FontRequestMetadataLoader(app, font, null) {
            public FontInfo retrieveFontInfo() {
                fetches[0]++;
                return font;
            }
        }, 2);
        assertEquals(0, fetches[0]);
    }

    @Test
    public void processLifecycle() {
        var owner = new ProcessLifecycleOwner();
        // Run 1 (resumed 1) sends nothing, not even stop, though startedCounter is still 0. Run 2
        // (resumed 0, started 1) sends only pause. Run 3 (started 0) sends stop, and the registry
        // holds pause, then stop, with no repeat.
        owner.resumedCounter = 1;
        run(owner, 3);
        owner.resumedCounter = 0;
        owner.startedCounter = 1;
        run(owner, 3);
        assertTrue(owner.pauseSent && !owner.stopSent);
        owner.resumedCounter = 1;
        owner.startedCounter = 0;
        run(owner, 3);
        assertEquals(List.of(ON_PAUSE, ON_STOP), owner.registry.events);
        assertTrue(owner.stopSent);
    }

    @Test
    public void history() {
        var a = new History();
        a.key = "a";
        a.position = 5;
        // Id 4 stores the list; the query expects exactly one row, with key a and position 5.
        run(List.of(a), 4);
        try (var cursor = AppDatabase.get().rawQuery("SELECT key, position FROM history", null)) {
            assertTrue(cursor.moveToFirst() && cursor.getString(0).equals("a") && cursor.getLong(1) == 5 && cursor.getCount() == 1);
        }
    }

    @Test
    public void screens() {
        var home = build(HomeActivity.class);
        // Id 5 hides the first child of the progress layout and shows the second.
        run(new HomeCallback(home), 5);
        var progress = (ViewGroup) home.getBinding().progress.root;
        assertTrue(progress.getChildAt(0).getVisibility() == View.GONE && progress.getChildAt(1).isShown());
        var setting = build(SettingActivity.class);
        // After the looper runs, id 6 has produced a new SettingActivity, so app.activity must
        // differ from the one built here.
        run(setting, 6);
        looper.idle();
        assertTrue(app.activity instanceof SettingActivity && app.activity != setting);
        var backup = build(SettingBackupActivity.class);
        // The same check for id 7 with SettingBackupActivity.
        run(new BackupCallback(backup), 7);
        looper.idle();
        assertTrue(app.activity instanceof SettingBackupActivity && app.activity != backup);
        var vod = build(VodActivity.class);
        vod.loading = true;
        run(vod, 8);
        var grid = new CustomVerticalGridView(app);
        grid.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, Collections.nCopies(99, "a")));
        Runnable layout = () -> {
            // EXACTLY | 99 is a measure spec of exactly 99 pixels, used for both sides.
            grid.measure(View.MeasureSpec.EXACTLY | 99, View.MeasureSpec.EXACTLY | 99);
            grid.layout(0, 0, 99, 99);
        };
        grid.setSelection(50);
        layout.run();
        // Before id 11 runs, layout keeps the selection at 50.
        assertEquals(50, grid.getFirstVisiblePosition());
        var holder = new GridHolder();
        holder.binding.root = grid;
        // After id 11 and a new layout, the grid starts at position 0, and by then vod.loading is
        // false.
        run(holder, 11);
        layout.run();
        assertTrue(!vod.loading && grid.getFirstVisiblePosition() == 0);
        var refresher = new Refresher();
        run(refresher, 12);
        var players = new Players();
        players.seekTo(42000);
        var seek = new CustomSeekView(app, players);
        // Id 17 sets the seek view's progress from the players' position, so 42000 gives 42.
        run(seek, 17);
        var title = new CustomTitleView(app);
        title.animating = true;
        run(title, 18);
        assertTrue(refresher.refreshes == 1 && seek.getProgress() == 42 && !title.animating);
        var picker = new RadialViewGroup();
        // Ids 10 and 24 mark the picker updated and clear the carousel's keylines.
        run(picker, 10);
        var carousel = new CarouselLayoutManager();
        carousel.keylines = new Object();
        run(carousel, 24);
        assertTrue(picker.updated && carousel.keylines == null);
    }

    @Test
    public void releasing() {
        var script = new com.fongmi.quickjs.crawler.Spider();
        // Ids 9, 20 and 21 destroy the two spiders and release the controller, and each is checked
        // by its flag.
        run(script, 9);
        var crawler = new com.github.catvod.crawler.Spider();
        run(crawler, 20);
        var controller = new Controller();
        run(controller, 21);
        assertTrue(script.destroyed && crawler.destroyed && controller.released);
    }

    @Test
    public void relativeSeek() {
        var cast = build(CastActivity.class);
        cast.players.seekTo(60000);
        cast.seekCounter.value = 3;
        // With no url, the id 15 task leaves position 60000 and seekCounter 3 unchanged and hides
        // the controls.
        run(new CastSeekTask(cast, -10000), 15);
        assertTrue(cast.players.getPosition() == 60000 && cast.seekCounter.value == 3 && cast.controls.getVisibility() == View.GONE);
        cast.players.url = "http://localhost/v";
        // With a url set, the same task runs; afterwards the cast counter is 0, and id 16 brings
        // the video's steps from 2 to 0.
        run(new CastSeekTask(cast, -10000), 15);
        var video = build(VideoActivity.class);
        video.players.seekTo(60000);
        video.seekCounter.steps = 2;
        run(new VideoSeekTask(video, -10000), 16);
        assertTrue(cast.seekCounter.value == 0 && video.seekCounter.steps == 0);
        for (PlayerActivity screen : List.of(cast, video)) {
            // Both screens show 00:50, which is 60000 minus 10000 ms in minutes and seconds, with
            // the controls visible.
            assertEquals("00:50 " + View.VISIBLE, screen.controls.getText() + " " + screen.controls.getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w1920dp-h1080dp-mdpi")
    public void popup() {
        // Under the 1920x1080 dp mdpi qualifiers, one dp is one pixel, so the sizes checked below
        // are pixels.
        var view = new PopupView(app);
        var holder = new PopupHolder(view);
        // Run before any activity is built and before the view is attached, id 19 leaves no
        // dialog.
        run(holder, 19);
        assertNull(view.dialog);
        build(CacheActivity.class);
        new FrameLayout(app).addView(view);
        // hideTask is posted to the main thread before the two runs, yet after idle the view is
        // still visible.
        App.post(view.hideTask);
        run(holder, 19);
        // Two runs still leave exactly one dialog shown.
        run(holder, 19);
        looper.idle();
        var dialog = view.dialog.dialog;
        var attributes = dialog.getWindow().getAttributes();
        assertTrue(dialog.isShowing() && ShadowDialog.getShownDialogs().size() == 1 && view.getVisibility() == View.VISIBLE);
        // 1536 and 864 are 0.8 of 1920 and 1080, and the dim amount is 0.
        assertEquals(List.of(1536, 864, 0f), List.of(attributes.width, attributes.height, attributes.dimAmount));
    }

    @Test
    public void clock() {
        var home = build(HomeActivity.class);
        assertFalse(home.getBinding().time.getText().toString().isEmpty());
        var view = new TextView(app);
        int[] ticks = {0};
        var state = new ClockState((utils.ClockListener) () -> ticks[0]++, "yyyy", null, view);
        // The date is set to the epoch so the assertion can tell that id 22 moved it forward.
        state.date.setTime(0);
        run(new ClockTask(state), 22);
        assertTrue(ticks[0] == 1 && state.date.getTime() > 0);
        // The text follows the yyyy pattern given to ClockState, so it shows the current year.
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), view.getText().toString());
    }

    @Test
    public void cacheSize() throws Exception {
        var cache = build(CacheActivity.class);
        // The text changes only after looper.idle, so id 23 posts its result instead of setting it
        // directly.
        run(cache, 23);
        looper.idle();
        assertEquals("0 KB", cache.text.getText().toString());
        var dir = new File(app.getCacheDir(), "d");
        dir.mkdirs();
        // A 1536-byte file in a subdirectory: 1536/1024 gives 1.5 KB once the posted update has
        // run.
        Files.write(new File(dir, "f").toPath(), new byte[1536]);
        run(cache, 23);
        assertEquals("0 KB", cache.text.getText().toString());
        looper.idle();
        assertEquals("1.5 KB", cache.text.getText().toString());
    }

    @Test
    public void analytics() {
        var collector = new AnalyticsCollector();
        collector.listeners.add(this);
        // Id 25 calls onPlayerReleased once on each listener, then empties the list.
        run(collector, 25);
        assertTrue(released == 1 && collector.listeners.isEmpty());
    }

    @Test
    public void bootLive() {
        Store.put(true, "boot_live");
        // Id 28 takes no payload; it clears boot_live and starts LiveActivity.
        run(null, 28);
        assertFalse(Store.getBoolean("boot_live", true));
        assertEquals(LiveActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
