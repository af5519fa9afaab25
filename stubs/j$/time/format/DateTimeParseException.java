// Stand-in for desugared java.time.format.DateTimeParseException: carries the JDK's.
package j$.time.format;

public class DateTimeParseException extends RuntimeException {

    public DateTimeParseException(java.time.format.DateTimeParseException cause) {
        super(cause.getMessage(), cause);
    }
}
