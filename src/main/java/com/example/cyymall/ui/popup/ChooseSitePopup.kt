/*
 * A bottom-sheet dialog fragment that fetches the current shop's sites, lets the user highlight
 * one (optionally after a search), and on confirm posts cart and shop-or-site change events, saves
 * the chosen site to preferences and global user info, and passes it to the listener. onCreateView
 * wires the adapter and listeners, then starts getSiteList. onViewCreated caps the sheet height on
 * every layout pass. mCurSitid is the id currently highlighted and read on submit, while
 * mCurUserSelectSitid keeps the user's last own pick so a new result or a cleared search can
 * highlight it again.
 */
package com.example.cyymall.ui.popup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.cyymall.R
import com.example.cyymall.databinding.ChooseSitePopBinding
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.event.CartNumEvent
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent
import com.example.cyymall.ui.fragment.StoreFragment.adapter.SiteAdapter
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils
import com.example.cyymall.utils.SpaceItemDecoration
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import razerdp.util.KeyboardUtils

/**
 * class: ChooseSitePopup 地址选择弹窗
 */
class ChooseSitePopup : BottomSheetDialogFragment() {

    /**
     * Submit only saves the site and posts events when this is set; otherwise it just dismisses.
     */
    private var mListener: ChooseSiteListener? = null
    private var adapter: SiteAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Id highlighted in the adapter and looked up on submit; starts at 0 until setData, an item
     * click or a list response sets it.
     */
    private var mCurSitid = 0

    //记住用户选中的siteId
    private var mCurUserSelectSitid = 0
    /**
     * Assigned in onCreateView; the network callbacks and layout listener read it, so they must
     * not run before the view is created.
     */
    private lateinit var mBinding: ChooseSitePopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is built, so it lives in onCreate rather than
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        mBinding = ChooseSitePopBinding.inflate(inflater, container, false)

        // The adapter must exist before getSiteList below, because the response callback fills it
        // through the nullable adapter field.
        initAdapter()
        initListener()
        //已有选中站点且会员类型为2时才显示搜索框
        mBinding.searchBox.visibility = if(CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()!=null
            && CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().memberType == "2"){
            View.VISIBLE
        }else{
            View.GONE
        }
        // No search key is passed, so the full site list of the current shop is requested.
        getSiteList()
        // Pan mode moves the window up when the search keyboard opens instead of resizing the
        // sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val root: ConstraintLayout = mBinding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is never removed, so this runs on every global layout and re-applies
        // height, background and state each time.
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 获取底层弹窗
                val bottomSheetDialog = dialog as? BottomSheetDialog
                bottomSheetDialog?.let {
                    val sheetView = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    sheetView?.let { sheet ->
                        // 给底层内容区域设置透明背景
                        sheet.setBackgroundResource(android.R.color.transparent)
                        // For example, a 2000 px tall screen gives a 1300 px cap; the sheet is
                        // only shrunk, never grown.
                        val maxHeight = (CyyDimenUtil.getPhoneHeightPixels() * 0.65f).toInt() // 设为屏幕高度的65%

                        if (sheet.height > maxHeight) {
                            val params = sheet.layoutParams
                            params.height = maxHeight
                            sheet.layoutParams = params
                        }

                        // 确保RecyclerView有足够的空间显示
                        ensureRecyclerViewHeight()

                        // 设置BottomSheetBehavior为合适的状态
                        val behavior = BottomSheetBehavior.from(sheet)
                        // Expanded with skipCollapsed means a downward drag goes straight to
                        // hidden instead of stopping at a collapsed height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.skipCollapsed = true
                        behavior.isHideable = true
                    }
                }
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * 确保RecyclerView有足够的高度显示内容
     */
    private fun ensureRecyclerViewHeight() {
        // RecyclerView还没有高度时，设为屏幕高度的40%
        if (mBinding.rvSite.height <= 0) {
            // Only applied while the list has no measured height; on a 2000 px screen this is 800
            // px.
            val targetHeight = (CyyDimenUtil.getPhoneHeightPixels() * 0.4).toInt()
            val params = mBinding.rvSite.layoutParams
            params.height = targetHeight
            mBinding.rvSite.layoutParams = params

            // 强制重新布局
            mBinding.rvSite.requestLayout()
        }
    }

