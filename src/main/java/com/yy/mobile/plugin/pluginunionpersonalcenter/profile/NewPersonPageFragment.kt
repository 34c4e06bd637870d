/*
 * Shows one user's profile page: the header (avatar, nickname, signature, gender and age badge,
 * noble and anchor-level icons, fan and follow counts, follow button, live status) sits above a
 * themed tab pager. After the view is created, the event binder is attached first; then the uid is
 * read from arguments or saved state and requestInfo fires queries to many cores. Replies come
 * back as bus events, and each handler drops any reply whose uid differs from mAnchorUid before
 * writing into fields and views. Follow state, fan count and user info are shared between the
 * handlers and the click listeners built in initView.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.FragmentEvent
import com.teldafen.mobile.spdt.SpdtProxy
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.ImageConfig
import com.yy.mobile.image.RecycleImageView
import com.yy.mobile.imageloader.ImageLoader
import com.yy.mobile.memoryrecycle.views.YYImageView
import com.yy.mobile.memoryrecycle.views.YYLinearLayout
import com.yy.mobile.memoryrecycle.views.YYRelativeLayout
import com.yy.mobile.memoryrecycle.views.YYTextView
import com.yy.mobile.plugin.main.events.IChannelHeartBaseClient_onQueryUserInfoSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs
import com.yy.mobile.plugin.main.events.IEntIdentityClient_onNNobleInfoNotify_EventArgs
import com.yy.mobile.plugin.main.events.IMobileLiveLinkClient_onGetChannelIdByUidRsp_EventArgs
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs
import com.yy.mobile.plugin.main.events.IProfileClient_onRequestProfile_EventArgs
import com.yy.mobile.plugin.main.events.ISubscribeClient_onQuerySubscribeNumResult_EventArgs
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs
import com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs
import com.yy.mobile.plugin.pluginunionpersonalcenter.R
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.artist.ArtistNameInfo
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.artist.IArtistNameCore
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.PagerTabFactory
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.PersonPageTheme
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.BaseFragmentKt
import com.yy.mobile.ui.channel.sendheart.LevelHelp
import com.yy.mobile.ui.home.FaceHelper
import com.yy.mobile.ui.home.FaceHelperFactory
import com.yy.mobile.ui.pop.IGuidePop
import com.yy.mobile.ui.utils.EntIdentityIconSet
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.ui.utils.dialog.OkCancelDialog
import com.yy.mobile.ui.widget.MarqueeTextView
import com.yy.mobile.ui.widget.PagerSlidingTabStrip
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.so
import com.yy.mobile.util.UserUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.CoreError
import com.yymobile.core.CoreManager
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.Proxy.ILivePluginProxy
import com.yymobile.core.authv.IAuthVCore
import com.yymobile.core.im.request.SubPollingLinkmanStateAction
import com.yymobile.core.mobilelive.ILivePluginCore
import com.yymobile.core.mobilelive.IMobileLiveCore
import com.yymobile.core.profile.EntUserInfo
import com.yymobile.core.profile.IProfileCore
import com.yymobile.core.statistic.IHiidoStatisticNewCore
import com.yymobile.core.subscribe.ISubscribeCore
import com.yymobile.core.subscribe.SubscribedNotifyOpenPushPermissionManager
import com.yymobile.core.user.Gender
import com.yymobile.core.user.UserInfo
import com.yymobile.core.utils.IConnectivityCore
import com.yymobile.core.vip.VipController

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class NewPersonPageFragment : BaseFragmentKt() {

    /**
     * Set in onCreateView. Init code and every handler dereference it with !!, so they rely on the
     * view having been inflated first.
     */
    private var mRootView: View? = null
    /**
     * Latest detail info for mAnchorUid. It is refreshed from cache in initUserInfo and onResume
     * and replaced by detail replies; showAge, onRequestProfile and onGetChannelIdByUidRsp read
     * it.
     */
    private var mUserInfo: UserInfo? = null
    /**
     * Handle returned by VipController for the VIP icon, released in onDestroy.
     */
    private var vipIconDisposable: Disposable? = null

    /**
     * Uid of the profile being shown; stays 0 when neither arguments nor saved state supply one.
     * Every bus handler compares incoming uids against it.
     */
    internal var mAnchorUid = 0L
    /**
     * Initial tab index from arguments, applied in initView only when it falls inside the
     * adapter's range.
     */
    private var tabId = 0
    /**
     * Compares against LoginUtil.getUid() without checking login, unlike isMyself.
     */
    private var mIsMySelf = false
    /**
     * Gate checked by the noble, anchor-level and profile handlers; when false those replies are
     * dropped.
     */
    private var shouldHandleData = true
    /**
     * Last value passed to setLiveShowStatus.
     */
    internal var isLivingState: Boolean = false
    /**
     * Whether the current viewer follows this user. It is set by the follow-state query and by
     * subscribe and unsubscribe results, and it guards the local fan count so a repeated success
     * event does not count twice.
     */
    private var isFollowed = false
    /**
     * Cached artist name entry; a non-empty artistName takes priority over every other name when
     * mNickName is chosen.
     */
    private var mArtistNameInfo: ArtistNameInfo? = null

    /**
     * Display name chosen in onRequestDetailUserInfo, also handed to the subscribed-notify dialog
     * after a follow.
     */
    internal var mNickName = ""
    /**
     * Channel id from the uid lookup, reset to 0 on any failed or non-positive reply.
     */
    internal var mSignChLong = 0L
    /**
     * Fan count from the server, then adjusted by ±1 locally on follow changes; the fans-list
     * click only navigates when it is positive or the page is the viewer's own.
     */
    internal var mFanNum = 0
    private  var mSubscribeNum = 0L;

    /**
     * Starts as an empty EntUserInfo and is replaced wholesale by a matching onRequestProfile
     * reply.
     */
    internal var mAnchorInfo: EntUserInfo? = EntUserInfo()

    private var mAdapter: PagerAdapter? = null

    private var mViewPager: ViewPager? = null
    internal var mPagerTab: PagerSlidingTabStrip? = null
    /**
     * Theme supplying colors, selectors, the edit button resource and the live-status flag,
     * obtained through the SpdtProxy delegate.
     */
    private val resource by SpdtProxy(PersonPageTheme::class.java)
    /**
     * Factory that builds the pager adapter for this uid.
     */
    private val tabProvider by SpdtProxy(PagerTabFactory::class.java)

    companion object {
        const val TAG = "NewPersonPageFragment"
        // Map key under which the uid is sent with each statistics event.
        const val KEY_1 = "key1"

        // Pager positions; selecting TAB_DOCUMENT sends its own statistics event.
        const val TAB_WORK = 0
        const val TAB_DOCUMENT = 1
    }

    /**
     * The root is kept in mRootView because all later lookups go through that field rather than
     * getView().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_new_person_page, container, false)
        return mRootView

    }

    /**
     * The binder is created once and reused across view recreations. It is bound before
     * initUserInfo because that call fires requests whose replies arrive as bus events. It is
     * unbound in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (mNewPersonPageFragmentSniperEventBinder == null) {
            mNewPersonPageFragmentSniperEventBinder = `NewPersonPageFragment$$EventBinder`()
        }
        mNewPersonPageFragmentSniperEventBinder!!.bindEvent(this)
        super.onViewCreated(view, savedInstanceState)
        initUserInfo(savedInstanceState)
        initView()
    }


    /**
     * Re-reads cached user and artist info each time the page returns to the front, then replays
     * the detail handler as local data so the header redraws from cache; a null cache entry is
     * ignored by that handler.
     */
    override fun onResume() {
        super.onResume()

        mUserInfo = CoreManager.getUserCore().getCacheUserInfoByUid(mAnchorUid)
        if (CoreManager.getCore(IArtistNameCore::class.java).getArtistNameInfoMap(mAnchorUid) != null) {
            mArtistNameInfo = CoreManager.getCore(IArtistNameCore::class.java).getArtistNameInfoMap(mAnchorUid)
        }
        //请求用户信息，异步回调有缓存数据直接显示。
        onRequestDetailUserInfo(mAnchorUid, mUserInfo, true, null)
    }


    override fun onDestroy() {
        super.onDestroy()
        vipIconDisposable?.dispose()
    }

    /**
     * Arguments win; saved state is consulted only when there are no arguments, and a missing uid
     * becomes 0. This must run after onCreateView, because the VIP icon line dereferences
     * mRootView.
     */
    private fun initUserInfo(savedInstanceState: Bundle?) {
        if (arguments != null) {
            mAnchorUid = arguments!!.getLong("extra_anchor_uid", 0)
            tabId = arguments!!.getInt("extra_tab_id", 0)
        } else {
            mAnchorUid = savedInstanceState?.getLong("extra_anchor_uid", 0) ?: 0L
        }
        // Statistics event carrying the uid as a string under KEY_1.
        CoreManager.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic("10101", "0001", HashMap<String, String>().apply { put(KEY_1, mAnchorUid.toString()) })
        mIsMySelf = mAnchorUid == LoginUtil.getUid()
        requestInfo()
        mUserInfo = CoreManager.getUserCore().getCacheUserInfoByUid(mAnchorUid)
        vipIconDisposable = VipController.setVipIconWithUid(mAnchorUid, mRootView!!.findViewById<RecycleImageView>(R.id.mVipIcon))
    }

    private var mNewPersonPageFragmentSniperEventBinder: EventBinder? = null


    /**
     * Re-requests everything only on a transition out of NetworkUnavailable. For example,
     * unavailable to connected triggers requestInfo, while one connected state to another does
     * not.
     */
    @BusEvent(sync = true)
    fun onConnectivityChange(busEventArgs: IConnectivityClient_onConnectivityChange_EventArgs) {
        val previousState = busEventArgs.getPreviousState()
        val currentState = busEventArgs.getCurrentState()
        MLog.info(TAG, "onConnectivityChange previousState = " + previousState.name + ", currentState = " + currentState.name)
        if (previousState == IConnectivityCore.ConnectivityState.NetworkUnavailable && currentState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            requestInfo()
        }
    }


    /**
     * Unpacks the reply and forwards it to the private overload that onResume also uses.
     */
    @BusEvent
    fun onRequestDetailUserInfo(busEventArgs: IUserClient_onRequestDetailUserInfo_EventArgs) {
        val uid = busEventArgs.getUserId()
        val userInfo = busEventArgs.getInfo()
        val isLocalData = busEventArgs.getIsLocalData()
        val error = busEventArgs.getError()
        onRequestDetailUserInfo(uid, userInfo, isLocalData, error)
    }

    /**
     * Shows the noble badge for this uid. Types 1 to 999 show the icon only, and types above 1000
     * add the level icon. Exactly 1000, zero and negative types hide the whole layout. For
     * example, type 5 gives an icon from vulgarResId(5) with no level, and type 1001 with level 3
     * gives the icon plus noble_3.
     */
    @BusEvent(sync = true)
    fun onNNobleInfoNotify(busEventArgs: IEntIdentityClient_onNNobleInfoNotify_EventArgs) {
        val uid = busEventArgs.getUid()
        val type = busEventArgs.getType()
        val level = busEventArgs.getLevel()
        if (uid != mAnchorUid) {
            return;
        }
        if (isHidden()) {
            return;
        }
        if (!shouldHandleData) {
            return;
        }
        if (1 <= type && type <= 999) {
            mRootView!!.findViewById<YYRelativeLayout>(R.id.mNobleLayout).visibility = View.VISIBLE
            mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleIcon).visibility = View.VISIBLE
            mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleLevel).visibility = View.GONE
            ImageLoader.loadImageResource(vulgarResId(type), mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleIcon), ImageConfig.defaultImageConfig())
        } else if (type > 1000) {
            mRootView!!.findViewById<YYRelativeLayout>(R.id.mNobleLayout).visibility = View.VISIBLE
            mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleIcon).visibility = View.VISIBLE
            mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleLevel).visibility = View.VISIBLE
            ImageLoader.loadImageResource(vulgarResId(type), mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleIcon), ImageConfig.defaultImageConfig())
            ImageLoader.loadImageResource(vulgarLevel(level), mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleLevel), ImageConfig.defaultImageConfig())
        } else {
            mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleIcon).visibility = View.GONE
            mRootView!!.findViewById<RecycleImageView>(R.id.mHeaderNobleLevel).visibility = View.GONE
            mRootView!!.findViewById<YYRelativeLayout>(R.id.mNobleLayout).visibility = View.GONE
        }
    }

    /**
     * Shows the anchor level icon, mapping the grade to a drawable through LevelHelp; replies for
     * other uids are ignored.
     */
    @BusEvent(sync = true)
    fun onQueryUserInfoSucceed(busEventArgs: IChannelHeartBaseClient_onQueryUserInfoSucceed_EventArgs) {
        val uid = busEventArgs.getUid()
        val grade = busEventArgs.getGrade()
        val totalExp = busEventArgs.getTotalExp()
        if (!shouldHandleData) return;
        if (uid != mAnchorUid) return;
        MLog.info(TAG, "shobal onQueryUserInfoSucceed zhubolevel=" + grade + ",totalExp=" + totalExp)
        mRootView!!.findViewById<RecycleImageView>(R.id.mAnchorLevel).visibility = View.VISIBLE
        ImageLoader.loadImageResource(LevelHelp.getEntertainmentLevelDrawable(grade), mRootView!!.findViewById<RecycleImageView>(R.id.mAnchorLevel), ImageConfig.defaultImageConfig())
    }

    /**
     * Only a zero result with a non-negative count replaces mFanNum; any other reply leaves the
     * old count and text in place.
     */
    @SuppressLint("SetTextI18n")
    @BusEvent(sync = true)
    fun onQueryFansNum(busEventArgs: IProfileClient_onQueryFansNum_EventArgs) {
        val result = busEventArgs.getResult()
        val anchorUid = busEventArgs.getAnchorUid()
        val count = busEventArgs.getCount()
        if (mAnchorUid == anchorUid) {
            if (result == 0 && count >= 0) {
                mFanNum = count
                mRootView!!.findViewById<TextView>(R.id.mTxtFansNum).text = "粉丝：${count}"
            }
        }
    }


    /**
     * A negative count is ignored and the previous text stays.
     */
    @SuppressLint("SetTextI18n")
    @BusEvent(sync = true)
    fun onQuerySubscribeNumResult(eventArgs: ISubscribeClient_onQuerySubscribeNumResult_EventArgs) {
        val uid = eventArgs.uid
        val count = eventArgs.count
        if (mAnchorUid == uid) {
            if (count >= 0) {
                mSubscribeNum = count
                mRootView!!.findViewById<TextView>(R.id.mTxtFocusNum).text = "关注：${count}"
            }
        }
    }

    /**
     * Replaces mAnchorInfo. When detail info is already known and its reserve1 is non-empty, that
     * value overrides the profile nickname. Only isLiving == 1 switches the live-status view; any
     * other value leaves it as it was.
     */
    @BusEvent(sync = true)
    fun onRequestProfile(busEventArgs: IProfileClient_onRequestProfile_EventArgs) {
        val userInfo = busEventArgs.getInfo()
        if (!shouldHandleData) return;
        if (userInfo == null) return;
        if (mAnchorUid == userInfo.uid) {
            mAnchorInfo = userInfo
            if (mUserInfo != null && mAnchorInfo != null) {
                mAnchorInfo?.nickName = if (TextUtils.isEmpty(mUserInfo?.reserve1)) userInfo.nickName else mUserInfo?.reserve1
            }
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "liveStatusTv " + mAnchorInfo?.isLiving + ",直播间：" + mAnchorInfo?.roomId)
            }
            if (mAnchorInfo != null) {
                if (mAnchorInfo?.isLiving == 1) {
                    setLiveShowStatus(true)
                }
            }
        }
    }


    /**
     * The reply carries no uid in the fields read here, so it is matched by comparing mAnchorUid
     * with mUserInfo.userId. It is skipped entirely while mUserInfo is null. For example, result 0
     * with cid 123 stores 123, while result 0 with cid 0, or any nonzero result, stores 0.
     */
    @BusEvent(sync = true)
    fun onGetChannelIdByUidRsp(busEventArgs: IMobileLiveLinkClient_onGetChannelIdByUidRsp_EventArgs) {
        if (mUserInfo == null) return
        val result = busEventArgs.getResult()
        val cid = busEventArgs.getCid()
        if (result == 0) {
            if (mAnchorUid == mUserInfo?.userId) {
                if (cid > 0) {
                    mSignChLong = cid
                    return
                }
            }
        }
        mSignChLong = 0
    }

    /**
     * Forwards to the private overload. Unlike most handlers here, this one is not annotated sync
     * = true.
     */
    @BusEvent
    fun onSubscribeResult(eventArgs: ISubscribeClient_onSubscribeResult_EventArgs) {
        val anchorUid = eventArgs.anchorUid
        val success = eventArgs.success
        val errorMsg = eventArgs.errorMsg
        onSubscribeResult(anchorUid, success, errorMsg)
    }

    @BusEvent(sync = true)
    fun onUnSubscribeResult(eventArgs: ISubscribeClient_onUnSubscribeResult_EventArgs) {
        val anchorUid = eventArgs.anchorUid
        val success = eventArgs.success
        onUnSubscribeResult(anchorUid, success)
    }

    /**
     * On success it sends statistics, resets the button label, and decrements the fan count only
     * if isFollowed was true. For example, with 10 fans and a follow, the first success event
     * gives 9, and a duplicate gives 9 again because isFollowed is already false. Toasts appear
     * only while the fragment is resumed.
     */
    @SuppressLint("SetTextI18n")
    fun onUnSubscribeResult(anchorUid: Long, success: Boolean) {

        if (mAnchorUid == anchorUid) {
            if (success) {
                CoreManager.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic("10101", "0003", HashMap<String, String>().apply { put(KEY_1, anchorUid.toString()) })
                mRootView!!.findViewById<TextView>(R.id.mFollowStatus).text = "关注"
                if (isFollowed) {
                    mFanNum--
                }
                isFollowed = false
                mRootView!!.findViewById<TextView>(R.id.mTxtFansNum).text = "粉丝：${mFanNum}"
                SubscribedNotifyOpenPushPermissionManager.unSubscribeAnchor(anchorUid)
                if (isResumed) {
                    toast("取消关注成功")
                }
            } else {
                if (isResumed) {
                    toast("取消关注失败")
                }
            }
        }
    }


    /**
     * Mirrors onUnSubscribeResult. isFollowed is checked before it is set true, so only the first
     * success adds one fan. On success it offers the push-permission dialog with the current
     * nickname. On failure the server's errorMsg is toasted, again only while resumed.
     */
    @SuppressLint("SetTextI18n")
    private fun onSubscribeResult(anchorUid: Long, success: Boolean, errorMsg: String) {

        if (mAnchorUid == anchorUid) {
            if (success) {
                CoreManager.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic("10101", "0002", HashMap<String, String>().apply { put(KEY_1, anchorUid.toString()) })
                MLog.info(TAG, "onSubscribeResult: " + isFollowed)
                mRootView!!.findViewById<TextView>(R.id.mFollowStatus).text = "取消关注"
                if (!isFollowed) {
                    mFanNum++
                }
                mRootView!!.findViewById<TextView>(R.id.mTxtFansNum).text = "粉丝：${mFanNum}"
                isFollowed = true
                SubscribedNotifyOpenPushPermissionManager.showSubscribedNotifyDialog(this, anchorUid, mNickName, IGuidePop.FROM_FOLLOW)
                if (isResumed) {
                    toast("关注成功")
                }
            } else {
                if (isResumed) {
                    toast(errorMsg)
                }
            }
        }
    }

    /**
     * The audio-stream image must hold an AnimationDrawable, because its drawable is cast before
     * either branch runs. The true branch uses theme colors and selector, the living arrow and a
     * 6dp left padding, then starts the animation. The false branch hides the image, stops the
     * animation and restores the default selector, arrow, padding and text color.
     */
    private fun setLiveShowStatus(status: Boolean) {
        MLog.info(TAG, "isLiveShowStatus = $status")
        mRootView!!.findViewById<YYImageView>(R.id.mIvAudioStream).visibility = View.VISIBLE
        val animationDrawable = mRootView!!.findViewById<YYImageView>(R.id.mIvAudioStream).drawable as AnimationDrawable
        isLivingState = status
        if (isLivingState) {
            mRootView!!.findViewById<YYLinearLayout>(R.id.mLiveStatusLayout).setBackgroundResource(resource.personPageSelector())
            val rightDrawable = resources.getDrawable(R.drawable.mn_page_icon_live_arrow_living)
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            mRootView!!.findViewById<YYImageView>(R.id.mIvAudioStream).visibility = View.VISIBLE
            //在drawableRight设置即可
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setCompoundDrawables(null, null, rightDrawable, null)
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setPadding(ResolutionUtils.convertDpToPixel(6f, context).toInt(), 0, 0, 0)
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setText(getString(R.string.str_living))
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setTextColor(resources.getColor(resource.personPageTextColor()))
            animationDrawable.start()
        } else {
            mRootView!!.findViewById<YYImageView>(R.id.mIvAudioStream).visibility = View.GONE
            animationDrawable.stop()

            mRootView!!.findViewById<YYLinearLayout>(R.id.mLiveStatusLayout).setBackgroundResource(R.drawable.mn_btn_person_page_living_selector)
            val rightDrawable = resources.getDrawable(R.drawable.mn_page_icon_live_arrow_not_living)
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)

            //在drawableRight设置即可
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setCompoundDrawables(null, null, rightDrawable, null)
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setText(getString(R.string.str_live_room))
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setPadding(0, 0, 0, 0)
            mRootView!!.findViewById<YYTextView>(R.id.mLiveStatus).setTextColor(-0x222223)
        }
    }


    /**
     * Fires every query for mAnchorUid; each reply returns through the bus handlers above. It is
     * called from initUserInfo and again after the network comes back. The plugin cores are
     * null-checked before use, so a missing plugin only skips its request.
     */
    private fun requestInfo() {
        CoreManager.getCore(IAuthVCore::class.java).querySingerAuthVInfo(mAnchorUid, null)
        CoreManager.getCore(IProfileCore::class.java).queryFansNum(mAnchorUid);
        CoreManager.getCore(ISubscribeCore::class.java).querySubscribeNum(mAnchorUid);
        CoreManager.getUserCore().requestDetailUserInfo(mAnchorUid, false);
        CoreManager.getCore(IProfileCore::class.java).requestProfile(mAnchorUid);
        if (ICoreManagerBase.getCore(ILivePluginProxy::class.java) != null) {
            ICoreManagerBase.getCore(ILivePluginProxy::class.java).operatorByCmd("cmdQueryUserNobleInfo", mAnchorUid);
        }
        if (ICoreManagerBase.getCore(ILivePluginCore::class.java) != null) {
            ICoreManagerBase.getCore(ILivePluginCore::class.java).queryUserInfo(mAnchorUid)
        }

        // The follow state is queried only for other users' pages. The result is delivered on the
        // main thread and dropped after DESTROY_VIEW, which is why view!! is reached only while
        // the view exists.
        if (!isMyself(mAnchorUid)) {
            CoreManager.getCore(ISubscribeCore::class.java).querySubscribeObservable(mAnchorUid)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Boolean> {
                        isFollowed = it
                        view!!.findViewById<TextView>(R.id.mFollowStatus)?.text = if (isFollowed) "取消关注" else "关注"
                    }, SubscribeQueryErrorLogger)
        }


        // The artist name is queried when there is no cached entry or the cached name is empty.
        mArtistNameInfo = CoreManager.getCore(IArtistNameCore::class.java).getArtistNameInfoMap(mAnchorUid)
        if (mArtistNameInfo != null) {
            if (FP.empty(mArtistNameInfo?.artistName)) {
                CoreManager.getCore(IArtistNameCore::class.java).queryUserArtistNameInfo(null)
            }
        } else {
            CoreManager.getCore(IArtistNameCore::class.java).queryUserArtistNameInfo(null)
        }

        if (CoreManager.getCore(IMobileLiveCore::class.java) != null) {
            CoreManager.getCore(IMobileLiveCore::class.java).getChannelIdByUidReq(mAnchorUid)
        }
    }

    /**
     * Wires the tab strip to the pager, using an adapter built by the theme factory for this uid,
     * then installs the header click handlers.
     */
    private fun initView() {
        mPagerTab = mRootView?.findViewById<PagerSlidingTabStrip>(R.id.mStickyNavView)
        mPagerTab?.setUnderlineColorResource(resource.mainBgColor())
        mViewPager = mRootView?.findViewById<ViewPager>(R.id.mStickyContentView)
        mAdapter = tabProvider.create(childFragmentManager,mAnchorUid)
        //缓存当前fragment以外的2个page
        mViewPager?.offscreenPageLimit = 2;
        mViewPager?.adapter = mAdapter
        mPagerTab?.setViewPager(mViewPager)


        mPagerTab?.setOnPageChangeListener(object : PagerSlidingTabStrip.SlidingTabListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Clears the red dot on the newly selected tab; only TAB_DOCUMENT sends a statistics
            // event.
            override fun onPageSelected(oldPosition: Int, newPosition: Int) {
                mPagerTab?.showOrHideRed(newPosition, false)
                when(newPosition){
                    TAB_DOCUMENT -> CoreManager.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic("10101", "0005", HashMap<String, String>().apply { put(KEY_1, mAnchorUid.toString()) })
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mAdapter?.let { adapter ->
            val size = adapter.count
            // For example, with two tabs, tabId 1 selects the second tab, while tabId 2 or -1
            // leaves the pager on its default page.
            if (0 <= tabId && size > tabId) {
                mViewPager?.currentItem = tabId
            }
        }
        // Registers this single uid with the store for linkman state polling; a 0 uid (no
        // argument) skips this.
        if (mAnchorUid > 0){
            val uIds: MutableList<Long> = ArrayList()
            uIds.add(mAnchorUid)
            YYStore.dispatch(SubPollingLinkmanStateAction(uIds))
        }

        //顶部的titleBar
        mRootView!!.findViewById<SimpleTitleBar>(R.id.mStickyTitleBar).setLeftBtn(R.drawable.icon_nav_back, View.OnClickListener {
            activity?.finish()
        })

        // The edit-profile button appears only on the logged-in viewer's own page, and only when
        // the theme provides a resource for it.
        if (LoginUtil.isLogined() && mAnchorUid == LoginUtil.getUid()) {
            resource.rightBtnRes()?.let { res ->
                mRootView!!.findViewById<SimpleTitleBar>(R.id.mStickyTitleBar).setRightBtn(res, View.OnClickListener {
                    ARouter.getInstance().build("/User/EditProfile").navigation(activity)
                })
            }
        }


        val titleBar = mRootView!!.findViewById<SimpleTitleBar>(R.id.mStickyTitleBar)
        titleBar.viewTreeObserver.addOnGlobalLayoutListener(PagerHeightLayoutListener(this))

        val liveStatusLayout = mRootView!!.findViewById<YYLinearLayout>(R.id.mLiveStatusLayout)
        // When the `so` call on the theme's live-status flag yields null, the live-status layout
        // is hidden.
        if (resource.showLiveStatus().so(ShowViewAction(liveStatusLayout)) == null) {
            liveStatusLayout.visibility = View.GONE
        }

        mRootView!!.findViewById<YYLinearLayout>(R.id.mLiveStatusLayout).setOnClickListener(LiveStatusClickListener(this))
        // Checks the network first. If the viewer already follows, a confirm dialog opens;
        // otherwise the code subscribes when logged in and asks for login when not. The outcome
        // comes back through onSubscribeResult.
        mRootView!!.findViewById<TextView>(R.id.mFollowStatus).setOnClickListener(View.OnClickListener {
            if (!isNetworkAvailable()) {
                toast("网络不可用")
            } else {
                if (isFollowed) {
                    showUnSubscribeConfirmDialog()
                } else {
                    if (LoginUtil.isLogined()) {
                        CoreManager.getCore(ISubscribeCore::class.java).subscribe(mAnchorUid)
                    } else {
                        showLoginDialog()
                    }
                }
            }
        })
        // INVISIBLE rather than GONE keeps the button's space in the layout on the viewer's own
        // page.
        mRootView!!.findViewById<TextView>(R.id.mFollowStatus).visibility = if (isMyself(mAnchorUid)) View.INVISIBLE else View.VISIBLE
        // Opens the fans list only when attached to an activity and the page is the viewer's own
        // or has at least one fan.
        mRootView!!.findViewById<TextView>(R.id.mTxtFansNum).setOnClickListener {
            val ctx = activity
            if (ctx != null)
                if (isMyself(mAnchorUid) || mFanNum > 0)
                    ARouter.getInstance().build("/PersonalCenter/MyFans").withLong("uid", mAnchorUid).navigation(ctx)
        }

        mRootView!!.findViewById<TextView>(R.id.mTxtFocusNum).setOnClickListener(FocusNumClickListener)
    }

    /**
     * The confirm color comes from main_bg_color, falling back to 0 when there is no context.
     */
    private fun showUnSubscribeConfirmDialog() {
        val dialogLinkManager = DialogLinkManager(context)
        dialogLinkManager.showDialog(
                OkCancelDialog("确定不再关注吗？",
                        "确定", context?.let { ContextCompat.getColor(it, R.color.main_bg_color) }
                        ?: 0
                        , "取消", 0, true, true, UnSubscribeConfirmListener(this))
        )
    }

    /**
     * Restored by initUserInfo only when the fragment has no arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("extra_anchor_uid", mAnchorUid)
    }

    /**
     * After unbinding, bus replies no longer reach the handlers that write into this view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mNewPersonPageFragmentSniperEventBinder?.unBindEvent()
    }

    /**
     * Ignores replies for other uids and null info. The name is taken from a non-empty artist name
     * first, then a non-empty reserve1, then nickName; when all are empty, mNickName keeps its
     * previous value. A null or blank signature shows a placeholder. Tapping the avatar opens the
     * photo screen with the 640x640 URL.
     */
    private fun onRequestDetailUserInfo(uid: Long, userInfo: UserInfo?, isLocalData: Boolean, error: CoreError?) {
        if (mAnchorUid == uid) {
            if (userInfo != null) {
                mUserInfo = userInfo
                showAge()
                if (mArtistNameInfo != null && !TextUtils.isEmpty(mArtistNameInfo?.artistName)) {
                    mNickName = mArtistNameInfo?.artistName ?: ""
                } else if (!TextUtils.isEmpty(userInfo.nickName) || !TextUtils.isEmpty(userInfo.reserve1)) {
                    mNickName = if (!TextUtils.isEmpty(userInfo.reserve1)) userInfo.reserve1 else userInfo.nickName
                }

                MLog.info(TAG, "mNickName'value is $mNickName")
                setNickName()
                mRootView!!.findViewById<TextView>(R.id.mTxtPersonalSignature).text = if (userInfo.signature?.isBlank()
                        ?: true) "还没填写任何签名..." else userInfo.signature
                MLog.info(TAG, "info description's value is " + userInfo.signature)
                FaceHelper.loadFace(userInfo.iconUrl_100_100, userInfo.iconIndex, FaceHelperFactory.FaceType.FriendFace, mRootView!!.findViewById<CircleImageView>(R.id.mIconHead), ImageConfig.defaultImageConfig(), R.drawable.default_portrait)

                /** 头像点击放大*/
                mRootView!!.findViewById<CircleImageView>(R.id.mIconHead).setOnClickListener {
                    val photoUrl = FaceHelper.getFriendHeadUrl(userInfo.iconUrl_640_640, userInfo.iconIndex);
                    ARouter.getInstance().build("/common/PhotoDisplayActivity").withString("photoUrl", photoUrl).navigation(activity)
                }
            }
        }
    }

    private fun setNickName() {
        mRootView!!.findViewById<MarqueeTextView>(R.id.mNickNameV).setText(mNickName)
    }

    /**
     * Picks the badge background by gender and hides the badge for any other gender. In every case
     * the text is then set from the birthday via formatIntAge.
     */
    private fun showAge() {
        if (mUserInfo != null) {
            if (mUserInfo?.gender === Gender.Male) {
                mRootView!!.findViewById<YYTextView>(R.id.mUserAge).visibility = View.VISIBLE
                mRootView!!.findViewById<YYTextView>(R.id.mUserAge).setBackgroundResource(R.drawable.bg_personal_page_male)
            } else if (mUserInfo?.gender === Gender.Female) {
                mRootView!!.findViewById<YYTextView>(R.id.mUserAge).visibility = View.VISIBLE
                mRootView!!.findViewById<YYTextView>(R.id.mUserAge).setBackgroundResource(R.drawable.bg_personal_page_female)
            } else {
                mRootView!!.findViewById<YYTextView>(R.id.mUserAge).visibility = View.GONE
                mRootView!!.findViewById<YYTextView>(R.id.mUserAge).text = ""
            }

            val format = UserUtils.formatIntAge(mUserInfo!!.birthday)
            mRootView!!.findViewById<YYTextView>(R.id.mUserAge).text = format
        }
    }

    /**
     * Logged-out viewers never count as the page's owner.
     */
    private fun isMyself(userId: Long): Boolean {
        return isLogined && LoginUtil.getUid() == userId
    }

    /**
     * Levels 1 to 4 map to their own drawables; any other level falls back to noble_1. For
     * example, level 7 gives noble_1.
     */
    private fun vulgarLevel(level: Int): Int {
        var resId = 0
        if (level == 1) {
            resId = R.drawable.noble_1
        } else if (level == 2) {
            resId = R.drawable.noble_2
        } else if (level == 3) {
            resId = R.drawable.noble_3
        } else if (level == 4) {
            resId = R.drawable.noble_4
        } else {
            resId = R.drawable.noble_1
        }
        return resId
    }

    /**
     * Uses 1000 unless the live plugin supplies a tag string; a parsed value of 0 also falls back
     * to 1000.
     */
    private fun getTypeTag(): Int {
        var typeTag = 1000
        if (ICoreManagerBase.getCore(ILivePluginProxy::class.java) != null) {
            val string = ICoreManagerBase.getCore(ILivePluginProxy::class.java).object2string("cmdGetVulgarTag")
            typeTag = StringUtils.safeParseInt(string)
            if (typeTag == 0) {
                typeTag = 1000
            }
        }
        return typeTag
    }


    /**
     * With the default tag of 1000: 1001 gives icon_noble_fu_57, 1002 gives icon_noble_qi_57, 5
     * goes to EntIdentityIconSet, and 1000 or 1003 give 0.
     */
    private fun vulgarResId(level: Int): Int {
        val typeTag = getTypeTag()
        var resId = 0

        if (level == typeTag + 1) {
            resId = R.drawable.icon_noble_fu_57
        } else if (level == typeTag + 2) {
            resId = R.drawable.icon_noble_qi_57
        } else if (level < typeTag) {
            resId = EntIdentityIconSet.getIconResId(level, 120)
        }
        return resId
    }

    /**
     * Casts the host activity to BaseActivity; this runs only while attached to an activity.
     */
    private fun showLoginDialog() {
        if (activity != null) {
            (getActivity() as BaseActivity<*, *>).showLoginDialog()
        }
    }
}
