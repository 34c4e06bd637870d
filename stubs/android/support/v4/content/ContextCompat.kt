// Stand-in for the support library's ContextCompat (not served).
package android.support.v4.content

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int) = context.getColor(id)
}
