/*
 * Platform hooks backed by Android and OkHttp: runs HTTP requests synchronously, loads typefaces
 * from content URIs, logs errors, and swaps future and counter fields. The compare-and-set methods
 * lock on the target object instead of using atomics, so they only exclude other writers that take
 * the same lock.
 */
package app.platform.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import counting.Countable;
import downloader.Response;
import fontfamily.FontFamilyEntry;
import fonts.FontInfo;
import futures.FutureBase;
import futures.FutureListener;
import futures.FutureWaiter;
import managers.Manager;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import request.Request;

public class AppPlatformUtils extends PlatformUtils {
    /**
     * One client for all instances, so its connection pool and threads are reused across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();
    public Manager manager;

    @Override
    public Response execute(Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url);
        // A List value adds one header line per element, any other value one line; each goes
        // through String.valueOf, so a null becomes the text null. Example: Cookie mapped to [a,
        // b] sends two Cookie headers.
        for (Map.Entry<String, Object> header : request.headers.entrySet()) {
            Object values = header.getValue();
            for (Object value : values instanceof List ? (List<?>) values : Collections.singletonList(values)) {
                builder.addHeader(header.getKey(), String.valueOf(value));
            }
        }
        // Derived only when the caller set no Accept-Language: language en with country US gives
        // en-US, and a null or empty country gives just en.
        if (request.localization != null && request.headers.get("Accept-Language") == null) {
            String country = request.localization.getCountryCode();
            builder.header("Accept-Language",
                    request.localization.languageCode + (country == null || country.isEmpty() ? "" : "-" + country));
        }
        // A null media type sends the bytes without a Content-Type; OkHttp throws here if GET or
        // HEAD carry data or POST has none.
        RequestBody body = request.dataToSend == null ? null : RequestBody.create(request.dataToSend, null);
        builder.method(request.httpMethod, body);
        // The response is closed after its body is read fully into a string; the URL reported is
        // the final one after any redirects.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            return new Response(response.code(), response.headers().toMultimap(), response.body().string(),
                    response.request().url().toString());
        }
    }

    @Override
    public void attach(Manager manager) {
        this.manager = manager;
    }

    @Override
    public Typeface createFromFontFamily(Context context, FontFamilyEntry entry, Resources resources, int style) {
        // Ignores the resources argument and uses only the entry's font list.
        return createFromFontInfo(context, entry.fonts, style);
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("PlatformUtils", "error", throwable);
    }

    @Override
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // No matching font gives null, and so does an IOException while opening or reading the
        // stream.
        FontInfo font = findBestFont(fonts, style);
        if (font == null) return null;
        // The stream closes when this block ends, so createFromInputStream must finish reading it
        // first.
        try (InputStream stream = context.getContentResolver().openInputStream(font.source)) {
            return createFromInputStream(context, stream);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean casListeners(FutureBase future, FutureListener expect, FutureListener update) {
        // Locking on the future makes the check and the write one step; the comparison is by
        // reference, not equals.
        synchronized (future) {
            if (future.listeners != expect) return false;
            future.listeners = update;
            return true;
        }
    }

    @Override
    public void putNext(FutureWaiter waiter, FutureWaiter next) {
        // Plain field writes, unlike the compare-and-set methods, with no lock.
        waiter.next = next;
    }

    @Override
    public void putThread(FutureWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public boolean casValue(FutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) return false;
            future.value = update;
            return true;
        }
    }

    // Takes one from what remains and returns the rest.
    @Override
    public int count(Countable item) {
        // Example: remaining 3 becomes 2 and 2 is returned; a result of 0 means the last one was
        // taken.
        synchronized (item) {
            return --item.remaining;
        }
    }

    @Override
    public boolean casWaiters(FutureBase future, FutureWaiter expect, FutureWaiter update) {
        // Same lock-and-compare pattern as casListeners, applied to the waiters field.
        synchronized (future) {
            if (future.waiters != expect) return false;
            future.waiters = update;
            return true;
        }
    }
}
