/*
 * Shows two password checks, one for length and one for a rule, each as a row with an icon, and
 * updates them from a password string. The constructor inflates the layout and binds the four
 * views, so every other method relies on it having run. verifyPassword sets each icon from
 * CommonUtil's checks and hides a row once it passes. resetPasswordVerifyHint puts both icons back
 * to the wrong state, and setVerifyVisibility shows or hides both rows together.
 */
package com.bm.android.signup.singup3.component.forget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.signup.R

class VerifyPasswordView : LinearLayout {
    private lateinit var llCheckPasswordLength: LinearLayout
    private lateinit var llCheckPasswordRule: LinearLayout
    private lateinit var ivCheckPasswordLength: ImageView
    private lateinit var ivCheckPasswordRule: ImageView


    /**
     * Both shorter constructors chain to the three-argument one, so the layout is inflated however
     * the view is created.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.ui_verify_password_singup3, this)
        llCheckPasswordLength = findViewById(R.id.ll_check_length)
        llCheckPasswordRule = findViewById(R.id.ll_check_rule)
        ivCheckPasswordLength = findViewById(R.id.iv_check_length)
        ivCheckPasswordRule = findViewById(R.id.iv_check_rule)
    }

    /**
     * The two checks are independent. A passing check hides its row and shows the green icon. A
     * failing check only swaps in the wrong icon and leaves the row's visibility alone, so a row
     * hidden by an earlier pass stays hidden until setVerifyVisibility(true).
     */
    fun verifyPassword(password: String) {
        if (CommonUtil.isPasswordLength(password)) {
            llCheckPasswordLength.visibility = View.GONE
            ivCheckPasswordLength.setImageResource(R.drawable.icon_login_check_right_green)
        } else {
            ivCheckPasswordLength.setImageResource(R.drawable.icon_login_check_wrong_new)
        }
        if (CommonUtil.isPasswordRule(password)) {
            llCheckPasswordRule.visibility = View.GONE
            ivCheckPasswordRule.setImageResource(R.drawable.icon_login_check_right_green)
        } else {
            ivCheckPasswordRule.setImageResource(R.drawable.icon_login_check_wrong_new)
        }
    }

    /**
     * Only the icons change here; row visibility is left to setVerifyVisibility.
     */
    fun resetPasswordVerifyHint() {
        ivCheckPasswordLength.setImageResource(R.drawable.icon_login_check_wrong_new)
        ivCheckPasswordRule.setImageResource(R.drawable.icon_login_check_wrong_new)
    }

    /**
     * Visibility is written only when it differs from the target, and after the call both rows are
     * in the same state.
     */
    fun setVerifyVisibility(show: Boolean) {
        if (show) {
            if (llCheckPasswordLength.visibility != View.VISIBLE) {
                llCheckPasswordLength.visibility = View.VISIBLE
            }
            if (llCheckPasswordRule.visibility != View.VISIBLE) {
                llCheckPasswordRule.visibility = View.VISIBLE
            }
        } else {
            if (llCheckPasswordLength.visibility != View.GONE) {
                llCheckPasswordLength.visibility = View.GONE
            }
            if (llCheckPasswordRule.visibility != View.GONE) {
                llCheckPasswordRule.visibility = View.GONE
            }
        }

    }

}
