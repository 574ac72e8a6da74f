/*
 * Shows the signed-in user's own profile page. MineViewModel supplies a UserDetailInfo, and
 * loadData spreads it over the header, the VIP card, the ad banner, the function list and the
 * visibility of each entry. The first load comes from lazyLoadData. Later reloads use
 * QueryType.REFRESH and come from a swipe, from EventBus events, or from onResume after a click
 * set mNeedRefresh. Results reach the page only through the LiveData observers that initViewModel
 * registers, and every view lookup goes through getViewById, which caches views by id until
 * onDestroyView clears the cache.
 */
package com.abc.hzchenfeng.heyu.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.abc.hzchenfeng.heyu.core.ui.dialog.HYSignInDialog
import com.abc.hzchenfeng.heyu.core.ui.homepage.HYHomePageActivity
import com.abc.hzchenfeng.heyu.core.ui.main.dynamic_square.MyDynamicActivity
import com.abc.hzchenfeng.heyu.core.ui.recharge.RechargeCenterActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.base.BaseVMFragment
import com.jalvitra.shimi.comn.basic.NetState
import com.jalvitra.shimi.comn.basic.NetStateType
import com.jalvitra.shimi.comn.basic.QueryType
import com.jalvitra.shimi.comn.basic.ReactiveData
import com.jalvitra.shimi.comn.bean.beans.AdInfoBean
import com.jalvitra.shimi.comn.bean.beans.MineFunction
import com.jalvitra.shimi.comn.bean.beans.UserDetailInfo
import com.jalvitra.shimi.comn.bean.events.LoginEvent
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import com.jalvitra.shimi.comn.bean.events.RHVerifyResult
import com.jalvitra.shimi.comn.bean.events.RPVerifyResult
import com.jalvitra.shimi.comn.bean.events.UserInfoChangeEvent
import com.jalvitra.shimi.comn.bean.events.WithdrawSuccessEvent
import com.jalvitra.shimi.comn.constant.IntentParamKey
import com.jalvitra.shimi.comn.constant.PayResult
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.ext.gone
import com.jalvitra.shimi.comn.ext.isViewVisible
import com.jalvitra.shimi.comn.ext.onClick
import com.jalvitra.shimi.comn.ext.printLog
import com.jalvitra.shimi.comn.ext.visible
import com.jalvitra.shimi.comn.helper.AdTouchHelper
import com.jalvitra.shimi.comn.helper.RefreshHelper
import com.jalvitra.shimi.comn.ui.web.WebActivity
import com.jalvitra.shimi.comn.utils.ToastUtils
import com.jalvitra.shimi.comn.utils.IntentUtils
import com.jalvitra.shimi.comn.utils.ColorAndTextUtils
import com.jalvitra.shimi.comn.utils.StringUtils
import com.jalvitra.shimi.comn.utils.ScreenUtils
import com.jalvitra.shimi.comn.utils.UserInfoManager
import com.jalvitra.shimi.comn.widgets.PhotoHeadView
import com.jalvitra.shimi.comn.widgets.bgabanner.BGABanner
import com.jalvitra.shimi.comn.widgets.recycler.decoration.HorizontalItemDecoration
import com.jalvitra.shimi.comn.widgets.statepage.StatePageView
import com.jalvitra.shimi.core.ui.homepage.EditInfoActivity
import com.jalvitra.shimi.core.ui.message.viewmodel.MessageTabViewModel
import com.jalvitra.shimi.core.ui.report.ReportCenterActivity
import com.jalvitra.shimi.core.widgets.LinearBannerView
import com.jalvitra.shimi.ui.dialog.InviteCodeFragment
import com.jalvitra.shimi.ui.main.MainViewModel
import com.jalvitra.shimi.ui.main.MineViewModel
import com.jalvitra.shimi.ui.main.UpdateInfoFragment
import com.jalvitra.shimi.ui.safe.AccountAndSecurityActivity
import com.jalvitra.shimi.ui.setting.SettingActivity
import com.jalvitra.shimi.viewmodel.InviteCodeViewModel
import com.noober.background.view.BLConstraintLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

