/*
 * Robolectric tests of the person page under the DEFAULT flavour. Each test fills HostCores with
 * users and follow pairs, opens a page with openPage, and checks the views, dialogs, toasts,
 * started activities and statistics that result. HostCores answers through the main looper, so a
 * test calls idle() after any action whose answer it checks.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter

import android.app.AlertDialog
import android.graphics.drawable.AnimationDrawable
import android.support.v4.view.ViewPager
import android.view.View.*
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.mobile.host.*
import com.yy.mobile.plugin.pluginunionpersonalcenter.fans.MyFansActivity
import com.yy.mobile.ui.widget.PagerSlidingTabStrip
import com.yymobile.core.user.Gender
import com.yymobile.core.user.UserInfo
import com.yymobile.core.utils.IConnectivityCore.ConnectivityState
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PersonPageTest {
    private val host = HostApplication.cores
    /**
     * A yyyymmdd birthday on January 1st, twenty years back, so the page's age reads 20 on any day
     * of the year.
     */
    private val twentyYearsAgo = (Calendar.getInstance().get(Calendar.YEAR) - 20) * 10000 + 101

    @Before
    fun users() {
        host.users[1L] = UserInfo(1, "小鱼", signature = "唱歌", gender = Gender.Female, birthday = twentyYearsAgo, iconUrl_640_640 = "face/1/640")
        host.users[2L] = UserInfo(2, "阿强", reserve1 = "强哥", signature = " ", gender = Gender.Male)
        host.loginUid = 2
    }

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Takes the next started intent, failing if there is none, and checks its target class and one
     * extra.
     */
    private fun started(type: Class<*>, extra: String, value: Any?) = startedActivity()!!.let {
        assertEquals(type.name, it.component!!.className)
        assertEquals(value, it.extras?.get(extra))
    }

    @Test
    fun pageShowsTheUsersData() {
        host.artistNames[1L] = "鱼儿"
        // Pairs are (fan, anchor). User 1 has one fan and follows two users, and viewer 2 already
        // follows user 1, so the button offers 取消关注.
        host.follows += listOf(2L to 1L, 1L to 2L, 1L to 3L)
        host.grades[1L] = 12
        val page = openPage(1)
        // The artist name 鱼儿 replaces the nickname 小鱼.
        assertEquals(listOf("鱼儿", "唱歌", "20", "粉丝：1", "关注：2", "取消关注"),
            listOf(R.id.mNickNameV, R.id.mTxtPersonalSignature, R.id.mUserAge, R.id.mTxtFansNum, R.id.mTxtFocusNum, R.id.mFollowStatus).map { page.text(it) })
        assertEquals(VISIBLE, page.view(R.id.mAnchorLevel).visibility)
        assertTrue("10101/0001 {key1=1}" in host.statistics)
        val own = openPage(2)
        // On the user's own page, reserve1 is shown instead of the nickname, and a blank signature
        // gets the placeholder.
        assertEquals(listOf("强哥", "还没填写任何签名..."), listOf(R.id.mNickNameV, R.id.mTxtPersonalSignature).map { own.text(it) })
        assertEquals(INVISIBLE, own.view(R.id.mFollowStatus).visibility)
        assertEquals(GONE, own.view(R.id.mAnchorLevel).visibility)
        // Opening user 1's page again leaves the own page's level view GONE, so that page ignores
        // grade answers for other uids.
        openPage(1)
        assertEquals(GONE, own.view(R.id.mAnchorLevel).visibility)
    }

    @Test
    fun nobleIconsFollowTheNobleType() {
        // Sets user 1's noble type with level 2, opens the page, and reads the visibility of the
        // noble layout, the header icon and the header level.
        val shown = { type: Int -> host.nobles[1L] = type to 2; openPage(1).let { p -> listOf(R.id.mNobleLayout, R.id.mHeaderNobleIcon, R.id.mHeaderNobleLevel).map { p.view(it).visibility } } }
        assertEquals(listOf(VISIBLE, VISIBLE, GONE), shown(5))
        // Opening user 2's page, who has no noble entry, must not hide the noble layout on user
        // 1's page.
        val page = openPage(1).also { openPage(2) }
        assertEquals(VISIBLE, page.view(R.id.mNobleLayout).visibility)
        assertEquals(listOf(VISIBLE, VISIBLE, VISIBLE), shown(1002))
        assertEquals(listOf(GONE, GONE, GONE), shown(1000))
    }

    @Test
    fun liveStatusShowsLivingAndEntersTheChannel() {
        // User 1 is living with channel 8888, so the status reads 直播中 in the DEFAULT flavour's
        // colour and a click opens the channel with sid 8888.
        host.living += 1L
        host.channels[1L] = 8888
        val living = openPage(1)
        assertEquals("直播中", living.text(R.id.mLiveStatus))
        assertEquals(living.getColor(R.color.person_page_text_mi), (living.view(R.id.mLiveStatus) as TextView).currentTextColor)
        assertTrue(((living.view(R.id.mIvAudioStream) as ImageView).drawable as AnimationDrawable).isRunning)
        living.view(R.id.mLiveStatusLayout).performClick()
        started(LiveRoomActivity::class.java, "sid", 8888L)
        // User 2 has no channel, so getChannelIdByUidReq answers with id 0 and a click starts
        // nothing.
        val idle = openPage(2)
        assertEquals("直播间", idle.text(R.id.mLiveStatus))
        assertEquals(VISIBLE, idle.view(R.id.mLiveStatusLayout).visibility)
        idle.view(R.id.mLiveStatusLayout).performClick()
        assertNull(startedActivity())
    }

    @Test
    fun followNeedsNetworkAndLogin() {
        val page = openPage(1)
        // Setting network posts a connectivity change, and the click then only shows a toast.
        host.network = ConnectivityState.NetworkUnavailable
        page.view(R.id.mFollowStatus).performClick()
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast())
        host.network = ConnectivityState.ConnectedViaWifi
        // Logged out, the click ends in a dialog whose message is 请先登录.
        host.loginUid = 0
        page.view(R.id.mFollowStatus).performClick()
        assertEquals("请先登录", shadowOf(dialog()).message)
        host.loginUid = 2
        // After idle() the follow answer has arrived, and the button, fans count, statistic,
        // stored pair, push dialog and toast all reflect it.
        page.view(R.id.mFollowStatus).performClick()
        idle()
        assertEquals(listOf("取消关注", "粉丝：1"), listOf(page.text(R.id.mFollowStatus), page.text(R.id.mTxtFansNum)))
        assertTrue("10101/0002 {key1=1}" in host.statistics && 2L to 1L in host.follows)
        assertTrue(shadowOf(dialog()).message.startsWith("开启推送"))
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        // Page 9 has no user, so HostCores.subscribe answers with the error 用户不存在, which the page
        // shows as a toast.
        openPage(9).view(R.id.mFollowStatus).performClick()
        idle()
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unfollowAsksFirst() {
        host.follows += 2L to 1L
        val page = openPage(1)
        page.view(R.id.mFollowStatus).performClick()
        assertEquals("确定不再关注吗？", shadowOf(dialog()).message)
        // Cancel leaves the follow in place, and OK runs UnSubscribeConfirmListener, which
        // unfollows.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("取消关注", page.text(R.id.mFollowStatus))
        page.view(R.id.mFollowStatus).performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("关注", "粉丝：0"), listOf(page.text(R.id.mFollowStatus), page.text(R.id.mTxtFansNum)))
        assertTrue("10101/0003 {key1=1}" in host.statistics && host.follows.isEmpty())
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast())
        host.follows += 2L to 1L
        openPage(1).view(R.id.mFollowStatus).performClick()
        // The pair is removed before OK, so follows.remove answers false and the page shows the
        // failure toast.
        host.follows.clear()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("取消关注失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fansCountOpensTheFansList() {
        // Page 1 viewed by user 2 and user 2's own page both open the fans list with the page's
        // uid, while page 2 viewed by user 1 starts nothing.
        host.follows += 2L to 1L
        openPage(1).view(R.id.mTxtFansNum).performClick()
        started(MyFansActivity::class.java, "uid", 1L)
        openPage(2).view(R.id.mTxtFansNum).performClick()
        started(MyFansActivity::class.java, "uid", 2L)
        host.loginUid = 1
        openPage(2).view(R.id.mTxtFansNum).performClick()
        assertNull(startedActivity())
    }

    @Test
    fun tabsComeFromTheProvider() {
        // Tab id 1 selects the second page.
        assertEquals(1, openPage(1, tabId = 1).findViewById<ViewPager>(R.id.mStickyContentView).currentItem)
        val page = openPage(1, tabId = 2)
        val pager = page.findViewById<ViewPager>(R.id.mStickyContentView)
        val tabs = page.findViewById<PagerSlidingTabStrip>(R.id.mStickyNavView)
        // Under the DEFAULT flavour, the titles come from DefaultPagerTabProvider and only the
        // current page's view is visible.
        assertEquals(listOf("作品", "资料"), (0..1).map { (tabs.getChildAt(it) as TextView).text })
        assertEquals(listOf(VISIBLE, GONE), (0..1).map { pager.getChildAt(it).visibility })
        assertEquals("还没有作品", (pager.getChildAt(0) as TextView).text)
        assertTrue((pager.getChildAt(1) as TextView).text.startsWith("昵称：小鱼\n性别：女\n年龄：20"))
        // Clicking the 资料 tab clears its red dot, selects page 1 and records statistic 0005.
        tabs.showOrHideRed(1, true)
        tabs.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        assertTrue("10101/0005 {key1=1}" in host.statistics && tabs.redDots.isEmpty())
    }

    @Test
    fun titleBarGoesBackAndEditsOwnProfile() {
        // Another user's page has one title-bar child, while the own page has back at 0 and edit
        // at 1.
        assertEquals(1, openPage(1).findViewById<LinearLayout>(R.id.mStickyTitleBar).childCount)
        val own = openPage(2)
        val bar = own.findViewById<LinearLayout>(R.id.mStickyTitleBar)
        bar.getChildAt(1).performClick()
        started(EditProfileActivity::class.java, "photoUrl", null)
        bar.getChildAt(0).performClick()
        assertTrue(own.isFinishing)
    }

    @Test
    fun avatarOpensTheLargePhoto() {
        openPage(1).view(R.id.mIconHead).performClick()
        // The URL is user 1's iconUrl_640_640.
        started(PhotoDisplayActivity::class.java, "photoUrl", "face/1/640")
    }

    @Test
    fun pageAsksAgainWhenTheNetworkComesBack() {
        val page = openPage(1)
        // While offline, the new follow is not fetched. Going back online makes the page query the
        // fans count and the follow state again.
        host.network = ConnectivityState.NetworkUnavailable
        host.follows += 2L to 1L
        idle()
        assertEquals("粉丝：0", page.text(R.id.mTxtFansNum))
        host.network = ConnectivityState.ConnectedViaWifi
        idle()
        assertEquals(listOf("粉丝：1", "取消关注"), listOf(page.text(R.id.mTxtFansNum), page.text(R.id.mFollowStatus)))
    }
}
