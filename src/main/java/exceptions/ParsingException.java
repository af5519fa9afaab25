/*
 * A checked parsing exception with a message and an optional cause.
 */
package exceptions;

public class ParsingException extends Exception {

    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
