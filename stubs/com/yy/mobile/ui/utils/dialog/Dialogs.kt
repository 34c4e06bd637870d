// Host stand-in: the host's dialogs; an OK/cancel dialog whose buttons call its listener.
package com.yy.mobile.ui.utils.dialog

import android.app.AlertDialog
import android.content.Context

interface OkCancelDialogListener {
    fun onOk()
    fun onCancel()
}

class OkCancelDialog(
    val message: String, val okText: String, okColor: Int, val cancelText: String, cancelColor: Int,
    val cancelable: Boolean, val canceledOnTouchOutside: Boolean, val listener: OkCancelDialogListener
)

class DialogLinkManager(private val context: Context?) {
    fun showDialog(dialog: OkCancelDialog) {
        AlertDialog.Builder(context).setMessage(dialog.message).setCancelable(dialog.cancelable)
            .setPositiveButton(dialog.okText) { _, _ -> dialog.listener.onOk() }
            .setNegativeButton(dialog.cancelText) { _, _ -> dialog.listener.onCancel() }
            .show().setCanceledOnTouchOutside(dialog.canceledOnTouchOutside)
    }
}
