/*
 * Reports exposure events for product rows of a commodity list as its visible range changes, doing
 * the work on a dedicated background thread. Callers pass a group key and the first and last
 * visible positions to track, which posts them as one message. The inner handler compares them
 * with the range it saw last, picks the positions that entered or left at either edge, and sends
 * the product rows among them as one batch. setAdapter must precede tracking for any point to be
 * made, and destroy stops the thread.
 */
package com.example.cyymall.ui.activity.standalone.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import com.cc.track.api.Track
import com.cc.track.bean.TrackPoint
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter

class CommoditySecondFragmentTrack {


    companion object {

        @JvmStatic
        fun newInstance(): CommoditySecondFragmentTrack {
            return CommoditySecondFragmentTrack()
        }

    }

    /**
     * Started in init, so its looper exists by the time the lazy handler below is first built in
     * setAdapter or track.
     */
    private val handlerThread by lazy {
        createHandlerThread()
    }


    private val handler by lazy {
        TrackHandler(handlerThread.looper)
    }


    init {
        handlerThread.start()
    }


    private fun createHandlerThread(): HandlerThread {
        return HandlerThread("CommoditySecondFragmentTrack")
    }

    fun setAdapter(adapter: NewCommodityAdapter) {
        handler.adapter = adapter
    }

    /**
     * The handler acts only on what 999; the positions go in arg1 and arg2 and the key in obj.
     */
    fun track(key: String, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val message = Message.obtain()
        message.what = 999
        message.obj = key
        message.arg1 = firstVisibleItemPosition
        message.arg2 = lastVisibleItemPosition
        handler.sendMessage(message)
    }


    /**
     * Quitting discards messages still queued, so ranges sent just before this call may never be
     * tracked.
     */
    fun destroy() {
        handlerThread.quit()
        handler.removeCallbacksAndMessages(null)
    }


    private class TrackHandler(looper: Looper) : Handler(looper) {

        /**
         * Without an adapter, ranges are still recorded but no points are created.
         */
        var adapter: NewCommodityAdapter? = null

        override fun handleMessage(msg: Message) {
            if (msg.what == 999) {
                val firstVisibleItemPosition = msg.arg1
                val lastVisibleItemPosition = msg.arg2
                val key = msg.obj as String
                collectVisibleViewData(key, firstVisibleItemPosition, lastVisibleItemPosition)
            }
        }

        /**
         * The last range handled. Both start at 0, which the collector treats as having no earlier
         * range.
         */
        var curFirstVisibleItemPosition: Int = 0
        var curLastVisibleItemPosition: Int = 0


        fun collectVisibleViewData(key: String, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
            try {
                Log.d("--position---", "first:$firstVisibleItemPosition" + "  " + "last:$lastVisibleItemPosition")
                // A negative first position is ignored and leaves the stored range unchanged.
                if (firstVisibleItemPosition >= 0) {
                    if (curFirstVisibleItemPosition !=
                        firstVisibleItemPosition ||
                        lastVisibleItemPosition != curLastVisibleItemPosition
                    ) {

                        val trackList = mutableListOf<TrackPoint>()
                        if (adapter != null) {
                            // Only the single item at each moved edge is added. With a stored
                            // range of 2..7 and a new range of 4..9, position 2 is recorded as
                            // hidden and 9 as shown; 3 and 8 are not added.
                            if (curFirstVisibleItemPosition < firstVisibleItemPosition) {
                                trackList(adapter!!, curFirstVisibleItemPosition, trackList, key)
                            } else if (curFirstVisibleItemPosition > firstVisibleItemPosition) {
                                trackList(adapter!!, firstVisibleItemPosition, trackList, key, true)
                            }

                            if (curLastVisibleItemPosition < lastVisibleItemPosition) {
                                trackList(adapter!!, lastVisibleItemPosition, trackList, key, true)
                            } else if (curLastVisibleItemPosition > lastVisibleItemPosition) {
                                trackList(adapter!!, curLastVisibleItemPosition, trackList, key)
                            }

                            // A stored last of 0 means a first pass or a reset, so every position
                            // from first up to, but not including, last is added as shown. Last
                            // itself was added just above. From 0..0 to 0..5, this adds 5, then 0
                            // through 4.
                            if (0 == curLastVisibleItemPosition) {
                                for (i in firstVisibleItemPosition until lastVisibleItemPosition) {
                                    trackList(adapter!!, i, trackList, key, true)
                                }
                            }
                        }
                        // The range is stored even when no points were produced, so the next call
                        // compares against it.
                        curFirstVisibleItemPosition = firstVisibleItemPosition
                        curLastVisibleItemPosition = lastVisibleItemPosition

                        if (trackList.isNotEmpty()) {
                            Track.getInstance().trackExposure(trackList)
                        }
                    }
                }
            } catch (e: Exception) {
                // Resetting to 0 makes the next message take the full-range path above.
                e.printStackTrace()
                curFirstVisibleItemPosition = 0
                curLastVisibleItemPosition = 0
            }
        }

        /*
        * 单个追踪
        * */
        private fun trackList(
            adapter: NewCommodityAdapter,
            position: Int,
            trackList: MutableList<TrackPoint>,
            key: String, isShow: Boolean = false
        ) {
            // Only rows whose itemType is 2 yield a point; other rows and null items add nothing.
            val item: CommodityTypeBean? = adapter.getItem(position)
            if (item?.itemType == 2 &&
                trackList.any { it.fromUri == "SECTION_PRODUCT$position" }
            ) return

            if (item != null && item.itemType == 2) {

                Log.d("--position---", "index-$position--item:$item")

                // The key parts fill the three group ids in order and are blank when missing:
                // "12,34" gives 12, 34 and an empty third id.
                val keyArr = key.split(",")

                // isShow is true for rows that entered the range and false for rows that left it.
                // A null skuCode or spuName becomes the text "null" through toString.
                trackList.add(
                    Track.getInstance().createTrackExposure(
                        "CommoditySecondFragment",
                        "COM_PRODUCT", "productList", "content",
                        "COM_PRODUCT$position",
                        "COM_PRODUCT$position", isShow,
                        linkedMapOf(
                            Pair("productId", (if (item is CommodityTypeBean) item.commodityBean?.skuCode else null).toString()),
                            Pair("oneGroupId", if (keyArr.size > 0) keyArr[0] else ""),
                            Pair("twoGroupId", if (keyArr.size > 1) keyArr[1] else ""),
                            Pair("threeGroupId", if (keyArr.size > 2) keyArr[2] else ""),
                            Pair("productName", (
                                    if (item is CommodityTypeBean) item.commodityBean?.spuName else null
                                ).toString()
                            ),
                        )
                    )
                )
            }
        }
    }
}
