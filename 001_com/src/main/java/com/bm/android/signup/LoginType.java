/*
 * Names the way a sign-in or sign-up ended, passed to SignUpInterface on success.
 */
package com.bm.android.signup;

public enum LoginType {
    LOGIN, REGISTER_EMAIL, REGISTER_PHONE, FORGET, VISITOR_REGISTER, VISITOR_LOGIN, THIRD
}
