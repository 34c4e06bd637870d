/*
 * Test helpers. openPage builds HostActivity, which hands its extras to the page fragment, and
 * then drains the main looper where HostCores queues its answers. view, text and startedActivity
 * read the results.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.yy.mobile.host.HostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the person page of `uid` in the host's activity and lets the host's answers arrive. */
fun openPage(uid: Long, tabId: Int = 0): Activity {
    val intent = Intent().putExtra("extra_anchor_uid", uid).putExtra("extra_tab_id", tabId)
    return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun Activity.view(id: Int): View = findViewById(id)

fun Activity.text(id: Int) = (view(id) as TextView).text.toString()

/**
 * Removes and returns the oldest started intent, or null when there is none.
 */
fun startedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
