// Stand-in for the sniper event-binding library (not served): marks a method that an EventBinder binds to the host's bus.
package com.yy.android.sniper.annotation.inject

annotation class BusEvent(val sync: Boolean = false)
