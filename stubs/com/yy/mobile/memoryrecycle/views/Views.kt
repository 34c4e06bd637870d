// Host stand-in: the host's memory-recycling views.
package com.yy.mobile.memoryrecycle.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class YYTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

class YYImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

class YYLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class YYRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
