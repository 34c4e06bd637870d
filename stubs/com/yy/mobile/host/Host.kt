// Host stand-in: loads the plug-in, shows its page, stands in for the host screens it opens, and answers the cores
// from in-memory data by posting the host's events, as the host does when its server answers.
package com.yy.mobile.host

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.*
import com.yy.mobile.plugin.pluginunionpersonalcenter.BuildConfig
import com.yy.mobile.plugin.pluginunionpersonalcenter.PluginEntryPoint
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.NewPersonPageFragment
import com.yy.mobile.ui.BaseActivity
import com.yymobile.core.CoreManager
import com.yymobile.core.Proxy.ILivePluginProxy
import com.yymobile.core.authv.IAuthVCore
import com.yymobile.core.ent.IEntCore
import com.yymobile.core.mobilelive.ILivePluginCore
import com.yymobile.core.mobilelive.IMobileLiveCore
import com.yymobile.core.profile.EntUserInfo
import com.yymobile.core.profile.IProfileCore
import com.yymobile.core.statistic.IHiidoStatisticNewCore
import com.yymobile.core.subscribe.ISubscribeCore
import com.yymobile.core.user.IUserCore
import com.yymobile.core.user.UserInfo
import com.yymobile.core.utils.IConnectivityCore.ConnectivityState
import io.reactivex.Observable

class HostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val routes = "com.alibaba.android.arouter.routes.ARouter$$"
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode)
            .putStringSet("ROUTER_MAP", setOf(routes + "Root$\$arouterapi", routes + "Providers$\$arouterapi",
                routes + "Root$\$host", routes + "Root$$" + BuildConfig.PLUGIN_NAME)).commit()
        ARouter.init(this)
        cores = HostCores()
        for (type in cores.javaClass.interfaces) CoreManager.registerCore(type, cores)
        PluginEntryPoint.initialize()
    }

    companion object {
        lateinit var cores: HostCores
    }
}

class HostActivity : BaseActivity<Any, Any>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .add(android.R.id.content, NewPersonPageFragment().apply { arguments = intent.extras }).commit()
        }
    }
}

class EditProfileActivity : Activity()

class PhotoDisplayActivity : Activity()

class LiveRoomActivity : Activity()

class HostCores : IUserCore, IProfileCore, ISubscribeCore, IMobileLiveCore, ILivePluginCore, ILivePluginProxy, IAuthVCore,
    IHiidoStatisticNewCore, IEntCore {
    val users = HashMap<Long, UserInfo>()
    /** Who follows whom: (fan, anchor). */
    val follows = HashSet<Pair<Long, Long>>()
    val living = HashSet<Long>()
    val channels = HashMap<Long, Long>()
    val grades = HashMap<Long, Int>()
    /** A user's noble type and level. */
    val nobles = HashMap<Long, Pair<Int, Int>>()
    val artistNames = HashMap<Long, String>()
    val statistics = ArrayList<String>()
    var vulgarTag = "1000"
    var loginUid = 0L
    var network = ConnectivityState.ConnectedViaWifi
        set(value) {
            post(IConnectivityClient_onConnectivityChange_EventArgs(field, value))
            field = value
        }
    private val main = Handler(Looper.getMainLooper())

    private fun post(event: Any) {
        main.post { RxBus.post(event) }
    }

    private fun fansOf(uid: Long) = follows.filter { it.second == uid }.map { it.first }

    private fun followedBy(uid: Long) = follows.filter { it.first == uid }.map { it.second }

    override fun getCacheUserInfoByUid(uid: Long) = users[uid]

    override fun requestDetailUserInfo(uid: Long, forceRefresh: Boolean) =
        post(IUserClient_onRequestDetailUserInfo_EventArgs(uid, users[uid], false, null))

    override fun queryFansNum(uid: Long) = post(IProfileClient_onQueryFansNum_EventArgs(0, uid, fansOf(uid).size))

    override fun requestProfile(uid: Long) = post(IProfileClient_onRequestProfile_EventArgs(
        users[uid]?.let { EntUserInfo(uid, it.nickName, if (uid in living) 1 else 0, channels[uid] ?: 0) }))

    override fun querySubscribeNum(uid: Long) =
        post(ISubscribeClient_onQuerySubscribeNumResult_EventArgs(uid, followedBy(uid).size.toLong()))

    override fun querySubscribeObservable(uid: Long): Observable<Boolean> = Observable.fromCallable { (loginUid to uid) in follows }

    override fun subscribe(uid: Long) {
        val error = if (loginUid == 0L) "请先登录" else if (uid !in users) "用户不存在" else null
        if (error == null) follows.add(loginUid to uid)
        post(ISubscribeClient_onSubscribeResult_EventArgs(uid, error == null, error ?: ""))
    }

    override fun unSubscribe(uid: Long) = post(ISubscribeClient_onUnSubscribeResult_EventArgs(uid, follows.remove(loginUid to uid)))

    override fun queryFansList(uid: Long) = fansOf(uid).mapNotNull { users[it] }

    override fun querySubscribeList(uid: Long) = followedBy(uid).mapNotNull { users[it] }

    override fun getChannelIdByUidReq(uid: Long) {
        val cid = channels[uid] ?: 0
        post(IMobileLiveLinkClient_onGetChannelIdByUidRsp_EventArgs(if (cid > 0) 0 else 1, cid))
    }

    override fun queryUserInfo(uid: Long) {
        grades[uid]?.let { post(IChannelHeartBaseClient_onQueryUserInfoSucceed_EventArgs(uid, it, 0)) }
    }

    override fun operatorByCmd(cmd: String, vararg args: Any): Any? {
        if (cmd == "cmdQueryUserNobleInfo") {
            val uid = args[0] as Long
            val (type, level) = nobles[uid] ?: (0 to 0)
            post(IEntIdentityClient_onNNobleInfoNotify_EventArgs(uid, type, level))
        }
        return null
    }

    override fun object2string(cmd: String) = if (cmd == "cmdGetVulgarTag") vulgarTag else ""

    override fun querySingerAuthVInfo(uid: Long, callback: Any?) = Unit

    override fun sendEventStatistic(eventId: String, label: String, properties: Map<String, String>) {
        statistics.add("$eventId/$label $properties")
    }

    override fun queryArtistNames(): Map<Long, String> = artistNames
}
