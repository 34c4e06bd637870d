/*
 * Checks that the spdt flavour, taken from the system property spdt.flavor, chooses the page
 * theme, the tab provider and the edit-profile theme. It then checks that, under ANCHORVIVO, a
 * user's own page hides the live status area, keeps one title-bar child and shows only the 资料 tab.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.teldafen.mobile.spdt.SpdtProxy
import com.yy.mobile.host.HostApplication
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit.DefaultEditProfileTheme
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit.EditProfileUiTheme
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit.LiteEditProfileTheme
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.*
import com.yymobile.core.user.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlavourTest {
    @After
    fun defaultFlavour() {
        // Clears the flavour after each test so that other tests get DEFAULT.
        System.clearProperty("spdt.flavor")
    }

    private fun parts(): List<Class<*>> {
        // Each call creates new proxies, and each proxy resolves lazily on first read, so the
        // lookup sees the flavour set just before parts() runs.
        val theme by SpdtProxy(PersonPageTheme::class.java)
        val tabs by SpdtProxy(PagerTabFactory::class.java)
        val edit by SpdtProxy(EditProfileUiTheme::class.java)
        return listOf(theme.javaClass, tabs.javaClass, edit.javaClass)
    }

    @Test
    fun eachFlavourGetsItsOwnParts() {
        assertEquals(listOf(MIResource::class.java, DefaultPagerTabProvider::class.java, DefaultEditProfileTheme::class.java), parts())
        System.setProperty("spdt.flavor", "LAOTIE")
        assertEquals(listOf(LaotieResource::class.java, DefaultPagerTabProvider::class.java, DefaultEditProfileTheme::class.java), parts())
        System.setProperty("spdt.flavor", "ANCHORVIVO")
        assertEquals(listOf(VivoResource::class.java, AnchorPagerTabProvider::class.java, LiteEditProfileTheme::class.java), parts())
        // User 2 views their own page while ANCHORVIVO is still set.
        HostApplication.cores.users[2L] = UserInfo(2, "阿强")
        HostApplication.cores.loginUid = 2
        val own = openPage(2, tabId = 1)
        assertEquals(View.GONE, own.view(R.id.mLiveStatusLayout).visibility)
        assertEquals(1, own.findViewById<LinearLayout>(R.id.mStickyTitleBar).childCount)
        val tabs = own.findViewById<LinearLayout>(R.id.mStickyNavView)
        assertEquals(listOf("资料"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text })
        // With a single page, tab id 1 ends on item 0.
        assertEquals(0, own.findViewById<ViewPager>(R.id.mStickyContentView).currentItem)
    }
}
