// Host stand-in: the host's singer certification core.
package com.yymobile.core.authv

interface IAuthVCore {
    fun querySingerAuthVInfo(uid: Long, callback: Any?)
}
