/*
 * A grab bag of static helpers: device ABI detection, theme attribute lookup, byte and integer
 * conversions, cache directory and file I/O helpers, JSON path lookup, and image list building
 * from JSON. The class is also an abstract base. Its get, getWithHeaders and
 * postWithContentTypeJson fill a RequestBuilder and hand the built Request to the subclass's
 * execute. Its font methods copy font data to a temporary file before loading a Typeface. Shared
 * static state is limited to archType, cached by getLibcArch, and suppressLayoutSupported, which
 * suppressLayoutCompat clears after its first NoSuchMethodError.
 */
package app.platform.util;

import utils.EmptyChecks;
import utils.ItemFilter;
import utils.ItemMapper;

import com.fongmi.android.tv.App;

import kotlin.Result.Failure;

import player.PlayerImpl;

import loadpolicy.FallbackOptions;

import downloader.Response;

import trackselection.TrackSelection;

import mappers.ImageMapper;

import logging.PlayerLog;

import resources.DrawableManager;

import shell.ShellRunner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Property;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.CalculateSlide;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.LogManager;

import analytics.MediaMetricsListener;
import analytics.PlayerId;

import ui.BaseActivity;

import crypto.Hashing;

import text.Strings;

import primitives.AsciiDigits;
import primitives.IntArrayList;

import json.JsonArray;
import json.JsonObject;
import json.JsonParserException;

import images.Image;

import timeago.TimeAgoParser;

import localization.Localization;

import patterns.PatternsHolder;

import exceptions.DownloadException;
import exceptions.ParsingException;

import collect.CompactBuilder;

import document.Document;

import parser.DocumentParser;

import query.Query;

import querytext.QueryReader;

import jsonparser.JsonParser;

import request.Request;

import builders.RequestBuilder;

import fonts.FontInfo;

import fontmatch.FontMatcher;

import store.Store;

import tint.DrawableTint;

import fontfamily.FontFamilyEntry;

import managers.Manager;

import futures.FutureBase;
import futures.FutureListener;
import futures.FutureWaiter;

import counting.Countable;

import binding.ActivityBinding;

/**
 * 通用平台工具类
 */
public abstract class PlatformUtils implements CalculateSlide {


    public static final   int INDEX_ZERO                 = 0; // 索引0
    /**
     * Starts at 1 and is overwritten only by getLibcArch when it recognises the ELF machine code,
     * so an unreadable or unknown libc leaves the previous value in place.
     */
    public static      int          archType = 1;              // libc 架构
    /**
     * Cleared for good once a pre-Q device throws NoSuchMethodError, so later calls skip the
     * suppressLayout attempt entirely.
     */
    public static boolean suppressLayoutSupported = true;

    public PlatformUtils() {
        new ConcurrentHashMap<>();
    }

    public PlatformUtils(int i) {}

