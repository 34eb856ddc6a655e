/*
 * Turns numeric error codes into localized messages read from string resources. A lazily created
 * singleton keeps the application context from the first getInstance call, and getMessage resolves
 * each code through that context. The codes include the HTTP statuses 403 and 500 and application
 * codes in the 10001–10027 and 20022–20030 ranges. Several codes share one message: 10001 and 500,
 * 10003 and 20022, 10008 and 10015, 10010 and 10011. Any code without a case, including 400, gives
 * the unknown-problem text.
 */
package com.bm.android.thermometer.network.basic.impl;

import android.content.Context;

import com.bm.android.thermometer.network.R;
import com.bm.android.thermometer.network.basic.IErrorCode;

/**
 * Description：Error code
 */
public class ErrorCode implements IErrorCode {

    /**
     * Public so callers can compare codes against them. CODE_BAD_REQUEST has no case in
     * getMessage, so getMessage(400) returns the default message.
     */
    public static final int CODE_BAD_REQUEST        = 400;
    public static final int CODE_PERMISSION_DENIED  = 403;
    public static final int PASSWORD_ERROR          = 10008;

    public static final int TIME_TOO_SKEWED          = 10018;   // 服务器与手机时间的误差过大

    /**
     * Must be volatile for the double-checked locking below. Without it, another thread could see
     * a reference to an instance that is not fully constructed.
     */
    private static volatile ErrorCode ourInstance;

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity alive. Only the first call's context is kept; contexts passed later are ignored.
     */
    private static Context sContext;

    /**
     * Skips the lock once the instance exists and locks only while creating it. The context must
     * be non-null on the first call, or getApplicationContext throws a NullPointerException.
     */
    public static ErrorCode getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (ErrorCode.class) {
                if (ourInstance == null) {
                    // Assigned before the volatile write to ourInstance, so any thread that sees
                    // the instance also sees this context.
                    sContext = context.getApplicationContext();
                    ourInstance = new ErrorCode();
                }
            }
        }
        return ourInstance;
    }

    private ErrorCode() {
    }

    @Override
    public String getMessage(int code) {
        // Looks up fixed resource ids per code, e.g. getMessage(10011) returns the same text as
        // 10010, and getMessage(404) falls through to default.
        switch (code) {
            case CODE_PERMISSION_DENIED:
                return sContext.getString(R.string.remind_authorization_invalid);
            case 10001:
                return sContext.getString(R.string.remind_server_error);
            case 10002:
                return sContext.getString(R.string.remind_database_problem);
            case 10003:
                return sContext.getString(R.string.remind_user_not_exist);
            case 10004:
                return sContext.getString(R.string.remind_member);
            case 10005:
                return sContext.getString(R.string.remind_request_time_out);
            case 10006:
                return sContext.getString(R.string.remind_invalid_request);
            case 10007:
                return sContext.getString(R.string.remind_no_permission);
            case PASSWORD_ERROR:
                return sContext.getString(R.string.common_Invalid_account_password);
            case 10009:
                return sContext.getString(R.string.remind_user_exist);
            case 10010:
                return sContext.getString(R.string.remind_third_party_failed);
            case 10011:
                return sContext.getString(R.string.remind_third_party_failed);
            case 10012:
                return sContext.getString(R.string.remind_firmware_not_found);
            case 10013:
                return sContext.getString(R.string.remind_version_info_not_found);
            case 10014:
                return sContext.getString(R.string.remind_invalid_temp_unit);
            case 10015:
                return sContext.getString(R.string.common_Invalid_account_password);
            case 10016:
                return sContext.getString(R.string.remnd_invalid_request_url);
            case 10017:
                return sContext.getString(R.string.remind_invalid_request_header_android);
            case TIME_TOO_SKEWED:
                return sContext.getString(R.string.remind_time_not_match);
            case 10019:
                return sContext.getString(R.string.remind_email_invalid);
            case 10020:
                return sContext.getString(R.string.common_verify_code_not_match);
            case 10021:
                return sContext.getString(R.string.remind_email_not_verified);
            case 10022:
                return sContext.getString(R.string.code_avatar_not_found);
            case 10023:
                return sContext.getString(R.string.remind_code_expired);
            case 10024:
                return sContext.getString(R.string.remind_code_exceed);
            case 10027:
                return sContext.getString(R.string.remind_request_too_frequent);
            case 20022:
                return sContext.getString(R.string.remind_user_not_exist);
            case 20025:
                return sContext.getString(R.string.common_code_wrong);
            case 20026:
                return sContext.getString(R.string.partner_remove_by_partner);
            case 20027:
                return sContext.getString(R.string.partner_expire_instruction);

            case 20030:
                return sContext.getString(R.string.time_out_error);
            // HTTP 500 shares the server-error text with application code 10001.
            case 500:
                return sContext.getString(R.string.remind_server_error);
            // Also covers gaps in the ranges, such as 10025, 10026 and 20028.
            default:
                return sContext.getString(R.string.remind_unknown_problem);
        }
    }

}
