// Host stand-in: the host's live cores.
package com.yymobile.core.mobilelive

interface ILivePluginCore {
    fun queryUserInfo(uid: Long)
}

interface IMobileLiveCore {
    fun getChannelIdByUidReq(uid: Long)
}
