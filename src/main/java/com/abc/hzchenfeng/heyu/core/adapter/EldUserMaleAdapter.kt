/*
 * Binds a RecyclerView list that mixes three row kinds carried in MultiBean: user cards (type 1,
 * EldUserInfo), an ad banner (type 2, a list of AdInfoBean) and family hot-chat cards (type 3,
 * HotFamilyInfo). convert casts each item's content by view type and hands it to the matching
 * convert method, and onCreateViewHolder sizes the banner once per holder. All banner rows share
 * one lazily built adapter and click delegate. Lottie start, loop and reset calls are posted a few
 * milliseconds after binding, and some state lives on the beans themselves: HotFamilyInfo.showList
 * is filled once and reused, and EldUserInfo.playHelloClick is cleared by playHelloOnce.
 */
package com.abc.hzchenfeng.heyu.core.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.jalvitra.shimi.comn.adapter.AdBannerAdapter
import com.jalvitra.shimi.comn.adapter.FamilyListUserAdapter
import com.jalvitra.shimi.comn.bean.beans.AdInfoBean
import com.jalvitra.shimi.comn.bean.beans.EldUserInfo
import com.jalvitra.shimi.comn.bean.beans.FamilyMember
import com.jalvitra.shimi.comn.bean.beans.HotFamilyInfo
import com.jalvitra.shimi.comn.bean.beans.MultiBean
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.ext.gone
import com.jalvitra.shimi.comn.ext.invisible
import com.jalvitra.shimi.comn.ext.loadImageRes
import com.jalvitra.shimi.comn.ext.printLog
import com.jalvitra.shimi.comn.ext.reset
import com.jalvitra.shimi.comn.ext.setAlpha
import com.jalvitra.shimi.comn.ext.visible
import com.jalvitra.shimi.comn.helper.AdTouchHelper
import com.jalvitra.shimi.comn.helper.CornerUtils
import com.jalvitra.shimi.comn.helper.FormatUtils
import com.jalvitra.shimi.comn.utils.ColorAndTextUtils
import com.jalvitra.shimi.comn.utils.ImageLoaderUtils
import com.jalvitra.shimi.comn.utils.ScreenUtils
import com.jalvitra.shimi.comn.widgets.bgabanner.BGABanner
import com.jalvitra.shimi.comn.widgets.recycler.decoration.HorizontalItemDecoration3
import com.jalvitra.shimi.core.R

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource

/**
 * 老年版 男用户列表适配器
 */
class EldUserMaleAdapter : BaseMultiItemQuickAdapter<MultiBean, BaseViewHolder>(null), LoadMoreModule {

    /**
     * The type numbers 1 to 3 registered here must match the cases in convert and
     * onCreateViewHolder. Taps on iv_hello go through the base adapter's child-click mechanism,
     * not through code in this class.
     */
    init {
        //用户item
        addItemType(1, R.layout.item_eld_male_user_list_yh)
        //banner
        addItemType(2, R.layout.item_program_banner)
        //家族热聊item
        addItemType(3, R.layout.item_eld_male_family_list)

        //招呼
        addChildClickViewIds(R.id.iv_hello)

    }

    /**
     * A single AdBannerAdapter is created on first use and shared by every banner row.
     */
    private val bannerAdapter by lazy {
        AdBannerAdapter()
    }

    /**
     * This is one shared delegate. A click does something only when the bean and its touchType are
     * both non-null; touchType and touchValue are then passed to AdTouchHelper. The banner, view
     * and index arguments are not used.
     */
    private val bannerItemClick by lazy {
        BGABanner.Delegate<View, AdInfoBean> { banner, view, bean, i ->
            bean?.apply {
                touchType?.also {
                    AdTouchHelper.handleTouch(it, touchValue)
                }
            }
        }
    }