/**
 *个人页面(含跳转：设置，邀请)
 */
class HYMineFragment : BaseVMFragment<MineViewModel>() {
    /**
     * Holds the last UpdateInfoFragment shown. loadData replaces it whenever either stored
     * default-profile flag is "True".
     */
    private var mUpdateInfoFragment: UpdateInfoFragment? = null
    /**
     * Copied from info.firstRecharge on every successful detail load.
     */
    private var firstRecharge = false

    //返回页面时是否需要刷新主页内容
    private var mNeedRefresh = false

    /**
     * Activity-scoped, so judgeRedPoint writes the visitor red point into the same MainViewModel
     * instance that other fragments of this activity get from activityViewModels.
     */
    private val mMainViewModel by activityViewModels<MainViewModel>()
    /**
     * Activity-scoped as well. Its bind-success LiveData is shared with anything else in the
     * activity that obtains InviteCodeViewModel the same way.
     */
    private val mInviteViewModel by activityViewModels<InviteCodeViewModel>()

    //邀请好友弹窗
    private val mInviteCodeFragment by lazy { InviteCodeFragment() }

    /**
     * Fragment-scoped; this class uses it only for openVisitor when the visitor entry is clicked.
     */
    private val mTabViewModel by viewModels<MessageTabViewModel>()

    //轮播图
    private val bannerAdapter by lazy { BannerAdapter() }
    /**
     * Ignores the banner, the item view and the position. A null model does nothing; otherwise the
     * ad's touch type and value go to AdTouchHelper together with the host activity.
     */
    private val bannerItemClick by lazy {
        BGABanner.Delegate<SimpleDraweeView, AdInfoBean> { banner, itemView, model, position ->
            model?.let {
                AdTouchHelper.handleTouch(
                    it.touchType,
                    it.touchValue,
                    requireActivity()
                )
            }
        }
    }

    //签到
    private var itemWidthMine = ((ScreenUtils.getScreenWidthFloat() - dp2px(52)) / 7).toInt()
    /**
     * Created lazily on first access, which is the listener setup in initViews.
     */
    private val mSignInAdapter by lazy { SignInAdapter(this) }

    //功能项宽度(两列/三列)
    private val itemFunctionWidth2 = (ScreenUtils.getScreenWidth() - dp2px(62)) / 2
    private val itemFunctionWidth3 = (ScreenUtils.getScreenWidth() - dp2px(72)) / 3

    //我的功能列表
    private val mineAdapter by lazy { MineAdapter(this) }

