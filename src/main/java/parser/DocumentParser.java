/*
 * Parses an HTML string with Jsoup and wraps the result in a Document.
 */
package parser;

import org.jsoup.Jsoup;

import document.Document;

public class DocumentParser {

    public static Document parse(String html) {
        return new Document(Jsoup.parse(html));
    }
}