    /**
     * 渲染广告
     */
    private fun convertBanner(holder: BaseViewHolder, list: List<AdInfoBean>) {
        val banner = holder.getView<BGABanner>(R.id.banner)
        banner.setAdapter(bannerAdapter)
        banner.setDelegate(bannerItemClick)
        // The banner's data is replaced on every bind, with null as the second argument.
        banner.setData(list, null)
        // The page margin is set only if the banner exposes a non-null viewPager.
        banner.viewPager?.pageMargin = dp2px(10)

        // Auto-play is on only with two or more ads, so a single ad stays still.
        banner.setAutoPlayAble(list.size > 1)
    }

    /**
     * 渲染家族热聊item
     */
    private fun convertFamilyItem(holder: BaseViewHolder, info: HotFamilyInfo) {
        //头像
        ImageLoaderUtils.load(holder.getView(R.id.sdv_header), info.coverPic, 60f, 60f)
        //家族名称
        holder.setText(R.id.tv_family_name, info.familyName)
        //当前动作
        val tv_action = holder.getView<TextView>(R.id.tv_action)
        //当前动画
        val aniStatus = holder.getView<LottieAnimationView>(R.id.lav_status)
        //热度值文本
        val tvHot = holder.getView<TextView>(R.id.tv_hot)
        //热度框
        tvHot.reset()
        // A heat score of zero or less hides the badge. Otherwise the badge shows the formatted
        // count, and heatIconNum picks the background. Any value outside 1 to 3, such as 0 or 5,
        // falls back to the style for 1.
        if (info.heatScore <= 0) {
            tvHot.gone()
        } else {
            tvHot.visible()
            tvHot.text = FormatUtils.formatCount(info.heatScore)
            //热度框样式
            val src = when (info.heatIconNum) {
                //黄
                1 -> R.drawable.bg_eld_family_hot_1
                //红
                2 -> R.drawable.bg_eld_family_hot_2
                //黑
                3 -> R.drawable.bg_eld_family_hot_3
                else -> R.drawable.bg_eld_family_hot_1
            }
            tvHot.backgroundResource = src
        }

        val bg_ani = holder.getView<View>(R.id.bg_ani)//文本背景
        // A familyId of 0 means the family has no voice action. The animation is made invisible,
        // not gone, so it keeps its space. The stop call is posted 5 ms later so it runs after
        // this bind finishes.
        if (info.action.familyId == 0L) {
            //家族为空

            //隐藏语音热聊动画
            aniStatus.invisible()//动画
            aniStatus.postDelayed({
                stopVoiceAnimation(aniStatus, this@EldUserMaleAdapter, info)
            }, 5)

            //不显示背景
            bg_ani.gone()

        } else {
            //家族有值

            //使用文本表示
            tv_action.text = "语音热聊中"

            //显示语音热聊动画
            aniStatus.visible()//动画
            //播放动画
            aniStatus.setAnimation("json/ani_family_voice.json")
            // Playback starts only when the view is not already animating, so rebinding a row that
            // is still looping does not restart it. The loop starts 10 ms later.
            if (!aniStatus.isAnimating) {
                printLog("开始播放 ${info.familyName}")
                aniStatus.postDelayed({
                    // A holder rebound to a row without family meanwhile has hidden the view: no loop.
                    if (aniStatus.visibility == View.VISIBLE) playVoiceLoop(aniStatus)
                }, 10)
            }
            //背景
            bg_ani.visible()

            //背景颜色
            try {

                // The gradient colors come from themeColor with an alpha byte inserted after "#".
                // For example, "#FF5991" becomes "#00FF5991" (fully transparent) for the first
                // color and "#E6FF5991" (alpha 230 of 255) for the second. If anything throws, the
                // exception is printed and the background is left as it was.
                val colors = ArrayList<Int>().apply {
                    //颜色和透明度,结尾加带有透明度
                    add(ColorAndTextUtils.colorOf(info.action.themeColor.replace("#", "#00"), R.color.colorPrimary_lib))
                    add(ColorAndTextUtils.colorOf(info.action.themeColor.replace("#", "#E6"), R.color.colorPrimary_lib))
                }.toIntArray()
                // The suppression only silences a deprecation warning on the constructor and does
                // not change behavior.
                @Suppress("DEPRECATION")
                val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)

                // Corner radii come from CornerUtils with the arguments 0, 0, 8, 8, and the
                // gradient runs top to bottom as a linear gradient.
                gd.cornerRadii = CornerUtils.radii(0, 0, 8, 8)
                gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                bg_ani.backgroundDrawable = gd
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        //用户数量
        holder.setText(R.id.tv_user_count, "${info.onlineNum}人")
        //用户列表
        val mAdapter = FamilyListUserAdapter()
        // A new FamilyListUserAdapter replaces the old one on every bind. The decoration is added
        // only when none exists, because holders are reused and each add would stack more spacing.
        // Removals and additions animate in 100 ms, and moves and changes in 400 ms.
        val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_user)
        mRecyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@EldUserMaleAdapter.context, RecyclerView.HORIZONTAL, false)
            if (itemDecorationCount<=0) {
                addItemDecoration(HorizontalItemDecoration3(this@EldUserMaleAdapter.dp2px(5f)))
            }
            val animator = DefaultItemAnimator()
            animator.removeDuration = 100
            animator.addDuration = 100
            animator.moveDuration = 400
            animator.changeDuration = 400
            itemAnimator = animator
        }
        // showList is built only while it is empty and then stays on the bean, so later binds
        // reuse it unchanged. With more than four online members it takes the first five.
        // Otherwise it starts with a blank FamilyMember and then all online members: three online
        // gives four entries, and none online gives just the blank one.
        if (info.showList.size <= 0) {
            //只显示前五个用户
            if (info.onlineList.size > 4) {
                (0..4).forEach {
                    // With more than four online members this takes indexes 0 to 4, the first five
                    // in order.
                    info.showList.add(info.onlineList.get(it))
                }
            } else {
                //插入更多用户文本

                info.showList.add(FamilyMember())
                //显示全部用户
                info.showList.addAll(info.onlineList)
            }

        }
        // The adapter is given showList itself, which stays stored on the bean.
        mAdapter.setNewInstance(info.showList)
    }

    /**
     * A repeatCount of LottieDrawable.INFINITE makes Lottie repeat indefinitely.
     */
    private fun playVoiceLoop(aniStatus: LottieAnimationView) {
        // 设置重复次数
        aniStatus.repeatCount = LottieDrawable.INFINITE
        aniStatus.playAnimation()
    }

    /**
     * The animation is cancelled and logged only if it is running. Progress is always rewound to
     * 0, so the view rests on its first frame. The adapter parameter is only used for logging.
     */
    private fun stopVoiceAnimation(aniStatus: LottieAnimationView, adapter: EldUserMaleAdapter, bean: HotFamilyInfo) {
        if (aniStatus.isAnimating) {
            adapter.printLog("停止播放 ${bean.familyName}")
            aniStatus.cancelAnimation()
        }
        aniStatus.progress = 0f
    }

    /**
     * 渲染用户item
     */
    private fun convertUserItem(holder: BaseViewHolder, info: EldUserInfo) {
        // The avatar URL gets the suffix "!160" and is loaded at a size of 70 by 78.
        ImageLoaderUtils.load(
            holder.getView(R.id.sdv_header),
            "${info.headPic}!160",
            70f, 78f)

        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name)
        tvNickName.setAlpha()
        //昵称
        holder.setText(R.id.tv_nick_name,
                if (info.nickname.length > 10) "${info.nickname.substring(0, 10)}…" else info.nickname)

        //设置昵称颜色
        holder.setTextColor(R.id.tv_nick_name, ColorAndTextUtils.colorOf(info.nickColor, R.color.black_333))


        //在线状态
        val viewOnlineStatus = holder.getView<TextView>(R.id.view_online_status)
        //ai数字人标识
        holder.getView<View>(R.id.iv_ai).visibility =
            if (info.userType == "AIRobot") View.VISIBLE else View.GONE


        //用户信息
        val rvUserInfo = holder.getView<RecyclerView>(R.id.rv_user_info)
        // Only a layout manager is set on rv_user_info here, and this happens on every bind; the
        // info text goes to tv_user_info below.
        rvUserInfo.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Each non-empty part is followed by " | ", and the last separator is removed afterward.
        // For example, area "X", age 30 and no other parts give "X | 30岁". If all parts are empty,
        // the text is "".
        val sb = StringBuilder()

        if (info.area.isNotEmpty()) {
            //地区
            sb.append(info.area).append(" | ")
        }
        if (info.age > 0) {
            //年龄
            sb.append(info.age).append("岁 | ")
        }
        if (info.marriageStatusText.isNotEmpty()) {
            //婚恋状态
            sb.append(info.marriageStatusText).append(" | ")
        }
        if (info.professionName.isNotEmpty()) {
            //职业
            sb.append(info.professionName).append(" | ")
        }

        val removeSuffix = sb.toString().removeSuffix(" | ")

        //地区  年龄   婚恋状态  职业
        holder.setText(R.id.tv_user_info, removeSuffix)

        //动态显示列表
        if (info.thumbnails.isNullOrEmpty()) {
            //隐藏动态列表
            holder.getView<View>(R.id.recycler_dynamic_male).gone()//动态显示列表
            //显示自我介绍
            if (info.mySign.isNotEmpty()) {
                // Without thumbnails, the intro frame shows only when mySign has text.
                holder.getView<View>(R.id.fl_introduce).visible()
                holder.setText(R.id.tv_user_introduce, info.mySign)
            } else {
                //没有自我介绍
                holder.getView<View>(R.id.fl_introduce).gone()
            }
        } else {
            //显示介绍区域,隐藏自我介绍文本
            holder.getView<View>(R.id.fl_introduce).visible()
            // With thumbnails, the frame stays visible for the grid, but the sign text is hidden.
            holder.getView<View>(R.id.tv_user_introduce).gone()
            //显示动态列表
            holder.getView<View>(R.id.recycler_dynamic_male).visible()//动态显示列表
            //动态显示列表
            val mAdapter = DynamicListMaleAdapter()

            val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_dynamic_male)
            mRecyclerView.run {
                adapter = mAdapter
                // A new three-column grid adapter is created on every bind.
                layoutManager = GridLayoutManager(this@EldUserMaleAdapter.context, 3)
            }

            // At most three thumbnails are shown. With more than three, subList gives a view of
            // the first three from the bean's own list.
            mAdapter.setNewInstance(

                //最大列表数量
                if ((info.thumbnails?.size ?: 0) > 3) {
                    info.thumbnails?.subList(0, 3)
                } else {
                    info.thumbnails
                })
        }

        //在推流
        val llProgram = holder.getView<View>(R.id.ll_program).visible()
        // The program strip shows only when living is exactly the string "True". Any other value
        // hides it.
        if (info.programInfo.living == "True") {
            llProgram.visible()
            holder.getView<SimpleDraweeView>(R.id.sdv_ani).loadImageRes(R.mipmap.ani_living_state_sm)
        } else {
            llProgram.gone()
        }
        //在线状态 静止状态|在线状态
        if (info.onlineStatus == "Online") {
            // "Online" shows the indicator in its selected state. An empty status hides it. Any
            // other status hides it and clears the selected state.
            viewOnlineStatus.visible()
            viewOnlineStatus.isSelected = true
        } else if (info.onlineStatus.isEmpty()) {
            viewOnlineStatus.gone()
        } else {
            viewOnlineStatus.isSelected = false
            viewOnlineStatus.gone()
        }

        val helloView = holder.getView<View>(R.id.iv_hello)
        val tvHello = holder.getView<TextView>(R.id.tv_hello)

        val aniHello = holder.getView<LottieAnimationView>(R.id.lav_hello)//招呼动画


        // The hello button is styled only when there is no family action. chatUp switches between
        // the chat style, in pink, and the greet style, in yellow. aniHello is set to gone in both
        // branches.
        if (info.action.familyId == 0L) {
            //家族为空
            aniHello.gone()
            // In the chat style, playHelloOnce is posted 5 ms later. It either plays once for a
            // pending click or jumps to the last frame.
            if (info.chatUp) {
                tvHello.text = "聊天"
                tvHello.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_item_im, 0, 0, 0)
                holder.setTextColor(R.id.tv_hello, ColorAndTextUtils.parseColor("#FF5991"))
                helloView.setBackgroundResource(R.drawable.bg_chat_hello_male)
                aniHello.postDelayed({
                    playHelloOnce(aniHello, info)
                }, 5)
            } else {
                tvHello.text = "招呼"
                tvHello.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_item_heart, 0, 0, 0)
                holder.setTextColor(R.id.tv_hello, ColorAndTextUtils.parseColor("#FFAA00"))
                helloView.setBackgroundResource(R.drawable.bg_chat_hello)
            }
            //恢复状态
            if (!info.playHelloClick) {
                //每6个用户循环播放一次
                val position = holder.adapterPosition

                // The check reads playHelloClick at bind time, before any posted playHelloOnce
                // clears it, so a pending click skips this block. Positions 0, 6, 12 and so on
                // loop the animation. Every other position rewinds it, including NO_POSITION (-1),
                // since -1 % 6 is -1.
                if (position % 6 == 0) {
                    //如果正在播放忽略  否则播放
                    if (!aniHello.isAnimating) {
                        aniHello.postDelayed({
                            loopHelloAnimation(aniHello)
                        }, 10)
                    }
                } else {
                    aniHello.postDelayed({
                        resetHelloAnimation(aniHello)
                    }, 5)
                }
            }

        } else {
            aniHello.gone()
        }

        val aniStatus = holder.getView<LottieAnimationView>(R.id.lav_status)
        val bg_ani = holder.getView<View>(R.id.bg_ani)//文本背景
        // The status animation mirrors the family card, except that the background shows only when
        // themeColor is non-empty. If a visible row is rebound without a family, the posted loop
        // checks visibility and does not start.
        if (info.action.familyId != 0L) {

            //显示状态动画
            aniStatus.visible()//动画
            //播放动画
            aniStatus.setAnimation("json/ani_family_voice.json")

            if (!aniStatus.isAnimating) {

                aniStatus.postDelayed({
                    if (aniStatus.visibility == View.VISIBLE) loopStatusAnimation(aniStatus)
                }, 10)
            }
            //背景颜色
            try {
                // An empty themeColor hides the background instead of building a gradient from it.
                if (info.action.themeColor.isNotEmpty()) {
                    //有颜色时才显示
                    bg_ani.visible()
                    val colors = ArrayList<Int>().apply {
                        //颜色和透明度,结尾加带有透明度
                        add(ColorAndTextUtils.colorOf(info.action.themeColor.replace("#", "#00"), R.color.colorPrimary_lib))
                        add(ColorAndTextUtils.colorOf(info.action.themeColor.replace("#", "#E6"), R.color.colorPrimary_lib))
                    }.toIntArray()
                    @Suppress("DEPRECATION")
                    val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    gd.cornerRadii = CornerUtils.radii(0, 0, 8, 8)
                    gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                    bg_ani.backgroundDrawable = gd
                } else {

                    bg_ani.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            //隐藏状态动画
            aniStatus.invisible()//动画
            // Rewinding is posted 5 ms later, after the view has been made invisible, so a
            // recycled row stops any loop it carried over.
            aniStatus.postDelayed({
                resetStatusAnimation(aniStatus)
            }, 5)
            //无背景
            bg_ani.gone()
        }
        //真人标识
        holder.setGone(R.id.iv_real, !info.headRealPeople)
        //高级会员
        holder.setGone(R.id.iv_vip, !info.vip)
    }

    /**
     * A repeatCount of 0 plays the animation a single time. If a click is pending, the flag is
     * cleared and the animation plays once. Otherwise any playback is cancelled, and progress 1
     * leaves the view on its last frame.
     */
    private fun playHelloOnce(aniHello: LottieAnimationView, bean: EldUserInfo) {
        // 设置重复次数
        aniHello.repeatCount = 0

        //如果是用户点击了招呼  不需要重置状态

        if (bean.playHelloClick) {
            //重置状态
            bean.playHelloClick = false
            aniHello.playAnimation()
        } else {
            //恢复状态
            if (aniHello.isAnimating) {
                aniHello.cancelAnimation()
            }
            aniHello.progress = 1f
        }
    }

    //循环播放招呼动画
    private fun loopHelloAnimation(aniHello: LottieAnimationView) {
        // 设置重复次数
        aniHello.repeatCount = LottieDrawable.INFINITE
        aniHello.playAnimation()
    }

    //重置状态
    private fun resetHelloAnimation(aniHello: LottieAnimationView) {
        // The hello animation is cancelled only if it is running, then rewound to its first frame.
        if (aniHello.isAnimating) {
            aniHello.cancelAnimation()
        }
        aniHello.progress = 0f
    }

    //循环播放状态动画
    private fun loopStatusAnimation(aniStatus: LottieAnimationView) {
        // 设置重复次数
        aniStatus.repeatCount = LottieDrawable.INFINITE
        aniStatus.playAnimation()
    }

    //重置状态
    private fun resetStatusAnimation(aniStatus: LottieAnimationView) {
        // The status animation is cancelled only if it is running, then always rewound to progress
        // 0.
        if (aniStatus.isAnimating) {
            aniStatus.cancelAnimation()
        }
        aniStatus.progress = 0f
    }

    /**
     * Content whose type does not match the row's view type is skipped silently. The holder then
     * keeps whatever the previous bind set on it.
     */
    override fun convert(holder: BaseViewHolder, item: MultiBean) {

        with(holder) {

            when (itemViewType) {
                1 -> {
                    (item.content as? EldUserInfo)?.also {
                        convertUserItem(holder, it)
                    }
                }

                // For banner rows, any entries that are not AdInfoBean are dropped, so a mixed
                // list still binds with only its ads.
                2 -> {
                    (item.content as? MutableList<*>)?.also { list ->
                        convertBanner(holder, list.mapNotNull {
                            return@mapNotNull it as? AdInfoBean
                        })
                    }
                }

                3 -> {
                    (item.content as? HotFamilyInfo)?.also {
                        convertFamilyItem(holder, it)
                    }
                }

                else -> {}

            }
        }

    }

    /**
     * 按屏幕宽度调整banner高度
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The banner height is set once, when the holder is created, as screen width minus 10 dp
        // on each side, times 120/355. For example, a 1080 px screen at a density where 10 dp is
        // 30 px gives (1080 − 60) × 120 / 355 ≈ 344.8, truncated to 344 px.
        printLog("onCreateViewHolder itemViewType:$viewType")
        with(super.onCreateViewHolder(parent, viewType)) {
            when (viewType) {
                2 -> {
                    getView<BGABanner>(R.id.banner).run {
                        layoutParams.height =
                            ((ScreenUtils.screenWidth() - this@EldUserMaleAdapter.dp2px(
                                10
                            ) * 2) * 120f / 355f).toInt()
                    }
                }
            }
            return this
        }

    }
}
