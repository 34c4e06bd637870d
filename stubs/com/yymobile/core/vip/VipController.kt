// Host stand-in: the host's vip icon; the stand-in has no vip users, so the icon stays hidden.
package com.yymobile.core.vip

import android.view.View
import android.widget.ImageView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

object VipController {
    fun setVipIconWithUid(uid: Long, view: ImageView): Disposable {
        view.visibility = View.GONE
        return Disposables.disposed()
    }
}
