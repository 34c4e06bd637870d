// Host stand-in: the host's subscribe core and its push-permission prompt.
package com.yymobile.core.subscribe

import android.app.AlertDialog
import android.app.Fragment
import com.yymobile.core.user.UserInfo
import io.reactivex.Observable

interface ISubscribeCore {
    fun querySubscribeNum(uid: Long)
    fun querySubscribeObservable(uid: Long): Observable<Boolean>
    fun subscribe(uid: Long)
    fun unSubscribe(uid: Long)
    fun queryFansList(uid: Long): List<UserInfo>
    fun querySubscribeList(uid: Long): List<UserInfo>
}

object SubscribedNotifyOpenPushPermissionManager {
    fun showSubscribedNotifyDialog(fragment: Fragment, uid: Long, nickName: String, from: Int) {
        AlertDialog.Builder(fragment.activity).setMessage("开启推送，${nickName}开播时通知你").show()
    }

    fun unSubscribeAnchor(uid: Long) = Unit
}
