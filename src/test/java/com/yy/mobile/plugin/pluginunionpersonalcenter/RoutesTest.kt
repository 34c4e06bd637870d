/*
 * Opens the plug-in's PersonalCenter routes through ARouter and checks the name lists built from
 * HostCores. MyFans lists the fans of uid and UserCare lists the users uid follows, and each shows
 * its empty text when the list is empty.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter

import android.app.Activity
import android.view.View
import android.widget.ListView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.host.HostApplication
import com.yy.mobile.plugin.pluginunionpersonalcenter.fans.MyFansActivity
import com.yy.mobile.plugin.pluginunionpersonalcenter.subscribe.UserCareActivity
import com.yymobile.core.user.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private val host = HostApplication.cores

    @Before
    fun users() {
        for ((uid, name) in listOf(1L to "小鱼", 2L to "阿强", 3L to "小美")) host.users[uid] = UserInfo(uid, name)
        // The fans of 1 are 2 and 3, user 2 follows 1 and 3, and nobody follows 2.
        host.follows += listOf(2L to 1L, 3L to 1L, 2L to 3L)
    }

    /** Navigates to the route for `uid` and builds the screen from the intent that ARouter started. */
    private fun open(path: String, uid: Long?): Activity {
        val from = Robolectric.setupActivity(Activity::class.java)
        ARouter.getInstance().build(path).apply { uid?.let { withLong("uid", it) } }.navigation(from)
        // Robolectric records started activities but does not launch them, so the screen is built
        // from the captured intent.
        val intent = startedActivity()!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Returns a set because HostCores filters a HashSet, whose order isn't fixed.
     */
    private fun Activity.names() = findViewById<ListView>(R.id.mListView).adapter.let { a -> (0 until a.count).map { a.getItem(it) }.toSet() }

    @Test
    fun fansRouteListsTheUsersFans() {
        val fans = open("/PersonalCenter/MyFans", 1)
        assertEquals(MyFansActivity::class.java, fans.javaClass)
        assertEquals(setOf("阿强", "小美"), fans.names())
        // User 2 has no fans, so the list is empty and the empty text shows.
        val none = open("/PersonalCenter/MyFans", 2)
        assertEquals(setOf<String>(), none.names())
        assertEquals(listOf(View.VISIBLE, "还没有粉丝"), listOf(none.view(R.id.mEmptyText).visibility, none.text(R.id.mEmptyText)))
    }

    @Test
    fun careRouteListsTheAnchorsTheUserFollows() {
        val care = open("/PersonalCenter/UserCare", 2)
        assertEquals(UserCareActivity::class.java, care.javaClass)
        assertEquals(setOf("小鱼", "小美"), care.names())
        // A missing uid extra reads as 0, so showNickNames skips the query and shows the empty
        // text.
        assertEquals(View.VISIBLE, open("/PersonalCenter/UserCare", null).view(R.id.mEmptyText).visibility)
    }
}
