/*
 * Supplies a transformer that subscribes upstream on the IO scheduler and delivers results on the
 * Android main thread.
 */
package com.example.cyymall.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    public static <T> ObservableTransformer<T, T> observableIO2Main(){
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
