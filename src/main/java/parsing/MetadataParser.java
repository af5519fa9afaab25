package parsing;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MetadataParser {

    // Reads the tags of the font's table directory.
    public static List<String> parse(ByteBuffer buffer) throws IOException {
        if (buffer.capacity() < 12) throw new IOException("Not a font file.");
        int count = buffer.getShort(4) & 0xFFFF;
        List<String> tables = new ArrayList<>();
        for (int i = 0, at = 12; i < count && at + 16 <= buffer.capacity(); i++, at += 16) {
            byte[] tag = new byte[4];
            for (int j = 0; j < 4; j++) tag[j] = buffer.get(at + j);
            tables.add(new String(tag, StandardCharsets.US_ASCII));
        }
        return tables;
    }
}
