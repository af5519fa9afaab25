/*
 * Wraps a parsed jsoup document, held as given.
 */
package document;

public class Document {
    public final org.jsoup.nodes.Document doc;

    public Document(org.jsoup.nodes.Document doc) {
        this.doc = doc;
    }
}
