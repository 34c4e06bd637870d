/*
 * Lists the nicknames of the fans of the extra `uid` through showNickNames, which calls
 * queryFansList on the subscribe core.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.fans

import android.app.Activity
import android.os.Bundle
import com.yy.mobile.plugin.pluginunionpersonalcenter.subscribe.showNickNames

/** The fans of the user `uid`. */
class MyFansActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNickNames("还没有粉丝") { uid -> queryFansList(uid) }
    }
}
