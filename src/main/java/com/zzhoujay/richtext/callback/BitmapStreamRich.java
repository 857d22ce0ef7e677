package com.zzhoujay.richtext.callback;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap stream wrapper class
 */
public interface BitmapStreamRich extends CloseableRich {

    /**
     * Returns the input stream of the image
     *
     * @return input stream
     * @throws IOException
     */
    InputStream getInputStream() throws IOException;

}
