/*
 * Turns the user-account service interface into remote calls. Each method asks the inherited
 * generator for an ICall built from UserR2API, a host, an endpoint-name string and the method's
 * arguments in order, then enqueues it with the caller's callback, so the result arrives
 * asynchronously. Methods that act on the signed-in user read its id from AuthorizationManager at
 * call time, while the others take an id from the caller. Most calls go to RestServerAPI.HOST;
 * login, token, SMS, password-reset, user-creation and token-lookup calls use a host the caller
 * supplies. Any Throwable while building or enqueuing is caught and logged, and the method returns
 * null if building failed.
 */
package com.bm.android.thermometer.user2.network;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.AvatarDownloadAddress;
import cn.belvatix.be.model.AvatarUploadInfo;
import cn.belvatix.be.model.CreateFamilyMemberResult;
import cn.belvatix.be.model.CreateUserResult;
import cn.belvatix.be.model.EmailSendRequest;
import cn.belvatix.be.model.EmailVerifyCodeInfo;
import cn.belvatix.be.model.EmailVerifyRequest;
import cn.belvatix.be.model.FamilyMember;
import cn.belvatix.be.model.GetUidResult;
import cn.belvatix.be.model.GetUserLocationResult;
import cn.belvatix.be.model.LogType;
import cn.belvatix.be.model.LoginRequest;
import cn.belvatix.be.model.RegistrationLog;
import cn.belvatix.be.model.ResetPasswordRequest;
import cn.belvatix.be.model.ServerResponse;
import cn.belvatix.be.model.ServiceAccessToken;
import cn.belvatix.be.model.SmsVerifyInfo;
import cn.belvatix.be.model.TemporaryUserBindRequest;
import cn.belvatix.be.model.UpdatePasswordRequest;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAndPartnerInfo;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.UserDetailInfo;
import cn.belvatix.be.model.UserLogUploadInfo;
import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord;

import com.basic.controller.PrimePartnerManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Declares no fields of its own and relies on the generator inherited from BaseRestServer, so each
 * method stands alone and the calls need no particular order.
 */
public class UserRestServerImpl extends BaseRestServer implements IUserRestServer {

