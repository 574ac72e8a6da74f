/*
 * Gives EventBus a prebuilt table of which handler methods each listed class has, so registering
 * those classes can skip scanning them by reflection. The static block fills one shared map once,
 * when the class is loaded, through putIndex; getSubscriberInfo then only reads that map. Each
 * entry pairs a subscriber class with handler method names, the event class each method takes as
 * its single parameter, and delivery options. The map is never written after class loading, so
 * lookups need no locking.
 */
package com.jalvitra.shimi;

import com.jalvitra.shimi.comn.bean.beans.OpenGuardResult;
import com.jalvitra.shimi.comn.bean.beans.ProfessionInfo;
import com.jalvitra.shimi.comn.bean.beans.RemoveFamilyEvent;
import com.jalvitra.shimi.comn.bean.beans.SchoolInfo;
import com.jalvitra.shimi.comn.bean.beans.UserProcessBean;
import com.jalvitra.shimi.comn.bean.beans.UserUpLevelBean;
import com.jalvitra.shimi.comn.bean.beans.WxInfoBean;
import com.jalvitra.shimi.comn.bean.events.AliAuthCodeEvent;
import com.jalvitra.shimi.comn.bean.events.AnnouncementBean;
import com.jalvitra.shimi.comn.bean.events.ChatRoomRefreshEvent;
import com.jalvitra.shimi.comn.bean.events.ChatRoomRefreshUserInfo;
import com.jalvitra.shimi.comn.bean.events.DisbandFamilyEvent;
import com.jalvitra.shimi.comn.bean.events.ImagePositionEvent;
import com.jalvitra.shimi.comn.bean.events.LoginEvent;
import com.jalvitra.shimi.comn.bean.events.PayResultEvent;
import com.jalvitra.shimi.comn.bean.events.QuitFamilyEvent;
import com.jalvitra.shimi.comn.bean.events.RPVerifyResult;
import com.jalvitra.shimi.comn.bean.events.RedPacketBean;
import com.jalvitra.shimi.comn.bean.events.RefreshAupStrikeUpEvent;
import com.jalvitra.shimi.comn.bean.events.RefreshVoiceCardEvent;
import com.jalvitra.shimi.comn.bean.events.RongConnectEvent;
import com.jalvitra.shimi.comn.bean.events.ShareSuccessEvent;
import com.jalvitra.shimi.comn.bean.events.StartRedEnvelopeRainGame;
import com.jalvitra.shimi.comn.bean.events.WeiXinCodeEvent;
import com.jalvitra.shimi.comn.bean.forms.UpdateUserInfoForm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus calls getSubscriberInfo with a subscriber's class during registration when this index
 * has been added to its builder. A null result leaves that class to the reflection path, so
 * classes missing here still receive events, only more slowly.
 */
