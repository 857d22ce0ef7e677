/*
 * Stand-in for com.iceteck.silicompressorr.SiliCompressor (SiliCompressor video compressor, not
 * served by any registry here), written from its three callers:
 * SiliCompressor.with(context).compressVideo(source, destination, width, height, bitRate) returns
 * the path of the video to upload. Nothing is re-encoded: the source path comes back as it is, so
 * the callers upload the original video.
 */
package com.iceteck.silicompressorr;

import android.content.Context;

public class SiliCompressor {

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** Returns videoFilePath unchanged; destinationPath is not written. */
    public String compressVideo(String videoFilePath, String destinationPath, int outWidth, int outHeight, int bitrate) {
        // Unlike this stub, SiliCompressor re-encodes the video to the given size and bit rate,
        // writes it into the destination, and returns the new file's path.
        return videoFilePath;
    }
}
