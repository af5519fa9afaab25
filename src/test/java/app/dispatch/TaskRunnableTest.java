package app.dispatch;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.support.v4.media.session.*;
import android.view.*;

import androidx.media3.ui.*;
import androidx.profileinstaller.*;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.xunlei.downloadlib.*;
import com.xunlei.downloadlib.parameter.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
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
    private final List<Object> seen = new ArrayList<>();
    private final PlayerImpl player = new PlayerImpl();

    {
        player.analyticsCollector.listeners.add(this);
    }

    public void onAudioDecoderReleased(EventTime time, String name) {
        seen.add(name);
    }

    public void onAudioTrackInitialized(AudioTrackConfig config) {
        seen.add(config);
    }

    public void onPlaybackInfoChanged(PlaybackInfo info, boolean moved, long position) {
        seen.add(moved);
        seen.add(position);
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
        player.pendingOperationAcks = 2;
        var update = new PlaybackInfoUpdate();
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.playbackInfo = new PlaybackInfo(new PlaylistTimeline(child), id, 2, 2);
        run(player, update, 1);
        assertTrue(player.pendingOperationAcks == 1 && seen.isEmpty());
        run(player, update, 1);
        assertTrue(player.playbackInfo == update.playbackInfo && player.mediaSourceHolderSnapshots.get(0).timeline == child);
        assertEquals(List.of(false, -9223372036854775807L), seen);
        var renderer = new CodecAudioRenderer(null, null);
        var message = new PlayerMessage(renderer, 2, 0.5f);
        run(new PlayerInternal(), message, 2);
        var failing = new PlayerMessage(renderer, 2, "loud");
        assertThrows(ClassCastException.class, () -> run(new PlayerInternal(), failing, 2));
        assertTrue(message.processed && renderer.volume == 0.5f && failing.processed);
        var surfaces = new SurfaceTextureHolder();
        surfaces.listeners.add(player.componentListener);
        var old = surfaces.surface = new Surface(new SurfaceTexture(1));
        run(surfaces, new SurfaceTexture(2), 7);
        assertTrue(player.videoSurface == surfaces.surface && !old.isValid());
        var position = new IntSource();
        position.value = 42;
        int[] value = {0};
        run(position, (IntCallback) v -> value[0] = v, 8);
        var source = new UriSource();
        run(source, Uri.EMPTY, 5);
        Typeface[] typeface = {null};
        run((TypefaceCallback) t -> typeface[0] = t, Typeface.MONOSPACE, 6);
        var view = new PlayerView(app);
        run(view, Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8), 0);
        assertTrue(value[0] == 42 && !source.pending && source.uri == Uri.EMPTY);
        assertTrue(typeface[0] == Typeface.MONOSPACE && view.artwork != null);
    }

    @Test
    public void audioAndAnalytics() {
        var codec = new CodecAudioRenderer(new Handler(Looper.getMainLooper()), player.componentListener);
        run(codec.eventDispatcher, "aac", 3);
        var config = new AudioTrackConfig();
        run(codec.sinkListener, config, 4);
        run(new DecoderAudioRenderer(null, player.componentListener).sinkListener, config, 4);
        assertEquals(List.of("aac"), seen);
        looper.idle();
        assertEquals(List.of("aac", config), seen);
    }

    private static Keep keep(String key) {
        var keep = new Keep();
        keep.setKey(key);
        return keep;
    }

    @Test
    public void keepSync() {
        keep("old").save();
        run(List.of(keep("a")), List.of(keep("b")), 9);
        assertTrue(!Keep.exist("old") && Keep.exist("a") && Keep.exist("b"));
    }

    @Test
    public void subtitleDialog() {
        Activity[] screens = {build(LiveActivity.class), build(VideoActivity.class)};
        for (int i = 0; i < 2; i++) {
            run(screens[i], new SubtitleView(app), new int[]{12, 18}[i]);
            var flags = ShadowDialog.getLatestDialog().getWindow().getAttributes().flags;
            assertEquals(i < 1, (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        }
    }

    @Test
    public void collectSearch() {
        var screen = Robolectric.buildActivity(CollectActivity.class, new Intent().putExtra("keyword", "Movie")).setup().get();
        var site = new Site("a");
        run(screen, site, 11);
        assertTrue(screen.viewModel.sites.equals(List.of(site)) && screen.viewModel.keyword.equals("Movie"));
    }

    @Test
    public void searchRecords() {
        var screen = build(SearchActivity.class);
        var records = screen.binding.recordLayout;
        assertEquals(View.GONE, records.getVisibility());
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
        assertTrue(screen.wordAdapter.getCount() == 21 && screen.hotAdapter.getCount() == 20);
    }

    @Test
    public void danmaku() {
        var screen = build(VideoActivity.class);
        var file = new File(app.getCacheDir(), "d.xml");
        run(file, "<i><d p='1'>hi</d><d>yo</d></i>".getBytes(), 19);
        run(screen, file.getPath(), 17);
        var handler = screen.binding.danmaku.oOo0oO0o0O0O0Oo0;
        assertTrue(handler.settings == screen.danmakuSettings && !handler.ready);
        looper.idle();
        assertTrue(handler.ready && handler.comments.equals(List.of("hi", "yo")));
    }

    @Test
    public void filesAndDownloads() throws Exception {
        var file = new File(app.getCacheDir(), "m.js");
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
        var all = new AggregateFuture(new FutureList(List.of(a, b)), Runnable::run, () -> ++runs[0]);
        var failure = new Exception();
        a.completeExceptionally(failure);
        assertEquals(0, runs[0]);
        b.complete("ok");
        assertTrue(runs[0] == 1 && all.futures == null && all.runningTask == null);
        assertSame(failure, all.handle((value, error) -> error).join());
        var stopped = new TaskExecutor(1, true);
        stopped.shutdown();
        var rejected = new AggregateFuture(new FutureList(List.of(b)), stopped, null);
        assertTrue(rejected.handle((value, error) -> error).join() instanceof RejectedExecutionException);
    }

    @Test
    public void webviewParseFailure() {
        Store.put(1, "parse_webview");
        var screen = build(SettingCustomActivity.class);
        var dialog = new LoadingDialog(screen);
        dialog.show();
        var target = new oOoOo0O0Oo0O0o0o_2();
        target.OoOo0oO0o0o0oOo0 = new ParseCallback(dialog, screen);
        run(target, new Exception("failed"), 24);
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing() && Store.getInt("parse_webview", -1) == 0);
        assertEquals(screen.parseWebviewOptions[0], screen.binding.parseWebviewText.getText());
    }

    @Test
    public void plumbing() {
        var cache = build(CacheActivity.class);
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
        assertThrows(RuntimeException.class, pending.get(0)::run);
        assertEquals(2, pending.size());
        var got = new ArrayList<>();
        run((ValueConsumer) got::add, queue, 28);
        var event = new EventData();
        run((EventSink) got::add, event, 29);
        assertEquals(List.of(queue, event), got);
    }
}
