package com.yy.mobile.plugin.pluginunionpersonalcenter.fans

import android.app.Activity
import android.os.Bundle
import com.yy.mobile.plugin.pluginunionpersonalcenter.subscribe.showNickNames
import com.yymobile.core.CoreManager
import com.yymobile.core.subscribe.ISubscribeCore

/** The fans of the user `uid`. */
class MyFansActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uid = intent.getLongExtra("uid", 0)
        showNickNames(if (uid == 0L) emptyList() else CoreManager.getCore(ISubscribeCore::class.java).queryFansList(uid), "还没有粉丝")
    }
}