    /**
     * Builds the fragment with no arguments bundle; everything shown is loaded later through the
     * view model.
     */
    companion object {
        fun newInstance(): HYMineFragment {
            return HYMineFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Registers the LiveData observers, attaches the ad banner adapter and its click delegate, and
     * lays out the function list horizontally with a 10dp gap between items.
     */
    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        RefreshHelper.initRefreshView(getViewById(R.id.refreshView) as SwipeRefreshLayout)
        initViewModel()
        (getViewById(R.id.bannerAD) as BGABanner).setAdapter(bannerAdapter)
        (getViewById(R.id.bannerAD) as BGABanner).setDelegate(bannerItemClick)
        // Every sign-in item opens the same sign-in dialog; the adapter, view and position are not
        // used.
        mSignInAdapter.setOnItemClickListener { adapter, view, position ->
            onSignInItemClick(
                adapter,
                view,
                position
            )
        }
        (getViewById(R.id.rv_mine) as RecyclerView)
            .setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        (getViewById(R.id.rv_mine) as RecyclerView).addItemDecoration(
            HorizontalItemDecoration(
                dp2px(10)
            )
        )
        (getViewById(R.id.rv_mine) as RecyclerView).setAdapter(mineAdapter)
        // The clicked MineFunction is resolved from the adapter's data by position in
        // onMineFunctionClick.
        mineAdapter.setOnItemClickListener { adapter, view, position ->
            onMineFunctionClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * onHiddenChanged fires when a FragmentTransaction shows or hides this fragment. Only the
     * change to visible notifies the view model.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getViewModel().onPageShow()
        }
    }

    /**
     * The flag is cleared before querying, so each return from a flagged screen triggers one
     * refresh, not one on every later resume.
     */
    override fun onResume() {
        super.onResume()
        if (mNeedRefresh) {
            mNeedRefresh = false
            getViewModel().queryData(QueryType.REFRESH)
        }
    }

    override fun initEvents(rootView: View) {
        (getViewById(R.id.refreshView) as SwipeRefreshLayout).setOnRefreshListener { onRefresh() }
        (getViewById(R.id.tv_qianqian) as TextView).gone()
        (getViewById(R.id.tv_test) as TextView).gone()
        (getViewById(R.id.con_share) as ConstraintLayout).onClick {
            // ARouter resolves the target screen from this path string at runtime.
            ARouter.getInstance().build("/core/activity/InviteShareActivity")
                .navigation(requireActivity())
        }
        (getViewById(R.id.fl_task) as BLConstraintLayout).onClick {
            ARouter.getInstance().build("/core/activity/TaskCenterActivity")
                .navigation(requireActivity())
        }
        (getViewById(R.id.con_level_center) as ImageView).onClick {
            ARouter.getInstance().build("/core/activity/LevelCenterActivity")
                .navigation(activity)
        }
        (getViewById(R.id.ll_real_man) as ImageView).onClick {
            (getViewById(R.id.iv_certificate) as ImageView).performClick()
        }
        (getViewById(R.id.iv_certificate) as ImageView).onClick {
            ARouter.getInstance().build("/realname/activity/RealCenterActivity")
                .navigation(activity)
        }
        (getViewById(R.id.clHeadRoot) as ConstraintLayout).onClick {
            // Opens the current user's own home page and flags a refresh for the next onResume, so
            // edits made there appear on return.
            HYHomePageActivity.start(requireActivity(), UserInfoManager.getUserId())
            mNeedRefresh = true
        }
        (getViewById(R.id.iv_invite) as ImageView).onClick {
            // Shown in the child fragment manager; dismissInviteDialog closes it once binding an
            // invite code succeeds.
            mInviteCodeFragment.show(childFragmentManager, "InviteCodeFragment")
        }
        (getViewById(R.id.tv_edit) as TextView).onClick {
            // The intent is started only if an activity can resolve it, which avoids
            // ActivityNotFoundException. The refresh flag is set either way.
            val editIntent = Intent(requireActivity(), EditInfoActivity::class.java)
            if (IntentUtils.isIntentAvailable(editIntent)) {
                startActivity(editIntent)
            }
            mNeedRefresh = true
        }
        (getViewById(R.id.cl_vip_info) as ConstraintLayout).onClick {
            // Passes the TYPE extra with the value "Center" to the VIP screen.
            ARouter.getInstance().build("/core/activity/VipCenterActivity")
                .withString(IntentParamKey.TYPE.name, "Center").navigation(activity)
        }
        (getViewById(R.id.cl_vip_info_2) as ConstraintLayout).onClick {
            (getViewById(R.id.cl_vip_info) as ConstraintLayout).performClick()
        }
        (getViewById(R.id.fl_visitor) as ConstraintLayout).onClick {
            mTabViewModel.openVisitor()
        }
        (getViewById(R.id.fl_dynamic) as BLConstraintLayout).onClick {
            requireActivity().startActivity<MyDynamicActivity>()
        }
        (getViewById(R.id.fl_withdraw) as BLConstraintLayout).onClick {
            // The URL comes from the latest cached detail value. If no detail has loaded or
            // withdrawUrl is null, the click does nothing.
            val url = getViewModel().getUserDetailData().value?.t?.withdrawUrl ?: return@onClick
            WebActivity.start(requireActivity(), url)
        }
        (getViewById(R.id.fl_recharge) as BLConstraintLayout).onClick {
            requireActivity().startActivity<RechargeCenterActivity>()
            // Refreshes on return from recharging; a successful payment also triggers a refresh
            // through receivePayResult.
            mNeedRefresh = true
        }
        (getViewById(R.id.con_user_score) as ConstraintLayout).onClick {
            val url = getViewModel().getUserDetailData().value?.t?.userScoreUrl ?: return@onClick
            WebActivity.start(requireActivity(), url)
        }
        (getViewById(R.id.con_sign_in) as ConstraintLayout).onClick {
            // Shown on the activity's fragment manager rather than the child one, unlike the
            // invite dialog.
            HYSignInDialog.newInstance()
                .showDialog(requireActivity().supportFragmentManager, "XYSignInDialog")
        }
        (getViewById(R.id.con_report_center) as ConstraintLayout).onClick {
            // Set before starting the report screen, so returning from it reloads the detail,
            // including the report red dot flag.
            mNeedRefresh = true
            requireActivity().startActivity<ReportCenterActivity>()
        }
        (getViewById(R.id.con_operation_custom) as ConstraintLayout).onClick {
            // Does nothing when operationCustomInfo or its URL is missing, following the same
            // early-return pattern as the other web entries.
            val url = getViewModel().getUserDetailData().value?.t?.operationCustomInfo?.operationCustomUrl
                ?: return@onClick
            WebActivity.start(requireActivity(), url)
        }
        (getViewById(R.id.con_service) as ConstraintLayout).onClick {
            val url = getViewModel().getUserDetailData().value?.t?.customerUrl ?: return@onClick
            WebActivity.start(requireActivity(), url)
        }
        (getViewById(R.id.con_setting) as ConstraintLayout).onClick {
            // Falls back to anchor level 0 when no detail has loaded yet.
            val anchorLevel = getViewModel().getUserDetailData().value?.t?.userBasic?.anchorLevel ?: 0
            SettingActivity.start(requireActivity(), anchorLevel)
        }
    }

    /**
     * Uses queryData's default type, while every later reload in this class passes
     * QueryType.REFRESH.
     */
    override fun lazyLoadData() {
        //首次加载数据
        getViewModel().queryData()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Called by the swipe gesture; the spinner is stopped in handleUserDetail when the next detail
     * result arrives.
     */
    private fun onRefresh() {
        getViewModel().queryData(QueryType.REFRESH)
    }

    /**
     * 绑定各种被观察对象
     */
    private fun initViewModel() {
        // Each observer only forwards the emitted value to its handler; the handlers do all of the
        // view work.
        getViewModel().getUserDetailData().observe(this) {
            handleUserDetail(it)
        }
        getViewModel().getErrorData().observe(this) {
            handleNetError(it)
        }
        getViewModel().getInviteVisible().observe(this) { //控制邀请码入口显示/隐藏
            updateInviteIcon(it)
        }
        mInviteViewModel.getBindSuccess().observe(this) { //邀请码填写结果
            dismissInviteDialog(it)
        }
    }

    /**
     * The spinner is stopped on every result, success or not, but only a successful result
     * repopulates the page.
     */
    private fun handleUserDetail(data: ReactiveData<UserDetailInfo>) {
        (getViewById(R.id.refreshView) as SwipeRefreshLayout).isRefreshing = false
        if (data.isSuccess()) {
            loadData(data.requireT())
        }
    }

    /**
     * Reacts only to ERROR results that carry a business error; NETWORK_ERROR and errors without a
     * body are left to showLoadState. The message is always shown as a toast. Only codes 1128,
     * 1129 and 1130 then open another screen; for example, 1129 shows the toast and opens
     * AccountAndSecurityActivity if an activity can resolve the intent.
     */
    private fun handleNetError(data: ReactiveData<*>) {
        if (!data.isSuccess() && data.state == NetStateType.ERROR) {
            val busiError = data.error ?: return
            ToastUtils.show(busiError.busiMessage)
            when (busiError.busiCode) {
                1128 -> {//完善信息
                    requireActivity().startActivity<EditInfoActivity>()
                }

                1129 -> {//绑定手机号
                    val phoneIntent = Intent(requireActivity(), AccountAndSecurityActivity::class.java )
                    if (IntentUtils.isIntentAvailable(phoneIntent)) {
                        startActivity(phoneIntent)
                    }
                }

                1130 -> {//实名认证
                    ARouter.getInstance().build("/realname/activity/RealNameActivity").navigation()
                }
            }
        }
    }

    /**
     * 控制邀请码icon状态
     */
    private fun updateInviteIcon(show: Boolean?) {
        // A null value is treated like false, so the entry is hidden.
        if (show == true) {//控制邀请码入口显示
            (getViewById(R.id.iv_invite) as ImageView).visible()
        } else {//控制邀请码入口隐藏
            (getViewById(R.id.iv_invite) as ImageView).gone()
        }
    }

    /**
     * 邀请码是否领取成功
     */
    private fun dismissInviteDialog(success: Boolean?) {
        // A null or false result leaves the dialog open. On success the dialog closes and the
        // invite state is queried again, which feeds getInviteVisible and so the icon.
        if (success == true) {//邀请码填写成功
            mInviteCodeFragment.dismiss()
            getViewModel().queryInviteState()
        }
    }

    /**
     * 显示签到弹窗
     */
    private fun onSignInItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the same dialog as the sign-in row, under a different tag.
        HYSignInDialog.newInstance()
            .showDialog(requireActivity().supportFragmentManager, "ZASignInDialog")
    }

    /**
     * 点击我的功能项
     */
    private fun onMineFunctionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only MineFunction items, which loadData sets from
        // info.functionList. Unlike the banner, no activity is passed to handleTouch.
        val item = adapter.data[position] as MineFunction
        AdTouchHelper.handleTouch(
            item.touchType,
            item.touchValue
        )
    }

