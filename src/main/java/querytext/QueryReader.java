/*
 * Keeps the query text from pos onward; pos equal to the length gives an empty string, and pos
 * beyond it throws.
 */
package querytext;

public class QueryReader {
    public final String query;

    public QueryReader(String query, int pos, boolean strict) {
        this.query = query.substring(pos);
    }
}
