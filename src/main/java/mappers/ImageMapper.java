/*
 * Maps a JSON object to an Image whose URL is baseUrl followed by the object's path, with width
 * from its width key, height -1 and level 4. A missing or non-string path makes getString return
 * null, which concatenation turns into the text null. ItemFilter with kind 10 rejects such
 * objects.
 */
package mappers;

import java.util.function.Function;

import images.Image;
import json.JsonObject;

public class ImageMapper implements Function<Object, Object> {
    private final String baseUrl;

    public ImageMapper(String baseUrl, int kind) {
        this.baseUrl = baseUrl;
    }

    @Override
    public Object apply(Object o) {
        JsonObject avatar = (JsonObject) o;
        return new Image(baseUrl + avatar.getString("path", null), -1, avatar.getInt("width", -1), 4);
    }
}
