/*
 * Reports exposure tracking events for a commodity search list on a background HandlerThread. The
 * outer class packs each call into a Message, with a what code and positions in arg1 and arg2, and
 * TrackHandler processes it on the thread's looper. Scroll events are compared with the first and
 * last positions the handler last saw, so that only items entering or leaving view get reported.
 * Visibility changes report a whole range, and activity box calls report a single area. List
 * events produce no points until setAdapter has been called.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import com.cc.track.api.Track
import com.cc.track.bean.TrackPoint
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter

class CommoditySearchTrack {
    companion object {
        @JvmStatic
        fun newInstance(): CommoditySearchTrack {
            return CommoditySearchTrack()
        }
    }

    private val handlerThread by lazy {
        HandlerThread("HomeFragmentTrack")
    }
    /**
     * The handler is created on first use and bound to the thread's looper; getLooper waits until
     * the started thread has prepared it.
     */
    private val handler by lazy {
        TrackHandler(handlerThread.looper)
    }

    /**
     * Starts the thread at construction so that the lazy handler can get a looper later.
     */
    init {
        handlerThread.start()
    }

    fun setAdapter(adapter:StoreCommodityAdapter){
        handler.adapter = adapter
    }

    /**
     * Clears the stored positions so the next scroll event is treated as a fresh list and reports
     * its whole visible range.
     */
    fun resetPosition(){
        handler.resetPosition()
    }

    fun track(firstVisibleItemPosition : Int, lastVisibleItemPosition : Int) {
        val message = Message.obtain()
        message.what = TrackHandler.TRACK_LIST
        message.arg1 = firstVisibleItemPosition
        message.arg2 = lastVisibleItemPosition
        handler.sendMessage(message)
    }

    /**
     * The handler reports every position from first up to, but not including, last, using the
     * given show state.
     */
    fun track(isVisible: Boolean,firstVisibleItemPosition : Int, lastVisibleItemPosition : Int) {
        val message = Message.obtain()
        message.what = TrackHandler.TRACK_STATE
        message.arg1 = firstVisibleItemPosition
        message.arg2 = lastVisibleItemPosition
        message.obj = isVisible
        handler.sendMessage(message)
    }

    fun trackActivityBox(isVisible: Boolean,pair: Pair<Area, AreaBean?>) {
        val message = Message.obtain()
        message.what = TrackHandler.TRACK_BOX
        message.obj = pair
        // 0 means shown, 1 means hidden
        message.arg1 = when(isVisible) {
            true -> 0
            false -> 1
        }
        handler.sendMessage(message)
    }

    /**
     * Quits the looper and then drops pending messages, so nothing queued afterwards is handled.
     */
    fun destroy() {
        handlerThread.quit()
        handler.removeCallbacksAndMessages(null)
    }

    private class TrackHandler(looper: Looper) : Handler(looper) {
        companion object {
            const val TRACK_LIST: Int = 999
            const val TRACK_STATE: Int = 998
            const val TRACK_BOX: Int = 997
        }

        /**
         * The positions from the last processed scroll event; zero in curLastVisibleItemPosition
         * marks the no-history state.
         */
        var curFirstVisibleItemPosition = 0
        var curLastVisibleItemPosition = 0

        var adapter: StoreCommodityAdapter? = null

        override fun handleMessage(msg: Message) {
            if (msg.what == TRACK_LIST) {
                collectVisibleViewData(msg.arg1, msg.arg2)
            }else if(msg.what == TRACK_STATE){
                var startPos = msg.arg1
                var endPos = msg.arg2
                val state = msg.obj as Boolean
                val trackList = mutableListOf<TrackPoint>()
                // The end is exclusive: arg1=2 and arg2=5 report positions 2, 3 and 4.
                while(startPos < endPos){
                    adapter?.run {
                        trackList(this,startPos,trackList,state)
                    }
                    startPos++
                }
                if(trackList.isNotEmpty()){
                    Track.getInstance().trackExposure(trackPoints = trackList)
                }
            }else if(msg.what == TRACK_BOX){
                // arg1 is forwarded as syn, and the box counts as shown only when it is 0.
                val obj = msg.obj as Pair<Area, AreaBean?>
                val area = obj.first
                val state = msg.arg1
                // When the pair's second value is null, policy and policyName become the text
                // "null", while productId falls back to an empty string.
                Track.getInstance().trackExposure(
                    mFragment = "CommoditySearchActivity",
                    mBlock = "ActivityBox",
                    mResId = "ad",
                    resType = "resource",
                    mResDetail = area.code,
                    mResName = area.code,
                    params = mapOf(
                        "policy" to obj.second?.strategyId.toString(),
                        "policyName" to obj.second?.areaTitle.toString(),
                        "productId" to (obj.second?.areaSkus?.map { it.id }
                            ?.joinToString(separator = ",") ?: "")
                    ),
                    syn = state,
                    isShow = state == 0
                )
            }
        }

        fun resetPosition(){
            curFirstVisibleItemPosition = 0
            curLastVisibleItemPosition = 0
        }

        fun collectVisibleViewData(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
            try {
                Log.d("--position---","first:"+firstVisibleItemPosition+"  last:"+lastVisibleItemPosition)
                // Negative first positions are ignored, and the stored state is left as it is.
                if(firstVisibleItemPosition < 0){
                    return
                }
                if(curFirstVisibleItemPosition == firstVisibleItemPosition
                    && lastVisibleItemPosition == curLastVisibleItemPosition){
                    return
                }
                val trackList = mutableListOf<TrackPoint>()
                adapter?.run {
                    // Only the single boundary index on each side is reported. With stored 3..8
                    // and new 4..9, index 3 is reported hidden and index 9 shown; a jump of
                    // several rows skips the rows in between.
                    if(curFirstVisibleItemPosition < firstVisibleItemPosition){
                        trackList(this,curFirstVisibleItemPosition,trackList)
                    }else if(curFirstVisibleItemPosition > firstVisibleItemPosition){
                        trackList(this,firstVisibleItemPosition,trackList,true)
                    }
                    if(curLastVisibleItemPosition < lastVisibleItemPosition){
                        trackList(this,lastVisibleItemPosition,trackList,true)
                    }else if(curLastVisibleItemPosition > lastVisibleItemPosition){
                        trackList(this,curLastVisibleItemPosition,trackList)
                    }
                    // This covers the first event after a reset. Stored 0..0 and new 0..6 report 6
                    // through the branch above, then 0..5 here; the duplicate check in trackList
                    // keeps each index once.
                    if(curLastVisibleItemPosition == 0){
                        for(index in firstVisibleItemPosition until lastVisibleItemPosition){
                            trackList(this,index,trackList,true)
                        }
                    }
                }
                // Positions are saved even when no adapter is set, so later diffs start from here.
                curFirstVisibleItemPosition = firstVisibleItemPosition
                curLastVisibleItemPosition = lastVisibleItemPosition
                if(trackList.isNotEmpty()){
                    Track.getInstance().trackExposure(trackPoints = trackList)
                }
            }catch (e: Exception){
                e.printStackTrace()
                curFirstVisibleItemPosition = 0
                curLastVisibleItemPosition = 0
            }
        }

        /**
         * Looks up the item at index and adds one exposure point for it; isShow defaults to false,
         * which marks the item as leaving view. Out-of-range indices return null and add nothing.
         */
        private fun trackList(adapter: StoreCommodityAdapter, index : Int, trackList : MutableList<TrackPoint>, isShow: Boolean = false){
            val item = adapter.getItemOrNull(index)
            if(item != null){
                // skip positions already collected in this batch
                if(trackList.firstOrNull { it.fromUri == "SEARCH_PRODUCT"+ index } != null){
                    return
                }
                Log.d("--position---","index-$index--item:${item}")
                Log.d("SEARCH_PRODUCT","${item.spuName}")
                // The fromUri value "SEARCH_PRODUCT" plus the index is what the duplicate check
                // above matches on.
                val trackPoint = Track.getInstance().createTrackExposure(
                    mFragment = "HomeFragment",
                    mBlock = "SEARCH_PRODUCT",
                    resId = "search",
                    resType = "resultPage",
                    from = "SEARCH_PRODUCT" + index,
                    fromUri = "SEARCH_PRODUCT" + index,
                    isShow = isShow,
                    params = mapOf(
                        "productId" to "${item.id}",
                        "productName" to "${item.spuName}"
                    )
                )
                trackList.add(trackPoint)
            }
        }
    }
}
