// Host stand-in: the host's profile core and its anchor profile.
package com.yymobile.core.profile

class EntUserInfo(var uid: Long = 0, var nickName: String? = null, var isLiving: Int = 0, var roomId: Long = 0)

interface IProfileCore {
    fun queryFansNum(uid: Long)
    fun requestProfile(uid: Long)
}