    /**
     * 显示最近来访红点
     */
    private fun judgeRedPoint() {
        // The fold adds the addCount of every tab typed "Visit". It is 0 when no tab matches or the
        // detail has not loaded. Any value above 0 turns on the shared visitor red point.
        val count = getViewModel().getUserDetailData().value?.t?.userDataTabList?.fold(0) { acc, tab ->
            if (tab.userDataTabType == "Visit") {
                acc + tab.addCount
            } else {
                acc
            }
        } ?: 0
        // With tabs Visit 2, Fans 4 and Visit 0, the fold gives 2 and the red point turns on; if
        // every Visit tab has 0, it turns off.
        mMainViewModel.getVisitRedPoint().value = count > 0
    }

    /**
     * 刷新广告轮播图
     */
    private fun loadAd(adList: List<AdInfoBean>?) {
        // There are three cases. A null list hides the banner. An empty list clears and freezes a
        // banner that is currently visible, then hides it. A non-empty list shows the banner, sets
        // the data, enables autoplay only for more than one ad, and applies a 10dp page margin;
        // for example, a single ad gets no autoplay and no page reset.
        if (adList != null) {
            if (adList.isEmpty()) {
                (getViewById(R.id.bannerAD) as BGABanner).let {
                    if (it.isViewVisible()) {
                        (getViewById(R.id.bannerAD) as BGABanner?)?.let {
                            it.setAutoPlayAble(false)
                            it.setAllowUserScrollable(false)
                            it.setData(adList, null)
                            (getViewById(R.id.bannerAD) as BGABanner).gone()
                        }
                    }
                }

            } else {
                (getViewById(R.id.bannerAD) as BGABanner).visible()
                (getViewById(R.id.bannerAD) as BGABanner?)?.setData(adList, null)
                (getViewById(R.id.bannerAD) as BGABanner?)?.setAutoPlayAble(adList.size > 1)
                //页面间距
                (getViewById(R.id.bannerAD) as BGABanner).viewPager?.pageMargin =
                    dp2px(10)
                // Jumps back to the first page only when there are several pages to move between.
                if (adList.size > 1) {
                    (getViewById(R.id.bannerAD) as BGABanner?)?.setCurrentItem(0)
                }
            }
        } else {
            (getViewById(R.id.bannerAD) as BGABanner?)?.gone()
        }
    }

