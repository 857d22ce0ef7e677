/*
 * A single tracker instance is held in the companion; init creates it, and getInstance reads it
 * and throws if init hasn't run. Each event method turns its arguments into a point through
 * Packer, or takes a cart bean, and hands the result to one Pipeline method. Cart beans first
 * receive identity fields from ITrack, read at call time, so the current session, user and shop
 * are used.
 */
package com.cc.track.api

import com.cc.track.bean.AddCarMulit
import com.cc.track.bean.CartOrderReq
import com.cc.track.bean.CartReq
import com.cc.track.bean.TrackPoint
import com.cc.track.pack.Packer
import com.cc.track.pipeline.Pipeline

/**
 * The tracker's entry point. The app calls [init] once with its [ITrack]; screens then report
 * clicks, exposures and cart events, which are packed into points (Packer) and handed to the
 * background Pipeline that stores, pairs and uploads them.
 */
class Track private constructor(private val iTrack: ITrack) {

    /**
     * Started at init so its handler thread is ready before the first event: the pipeline drops
     * events that arrive before its handler exists.
     */
    private val pipeline: Pipeline = Pipeline.getInstance(iTrack)

    companion object {
        // A second init replaces the instance, and with it the ITrack used for later events.
        private var track: Track? = null

        @JvmStatic
        fun init(iTrack: ITrack) {
            track = Track(iTrack)
        }

        /**
         * Valid once init has run (the application does it in onCreate).
         */
        @JvmStatic
        fun getInstance(): Track = track!!
    }

    /**
     * A click on [location] of [category] on [page]; [params] are sent as JSON (values as given).
     */
    fun trackClick(page: String?, objectId: String?, category: String?, location: String?, params: Map<String, Any?>?) {
        // The cast is unchecked: generics are erased, so nothing is checked at runtime and
        // non-string values reach Packer unchanged.
        @Suppress("UNCHECKED_CAST")
        pipeline.applyWorkOrder(Packer.packClickPoint(page, objectId, category, location, params as Map<String, String>?, iTrack))
    }

    /**
     * Builds an exposure point without sending it, for callers that send a batch through
     * trackExposure(trackPoints). [from] and [fromUri] become the point's fromUri and toUri; a
     * shown point and the later hidden one with the same ids make one exposure.
     */
    fun createTrackExposure(
        mFragment: String?, mBlock: String?, resId: String?, resType: String?,
        from: String?, fromUri: String?, isShow: Boolean, params: Map<String, String>?
    ): TrackPoint {
        return Packer.packPoint(mFragment, mBlock, resId, resType, from, fromUri, isShow, params, iTrack)
    }

    fun trackExposure(
        mFragment: String?, mBlock: String?, resId: String?, resType: String?,
        from: String?, fromUri: String?, isShow: Boolean, params: Map<String, String>?
    ) {
        pipeline.applyWorkOrder(createTrackExposure(mFragment, mBlock, resId, resType, from, fromUri, isShow, params))
    }

    /**
     * As above, with [syn] as the point's upload flag: only a hidden point flagged 1 closes an
     * exposure that is then uploaded.
     */
    fun trackExposure(
        mFragment: String?, mBlock: String?, mResId: String?, resType: String?,
        mResDetail: String?, mResName: String?, params: Map<String, String>?, syn: Int, isShow: Boolean
    ) {
        // mResDetail and mResName go in as from and fromUri; the flag is set before queuing so the
        // pipeline sees it.
        val point = createTrackExposure(mFragment, mBlock, mResId, resType, mResDetail, mResName, isShow, params)
        point.setIsUpload(syn)
        pipeline.applyWorkOrder(point)
    }

    /**
     * Queues each point separately, in list order; an empty list sends nothing.
     */
    fun trackExposure(trackPoints: List<TrackPoint>) {
        trackPoints.forEach { pipeline.applyWorkOrder(it) }
    }

    /**
     * The cart beans leave the app without the session, member and shop; they are filled here.
     */
    fun trackAddCar(addCarMulit: AddCarMulit) {
        addCarMulit.setSessionId(iTrack.sessionId)
        addCarMulit.setMemberId(iTrack.userId)
        addCarMulit.setPhone(iTrack.phone)
        addCarMulit.setShopId(iTrack.shopId)
        pipeline.applyAddCar(addCarMulit)
    }

    fun trackUpdateCar(cartReq: CartReq) {
        cartReq.setSessionId(iTrack.sessionId)
        cartReq.setMemberId(iTrack.userId)
        cartReq.setPhone(iTrack.phone)
        cartReq.setShopId(iTrack.shopId)
        // Only the update request also receives the siteId.
        cartReq.setSiteId(iTrack.siteId)
        pipeline.applyUpdateCar(cartReq)
    }

    /**
     * Nothing is filled from ITrack here; the request goes on exactly as the caller built it.
     */
    fun trackAddOrderCar(cartOrderReq: CartOrderReq) {
        pipeline.applyAddOrderCar(cartOrderReq)
    }
}
