/*
 * Runs account sign-in, registration, guest and third-party account flows through an injected
 * UserServer and UserStorage, then the setup that follows a login. Each login variant sends its
 * server result to doLoginResult and then loginSuc, which for typed master accounts runs initData:
 * timezone setup, an optional health-data sync with a timezone check, then initConfig. initConfig
 * checks the device binding, fetches app configurations, and sets the in-memory and persisted
 * login flags. The guest and third-party path first resolves a host into temporyUserUrl, then logs
 * in or registers. The setters must inject all collaborators before any flow runs, because they
 * are dereferenced without null checks.
 */
package com.bm.android.signup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import cn.belvatix.be.model.AppConfigurations;
import cn.belvatix.be.model.GetUserLocationResult;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.UserDetailInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.oauth2.AccessTokenInfo;

import com.basic.controller.AppConfigManager;
import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.signup.singup3.helper.LoginRegisterWay;
import com.bm.android.signup.singup3.login.LoginActivitySingup3;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserEvent;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusConvertManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.business.BelvatixBusiness;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.temperature.BelvatixTemperature;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A process-wide singleton whose mutable fields (host, timers, login flag, cached app info) are
 * shared by every flow running on it.
 */
public class LoginManager {

  private static final String TAG = "LoginManager, ";
  /**
   * Used both as the SharedPreferences file name and as the key for the saved timezone id in that
   * file.
   */
  private static final String NAME = "LoginManagerNew";
  /**
   * Persisted flag written by initConfig and read by isInLoginStatus; logout does not clear it.
   */
  private static final String KEY_LOGIN_STATUS = "login_status";

  /**
   * Created eagerly when the class loads; getInstance returns this same object, and the private
   * constructor prevents other instances.
   */
  public static LoginManager instance = new LoginManager();
  private ReminderServer reminderServer;
  private ReminderStorage reminderStorage;

  private BaseSyncData syncData;

  private UserServer userServer;

  private UserStorage userStorage;

  /**
   * In-memory login flag, set true only inside initConfig's app-configuration callback and cleared
   * by logout; needHandleTimezone returns false while it is false.
   */
  private boolean isLogin;
  /**
   * Starts at RestServerAPI.HOST; outside debug builds, getUserLocation and doRegisterGuestMode
   * overwrite it with the host the server reports, and BelvatixSignUp.doSuccess receives it.
   * Overlapping flows share and overwrite this one value.
   */
  private String temporyUserUrl = RestServerAPI.HOST;
  /**
   * Start times in epoch milliseconds, subtracted from the clock when a flow finishes to report
   * its duration; each new call of the same flow overwrites its timer.
   */
  private long startSignUp;
  private long startRigesterEmail;
  private long startRigesterPhone;
  /**
   * Filled from the user detail response in getUserDetailInfo; stays null until that call
   * succeeds.
   */
  private UserAppInfo userAppInfo;

  /**
   * Reported to listeners by the guest, third-party and Google lookups; UNKNOWN marks an
   * unexpected status code or a network failure.
   */
  public enum GuestMode {
    UNKNOWN,
    REGISTER, // 从未登录过，需要在线创建访客账号
    LOGIN     // 已有账号，在线创建登录
  }

  public interface GuestModeListener {
    void onGuestMode(GuestMode guestMode);
  }

  public interface GoogleModeListener {
    void onGoogleMode(GuestMode guestMode);
  }

  private LoginManager() {

  }

  public static LoginManager getInstance() {
    return instance;
  }

  public void setUserStorage(UserStorage userStorage) {
    this.userStorage = userStorage;
  }

  public void setUserServer(UserServer userServer) {
    this.userServer = userServer;
  }

  public void setReminderServer(ReminderServer server) {
    this.reminderServer = server;
  }

  public void setReminderStorage(ReminderStorage storage) {
    this.reminderStorage = storage;
  }

  void setSyncData(BaseSyncData syncData) {
    this.syncData = syncData;
  }

  /**
   * Succeeds from local data alone when a non-zero user id and a stored user model exist. It
   * passes isAutoLogin true, so loginSuc calls initData without a sync: the callback fires at once
   * and configuration loads afterwards with no callback.
   */
  void autoLogin(final Context context, final Callback callback) {
    if (this.userStorage.getUserId() != 0 && this.userStorage.getUserModel() != null) {
      loginSuc(context, true, callback);
    } else {
      callback.doCallback(false, null);
    }
  }