    /**
     * Suppresses the lint warning for text built by concatenation, such as the "ID " label.
     */
    @SuppressLint("SetTextI18n")
    private fun loadData(info: UserDetailInfo) {
        //举报中心红点
        if (info.newReport) {
            (getViewById(R.id.view_red_dot_report) as View).visible()
        } else {
            (getViewById(R.id.view_red_dot_report) as View).gone()
        }

        //是否显示完善信息
        val headStatus = StringUtils.getString("DefaultHeader", "")
        // Both flags are read from stored strings, and either one equal to "True" shows the
        // dialog. Because this runs on every successful load, the dialog appears again on each
        // refresh while a flag stays "True". The nickname status is passed first, then the head
        // status.
        val nicknameStatus = StringUtils.getString("DefaultNickname", "")
        if (headStatus == "True" || nicknameStatus == "True") {
            mUpdateInfoFragment = UpdateInfoFragment.newInstance(
                nicknameStatus,
                headStatus
            )
            mUpdateInfoFragment?.show(childFragmentManager, "UpdateInfoFragment")
        }

        // judgeRedPoint reads the view model's current detail value, which is the same detail
        // being loaded here.
        judgeRedPoint()
        val headSize = 90
        val headFontSize = 45

        //头像
        val headPhotoUrl = "${info.userBasic.headPic}!160"
        (getViewById(R.id.headImage) as PhotoHeadView).loadHead(
            headPhotoUrl,
            info.userBasic.headFrame,
            headSize,
            headSize,
            headFontSize
        )
        //昵称
        (getViewById(R.id.tvNickName) as TextView).text = info.userBasic.nickname

        //用户id
        (getViewById(R.id.tv_user_id) as TextView).text = "ID ${info.userBasic.userId}"
        val nickColor =
            ColorAndTextUtils.parseColor(info.userBasic.nickColor, R.color.black_333)
        (getViewById(R.id.tvNickName) as TextView).textColor = nickColor
        // 保存用户类型
        UserInfoManager.setUserType(info.userBasic.userType)
        // The VIP button text depends only on vipInfo.opened, and a missing vipInfo counts as not
        // opened.
        if (info.vipInfo?.opened == true) {
            (getViewById(R.id.tv_vip_open) as TextView).text = "查看特权"
        } else {
            (getViewById(R.id.tv_vip_open) as TextView).text = "立即开通"
        }
        (getViewById(R.id.tv_vip_dsc) as TextView).text = info.vipInfo?.detail

        // 加载 ad
        loadAd(info.adList)
        //设置banner
        (getViewById(R.id.linearBannerView) as LinearBannerView).setData(info.activityList)

        firstRecharge = info.firstRecharge

        // "Guild" shows the operation entry as the customer service row and hides the plain
        // service row. "Manager" relabels the operation entry and shows both rows. Any other
        // value, including null, shows only the plain service row.
        val operationUserType = info.operationCustomInfo?.userType
        if (operationUserType == "Guild") {
            val drawable = resources.getDrawable(R.mipmap.icon_mine_service)
            // setCompoundDrawables draws with the drawable's existing bounds, so without setBounds
            // the icon would have empty bounds and would not be drawn.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            (getViewById(R.id.tv_operation_custom) as TextView).setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
            (getViewById(R.id.tv_operation_custom) as TextView).text = "客服中心"
            (getViewById(R.id.con_operation_custom) as ConstraintLayout).visible()
            (getViewById(R.id.con_service) as ConstraintLayout).gone()
        } else if (operationUserType == "Manager") {
            val drawable = resources.getDrawable(R.mipmap.icon_mine_operation_custom)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            (getViewById(R.id.tv_operation_custom) as TextView).setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
            (getViewById(R.id.tv_operation_custom) as TextView).text = "推荐人消息"
            (getViewById(R.id.con_operation_custom) as ConstraintLayout).visible()
            (getViewById(R.id.con_service) as ConstraintLayout).visible()
        } else {
            (getViewById(R.id.con_operation_custom) as ConstraintLayout).gone()
            (getViewById(R.id.con_service) as ConstraintLayout).visible()
        }

        // The new-message badge appears only when operationCustomInfo exists and msgCnt is above
        // 0.
        if (info.operationCustomInfo != null && info.operationCustomInfo!!.msgCnt > 0) {
            (getViewById(R.id.tv_operation_custom_new) as TextView).visible()
        } else {
            (getViewById(R.id.tv_operation_custom_new) as TextView).gone()
        }

        // The certificate icon is hidden only when the head is verified as a real person and
        // realName is exactly "True"; either check failing shows it.
        if (info.userBasic.headRealPeople && info.userBasic.realName == "True") {
            (getViewById(R.id.iv_certificate) as ImageView).gone()
        } else {
            (getViewById(R.id.iv_certificate) as ImageView).visible()
        }

        // 按性别显示
        if (info.userBasic.sex == "Male") {//男
            (getViewById(R.id.con_report_center) as ConstraintLayout).gone()
            if (info.vipInfo?.opened == true) {
                (getViewById(R.id.cl_vip_info) as ConstraintLayout).visible()
                (getViewById(R.id.cl_vip_info_2) as ConstraintLayout).gone()
            } else {
                (getViewById(R.id.cl_vip_info) as ConstraintLayout).visible()
                (getViewById(R.id.cl_vip_info_2) as ConstraintLayout).gone()
            }
        } else if (info.userBasic.sex == "Female") {//女
            (getViewById(R.id.con_report_center) as ConstraintLayout).visible()
            if (info.userBasic.headRealPeople) {
                if (info.vipInfo?.opened == true) {
                    (getViewById(R.id.cl_vip_info) as ConstraintLayout).visible()
                    (getViewById(R.id.cl_vip_info_2) as ConstraintLayout).gone()
                } else {
                    (getViewById(R.id.cl_vip_info) as ConstraintLayout).visible()
                    (getViewById(R.id.cl_vip_info_2) as ConstraintLayout).gone()
                }
            } else {
                (getViewById(R.id.cl_vip_info) as ConstraintLayout).visible()
                (getViewById(R.id.cl_vip_info_2) as ConstraintLayout).gone()
            }
        }
        (getViewById(R.id.tv_vip_dsc) as TextView).text = info.vipInfo?.detail
        (getViewById(R.id.tv_vip_dsc_2) as TextView).text = info.vipInfo?.detail


        // setNewInstance replaces the adapter's whole data list with the new function list.
        info.functionList.let {
            mineAdapter.setNewInstance(it)
        }

        // Hides the score entry when the URL is null or empty, which matches its click handler
        // doing nothing without a URL.
        if (info.userScoreUrl.isNullOrEmpty()) {
            (getViewById(R.id.con_user_score) as ConstraintLayout).gone()
        } else {
            (getViewById(R.id.con_user_score) as ConstraintLayout).visible()
        }

    }

