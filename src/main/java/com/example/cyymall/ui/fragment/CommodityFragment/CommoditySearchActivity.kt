package com.example.cyymall.ui.fragment.CommodityFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cc.track.api.Track
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityCommoditySearchBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.SearchBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.custom_view.CyyHorizontalScrollView
import com.example.cyymall.ui.custom_view.FlowLayout
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter
import com.example.cyymall.ui.event.GoMainRefreshEvent
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.ReserveCartNumEventNew
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.HistoryAdapter
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.ListSearchProductAdapter
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.SearchFlowLayoutAdapter
import com.example.cyymall.ui.fragment.CommodityFragment.track.CommoditySearchTrack
import com.example.cyymall.ui.fragment.StoreFragment.adapter.BuyCommodityAdapter
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.CyyStatusBarUtil
import com.example.cyymall.utils.CyyThreadPoolManager
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.RepeatedClickUtil
import com.example.cyymall.utils.SpaceItemDecoration
import com.google.gson.internal.`$Gson$Types`
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zzhoujay.richtext.RichText

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class CommoditySearchActivity:CyyBaseVMActivity<ActivityCommoditySearchBinding,SearchViewModel>() {
    private lateinit var adapter: SearchFlowLayoutAdapter
    private lateinit var commodityAdapter: StoreCommodityAdapter
    private lateinit var buyCommodityAdapter:BuyCommodityAdapter
    private var mLayoutManager: LinearLayoutManager? = null
    val track=CommoditySearchTrack.newInstance()
    private lateinit var historyAdapter: HistoryAdapter
    private var dialog: CyyDialog? = null
    internal var specPopup:SpecPopup?=null
    /**
     * Registers in the constructor, before onCreate, so sticky events are delivered as soon as
     * registration happens; handlers that touch binding rely on it being set when they run.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Sticky, so the last cart count posted before this screen opened is applied to the badge on
     * registration.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun refreshCommodityDataEvent(reserveCartNumEventNew: ReserveCartNumEventNew?) {
        if(reserveCartNumEventNew!=null){
            // A count of zero or less hides the badge instead of showing "0".
            if(reserveCartNumEventNew.cartNum>0){
                binding.tvMessageBadge.text=reserveCartNumEventNew.cartNum.toString()
                binding.tvMessageBadge.visibility=View.VISIBLE
            }else{
                binding.tvMessageBadge.visibility=View.GONE
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        track.destroy()
        // Clearing the rich-text cache tied to the result adapter runs on the pool thread after
        // onDestroy, so it does not hold up teardown on the main thread.
        CyyThreadPoolManager.getInstance().execute(object : Runnable {
            override fun run() {
                RichText.clear(commodityAdapter)
            }
        })
        // Unregisters the subscription made in init so the bus holds no reference to this finished
        // activity.
        EventBus.getDefault().unregister(this)
    }
    override fun getViewBinding(): ActivityCommoditySearchBinding {
        return ActivityCommoditySearchBinding.inflate(layoutInflater)
    }
    override fun initView(savedInstanceState: Bundle?) {
        CyyStatusBarUtil.showStatusBar(this,true)
        initListener()
        initAdapter()
        // 使用辅助方法来禁用水平滚动与外部ScrollView的滑动冲突
        try {
                // 获取 llSearchContent 容器
                binding.llSearchContent.post {
                    // 使用辅助方法在布局中递归查找水平滚动视图
                    val horizontalScrollView = findHorizontalScrollViewInLayout(binding.llSearchContent)
                    if (horizontalScrollView != null) {
                        // Claims the gesture for the horizontal scroller on down and move so the
                        // outer scrolling parent does not steal sideways drags.
                        horizontalScrollView.setOnTouchListener { view, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // 按下时，禁止父视图拦截触摸事件
                                    view.parent.requestDisallowInterceptTouchEvent(true)
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    // 移动时，禁止父视图拦截触摸事件
                                    view.parent.requestDisallowInterceptTouchEvent(true)
                                }

                                // Hands interception back to the parent once the finger lifts or
                                // the gesture is cancelled, so vertical scrolling works again.
                                MotionEvent.ACTION_UP,
                                MotionEvent.ACTION_CANCEL -> {
                                    // 抬起或取消时，恢复父视图的拦截事件
                                    view.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            // Returning false leaves the scroller's own touch handling in place;
                            // this listener only changes how the parent intercepts.
                            false // 返回 false 允许事件继续传播
                        }
                    }
                }
        }catch (ex:Exception){

        }

        // The base class initView runs after the listeners and adapters here are set up.
        super.initView(savedInstanceState)
    }

    // 辅助方法：递归查找布局中的水平滚动视图
    private fun findHorizontalScrollViewInLayout(view: View?): com.example.cyymall.ui.custom_view.CyyHorizontalScrollView? {
        // 如果视图为null，返回null
        if (view == null) return null

        // 如果当前视图是CyyHorizontalScrollView，直接返回它
        if (view is com.example.cyymall.ui.custom_view.CyyHorizontalScrollView) {
            return view
        }

        // 如果当前视图是ViewGroup，递归查找其子视图
        if (view is android.view.ViewGroup) {
            // Depth-first search; the first match in child order is returned, so only one
            // horizontal scroller is wired even if several exist.
            for (i in 0 until view.childCount) {
                val result = findHorizontalScrollViewInLayout(view.getChildAt(i))
                if (result != null) {
                    return result
                }
            }
        }

        // 没有找到，返回null
        return null
    }

    // 辅助方法：递归查找MotionEvent下方的水平滚动视图
    private fun findHorizontalScrollViewInMotion(view: View, event: MotionEvent): Boolean {
        // 如果当前视图是CyyHorizontalScrollView，并且触摸点在其范围内
        if (view is CyyHorizontalScrollView) {
            // 获取视图的屏幕位置
            val location = IntArray(2)
            // Screen coordinates are used because the event is compared through rawX and rawY,
            // which are also screen-relative.
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.getWidth()
            val bottom = top + view.getHeight()

            // 检查触摸点是否在视图范围内
            return event.rawX >= left && event.rawX <= right &&
                    event.rawY >= top && event.rawY <= bottom
        }

        // 如果当前视图是ViewGroup，递归检查其子视图
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (findHorizontalScrollViewInMotion(child, event)) {
                    return true
                }
            }
        }

        // 没有找到
        return false
    }

    /**
     * Guarding with isShowing keeps a double tap from opening the popup twice; specPopup must have
     * been created in initListener first.
     */
    internal fun showPopup() {
        if (!specPopup!!.isShowing) {
            specPopup!!.showPopupWindow()
        }

    }
    private fun initDeleteDialog() {
        dialog = CyyDialog(
            mContext,
            R.style.cyy_basic_ui_MyDialog
        ).setMessage("确认删除全部搜索历史吗？")
        // Confirming closes the dialog and then clears the whole history through the view model.
        dialog?.setNoOnclickListener(
            getString(R.string.cyy_cancel)
        ) { dialog?.dismiss() }?.setYesOnclickListener(
            getString(R.string.cyy_sure)
        ) {
            dialog?.dismiss()
            viewModel.clearData()
        }?.show()
    }

    override fun initListener() {
        binding.etSearch.requestFocus()
        var inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        // The popup is built here before initAdapter, whose buy listeners dereference specPopup
        // with !!.
        specPopup = SpecPopup(mContext, "search_shopCar_Source")
        specPopup!!.setPayListener(object : SpecPopup.PayListener {
            override fun add(bean: SpecBean, num: Int) {
                specPopup!!.dismiss()
                viewModel.addOrderCart(bean,num)
            }

            override fun jump() {
                specPopup!!.dismiss()
                startActivity(
                    Intent()
                        .setClass(mContext, ReserveActivity::class.java)
                        .putExtra("status", 1)
                )
            }

            override fun jumpDyd() {
                specPopup!!.dismiss()
                startActivity(
                    Intent()
                        .setClass(mContext, ReserveActivity::class.java)
                )
            }
        }
        )
        binding.ivDeleteHistory.setOnClickListener {
            // isDelete switches the history list between normal and delete mode; its observer
            // updates the buttons.
            viewModel.isDelete.postValue(true)
        }
        binding.tvComplete.setOnClickListener {
            viewModel.isDelete.postValue(false)
        }
        binding.tvDeleteAll.setOnClickListener {
            initDeleteDialog()
        }
        binding.tvSearch.setOnClickListener {v->
            if(RepeatedClickUtil.isFastDoubleClick(v.id)){
                return@setOnClickListener
            }
            hide()
            viewModel.isDelete.postValue(false)
            // With an empty box the hint keyword is searched instead and copied into the box, so
            // later paging and sorting, which read the box text, use the same term.
            if(TextUtils.isEmpty(binding.etSearch.text)){
                // Every new search starts again at page 1 in type 1 mode and empties the old
                // results before the request goes out.
                viewModel.pageNum=1
                viewModel.type=1
                commodityAdapter.data.clear()
                commodityAdapter.notifyDataSetChanged()
                binding.etSearch.setText(if(binding.etSearch.hint?.toString()==null)"" else binding.etSearch.hint?.toString()?:"")
                viewModel.setData(if(binding.etSearch.hint?.toString()==null)"" else binding.etSearch.hint?.toString()?:"")
                Track.getInstance().trackClick("", "", "search1_model1", "button1", mutableMapOf<String, String>().apply {
                    this["searchKeyword"] = binding.etSearch.hint.toString()
                })
            }else{
                viewModel.pageNum=1
                viewModel.type=1
                commodityAdapter.data.clear()
                commodityAdapter.notifyDataSetChanged()
                viewModel.setData(binding.etSearch.text.toString())
                Track.getInstance().trackClick("", "", "search1_model1", "button1", mutableMapOf<String, String>().apply {
                    this["searchKeyword"] = binding.etSearch.text.toString()
                })
            }
        }
        // All three callbacks set the clear icon the same way. beforeTextChanged sees the old
        // text, so the final state comes from onTextChanged and afterTextChanged.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE

                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.visibility = View.VISIBLE

                } else {
                    binding.ivDelete.visibility = View.GONE
                }
            }

        })
        binding.etSearch.imeOptions=EditorInfo.IME_ACTION_SEARCH
        binding.etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box is ignored here, unlike the search button, which falls back to
                    // the hint; the action is still consumed by returning true.
                    if(!TextUtils.isEmpty(binding.etSearch.text)) {
                        commodityAdapter.data.clear()
                        commodityAdapter.notifyDataSetChanged()
                        viewModel.type = 1
                        viewModel.pageNum=1
                        viewModel.setData(binding.etSearch.text.toString())
                        viewModel.isDelete.postValue(false)
                        hide()
                    }
                    return true
                }
                return false
            }
        })
        binding.llSale.setOnClickListener {v->
            binding.ivPrice.setImageResource(R.mipmap.commodity_sort)
            viewModel.sortName="salesNum"
            viewModel.sortPriceType=""
            // Each tap moves through none -> ASC -> DESC -> none. On returning to none sortName is
            // cleared as well, so no sort field is sent.
            if(TextUtils.isEmpty(viewModel.sortSaleType)){
                binding.ivSale.setImageResource(R.mipmap.ic_sale_up)
                viewModel.sortSaleType="ASC"
            }else{
                if("ASC"==viewModel.sortSaleType){
                    binding.ivSale.setImageResource(R.mipmap.ic_sale_down)
                    viewModel.sortSaleType="DESC"
                }else if("DESC"==viewModel.sortSaleType){
                    binding.ivSale.setImageResource(R.mipmap.commodity_sort)
                    viewModel.sortSaleType=""
                    viewModel.sortName=""
                }
            }
            resetData()
            // Type 1 re-runs the keyword search; any other type reloads by SKU codes, so sorting
            // also works on results that did not come from a keyword.
            if(viewModel.type==1){
                viewModel.getSkuList(binding.etSearch.text.toString())
            }else{
                viewModel.getListBySkuCodes()
            }

        }
        binding.llPrice.setOnClickListener {v->
            binding.ivSale.setImageResource(R.mipmap.commodity_sort)
            viewModel.sortName="priceMin"
            viewModel.sortSaleType=""
            if(TextUtils.isEmpty(viewModel.sortPriceType)){
                binding.ivPrice.setImageResource(R.mipmap.ic_sale_up)
                viewModel.sortPriceType="ASC"
            }else{
                if("ASC"==viewModel.sortPriceType){
                    binding.ivPrice.setImageResource(R.mipmap.ic_sale_down)
                    viewModel.sortPriceType="DESC"
                }else if("DESC"==viewModel.sortPriceType){
                    binding.ivPrice.setImageResource(R.mipmap.commodity_sort)
                    viewModel.sortPriceType=""
                    viewModel.sortName=""
                }
            }
            resetData()
            if(viewModel.type==1){
                viewModel.getSkuList(binding.etSearch.text.toString())
            }else{
                viewModel.getListBySkuCodes()
            }

        }
        binding.ivDelete.setOnClickListener { v->
            binding.ivDelete.visibility=View.GONE
            binding.llStore.visibility=View.GONE
            val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibility: Int = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibility: Int = linearLayoutManager.findLastVisibleItemPosition()
            // Sends the final exposure for the rows still on screen before the list is hidden.
            track.track(false,firstVisibility, lastVisibility)
            binding.llSearchContent.visibility=View.VISIBLE
            // Clearing the text also resets sorting and paging, so the next search starts from
            // defaults.
            binding.etSearch.setText("")
            viewModel.sortPriceType=""
            viewModel.sortName=""
            viewModel.sortSaleType=""
            binding.ivPrice.setImageResource(R.mipmap.commodity_sort)
            binding.ivSale.setImageResource(R.mipmap.commodity_sort)
            viewModel.type=1
            viewModel.pageNum=1
        }
        binding.ivRefresh.setOnClickListener {v->
            adapter?.reloadNext()
        }
        binding.ivBack.setOnClickListener { v->
            finish()
        }
        binding.tvCart.setOnClickListener {v->
            val event=HomeJumpEvent(2)
            EventBus.getDefault().post(event)
            finish()
        }
        binding.srlStore.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Next page is requested only while the last response reported more pages;
                // otherwise the load-more spinner is stopped at once.
                if(viewModel.hasNextPage){
                    viewModel.pageNum++
                    viewModel.getSkuList(binding.etSearch.text.toString())
                }else{
                    binding.srlStore.finishLoadMore()
                }

            }
            // Pull-to-refresh drops paging and current results and searches again on the box text.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetData()
                viewModel.getSkuList(binding.etSearch.text.toString())
            }
        })
        binding.tvMore.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                PurchaseActivity.IntoPurchaseActivity(
                    mContext,
                    viewModel.siteId,
                    viewModel.shopId,
                    viewModel.time
                )
            }
        })
        binding.ivMore.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                PurchaseActivity.IntoPurchaseActivity(
                    mContext,
                    viewModel.siteId,
                    viewModel.shopId,
                    viewModel.time
                )
            }
        })
    }

    /**
     * hasNextPage is set to false until a new response arrives, so load-more cannot ask for page 2
     * before page 1 returns.
     */
    private fun resetData() {
        viewModel.pageNum=1
        viewModel.hasNextPage=false
        commodityAdapter.data.clear()
        commodityAdapter.notifyDataSetChanged()
    }

    private fun hide() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputMethodManager != null) {
            // Hides the keyboard only when the search box has focus, since it uses that box's
            // window token.
            if (binding.etSearch.isFocused()) {
                inputMethodManager.hideSoftInputFromWindow(
                    binding.etSearch.getWindowToken(),
                    0
                )
            }
        }
    }

    override fun initData() {
        viewModel.initData(intent)
    }

    private fun initAdapter() {
        historyAdapter= HistoryAdapter()
        historyAdapter.setListener(object : HistoryAdapter.CloseClickListener {
            override fun closeClick(index: Int) {
                // index is used as is; the code checks only that the list is not empty, not that
                // the index falls inside it.
                if(viewModel.historyList.value!=null&&viewModel.historyList.value!!.size>0){
                    viewModel.deleteData(viewModel.historyList.value!![index])
                }
            }

        })
        binding.flHistory.setOnItemClickListener(object : FlowLayout.OnItemClickListener {
            override fun onItemClick(flowLayout: FlowLayout?, adapter: FlowLayoutAdapter?, view: View?, position: Int) {
                commodityAdapter.data.clear()
                commodityAdapter.notifyDataSetChanged()
                // Reads the keyword from viewModel.dataList by the flow-layout position, so that
                // list must be in the same order as what historyAdapter shows.
                val keyword: String?=viewModel.dataList[position]
                Track.getInstance().trackClick("CommoditySearchActivity","", "search", "history", mutableMapOf<String, String>().apply {
                    this["historyKeyword"] = keyword.toString()
                })
                hide()
                viewModel.isDelete.postValue(false)
                binding.etSearch.setText(keyword)
                viewModel.setData(keyword)
            }
        })
        binding.flHistory.setAdapter(historyAdapter)
        adapter=SearchFlowLayoutAdapter()
        binding.flHotSearch.setOnItemClickListener(object : FlowLayout.OnItemClickListener {
            override fun onItemClick(
                flowLayout: FlowLayout?,
                adapter: FlowLayoutAdapter?,
                view: View?,
                position: Int
            ) {
                // Qualified with the activity because the adapter parameter of this callback hides
                // the field of the same name.
                val keyword = this@CommoditySearchActivity.adapter.getItem(position).keyword
                commodityAdapter.data.clear()
                commodityAdapter.notifyDataSetChanged()
                viewModel.isDelete.postValue(false)
                viewModel.setData(keyword)
                binding.etSearch.setText(keyword)
                Track.getInstance().trackClick("CommoditySearchActivity","", "search", "hit", mutableMapOf<String, String>().apply {
                    this["hitKeyword"] = keyword.toString()
                })
            }
        })
        binding.flHotSearch.setAdapter(adapter)
        // Both lists are built on their own LinearLayoutManager; mLayoutManager is reassigned, so
        // afterwards it points to the rvBuy manager only.
        commodityAdapter= StoreCommodityAdapter(true)
        commodityAdapter.setType(0)
        commodityAdapter.setListener(object : StoreCommodityAdapter.BuyClickListener {
            override fun buyClick(bean: CommodityBean?,position:Int) {
                if(bean!=null){
                    Track.getInstance().trackClick("CommoditySearchActivity","", "resultPage", "openAddPage", mutableMapOf<String, String>().apply {
                        this["keyword"] = binding.etSearch.text.toString()
                        // productIndex is 1-based: the first row reports "1".
                        this["productId"] = commodityAdapter.getItem(position).id.toString()
                        this["productIndex"] = (position+1).toString()
                    })
                    specPopup!!.setData(viewModel.time,viewModel.shopId,viewModel.siteId,""+bean.id)
                    showPopup()
                }
            }

            override fun lableClick(bean: PropertyTag?) {
                handleLabelClick(bean)
            }
        })
        commodityAdapter.setOnItemClickListener(OnItemClickListener { baseAdapter, view, position ->
            Track.getInstance().trackClick("CommoditySearchActivity","", "search", "resultPage", mutableMapOf<String, String>().apply {
                this["keyword"] = binding.etSearch.text.toString()
                this["productId"] = commodityAdapter.getItem(position).id.toString()
                this["productIndex"] = (position+1).toString()
            })
            CommodityDetailActivity.intoCommodityDetail(mContext,viewModel.shopId,viewModel.siteId,""+commodityAdapter.getItem(position).id,viewModel.time)
        })

        mLayoutManager = LinearLayoutManager(this@CommoditySearchActivity)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        // A 25dp space is added between result items.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                CyyDimenUtil.dp2px(
                    this,
                    25f
                )
            )
        )
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = commodityAdapter
        track.setAdapter(commodityAdapter)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val firstVisibility: Int = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibility: Int = linearLayoutManager.findLastVisibleItemPosition()
                // Every scroll sends the visible range so the tracker can log items that have come
                // into view.
                track.track(firstVisibility, lastVisibility)
            }
        })
        buyCommodityAdapter=BuyCommodityAdapter()
        buyCommodityAdapter.setListener{bean->
            if(bean!=null){
                specPopup!!.setData(viewModel.time,viewModel.shopId,viewModel.siteId,""+bean.id)
                showPopup()
            }
        }
        buyCommodityAdapter.setOnItemClickListener(OnItemClickListener { baseAdapter, view, position ->
            CommodityDetailActivity.intoCommodityDetail(mContext,viewModel.shopId,viewModel.siteId,""+buyCommodityAdapter.getItem(position).id,viewModel.time)
        })
        mLayoutManager = LinearLayoutManager(this@CommoditySearchActivity)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        binding.rvBuy.layoutManager = mLayoutManager
        binding.rvBuy.adapter = buyCommodityAdapter
    }

    override fun onResume() {
        super.onResume()
        // On resume, exposure restarts only for a results list that is showing; onPause below
        // closes the same range.
        if(binding.recyclerView.visibility==View.VISIBLE){
            val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibility: Int = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibility: Int = linearLayoutManager.findLastVisibleItemPosition()
            track.track(true,firstVisibility, lastVisibility)
        }
        if(binding.clActivityLeft.visibility==View.VISIBLE){
            track?.trackActivityBox(
                false,
                Pair<Area,AreaBean?>(Area.LEFT,viewModel.childDataLeft.value)
            )
        }
        if(binding.clActivityRight.visibility==View.VISIBLE){
            track?.trackActivityBox(
                false,
                Pair<Area,AreaBean?>(Area.LEFT,viewModel.childDataRight.value)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if(binding.recyclerView.visibility==View.VISIBLE){
            val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibility: Int = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibility: Int = linearLayoutManager.findLastVisibleItemPosition()
            track.track(false,firstVisibility, lastVisibility)
        }
        if(binding.clActivityLeft.visibility==View.VISIBLE){
            track?.trackActivityBox(
                false,
                Pair<Area,AreaBean?>(Area.LEFT,viewModel.childDataLeft.value)
            )
        }
        if(binding.clActivityRight.visibility==View.VISIBLE){
            track?.trackActivityBox(
                false,
                Pair<Area,AreaBean?>(Area.LEFT,viewModel.childDataRight.value)
            )
        }
    }
    private fun getSearchBeanListType(): Type {
        // Builds the runtime type List<SearchBean> so the JSON array in templateData can be parsed
        // into typed elements, which a bare List class cannot express.
        val type: ParameterizedType = `$Gson$Types`.newParameterizedTypeWithOwner(
            null, List::class.java, SearchBean::class.java
        )
        return type
    }
    private fun initAdapter(list: List<SearchBean>) {
        adapter.setDataList(list)
    }
    override fun startObserver() {
        viewModel.cartBeanMutableLiveData.observe(
            this
        ){bean->
            if(bean!=null){
                // The badge shows the number of distinct cart lines, not the summed quantity.
                if(bean.cartItemList.size>0){
                    binding.tvMessageBadge.text=bean.cartItemList.size.toString()
                    binding.tvMessageBadge.visibility=View.VISIBLE
                }else{
                    binding.tvMessageBadge.visibility=View.GONE
                }
            }
        }
        viewModel.childDataLeft.observe(this
        ){bean->
            if(bean!=null){
                // Sends an exposure start for the left box as soon as its data arrives.
                track?.trackActivityBox(
                    true,
                    Pair<Area,AreaBean>(Area.LEFT,bean)
                )
                binding.clActivityLeft.visibility=View.VISIBLE
                var datas: List<AreaSku>? =null
                if(bean!=null){
                    datas = bean!!.areaSkus
                    CyyGlideUtil.loadImage(this, bean!!.areaImgUrl, binding.tvActivityTitleLeft)
                }
                val adapter = ListSearchProductAdapter(mProClickListener)
                binding.clActivityLeft.setOnClickListener {
                    Track.getInstance().trackClick("CommoditySearchActivity","", "ad", "resourceMore", mutableMapOf<String, String>().apply {
                        this["policy"] = bean?.strategyId.toString()
                        this["policyName"] = bean?.areaTitle.toString()
                    })
                    SecondProActivity.toSecondProActivity(this@CommoditySearchActivity,
                        CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean(),
                        CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean(),
                        CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean(),
                        bean,
                        Area.LEFT,
                        "searchPage",
                        )
                }
                binding.rvListProductsLeft.run {
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                    isNestedScrollingEnabled = false
                }
                if (datas != null && datas!!.isNotEmpty()) {
                    // No more than 10 products are shown in each activity box; a longer list is
                    // trimmed with subList, which is a view over the original list.
                    val maxCount = 10
                    if (datas!!.size > maxCount) {
                        datas = datas!!.subList(0, maxCount)
                    }
                    for (item in datas!!){
                        // Each item gets its area code so a later click can be traced back to the
                        // box it came from.
                        item.areaCode=Area.LEFT.code
                    }
                    // An empty or null SKU list leaves the new adapter empty, but the box stays
                    // visible.
                    adapter.submitList(datas)
                }
            }else{
                binding.clActivityLeft.visibility=View.GONE
            }
        }
        viewModel.childDataRight.observe(this
        ){bean->
            if(bean!=null){
                track?.trackActivityBox(
                    true,
                    Pair<Area,AreaBean>(Area.LEFT,bean)
                )
                binding.clActivityRight.visibility=View.VISIBLE
                binding.clActivityRight.setOnClickListener {
                    Track.getInstance().trackClick("CommoditySearchActivity","", "ad", "resourceMore", mutableMapOf<String, String>().apply {
                        this["policy"] = bean?.strategyId.toString()
                        this["policyName"] = bean?.areaTitle.toString()
                    })
                    SecondProActivity.toSecondProActivity(this@CommoditySearchActivity,
                        CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean(),
                        CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean(),
                        CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean(),
                        bean,
                        Area.RIGHT,
                        "searchPage",
                    )
                }
                var datas: List<AreaSku>? =null
                if(bean!=null){
                    datas = bean?.areaSkus
                    CyyGlideUtil.loadImage(this, bean!!.areaImgUrl, binding.tvActivityTitleRight)
                }
                val adapter = ListSearchProductAdapter(mProClickListener)
                binding.rvListProductsRight.run {
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                    isNestedScrollingEnabled = false
                }
                if (datas != null && datas!!.isNotEmpty()) {
                    val maxCount = 10
                    if (datas!!.size > maxCount) {
                        datas = datas!!.subList(0, maxCount)
                    }
                    for (item in datas!!){
                        item.areaCode=Area.RIGHT.code
                    }
                    adapter.submitList(datas)
                }
            }else{
                binding.clActivityRight.visibility=View.GONE
            }
        }
        viewModel.mPropertyValueDetailBean.observe(this,
            Observer { detailBean ->
                if(detailBean==null){
                    return@Observer
                }
                handlePropertyDetailResult(detailBean)
            })
        viewModel.isDelete.observe(this
        ){flag->
            if(flag!=null){
                if(historyAdapter!=null){
                    historyAdapter.setDelete(flag)
                    if(flag){
                        binding.ivDeleteHistory.visibility=View.GONE
                        binding.tvDeleteAll.visibility=View.VISIBLE
                        binding.tvComplete.visibility=View.VISIBLE
                    }else{
                        binding.ivDeleteHistory.visibility=View.VISIBLE
                        binding.tvDeleteAll.visibility=View.GONE
                        binding.tvComplete.visibility=View.GONE
                    }
                }
            }
        }
        //热销推荐
        viewModel.searchBeanMutableLiveData.observe(
            this
        ){bean->
            if(bean!=null){
                // The hot-search list comes from JSON text inside the response; if parsing gives
                // null or empty, the whole hot section is hidden.
                viewModel.list=JsonUtils.fromJsonString(bean.templateData,getSearchBeanListType())
                if(viewModel.list!=null&& viewModel.list!!.isNotEmpty()){
                    binding.llHot.visibility=View.VISIBLE
                    binding.flHotSearch.visibility=View.VISIBLE
                    // The refresh icon appears only when there are more than 10 keywords, which
                    // suggests the adapter pages through them in batches.
                    if(viewModel.list!!.size>10){
                        binding.ivRefresh.visibility=View.VISIBLE
                    }else{
                        binding.ivRefresh.visibility=View.GONE
                    }
                    initAdapter(viewModel.list!!)
                }else{
                    binding.llHot.visibility=View.GONE
                    binding.flHotSearch.visibility=View.GONE
                }
            }else{
                binding.llHot.visibility=View.GONE
                binding.flHotSearch.visibility=View.GONE
            }
        }
        //我购买的商品
        viewModel.myBuyCommodityList.observe(
            this
        ){list->
            if(list!=null&&list.isNotEmpty()){
                // The "bought before" block stays hidden in both branches; its adapter is filled
                // anyway.
                binding.clBuy.visibility=View.GONE
                buyCommodityAdapter.setList(list)
                lifecycleScope.launch {
                    // Waits one second so the list can lay out before the visible range is read;
                    // launched in lifecycleScope, so it is cancelled on destroy.
                    delay(1000) // 延迟1秒
                    // 埋点逻辑
                    val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibility: Int = linearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisibility: Int = linearLayoutManager.findLastVisibleItemPosition()
                    track.track(true,firstVisibility, lastVisibility)
                }
            }else{
                binding.clBuy.visibility=View.GONE
            }
        }

        viewModel.commodityList.observe(this
        ){list->
            binding.srlStore.let {
                // Stops whichever spinner started this load, refresh or load-more, before the
                // result is shown.
                if (it.isRefreshing) {
                    it.finishRefresh()
                } else if (it.isLoading) {
                    it.finishLoadMore()
                }
            }
            binding.llStore.visibility=View.VISIBLE
            // Exposure positions are reset on every new result page so items are not counted
            // against an older list.
            track.resetPosition()
            if (binding.clActivityLeft.visibility == View.VISIBLE) {
                track?.trackActivityBox(
                    false,
                    Pair<Area,AreaBean?>(Area.LEFT,viewModel.childDataLeft.value)
                )
            }
            if (binding.clActivityRight.visibility == View.VISIBLE) {
                track?.trackActivityBox(
                    false,
                    Pair<Area,AreaBean?>(Area.LEFT,viewModel.childDataRight.value)
                )
            }

            // INVISIBLE rather than GONE keeps the search panel's space in the layout while the
            // results are shown.
            binding.llSearchContent.visibility=View.INVISIBLE
            if(list!=null&& list.isNotEmpty()){
                // Page 1 replaces the list and later pages append; an empty page 1 shows the
                // no-result view, while an empty later page leaves existing rows in place.
                if(viewModel.pageNum==1){
                    commodityAdapter.setList(list)
                }else{
                    commodityAdapter.addData(list)
                }
            }else{
                if(viewModel.pageNum==1){
                    commodityAdapter.setEmptyView(R.layout.item_no_store)
                }
            }
        }
        viewModel.historyList.observe(this
        ){list->
            if(list!=null&& list.isNotEmpty()){
                binding.llHistory.visibility=View.VISIBLE
                binding.flHistory.visibility=View.VISIBLE
                historyAdapter.setDataList(list)
            }else{
                binding.flHistory.visibility=View.GONE
                binding.llHistory.visibility=View.GONE
            }
        }
        viewModel.keyLiveData.observe(this
        ){key->
            if(TextUtils.isEmpty(key)){
                return@observe
            }
            binding.etSearch.hint=key
        }
        viewModel.keyWordLiveData.observe(this
        ){keyword->
            if(TextUtils.isEmpty(keyword)){
                return@observe
            }
            // A keyword from the view model, for instance one passed in the starting intent,
            // starts a fresh page-1 search just as typing does.
            binding.etSearch.setText(keyword)
            viewModel.type=1
            viewModel.pageNum=1
            viewModel.setData(binding.etSearch.text.toString())
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * A sticky GoMainRefreshEvent closes this screen even if it was posted before the screen
     * registered.
     */
    fun refreshEvent(goMainRefreshEvent: GoMainRefreshEvent?) {
        finish()
    }
    /**
     * Lazy, so the listener is created when the first activity box observer builds its adapter.
     */
    private val mProClickListener: HomeChildFragment.ProClickListener by lazy {
        object : HomeChildFragment.ProClickListener{
            override fun proClickCallBack(info: CommodityBean,position:Int) {
                Track.getInstance().trackClick("CommoditySearchActivity","", "ad", "resource", mutableMapOf<String, String>().apply {
                    this["policy"] = info.strategyId.toString()
                    this["policyName"] = info.areaTitle.toString()
                    this["productId"] = info.id.toString()
                    this["productIndex"] = (position+1).toString()
                })
                CommodityDetailActivity.intoCommodityDetail(mContext,viewModel.shopId,viewModel.siteId,""+info.id,viewModel.time)
            }

            override fun proBuyCallBack(info: CommodityBean, position: Int,flag:String) {
                Track.getInstance().trackClick("CommoditySearchActivity","", "ad", "openAddPage", mutableMapOf<String, String>().apply {
                    this["policy"] = info.strategyId.toString()
                    this["policyName"] = info.areaTitle.toString()
                    this["productId"] = info.id.toString()
                    this["productIndex"] = (position+1).toString()
                })
                specPopup!!.setData(viewModel.time,viewModel.shopId,viewModel.siteId,""+info.id)
                showPopup()
            }
            override fun proClickLableCallBack(lableValueDto: PropertyTag) {

            }
        }
    }

    fun handleLabelClick(propertyTag: PropertyTag?) {
        if(propertyTag==null)return
        // A null or zero value id means there is no detail to fetch, so nothing is requested.
        if(propertyTag?.propertyValueId==null||propertyTag?.propertyValueId==0)return
        // 获取valueId用于API调用
        var valueId = propertyTag?.propertyValueId
        var propName = propertyTag?.propertyName
        // 使用SearchViewModel的getPropertyValueDetail方法
        viewModel.getPropertyValueDetail(valueId!!,propName)
    }

    /**
     * 处理属性详情结果
     */
    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean?) {
        // remark must hold a JSON object; text that is not valid JSON is skipped and no popup is
        // shown. Missing keys become empty strings.
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getRemark())) {
            try {
                val detailJson = JSONObject(detailBean.getRemark())
                val imgUrl = detailJson.optString("imgUrl", "")
                val imgRatio = detailJson.optString("imgRatio", "")
                val text = detailJson.optString("text", "")
                showQualityPopup(imgUrl, detailBean.getPropertyName(), text ,imgRatio)
            } catch (e: JSONException) {
            }
        }
    }

    private fun showQualityPopup(imgUrl: String?, title: String?, content: String?, imgRatio: String?) {
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(imgUrl)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.show(supportFragmentManager, "qualityDialog")
    }
    /**
     * Tells the base activity that this screen uses the event bus.
     */
    override fun valveEventBus(): Boolean {
        return true
    }
}
