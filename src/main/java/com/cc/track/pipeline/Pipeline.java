/*
 * Moves track and cart work onto one background thread with its own Looper, where a
 * PipelineHandler holding the network client, a writable database and the track does the work. The
 * handler is created on that thread, so each apply method blocks on a latch until it exists and
 * then posts a Message whose what and arg1 select the job. The instance is a lazily created
 * singleton built from the first track passed in.
 */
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

import java.util.concurrent.CountDownLatch;

public class Pipeline {

    private volatile Handler pipelineHandler;

    private final CountDownLatch handlerReady = new CountDownLatch(1);

    private static Pipeline pipeline;

    /**
     * Later calls ignore their track argument and return the first instance.
     */
    public static Pipeline getInstance(ITrack track) {
        if (pipeline == null) {
            pipeline = new Pipeline(track);
        }
        return pipeline;
    }

    /**
     * The handler is set only once the thread runs, so requests sent before that wait until
     * it is ready.
     */
    private Pipeline(final ITrack iTrack) {
        Thread pipelineThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                try {
                    Network network = new Network();
                    Database database = new Database(iTrack.getApplication());
                    pipelineHandler = new PipelineHandler(network, database.getWritableDatabase(),iTrack);
                } finally {
                    // Counting down in finally releases waiting callers even when setup throws. In
                    // that case the handler stays null, the thread ends before looping, and the
                    // apply methods drop their messages.
                    handlerReady.countDown();
                }
                // A what 2 message is queued right after setup, before the loop starts processing.
                Message message = new Message();
                message.what = 2;
                pipelineHandler.sendMessage(message);
                Looper.loop();
            }
        });
        pipelineThread.start();
    }

    /**
     * Blocks the calling thread until setup finishes; if interrupted, it restores the interrupt
     * flag and returns whatever handler exists, which may be null.
     */
    private Handler awaitHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return pipelineHandler;
    }

    public void applyAddCar(AddCarMulit cartReq) {
        Message addCar = new Message();
        // Cart messages share what 3 and are told apart by arg1: 0 for add-cart beans, 1 for cart
        // updates, 2 for order links.
        addCar.what = 3;
        addCar.obj = cartReq;
        addCar.arg1 = 0;
        Handler handler = awaitHandler();
        if (handler != null){
            handler.sendMessage(addCar);
        }
    }

    public void applyAddOrderCar(CartOrderReq trackPoint) {
        Message addCar = new Message();
        addCar.what = 3;
        addCar.obj = trackPoint;
        addCar.arg1 = 2;
        Handler handler = awaitHandler();
        if (handler != null){
            handler.sendMessage(addCar);
        }
    }

    public void applyUpdateCar(CartReq cartReq) {
        Message addCar = new Message();
        addCar.what = 3;
        addCar.obj = cartReq;
        addCar.arg1 = 1;
        Handler handler = awaitHandler();
        if (handler != null){
            handler.sendMessage(addCar);
        }
    }


    public void applyWorkOrder(TrackPoint point) {
        Message behavior = new Message();
        // Track points go as what 1, with the point as obj.
        behavior.what = 1;
        behavior.obj = point;
        Handler handler = awaitHandler();
        if (handler != null) {
            handler.sendMessage(behavior);
        }
    }

}
