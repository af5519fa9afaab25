/*
 * Robolectric tests for TaskRunnable, which takes a target, an argument and an opcode and performs
 * an opcode-specific action when run. The test instance registers itself as an analytics listener
 * on a shared PlayerImpl, so listener callbacks append to seen and assertions compare that list in
 * order. Cases reach player internals, audio renderers, stored records, subtitle dialogs, uri
 * streams, a local HTTP search, search history and word lists. They also cover danmaku parsing,
 * downloads, DRM preacquisition, aggregated futures, a parse failure path and small executor
 * plumbing. Many actions post to the main looper, so tests assert both before and after idle to
 * show what ran synchronously.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.support.v4.media.session.*;
import android.view.*;
import android.widget.SeekBar;

import androidx.media3.ui.*;
import androidx.profileinstaller.*;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.xunlei.downloadlib.*;
import com.xunlei.downloadlib.parameter.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import analytics.*;
import audio.*;
import collect.*;
import common.*;
import concurrent.*;
import control.*;
import download.*;
import drm.*;
import loader.*;
import payload.*;
import player.*;
import source.*;
import store.*;
import text.*;
import ui.*;
import util.*;
import video.*;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest implements AnalyticsListener {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
    /**
     * Filled by the listener callbacks below; assertions depend on the order of entries.
     */
    private final List<Object> seen = new ArrayList<>();
    private final PlayerImpl player = new PlayerImpl();

    {
        // Runs for each test instance, so every test starts with this listener attached to a fresh
        // player.
        player.analyticsCollector.listeners.add(this);
    }

    public void onAudioDecoderReleased(EventTime time, String name) {
        // Joins decoder name and event realtime, so the expected entry can be rebuilt from
        // SystemClock.elapsedRealtime().
        seen.add(name + time.realtimeMs);
    }

    public void onAudioTrackInitialized(AudioTrackConfig config) {
        seen.add(config);
    }

    public void onPlaybackInfoChanged(PlaybackInfo info, boolean moved, int reason, long position) {
        // Adds three entries in order: moved flag, reason and position.
        seen.addAll(List.of(moved, reason, position));
    }

    private static void run(Object target, Object argument, int opcode) {
        new TaskRunnable(target, argument, opcode).run();
    }

    private static <T extends Activity> T build(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void playerInternals() {
        var child = new Timeline();
        child.periods.put("p", 10L);
        var id = new MediaPeriodId("p", -1);
        player.mediaSourceHolderSnapshots.add(new MediaSourceHolderSnapshot());
        player.playbackInfo = new PlaybackInfo(new Timeline(), id, 2, 0);
        // Two pending acks against an update carrying one: the first run only drops the count to 1
        // and reports nothing. The second run applies the update's playbackInfo and gives the
        // first snapshot the child timeline.
        player.pendingOperationAcks = 2;
        var update = new PlaybackInfoUpdate();
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 4;
        update.playbackInfo = new PlaybackInfo(new PlaylistTimeline(child), id, 2, 2);
        run(player, update, 1);
        assertTrue(player.pendingOperationAcks == 1 && seen.isEmpty());
        run(player, update, 1);
        assertTrue(player.playbackInfo == update.playbackInfo && player.mediaSourceHolderSnapshots.get(0).timeline == child);
        // Expected listener output: moved false, reason 4 from the update, then the position value
        // shown.
        assertEquals(List.of(false, 4, -9223372036854775807L), seen);
        var renderer = new CodecAudioRenderer(null, null);
        var message = new PlayerMessage(renderer, 2, 0.5f);
        // Opcode 2 delivers the payload to the renderer, so 0.5f becomes its volume. A String
        // payload throws ClassCastException yet the message is still marked processed, while a
        // canceled message stays unprocessed.
        run(new PlayerInternal(), message, 2);
        var failing = new PlayerMessage(renderer, 2, "loud");
        assertThrows(ClassCastException.class, () -> run(new PlayerInternal(), failing, 2));
        var canceled = new PlayerMessage(renderer, 2, 0.25f);
        canceled.canceled = true;
        run(new PlayerInternal(), canceled, 2);
        assertTrue(message.processed && renderer.volume == 0.5f && failing.processed && !canceled.processed);
        var surfaces = new SurfaceTextureHolder();
        surfaces.listeners.add(player.componentListener);
        var old = surfaces.surface = new Surface(new SurfaceTexture(1));
        // Opcode 7 replaces the held surface with one for the new texture, releases the old one
        // and passes the new surface through the player's listener.
        run(surfaces, new SurfaceTexture(2), 7);
        assertTrue(player.videoSurface == surfaces.surface && !old.isValid());
        var position = new IntSource();
        position.value = 42;
        int[] value = {0};
        // Opcode 8 hands the source value, 42, to the callback; opcode 6 hands the typeface to its
        // callback; opcode 0 sets the bitmap as the view's artwork.
        run(position, (IntCallback) v -> value[0] = v, 8);
        Typeface[] typeface = {null};
        run((TypefaceCallback) t -> typeface[0] = t, Typeface.MONOSPACE, 6);
        var view = new PlayerView(app);
        run(view, Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8), 0);
        assertEquals(42, value[0]);
        assertTrue(typeface[0] == Typeface.MONOSPACE && view.artwork != null);
    }

    @Test
    public void audioAndAnalytics() {
        var codec = new CodecAudioRenderer(new Handler(Looper.getMainLooper()), player.componentListener);
        // Opcode 3 reports the decoder release at once. Opcode 4 through the codec renderer's sink
        // listener reaches seen only after idle, and the decoder renderer built with a null
        // handler adds nothing.
        run(codec.eventDispatcher, "aac", 3);
        var config = new AudioTrackConfig();
        run(codec.sinkListener, config, 4);
        run(new DecoderAudioRenderer(null, player.componentListener).sinkListener, config, 4);
        var stamp = "aac" + SystemClock.elapsedRealtime();
        assertEquals(List.of(stamp), seen);
        looper.idle();
        assertEquals(List.of(stamp, config), seen);
    }

    private static Keep keep(String key) {
        var keep = new Keep();
        keep.setKey(key);
        return keep;
    }

    @Test
    public void keepSync() {
        // Opcode 9 with two lists removes the earlier record old and saves both a and b.
        keep("old").save();
        run(List.of(keep("a")), List.of(keep("b")), 9);
        assertTrue(!Keep.exist("old") && Keep.exist("a") && Keep.exist("b"));
    }

    @Test
    public void subtitleDialog() {
        Activity[] screens = {build(LiveActivity.class), build(VideoActivity.class)};
        for (int i = 0; i < 2; i++) {
            var view = new SubtitleView(app);
            // Opcode 12 on LiveActivity and 18 on VideoActivity open the subtitle dialog, and only
            // the live one is fullscreen. Progress 90 on the first bar gives a text size of 0.09,
            // and 25 on the second gives a bottom padding of 0.25.
            run(screens[i], view, new int[]{12, 18}[i]);
            var window = ShadowDialog.getLatestDialog().getWindow();
            assertEquals(i < 1, (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            var bars = (ViewGroup) ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
            ((SeekBar) bars.getChildAt(0)).setProgress(90);
            ((SeekBar) bars.getChildAt(1)).setProgress(25);
            assertTrue(view.textSizeFraction == 0.09f && view.bottomPaddingFraction == 0.25f);
        }
    }

    @Test
    public void openSource() throws Exception {
        var file = new File(app.getCacheDir(), "s");
        Files.write(file.toPath(), new byte[]{7});
        var source = new UriSource();
        // Opcode 5 opens the uri into stream and clears pending; a missing file leaves stream
        // null.
        run(source, Uri.fromFile(file), 5);
        assertTrue(!source.pending && source.stream.read() == 7);
        run(source = new UriSource(), Uri.fromFile(new File(file, "none")), 5);
        assertNull(source.stream);
    }

    @Test
    public void collectSearch() throws Exception {
        var queries = new ArrayList<String>();
        // Paths a and b answer with lists of names. Any other path gets a 404, whose body is
        // String.valueOf(null).
        var answers = Map.of("/a", "{'list':[{'vod_name':'a1'},{'vod_name':'a2'}]}", "/b", "{'list':[{'vod_name':'b1'}]}");
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            queries.add(ex.getRequestURI().getRawQuery());
            var answer = answers.get(ex.getRequestURI().getPath());
            byte[] out = String.valueOf(answer).getBytes();
            ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        var screen = Robolectric.buildActivity(CollectActivity.class, new Intent().putExtra("keyword", "M v")).setup().get();
        for (String path : new String[]{"a", "c", "b"}) {
            var site = new Site(path);
            site.api = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
            // Opcode 11 queries each site with the activity's keyword, form-encoded, so M v is
            // sent as M+v.
            run(screen, site, 11);
        }
        server.stop(0);
        assertEquals(Collections.nCopies(3, "wd=M+v&quick=false"), queries);
        // Results arrive only after the looper runs; the failing site c adds nothing, and order
        // follows a then b.
        assertTrue(screen.viewModel.results.isEmpty());
        looper.idle();
        var names = new ArrayList<>();
        for (int i = 0; i < screen.adapter.getCount(); i++) names.add(screen.adapter.getItem(i));
        assertEquals(List.of("a1", "a2", "b1"), names);
        assertEquals("b1", screen.viewModel.results.get(2).getName());
    }

    @Test
    public void searchRecords() {
        var screen = build(SearchActivity.class);
        var records = screen.binding.recordLayout;
        assertEquals(View.GONE, records.getVisibility());
        // Nine distinct words then w5 again: the repeat moves to the front, w0 is dropped so eight
        // records remain, and the record layout becomes visible.
        for (int i = 0; i < 9; i++) run(screen, "w" + i, 13);
        run(screen, "w5", 13);
        assertEquals(List.of("w5", "w8", "w7", "w6", "w4", "w3", "w2", "w1"), screen.recordAdapter.items);
        assertEquals(View.VISIBLE, records.getVisibility());
    }

    @Test
    public void wordLists() {
        var screen = build(SearchActivity.class);
        var callback = new WordCallback(screen);
        var many = Collections.nCopies(25, "w");
        run(callback, List.of("a", "b"), 14);
        run(callback, List.of("c"), 14);
        run(callback, many, 15);
        run(callback, many, 16);
        // After two short lists through opcode 14 and 25 items each through opcodes 15 and 16, the
        // expected counts are 21 words and 20 hot items.
        assertTrue(screen.wordAdapter.getCount() == 21 && screen.hotAdapter.getCount() == 20);
    }

    @Test
    public void danmaku() {
        var screen = build(VideoActivity.class);
        var file = new File(app.getCacheDir(), "d.xml");
        // Opcode 19 writes the bytes to the file. Opcode 17 loads it with the activity's settings
        // but parses only after the looper runs, keeping both d elements, including the one
        // without a p attribute.
        run(file, "<i><d p='1'>hi</d><d>yo</d></i>".getBytes(), 19);
        run(screen, file.getPath(), 17);
        var handler = screen.binding.danmaku.handler;
        assertTrue(handler.settings == screen.danmakuSettings && !handler.ready);
        looper.idle();
        assertTrue(handler.ready && handler.comments.equals(List.of("hi", "yo")));
    }

    @Test
    public void filesAndDownloads() throws Exception {
        var file = new File(app.getCacheDir(), "m.js");
        // Opcode 19 writes the two bytes, opcode 20 assigns a task id and opcode 21 enables the
        // source registered under the entry's key, hd.
        run(file, new byte[]{1, 2}, 19);
        var helper = new XLTaskHelper();
        run(helper, new GetTaskId(), 20);
        var owner = new DownloadOwner();
        var source = new UriSource();
        owner.state.sources.put("hd", source);
        run(new DownloadTask(new Downloader(owner)), new DownloadEntry("hd"), 21);
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(file.toPath()));
        assertTrue(helper.taskId != null && source.enabled);
    }

    @Test
    public void drmPreacquire() {
        var manager = new DrmManager();
        manager.prepare(Looper.getMainLooper());
        var acquired = manager.preacquireSession(null, null);
        // The second session is marked released before the looper runs and drops out. With
        // prepareCount at 0, a third call adds nothing, leaving only the first.
        manager.preacquireSession(null, null).released = true;
        looper.idle();
        manager.prepareCount = 0;
        manager.preacquireSession(null, null);
        looper.idle();
        assertEquals(Set.of(acquired), manager.preacquiredSessions);
    }

    @Test
    public void aggregateFuture() {
        CompletableFuture<Object> a = new CompletableFuture<>(), b = new CompletableFuture<>();
        int[] runs = {0};
        // a failing alone must not run the task. Once b completes, the task runs once, futures and
        // runningTask are cleared, and the result carries a's exception.
        var all = new AggregateFuture(new FutureList(List.of(a, b)), Runnable::run, () -> ++runs[0]);
        var failure = new Exception();
        a.completeExceptionally(failure);
        assertEquals(0, runs[0]);
        b.complete("ok");
        assertTrue(runs[0] == 1 && all.futures == null && all.runningTask == null);
        assertSame(failure, all.handle((value, error) -> error).join());
        var stopped = new TaskExecutor(1, true);
        stopped.shutdown();
        // A shut-down executor rejects the task, so the result fails with
        // RejectedExecutionException.
        var rejected = new AggregateFuture(new FutureList(List.of(b)), stopped, null);
        assertTrue(rejected.handle((value, error) -> error).join() instanceof RejectedExecutionException);
    }

    @Test
    public void webviewParseFailure() {
        // Option 1 is stored first so the failure path can be seen to reset it to 0, show option
        // 0's label, dismiss the dialog and toast the exception message.
        Store.put(1, "parse_webview");
        var screen = build(SettingCustomActivity.class);
        var dialog = new LoadingDialog(screen);
        dialog.show();
        var target = new CallbackHolder();
        target.callback = new ParseCallback(dialog, screen);
        run(target, new Exception("failed"), 24);
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing() && Store.getInt("parse_webview", -1) == 0);
        assertEquals(screen.parseWebviewOptions[0], screen.binding.parseWebviewText.getText());
    }

    @Test
    public void plumbing() {
        var cache = build(CacheActivity.class);
        // Opcode 25 sets the cache text; opcode 26 writes the profile marker only once 5000 ms of
        // looper time have passed, not at 4999.
        run(cache, "1.5 KB", 25);
        assertEquals("1.5 KB", cache.text.getText());
        var profile = new File(app.getFilesDir(), "profile_installed");
        run(new ProfileInstallerInitializer(), app, 26);
        looper.idleFor(Duration.ofMillis(4999));
        assertFalse(profile.exists());
        looper.idleFor(Duration.ofMillis(1001));
        assertTrue(profile.exists());
        var pending = new ArrayList<Runnable>();
        var queue = new TaskQueue(pending::add);
        queue.execute(() -> List.of().get(0));
        queue.execute(() -> {});
        // Running the first runnable the queue handed over rethrows the failure; afterwards two
        // runnables have reached the executor.
        assertThrows(RuntimeException.class, pending.get(0)::run);
        assertEquals(2, pending.size());
        var got = new ArrayList<>();
        // Opcodes 28 and 29 pass the argument to the consumer or sink as the same object.
        run((ValueConsumer) got::add, queue, 28);
        var event = new EventData();
        run((EventSink) got::add, event, 29);
        assertEquals(List.of(queue, event), got);
    }
}
