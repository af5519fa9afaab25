/*
 * Robolectric tests for the static helpers of PlatformUtils and for instance methods reached
 * through the PlatformUtils object held by TypefaceFactory.impl. Each test covers one area: HTTP
 * calls against a local server, app folders and file operations, JSON paths and page images, dates
 * and time-ago parsers, number and byte helpers, exception unwrapping, theme attributes and
 * drawables, fonts, media and device checks, and builder freezing with log handlers. Tests write
 * real files under the app's cache and external storage dirs, and the last one replaces the
 * handlers of the JVM's root logger.
 */
package app.platform.util;

import static app.platform.util.PlatformUtils.*;
import static org.junit.Assert.*;

import android.content.*;
import android.content.res.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.view.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.logging.*;

import collect.CompactBuilder;
import exceptions.ParsingException;
import fonts.FontInfo;
import images.Image;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Network and font calls are instance methods, so they go through this shared instance.
     */
    private final PlatformUtils impl = typefaces.TypefaceFactory.impl;

    @Test
    public void downloads() throws Exception {
        // Port 0 makes the OS pick a free port, read back below to build the URL.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            var h = ex.getRequestHeaders();
            // The server echoes method, Content-type header, X-a header and body into a 201
            // response; header lookups ignore case, so the X-A header sent below shows up as X-a,
            // and a missing header prints as null.
            byte[] out = (ex.getRequestMethod() + h.get("Content-type") + h.get("X-a") + new String(ex.getRequestBody().readAllBytes())).getBytes();
            ex.sendResponseHeaders(201, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        var url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        var h = Map.of("X-A", List.of("1"));
        var got = impl.get(url);
        var post = impl.postWithContentTypeJson(url, h, "{}".getBytes(), null);
        // Traced: a plain GET has no headers or body, so after the code 201 the body is
        // "GET"+"null"+"null"+"".
        assertEquals("201GETnullnull", got.responseCode + got.body);
        assertEquals("GETnull[1]", impl.getWithHeaders(url, h, null).body);
        // The POST carries application/json as its content type plus the extra header, and its url
        // field is the URL requested.
        assertEquals(url + "POST[application/json][1]{}", post.url + post.body);
        server.stop(0);
    }

    @Test
    public void appFolders() throws Exception {
        File cache = app.getCacheDir(), sd = Environment.getExternalStorageDirectory();
        // The jar file lives under cache/jar with a name of 32 lowercase hex digits.
        assertTrue(getJarFile("u").getPath().matches(cache + "/jar/[0-9a-f]{32}\\.jar"));
        store.Store.put("/no", "thunder_cache_dir");
        // With the setting stored as "/no", the thunder cache dir comes back as the app cache dir.
        assertEquals(cache, getThunderCacheDir());
        new File(sd, "v").createNewFile();
        assertEquals(new File(sd, "v"), resolveFile("file://v"));
    }

    @Test
    public void files() {
        File dir = getCacheFile("f"), a = new File(dir, "a"), b = new File(dir, "b"), c = new File(dir, "c");
        dir.mkdirs();
        // The é round trip checks that readFile decodes the bytes written from the default
        // charset.
        writeBytes(a, "h\u00e9".getBytes());
        copyFile(a, b);
        writeStream(c, new ByteArrayInputStream("s".getBytes()));
        assertEquals("h\u00e9 h\u00e9 s", readFile(a) + " " + readFile(b) + " " + readFile(c));
        // ensureExecutable returns an executable file even for a name that did not exist yet; the
        // test also expects the existing file a to be executable.
        assertTrue(ensureExecutable(new File(dir, "x")).canExecute() && a.canExecute());
        // Listing a plain file gives an empty list.
        assertEquals(List.of(), listFiles(a));
        deleteRecursively(dir);
        assertFalse(dir.exists());
    }

    @Test
    public void jsonAndPages() throws Exception {
        // Single-quoted JSON is accepted.
        var json = parseJsonObject("{'a':{'b':'x','n':2},'l':[{},3],'thumbnailPath':'/t','previewPath':'/p','avatars':[{'path':'/1','width':4},{'path':''},5]}");
        assertEquals("x", getInstanceOf(json, "a.b", String.class));
        // A missing key and a value of the wrong type both raise ParsingException.
        assertThrows(ParsingException.class, () -> getValueAtPath("a.c", json));
        assertThrows(ParsingException.class, () -> getInstanceOf(json, "a.n", String.class));
        // Only the object entry of [{},3] is kept.
        assertEquals(1, streamToList(json.getArray("l")).size());
        List<Image> images = new ArrayList<>(getThumbnailImages("h", json));
        images.addAll(getAvatarImages("h", json));
        images.addAll(getAvatarImages("h", parseJsonObject("{'avatar':{'path':'/s','width':9}}")));
        String text = "";
        // Each image adds url, width and level. Traced: "h/t-13" is url h/t, width -1, level 3;
        // "h/144" is the first avatar, url h/1, width 4, level 4, while the avatar with an empty
        // path and the bare 5 add nothing; "h/s94" shows a single avatar object is read too.
        for (Image image : images) text += image.url + image.width + image.level + ";";
        assertEquals("h/t-13;h/p-12;h/144;h/s94;", text);
        // The element carrying the data-json attribute is parsed; the <p> text is ignored.
        assertEquals(List.of(2), selectJson("<p>{}</p><div data-json='{\"w\":[2]}'>", "data-json").get("w"));
        // With no data-json attribute anywhere, a JsonParserException is thrown.
        assertThrows(json.JsonParserException.class, () -> selectJson("<div json='{}'>", "data-json"));
    }

    @Test
    public void dates() throws Exception {
        assertEquals("2020-01-02T03:04:05Z", parseDateTime("2020-01-02T03:04:05Z").toString());
        assertThrows(ParsingException.class, () -> parseDateTime("soon"));
        // An unknown locale gives null; for English with no country the parser wraps the
        // extractor's English pattern singleton.
        assertNull(getTimeAgoParser(new localization.Localization("xx", "YY")));
        var en = org.schabi.newpipe.extractor.timeago.patterns.en.getInstance();
        assertSame(en, getTimeAgoParser(new localization.Localization("en", "")).patternsHolder);
    }

    @Test
    public void numbersAndBytes() {
        // Null for empty, non-numeric and too-large input: 99999999999 exceeds Integer.MAX_VALUE,
        // 2147483647.
        assertEquals(Arrays.asList(-12, null, null, null), Arrays.asList(parseIntOrNull("-12"), parseIntOrNull(""), parseIntOrNull("x"), parseIntOrNull("99999999999")));
        // toIntClamped caps 2^40 at Integer.MAX_VALUE; fromByteArray reads big-endian, so
        // {0,0,1,2} is 1*256+2=258.
        assertEquals(List.of(Integer.MAX_VALUE, 5, 258), List.of(toIntClamped(1L << 40), toIntExact(5), fromByteArray(new byte[]{0, 0, 1, 2})));
        // Unlike clamping, toIntExact rejects 2^32 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> toIntExact(1L << 32));
        assertThrows(IllegalArgumentException.class, () -> fromByteArray(new byte[2]));
        assertArrayEquals(toIntArray(List.of(4, 5)), toIntArray(asList(4, 5)));
        int[] v = {1, 2, 3};
        // Searching {1,2,3} for 3 gives index 2 with bound 3 but -1 with bound 2, so the index at
        // the bound is excluded.
        assertEquals(List.of(2, -1), List.of(indexOfInRange(v, 3, 3, 0), indexOfInRange(v, 3, 2, 0)));
        byte[] a = {1, 2};
        // cloneBytes returns a new array with equal content and passes null through.
        assertTrue(constantTimeEquals(a, cloneBytes(a)) && a != cloneBytes(a) && cloneBytes(null) == null);
        assertFalse(constantTimeEquals(a, new byte[]{1, 3}) || constantTimeEquals(null, a));
    }

    @Test
    public void errors() {
        IOException root = new IOException();
        // The chain is followed to its deepest cause.
        assertSame(root, getRootCause(new RuntimeException(new Exception(root))));
        assertThrows(IllegalArgumentException.class, () -> getRootCause(null));
        // A Kotlin Result failure is unwrapped and its own exception rethrown, while a plain value
        // returns normally.
        assertSame(root, assertThrows(IOException.class, () -> throwAsUnchecked(kotlin.ResultKt.createFailure(root))));
        throwAsUnchecked("value");
    }

    @Test
    public void themesAndDrawables() {
        var context = new ContextThemeWrapper(app, android.R.style.Theme_Material_NoActionBar);
        int unset = android.R.attr.layout_width;
        // windowNoTitle is set by the NoActionBar theme; layout_width is not a theme attribute, so
        // the given default true comes back.
        assertTrue(resolveBooleanAttr(context, android.R.attr.windowNoTitle, false) && resolveBooleanAttr(context, unset, true));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> getRequiredThemeAttr(context, unset, "Chip")).getMessage().startsWith("Chip requires"));
        assertEquals(Color.WHITE, getColorStateList(getDrawable(context, android.R.color.white)).getDefaultColor());
        var drawable = new ColorDrawable();
        // tintDrawable returns its argument, since the DrawableCompat.wrap here returns the
        // drawable it gets.
        assertSame(drawable, tintDrawable(drawable, ColorStateList.valueOf(Color.BLUE), PorterDuff.Mode.SRC_IN));
        var group = new android.widget.FrameLayout(app);
        suppressLayoutCompat(group, true);
        assertTrue(group.isLayoutSuppressed());
    }

    @Test
    public void fonts() throws Exception {
        FontInfo[] all = {new FontInfo(), new FontInfo()};
        all[0].weight = 700;
        // Font bytes come from a helper of another test and are written to the cache as a font
        // file.
        byte[] bytes = androidx.activity.PostedTaskTest.font("Emji");
        var file = new File(app.getCacheDir(), "f.ttf");
        java.nio.file.Files.write(file.toPath(), bytes);
        all[0].source = Uri.fromFile(file);
        all[1].weight = 400;
        all[1].italic = true;
        // Returns the same bytes for any resource id.
        Resources fonts = new Resources(app.getAssets(), null, null) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(bytes);
            }
        };
        assertNotNull(impl.createFromResourcesFontFile(app, fonts, 1, "f.ttf", 0));
        // Bold picks the weight-700 font, italic the italic one.
        assertTrue(impl.findBestFont(all, Typeface.BOLD) == all[0] && impl.findBestFont(all, Typeface.ITALIC) == all[1]);
        assertNotNull(impl.createFromFontInfo(app, all, Typeface.BOLD));
        // No file with the .font prefix is left in the cache after both fonts are created.
        assertEquals(0, app.getCacheDir().list((dir, name) -> name.startsWith(".font")).length);
    }

    @Test
    public void mediaAndDevice() {
        assertTrue(isMediaStoreUri(Uri.parse("content://media/1")));
        var player = new player.PlayerImpl();
        assertEquals("p", createMetricsSession(app, player, true, "p").name);
        createMetricsSession(app, player, false, "q");
        // After both calls the player's analytics collector holds one listener.
        assertEquals(1, player.analyticsCollector.listeners.size());
        var options = countRecentSamples(new trackselection.TrackSelection() {
            public int length() {
                return 3;
            }

            public boolean isTrackExcluded(int index, long nowMs) {
                return index != 1;
            }
        });
        // Three tracks with only index 1 allowed gives 3 tracks and 2 excluded, printed as "32".
        assertEquals("32", "" + options.numberOfTracks + options.numberOfExcludedTracks);
        assertEquals(1, getLibcArch());
        assertTrue(isCpuAbi(Build.CPU_ABI) && !isCpuAbi("none"));
    }

    @Test
    public void theRest() {
        CompactBuilder empty = new CompactBuilder(), full = new CompactBuilder();
        empty.pending = 1;
        // Freezing fails while a value is pending.
        assertThrows(IllegalStateException.class, () -> freeze(empty));
        empty.pending = null;
        full.size = 2;
        // Traced: with nothing pending, an empty builder freezes to the shared EMPTY and is marked
        // frozen, while a builder of size 2 freezes to itself.
        assertTrue(freeze(empty) == CompactBuilder.EMPTY && freeze(full) == full && empty.frozen);
        Logger root = Logger.getLogger("");
        var handler = new ConsoleHandler();
        replaceLogHandlers(handler, null);
        // Afterwards the root logger has only the given handler.
        assertArrayEquals(new Object[]{handler}, root.getHandlers());
    }
}
