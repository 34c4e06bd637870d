// Host stand-in: the host's utilities.
package com.yy.mobile.util

import android.content.Context
import java.util.Calendar

object FP {
    fun empty(text: CharSequence?) = text.isNullOrEmpty()
}

object ResolutionUtils {
    fun convertDpToPixel(dp: Float, context: Context) = dp * context.resources.displayMetrics.density
}

object StringUtils {
    fun safeParseInt(text: String?) = text?.toIntOrNull() ?: 0
}

fun <T> Boolean.so(block: () -> T): T? = if (this) block() else null

object UserUtils {
    /** The age in whole years of a birthday written as yyyyMMdd. */
    fun formatIntAge(birthday: Int): String {
        val now = Calendar.getInstance()
        val today = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH)
        return (now.get(Calendar.YEAR) - birthday / 10000 - if (today < birthday % 10000) 1 else 0).toString()
    }
}
