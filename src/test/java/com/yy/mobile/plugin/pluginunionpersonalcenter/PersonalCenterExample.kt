/*
 * Prints the page instead of asserting, so it fails only if opening or reading the page throws.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter

import android.widget.LinearLayout
import android.widget.TextView
import com.yy.mobile.host.HostApplication
import com.yymobile.core.user.Gender
import com.yymobile.core.user.UserInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fills the host stand-in with two users, opens the page of one as the other, and prints what the page shows. */
@RunWith(RobolectricTestRunner::class)
class PersonalCenterExample {
    @Test
    fun printPersonPage() {
        val host = HostApplication.cores
        // The birthday is yyyymmdd, and the age line reads the years passed since then.
        host.users[1001L] = UserInfo(1001, "小鱼", signature = "每晚八点唱歌", gender = Gender.Female, birthday = 19990615)
        host.users[1002L] = UserInfo(1002, "阿强", gender = Gender.Male)
        // User 1002 follows 1001, so the fans line counts one and the follow button offers 取消关注.
        host.follows += 1002L to 1001L
        host.living += 1001L
        host.loginUid = 1002
        val page = openPage(1001)
        val tabs = page.findViewById<LinearLayout>(R.id.mStickyNavView)
        println(listOf(R.id.mNickNameV, R.id.mTxtPersonalSignature, R.id.mUserAge, R.id.mTxtFansNum, R.id.mTxtFocusNum,
            R.id.mFollowStatus, R.id.mLiveStatus).joinToString("\n") { page.text(it) })
        // Under the DEFAULT flavour, this prints 作品 | 资料.
        println((0 until tabs.childCount).joinToString(" | ") { (tabs.getChildAt(it) as TextView).text })
    }
}
