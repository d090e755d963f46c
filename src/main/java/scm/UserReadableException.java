package scm;

/**
 * A failure whose message is meant for the user, such as an error text sent by the server.
 */
public class UserReadableException extends Exception {
    /**
     * The message is shown to the user as is, in a toast or an error row.
     */
    public UserReadableException(String message) {
        super(message);
    }
}
