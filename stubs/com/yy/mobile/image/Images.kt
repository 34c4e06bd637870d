// Host stand-in: the host's image views and image options.
package com.yy.mobile.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class RecycleImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

class CircleImageView(context: Context, attrs: AttributeSet?) : RecycleImageView(context, attrs)

class ImageConfig {
    companion object {
        fun defaultImageConfig() = ImageConfig()
    }
}