    /**
     * 点击重试
     */
    private fun onRetryClick(view: View) {
        // Retrying uses the default query type, as the first load does.
        getViewModel().queryData()
    }

    /**
     * SUCCESS shows the content and brings back the refresh layout that the error states hide.
     * LOADING only switches the state page. ERROR and NETWORK_ERROR hide the content and show an
     * error page whose tap calls onRetryClick. Any other state changes nothing.
     */
    override fun showLoadState(state: NetState) {
        when (state.state) {
            NetStateType.SUCCESS -> {
                (getViewById(R.id.state_pager_view) as StatePageView).showContent()
                (getViewById(R.id.refreshView) as SwipeRefreshLayout).visible()
            }

            NetStateType.LOADING -> {
                (getViewById(R.id.state_pager_view) as StatePageView).showLoading()
            }

            NetStateType.ERROR -> {
                (getViewById(R.id.refreshView) as SwipeRefreshLayout).gone()
                (getViewById(R.id.state_pager_view) as StatePageView)
                    .showError(
                        showErrorIcon = true,
                        onErrorClick = ::onRetryClick
                    )
            }

            NetStateType.NETWORK_ERROR -> {
                (getViewById(R.id.refreshView) as SwipeRefreshLayout).gone()
                (getViewById(R.id.state_pager_view) as StatePageView)
                    .showError(
                        showErrorIcon = true,
                        onErrorClick = ::onRetryClick
                    )
            }

            else -> {
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Maps each view id to its found View for the lifetime of one view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * A cache miss searches the fragment's view. A null result is not cached, so later calls try
     * again. Callers cast the result to non-null types, so they must run only while the view
     * exists.
     */
    override fun getViewById(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = this.view?.findViewById<View>(viewId)
            if (view != null) viewCache[viewId] = view
        }
        return view
    }

    /**
     * Clearing the cache after the view is destroyed stops views from the old hierarchy being
     * returned after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * MAIN thread mode delivers the event on the main thread. Any user info change reloads the
     * detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun informationChange(event: UserInfoChangeEvent) {
        getViewModel().queryData(QueryType.REFRESH)
    }

    /**
     * 接收登录后的EventBus回调
     * @param event LoginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLoginCode(event: LoginEvent) {
        getLogger().info("登录事件:${event.result}")
        // Only a successful login triggers a reload; a failed one is only logged.
        if (event.result) {//登录成功，发起刷新
            getViewModel().queryData(QueryType.REFRESH)
        }
    }

    /**
     * 接收充值结果的EventBus回调
     * @param result PayResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(result: PayResultEvent) {
        getLogger().info("收到支付结果：${result.payResult} type=${result.payType}")
        // Only PAY_SUCCESS triggers a reload; every other pay result is only logged.
        if (result.payResult == PayResult.PAY_SUCCESS) {//支付成功
            getViewModel().queryData(QueryType.REFRESH)
        }
    }

    /**
     * 接收真人头像认证结果的EventBus回调
     * @param event RHVerifyResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRH(event: RHVerifyResult) {
        printLog("收到真人头像认证结果：${event.result}")
        // The result must equal "success" exactly; any other string, including a different case,
        // is ignored.
        if (event.result == "success") {//认证成功
            getViewModel().queryData(QueryType.REFRESH)
        }
    }

    /**
     * 接收实名认证结果的EventBus回调
     * @param event RPVerifyResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRP(event: RPVerifyResult) {
        printLog("收到实名认证结果：${event.result}")
        // Uses the same exact "success" comparison as the real-person head handler.
        if (event.result == "success") {//认证成功
            getViewModel().queryData(QueryType.REFRESH)
        }
    }

    /**
     * 提现成功的 EventBus回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveWithdrawSuccess(event: WithdrawSuccessEvent) {
        printLog("收到提现结果：${event.cash}")
        // Reloads on every withdraw event, whatever the cash value.
        getViewModel().queryData(QueryType.REFRESH)
    }

}
