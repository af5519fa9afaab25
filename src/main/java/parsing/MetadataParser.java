/*
 * Locates a font's Emji data inside its meta table by reading absolute offsets from a ByteBuffer
 * in sfnt layout. The table directory is scanned for the meta record, whose offset leads to the
 * map list, and the matching map's offset and length become a slice. Absolute reads leave the
 * caller's position and limit untouched.
 */
package parsing;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MetadataParser {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"

    // Finds the meta table in the font's table directory and returns the data of its Emji map.
    public static ByteBuffer parse(ByteBuffer buffer) throws IOException {
        // The table count is an unsigned 16-bit value at offset 4; the mask keeps counts above
        // 32767 from turning negative.
        int tables = buffer.getShort(4) & 0xFFFF;
        // Table records start at 12 and are 16 bytes each (tag, checksum, offset, length), so a
        // table's offset is at record + 8.
        for (int i = 0, record = 12; i < tables; i++, record += 16) {
            if (buffer.getInt(record) != META_TAG) continue;
            int meta = buffer.getInt(record + 8);
            // Inside meta, the map count sits at meta + 12 and the maps start at meta + 16, each
            // 12 bytes long: a tag, an offset from the start of the meta table, and a length.
            int maps = buffer.getInt(meta + 12);
            for (int j = 0, map = meta + 16; j < maps; j++, map += 12) {
                if (buffer.getInt(map) != EMJI_TAG) continue;
                // duplicate shares the bytes but not the position and limit, so the caller's
                // buffer is unchanged. Position is set before limit because the limit is computed
                // from it, and slice then puts the data start at index 0.
                ByteBuffer data = buffer.duplicate();
                data.position(meta + buffer.getInt(map + 4));
                data.limit(data.position() + buffer.getInt(map + 8));
                return data.slice();
            }
        }
        // Reached when there is no meta table or none of its maps has the Emji tag; an offset
        // outside the buffer throws from getInt instead.
        throw new IOException("Cannot read metadata.");
    }
}
