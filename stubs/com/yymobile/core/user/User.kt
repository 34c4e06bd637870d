// Host stand-in: the host's user core and its user model.
package com.yymobile.core.user

enum class Gender { Male, Female, Unknown }

class UserInfo(
    var userId: Long = 0, var nickName: String = "", var reserve1: String = "", var signature: String? = null,
    var iconUrl_100_100: String = "", var iconUrl_640_640: String = "", var iconIndex: Int = 0,
    var gender: Gender = Gender.Unknown, var birthday: Int = 0
)

interface IUserCore {
    fun getCacheUserInfoByUid(uid: Long): UserInfo?
    fun requestDetailUserInfo(uid: Long, forceRefresh: Boolean)
}
