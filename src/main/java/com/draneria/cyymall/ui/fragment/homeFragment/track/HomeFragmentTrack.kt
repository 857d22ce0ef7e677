/*
 * Reports home-screen analytics events to Track from a dedicated background thread: product
 * clicks, carousel, activity-box and popup exposures, and list items entering or leaving view.
 * Each public tracking method packs its arguments into a Message, and the message's what code
 * selects a branch in TrackHandler.handleMessage, so UI-thread callers never do the reporting work
 * themselves. The handler also keeps state across messages: the adapters registered by putAdapter,
 * the last visible range it processed, and visibility flags that setter methods write directly
 * instead of through the queue. An adapter must be registered under a key before track is called
 * with that key, and destroy ends the thread.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import com.cc.track.api.Track
import com.cc.track.bean.TrackPoint
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.popop.PopupBean

class HomeFragmentTrack {

    /**
     * Started in init, this thread owns the looper on which every tracking message is handled.
     */
    private val handlerThread = HandlerThread("HomeFragmentTrack")

    /**
     * Holds the last activity-box visibility that was reported, so repeated calls with the same
     * value are dropped; it starts as hidden.
     */
    private var isActivityBoxVisible = false

    /**
     * The handler is built on first use, which comes after init has started the thread, so the
     * thread is already running when its looper is taken.
     */
    private val handler by lazy { TrackHandler(handlerThread.looper) }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragmentTrack()
    }

    init {
        handlerThread.start()
    }

    /**
     * A later call with the same key replaces the adapter. Messages from track only collect items
     * when their key has an adapter here.
     */
    fun putAdapter(key: String, adapter: HomeChildAdapter) {
        handler.adapters[key] = adapter
    }

    /**
     * Setting the stored range back to 0/0 makes the next track message treat the list as newly
     * shown, so collectVisibleViewData reports every position from the new first to the new last.
     */
    fun resetPosition() {
        handler.curLastVisibleItemPosition = 0
        handler.curFirstVisibleItemPosition = 0
    }

    /**
     * The flag is written straight into the handler rather than queued, so it applies to every 998
     * message handled after the write, including ones already waiting.
     */
    fun onMiddleBoxVisibleChanged(isVisible: Boolean) {
        handler.isMiddleBoxVisible = isVisible
    }

    fun onListBannerVisibleChanged(isVisible: Boolean) {
        handler.isListBannerVisible = isVisible
    }

    fun onActivityBoxVisibleChanged(isVisible: Boolean, pair: Pair<Area, AreaBean?>) {
        // Only a change is reported. Because the flag starts false, a first call with false sends
        // nothing, and the sequence true, true, false sends two events.
        if (isVisible != isActivityBoxVisible) {
            isActivityBoxVisible = isVisible
            trackActivityBox(isVisible, pair)
        }
    }

    /**
     * Uses code 1000: arg1 carries pageNum, arg2 the 0-based position, and obj the group key
     * paired with the product.
     */
    fun trackClick(key: String, pageNum: Int, position: Int, commodityBean: CommodityBean) {
        val message = Message.obtain()
        message.what = 1000
        message.arg1 = pageNum
        message.arg2 = position
        message.obj = Pair(key, commodityBean)
        handler.sendMessage(message)
    }

    /**
     * Uses the same layout as trackClick under code 1001, whose branch also reports the product's
     * strategy and area title as an ad resource.
     */
    fun trackClickResource(key: String, pageNum: Int, position: Int, commodityBean: CommodityBean) {
        val message = Message.obtain()
        message.arg1 = pageNum
        message.what = 1001
        message.arg2 = position
        message.obj = Pair(key, commodityBean)
        handler.sendMessage(message)
    }

    /**
     * Uses code 999: the handler compares this range with the last one it processed to find the
     * items that entered or left view.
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
     * The parameters are ordered (to, from), but from goes into arg1 and to into arg2, and the
     * handler reads them back as from and to.
     */
    fun trackMiddleBox(to: Int, from: Int, bannerBean: BannerBean, isVisible: Boolean) {
        val message = Message.obtain()
        message.what = 998
        message.arg1 = from
        message.arg2 = to
        message.obj = Pair(isVisible, bannerBean)
        handler.sendMessage(message)
    }

    fun trackActivityBox(isVisible: Boolean, pair: Pair<Area, AreaBean?>) {
        val message = Message.obtain()
        message.what = 997
        message.obj = pair
        // arg1: 0 = shown, 1 = hidden
        message.arg1 = when (isVisible) {
            true -> 0
            false -> 1
        }
        handler.sendMessage(message)
    }

    /**
     * Uses code 996, with arg1 set to 0 for shown and 1 for hidden, the same encoding as
     * trackActivityBox.
     */
    fun trackPop(popupBean: PopupBean, isVisible: Boolean) {
        val message = Message.obtain()
        message.what = 996
        message.arg1 = when (isVisible) {
            true -> 0
            false -> 1
        }
        message.obj = popupBean
        handler.sendMessage(message)
    }

    fun trackListBanner(to: Int, from: Int, bannerBean: BannerBean) {
        val message = Message.obtain()
        message.what = 995
        message.arg1 = from
        message.arg2 = to
        message.obj = bannerBean
        handler.sendMessage(message)
    }

    /**
     * quit() stops the looper and discards messages still queued, and
     * removeCallbacksAndMessages(null) clears anything left on this handler, so later sendMessage
     * calls are not delivered.
     */
    fun destroy() {
        handlerThread.quit()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs on handlerThread, so every Track call and all range bookkeeping happen one message at a
     * time, in arrival order.
     */
    private class TrackHandler(looper: Looper) : Handler(looper) {

        /**
         * Maps each group key to its adapter; putAdapter fills it from the caller's thread.
         */
        var adapters: MutableMap<String, HomeChildAdapter> = mutableMapOf()
        /**
         * Holds the last visible range processed. It is 0/0 at the start and after resetPosition,
         * and collectVisibleViewData treats that as a fresh list.
         */
        var curFirstVisibleItemPosition = 0
        var curLastVisibleItemPosition = 0
        /**
         * Starts true. isMiddleBoxVisible both filters and tags carousel exposures in the 998
         * branch.
         */
        var isMiddleBoxVisible = true
        var isListBannerVisible = true

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    @Suppress("UNCHECKED_CAST")
                    val pair = (msg.obj as Pair<String, CommodityBean>)
                    val key = pair.first
                    val commodityBean = pair.second
                    val pageNum = msg.arg1
                    val position = msg.arg2
                    Track.getInstance().trackClick("HomeFragment",
                        "MiddleBox",
                        "productList",
                        "content",
                        mutableMapOf<String, String>().apply {
                            this["productId"] = "${commodityBean.id}"
                            this["groupId"] = key
                            // productIndex is 1-based: position 0 is sent as "1".
                            this["productIndex"] = "${(position + 1).toString()}"
                        }
                    )

                }
                1001 -> {
                    @Suppress("UNCHECKED_CAST")
                    val pair = (msg.obj as Pair<String, CommodityBean>)
                    val key = pair.first
                    val commodityBean = pair.second
                    val pageNum = msg.arg1
                    val position = msg.arg2
                    Track.getInstance().trackClick(
                        "HomeFragment",
                        "MiddleBox",
                        "ad", "resource",
                        mutableMapOf<String, String>().apply {
                            this["productId"] = "${commodityBean.id}"
                            // If strategyId or areaTitle is null, the string template writes the
                            // text "null" instead of leaving the entry out.
                            this["policy"] = "${commodityBean.strategyId}"
                            this["policyName"] = "${commodityBean.areaTitle}"
                            this["groupId"] = key
                            this["productIndex"] = "${(position + 1).toString()}"
                        }
                    )

                }
                999 -> {
                    val firstVisibleItemPosition = msg.arg1
                    val lastVisibleItemPosition = msg.arg2
                    val key = msg.obj as String
                    collectVisibleViewData(
                        key,
                        firstVisibleItemPosition,
                        lastVisibleItemPosition
                    )
                }
                998 -> {
                    @Suppress("UNCHECKED_CAST")
                    val pair = (msg.obj as Pair<Boolean, BannerBean>)
                    // A shown event is dropped while the middle box is off screen. Hidden events,
                    // where pair.first is false, still go through.
                    if (!isMiddleBoxVisible && pair.first) {
                        return
                    }
                    val from = msg.arg1
                    val to = msg.arg2
                    // For example, from=2 and to=3 give the ids MiddleBox2 and MiddleBox3,
                    // followed by the carousel id, 1 or 0 for the middle box's current visibility,
                    // and the shown flag.
                    Track.getInstance().trackExposure(
                        "HomeFragment",
                        "MiddleBox",
                        "carouselAd",
                        "carouselImageW",
                        "MiddleBox" + "$from",
                        "MiddleBox" + "$to",
                        mutableMapOf<String, String>().apply {
                            this["carouselId"] = "${pair.second.id}"
                        },
                        when (isMiddleBoxVisible) {
                            true -> 1
                            else -> 0
                        },
                        pair.first
                    )
                }
                // Both ids are the area code. index is the 0/1 value from trackActivityBox, and
                // index == 0 becomes the shown flag.
                997 -> {
                    @Suppress("UNCHECKED_CAST")
                    val pair = msg.obj as Pair<Area, AreaBean?>
                    val index = msg.arg1
                    Track.getInstance().trackExposure(
                        "HomeFragment",
                        "ActivityBox",
                        "ad",
                        "resource",
                        pair.first.code,
                        pair.first.code,
                        mutableMapOf<String, String>().apply {
                            // With no AreaBean, policy and policyName become the text "null" and
                            // productId is empty. Otherwise productId lists the SKU ids joined by
                            // commas, e.g. "11,12".
                            this["policy"] = "${pair.second?.strategyId}"
                            this["policyName"] = "${pair.second?.areaTitle}"
                            this["productId"] =
                                pair.second?.areaSkus?.map { it.id }?.joinToString(",") ?: ""
                        },
                        index,
                        index == 0
                    )
                }
                996 -> {
                    val isShow = msg.arg1
                    val bean = msg.obj as PopupBean
                    // No from/to ids are sent; the shown flag comes from arg1 == 0, and the popup
                    // id is sent as popId.
                    Track.getInstance().trackExposure(
                        "HomeFragment",
                        "Pop",
                        "popad",
                        "popImage",
                        "",
                        "",
                        isShow == 0,
                        mutableMapOf("popId" to "${bean.id}")
                    )
                }
            }
        }

        /**
         * Works out which items entered or left view between the stored range and the new one,
         * builds TrackPoints through the adapter's trackList extension, and sends them all as one
         * batch.
         */
        fun collectVisibleViewData(
            key: String,
            firstVisibleItemPosition: Int,
            lastVisibleItemPosition: Int
        ) {
            try {
                Log.d("--position---", "first:${firstVisibleItemPosition}  last:${lastVisibleItemPosition}")
                // Skips negative first positions and unchanged ranges, so repeated scroll
                // callbacks for the same range report nothing.
                if (firstVisibleItemPosition >= 0 && (curFirstVisibleItemPosition != firstVisibleItemPosition || lastVisibleItemPosition != curLastVisibleItemPosition)) {
                    val trackList = mutableListOf<TrackPoint>()
                    adapters[key]?.let { adapter ->
                        when {
                            // Only edge items are examined. A higher first means the old first
                            // item left view and is recorded as hidden; a lower first means the
                            // new first item appeared and is recorded as shown. A jump of several
                            // rows checks just these positions.
                            curFirstVisibleItemPosition < firstVisibleItemPosition -> {
                                adapter.trackList(
                                    curFirstVisibleItemPosition,
                                    trackList,
                                    key
                                )
                            }
                            curFirstVisibleItemPosition > firstVisibleItemPosition -> {
                                adapter.trackList(
                                    firstVisibleItemPosition,
                                    trackList,
                                    key,
                                    true
                                )
                            }
                        }

                        when {
                            // The bottom edge works the same way: a higher last records the new
                            // last item as shown, and a lower last records the old last item as
                            // hidden.
                            curLastVisibleItemPosition < lastVisibleItemPosition -> {
                                adapter.trackList(
                                    lastVisibleItemPosition,
                                    trackList,
                                    key,
                                    true
                                )
                            }
                            curLastVisibleItemPosition > lastVisibleItemPosition -> {
                                adapter.trackList(
                                    curLastVisibleItemPosition,
                                    trackList,
                                    key
                                )
                            }
                        }
                        // A stored last of 0 marks a fresh list, so every position from first up
                        // to but not including last is marked shown, while last itself comes from
                        // the branch above. Going from 0/0 to 0/5 adds positions 0 to 5 once each,
                        // because trackList skips a point already in the batch.
                        if (curLastVisibleItemPosition == 0) {
                            for (i in firstVisibleItemPosition until lastVisibleItemPosition)
                            adapter.trackList(
                                i,
                                trackList,
                                key,
                                true
                            )
                        }
                    }

                    // The range is stored even when no adapter is registered for the key, so those
                    // positions are not examined again on the next message.
                    curFirstVisibleItemPosition = firstVisibleItemPosition
                    curLastVisibleItemPosition = lastVisibleItemPosition
                    if (trackList.isNotEmpty()) {
                        Track.getInstance().trackExposure(trackList)
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a failed cast inside trackList, is printed and ends only
                // this message. If it is thrown before the positions are saved, the stored range
                // stays as it was.
                e.printStackTrace()
            }
        }
    }
}