    /**
     * Sends the login request to the caller's host rather than the fixed one, with an extra true
     * passed to the generator after the request body. The returned ICall is the caller's handle on
     * the request.
     */
    @Override
    public ICall login(Context ctx, LoginRequest user, String host, ICallback<User> callback) {
        // Starts as null so that a throw inside generateCall makes null the return value. If only
        // enqueue throws, the built call is still returned.
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "login", user, true);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "login error");
        }
        return call;
    }

    /**
     * Looks up a user id by any of seven identifiers. They are passed to the generator
     * positionally, so their order here fixes the order the endpoint receives.
     */
    @Override
    public ICall getUserId(Context ctx, int countryCode, long phoneNo, String weixinId, String googleId, String qqId, String facebookId, String email, ICallback<GetUidResult> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(
                    ctx, UserR2API.class, RestServerAPI.HOST, "getUserId", countryCode, phoneNo, weixinId, googleId, qqId, facebookId, email);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUserId error");
        }
        return call;
    }

    /**
     * Exchanges a phone or email verification code for a ServiceAccessToken. Because verifyCode is
     * an int, a typed code such as 012345 arrives here, and is sent, as 12345.
     */
    @Override
    public ICall getServiceAccessTokenByVerifyCode(Context ctx, int countryCode, long phoneNo, String email, int verifyCode, ICallback<ServiceAccessToken> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(
                    ctx, UserR2API.class, RestServerAPI.HOST, "getServiceAccessTokenByVerifyCode", countryCode, phoneNo, email, verifyCode);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getServiceAccessTokenByVerifyCode error");
        }
        return call;
    }

    /**
     * Sends QQ app id, open id and access token plus a separate accessToken to a caller-chosen
     * host. All four strings are forwarded unchanged, in this order.
     */
    @Override
    public ICall getServiceAccessToken(Context ctx, String qqAppId, String qqOpenId, String qqAccessToken, String accessToken, String host, ICallback<ServiceAccessToken> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "getServiceAccessToken", qqAppId, qqOpenId, qqAccessToken, accessToken);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getServiceAccessToken error");
        }
        return call;
    }

    /**
     * Takes no id from the caller. The id is read from AuthorizationManager when the method runs,
     * so the request carries whatever id the manager holds at that moment.
     */
    @Override
    public ICall getUser(Context ctx, ICallback<User> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getUser", AuthorizationManager.getInstance(ctx).getUserId());
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUser error");
        }
        return call;
    }

    /**
     * Forwards the same seven identifiers in the same order as getUserId. The callback is typed
     * Void, so the caller learns the outcome only from whether the callback reports success or
     * failure, not from a body.
     */
    @Override
    public ICall checkUserExist(Context ctx, int countryCode, long phoneNo, String weixinId, String googleId, String qqId, String facebookId, String email, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "checkUserExist", countryCode, phoneNo, weixinId, googleId, qqId, facebookId, email);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "checkUserExist error");
        }
        return call;
    }

    /**
     * Here facebookId precedes qqId, the reverse of getUserId and checkUserExist. A temporaryId
     * and a trailing true follow. The generator receives them in exactly this parameter order.
     */
    @Override
    public ICall getUserLocation(Context ctx, int countryCode, long phoneNo, String weixinId, String googleId, String facebookId, String qqId, String email, String temporaryId, ICallback<GetUserLocationResult> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getUserLocation", countryCode, phoneNo, weixinId, googleId, facebookId, qqId, email, temporaryId, true);
            // Runs before enqueue, so the line is logged even if enqueuing then throws. It does
            // not include qqId or facebookId.
            Logger.i("getUserLocation, countryCode: " + countryCode + "; phoneNo: " + phoneNo + "; email: " + email + "; weixinId: " + weixinId
                    + "; googleId: " + googleId + "; temporaryId: " + temporaryId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUserLocation error");
        }
        return call;
    }

    /**
     * Sends to a caller-chosen host. callNo is a long, so a national number of eleven or more
     * digits fits, where an int (maximum 2147483647, ten digits) would overflow.
     */
    @Override
    public ICall sendSmsVerifyCode(Context ctx, String host, int countryCode, long callNo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "sendSmsVerifyCode", countryCode, callNo);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "sendSmsVerifyCode error");
        }
        return call;
    }

    /**
     * Uses the userId the caller passes, not the signed-in id, so it can update app info for any
     * id the caller holds.
     */
    @Override
    public ICall updateUserAppInfo(Context ctx, int userId, UserAppInfo userAppInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "updateUserAppInfo", userId, userAppInfo);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "updateUserAppInfo error");
        }
        return call;
    }

    /**
     * Takes the same country code and number as sendSmsVerifyCode, plus the entered code wrapped
     * in SmsVerifyInfo, and sends them to a caller-chosen host.
     */
    @Override
    public ICall checkSmsVerifyCode(Context ctx, String host, int countryCode, long callNo, SmsVerifyInfo smsVerifyInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "checkSmsVerifyCode", countryCode, callNo, smsVerifyInfo);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "checkSmsVerifyCode error");
        }
        return call;
    }

    /**
     * Sends the EmailVerifyRequest body as is to the fixed host, with no user id attached.
     */
    @Override
    public ICall sendValidateEmail(Context ctx, EmailVerifyRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "sendValidateEmail", request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "sendValidateEmail error");
        }
        return call;
    }

    /**
     * Takes the same request type as sendValidateEmail and differs from it only in the endpoint
     * name given to the generator.
     */
    @Override
    public ICall sendValidateEmailLinked(Context ctx, EmailVerifyRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "sendValidateEmailLinked", request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "sendValidateEmail error");
        }
        return call;
    }

    /**
     * Sends only the email address string. The Void callback means success or failure is the whole
     * answer.
     */
    @Override
    public ICall checkValidateEmail(Context ctx, String email, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "checkValidateEmail", email);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "checkValidateEmail error");
        }
        return call;
    }

    /**
     * Resets a password via the phone flow on a caller-chosen host. It shares ResetPasswordRequest
     * with resetEmailPassword, and the two differ only in endpoint name.
     */
    @Override
    public ICall resetPhonePassword(Context ctx, String host, ResetPasswordRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "resetPhonePassword", request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "resetPhonePassword error");
        }
        return call;
    }

    /**
     * Works like resetPhonePassword but names the email reset endpoint. The request object and
     * host are forwarded unchanged.
     */
    @Override
    public ICall resetEmailPassword(Context ctx, String host, ResetPasswordRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "resetEmailPassword", request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "resetEmailPassword error");
        }
        return call;
    }

    /**
     * Reads the phone number from the user and sends it alongside the whole user object. A null
     * user throws NullPointerException inside the try, which is logged and leads to a null return.
     */
    @Override
    public ICall updateUserUnLoad(Context ctx,User user,ICallback<Void> callback){
        ICall call = null;
        try {
            call = generator.generateCall(ctx,UserR2API.class,RestServerAPI.HOST,"updateUserUnLoad",user.getPhoneNo(),user);
            call.enqueue(callback);
        }catch (Throwable e){
            Logger.e(e, "updateUserUnLoad error");
        }
        return call;
    }

    /**
     * Attaches the signed-in user's id from AuthorizationManager ahead of the request body, so the
     * caller never supplies whose password changes.
     */
    @Override
    public ICall changePassword(Context ctx, UpdatePasswordRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "changePassword", AuthorizationManager.getInstance(ctx).getUserId(), request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "changePassword error");
        }
        return call;
    }

    /**
     * Creates an account on a caller-chosen host, passing a trailing true after the user in the
     * same way as login.
     */
    @Override
    public ICall createUser(Context ctx, User user, String host, ICallback<CreateUserResult> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "createUser", user, true);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "createUser error");
        }
        return call;
    }

    /**
     * Sends the user body under the signed-in user's id rather than any id stored in the user
     * object.
     */
    @Override
    public ICall updateUser(Context ctx, User user, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "updateUser", AuthorizationManager.getInstance(ctx).getUserId(), user);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "updateFamilyMember error");
        }
        return call;
    }

    /**
     * Reduces each identifier string to a boolean: true only when it is non-null and non-empty.
     */
    @Override
    public ICall deleteUser(Context ctx, String phoneNo, String email, String qqId, ICallback<Void> callback) {
        ICall call = null;
        try {
            // Example: phoneNo "5550100", email null and qqId "" produce true, false, false, sent
            // after the signed-in user id.
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "deleteUser", AuthorizationManager.getInstance(ctx).getUserId(),
                    !TextUtils.isEmpty(phoneNo), !TextUtils.isEmpty(email), !TextUtils.isEmpty(qqId));
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "deleteUser error");
        }
        return call;
    }

    /**
     * Uses the id the caller passes rather than the signed-in id, together with the updated
     * FamilyMember body.
     */
    @Override
    public ICall updateFamilyMember(Context ctx, int id, FamilyMember familyMember, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "updateFamilyMember", id, familyMember);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "updateFamilyMember error");
        }
        return call;
    }

    /**
     * Adds the member under the signed-in user's id. The CreateFamilyMemberResult callback gives
     * the caller a body back, unlike updateFamilyMember's Void.
     */
    @Override
    public ICall addFamilyMember(Context ctx, FamilyMember familyMember, ICallback<CreateFamilyMemberResult> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "addFamilyMember", AuthorizationManager.getInstance(ctx).getUserId(), familyMember);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "addFamilyMember error");
        }
        return call;
    }

    /**
     * Lists members for the signed-in user only. The callback receives the whole list in one
     * response.
     */
    @Override
    public ICall getFamilyMemberList(Context ctx, ICallback<List<FamilyMember>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getFamilyMemberList", AuthorizationManager.getInstance(ctx).getUserId());
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getFamilyMemberList error");
        }
        return call;
    }

    /**
     * Requests avatar upload info for the signed-in user. The actual upload is not done here.
     */
    @Override
    public ICall getAvatarUploadInfo(Context ctx, ICallback<AvatarUploadInfo> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getAvatarUploadInfo", AuthorizationManager.getInstance(ctx).getUserId());
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getAvatarUploadInfo error");
        }
        return call;
    }

    /**
     * Fetches the avatar download address for the signed-in user, read from AuthorizationManager
     * at call time.
     */
    @Override
    public ICall getAvatarAddress(Context ctx, ICallback<AvatarDownloadAddress> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getAvatarAddress", AuthorizationManager.getInstance(ctx).getUserId());
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getAvatarAddress error");
        }
        return call;
    }

    /**
     * Sends the EmailSendRequest under the signed-in user's id, which is read when the method
     * runs.
     */
    @Override
    public ICall requestSendEmail(Context ctx, EmailSendRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "requestSendEmail", AuthorizationManager.getInstance(ctx).getUserId(), request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "requestSendEmail error");
        }
        return call;
    }

    /**
     * Forwards the int flag unchanged with the signed-in user's id. No check on its range happens
     * here.
     */
    @Override
    public ICall putUserFlag(Context ctx, int flag, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "putUserFlag",
                    AuthorizationManager.getInstance(ctx).getUserId(), flag);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "putUserFlag error");
        }
        return call;
    }

    /**
     * Requests detail info for the signed-in user, passing a trailing true to the generator.
     */
    @Override
    public ICall getUserDetailInfo(Context ctx, ICallback<UserDetailInfo> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getUserDetailInfo",
                    AuthorizationManager.getInstance(ctx).getUserId(), true);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUserDetailInfo error");
        }
        return call;
    }

    /**
     * Calls the same getUserDetailInfo endpoint as the method above, with the same trailing true.
     * The id comes from PrimePartnerManager's master user instead of AuthorizationManager, so the
     * two methods differ only in whose details are fetched.
     */
    @Override
    public ICall getMasterUserDetailInfo(Context ctx, ICallback<UserDetailInfo> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getUserDetailInfo",
                    PrimePartnerManager.getInstance().getMasterUserId(), true);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUserDetailInfo error");
        }
        return call;
    }

    /**
     * Sends the edited UserDetailInfo under the signed-in user's id.
     */
    @Override
    public ICall modifyUserDetailInfo(Context ctx, UserDetailInfo userDetailInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "modifyUserDetailInfo",
                    AuthorizationManager.getInstance(ctx).getUserId(), userDetailInfo);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "modifyUserDetailInfo error");
        }
        return call;
    }

    /**
     * Sends the code and its context inside EmailVerifyCodeInfo, with no user id.
     */
    @Override
    public ICall checkEmailCode(Context ctx, EmailVerifyCodeInfo emailVerifyCodeInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "checkEmailCode", emailVerifyCodeInfo);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "checkEmailCode error");
        }
        return call;
    }

    /**
     * Unlike deleteUser, the caller passes the three booleans directly, in the order wx, gg, qq,
     * with an explicit userId.
     */
    @Override
    public ICall deleteSocialAccount(Context ctx, int userId, boolean wx, boolean gg, boolean qq, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "deleteSocialAccount", userId, wx, gg, qq);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "deleteSocialAccount error");
        }
        return call;
    }

    /**
     * Forwards userId and the key boolean unchanged, in that order.
     */
    @Override
    public ICall deleteAccount(Context ctx, int userId, boolean key, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "deleteAccount", userId, key);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "deleteAccount error");
        }
        return call;
    }

    /**
     * Passes the phone and email identifiers followed by three booleans in the order wx, google,
     * qq. The callback is typed ServerResponse, so a body comes back rather than Void.
     */
    @Override
    public ICall checkAccountIsBindThird(Context ctx, int countryCode, long phoneNumber, String email, boolean wx, boolean google, boolean qq, ICallback<ServerResponse> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "checkAccountIsBindThird", countryCode, phoneNumber, email, wx, google, qq);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "checkAccountIsBindThird error");
        }
        return call;
    }

    /**
     * Binds using the caller's userId and the TemporaryUserBindRequest body, forwarded as they
     * are.
     */
    @Override
    public ICall bindTemporaryUser(Context ctx, int userId, TemporaryUserBindRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "bindTemporaryUser", userId, request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "bindTemporaryUser error");
        }
        return call;
    }

    /**
     * Has the same arguments as saveUserAppInfoFlag, namely userId, flag and value, and differs
     * from it only in the endpoint name.
     */
    @Override
    public ICall putUserAppInfoFlag(Context ctx, int userId, int flag, boolean value, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "putUserAppInfoFlag", userId, flag, value);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "putUserAppInfoFlag error");
        }
        return call;
    }

    /**
     * Mirrors putUserAppInfoFlag argument for argument under a different endpoint name.
     */
    @Override
    public ICall saveUserAppInfoFlag(Context ctx, int userId, int flag, boolean value, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "saveUserAppInfoFlag", userId, flag, value);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "saveUserAppInfoFlag error");
        }
        return call;
    }

    /**
     * Converts logType with getType before sending, followed by a trailing true. A null logType
     * throws inside the try, so the error is logged, null is returned and the callback is never
     * called.
     */
    @Override
    public ICall getUploadLogToken(Context ctx, int userUnid, LogType logType, ICallback<UserLogUploadInfo> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getUploadLogToken", userUnid, logType.getType(), true);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUploadLogToken error");
        }
        return call;
    }

    /**
     * Forwards platform, accessTerminal and appVersion in that order. The callback receives the
     * theme list.
     */
    @Override
    public ICall getAppThemeList(Context ctx, int platform, int accessTerminal, String appVersion, ICallback<List<AppTheme>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getAppThemeList", platform, accessTerminal, appVersion);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getAppThemeList error");
        }
        return call;
    }

    /**
     * Sends to a caller-chosen host and appends the literal "OAuth2" after the token, so callers
     * pass only the raw token.
     */
    @Override
    public ICall getUserByServiceAccessToken(Context ctx, int userId, String accessToken, String host, ICallback<User> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, host, "getUserByServiceAccessToken",
                    userId, accessToken, "OAuth2");
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUserByServiceAccessToken error");
        }
        return call;
    }

    /**
     * Uses the caller's userId. The result arrives as a RegistrationLog.
     */
    @Override
    public ICall getUserContinueLoginDays(Context ctx, int userId, ICallback<RegistrationLog> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getUserContinueLoginDays", userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUserContinueLoginDays error");
        }
        return call;
    }

    /**
     * Queries partner info by the userUnid the caller passes, not by the signed-in id.
     */
    @Override
    public ICall getUserPartnerInfo(Context ctx, int userUnid, ICallback<UserAndPartnerInfo> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getUserPartnerInfo", userUnid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getUserPartnerInfo error");
        }
        return call;
    }

    /**
     * Sends only the code string. Validity is reported through the Void callback's success or
     * failure.
     */
    @Override
    public ICall checkInvitationCode(Context ctx, String invitationCode, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "checkInvitationCode", invitationCode);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "checkInvitationCode error");
        }
        return call;
    }

    /**
     * Fetches the KolExchangeExperienceCodeRecord for the given userId on the fixed host.
     */
    @Override
    public ICall getKolGoods(Context ctx, int userId, ICallback<KolExchangeExperienceCodeRecord> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(ctx, UserR2API.class, RestServerAPI.HOST, "getKolGoods", userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getKolGoods error");
        }
        return call;
    }
}
