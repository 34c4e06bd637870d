/*
 * RxJava error consumer for the follow-state query that logs the failure under the page's tag and
 * does nothing else.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal object SubscribeQueryErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        MLog.error(NewPersonPageFragment.TAG, "querySubscribe failed: $throwable")
    }
}
