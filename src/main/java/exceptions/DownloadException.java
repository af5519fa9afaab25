/*
 * A checked exception with no message or fields of its own.
 */
package exceptions;

public class DownloadException extends Exception {
}
