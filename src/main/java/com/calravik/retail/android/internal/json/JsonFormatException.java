package com.calravik.retail.android.internal.json;

/**
 * JSON that does not have the expected form.
 */
public final class JsonFormatException extends RuntimeException {
    /**
     * Unchecked, so parsers can throw it without declaring it.
     */
    public JsonFormatException(String message) {
        super(message);
    }

    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
