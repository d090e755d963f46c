package cmn;

import java.io.IOException;

import scm.UserReadableException;

/**
 * The outcome of a server call: its value, or the I/O or user-readable failure, handed over
 * between threads and rethrown where the value is read.
 */
public final class ResponseWrapper {
    private final Object value;
    private final IOException ioFailure;
    private final UserReadableException userFailure;

    /**
     * Each factory sets at most one of the three. A value of null is still a success.
     */
    private ResponseWrapper(Object value, IOException ioFailure, UserReadableException userFailure) {
        this.value = value;
        this.ioFailure = ioFailure;
        this.userFailure = userFailure;
    }

    public static ResponseWrapper of(Object value) {
        return new ResponseWrapper(value, null, null);
    }

    public static ResponseWrapper of(IOException e) {
        return new ResponseWrapper(null, e, null);
    }

    public static ResponseWrapper of(UserReadableException e) {
        return new ResponseWrapper(null, null, e);
    }

    /** A wrapper is passed on as it is. */
    public static ResponseWrapper of(ResponseWrapper wrapper) {
        // When the static type is ResponseWrapper, this overload wins over of(Object), so a
        // wrapper is not nested as a value.
        return wrapper;
    }

    /** The value, or the failure thrown. */
    public Object get() throws IOException, UserReadableException {
        // The I/O failure is checked first.
        if (ioFailure != null) {
            throw ioFailure;
        }
        if (userFailure != null) {
            throw userFailure;
        }
        return value;
    }
}
