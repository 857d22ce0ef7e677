/*
 * Reports exposure of commodity list items on a background HandlerThread, which is started when
 * the object is built. track() posts the RV key and the visible range as message 999. TrackHandler
 * compares that range with the last one it stored and builds TrackPoints from the adapter given
 * through setAdapter. It sends them with Track.trackExposure. The adapter and the stored range are
 * read only on the handler thread. If no adapter is set, nothing is reported, but the range is
 * still recorded. destroy() stops the thread and drops pending messages.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log

import com.cc.track.api.Track
import com.cc.track.bean.TrackPoint
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter

import java.util.ArrayList
import java.util.LinkedHashMap

class CommodityFragmentTrack {
    /**
     * Being lazy, the thread is created when init starts it.
     */
    private val handlerThread by lazy {
        HandlerThread("HomeFragmentTrack")
    }

    private val   handler by lazy {
       // handlerThread.looper is usable only after start(), which init has already done by the
       // time track or setAdapter first touch the handler.
       TrackHandler(handlerThread.looper)
    }

    init {
        handlerThread.start()
    }
    fun setAdapter(adapter: NewCommodityAdapter) {
        handler.adapter = adapter
    }


    /**
     * 收集可见View数据
     *
     * @param key                     RV的name
     * @param firstVisibleItemPosition 第一个可见位置
     * @param lastVisibleItemPosition  最后一个可见位置
     */
    fun track(
        key: String,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int
    ) {
        // handleMessage acts only on what 999. arg1 and arg2 carry the range, and obj carries the
        // key.
        val message = Message.obtain()
        message.what=999
        message.obj = key
        message.arg1 = firstVisibleItemPosition
        message.arg2 = lastVisibleItemPosition
        handler.sendMessage(message)
    }

    fun destroy(){
        handlerThread.quit()
        // Pending messages are removed, so queued ranges are not processed.
        handler.removeCallbacksAndMessages(null)
    }

    private  class TrackHandler(looper: Looper) : Handler(looper) {
        var adapter: NewCommodityAdapter? = null
        /**
         * These hold the last processed range; 0 and 0 also mean nothing has been recorded yet.
         */
        var curFirstVisibleItemPosition = 0
        var curLastVisibleItemPosition = 0
        override fun handleMessage(msg: Message) {
            if (msg.what==999){
                val firstVisibleItemPosition = msg.arg1
                val lastVisibleItemPosition = msg.arg2
                val key = msg.obj as String
                collectVisibleViewData(key, firstVisibleItemPosition, lastVisibleItemPosition)
            }

        }
        fun collectVisibleViewData(
            key: String,
            firstVisibleItemPosition: Int,
            lastVisibleItemPosition: Int
        ) {
            try {
                Log.d("--position---","first:$firstVisibleItemPosition  last:$lastVisibleItemPosition" )
                // A negative first position, such as RecyclerView's -1 for no position, is ignored
                // without changing the stored range.
                if (firstVisibleItemPosition < 0) {
                    return
                }
                //可见范围未变化时不重复上报
                if (curFirstVisibleItemPosition == firstVisibleItemPosition && lastVisibleItemPosition == curLastVisibleItemPosition) {
                    return
                }
                val trackList: MutableList<TrackPoint> = ArrayList()
                adapter?.apply {
                    // Only the edge index is reported on each side. For example, going from 0..5
                    // to 2..7 reports index 0 as hidden and index 7 as shown; indexes 1 and 6 are
                    // not reported.
                    if (curFirstVisibleItemPosition < firstVisibleItemPosition) {
                        trackList(this,curFirstVisibleItemPosition,trackList, key)
                    } else if (curFirstVisibleItemPosition > firstVisibleItemPosition) {
                        trackList(this,firstVisibleItemPosition,trackList, key, true)
                    }
                    if (curLastVisibleItemPosition < lastVisibleItemPosition) {
                        trackList(this,lastVisibleItemPosition,trackList, key, true)
                    } else if (curLastVisibleItemPosition > lastVisibleItemPosition) {
                        trackList(this,curLastVisibleItemPosition,trackList, key)
                    }
                    //尚无记录的可见范围时，上报全部可见项
                    if (curLastVisibleItemPosition == 0) {
                        for (i in firstVisibleItemPosition until lastVisibleItemPosition) {
                            trackList(this,i,trackList,key, true)
                        }
                    }
                }
                curFirstVisibleItemPosition = firstVisibleItemPosition
                curLastVisibleItemPosition = lastVisibleItemPosition
                if (!trackList.isEmpty()) {
                    Track.getInstance().trackExposure(trackList)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                curFirstVisibleItemPosition = 0
                curLastVisibleItemPosition = 0
            }
        }

        private fun trackList(get: NewCommodityAdapter,index: Int, trackList: MutableList<TrackPoint>, key: String, isShow: Boolean = false) {
            val item = get.getItem(index)
            // Only items with itemType 2 produce a point; other indexes add nothing.
            if (item?.itemType == 2) {
                val findId: Boolean = trackList.any { it.fromUri == "SECTION_PRODUCT" + index }
                if (findId) {
                    return
                }
                Log.d("--position---","index-$index--item:$item" )
                // The key holds comma-separated group ids. For example, "12,34" gives oneGroupId
                // 12, twoGroupId 34 and an empty threeGroupId.
                val split = key.split(",")
                Track.getInstance().createTrackExposure(
                    "CommodityFragment", "COM_PRODUCT", "productList",
                    "content", "COM_PRODUCT" + index,
                    "COM_PRODUCT" + index, isShow,
                    object : LinkedHashMap<String, String>() {
                        init {
                            // If the item is not a CommodityTypeBean or has no skuCode, toString
                            // stores the text "null".
                            put("productId", (item as? CommodityTypeBean)?.commodityBean?.skuCode.toString())

                            put("oneGroupId", if (split.size > 0) split[0].toString() else "")
                            put("twoGroupId", if (split.size > 1) split[1].toString() else "")
                            put("threeGroupId", if (split.size > 2) split[2].toString() else "")
                            put("productName", (item as? CommodityTypeBean)?.commodityBean?.spuName.toString())
                        }
                    }
                ).let {
                    trackList.add(it)
                }
            }
        }
    }
    companion object{
        @JvmStatic
        fun newInstance(): CommodityFragmentTrack {
            return CommodityFragmentTrack()
        }
    }
}
