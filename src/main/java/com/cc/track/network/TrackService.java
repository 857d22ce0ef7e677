/*
 * Retrofit endpoint declarations for the track server. Each one is a POST that takes
 * caller-supplied headers and a Gson-encoded body. Event uploads come in batch and single forms,
 * and the cart and order calls send their request beans. getConfig returns a ConfigBean, and every
 * other reply is decoded as a string map.
 */
package com.cc.track.network;

import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.CartOrderReq;
import com.cc.track.bean.CartReq;
import com.cc.track.bean.ConfigBean;
import com.cc.track.bean.TrackPoint;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface TrackService {

    /**
     * Batch form: the whole list goes as one JSON array body, while uploadClickPoint sends a
     * single point object.
     */
    @POST("mall-multishop/member/behavior/precision/ua/saveEventPrecisionList")
    Call<Map<String,String>> uploadPoint(@HeaderMap Map<String,String> headMap,@Body List<TrackPoint> info);

    @POST("mall-multishop/member/behavior/precision/ua/saveEventPrecision")
    Call<Map<String,String>> uploadClickPoint(@HeaderMap Map<String,String> headMap,@Body TrackPoint info);

    @POST("mall-multishop/member/behavior/precision/ua/queryImpressionTime")
    Call<ConfigBean> getConfig(@HeaderMap Map<String,String> headMap, @Body Map<String,String> body);

    @POST("mall-multishop/member/behavior/precision/sku/from/cart")
    Call<Map<String,String>> updateCart(@HeaderMap Map<String,String> headMap,@Body CartReq cartReq);

    @POST("mall-multishop/member/behavior/precision/sku/from/addCart")
    Call<Map<String,String>> addCart(@HeaderMap Map<String,String> headMap,@Body AddCarMulit cartReq);

    @POST("mall-multishop/member/behavior/precision/sku/from/updateOrderIdBySku")
    Call<Map<String,String>> updateOrderIdBySku(@HeaderMap Map<String,String> headMap,@Body CartOrderReq cartOrderReq);
}
