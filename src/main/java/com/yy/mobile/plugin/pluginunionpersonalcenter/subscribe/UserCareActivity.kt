package com.yy.mobile.plugin.pluginunionpersonalcenter.subscribe

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.yy.mobile.plugin.pluginunionpersonalcenter.R
import com.yymobile.core.CoreManager
import com.yymobile.core.subscribe.ISubscribeCore
import com.yymobile.core.user.UserInfo

/** The anchors that the user `uid` follows. */
class UserCareActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNickNames("还没有关注任何人") { uid -> querySubscribeList(uid) }
    }
}

/** Lists the nicknames that `query` gives for the extra `uid`, or `emptyText` when there are none or no uid. */
internal fun Activity.showNickNames(emptyText: String, query: ISubscribeCore.(Long) -> List<UserInfo>) {
    val uid = intent.getLongExtra("uid", 0)
    val users = if (uid == 0L) emptyList() else CoreManager.getCore(ISubscribeCore::class.java).query(uid)
    setContentView(R.layout.activity_person_list)
    val list = findViewById<ListView>(R.id.mListView)
    list.emptyView = findViewById<TextView>(R.id.mEmptyText).apply { text = emptyText }
    list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, users.map { it.nickName })
}
