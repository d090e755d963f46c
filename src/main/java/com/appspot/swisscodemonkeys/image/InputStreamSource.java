package com.appspot.swisscodemonkeys.image;

import java.io.IOException;
import java.io.InputStream;

/**
 * Something that can be read again from the start, once per open().
 */
interface InputStreamSource {
    /**
     * Each call returns a new stream from the start, which the caller closes.
     */
    InputStream open() throws IOException;
}
