// Host stand-in: the host's sign-in state, the uid that HostCores holds (0: not logged in).
package com.yy.mobile.bizmodel.login

import com.yy.mobile.host.HostApplication

object LoginUtil {
    fun getUid() = HostApplication.cores.loginUid

    fun isLogined() = getUid() != 0L
}