  /**
   * 游客模式登录。
   *
   * @param temporaryId 临时账号 id
   * @param pwd  temporaryId 的 hashCode
   */
  private void loginGuestMode(final Context context, String temporaryId, String pwd, final String host, final Callback cb) {
    // Guest login sends type 0, phone 0 and an empty email, so the temporary id and its hash
    // password are the only credentials.
    this.userServer.login(context, 0, 0, "", temporaryId, pwd, host, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        doLoginResult(context, result, data, host, cb);
      }
    });
  }

  public void login(final Context context, String email, String password, final String host, final Callback cb) {
    this.userServer.login(context, 0, 0, email, "", password, host, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        doLoginResult(context, result, data, host, cb);
      }
    });
  }

  /**
   * Phone login sends the phone number with its type and leaves both email and temporary id empty.
   */
  public void login(final Context context, int type, long phoneNo, String password, final String host, final Callback cb) {
    this.userServer.login(context, type, phoneNo, "", "", password, host, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        doLoginResult(context, result, data, host, cb);
      }
    });
  }

  /**
   * @param cb true: 登录成功 false: data = error info
   */
  private void doLoginResult(Context context, Boolean result, Object data, String host, Callback cb) {
    // On success, flow continues into loginSuc with isAutoLogin false, so a typed master account
    // gets a full sync before cb fires; on failure, the server's error data goes to cb unchanged.
    if (result) { // 登录成功要初始化相关变量
      loginSuc(context, false, cb);
    } else {
      cb.doCallback(false, data);
    }
  }


  private void loginSuc(final Context context, boolean isAutoLogin, final Callback cb) {
    // Only accounts with a type above 0 in master mode run initData. For example, a type-0
    // account, or any account after preparePartner, gets cb(true, "") with no sync or
    // configuration load.
    if (this.userStorage.getType() > 0 && PrimePartnerManager.getInstance().isMaster()) {
      initData(context, !isAutoLogin, cb);
    } else {
      cb.doCallback(true, "");
    }
  }

  /**
   * @param cb true: 注册成功 false: data = error info
   */
  private void registerGuest(Context context, boolean canGetLocation, String userName, String password,
                             String url, final Callback cb) {
    // Unlike login, registration success does not run initData; registerSuc only reports true. The
    // caller decides whether to log in afterwards.
    this.userServer.registerGuest(context, canGetLocation, userName, password, url, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          registerSuc(cb);
        } else {
          if (cb != null) {
            cb.doCallback(false, data);
          }
        }
      }
    });
  }

  public void register(Context context, String email, String password, String localcalCoutry, final Callback cb) {
    startRigesterEmail = System.currentTimeMillis();
    this.userServer.registerEmail(context, email, password, localcalCoutry, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          registerSuc(cb);
          // The metric is recorded after cb runs, so the measured time includes whatever cb does
          // synchronously.
          signUpTimeCost("Email", true, System.currentTimeMillis() - startRigesterEmail);
        } else {
          if (cb != null) {
            cb.doCallback(false, data);
          }
          signUpTimeCost("Email", false, System.currentTimeMillis() - startRigesterEmail);
        }
      }
    });
  }

  public void register(Context context, long phoneNo, String password, int verifyCode, int techType, String host, final Callback cb) {
    startRigesterPhone = System.currentTimeMillis();
    // The verification code and techType pass straight to the server; the timing metric uses the
    // "PhoneNo" label.
    this.userServer.registerPhone(context, phoneNo, password, verifyCode, techType, host, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          registerSuc(cb);
          signUpTimeCost("PhoneNo", true, System.currentTimeMillis() - startRigesterPhone);
        } else {
          if (cb != null) {
            cb.doCallback(false, data);
          }
          signUpTimeCost("PhoneNo", false, System.currentTimeMillis() - startRigesterPhone);
        }
      }
    });
  }

  /**
   * Null-safe, so a registration started without a callback still completes and records its
   * metric.
   */
  private void registerSuc(Callback cb) {
    if (cb != null) {
      cb.doCallback(true, "");
    }
  }

  // 跳转至绑定手机号界面
  public void bindPhoneOrEmail(Context context, boolean isSkipEnable) {
    bindPhoneOrEmail(context, isSkipEnable, false);
  }

  // 跳转至绑定手机号界面
  public void bindPhoneOrEmail(Context context, boolean isSkipEnable, boolean isCustomize) {
    Intent intent = new Intent();
    // Picks email registration on the Google Play channel or in a non-Chinese locale, and phone
    // registration only for a Chinese locale off that channel.
    if (CommonUtil.isGooglePlayChannel(context)) {
      setStartRegisterActivityClass(intent, context, true);
    } else {
      if (LanguageManager.getInstance().isChinese(context)) {
        setStartRegisterActivityClass(intent, context, false);
      } else {
        setStartRegisterActivityClass(intent, context, true);
      }
    }
    // The skip flag travels under the extra "is_bind"; isCustomize does not affect the intent.
    intent.putExtra("is_bind", isSkipEnable);
    context.startActivity(intent);
  }

  private void setStartRegisterActivityClass(Intent intent, Context context, boolean isEmail) {
    // Both input types open the same activity; only the LOGIN_WAY extra differs, and the mode is
    // fixed to REGISTER.
    intent.setClass(context, LoginActivitySingup3.class);

    if (isEmail) {
      intent.putExtra("LOGIN_WAY", LoginRegisterWay.InputType.EMAIL.getValue());
    } else {
      intent.putExtra("LOGIN_WAY", LoginRegisterWay.InputType.PHONE.getValue());
    }
    intent.putExtra("LOGIN_MODE", LoginRegisterWay.InputMode.REGISTER.getValue());
  }

  public void preparePartner() {
    // The master flag set here and in prepareMaster decides whether loginSuc runs initData.
    PrimePartnerManager.getInstance().saveMaster(false);
  }

  public void prepareMaster() {
    PrimePartnerManager.getInstance().saveMaster(true);
  }

  // 跳转至登录界面
  public void clickLoginButton(final Context context) {
    long phoneNo = userStorage.getPhoneNo();
    String email = userStorage.getEmail();
    // 手机号和邮箱都有或都没有时，按渠道和语言选择默认登录方式
    boolean isPhone = phoneNo > 0;
    boolean isEmail = !TextUtils.isEmpty(email);
    Intent intent = new Intent();
    // A stored phone alone opens phone login, and an email alone opens email login. With both or
    // neither, the channel and language decide, as in bindPhoneOrEmail. Example: phone 0 and an
    // empty email on the Play channel selects email.
    if ((isPhone && isEmail) || (!isPhone && !isEmail)) {
      if (CommonUtil.isGooglePlayChannel(context)) {
        setStartLoginActivityClass(intent, context, true);
      } else {
        if (LanguageManager.getInstance().isChinese(context)) {
          setStartLoginActivityClass(intent, context, false);
        } else {
          setStartLoginActivityClass(intent, context, true);
        }
      }
    } else if (isPhone) {
      setStartLoginActivityClass(intent, context, false);
    } else {
      setStartLoginActivityClass(intent, context, true);
    }
    context.startActivity(intent);
  }

  private void setStartLoginActivityClass(Intent intent, Context context, boolean isEmail) {
    if (isEmail) {
      intent.setClass(context, LoginActivitySingup3.class);
      intent.putExtra("LOGIN_WAY", LoginRegisterWay.InputType.EMAIL.getValue());
    } else {
      intent.setClass(context, LoginActivitySingup3.class);
      intent.putExtra("LOGIN_WAY", LoginRegisterWay.InputType.PHONE.getValue());
    }

    intent.putExtra("LOGIN_MODE", LoginRegisterWay.InputMode.LOGIN.getValue());
  }

  public void clickGuestModeButton(Context context, AccessTokenInfo accessTokenInfo,
                                   String provider, boolean isGuestMode, Callback callback, GuestModeListener listener) {
    // Guest and third-party sign-in share one path; isGuestMode picks the account id source and
    // the follow-up call.
    getUserLocation(context, accessTokenInfo, provider, isGuestMode, callback, listener);
  }

  public void getGoogleUserMode(final Context context, AccessTokenInfo accessTokenInfo,
                                boolean isGuestMode, final Callback callback, final GoogleModeListener listener) {
    // Only queries the account state and reports it; unlike getUserLocation, it never logs in or
    // registers. listener is called unchecked in onResponse, so it must be non-null there.
    String oauthId = accessTokenInfo.getOpenId();
    this.userServer.getUserLocation(context, oauthId, isGuestMode,
        new ICallback<GetUserLocationResult>() {
          @Override
          public void onResponse(GetUserLocationResult result, Response response) {
            if (response.getCode() == 200) {
              // A 200 with a null result or a non-zero user id counts as an existing account:
              // LOGIN is reported and callback is not called. A zero user id reports REGISTER with
              // callback(true, "").
              if (result == null || result.getUserId() != 0) {
                listener.onGoogleMode(GuestMode.LOGIN);
              } else {
                listener.onGoogleMode(GuestMode.REGISTER);
                if (callback != null) {
                  callback.doCallback(true, "");
                }
              }
            } else if (response.getCode() == 404) {
              listener.onGoogleMode(GuestMode.REGISTER);
              if (callback != null) {
                callback.doCallback(false, "");
              }
            } else {
              listener.onGoogleMode(GuestMode.UNKNOWN);
              Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
              if (callback != null) {
                callback.doCallback(false, null);
              }
            }
          }

          @Override
          public void onFailure(Throwable exception) {
            if (listener != null) {
              listener.onGoogleMode(GuestMode.UNKNOWN);
            }
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_SHORT).show();
            if (callback != null) {
              callback.doCallback(false, null);
            }
          }
        });
  }

  // 登录游客模式
  private void getUserLocation(final Context context, AccessTokenInfo accessTokenInfo, final String provider,
                               final boolean isGuestMode, final Callback callback, final GuestModeListener listener) {
    // The sign-up timer starts here and is read by doRegisterGuestMode's metrics, even when that
    // method runs later through a second lookup.
    startSignUp = System.currentTimeMillis();
    final String oauthId;
    // Guest mode uses the device instance id as the account id; third-party mode uses the
    // provider's open id from the token.
    if (isGuestMode) {
      oauthId = CommonUtil.getInstanceID(context);
    } else {
      oauthId = accessTokenInfo.getOpenId();
    }

    userServer.getUserLocation(context, oauthId, isGuestMode,
        new ICallback<GetUserLocationResult>() {
          @Override
          public void onResponse(GetUserLocationResult result, Response response) {
            // 正式包
            if (!BelvatixNetwork.getInstance().isDebugType(context)) {
              if (result != null && !TextUtils.isEmpty(result.getUrl()))
              {
                temporyUserUrl = "https://" + result.getUrl() + "/v1";
              } else {
                temporyUserUrl = "https://api.vendor.example/v1";
              }
            }
            Logger.i("code: " + response.getCode() + "; message: " + response.getMessage() + "; body: " + response.getBody());
            String temporaryId = oauthId;
            // The password is the decimal form of the id's String.hashCode, which can be negative,
            // so the same id always yields the same password on later logins.
            String pwd = String.valueOf(temporaryId.hashCode());
            Logger.d("temporaryId: " + temporaryId);
            if (response.getCode() == 200) {
              // A null result is treated as an existing account. The third-party branch then logs
              // in with user id 0.
              if (result == null || result.getUserId() != 0) {
                if (isGuestMode) {
                  if (listener != null) {
                    listener.onGuestMode(GuestMode.LOGIN);
                  }
                  doLoginGuestMode(context, temporaryId, pwd, temporyUserUrl, callback);
                } else {
                  doLoginThirdMode(context, result != null ? result.getUserId() : 0, pwd, accessTokenInfo, provider, temporyUserUrl, callback);
                }
              } else {
                // Only guest mode notifies the listener of REGISTER on a 200; third-party
                // registration proceeds without a listener call.
                if (isGuestMode) {
                  if (listener != null) {
                    listener.onGuestMode(GuestMode.REGISTER);
                  }
                }
                doRegisterGuestMode(context, isGuestMode, temporaryId, pwd, temporyUserUrl, provider, callback);
              }
            } else if (response.getCode() == 404) {
              if (listener != null) {
                listener.onGuestMode(GuestMode.REGISTER);
              }
              doRegisterGuestMode(context, isGuestMode, temporaryId, pwd, temporyUserUrl, provider, callback);
            } else {
              if (listener != null) {
                listener.onGuestMode(GuestMode.UNKNOWN);
              }
              Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
              if (callback != null) {
                callback.doCallback(false, null);
              }
            }
          }

          @Override
          public void onFailure(Throwable exception) {
            if (listener != null) {
              listener.onGuestMode(GuestMode.UNKNOWN);
            }
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_SHORT).show();
            if (callback != null) {
              callback.doCallback(false, null);
            }
          }
        });
  }

  private void doLoginGuestMode(final Context context, String temporaryId, String pwd,
                                final String host, final Callback callback) {
    // On success it reports VISITOR_LOGIN with the current host. On failure it shows the
    // account-exists toast. In both cases callback receives the result with null data, so server
    // error details are not passed on.
    loginGuestMode(context, temporaryId, pwd, host, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          BelvatixSignUp.doSuccess(context, LoginType.VISITOR_LOGIN, temporyUserUrl);
        } else {
          Toast.makeText(context, R.string.toast_quick_start_account_exist, Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
          callback.doCallback(result, null);
        }
      }
    });
  }

  private void doLoginThirdMode(final Context context, int userId, String pwd, AccessTokenInfo accessTokenInfo,
                                String provider, final String url, final Callback cb) {
    // Sends the provider token, open id and app id along with the derived password and user id.
    // Success still reports VISITOR_LOGIN, and doLoginResult may then run a full sync for typed
    // master accounts.
    this.userServer.loginThird(context, userId, pwd,
        accessTokenInfo.getOauthAccessToken(), accessTokenInfo.getOpenId(), accessTokenInfo.getAppId(), provider, url, new Callback() {
          @Override
          public void doCallback(Boolean result, Object data) {
            if (result) {
              BelvatixSignUp.doSuccess(context, LoginType.VISITOR_LOGIN, temporyUserUrl);
            } else {
              Toast.makeText(context, R.string.toast_quick_start_account_exist, Toast.LENGTH_SHORT).show();
            }
            doLoginResult(context, result, data, url, cb);
          }
        });
  }

  private void doRegisterGuestMode(final Context context, boolean isGuestMode, final String temporaryId,
                                   final String pwd, final String userUrl, final String provider, final Callback callback) {
    // Debug builds finish right after registering. Release builds first repeat the location lookup
    // with temporaryId to refresh temporyUserUrl, then report VISITOR_REGISTER and continue as a
    // login. Each success path returns early, so the final callback below runs only on failure.
    registerGuest(context, isGuestMode, temporaryId, pwd, userUrl, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          if (BelvatixNetwork.getInstance().isDebugType(context)) {
            BelvatixSignUp.doSuccess(context, LoginType.VISITOR_REGISTER, temporyUserUrl);
            doLoginResult(context, true, data, userUrl, callback);
            return;
          } else {
            // The repeated lookup ignores the status code: any response refreshes the host, using
            // the default when no url is returned, and registration is still treated as
            // successful.
            userServer.getUserLocation(context, temporaryId, isGuestMode,
                new ICallback<GetUserLocationResult>() {
                  @Override
                  public void onResponse(GetUserLocationResult result, Response response) {
                    if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                      temporyUserUrl = "https://" + result.getUrl() + "/v1";
                    } else {
                      temporyUserUrl = "https://api.vendor.example/v1";
                    }
                    BelvatixSignUp.doSuccess(context, LoginType.VISITOR_REGISTER, temporyUserUrl);
                    // doLoginResult gets the host used for registration (userUrl), while doSuccess
                    // gets the refreshed temporyUserUrl; the two can differ.
                    doLoginResult(context, true, data, userUrl, callback);
                    callSignUpInterface(true, System.currentTimeMillis() - startSignUp);
                    // Provider strings map to metric labels: "Google" to "GoogleID", "Weixin" to
                    // "WexinID", and any other value, including null, to "Other".
                    if ("Google".equals(provider)) {
                      signUpTimeCost("GoogleID", true, System.currentTimeMillis() - startSignUp);
                    } else if ("Weixin".equals(provider)) {
                      signUpTimeCost("WexinID", true, System.currentTimeMillis() - startSignUp);
                    } else {
                      signUpTimeCost("Other", true, System.currentTimeMillis() - startSignUp);

                    }
                  }

                  @Override
                  public void onFailure(Throwable exception) {
                    if (callback != null) {
                      callback.doCallback(false, null);
                    }
                    callSignUpInterface(false, System.currentTimeMillis() - startSignUp);
                    if ("Google".equals(provider)) {
                      // google
                      signUpTimeCost("GoogleID", false, System.currentTimeMillis() - startSignUp);

                    } else if ("Weixin".equals(provider)) {
                      // Weixin
                      signUpTimeCost("WexinID", false, System.currentTimeMillis() - startSignUp);
                    } else {
                      signUpTimeCost("Other", false, System.currentTimeMillis() - startSignUp);
                    }
                  }
                });
            return;
          }
        } else {
          // data must be non-null here because it is shown with toString; callback then receives
          // false with null data.
          Toast.makeText(context, data.toString(), Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
          callback.doCallback(result, null);
        }
      }
    });
  }

  // 伴侣登录时初始化主账号数据
  public void initMasterDataWhenPartnerLogin(final Context context, final Callback cb) {
    // Forces needSync true, so partner logins always sync the master account's health data before
    // configuration loads.
    initData(context, true, cb);
  }

  /**
   * Saves the current timezone before anything else. With needSync, cb waits for sync, timezone
   * check and initConfig. Without it, cb fires at once and initConfig runs afterwards with no
   * callback, so its failures reach no one. The analytics login runs right after these calls
   * start, before any async result arrives.
   */
  private void initData(final Context context, boolean needSync, final Callback cb) {
    initTimezone(context);
    if (needSync) {
      syncHealthData(context, this.userStorage.getUserId(), new Callback() {
        @Override
        public void doCallback(Boolean result, Object data) {
          if (result) {
            initConfig(context, cb);
          } else {
            cb.doCallback(false, data);
          }
        }
      });
    } else {
      cb.doCallback(true, null);
      initConfig(context, null);
    }
    SensorsDataManager.getInstance().login(String.valueOf(userStorage.getUserId()));
  }

  public void syncHealthData(Context context, int userId, final Callback cb) {
    // syncData must be set through setSyncData first. A successful sync continues to
    // checkTimeZone, which alone calls cb(true) and posts SIGN_IN.
    this.syncData.syncDataWithServer(context, userId, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          checkTimeZone(context, cb);
        } else {
          cb.doCallback(false, data);
        }
      }
    });
  }

  private void initConfig(final Context context, final Callback cb) {
    // Record conversion runs synchronously before the network calls, using the stored information
    // user id and self member id.
    BodyStatusConvertManager.INSTANCE.convertRecord(context, this.userStorage.getInformationUserId(), this.userStorage.getSelfMemberId());
    getUserDetailInfo(context, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          BelvatixBusiness.getAppConfigurations(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object data) {
              // Reaching this callback sets both login flags whether or not the configuration
              // fetch succeeded. cb then receives true, so a failed configuration fetch still
              // completes login.
              isLogin = true;
              checkAndUpdateRegisterTimeZone(context);
              // 保存登录状态
              SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_LOGIN_STATUS, true);
              if (result) {
                // 同步皮肤主题
                userServer.updateUserAppInfo(context, SkinManager.getInstance().getAppTheme().getThemeType());
                // 保存用户Prime状态
                AppConfigurations appConfigurations = AppConfigManager.getInstance().getAppConfigurations(context);
                // The stored prime status changes only when the fetched configuration includes a
                // subscription status; a null status keeps the old value.
                if (appConfigurations.getSubscriptionStatus() != null) {
                  userStorage.savePrimeStatus(appConfigurations.getSubscriptionStatus());
                }
              }
              if (cb != null) {
                cb.doCallback(true, null);
              }
            }
          });
        } else {
          if (cb != null) {
            cb.doCallback(false, data.toString());
          }
        }
      }
    });
  }

  private void checkAndUpdateRegisterTimeZone(Context context) {
    // Runs only for a stored user with no register timezone. It sends a User holding just the
    // device's timezone id, with no callback, so failures are ignored.
    if (userStorage.getUserModel() != null && TextUtils.isEmpty(userStorage.getRegisterTimezone())) {
      // 注册时区为空时，补充更新为当前时区
      User user = new User();
      user.setRegisterTimezone(TimeZone.getDefault().getID());
      userServer.updateUserInfo(context, user, null);
    }
  }

  /**
   * 获取用户详情，若服务器记录的 PhoneId 与本机不一致，则返回失败并通知已在其他设备登录。
   */
  private void getUserDetailInfo(final Context context, final Callback cb) {

    userServer.getUserDetailInfoFromService(context, new ICallback<UserDetailInfo>() {
      @Override
      public void onResponse(UserDetailInfo userDetailInfo, Response response) {
        // On success, userDetailInfo and its app info are dereferenced without checks, and
        // userAppInfo is cached for getUserAppInfo.
        boolean isSuccess = response.isSuccessful();
        if (isSuccess) {
          userAppInfo = userDetailInfo.getUserAppInfo();
          String serverPhoneId = userAppInfo.getPhoneId();
          String deviceId = CommonUtil.getInstanceID(context);
          // A blank server phone id or an empty device id counts as a match. Whitespace is trimmed
          // from the server value only, so server "abc " matches device "abc", while "abc" against
          // "xyz" fails.
          if (serverPhoneId == null || TextUtils.isEmpty(serverPhoneId.trim()) || TextUtils.isEmpty(deviceId) || deviceId.equals(serverPhoneId.trim())) {
            cb.doCallback(true, null);
          } else {
            Logger.i(TAG + " deviceId = " + deviceId + ", serverPhoneId = " + serverPhoneId);
            // Fails with the forced-logout text first, then posts SIGN_IN_OTHER_DEVICE, so cb runs
            // before event subscribers.
            cb.doCallback(false, context.getString(R.string.force_logout_message));
            EventBus.getDefault().post(UserEvent.SIGN_IN_OTHER_DEVICE);
          }
        } else {
          cb.doCallback(false, response.getMessage());
          Logger.i(TAG + " responseMsg = " + response.getMessage());
          // A forced sign-out is posted only when the server message exactly equals the localized
          // invalid-account text; other errors only fail cb.
          if (context.getString(R.string.common_Invalid_account_password).equals(response.getMessage())) {
            BelvatixEventBus.post(new BelvatixEvent<Object>(UserEvent.FORCED_SIGN_OUT));
          }
        }
      }

      @Override
      public void onFailure(Throwable exception) {
        // A network failure counts as success, so login continues without the device check and
        // only a toast shows the exception message.
        cb.doCallback(true, null);
        ToastManager.showToastShort(context.getApplicationContext(), exception.getMessage());
      }
    });
  }

  private void checkTimeZone(final Context context, final Callback cb) {
    // The timezone handling runs on an io thread, and cb plus the SIGN_IN event fire on the main
    // thread from onComplete only. If subscribe throws, the empty onError runs instead and neither
    // fires.
    Observable.create(new ObservableOnSubscribe<Object>() {
      @Override
      public void subscribe(ObservableEmitter<Object> emitter) {
        // 须在 initTimezone 之前处理，initTimezone 会更新已保存的时区
        if (needHandleTimezone(context)) {
          // Stored body-status and temperature data are adjusted for the user before initTimezone
          // saves the new zone, because needHandleTimezone compares against the zone saved
          // earlier.
          BodyStatusManager.getInstance().handleTimezone(userStorage.getUserId());
          TemperatureManager.getInstance().handleTimezone(userStorage.getUserId());
          initTimezone(context);
        }
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(Object o) {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onComplete() {
        cb.doCallback(true, null);
        BelvatixEventBus.post(new BelvatixEvent<Object>(UserEvent.SIGN_IN));
      }
    });
  }

  public void initTimezone(Context context) {
    // apply writes asynchronously, but later reads in this process already see the new value.
    SharedPreferences.Editor editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
    editor.putString(NAME, TimeUtil.getDefaultTimeZoneId());
    editor.apply();
    String registerTimezone = userStorage.getRegisterTimezone();
    // A missing register timezone falls back to the device's current zone for both managers,
    // without saving that fallback.
    if (TextUtils.isEmpty(registerTimezone)) {
      registerTimezone = TimeZone.getDefault().getID();
    }
    BodyStatusManager.getInstance().setUserRegisterTimezone(context, registerTimezone);
    TemperatureManager.getInstance().setUserRegisterTimezone(context, registerTimezone);
    BelvatixTemperature.setFamilyMemberId(context, userStorage.getSelfMemberId());
  }

  /**
   * True only while logged in and when the saved zone differs from the current one. For example,
   * saved "Asia/Shanghai" with current "Europe/Paris" returns true, and an empty saved value also
   * differs from any zone id.
   */
  public boolean needHandleTimezone(Context context) {
    SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    String saveId = pref.getString(NAME, "");
    Logger.i("check timezone, saveId : " + saveId + ", defaultId : " + TimeUtil.getDefaultTimeZoneId());
    return isLogin && !saveId.equals(TimeUtil.getDefaultTimeZoneId());
  }

  public void logout() {
    // Clears only the in-memory flag; the persisted login status stays true until something else
    // writes it.
    isLogin = false;
  }

  public boolean isLogin() {
    return isLogin;
  }

  /**
   * Reads the persisted flag, so after a restart it can be true while isLogin is still false.
   */
  public boolean isInLoginStatus() {
    return SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_LOGIN_STATUS, false);
  }

  public void initUserType(Context context, UserType userType, final Callback cb) {
    initUserType(context, userType, false, cb);
  }

  /**
   * isInit adds the DEVICE flag to the update. On success initData runs without a sync, so cb
   * fires before configuration loads.
   */
  public void initUserType(final Context context, UserType userType, boolean isInit, final Callback cb) {
    User param = new User();
    param.setType(userType.getValue());
    if (isInit) {
      param.setFlag(User.Flag.DEVICE.getValue());
    }
    this.userServer.updateUserInfo(context, param, new Callback() {
      @Override
      public void doCallback(Boolean result, Object data) {
        if (result) {
          initData(context, false, cb);
        } else {
          if (cb != null) {
            cb.doCallback(result, data);
          }
        }
      }
    });
  }

  public void startSignUp(final Context context) {
    Intent intent = new Intent(context, LoginActivitySingup3.class);
    long phoneNo = userStorage.getPhoneNo();
    String email = userStorage.getEmail();
    boolean isLoginFromSign = SharePrefsWithCacheUtil.getInstance().getBoolean("LOGIN_FROM_SIGN", false);
    // Register mode is chosen only when there is no phone, no email, and no LOGIN_FROM_SIGN flag;
    // otherwise login mode. For example, phone 0, an empty email and the flag false gives
    // REGISTER.
    boolean isRegister = (phoneNo <= 0 && TextUtils.isEmpty(email)) && !isLoginFromSign;
    LoginRegisterWay.InputMode inputMode;
    if (isRegister) {
      inputMode = LoginRegisterWay.InputMode.REGISTER;
    } else {
      inputMode = LoginRegisterWay.InputMode.LOGIN;
    }
    LoginRegisterWay.InputType inputType;
    // Chinese locales prefer email when one is stored, and others prefer phone when one is stored.
    // With neither, Chinese locales get PHONE and others EMAIL.
    if (LanguageManager.getInstance().isChinese(context)) {
      inputType = !TextUtils.isEmpty(email) ? LoginRegisterWay.InputType.EMAIL
          : LoginRegisterWay.InputType.PHONE;
    } else {
      inputType = phoneNo > 0 ? LoginRegisterWay.InputType.PHONE
          : LoginRegisterWay.InputType.EMAIL;
    }
    intent.putExtra("LOGIN_WAY", inputType.getValue());
    intent.putExtra("LOGIN_MODE", inputMode.getValue());
    context.startActivity(intent);
  }

  public void callSignUpInterface(boolean isSuccess, long timeCost) {
  }

  /**
   * Sends a "SignUpTimeCost" analytics event with method label, success flag and elapsed
   * milliseconds; a JSONException only prints its stack trace, so no event is sent.
   */
  public void signUpTimeCost(String signUpMethod, boolean isSuccess, long timeCost) {
    try {
      JSONObject properties = new JSONObject();
      properties.put("signUpMethod", signUpMethod);
      properties.put("isSuccess", isSuccess);
      properties.put("timeCost", timeCost);
      SensorsDataManager.getInstance().track("SignUpTimeCost", properties);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  /**
   * Returns null until getUserDetailInfo has succeeded at least once; a later success replaces the
   * cached value.
   */
  public UserAppInfo getUserAppInfo() {
    return userAppInfo;
  }

}
