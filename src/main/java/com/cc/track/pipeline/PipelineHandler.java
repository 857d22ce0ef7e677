/*
 * Runs the tracking pipeline as an Android Handler, so all work happens in order on the thread
 * whose looper it is bound to, including the blocking Retrofit execute() calls. Message 1 stores a
 * TrackPoint in the SQLite table "track" and tells a listener handler. It then either uploads a
 * click at once, or pairs a hidden event with earlier visible rows to upload exposure records.
 * Message 2 fetches server config, which sets timeCorrect and impressionTime for later events, and
 * message 3 posts cart requests. Rows are never deleted after start-up; they are marked state '0'
 * once uploaded or discarded.
 */
package com.cc.track.pipeline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cc.track.api.ITrack;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.CartOrderReq;
import com.cc.track.bean.CartReq;
import com.cc.track.bean.ConfigBean;
import com.cc.track.bean.TrackPoint;
import com.cc.track.log.TLog;
import com.cc.track.network.Network;
import com.cc.track.network.TrackService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class PipelineHandler extends Handler {

    private int uploadCount = 1;

    private Network network;

    private SQLiteDatabase database;

    private String upload;

    /**
     * Server time minus device time in milliseconds, added to each event's eventTime; it stays 0
     * until getConfig succeeds. Example: server 1,000,500 and device 1,000,000 give +500.
     */
    private long timeCorrect;                   //时间矫正

    private int closeSwitch = -1;               //关闭开关，获取配置失败时置为1

    /**
     * Threshold in whole seconds used by checkConditionStepThree; while it is still -1 any gap
     * from -1999 ms up passes, because the integer division gives -1 only below that.
     */
    private int impressionTime = -1;            //曝光时间

    private ITrack iTrack;


    /**
     * Clears every row of the track table, so pending events from an earlier instance are dropped
     * before any message is handled.
     */
    PipelineHandler(Network network, SQLiteDatabase database, ITrack iTrack) {
        this.network = network;
        this.database = database;
        this.database.execSQL("DELETE FROM track");
        this.iTrack = iTrack;

    }


    /**
     * Codes: 1 runs the event pipeline, 2 loads config, 3 sends a cart request; other codes are
     * ignored. A failed config load is swallowed and leaves the previous timeCorrect and
     * impressionTime in place.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                pipelineOne(msg);
                break;
            case 2:
                try {
                    getConfig();
                } catch (Exception ignored) {
                }
                break;
            case 3:
                pipeCar(msg);
                break;
        }
    }


    //上传购物车相关请求
    private void pipeCar(Message msg) {
        try {
            if (msg.obj != null) {
                if(msg.arg1 ==0) {  //添加
                    AddCarMulit addCarReq = (AddCarMulit) msg.obj;
                    uploadPointCar(addCarReq);
                } else if(msg.arg1 == 1){   //更新
                    CartReq addCarReq = (CartReq) msg.obj;
                    uploadPointUpdateCar(addCarReq);
                } else if(msg.arg1 == 2){   //updateOrderIdBySku
                    CartOrderReq addCarReq = (CartOrderReq) msg.obj;
                    uploadPointOrderCar(addCarReq);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The insert must come first: it assigns the row id, which step three excludes from its query
     * and step five uses to mark rows. A click skips pairing and only its own row is marked after
     * a successful upload. Any exception, such as an unparsable eventTime, ends the run and leaves
     * the row pending.
     */
    private void pipelineOne(Message msg) {
        try {
            if (msg.obj != null) {
                TrackPoint trackPoint = insertIntoDatabaseStepOne((TrackPoint) msg.obj);

                if (trackPoint != null) {
                    notifyTrackHasInsertStepTwo(trackPoint);

                    if (TextUtils.equals(trackPoint.getEventType(), "click")) {
                        TrackPoint clickTrackPoint = uploadClickPointStepFour(trackPoint);
                        if (clickTrackPoint != null) {
                            List<TrackPoint> list = new ArrayList<>();
                            list.add(clickTrackPoint);
                            deleteTrackStepFive(list);
                        }
                    } else {
                        List<TrackPoint> checkOkList = checkConditionStepThree(trackPoint);
                        if (checkOkList != null && !checkOkList.isEmpty()) {
                            List<TrackPoint> uploadTrackPointList = uploadPointStepFour(checkOkList);
                            if (uploadTrackPointList != null && !uploadTrackPointList.isEmpty()) {
                                deleteTrackStepFive(uploadTrackPointList);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The offset is taken when the response arrives, so network delay is folded into timeCorrect.
     * A missing body or data sets closeSwitch to 1 and leaves the other fields unchanged.
     */
    private void getConfig() throws IOException {
        Map<String, String> map = new HashMap<>();
        map.put("appKey", iTrack.getAppKey());
        map.put("sessionId", iTrack.getSessionId());

        Response<ConfigBean> response = network.getRetrofit().create(TrackService.class).getConfig(iTrack.getHeader(),
                map).execute();
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            ConfigBean.DataBean dataBean = response.body().getData();
            impressionTime = dataBean.getImpressionTime();
            timeCorrect = dataBean.getServerTime() - System.currentTimeMillis();
        } else {
            closeSwitch = 1;
        }
    }

    private TrackPoint insertIntoDatabaseStepOne(TrackPoint trackPoint) {
        if (trackPoint == null) {
            return null;
        }

        // eventTime must be a decimal long string; the corrected value replaces it both in the
        // stored row and in the object passed to later steps.
        trackPoint.setEventTime(String.valueOf(Long.parseLong(trackPoint.getEventTime()) + timeCorrect));

        // SQLiteDatabase.insert returns the new row id, or -1 on failure, narrowed here to int.
        trackPoint.setId((int) database.insert("track", "", createContentValuesWithTrackPoint(trackPoint)));

        //打日志
        TLog.log("track", trackPoint.toString(), iTrack);
        return trackPoint;
    }

    private void notifyTrackHasInsertStepTwo(TrackPoint trackPoint) {
        // The listener gets this same TrackPoint instance with what = 2, after the time correction
        // and id have been set.
        Handler trackListener = iTrack.getHandler();
        if (trackListener != null) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = trackPoint;
            trackListener.sendMessage(msg);
        }
    }






    /**
     * Pairs a newly stored hidden event with earlier visible events for the same objectId whose
     * toUri equals the new event's fromUri. A visible new event never matches, so it stays pending
     * until a later hidden one pairs with it. Every matching row is handled, not just the newest;
     * a hidden event with no match stays pending too.
     */
    private List<TrackPoint> checkConditionStepThree(TrackPoint trackPoint) {

        // Only pending rows (state '1') are read, newest eventTime first, leaving out the row just
        // inserted.
        String sql = "SELECT *\n" +
                "FROM track\n" +
                "WHERE state = '1' AND objectId=?\n" +
                " AND id != ? " +
                "ORDER BY eventTime DESC";

        Cursor c = database.rawQuery(sql, new String[]{String.valueOf(trackPoint.getObjectId()),
                String.valueOf(trackPoint.getId())});
        TrackPoint enterTrackPoint = null;

        List<TrackPoint> resultList = new ArrayList<>();
        List<TrackPoint> deleteList = new ArrayList<>();
        while (c.moveToNext()) {
            TrackPoint temp = createPointWithData(c);
            if (TextUtils.equals(temp.getToUri(), trackPoint.getFromUri()) && temp.getId() != trackPoint.getId()) {
                if (!trackPoint.isVisible() && temp.isVisible()) {
                    // The gap is counted in whole seconds by integer division, so 3999 ms counts
                    // as 3 and does not pass impressionTime 3. The new event must also carry
                    // isUpload 1; otherwise both rows are marked done without an upload.
                    if (((Long.parseLong(trackPoint.getEventTime()) - Long.parseLong(temp.getEventTime())) / 1000 > impressionTime)
                            && trackPoint.getIsUpload() == 1 && temp.getId() != trackPoint.getId()) {
                        enterTrackPoint = temp;

                        // Adds "expoTime", the gap in milliseconds as a string, to the earlier
                        // row's params. Example: visible at 10,000 and hidden at 15,500 give
                        // "5500", and with impressionTime 3 it qualifies because 5 > 3.
                        Map<String, String> tempMap = new Gson().fromJson(enterTrackPoint.getEventParams(), new TypeToken<Map<String, String>>() {
                        }.getType());
                        tempMap.put("expoTime", (Long.parseLong(trackPoint.getEventTime()) - Long.parseLong(temp.getEventTime())) + "");
                        enterTrackPoint.setEventParams(new Gson().toJson(tempMap));
                        // These device fields are not stored by createContentValuesWithTrackPoint,
                        // so the rebuilt row takes them from the incoming event.
                        enterTrackPoint.setTerminal(trackPoint.getTerminal());
                        enterTrackPoint.setDevType(trackPoint.getDevType());
                        enterTrackPoint.setEquModel(trackPoint.getEquModel());
                        enterTrackPoint.setLastVersion(trackPoint.getLastVersion());
                        enterTrackPoint.setBrand(trackPoint.getBrand());

                        resultList.add(enterTrackPoint);
                        // Only the new event is marked now; the earlier visible row stays pending
                        // until uploadPointStepFour succeeds and pipelineOne marks it.
                        deleteList.add(trackPoint);
                    } else {
                        deleteList.add(temp);
                        deleteList.add(trackPoint);
                    }
                }
            }
        }

        deleteTrackStepFive(deleteList);
        c.close();

        return resultList;
    }

    /**
     * Success needs HTTP success plus body entries code "00000" and success "true". The outcome
     * only picks the log line; nothing is stored or retried.
     */
    private void uploadPointCar(AddCarMulit addCartMulit) throws IOException {

        Response<Map<String, String>> response = network.getRetrofit().create(TrackService.class).addCart(iTrack.getHeader(),
                addCartMulit).execute();
        TLog.log("TrackUploadCarBefore", "request:" + addCartMulit.toString() + "\n" + response.toString() +
                "\n body=" + response.body().toString(), iTrack);
        if (response.isSuccessful() && response.body() != null && response.body().get("code").equals("00000") && response.body().get("success").equals("true")) {
            TLog.log("TrackUploadCar", addCartMulit.toString() + response.toString(), iTrack);
        }
    }

    private void uploadPointUpdateCar(CartReq cartReq) throws IOException {

        Response<Map<String, String>> response = network.getRetrofit().create(TrackService.class).updateCart(iTrack.getHeader(),
                cartReq).execute();
        TLog.log("TrackUploadCarBefore", "request:" + cartReq.toString() + "\n" + response.toString() +
                "\n body=" + response.body().toString(), iTrack);

        if (response.isSuccessful() && response.body() != null && response.body().get("code").equals("00000") && response.body().get("success").equals("true")) {
            TLog.log("TrackUploadCar", cartReq.toString() + response.toString(), iTrack);
        }
    }

    private void uploadPointOrderCar(CartOrderReq cartReq) throws IOException {

        Response<Map<String, String>> response = network.getRetrofit().create(TrackService.class).updateOrderIdBySku(iTrack.getHeader(),
                cartReq).execute();
        TLog.log("TrackUploadCarBefore", "request:" + cartReq.toString() + "\n" + response.toString() +
                "\n body=" + response.body().toString(), iTrack);
        if (response.isSuccessful() && response.body() != null && response.body().get("code").equals("00000") && response.body().get("success").equals("true")) {
            TLog.log("TrackUploadCar", cartReq.toString() + response.toString(), iTrack);
        }
    }

    /**
     * Sends the whole list in one request. It returns the same list on success so the caller marks
     * those rows, and null otherwise, which leaves them state '1'.
     */
    private List<TrackPoint> uploadPointStepFour(List<TrackPoint> list) throws IOException {

        Response<Map<String, String>> response = network.getRetrofit().create(TrackService.class).uploadPoint(iTrack.getHeader(),
                list).execute();

        StringBuilder builder = new StringBuilder();
        for (TrackPoint point : list) {
            builder.append(point.toString() + "\n");
        }
        TLog.log("TrackUploadPointStepFour", "request:" + builder.toString() + "\n" + response.toString() +
                "\n body=" + (response.body() != null ? response.body().toString() : ""), iTrack);
        if (response.isSuccessful() && response.body() != null && response.body().get("code").equals("00000") && response.body().get("success").equals("true")) {
            TLog.log("TrackUploadPoint", builder.toString() + "\n" + response.toString() + "\n body:==" + response.body().toString(), iTrack);

            return list;
        }


        return null;
    }

    /**
     * Returns the point only on the same success test as the batch upload; on null the click row
     * stays pending.
     */
    private TrackPoint uploadClickPointStepFour(TrackPoint trackPoint) throws IOException {
        Response<Map<String, String>> response = network.getRetrofit().create(TrackService.class).uploadClickPoint(iTrack.getHeader(),
                trackPoint).execute();

        TLog.log("TrackUploadPointStepFour", trackPoint.toString() + response.toString(), iTrack);
        if (response.isSuccessful() && response.body() != null && response.body().get("code").equals("00000") && response.body().get("success").equals("true")) {
            return trackPoint;
        }

        return null;
    }

    /**
     * Marks rows as done by setting state to '0', which hides them from step three's query, rather
     * than deleting them. Ids are joined with commas, e.g. ids 4 and 7 give "IN (4,7)"; the ids
     * are ints, so the built SQL holds only digits and commas.
     */
    private void deleteTrackStepFive(List<TrackPoint> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i).getId()).append(i < list.size() - 1 ? "," : "");
        }

        String sql = "UPDATE track\n" +
                "SET state = '0'\n" +
                "WHERE id IN (" + builder.toString() + ")";

        database.execSQL(sql);
    }

    /**
     * Every new row starts with state "1", and visible is stored as "0" or "1" for
     * createPointWithData to read back. id is left for the database to assign. Fields not listed
     * here, such as isUpload and the device fields, are not kept in the row.
     */
    private ContentValues createContentValuesWithTrackPoint(TrackPoint trackPoint) {
        ContentValues values = new ContentValues();
        values.put("eventType", trackPoint.getEventType());
        values.put("fromUri", trackPoint.getFromUri());
        values.put("currentUri", trackPoint.getCurrentUri());
        values.put("toUri", trackPoint.getToUri());
        values.put("netType", trackPoint.getNetType());
        values.put("lng", trackPoint.getLng());
        values.put("lat", trackPoint.getLat());
        values.put("shopId", trackPoint.getShopId());
        values.put("appVersion", trackPoint.getAppVersion());
        values.put("phone", trackPoint.getPhone());
        values.put("state", "1");
        values.put("visible", !trackPoint.isVisible() ? "0" : "1");
        values.put("eventPage", trackPoint.getEventPage());
        values.put("eventCategory", trackPoint.getEventCategory());
        values.put("eventLocation", trackPoint.getEventLocation());
        values.put("eventAction", trackPoint.getEventAction());
        values.put("eventParams", trackPoint.getEventParams());
        values.put("eventTime", trackPoint.getEventTime());
        values.put("objectId", trackPoint.getObjectId());
        values.put("memberId", trackPoint.getMemberId());
        values.put("sessionId", trackPoint.getSessionId());
        values.put("siteId", trackPoint.getSiteId());
        return values;
    }

    /**
     * Rebuilds a TrackPoint from the current cursor row, mirroring
     * createContentValuesWithTrackPoint; getColumnIndexOrThrow throws IllegalArgumentException if
     * a column is missing. visible is true only for the exact string "1".
     */
    private TrackPoint createPointWithData(Cursor cursor) {
        TrackPoint trackPoint = new TrackPoint();
        trackPoint.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        trackPoint.setEventType(cursor.getString(cursor.getColumnIndexOrThrow("eventType")));
        trackPoint.setFromUri(cursor.getString(cursor.getColumnIndexOrThrow("fromUri")));
        trackPoint.setCurrentUri(cursor.getString(cursor.getColumnIndexOrThrow("currentUri")));
        trackPoint.setToUri(cursor.getString(cursor.getColumnIndexOrThrow("toUri")));
        trackPoint.setNetType(cursor.getString(cursor.getColumnIndexOrThrow("netType")));
        trackPoint.setLng(cursor.getString(cursor.getColumnIndexOrThrow("lng")));
        trackPoint.setObjectId(cursor.getString(cursor.getColumnIndexOrThrow("objectId")));
        trackPoint.setLat(cursor.getString(cursor.getColumnIndexOrThrow("lat")));
        trackPoint.setShopId(cursor.getString(cursor.getColumnIndexOrThrow("shopId")));
        trackPoint.setAppVersion(cursor.getString(cursor.getColumnIndexOrThrow("appVersion")));
        trackPoint.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("phone")));
        trackPoint.setVisible(TextUtils.equals(cursor.getString(cursor.getColumnIndexOrThrow("visible")), "1"));
        trackPoint.setEventPage(cursor.getString(cursor.getColumnIndexOrThrow("eventPage")));
        trackPoint.setEventCategory(cursor.getString(cursor.getColumnIndexOrThrow("eventCategory")));
        trackPoint.setEventLocation(cursor.getString(cursor.getColumnIndexOrThrow("eventLocation")));
        trackPoint.setEventAction(cursor.getString(cursor.getColumnIndexOrThrow("eventAction")));
        trackPoint.setEventParams(cursor.getString(cursor.getColumnIndexOrThrow("eventParams")));
        trackPoint.setEventTime(cursor.getString(cursor.getColumnIndexOrThrow("eventTime")));
        trackPoint.setMemberId(cursor.getString(cursor.getColumnIndexOrThrow("memberId")));
        trackPoint.setSessionId(cursor.getString(cursor.getColumnIndexOrThrow("sessionId")));
        trackPoint.setSiteId(cursor.getString(cursor.getColumnIndexOrThrow("siteId")));
        return trackPoint;
    }

}
