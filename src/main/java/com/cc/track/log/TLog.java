/*
 * Writes a message framed by dashed borders to the error log, but only when the track reports
 * debug mode.
 */
package com.cc.track.log;

import android.util.Log;

import com.cc.track.api.ITrack;

public class TLog {

    public static void log(String tag,String content,ITrack track){
        if (track.isDebug()){
            StringBuilder border = new StringBuilder();
            // The border has the content length plus one dashes: for "abc" it is 4 dashes, printed
            // above and below "|abc|".
            for (int i = 0;i < content.length() + 1;i++){
                border.append("-");
            }
            String line = "|"+content+"|";
            Log.e(tag,border.toString());
            Log.e(tag,line);
            Log.e(tag,border.toString());
        }
    }
}
