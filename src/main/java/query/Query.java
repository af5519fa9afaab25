package query;

import org.jsoup.nodes.Element;

import document.Document;
import querytext.QueryReader;

public class Query {
    private final Element match;

    private Query(Element match) {
        this.match = match;
    }

    public static void requireNotEmpty(String query) {
        if (query == null || query.trim().isEmpty()) throw new IllegalArgumentException("Empty query");
    }

    public static Query evaluate(QueryReader reader, Document document) {
        return new Query(document.doc.selectFirst(reader.query));
    }

    // Text of the match; script and style elements hold theirs as data.
    public String extract(String query) {
        if (match == null) return "";
        return match.data().isEmpty() ? match.text() : match.data();
    }
}