public class ShimiSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keys are exact classes with no inheritance matching, so a subclass of a listed class is
     * looked up under its own key and misses. With the plain HashMap, every write must happen
     * inside the static block, before any other thread can see the class.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Each of the 27 registrations below uses a different class, so no entry overwrites
        // another. If one class were registered twice, the later putIndex would replace the
        // earlier handler list rather than merge it.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument tells EventBus to go on to this class's superclass after using these
        // methods, so handlers declared in a base class still get found. For the superclass,
        // EventBus does its own lookup, from this index or by reflection.
        putIndex(new SimpleSubscriberInfo(com.abc.hzchenfeng.heyu.core.ui.main.dynamic_square.HYDynamicTabFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("shareSuccess", ShareSuccessEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("receiveLoginCode", LoginEvent.class, ThreadMode.MAIN),
                }));

        // Seven of the listed classes have a receivePayResult handler taking PayResultEvent on
        // MAIN. One posted PayResultEvent reaches every registered instance of all those classes,
        // each one on the main thread.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.recharge.RechargeCenterViewModel.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.recharge.RechargeCenterActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.recharge.RechargeMCoinFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.recharge.FirstRechargeFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.message.fragment.family.FamilyNoticeFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("announcementChange", AnnouncementBean.class, ThreadMode.MAIN),
                }));

        // SimpleSubscriberInfo looks each handler up on the class by this exact name and event
        // class, when the methods are first needed. Renaming a handler or changing its parameter
        // type without editing the string here makes registration of that class fail, not skip the
        // method.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.message.activity.PrivateConversationActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("startRedEnvelopeRainGame", StartRedEnvelopeRainGame.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("refreshVoiceCard", RefreshVoiceCardEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("levelUp", UserUpLevelBean.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("connectSuccess", RongConnectEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("realNameChange", RPVerifyResult.class, ThreadMode.MAIN),
                }));

        // The five-argument form sets priority 0 and sticky true. On registration this handler is
        // called at once with the last LoginEvent sent through postSticky, if any, as well as with
        // later LoginEvents.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.message.activity.SubAccountMessageActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("loginEvent", LoginEvent.class, ThreadMode.MAIN, 0, true),
                }));

        // Handlers are matched by event class, not by method name. The name given here only has to
        // match the method declared on this class, and the same name on another class can take a
        // different event.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.message.activity.GroupConversationActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("levelUp", UserUpLevelBean.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("connectSuccess", RongConnectEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("quitFamily", QuitFamilyEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("disbandFamily", RemoveFamilyEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("refreshUserInfo", ChatRoomRefreshUserInfo.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("redPacket", RedPacketBean.class, ThreadMode.MAIN),
                }));

        // These two handlers take different event classes, so a post of either type calls only the
        // matching method on this activity.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.withdraw.WithdrawActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receiveWeiXinCode", WeiXinCodeEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("receiveAliCode", AliAuthCodeEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.abc.hzchenfeng.heyu.core.ui.vip.HYVipCenterActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.abc.hzchenfeng.heyu.core.ui.message.HYMessageFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("refreshChatRoom", ChatRoomRefreshEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("loginChange", LoginEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("refreshAupStrikeUpEvent", RefreshAupStrikeUpEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.dialog.GameHallDialog.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.recharge.AIRechargeDialogFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.vip.VipCenterActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.abc.hzchenfeng.heyu.core.ui.homepage.HYHomePageActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receiveImagePosition", ImagePositionEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.abc.hzchenfeng.heyu.core.ui.recharge.RechargeCenterActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        // With no thread mode given, the mode is POSTING. The handler runs on whatever thread
        // posts the OpenGuardResult, so any UI work it does depends on the poster being on the
        // main thread.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.dialog.GuardListFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receiveOpenGuard", OpenGuardResult.class),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.game.GameHallActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receiveRP", RPVerifyResult.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.message.activity.FamilyPagerActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("quitFamily", QuitFamilyEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("disbandFamily", DisbandFamilyEvent.class, ThreadMode.MAIN),
                }));

        // The two handlers here differ in threading. receiveImagePosition is always delivered on
        // the main thread, while receiveOpenGuard runs on the posting thread, as it does in
        // GuardListFragment.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.homepage.HomePageActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receiveImagePosition", ImagePositionEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("receiveOpenGuard", OpenGuardResult.class),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.message.fragment.SendGiftFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("levelUp", UserUpLevelBean.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.recharge.RechargeFastDialogFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.homepage.EditInfoActivity.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("userInfoUpdate", UpdateUserInfoForm.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("userProcessChange", UserProcessBean.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("schoolChange", SchoolInfo.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("professChange", ProfessionInfo.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("updateWxSuccess", WxInfoBean.class, ThreadMode.MAIN),
                }));

        // This handler set matches the one for HYMessageFragment entry for entry. An event of one
        // of these four types reaches a registered instance of either class.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.message.fragment.MessageFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("refreshChatRoom", ChatRoomRefreshEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("loginChange", LoginEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("refreshAupStrikeUpEvent", RefreshAupStrikeUpEvent.class, ThreadMode.MAIN),
                }));

        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.vip.VipCenterDialogFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("receivePayResult", PayResultEvent.class, ThreadMode.MAIN),
                }));

        // This is the final entry. Any new handler must be added as its own SubscriberMethodInfo
        // to the matching block here, or a new block added for a new class, so that the index
        // keeps covering it.
        putIndex(new SimpleSubscriberInfo(com.jalvitra.shimi.core.ui.main.dynamic_square.DynamicTabFragment.class,
                true,
                new SubscriberMethodInfo[] {
                    new SubscriberMethodInfo("shareSuccess", ShareSuccessEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("receiveLoginCode", LoginEvent.class, ThreadMode.MAIN),
                }));

    }

    /**
     * Keys the entry by the class held inside the info object itself, so the key and the listed
     * class cannot differ.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * A single map read with no reflection. For a class that was registered it returns the shared
     * info object, which EventBus then uses to build the handler list for each instance it
     * registers.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches hand back exactly what the map held. Null means the class has no entry,
        // and EventBus then finds that class's handlers by reflection.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
