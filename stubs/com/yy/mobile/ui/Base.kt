// Host stand-in: the host's base fragment and activity; the login dialog is a plain stand-in of the host's sign-in.
package com.yy.mobile.ui

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.trello.rxlifecycle2.components.RxFragment
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.host.HostApplication
import com.yymobile.core.utils.IConnectivityCore

open class BaseFragmentKt : RxFragment() {
    val isLogined: Boolean get() = LoginUtil.isLogined()

    fun isNetworkAvailable() = HostApplication.cores.network != IConnectivityCore.ConnectivityState.NetworkUnavailable

    fun toast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

open class BaseActivity<V, P> : Activity() {
    fun showLoginDialog() {
        AlertDialog.Builder(this).setMessage("请先登录").show()
    }
}