    /**
     * On N and above this takes the first entry of the configuration's LocaleList; older releases
     * only expose the single locale field.
     */
    public static Locale getLocaleCompat(Configuration configuration) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return locale;
    }
    /**
     * Synchronized because every call may write the shared static archType; the method returns
     * that field rather than a local, so callers see the cached value when the read fails.
     */
    public static synchronized int getLibcArch() {
        // Twenty bytes are enough to reach offsets 18 and 19, where the ELF header stores
        // e_machine.
        byte[] head = new byte[20];
        File file = new File(Environment.getRootDirectory(), "lib/libc.so");
        // Without read access there is nothing to inspect, so the last known archType (initially
        // 1) is returned.
        if (!file.canRead()) {
            return archType;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.readFully(head);
            // ELF 头中的 e_machine 字段（小端）
            int machine = (((head[19] & 0xff) << 8) | (head[18] & 0xff));
            // Machine codes 3, 8, 40 and 183 each set a distinct archType; any other code is only
            // logged, so archType keeps its prior value.
            if (machine == 3) {
                archType = 3;
            } else if (machine == 8) {
                archType = 4;
            } else if (machine == 40) {
                archType = 2;
            } else if (machine != 183) {
                Log.e("NativeBitmapFactory", "libc.so is unknown arch: " + Integer.toHexString(machine));
            } else {
                archType = 5;
            }
            try {
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (IOException e4) {
            e4.printStackTrace();
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            // Any other Throwable is rethrown after the file is closed, unlike the two IOException
            // branches, which swallow the error and fall through to return archType.
            throw th;
        }
        return archType;
    }
    public static boolean isCpuAbi(String abi) {
        // The primary ABI is checked first, case-insensitively; the secondary ABI is read only
        // when the primary is empty or different.
        boolean check = TextUtils.isEmpty(Build.CPU_ABI);
        if (!check && Build.CPU_ABI.equalsIgnoreCase(abi)) return true;
        String cpu_abi2 = null;
        try {
            // CPU_ABI2 is read reflectively, and any failure to find or read it is ignored,
            // leaving cpu_abi2 null so the method answers false.
            Field f = Build.class.getDeclaredField("CPU_ABI2");
            if (f != null) {
                Object o = f.get(null);
                if (o instanceof String) {
                    cpu_abi2 = (String) o;
                }
            }
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(cpu_abi2)) return false;
        return cpu_abi2.equalsIgnoreCase(abi);
    }
    public static boolean resolveBooleanAttr(Context context, int attr, boolean defaultValue) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, attr);
        // Only a boolean-typed attribute counts; an attribute that resolves to another type, such
        // as an integer or a reference, yields defaultValue just like an unresolved one.
        return (resolveThemeAttribute != null && resolveThemeAttribute.type == TypedValue.TYPE_INT_BOOLEAN) ? resolveThemeAttribute.data != 0 : defaultValue;
    }
    /**
     * Unlike resolveThemeAttribute, a missing attribute is treated as a theme setup error and
     * reported with the attribute's resource name.
     */
    public static TypedValue getRequiredThemeAttr(Context context, int attributeResId, String attributeName) {
        TypedValue value = resolveThemeAttribute(context, attributeResId);
        if (value == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            attributeName, context.getResources().getResourceName(attributeResId)));
        }
        return value;
    }
    public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
        TypedValue tv = new TypedValue();
        // The true argument follows references, so an attribute pointing at another attribute or
        // resource comes back as its final value.
        if (!context.getTheme().resolveAttribute(attributeResId, tv, true)) {
            return null;
        }
        return tv;
    }
    public static List singletonListOf(Object o) {
        return Collections.singletonList(o);
    }

    /**
     * Every existing handler on the root logger is removed first. Calling with no arguments, or
     * only nulls, therefore leaves the root logger with no handlers at all.
     */
    public static void replaceLogHandlers(java.util.logging.Handler... loggingHandlers) {
        java.util.logging.Logger rootLogger = LogManager.getLogManager().getLogger("");
        java.util.logging.Handler[] handlers = rootLogger.getHandlers();
        for (java.util.logging.Handler handler : handlers) {
            rootLogger.removeHandler(handler);
        }
        for (java.util.logging.Handler handler2 : loggingHandlers) {
            if (handler2 != null) {
                LogManager.getLogManager().getLogger("").addHandler(handler2);
            }
        }
    }

    /**
     * Saturates instead of wrapping: 3_000_000_000L returns Integer.MAX_VALUE, whereas a plain
     * cast would give -1_294_967_296.
     */
    public static int toIntClamped(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Returns normally for any value that is not a Kotlin Result failure; for a failure it
     * rethrows the wrapped exception without wrapping it, even when it is checked.
     */
    public static final void throwAsUnchecked(final Object obj) {
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).exception);
        }
    }

    /**
     * Walks getCause until it returns null and hands back the last non-null throwable; for an
     * exception with no cause, that is the argument itself.
     */
    public static Throwable getRootCause(Throwable th) throws IllegalArgumentException {
        if (th == null) {
            throw new IllegalArgumentException("Cannot unwrap null throwable");
        }
        Throwable rootCause = th;
        while (th != null) {
            Throwable cause = th.getCause();
            rootCause = th;
            th = cause;
        }
        return rootCause;
    }
    /**
     * A null a always gives false; identical references short-circuit to true. Otherwise every
     * byte of b is visited no matter where the first difference lies, so the time taken does not
     * reveal the position of a mismatch.
     */
    public static boolean constantTimeEquals(byte[] a, byte[] b) {
        boolean r = false;
        if (a != null) {
            if (a == b) return true;

            int i, len = a.length < b.length ? a.length : b.length;

            // Any length difference makes this nonzero, so {1,2} against {1,2,3} already fails
            // here before the bytes are compared.
            int nonEqual = a.length ^ b.length; // Check lengths, but in constant time.

            // Check all bytes up to length of shortest string.
            for (i = 0; i != len; i++) {
                nonEqual |= (a[i] ^ b[i]);
            }

            // If a is shorter than b, check rest of b for spurious content.
            for (; i < b.length; i++) {
                // Check rest of b
                byte bVal = b[i];
                // A byte XORed with its own complement is always 0xFF, so any extra byte in b
                // forces nonEqual nonzero while still costing one step per byte.
                nonEqual |= (bVal ^ (~bVal));
            }
            if (nonEqual == 0) r = true;
        }
        return r;
    }
    /**
     * A null input gives null rather than throwing; otherwise the result is a new array with the
     * same contents.
     */
    public static byte[] cloneBytes(byte[] b) {
        return b == null ? null : b.clone();
    }

    /**
     * 过滤并转换 JSON 数组中的元素
     */
    public static List streamToList(JsonArray arrayNode) {
        // Elements are first kept or dropped by the ItemFilter, then transformed by the
        // ItemMapper, and the result is collected into a new list.
        return (List) arrayNode.stream()
                .filter(new ItemFilter(0))
                .map(new ItemMapper(0))
                .collect(Collectors.toList());
    }
    public static boolean isMediaStoreUri(final Uri uri) {
        // Both checks are exact and case-sensitive: the scheme must be "content" and the authority
        // "media"; a null uri gives false.
        return uri != null && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }
    public static PlayerId createMetricsSession(
            Context context,
            PlayerImpl playerImpl,
            boolean enabled,
            String assetId) {
        MediaMetricsManager metricsManager =
                (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        MediaMetricsListener metricsSession;
        // A missing metrics service leaves no session to attach, which the next branch turns into
        // a PlayerId with the "none" session id.
        if (metricsManager == null) {
            metricsSession = null;
        } else {
            metricsSession = new MediaMetricsListener(context, metricsManager.createPlaybackSession());
        }
        if (metricsSession == null) {
            PlayerLog.w("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new PlayerId(LogSessionId.LOG_SESSION_ID_NONE, assetId);
        }
        // The session is created whether or not enabled is set. Only when enabled is the listener
        // added to the player's analytics listeners, so that it receives playback events.
        if (enabled) {
            playerImpl.analyticsCollector.listeners.add(metricsSession);
        }
        return new PlayerId(metricsSession.playbackSession.getSessionId(), assetId);
    }


    public static int[] toIntArray(Collection integerCollection) {
        // Fast path for the class's own IntArrayList: copying its backing array between start and
        // end avoids boxing each element.
        if (integerCollection instanceof IntArrayList) {
            IntArrayList list = (IntArrayList) integerCollection;
            int start = list.start;
            int end = list.end;
            return Arrays.copyOfRange(list.array, start, end);
        }
        Object[] objects = integerCollection.toArray();
        int[] array = new int[objects.length];
        // Any other collection must hold Number elements; intValue truncates, so a Long
        // 4_294_967_297 becomes 1.
        for (int i = 0; i < array.length; i++) array[i] = ((Number) objects[i]).intValue();
        return array;
    }
    /**
     * Scans from index up to end, exclusive. For example, array {5,7,7}, target 7, end 3 and index
     * 2 returns 2; index equal to end, or no match, returns -1.
     */
    public static int indexOfInRange(int[] array, int target, int end, int index) {
        for (; index < end; ++index) {
            if (array[index] == target) return index;
        }
        return -1;
    }
    public static int toIntExact(long value) {
        // The cast keeps the low 32 bits. For 2_147_483_648L it yields -2_147_483_648, which
        // differs from value, so the check throws IllegalArgumentException.
        int i = (int) value;
        com.google.common.base.Preconditions.checkArgument(i == value, "Out of range: %s", value);
        return i;
    }
    /**
     * Returns null instead of throwing for empty input, a lone "-", any non-digit, a leading '+',
     * or a value outside int range; str itself must not be null.
     */
    public static Integer parseIntOrNull(String str) {
        Long result = null;
        if (!str.isEmpty()) {
            // Only one leading minus is recognised; start marks where the digits begin.
            int start = str.charAt(0) == '-' ? 1 : 0;
            if (start != str.length()) {
                int index = start + 1;
                char first = str.charAt(start);
                // Characters at or above 0x80 are never digits; below that, a table entry in 0..9
                // is taken as that character's digit value.
                byte digit = first < '\u0080' ? AsciiDigits.digits[first] : -1;
                if (digit >= 0 && digit < 10) {
                    // 以负数累加，避免 Long.MIN_VALUE 溢出
                    long accum = -digit;
                    // Stops before accum * 10 could go below Long.MIN_VALUE, so overflow ends
                    // parsing rather than wrapping.
                    long cap = Long.MIN_VALUE / 10;
                    while (true) {
                        if (index >= str.length()) {
                            // Tracing "-12": accum goes -1 then -12, and start is 1, so result is
                            // -12. Tracing "12" gives the same accum, negated to 12.
                            if (start != 0) {
                                result = accum;
                            } else if (accum != Long.MIN_VALUE) {
                                result = -accum;
                            }
                            break;
                        }
                        char c = str.charAt(index);
                        index++;
                        byte next = c < '\u0080' ? AsciiDigits.digits[c] : -1;
                        if (next < 0 || next >= 10 || accum < cap) {
                            break;
                        }
                        long scaled = accum * 10;
                        // Checks that subtracting next would not pass Long.MIN_VALUE, testing
                        // before the subtraction happens.
                        if (scaled < next + Long.MIN_VALUE) {
                            break;
                        }
                        accum = scaled - next;
                    }
                }
            }
        }
        // The long result is accepted only when it fits in an int: "2147483648" parses as a long
        // but returns null.
        return result != null && result.longValue() == result.intValue() ? Integer.valueOf(result.intValue()) : null;
    }

    public static void writeBytes(File file, byte[] bytes) {
        // ensureExecutable creates the file and opens its permissions before the stream is opened;
        // any exception is printed and otherwise swallowed, so callers get no failure signal.
        try (FileOutputStream fileOutputStream = new FileOutputStream(PlatformUtils.ensureExecutable(file))) {
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single transport hook: get, getWithHeaders and postWithContentTypeJson all build a
     * Request and delegate here.
     */
    public abstract Response execute(Request request) throws DownloadException, IOException;

    public static FallbackOptions countRecentSamples(final TrackSelection trackSelection) {
        int excludedCount = 0;
        // One timestamp is taken so every track is tested against the same instant. With 4 tracks
        // of which 1 is excluded, the result is FallbackOptions(1, 0, 4, 1).
        final long currentTimeMs = SystemClock.elapsedRealtime();
        final int trackCount = trackSelection.length();
        for (int i = 0; i < trackCount; i++) {
            if (trackSelection.isTrackExcluded(i, currentTimeMs)) {
                excludedCount++;
            }
        }
        return new FallbackOptions(
                1,
                0,
                trackCount,
                excludedCount);
    }

    public abstract void attach(Manager manager);

    public static File getJarFile(String name) {
        // The file name is the hash of name plus ".jar", so equal names always map to the same
        // cached file in the jar directory.
        return new File(getJarDir(), Hashing.hash(name).concat(".jar"));
    }

    public static File getThunderDir(String name) {
        // Built under getThunderCacheDir rather than getCacheDir, so the location follows the
        // stored "thunder_cache_dir" setting.
        String path = Strings.appendAndBuild(new StringBuilder().append(getThunderCacheDir()),
                File.separator, "thunder");
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File child = new File(dir, name);
        if (!child.exists()) {
            child.mkdirs();
        }
        return child;
    }

    public static ColorStateList getColorStateList(Drawable drawable) {
        // A plain colour becomes a single-colour list; on Q and above a ColorStateListDrawable
        // returns its own list, and any other drawable gives null.
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static List getThumbnailImages(String baseUrl, JsonObject json) {
        // At most two images, thumbnail first, then preview; each is added only when its path is
        // non-empty, and the returned list cannot be modified.
        ArrayList list = new ArrayList<>(2);
        String thumbnailPath = json.getString("thumbnailPath", null);
        if (!EmptyChecks.isEmptyString(thumbnailPath)) {
            list.add(new Image(Strings.concat(baseUrl, thumbnailPath), -1, -1, 3));
        }
        String previewPath = json.getString("previewPath", null);
        if (!EmptyChecks.isEmptyString(previewPath)) {
            list.add(new Image(Strings.concat(baseUrl, previewPath), -1, -1, 2));
        }
        return Collections.unmodifiableList(list);
    }

    public static File getJsFile(String name) {
        String path = Strings.appendAndBuild(new StringBuilder().append(getCacheDir()),
                File.separator, "js");
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    public static List getAvatarImages(String baseUrl, JsonObject json) {
        JsonArray avatars = json.getArray("avatars");
        List list;
        // A non-empty "avatars" array takes priority; only when it is empty is the single "avatar"
        // object consulted, and its width is read with a -1 default.
        if (!EmptyChecks.isEmptyArray(avatars)) {
            list = (List) avatars.stream().filter(new ItemFilter(11))
                    .map(new ItemMapper(20)).filter(new ItemFilter(10))
                    .map(new ImageMapper(baseUrl, 1)).collect(Collectors.toUnmodifiableList());
        } else {
            JsonObject avatar = json.getObject("avatar");
            String path = avatar.getString("path", null);
            if (!EmptyChecks.isEmptyString(path)) {
                Object[] images = {new Image(Strings.concat(baseUrl, path), -1, avatar.getInt("width", -1), 4)};
                ArrayList single = new ArrayList<>(1);
                Object image = images[0];
                Objects.requireNonNull(image);
                single.add(image);
                list = Collections.unmodifiableList(single);
            } else {
                // Neither source produced a path, so callers get an empty list rather than null.
                list = Collections.emptyList();
            }
        }
        return list;
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static TimeAgoParser getTimeAgoParser(Localization localization) {
        String languageCode = localization.languageCode;
        String countryCode = localization.getCountryCode();
        // The class name is the language code, plus "_" and the country code when there is one:
        // "en" with "GB" gives "en_GB", and "en" alone gives "en".
        String className = Strings.concat(languageCode,
                countryCode != null && !countryCode.isEmpty() ? "_".concat(countryCode) : "");
        PatternsHolder holder;
        try {
            holder = (PatternsHolder) Class.forName("org.schabi.newpipe.extractor.timeago.patterns."
                    + className).getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (ClassNotFoundException e) {
            holder = null;
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            holder = null;
        }
        if (holder == null) {
            return null;
        }
        return new TimeAgoParser(holder);
    }

    public static String readString(InputStream stream) {
        // The stream is listed as a resource so it is closed along with the buffer, even on
        // failure; ownership passes to this method.
        try (stream; ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            // All bytes are decoded at once, so a multi-byte UTF-8 character split across two
            // 8192-byte reads still decodes correctly.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // A read error yields an empty string, which callers cannot tell apart from an empty
            // stream.
            return "";
        }
    }

    public static OffsetDateTime parseDateTime(String text) throws ParsingException {
        try {
            // Instant.parse requires an ISO-8601 instant in UTC with a trailing Z; the result
            // carries a zero offset.
            return OffsetDateTime.ofInstant(Instant.parse(text), ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            throw new ParsingException(Strings.concat3("Could not parse date: \"", text, "\""), e);
        }
    }

    public static File getCacheDir() {
        return App.get().getCacheDir();
    }

    /**
     * Fails if the builder still has a pending entry. An empty builder is swapped for the shared
     * EMPTY instance, so callers must use the returned value rather than the argument.
     */
    public static CompactBuilder freeze(CompactBuilder builder) {
        if (builder.pending != null) {
            throw new IllegalStateException();
        }
        builder.compact();
        builder.frozen = true;
        return builder.size <= 0 ? CompactBuilder.EMPTY : builder;
    }

    public static File resolveFile(String path) {
        File file = new File(path.replace("file:/", ""));
        File external = new File(path.replace("file:/", getExternalStoragePath()));
        // Preference order: the external storage copy, then the path with the prefix removed, then
        // the original string untouched.
        if (external.exists()) {
            file = external;
        } else if (!file.exists()) {
            file = new File(path);
        }
        return file;
    }

    public static File getEpgFile(String name) {
        String path = Strings.appendAndBuild(new StringBuilder().append(getCacheDir()),
                File.separator, "epg");
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    public static void deleteRecursively(File file) {
        if (file == null) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty directory; listFiles
        // turns an unreadable directory into an empty list.
        if (file.isDirectory()) {
            for (File child : (List<File>) listFiles(file)) {
                deleteRecursively(child);
            }
        }
        // Only successful deletions are logged; a failed delete is silent.
        if (file.delete()) {
            Log.d("PlatformUtils", "Deleted:" + file.getAbsolutePath());
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    public static File getPyDir() {
        File dir = new File(Strings.appendAndBuild(new StringBuilder()
                .append(getCacheDir()), File.separator, "py"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static List asList(int... values) {
        // No values gives the shared empty list; otherwise the list views the caller's array
        // directly over its full range.
        if (values.length == 0) {
            return Collections.emptyList();
        }
        return new IntArrayList(0, values.length, values);
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        // Without a tint list, mutate is called only below M, so the drawable's state stops being
        // shared with others loaded from the same resource there; it is then returned unchanged.
        boolean mutateOnOldApi = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if (drawable == null) {
            drawable = null;
        } else if (tintList != null) {
            // The drawable is wrapped and then mutated so that setting a tint mode on it does not
            // change other drawables that share the same constant state.
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
            if (tintMode != null) {
                DrawableTint.setTintMode(drawable, tintMode);
            }
        } else if (mutateOnOldApi) {
            drawable.mutate();
        }
        return drawable;
    }

    public static File getJarDir() {
        File dir = new File(Strings.appendAndBuild(new StringBuilder()
                .append(getCacheDir()), File.separator, "jar"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String readFile(File file) {
        try {
            // Any exception, including a missing file, yields an empty string; readString then
            // closes the stream it is given.
            return readString(new FileInputStream(file));
        } catch (Exception e) {
            return "";
        }
    }

    public static File getCacheFile(String name) {
        return new File(getCacheDir(), name);
    }

    public static File getTvDir() {
        File dir = new File(Strings.appendAndBuild(new StringBuilder()
                .append(Environment.getExternalStorageDirectory()), File.separator, "TV"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Fails with ParsingException when the path is missing, since getValueAtPath throws, and also
     * when the value exists but is not of the requested type.
     */
    public static Object getInstanceOf(JsonObject json, String path, Class type) throws ParsingException {
        Object value = getValueAtPath(path, json);
        if (!type.isInstance(value)) {
            throw new ParsingException("Wrong data type at path ".concat(path));
        }
        return type.cast(value);
    }

    public static File getJpaDir() {
        File dir = new File(Strings.appendAndBuild(new StringBuilder()
                .append(getThunderCacheDir()), File.separator, "jpa"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static List listFiles(File file) {
        File[] files = file.listFiles();
        // File.listFiles returns null when the file is not a directory or cannot be read; this
        // maps that case to an empty list.
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    public static File getThunderCacheDir() {
        File cacheDir = App.get().getCacheDir();
        // The stored path defaults to the app cache directory; a configured path that no longer
        // exists also falls back to the cache directory.
        String path = Store.getString("thunder_cache_dir", cacheDir.getAbsolutePath());
        if (path.equals(cacheDir.getAbsolutePath())) {
            return cacheDir;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            return cacheDir;
        }
        return dir;
    }

    public static ActivityBinding bindActivity(BaseActivity activity) {
        ActivityBinding binding = new ActivityBinding(21, false);
        binding.activity = activity;
        return binding;
    }

    public static int fromByteArray(byte[] bytes) {
        if (bytes.length < Integer.BYTES) {
            String message = com.google.common.base.Strings.lenientFormat("array too small: %s < %s", bytes.length, Integer.BYTES);
            throw new IllegalArgumentException(message);
        }
        // Big-endian: the first four bytes {0x01,0x02,0x03,0x04} give 0x01020304. bytes[0] needs
        // no mask because shifting it by 24 pushes the sign-extended bits out.
        return bytes[3] & 0xff | ((bytes[2] & 0xff) << 8 | (bytes[0] << 24 | (bytes[1] & 0xff) << 16));
    }

    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        // From Q onward suppressLayout is public. Earlier releases get one attempt, and the flag
        // is cleared on NoSuchMethodError so later calls skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppress);
        } else if (suppressLayoutSupported) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    public static void copyFile(File source, File target) {
        try {
            // writeStream closes the input stream; any failure, including a missing source, is
            // silently ignored.
            writeStream(target, new FileInputStream(source));
        } catch (Exception e) {}
    }

    public static JsonObject selectJson(String source, String query) throws JsonParserException {
        Document document = DocumentParser.parse(source);
        Query.requireNotEmpty(query);
        String trimmed = query.trim();
        // The reader is given the trimmed query, while extract receives the query as passed; the
        // extracted text must parse as a JSON object or the cast fails.
        String json = Query.evaluate(new QueryReader(trimmed, 0, false), document).extract(query);
        return (JsonObject) JsonParser.object().from(json);
    }

    /**
     * Creates the file if it is missing and grants read, write and execute to all users; failures
     * are printed and the file is returned anyway, so callers still try to open it.
     */
    public static File ensureExecutable(File file) {
        try {
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            file.setReadable(true, false);
            file.setWritable(true, false);
            file.setExecutable(true, false);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    public static JsonObject parseJsonObject(String json) throws ParsingException {
        try {
            return (JsonObject) JsonParser.object().from(json);
        } catch (JsonParserException e) {
            throw new ParsingException("Could not parse JSON", e);
        }
    }

    public static Object getValueAtPath(String path, JsonObject json) throws ParsingException {
        // For "a.b.c", objects "a" then "b" are walked, and "c" is read from the last one. A path
        // with no dots reads directly from json.
        List<String> keys = Arrays.asList(path.split("\\."));
        for (String key : keys.subList(0, keys.size() - 1)) {
            json = json.getObject(key);
            if (json == null) {
                break;
            }
        }
        // A missing intermediate object and a missing final value both raise the same "Unable to
        // get" error.
        if (json == null) {
            throw new ParsingException("Unable to get ".concat(path));
        }
        Object value = json.get(keys.get(keys.size() - 1));
        if (value == null) {
            throw new ParsingException("Unable to get ".concat(path));
        }
        return value;
    }

    public static void writeStream(File file, InputStream stream) {
        // Both streams are closed on exit; every exception is swallowed, so a partial write leaves
        // a truncated file with no error.
        try (stream; FileOutputStream out = new FileOutputStream(ensureExecutable(file))) {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {}
    }

    public void setActive(boolean active) {}

    public Typeface createFromInputStream(Context context, InputStream stream) {
        // The font data goes through a temporary file because Typeface is created from a file path
        // here. The finally block deletes the file on every path, including after success.
        File file = Store.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!Store.copyToFile(file, stream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public boolean isSupported() {
        return false;
    }

    public FontInfo findBestFont(FontInfo[] fonts, int style) {
        new FontMatcher(17);
        // Style bit 1 selects bold (weight 700, otherwise 400), and bit 2 selects italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // Weight distance counts double, with one extra point for an italic mismatch. For a
            // bold italic request, (400, italic) scores 600 and (600, upright) scores 201, so the
            // second wins.
            int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == italic ? 0 : 1);
            // The strict comparison keeps the earlier font on ties; an empty array returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public float getHere(View view) {
        // The slide transition measures and animates along the vertical translation, matching
        // getProperty.
        return view.getTranslationY();
    }

    public void reset() {}

    public void setEnabled(boolean enabled) {}

    public void release() {}

    public Response get(String url) throws DownloadException, IOException {
        // Uses the shell-wide localization when set and Localization.DEFAULT otherwise, with no
        // extra headers.
        Localization localization = ShellRunner.localization;
        return getWithHeaders(url, null,
                localization == null ? Localization.DEFAULT : localization);
    }

    public Response postWithContentTypeJson(String url, Map headers, byte[] dataToSend,
            Localization localization) throws DownloadException, IOException {
        HashMap allHeaders = new HashMap<>();
        if (headers != null) {
            allHeaders.putAll(headers);
        }
        // Added after the caller's headers, so this replaces a caller entry with exactly the key
        // "Content-Type"; header values are lists of strings.
        allHeaders.put("Content-Type", Collections.singletonList("application/json"));
        RequestBuilder builder = new RequestBuilder(2);
        builder.httpMethod = "POST";
        builder.url = url;
        builder.dataToSend = dataToSend;
        LinkedHashMap builderHeaders = (LinkedHashMap) builder.headers;
        // The builder's headers are cleared and refilled, so only the merged set is sent.
        builderHeaders.clear();
        builderHeaders.putAll(allHeaders);
        builder.localization = localization;
        return execute(new Request(builder));
    }

    public Response getWithHeaders(String url, Map headers, Localization localization)
            throws DownloadException, IOException {
        RequestBuilder builder = new RequestBuilder(2);
        builder.httpMethod = "GET";
        builder.url = url;
        LinkedHashMap builderHeaders = (LinkedHashMap) builder.headers;
        // Only the caller's headers are sent; a null map means none.
        builderHeaders.clear();
        if (headers != null) {
            builderHeaders.putAll(headers);
        }
        builder.localization = localization;
        return execute(new Request(builder));
    }

    @Override
    public Property getProperty() {
        return View.TRANSLATION_Y;
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        File file = Store.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // The resource is copied to the temporary file by id, and any RuntimeException while
            // loading gives null; the file is always deleted.
            if (!Store.copyResourceToFile(file, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract void onError(Throwable throwable);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);

    public abstract boolean casListeners(FutureBase future, FutureListener expect, FutureListener update);

    public abstract void putNext(FutureWaiter waiter, FutureWaiter next);

    public abstract void putThread(FutureWaiter waiter, Thread thread);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    public abstract int count(Countable item);

    public abstract boolean casWaiters(FutureBase future, FutureWaiter expect, FutureWaiter update);

    // 绕过编译期受检异常检查直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the compiler does not require checked
        // exceptions to be declared. The method never returns, and its RuntimeException return
        // type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
