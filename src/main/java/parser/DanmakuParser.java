/*
 * Reads a file as UTF-8 and returns the text of every <d ...>…</d> element, in file order. The
 * regex matches the opening tag with any attributes and captures everything up to the next <, so a
 * comment containing < doesn't match, and entities stay undecoded. A missing or unreadable file
 * gives an empty list, just as a file with no matches does.
 */
package parser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.DanmakuTimer;

public class DanmakuParser {
    private final String path;
    public DanmakuTimer timer;

    public DanmakuParser(String path) {
        this.path = path;
    }

    public List<String> parse() {
        List<String> comments = new ArrayList<>();
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
            // Example: <d p="1">hi</d><d>yo</d> yields hi, then yo.
            Matcher matcher = Pattern.compile("<d[^>]*>([^<]*)</d>").matcher(text);
            while (matcher.find()) comments.add(matcher.group(1));
        } catch (IOException ignored) {
        }
        return comments;
    }
}
