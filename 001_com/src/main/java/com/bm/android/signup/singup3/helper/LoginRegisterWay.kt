/*
 * Labels login input kinds and flow modes with numeric codes and log names, and turns stored codes
 * back into enum values.
 */
package com.bm.android.signup.singup3.helper

class LoginRegisterWay {
    /**
     * 输入类型
     */
    enum class InputType(var value:Int, var logName: String) {
        EMAIL(1, "邮箱"),
        PHONE(2, "手机"),

        PASSWORD(3, "密码"),
        COUNTRY_CODE(4, "国家码"),
        VERIFY_CODE(5, "验证码");

        companion object {
            /**
             * Only 1 gives EMAIL; any other value, including 3, 4 and 5, gives PHONE.
             */
            fun convert(value: Int): InputType {
                if(value == EMAIL.value) {
                    return EMAIL
                } else {
                    return PHONE
                }
            }
        }
    }

    enum class InputMode(var value:Int, var logName: String) {
        REGISTER(16, "注册"),
        LOGIN(32, "登录"),
        // 设置新密码
        SET_PASSWORD(48, "找回密码");

        companion object {
            /**
             * Only 16 gives REGISTER; any other value, including 48 for SET_PASSWORD, gives LOGIN.
             */
            fun convert(value: Int): InputMode {
                if(value == REGISTER.value) {
                    return REGISTER
                } else {
                    return LOGIN
                }
            }
        }
    }

    companion object {
        const val INPUT_TYPE_MASK = 0x01
        /**
         * 0xF0 keeps the high nibble, where the mode values 16, 32 and 48 (0x10, 0x20, 0x30) sit.
         */
        const val INPUT_MODE_MASK = 0xF0
    }
}
