/*
 * Declares the user account operations against the server. Every method takes a Context and an
 * ICallback typed to its result, and returns an ICall. Result values are typed only on the
 * callback, never on the return, and the ICallback<Void> methods declare no result type. The
 * parameters cover verification codes, account creation, login and deletion, password resets,
 * third-party binding, avatars, family members, themes, user flags, service access tokens and app
 * info.
 */
package com.bm.android.thermometer.user2.network;

import android.content.Context;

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

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

public interface IUserRestServer {


    /**
     * Takes the user id explicitly and types its result as a single
     * KolExchangeExperienceCodeRecord.
     */
    ICall getKolGoods(Context context, int userId, ICallback<KolExchangeExperienceCodeRecord> callback);

    /**
     * Takes a whole EmailSendRequest, while checkValidateEmail below takes only the address as a
     * string.
     */
    ICall requestSendEmail(Context context, EmailSendRequest request, ICallback<Void> callback);


    ICall checkValidateEmail(Context context, String email, ICallback<Void> callback);


    // 发送手机验证码
    ICall sendSmsVerifyCode(Context context, String phone, int areaCode, long timestamp, ICallback<Void> callback);

    // 校验手机验证码
    ICall checkSmsVerifyCode(Context context,
                             String phone,
                             int areaCode,
                             long timestamp,
                             SmsVerifyInfo smsVerifyInfo,
                             ICallback<Void> callback);

    /**
     * The password travels as its own argument, apart from the User object; login below does the
     * same with LoginRequest.
     */
    ICall createUser(Context context, User user, String password, ICallback<CreateUserResult> callback);


    ICall updateUser(Context context, User user, ICallback<Void> callback);

    /**
     * Has the same parameters as updateUser; in this interface the two differ only in name.
     */
    ICall updateUserUnLoad(Context context, User user, ICallback<Void> callback);

    /**
     * Takes no user id, so no parameter chooses which user is fetched.
     */
    ICall getUser(Context context, ICallback<User> callback);

    /**
     * getUserId, getUserLocation and checkUserExist share the parameter run userType, timestamp,
     * sign, nonce, country, locale, account. The interface computes none of these, so callers
     * supply the sign and nonce themselves.
     */
    ICall getUserId(Context context, int userType, long timestamp, String sign, String nonce,String country,String locale, String account, ICallback<GetUidResult> callback);

    /**
     * Adds a tag string after the shared account parameters.
     */
    ICall getUserLocation(Context context, int userType, long timestamp, String sign, String nonce,String country,String locale, String account, String tag, ICallback<GetUserLocationResult> callback);

    ICall checkUserExist(Context context, int userType, long timestamp, String sign, String nonce,String country,String locale, String account, ICallback<Void> callback);

    /**
     * Takes sign, nonce and account but no timestamp, userType, country or locale, unlike the
     * three lookups above.
     */
    ICall deleteUser(Context context, String sign, String nonce, String account, ICallback<Void> callback);

    /**
     * 检验邮箱邀请码的有效性
     *
     * @param invitationCode 邀请码
     * @return 无返回值
     */
    ICall checkInvitationCode(Context context, String invitationCode, ICallback<Void> callback);

    /**
     * 重置密码
     *
     * @param account 用户账号
     * @return 无返回值
     */
    ICall resetPhonePassword(Context context, String account, ResetPasswordRequest request, ICallback<Void> callback);

    /**
     * Has the same shape as resetPhonePassword: the account string plus a ResetPasswordRequest.
     */
    ICall resetEmailPassword(Context context, String account, ResetPasswordRequest request, ICallback<Void> callback);

    /**
     * 登陆获取用户信息
     *
     * @param request  登陆参数
     * @param password 登陆密码
     * @return 返回用户信息
     */
    ICall login(Context context, LoginRequest request, String password, ICallback<User> callback);

    /**
     * 获取用户使用应用时间的天数
     *
     * @return 返回 用户使用应用时间的天数
     */
    ICall getUserContinueLoginDays(Context context, int userId, ICallback<RegistrationLog> callback);

    /**
     * 修改用户密码
     */
    ICall changePassword(Context context, UpdatePasswordRequest request, ICallback<Void> callback);

    /**
     * 检验第三方账号是否已经绑定过邮箱或手机号
     */
    ICall checkAccountIsBindThird(Context context, int userId, long key, String value, boolean is_bind_weixin, boolean is_bind_google, boolean is_bind_other, ICallback<ServerResponse> callback);

    /**
     * 绑定第三方账号
     */
    ICall bindTemporaryUser(Context context, int mergeUserId, TemporaryUserBindRequest request, ICallback<Void> callback);

    /**
     * 取消绑定第三方账号
     */
    ICall deleteSocialAccount(Context context, int userId, boolean isWeixin, boolean isGoogle, boolean isOther, ICallback<Void> callback);

