/*
 * Sends click and exposure analytics for a home product list to the Track library on a dedicated
 * background thread. Each public method packs its arguments into a Message, using a numeric what
 * code and arg1/arg2/obj, and posts it to a private Handler bound to a HandlerThread, so the Track
 * calls run one at a time off the caller's thread. The handler also holds state that the public
 * setters write directly rather than by message: the last visible range, visibility flags for the
 * middle box and list banner, and adapters registered by key. putAdapter must be called for a key
 * before track() can report list exposures for it, and destroy() stops the thread.
 */
package com.example.cyymall.ui.activity.standalone.track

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

class HomeChildStandFragmentTrack {
    /**
     * Created lazily, but the init block touches it during construction, so it always exists and
     * is started before the handler is built.
     */
    private val handlerThread by lazy {
        HandlerThread("HomeFragmentTrack")
    }

    /**
     * Last activity-box visibility passed to onActivityBoxVisibleChanged; it starts as false, so
     * an initial hidden call sends nothing.
     */
    private var isActivityBoxVisible = false

    /**
     * Must run before the handler is first used, because HandlerThread.getLooper returns null for
     * a thread that has not been started.
     */
    init {
        handlerThread.start()
    }

    /**
     * Built on first use and bound to the background looper, so every handleMessage call runs on
     * that thread.
     */
    private val handler by lazy {
        TrackHandler(handlerThread.looper)
    }

    /**
     * Stores the adapter under the same key that track() later passes, so collectVisibleViewData
     * can find it; a second call with the same key replaces the first adapter.
     */
    fun putAdapter(key: String, adapter: HomeChildAdapter) {
        handler.adapters[key] = adapter
    }

    /**
     * Zeroing both ends makes the next track() call take the first-scroll path, which reports
     * every visible item again.
     */
    fun resetPosition() {
        handler.apply {
            curFirstVisibleItemPosition = 0
            curLastVisibleItemPosition = 0
        }
    }

    /**
     * Read by the 998 branch: while false, shown middle-box events are dropped and hidden ones
     * report 0.
     */
    fun onMiddleBoxVisibleChanged(isVisible: Boolean) {
        handler.isMiddleBoxVisible = isVisible
    }

    fun onListBannerVisibleChanged(isVisible: Boolean) {
        handler.isListBannerVisible = isVisible
    }

    /**
     * Only a change of visibility is forwarded, so repeated calls with the same value send no
     * duplicate exposure.
     */
    fun onActivityBoxVisibleChanged(isVisible: Boolean, pair: Pair<Area, AreaBean?>) {
        if (isVisible != isActivityBoxVisible) {
            isActivityBoxVisible = isVisible
            trackActivityBox(isVisible, pair)
        }
    }

    /**
     * Product click; the handler reports position + 1 as productIndex, so position 0 is sent as
     * "1".
     */
    fun trackClick(key: String, pageNum: Int, position: Int, commodityBean: CommodityBean) {
        val msg = Message.obtain()
        msg.what = 1000
        msg.arg1 = pageNum
        msg.arg2 = position
        msg.obj = Pair(key, commodityBean)
        handler.sendMessage(msg)
    }

    /**
     * Same packing as trackClick, but the 1001 branch also reports the product's strategy id and
     * area title.
     */
    fun trackClickResource(key: String, pageNum: Int, position: Int, commodityBean: CommodityBean) {
        val msg = Message.obtain()
        msg.arg1 = pageNum
        msg.what = 1001
        msg.arg2 = position
        msg.obj = Pair(key, commodityBean)
        handler.sendMessage(msg)
    }

    /**
     * The key must match one given to putAdapter, or the range is stored without reporting
     * anything.
     */
    fun track(key: String, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val msg = Message.obtain()
        msg.what = 999
        msg.obj = key
        msg.arg1 = firstVisibleItemPosition
        msg.arg2 = lastVisibleItemPosition
        handler.sendMessage(msg)
    }

    /**
     * Note the swapped order: arg1 carries from and arg2 carries to, and the handler turns them
     * into the ids "MiddleBox<from>" and "MiddleBox<to>".
     */
    fun trackMiddleBox(to: Int, from: Int, bannerBean: BannerBean, isVisible: Boolean) {
        val msg = Message.obtain()
        msg.what = 998
        msg.arg1 = from
        msg.arg2 = to
        msg.obj = Pair(isVisible, bannerBean)
        handler.sendMessage(msg)
    }

