// Host stand-in: the host's avatars; the stand-in loads no network images and shows the default one.
package com.yy.mobile.ui.home

import android.widget.ImageView
import com.yy.mobile.image.ImageConfig

object FaceHelperFactory {
    enum class FaceType { FriendFace }
}

object FaceHelper {
    fun loadFace(url: String, index: Int, type: FaceHelperFactory.FaceType, view: ImageView, config: ImageConfig, defaultRes: Int) =
        view.setImageResource(defaultRes)

    fun getFriendHeadUrl(url: String, index: Int) = url
}
