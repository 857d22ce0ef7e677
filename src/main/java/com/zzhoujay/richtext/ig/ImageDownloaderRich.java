package com.zzhoujay.richtext.ig;

import com.zzhoujay.richtext.callback.BitmapStreamRich;

import java.io.IOException;

/**
 * Image downloader
 */
public interface ImageDownloaderRich {

    /**
     * Download an image of the specified URL
     *
     * @param url image url
     * @return An input stream wrapper class of the image
     * @throws IOException
     */
    BitmapStreamRich download(String url) throws IOException;

}