    fun trackActivityBox(isVisible: Boolean, pair: Pair<Area, AreaBean?>) {
        val msg = Message.obtain()
        msg.what = 997
        msg.obj = pair
        // 0 means shown and 1 means hidden; the 997 branch passes this value on unchanged and
        // derives the boolean as value == 0.
        msg.arg1 = if (isVisible) 0 else 1
        handler.sendMessage(msg)
    }

    fun trackPop(popupBean: PopupBean, isVisible: Boolean) {
        val msg = Message.obtain()
        msg.what = 996
        // Uses the same 0 = shown, 1 = hidden encoding as trackActivityBox.
        msg.arg1 = if (isVisible) 0 else 1
        msg.obj = popupBean
        handler.sendMessage(msg)
    }

    fun trackListBanner(to: Int, from: Int, bannerBean: BannerBean) {
        val msg = Message.obtain()
        msg.what = 995
        msg.arg1 = from
        msg.arg2 = to
        msg.obj = bannerBean
        handler.sendMessage(msg)
    }

    /**
     * Once the looper has quit, messages sent to the handler are no longer delivered, so calls
     * after this point report nothing.
     */
    fun destroy() {
        handlerThread.quit()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeChildStandFragmentTrack()
    }

    /**
     * Runs every Track call for the outer class on the background looper and keeps the state
     * needed to compare visible ranges between calls.
     */
    private class TrackHandler(
        looper: Looper
    ) : Handler(looper) {

        var isMiddleBoxVisible = true

        var isListBannerVisible = true

        /**
         * The last range processed by collectVisibleViewData; 0 for the last position means no
         * range has been recorded yet.
         */
        var curFirstVisibleItemPosition = 0

        var curLastVisibleItemPosition = 0


        var adapters = mutableMapOf<String, HomeChildAdapter>()

        /**
         * Dispatches on the what codes set by the outer class's methods; a code with no branch is
         * ignored.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    // Unchecked cast that depends on trackClick having packed a Pair of key and
                    // CommodityBean.
                    val (key, commodityBean) = msg.obj as Pair<String, CommodityBean>
                    val pageIndex = msg.arg1
                    val index = msg.arg2
                    Track.getInstance().trackClick(
                        "HomeFragment",
                        "MiddleBox",
                        "productList",
                        "content",
                        mutableMapOf<String, String>().apply {
                            put("productId", "${commodityBean.id}")
                            put("groupId", "${key}")
                            put("productIndex", "${index + 1}")
                        }
                    )
                }

                1001 -> {
                    val (key, commodityBean) = msg.obj as Pair<String, CommodityBean>
                    val pageIndex = msg.arg1
                    val index = msg.arg2
                    Track.getInstance().trackClick(
                        "HomeFragment",
                        "MiddleBox",
                        "ad",
                        "resource",
                        mutableMapOf<String, String>().apply {
                            put("productId", "${commodityBean.id}")
                            put("policy", "${commodityBean.strategyId}")
                            put("policyName", "${commodityBean.areaTitle}")
                            put("groupId", "${key}")
                            put("productIndex", "${index + 1}")
                        }
                    )
                }

                999 -> {
                    val first = msg.arg1
                    val last = msg.arg2
                    val key = msg.obj as String
                    collectVisibleViewData(key, first, last)
                }

                998 -> {
                    val (isVisible, bannerBean) = msg.obj as Pair<Boolean, BannerBean>

                    // Shown events are dropped while the middle box is hidden, but hidden events
                    // still pass so the end of an exposure is recorded.
                    if (isMiddleBoxVisible.not() && isVisible) {
                        return
                    }
                    val first = msg.arg1
                    val last = msg.arg2

                    // The integer argument is 1 while the middle box is flagged visible and 0
                    // otherwise, independent of the event's own isVisible.
                    Track.getInstance().trackExposure(
                        "HomeChildStandAloneFragment",
                        "MiddleBox",
                        "carouselAd",
                        "carouselImageW",
                        "MiddleBox${first}",
                        "MiddleBox${last}",
                        mutableMapOf<String, String>().apply {
                            put("carouselId", "${bannerBean.id}")
                        },
                        if (isMiddleBoxVisible)
                            1
                        else
                            0,
                        isVisible
                    )
                }

                997 -> {
                    val pair = msg.obj as Pair<Area, AreaBean?>
                    val visibility = msg.arg1
                    // Both ids are the area code; the raw 0/1 visibility goes in as the integer
                    // and the boolean is true only for 0.
                    Track.getInstance().trackExposure(
                        "HomeChildStandAloneFragment",
                        "ActivityBox",
                        "ad",
                        "resource",
                        pair.first.code,
                        pair.first.code,
                        mutableMapOf<String, String>().apply {
                            // If the AreaBean is null, the template renders the word "null" for
                            // policy and policyName.
                            put("policy", "${pair.second?.strategyId}")
                            put("policyName", "${pair.second?.areaTitle}")
                            // Comma-joined sku ids, for example ids 5 and 7 give "5,7"; empty when
                            // the bean or its sku list is null.
                            put(
                                "productId",
                                "${pair.second?.areaSkus?.map { it.id }?.joinToString(separator = ",") ?: ""}"
                            )
                        },
                        visibility,
                        visibility == 0
                    )
                }

                996 -> {
                    val area = msg.obj as PopupBean
                    val visibility = msg.arg1

                    // Popup exposure with empty ids; the show flag goes in before the extras here,
                    // unlike the middle-box and activity-box calls.
                    Track.getInstance().trackExposure(
                        "HomeChildStandAloneFragment",
                        "Pop",
                        "popad",
                        "popImage",
                        "",
                        "",
                        visibility == 0,
                        mutableMapOf<String, String>().apply {
                            put("popId", "${area.id}")
                        }
                    )
                }
            }
        }

        /**
         * Reports only the items at the edges that moved: when first grows the old first item is
         * reported hidden, when it shrinks the new first is reported shown, and likewise the new
         * last is shown when last grows and the old last hidden when it shrinks. For stored 2..6
         * and new 3..8, item 2 is reported hidden and item 8 shown, and item 7 is not reported.
         * For stored 0..0 and new 0..4, item 4 comes from the last-position branch and items 0 to
         * 3 from the first-scroll loop.
         */
        fun collectVisibleViewData(
            key: String,
            firstVisibleItemPosition: Int,
            lastVisibleItemPosition: Int
        ) {
            try {
                Log.d(
                    "--position---",
                    "first:${firstVisibleItemPosition}  last:${lastVisibleItemPosition}"
                )
                // A negative first position is ignored, and the stored range stays as it was.
                if (firstVisibleItemPosition < 0) {
                    return
                }
                // An unchanged range produces no report.
                if (curFirstVisibleItemPosition != firstVisibleItemPosition || lastVisibleItemPosition != curLastVisibleItemPosition) {
                    val list = ArrayList<TrackPoint>()
                    val adapter = adapters[key]
                    adapter?.let {
                        if (curFirstVisibleItemPosition < firstVisibleItemPosition) {
                            trackList(
                                adapter,
                                curFirstVisibleItemPosition,
                                list,
                                key
                            )
                        } else if (curFirstVisibleItemPosition > firstVisibleItemPosition) {
                            trackList(
                                adapter,
                                firstVisibleItemPosition,
                                list,
                                key,
                                true
                            )
                        }
                        if (curLastVisibleItemPosition < lastVisibleItemPosition) {
                            trackList(
                                adapter,
                                lastVisibleItemPosition,
                                list,
                                key,
                                true
                            )
                        } else if (curLastVisibleItemPosition > lastVisibleItemPosition) {
                            trackList(
                                adapter,
                                curLastVisibleItemPosition,
                                list,
                                key
                            )
                        }
                        //初次滑动
                        if (curLastVisibleItemPosition == 0) {
                            // Stops before lastVisibleItemPosition because that item was already
                            // added by the last-position branch when it grew from 0.
                            for (i in firstVisibleItemPosition until lastVisibleItemPosition) {
                                trackList(
                                    adapter,
                                    i,
                                    list,
                                    key,
                                    true
                                )
                            }
                        }
                    }
                    // The range is stored even when no adapter is registered for the key, so those
                    // positions are not reported on later calls either.
                    curFirstVisibleItemPosition = firstVisibleItemPosition
                    curLastVisibleItemPosition = lastVisibleItemPosition
                    // Every point collected in this pass goes to Track in one batch call.
                    if (list.isNotEmpty()) {
                        Track.getInstance().trackExposure(
                            list
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a failed cast of an item's data, is printed and
                // swallowed, so the handler thread keeps processing later messages.
                e.printStackTrace()
            }
        }
    }
}
