/*
 * Listener for the unfollow confirmation dialog: OK asks the subscribe core to unfollow the page's
 * anchor uid, and Cancel does nothing.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener
import com.yymobile.core.CoreManager
import com.yymobile.core.subscribe.ISubscribeCore

internal class UnSubscribeConfirmListener(private val fragment: NewPersonPageFragment) : OkCancelDialogListener {

    override fun onOk() = CoreManager.getCore(ISubscribeCore::class.java).unSubscribe(fragment.mAnchorUid)

    override fun onCancel() = Unit
}
