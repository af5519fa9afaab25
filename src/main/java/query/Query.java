package query;

import org.jsoup.select.Elements;

import document.Document;
import querytext.QueryReader;

/**
 * Wraps the elements one evaluation matched; values are read from them through extract.
 */
public class Query {
    private final Elements elements;

    private Query(Elements elements) {
        this.elements = elements;
    }

    /**
     * Rejects null, empty and whitespace-only text, so "  " throws just as "" does.
     */
    public static void requireNotEmpty(String query) {
        if (query == null || query.trim().isEmpty()) throw new IllegalArgumentException("Empty query");
    }

    // The document's elements that have the attribute.
    public static Query evaluate(QueryReader reader, Document document) {
        return new Query(document.doc.getElementsByAttribute(reader.query));
    }

    // The attribute's value on the first of them that has it, or "" when none has.
    public String extract(String key) {
        return elements.attr(key);
    }
}
