/*
 * Pages one tab's recommend list into a multi-type adapter. The fragment calls
 * RecommendViewModel.loadPage with page 1 on first load and on pull-to-refresh, or with page + 1
 * on load-more. The view model fetches a RecommendPage off the main thread, turns each JSON row
 * into a MultiBean by its itemType, and hands back the rows and hasMore on the main thread. Row
 * child clicks greet a user or open the chat.
 */
package com.abc.hzchenfeng.heyu.core.ui.main.eldhome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.abc.hzchenfeng.heyu.core.adapter.EldUserMaleAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.base.BaseVMFragment
import com.jalvitra.shimi.comn.base.BaseViewModel
import com.jalvitra.shimi.comn.basic.ReactiveData
import com.jalvitra.shimi.comn.bean.beans.AdInfoBean
import com.jalvitra.shimi.comn.bean.beans.EldUserInfo
import com.jalvitra.shimi.comn.bean.beans.HotFamilyInfo
import com.jalvitra.shimi.comn.bean.beans.MultiBean
import com.jalvitra.shimi.comn.bean.beans.PagerTab
import com.jalvitra.shimi.comn.net.Api
import com.jalvitra.shimi.comn.utils.UserInfoManager
import com.jalvitra.shimi.core.ui.message.activity.PrivateConversationActivity

/** A page of the recommend list as the server sends it. */
class RecommendPage(val list: List<JsonObject> = emptyList(), val hasMore: Boolean = false)

class RecommendViewModel : BaseViewModel() {
    /** One page of rows for [typeCode], each row's content read as its item type says, and whether more follow. */
    fun loadPage(typeCode: String, page: Int, done: (ReactiveData<Pair<List<MultiBean>, Boolean>>) -> Unit) = request(page == 1, {
        // request(page == 1, …) sets LOADING only for page 1, then runs this block on
        // Api.executor; an ApiException or IOException thrown here becomes an ERROR or
        // NETWORK_ERROR result instead of a list.
        val answer = Api.call<RecommendPage>("recommend/list", mapOf("userId" to UserInfoManager.getUserId(), "typeCode" to typeCode, "page" to page), RecommendPage::class.java)
        answer.list.map { row ->
            val itemType = row["itemType"].asInt
            // itemType 1 parses content as one EldUserInfo and 2 as a list of AdInfoBean; any
            // other value, such as 3, parses it as HotFamilyInfo.
            val type = when (itemType) {
                1 -> EldUserInfo::class.java
                // The anonymous TypeToken keeps the list's element type, which a plain class
                // literal would lose.
                2 -> object : TypeToken<MutableList<AdInfoBean>>() {}.type
                else -> HotFamilyInfo::class.java
            }
            MultiBean(itemType, Api.gson.fromJson<Any>(row["content"], type))
        } to answer.hasMore
    }, done = done)

    fun sayHello(targetId: Long, done: (ReactiveData<Any?>) -> Unit) = request(false, {
        Api.call<Any?>("chat/hello", mapOf("userId" to UserInfoManager.getUserId(), "targetId" to targetId), Any::class.java)
    }, quiet = true, done = done)
}

/** The recommend list of one tab (its typeCode): users, ad banners and hot families, paged from the server. */
class RecommendTabFragment : BaseVMFragment<RecommendViewModel>() {
    private val adapter = EldUserMaleAdapter()
    private lateinit var refreshView: SwipeRefreshLayout
    /**
     * Holds the last page that loaded successfully and changes only on success, so a failed
     * load-more asks for the same page again.
     */
    private var page = 1

    override fun getLayoutId() = R.layout.fragment_recommend

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        rootView.requireViewById<RecyclerView>(R.id.rv_recommend).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        refreshView = rootView.requireViewById(R.id.srl_recommend)
        refreshView.setOnRefreshListener { load(1) }
        // After page 2 has loaded, load-more asks for page 3.
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        adapter.setOnItemChildClickListener { _, _, position -> onHello(position) }
    }

    override fun lazyLoadData() = load(1)

    private fun load(page: Int) = getViewModel().loadPage(requireArguments().getString("typeCode")!!, page) {
        refreshView.isRefreshing = false
        // An error result has no t, so even a failed page 1 ends here with loadMoreFail, leaving
        // the rows and page unchanged.
        val (rows, hasMore) = it.t ?: return@loadPage adapter.loadMoreModule.loadMoreFail()
        if (page == 1) adapter.setNewInstance(rows.toMutableList()) else adapter.addData(rows)
        this.page = page
        if (hasMore) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
    }

    /** Says hello to a user not yet greeted (the row then turns into chat); on a greeted row opens the chat. */
    private fun onHello(position: Int) {
        // Ad and family rows carry other content, so the cast yields null and the click does
        // nothing.
        val user = adapter.data[position].content as? EldUserInfo ?: return
        if (user.chatUp) {
            startActivity(Intent(requireContext(), PrivateConversationActivity::class.java).putExtra("userId", user.userId))
        } else {
            getViewModel().sayHello(user.userId) {
                // The bean changes and the row redraws only after the server accepts the hello; on
                // failure the row stays as it was.
                if (it.isSuccess()) {
                    user.chatUp = true
                    user.playHelloClick = true
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    companion object {
        fun newInstance(pagerTab: PagerTab) = RecommendTabFragment().apply {
            arguments = bundleOf("typeName" to pagerTab.typeName, "typeCode" to pagerTab.typeCode)
        }
    }
}
