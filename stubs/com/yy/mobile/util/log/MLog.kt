// Host stand-in: the host's log.
package com.yy.mobile.util.log

import android.util.Log

object MLog {
    fun info(tag: String, message: String) = Log.i(tag, message)

    fun debug(tag: String, message: String) = Log.d(tag, message)

    fun error(tag: String, message: String) = Log.e(tag, message)

    fun isLogLevelAboveDebug() = Log.isLoggable("MLog", Log.DEBUG)
}
