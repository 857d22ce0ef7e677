/*
 * Turns page views and clicks into TrackPoint records filled from the ITrack session, device and
 * user data. The public overloads fix the action ("view" or "click") and the visibility flag, then
 * delegate to one private builder. That builder maps known screen names to event page codes and
 * derives the category and location strings. Page-in points also chain navigation: the static
 * fromUri remembers the last page that produced a point, which links each view to the one before
 * it.
 */
package com.cc.track.pack;

import android.text.TextUtils;

import com.cc.track.api.ITrack;
import com.cc.track.bean.TrackPoint;
import com.cc.track.location.Location;
import com.google.gson.Gson;

import java.util.Map;

public class Packer {

    /**
     * Starts empty, so the first page-in point has an empty fromUri; only packPageInPoint updates
     * it.
     */
    private static String fromUri = "";

    public static TrackPoint packPageInPoint(String page, Map<String, String> eventParams, ITrack track){
        // Entering "HomeFragment" and then "CartFragment" gives the second point fromUri
        // "HomeFragment" and toUri "CartFragment"; an empty page returns null and leaves fromUri
        // unchanged.
        TrackPoint point = packPoint(page,"","","",fromUri,page,false,eventParams,track);
        if (point != null){
            fromUri = page;
        }
        return point;
    }

    public static TrackPoint packClickPoint(String page,String object, String category, String location, Map<String,String> params,ITrack track){
        // Passes empty fromUri and toUri, so points from this overload carry no navigation link.
        return packClickPoint(page, object, category, location, "" ,"", params, track);
    }


    public static TrackPoint packPoint(String page,String object, String category, String location, String fromUri, String toUri, boolean visible, Map<String, String> eventParams, ITrack track){
        return packPoint(page, "view", object, category, location, fromUri, toUri, eventParams, track,visible);
    }

    public static TrackPoint packClickPoint(String page,String object, String category, String location, String fromUri, String toUri, Map<String, String> eventParams, ITrack track){
        return packPoint(page, "click", object, category, location, fromUri, toUri, eventParams, track,false);
    }

    private static TrackPoint packPoint(String page,String action,String object, String category, String location, String fromUri, String toUri, Map<String, String> eventParams, ITrack track,boolean visible){
        // An empty or null page yields null before any track getter runs, and every public method
        // passes this null back to its caller.
        if (TextUtils.isEmpty(page)){
            return null;
        }
        TrackPoint point = new TrackPoint();
        point.setSessionId(track.getSessionId());
        point.setCurrentUri(page);
        point.setSiteId(track.getSiteId());
        point.setEventType(action);
        point.setVisible(visible);
        point.setEventAction(action);
        point.setObjectId(object);
        // Event time is epoch milliseconds written as a decimal string.
        point.setEventTime(String.valueOf(System.currentTimeMillis()));
        point.setNetType(track.getNetType());
        point.setPhone(track.getPhone());
        point.setFromUri(fromUri);
        point.setToUri(toUri);
        // Null params become an empty string rather than the JSON text "null".
        point.setEventParams(eventParams == null ? "" : new Gson().toJson(eventParams));
        point.setAppVersion(track.getAppVersion());
        point.setShopId(track.getShopId());
        point.setMemberId(track.getUserId());
        point.setLastVersion(track.getAppVersion());
        point.setDevType("android");
        point.setEquModel(track.getAndroidVersion());
        point.setTerminal("4");
        point.setBrand(track.getBrand());
        //首页
        if (TextUtils.equals("HomeFragment",page)){
            point.setEventPage("home");
        }else if (TextUtils.equals("CommodityFragment",page)){
            point.setEventPage("product");
        }else if (TextUtils.equals("CommodityDetailActivity",page)){//商品详情
            point.setEventPage("productDetail");
        }else if (TextUtils.equals("CommoditySearchActivity",page)){//商品搜索页面
            point.setEventPage("search");
        }else if (TextUtils.equals("SecondCoupActivity",page) || TextUtils.equals("SecondProActivity",page)){
            point.setEventPage("ActivityCenter"); //活动中心
        }else if (TextUtils.equals("SpecPopup",page)) {
            point.setEventPage("addShopCatPage"); //加车页面
        }else if (TextUtils.equals("CartFragment",page)){
            point.setEventPage("shopCar");
        }else if (TextUtils.equals("PayOrderActivity",page)){
            point.setEventPage("submitOrder");
        }else if (TextUtils.equals("MyFragment",page)){
            point.setEventPage("me");
        }else if (TextUtils.equals("OrderActivity",page)){ //我的订单
            point.setEventPage("orderList");
        }else if (TextUtils.equals("OrderDetailActivity",page)){ //我的订单详情
            point.setEventPage("orderDetail");
        }else if (TextUtils.equals("CommoditySecondFragment",page)){//二级分类页面
            point.setEventPage("jingangDistrik");
        }else if (TextUtils.equals("HomeChildStandAloneFragment",page)){//单页面
            point.setEventPage("jingangDistrik");
        }else if (TextUtils.equals("CollectionStandFragment",page)){
            point.setEventPage("jingangDistrik");
        }else {
            point.setEventPage(page);
        }
        if (!TextUtils.isEmpty(point.getEventPage())){
            point.setEventCategory(point.getEventPage()+"_"+category);
        }
        // Example: page "HomeFragment", category "banner" and location "2" give eventCategory
        // "home_banner" and eventLocation "home_banner_2". A page-in point, with both values
        // empty, gives "home_" and "home__", and a null category gives "home_null".
        point.setEventLocation(point.getEventCategory()+"_"+location);
        return point;
    }

    /**
     * Uses the coordinates held by the track's location info when present, and otherwise falls
     * back to the system's last known position, which may be empty text.
     */
    private static String getLongitude(ITrack track){
        if (track.getLocationInfo() == null){
            return Location.getLng(track.getApplication());
        }
        return track.getLocationInfo().getLng();
    }

    private static String getLatitude(ITrack track){
        if (track.getLocationInfo() == null){
            return Location.getLat(track.getApplication());
        }
        return track.getLocationInfo().getLat();
    }
}
