// Stand-in for RollingTextView 1.2 (com.yy.mobile.rollingtextview, not served by the registry):
// which way a column of characters rolls.
package com.yy.mobile.rollingtextview.strategy

enum class Direction {
    SCROLL_UP,
    SCROLL_DOWN
}
