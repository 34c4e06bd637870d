// Host stand-in: where a guide pop-up comes from.
package com.yy.mobile.ui.pop

interface IGuidePop {
    companion object {
        const val FROM_FOLLOW = 1
    }
}
