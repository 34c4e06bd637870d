// Stand-in for the sniper event-binding library (not served).
package com.yy.android.sniper.api.event

interface EventBinder {
    fun bindEvent(target: Any)
    fun unBindEvent()
}
