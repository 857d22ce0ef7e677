/*
 * Base activity for a paged list screen backed by a CyyBaseListViewModel. initData gives the
 * launching intent to the view model, sets up views, adapter, refresh layout and listeners in that
 * order, and then asks for the first page. Pull-to-refresh and load-more gestures call the view
 * model's refreshData and loadData. Results come back through the dataList observer, which
 * switches the status layout between empty and success and passes the rows to onDataLoaded.
 * onDataLoaded appends or replaces adapter rows and closes the refresh indicators.
 */
package com.example.cyymall.mvvm.activity

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.cyymall.mvvm.CyyBaseListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 * 带有列表页面的通用基类
 */
abstract class CyyBaseListActivity<V: ViewBinding,VM: CyyBaseListViewModel<T,R>, T: Serializable,R,A : BaseQuickAdapter<T, *>>
    : CyyBaseVMActivity<V, VM>() {

    protected var recyclerView: SwipeRecyclerView? = null
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var statusLayoutManager: StatusLayoutManager? = null
    /**
     * 获取Adapter对象
     */
    protected var adapter: A? = null

    /**
     * 真正的创建具体的Adapter对象
     */
    protected abstract fun createAdapterReally(): A

    /**
     * 获取recyclerView对象
     */
    protected abstract fun getRecyclerViewReally(): SwipeRecyclerView

    /**
     * 获取 refreshLayout对象
     */
    protected abstract fun getRefreshLayoutReally(): SmartRefreshLayout



    /**
     * 请求数据前，初始化ViewModel中的各种数据
     */
    open override fun initData() {
        // The view model gets the intent before refreshData runs at the end of this method, so
        // whatever it reads from the intent is in place for the first request.
        intent.also {
            viewModel.initData(it)
        }
        // Order matters: initViews must assign recyclerView and refreshLayout before initAdapter
        // and initRefreshLayout use them, or their null-safe calls quietly do nothing.
        initViews()
        initAdapter()
        initRefreshLayout()
        initListener()

        // 自动刷新数据
        refreshData()
    }

    override fun initListener() {
    }
    /**
     * 初始化布局
     */
    protected open fun initViews() {
        refreshLayout = getRefreshLayoutReally()
        recyclerView = getRecyclerViewReally()
        // The status manager wraps recyclerView with the empty layout; subclasses change that
        // layout and its clickable view by overriding the two getters below.
        statusLayoutManager = StatusLayoutManager.Builder(recyclerView!!)
            .setEmptyLayout(getEmptyLayoutId())
            .setEmptyClickViewID(getEmptyClickId())
            .build()
    }

    protected open fun getEmptyLayoutId() : Int {
        return com.example.cyymall.R.layout.item_no_record
    }

    protected open fun getEmptyClickId() : Int {
        return com.example.cyymall.R.id.ivPic
    }

    /**
     * 初始化Adapter
     */
    protected open fun initAdapter() {
        adapter = createAdapterReally()
        recyclerView?.adapter = adapter

        // The row is read from the adapter passed to the callback and cast to T, which holds while
        // that adapter is the A created above.
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter.data[position] as T, position)
        }

    }

    /**
     * @param item 点击的item项
     * @param position 点击的item项的索引
     */
    protected open fun onItemClick(item: T, position: Int) {
    }

    /**
     * 设置标题
     */
    protected open fun setTitle(title: String) {

    }

    /**
     * 初始化 refreshLayout
     */
    protected fun initRefreshLayout() {
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested only when one exists and no request is running;
                // otherwise the footer is closed at once so it does not keep spinning.
                if (viewModel.hasNextPage && !viewModel.isLoading) {
                    viewModel.loadData(true)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })
    }

    /**
     * 设置返回监听
     */
    protected open fun setBackClickListener() {

    }

    /**
     * 加载数据
     */
    protected fun refreshData() {
        viewModel.refreshData()
    }

    /**
     * isLoadMore true appends rows and false replaces the list; null or empty data leaves the rows
     * unchanged. When hasNext is false the footer switches to its no-more-data state, which stops
     * further load-more.
     */
    protected fun onDataLoaded(data: List<T>?, isLoadMore: Boolean, hasNext: Boolean) {
        if (!data.isNullOrEmpty()) {
            if (isLoadMore) {
                adapter?.addData(data)
            } else {
                adapter?.setList(data)
            }
        }
        refreshLayout?.finishRefresh()
        if (!hasNext) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }

    override fun onShowRefresh(isShow: Boolean) {
        // A failed page posts no data, so its refresh and load-more are closed here.
        if (!isShow) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    override fun startObserver() {
        // Example: an empty result with pageNum 1 shows the empty layout, while an empty result
        // with pageNum 3 keeps the rows and only marks no more data. A non-empty result with
        // pageNum 2 is appended.
        viewModel.dataList.observe(this) {
            if (!it.isNullOrEmpty()) {
                statusLayoutManager?.showSuccessLayout()
                onDataLoaded(it, viewModel.pageNum>1, viewModel.hasNextPage())
            } else {
                if (viewModel.pageNum<=1) {
                    statusLayoutManager?.showEmptyLayout()
                }
                onDataLoaded(it, viewModel.pageNum>1, false)
            }
        }
    }

    companion object {
        /**
         * 通用的启动方法
         */
        protected fun startActivity(context: Context, activityClass: Class<*>, extras: Intent?) {
            // All extras of the given intent are copied; a null extras starts the activity with
            // none.
            val intent = Intent(context, activityClass)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

}
