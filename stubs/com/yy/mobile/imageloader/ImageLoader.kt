// Host stand-in: the host's image loader.
package com.yy.mobile.imageloader

import android.widget.ImageView
import com.yy.mobile.image.ImageConfig

object ImageLoader {
    fun loadImageResource(resId: Int, view: ImageView, config: ImageConfig) = view.setImageResource(resId)
}
