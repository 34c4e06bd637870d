/*
 * Builds the person page's tab pager. A PagerTabFactory turns a uid into a PagerAdapter whose
 * pages are (title, fragment) pairs. The default provider gives the pages 作品 and 资料 in that order,
 * and the anchor provider overrides pages() to keep one page. Each page is a fragment that builds
 * a single TextView.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme

import android.app.Fragment
import android.app.FragmentManager
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.util.UserUtils
import com.yymobile.core.CoreManager
import com.yymobile.core.user.Gender

interface PagerTabFactory {
    fun create(fm: FragmentManager, uid: Long): PagerAdapter
}

open class DefaultPagerTabProvider : PagerTabFactory {
    protected open fun pages(uid: Long) = listOf("作品" to PersonWorkFragment(), "资料" to PersonDocumentFragment.newInstance(uid))

    override fun create(fm: FragmentManager, uid: Long): PagerAdapter = object : PagerAdapter() {
        // The pages are built once per adapter, so instantiateItem and isViewFromObject see the
        // same fragment objects for as long as the adapter lives.
        private val pages = pages(uid)
        override fun getCount() = pages.size
        override fun getPageTitle(position: Int) = pages[position].first
        // A page matches a child view only when that view is the very object its fragment created.
        override fun isViewFromObject(view: View, item: Any) = (item as Fragment).view === view
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // commitNow runs the transaction at once, so the fragment's view is already in the
            // container when the pager compares it with the fragment returned here.
            fm.beginTransaction().add(container.id, pages[position].second).commitNowAllowingStateLoss()
            return pages[position].second
        }
    }
}

/** The anchor app shows the 资料 page alone. */
class AnchorPagerTabProvider : DefaultPagerTabProvider() {
    override fun pages(uid: Long) = listOf("资料" to PersonDocumentFragment.newInstance(uid))
}

/** 作品: nothing in the plug-in serves a user's works, so the page shows its empty state. */
class PersonWorkFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(activity).apply { text = "还没有作品" }
}

/** 资料: the nickname, gender, age and signature that the host's user core holds for the uid. */
class PersonDocumentFragment : Fragment() {
    companion object {
        fun newInstance(uid: Long) = PersonDocumentFragment().apply { arguments = Bundle().apply { putLong("uid", uid) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(activity).apply {
            // Reads only the user core's cache, with the uid that newInstance stored; nothing here
            // requests a user who is absent.
            val info = CoreManager.getUserCore().getCacheUserInfoByUid(arguments.getLong("uid"))
            // Gender.Female gives 女, Male gives 男, and any other value, null included, gives 保密.
            val gender = when (info?.gender) { Gender.Male -> "男"; Gender.Female -> "女"; else -> "保密" }
            text = if (info == null) "" else
                "昵称：${info.nickName}\n性别：$gender\n年龄：${UserUtils.formatIntAge(info.birthday)}\n签名：${info.signature ?: ""}"
        }
}
