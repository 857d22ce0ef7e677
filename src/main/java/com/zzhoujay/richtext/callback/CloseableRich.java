package com.zzhoujay.richtext.callback;

import java.io.IOException;

/**
 * Closable interface
 */
public interface CloseableRich {

    /**
     * Method for closing
     */
    void close() throws IOException;

}
