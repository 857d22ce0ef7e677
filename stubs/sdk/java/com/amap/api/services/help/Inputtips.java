/*
 * Stand-in for AMap's input tips service (com.amap.api.services.help.Inputtips, online): the places of
 * com.amap.standin.Places whose name, street or district holds the keyword, on the main thread.
 */
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        // Only the keyword is used: the query's city is ignored, and the answer is always code
        // 1000 (success).
        for (Object[] p : Places.matching(query.getKeyword())) {
            Tip t = new Tip();
            t.setName((String) p[0]);
            t.setDistrict(p[1] + "" + p[2] + p[3]);
            t.setAddress((String) p[4]);
            t.setPostion(new LatLonPoint((Double) p[5], (Double) p[6]));
            tips.add(t);
        }
        Places.later(() -> {
            if (listener != null) listener.onGetInputtips(tips, 1000);
        });
    }
}
