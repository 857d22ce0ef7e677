package com.cc.track.pipeline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cc.track.api.ITrack;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.CartOrderReq;
import com.cc.track.bean.CartReq;
import com.cc.track.bean.TrackPoint;
import com.cc.track.network.Network;
import com.cc.track.store.Database;

/**
 * Singleton that sends work to a background Looper thread through PipelineHandler.
 */
public class Pipeline {

    private Handler pipelineHandler;

    private static Pipeline pipeline;

    /**
     * Not synchronized, so concurrent first calls can create more than one instance and thread.
     */
    public static Pipeline getInstance(ITrack track) {
        if (pipeline == null) {
            pipeline = new Pipeline(track);
        }
        return pipeline;
    }

    /**
     * The handler is set only once the thread runs, so requests sent before that are dropped
     * because of the null checks below.
     */
    private Pipeline(final ITrack iTrack) {
        Thread pipelineThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                Network network = new Network();
                Database database = new Database(iTrack.getApplication());
                pipelineHandler = new PipelineHandler(network, database.getWritableDatabase(),iTrack);
                Message message = new Message();
                // what 2 is the first message the handler receives, sent right after it is
                // created.
                message.what = 2;
                pipelineHandler.sendMessage(message);
                Looper.loop();
            }
        });
        pipelineThread.start();
    }

    public void applyAddCar(AddCarMulit cartReq) {
        Message addCar = new Message();
        // what 3 carries cart requests; arg1 chooses the kind: 0 add, 1 update, 2 order.
        addCar.what = 3;
        addCar.obj = cartReq;
        addCar.arg1 = 0;
        if (pipelineHandler != null){
            pipelineHandler.sendMessage(addCar);
        }
    }

    public void applyAddOrderCar(CartOrderReq trackPoint) {
        Message addCar = new Message();
        addCar.what = 3;
        addCar.obj = trackPoint;
        addCar.arg1 = 2;
        if (pipelineHandler != null){
            pipelineHandler.sendMessage(addCar);
        }
    }

    public void applyUpdateCar(CartReq cartReq) {
        Message addCar = new Message();
        addCar.what = 3;
        addCar.obj = cartReq;
        addCar.arg1 = 1;
        if (pipelineHandler != null){
            pipelineHandler.sendMessage(addCar);
        }
    }


    public void applyWorkOrder(TrackPoint point) {
        Message behavior = new Message();
        // what 1 carries a single track point.
        behavior.what = 1;
        behavior.obj = point;
        if (pipelineHandler != null) {
            pipelineHandler.sendMessage(behavior);
        }
    }

}