    /**
     * 删除账号以及该账号下所有的相关数据
     */
    ICall deleteAccount(Context context, int userId, boolean isGoogle, ICallback<Void> callback);


    /**
     * 获取头像上传链接
     *
     * @return 返回头像的上传链接
     */
    ICall getAvatarUploadInfo(Context context, ICallback<AvatarUploadInfo> callback);

    /**
     * 获取头像访问链接
     *
     * @return 返回头像的访问链接
     */
    ICall getAvatarAddress(Context context, ICallback<AvatarDownloadAddress> callback);

    /**
     * 邮箱验证码校验
     */
    ICall checkEmailCode(Context context, EmailVerifyCodeInfo codeInfo, ICallback<Void> callback);

    /**
     * 发送验证邮箱授权邮件
     *
     * @param request 邮箱登陆参数
     * @return 无返回值
     */
    ICall sendValidateEmail(Context context, EmailVerifyRequest request, ICallback<Void> callback);

    /**
     * Has the same parameters as sendValidateEmail.
     */
    ICall sendValidateEmailLinked(Context context, EmailVerifyRequest request, ICallback<Void> callback);

    // 更新日志上传Token
    ICall getUploadLogToken(Context context, int userId,
                            LogType logType,
                            ICallback<UserLogUploadInfo> callback);

    /**
     * 添加成员
     *
     * @param familyMember 成员信息
     */
    ICall addFamilyMember(Context context,
                          FamilyMember familyMember,
                          ICallback<CreateFamilyMemberResult> callback);

    /**
     * 更新成员
     *
     * @param masterId     用户主ID
     * @param familyMember 更新成员信息
     * @return 无返回值
     */
    ICall updateFamilyMember(Context context,
                             int masterId,
                             FamilyMember familyMember,
                             ICallback<Void> callback);

    /**
     * 获取用户家庭成员列表
     *
     * @return 用户家庭成员列表
     */
    ICall getFamilyMemberList(Context context,
                              ICallback<List<FamilyMember>> callback);

    /**
     * Takes masterId and bindesId as ints and the language as a string, and yields a list of
     * AppTheme.
     */
    ICall getAppThemeList(Context context,
                          int masterId,
                          int bindesId,
                          String language,
                          ICallback<List<AppTheme>> callback);

    /**
     * 上传用户设置
     *
     * @return 无返回值
     */
    ICall putUserFlag(Context context, int key, ICallback<Void> callback);

    /**
     * Has the same signature as getUserDetailInfo; neither takes a user id.
     */
    ICall getMasterUserDetailInfo(Context context, ICallback<UserDetailInfo> callback);

    ICall getUserDetailInfo(Context context, ICallback<UserDetailInfo> callback);

    /**
     * Sends a full UserDetailInfo, the same type the two getters above yield.
     */
    ICall modifyUserDetailInfo(Context context,
                               UserDetailInfo userDetailInfo,
                               ICallback<Void> callback);

    //saveUserAppInfo to server
    ICall saveUserAppInfoFlag(Context context,
                              int userId,
                              int key,
                              boolean value,
                              ICallback<Void> callback);

    /**
     * Has the same parameters as saveUserAppInfoFlag: a user id, an int key and a boolean value.
     */
    ICall putUserAppInfoFlag(Context context,
                             int userId,
                             int key,
                             boolean value,
                             ICallback<Void> callback);

    /**
     * key and value are strings here, whereas getServiceAccessTokenByVerifyCode and
     * checkAccountIsBindThird take key as a long.
     */
    ICall getUserByServiceAccessToken(Context context,
                                      int userId,
                                      String key,
                                      String value,
                                      ICallback<User> callback);

    /**
     * Adds an int verifyCode to the user id, key and value, and yields a ServiceAccessToken.
     */
    ICall getServiceAccessTokenByVerifyCode(Context context,
                                            int userId,
                                            long key,
                                            String value,
                                            int verifyCode,
                                            ICallback<ServiceAccessToken> callback);

    /**
     * Takes the user id explicitly, unlike getUserDetailInfo and getMasterUserDetailInfo.
     */
    ICall getUserPartnerInfo(Context context,
                             int userId,
                             ICallback<UserAndPartnerInfo> callback);

    /**
     * Unlike the other methods, userId and time are strings here, and the signing parameters are
     * sign, nonce and country without locale.
     */
    ICall getServiceAccessToken(Context context,
                                String userId,
                                String time,
                                String sign,
                                String nonce,
                                String country,
                                ICallback<ServiceAccessToken> callback);

    /**
     * Sends a UserAppInfo, such as the one UserAppInfoStorage.getUserAppInfo returns, together
     * with the given user id.
     */
    ICall updateUserAppInfo(Context context, int userId, UserAppInfo userAppInfo, ICallback<Void> callback);
}
