/*
 * Fetches the opening-ad banners for the launch screen. getAdvertiseList reads the current user,
 * site and shop from the global user info and the stored phone number. It then decides whether the
 * user is a tourist, builds the matching AdvertiseListReq, and publishes the result through
 * bannerData.
 */
package com.example.cyymall.ui.activity.login

import androidx.lifecycle.MutableLiveData
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AdvertiseListReq
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.SPUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

class LunchViewModel : CyyBaseViewModel() {
    /**
     * Set by getAdvertiseList; it stays 0 when no shop bean exists, and a 0 here marks the user as
     * a tourist.
     */
    var myShopId = 0
    var mySiteId = 0
    var phone = ""
    var cutOffAt = ""
    /**
     * Holds the fetched banner list, or null after a failed request.
     */
    val bannerData = MutableLiveData<List<BannerBean>?>()

    //站点列表
    private val siteBeanListType: Type
        get() = `$Gson$Types`.newParameterizedTypeWithOwner(
            null,
            MutableList::class.java,
            SiteBean::class.java
        )

    /*获取广告列表*/
    fun getAdvertiseList() {
        val mUserBean = CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean()
        phone = SPUtils.getInstance("bsm_sp").getString("phone", "")
        val mShopBean = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()
        if (mShopBean != null) {
            CyyGlobalUtils.getmCurrUserAllInfo().setmSiteBean(mShopBean)
            mySiteId = mShopBean.getId()
            mShopBean.setCutOffAt(mShopBean.getCutOffAt())
        }
        val shopBean = CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean()
        CyyGlobalUtils.getmCurrUserAllInfo().setmShopBean(shopBean)
        CyyGlobalUtils.getmCurrUserAllInfo().setmUserBean(mUserBean)
        // With no shop bean this falls back to 0, which forces the tourist branch even when a
        // phone is stored.
        myShopId = if (shopBean != null) shopBean.id else 0

        //判断是否游客  phone.length()==0 或者  myShopId==0表示为游客
        val isTourist = phone.isEmpty() || myShopId == 0
        // For example, a stored phone with shop id 0 still yields a tourist request.
        RetrofitUilts.getInstance()
            .advertiseListUa(AdvertiseListReq().apply {
                when (isTourist) {
                    true -> {
                        advertisePosition = "openAd"
                        publishTarget = "tourist"
                        channel = "az.app.cyy"
                        // Tourists have no phone, so the device's Android ID serves as the sign.
                        sign = CyyGlobalUtils.getAndroidID()
                    }
                    else -> {
                        siteId = mySiteId.toString()
                        advertisePosition = "openAd"
                        publishTarget = "shop"
                        channel = "az.app.cyy"
                        sign = phone
                        // The non-null assertion holds here because this branch needs myShopId !=
                        // 0, which is only set from a non-null shopBean.
                        this.shopId = shopBean!!.id.toString()
                    }
                }
            }, BaseObserver(object : ResponseCallback<List<BannerBean>> {
                override fun onSuccess(value: List<BannerBean>?, listSize: Int) {
                    // A null list on success posts nothing, so bannerData keeps its previous
                    // value.
                    value?.let { bannerData.postValue(it) }
                }

                override fun onFault(code: String?, data: List<BannerBean>?, msg: String?) {
                    // postValue is used so the update is safe to send from a non-main thread.
                    bannerData.postValue(null)
                }

            }))
    }
}