    /**
     * Only the close button is wired here; search and submit listeners are set in initAdapter.
     */
    protected fun initListener() {

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    private fun initAdapter() {

        adapter = SiteAdapter()

        //设置当前siteId
        adapter!!.setSiteId(mCurSitid)

        // A tap stores the id both as current and as the remembered pick, then redraws all rows so
        // the highlight moves.
        adapter!!.setOnItemClickListener { _, _, position ->
            mCurSitid = (adapter!!.data[position] as SiteBean).id
            mCurUserSelectSitid = mCurSitid
            // Tapping a row hides vSubmit, which an empty result makes visible.
            mBinding.vSubmit.visibility = View.GONE
            //通知适配器更新选择的siteId高亮状态
            adapter!!.setSiteId(mCurSitid)
            adapter!!.notifyDataSetChanged();
        }


        layoutManager = LinearLayoutManager(context)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL

        // 设置布局管理器
        mBinding.rvSite.layoutManager = layoutManager

        // 添加自定义分隔线
        mBinding.rvSite.addItemDecoration(
            SpaceItemDecoration(CyyDimenUtil.dp2px(context, 16f))
        )

        mBinding.rvSite.adapter = this.adapter

        // Runs the search with the typed text; an empty field sends an empty string rather than
        // null.
        mBinding.btnSearch.setOnClickListener {
            //执行搜索
            getSiteList(mBinding.etSearch.text.toString())
            KeyboardUtils.close(mBinding.etSearch);
        }

        // Only the IME search action is consumed; any other action returns false and keeps default
        // handling.
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        //执行搜索
                        val searchText = mBinding.etSearch.text.toString()
                        KeyboardUtils.close(mBinding.etSearch);
                        getSiteList(searchText)
                        return true
                    }
                    else -> return false
                }
            }
        })

        mBinding.ivSearchClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.etSearch.setText("")
                // Clearing restores the highlight to the user's own pick before reloading the
                // unfiltered list, so a search result the user never tapped is dropped.
                mCurSitid = mCurUserSelectSitid;
                getSiteList(mBinding.etSearch.text.toString())
            }
        });

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the field holds text.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    mBinding.ivSearchClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivSearchClear.visibility = View.GONE
                }
            }
        });

        // On confirm the events are posted first, then preferences, listener and global state are
        // updated, and the dialog always closes.
        mBinding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mListener != null) {
                    //地址切换，刷新购物车角标数据
                    val messageEvent = CartNumEvent()
                    EventBus.getDefault().post(messageEvent)
                    //通知店铺或地址切换事件
                    val changeShopOrSiteEvent = ChangeShopOrSiteEvent();
                    EventBus.getDefault().post(changeShopOrSiteEvent)
                    // Matches the highlighted id in the loaded list; bean is null if nothing
                    // matches, for example after an empty search, and that null is saved and
                    // passed on.
                    val bean: SiteBean? = adapter?.data?.find { it.id.equals(mCurSitid) }
                    //保存站点
                    SPUtils.getInstance("bsm_sp").put("close_shop_popup",true)
                    SPUtils.getInstance("bsm_sp").put("close_commodity_popup",true)
                    SPUtils.getInstance("bsm_sp").put("close_my_popup",true)
                    // The chosen site is stored as JSON under the "site" key in the same
                    // preferences file.
                    SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(bean));
                    mListener!!.select(bean)
                    CyyGlobalUtils.getmCurrUserAllInfo().setmSiteBean(bean)
                }
                dismiss()
            }
        })
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setChooseSiteListener(listener: ChooseSiteListener?): ChooseSitePopup {
        this.mListener = listener
        return this
    }

    /**
     * Both ids are set so the given site is highlighted and remembered; before onCreateView the
     * adapter is null and the list is dropped, though the ids are kept.
     */
    fun setData(list: List<SiteBean>?, siteId: Int) {
        mCurSitid = siteId
        //同时记录用户选择的siteId
        mCurUserSelectSitid = mCurSitid
        adapter?.setList(list)
    }

    /**
     * Queries by the current shop's id; searchKey null means no filter. Results replace the
     * adapter list and re-pick the highlight.
     */
    fun getSiteList(searchKey:String?=null) {
      RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteList(
          CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().id,
          searchKey,
          BaseObserver<ResListBean<SiteBean>>(
              object : ResponseCallback<List<SiteBean>> {
                  override fun onSuccess(list: List<SiteBean>?, listSize: Int) {
                      // An empty or null result clears the list, shows the no-data layout and
                      // vSubmit, and skips the highlight step below.
                      if(list.isNullOrEmpty()){
                          adapter?.setList(ArrayList())
                          //无数据
                          adapter?.setEmptyView(R.layout.item_search_no_data)
                          adapter?.emptyLayout?.findViewById<CyyTextView>(R.id.emptyTip)?.setOriginalText("未搜索到城市站点，重新搜索吧")
                          mBinding.vSubmit.visibility = View.VISIBLE;
                          //无数据时列表高度固定为300dp
                          mBinding.rvSite.post{
                              val layoutParams = mBinding.rvSite
                                  .layoutParams
                              layoutParams.height = CyyDimenUtil.dp2px(context, 300f)
                              mBinding.rvSite.layoutParams = layoutParams
                          }
                          return;
                      }else{
                          adapter?.setList(list)
                          //列表还没有高度时改为自适应内容
                          mBinding.rvSite.post {
                              val layoutParams = mBinding.rvSite.layoutParams
                              // Only heights of 0 or less (MATCH_PARENT, WRAP_CONTENT or unset)
                              // become WRAP_CONTENT; a fixed 300dp left by an earlier empty result
                              // is kept.
                              if (layoutParams.height <= 0) {
                                  layoutParams.height =
                                       ViewGroup.LayoutParams.WRAP_CONTENT
                                  mBinding.rvSite.layoutParams = layoutParams
                              }
                          }
                      }

                      // Prefers the remembered pick. If the remembered id is 7 and the list holds
                      // ids 3 and 5, site is null and the first item is used.
                      val site = list.find { it?.id == mCurUserSelectSitid }
                      // The list is non-empty here, so item is always list[0] when no match is
                      // found.
                      val item = site ?: if (list.isNotEmpty()) list[0] else null

                      item?.let {
                          adapter?.setSiteId(it.id)
                          // mCurSitid follows the fallback, but mCurUserSelectSitid keeps the
                          // user's own pick, so clearing a search can bring it back.
                          mCurSitid = it.id
                      }
                      mBinding.vSubmit.visibility = View.GONE;
                  }

                override fun onFault(errorCode: String?, data: List<SiteBean>?, msg: String?) {
                  // On failure only the server message is shown; the current list and highlight
                  // are left as they were.
                  CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                }
            }
          )
      )
    }

    /**
     * Receives the confirmed site, which is null when the highlighted id matched nothing in the
     * list.
     */
    interface ChooseSiteListener {
        fun select(bean: SiteBean?)
    }

}
