/*
 * Static front for business-server calls, all routed through one shared IBusinessRestServer. Some
 * methods pass the caller's ICallback straight through. Others adapt the response into a Callback
 * with a success flag and either the payload or a message. Fire-and-forget calls pass empty
 * callbacks, so their results and failures are dropped. Configuration responses are stored in the
 * AppConfigManager singleton. getPackageType and getFirmwareInfo also feed BelvatixUpgrade's
 * request.
 */
package com.bm.android.thermometer.business;

import android.content.Context;
import android.widget.Toast;

import cn.belvatix.be.model.AppConfigurations;
import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.AppPackageInfo;
import cn.belvatix.be.model.ConfigurationSetting;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.FirmwareInfo;
import cn.belvatix.be.model.GoogleReview;
import cn.belvatix.be.model.Journal;
import cn.belvatix.be.model.PlatformType;
import cn.belvatix.be.model.S3Info;
import cn.belvatix.be.model.Tip;
import cn.belvatix.be.model.WebAccessToken;
import cn.belvatix.be.model.WechatSubscribeTicket;
import cn.belvatix.be.model.WechatSubscriber;
import cn.belvatix.be.model.WechatTemplateMessage;
import cn.belvatix.be.model.phabricator.PhabricatorTask;
import cn.belvatix.be.model.phabricator.PhabricatorUser;
import cn.belvatix.be.model.web.Feedback;

import com.basic.controller.AppConfigManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.business.network.BusinessServerImpl;
import com.bm.android.thermometer.business.network.IBusinessRestServer;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;

import java.util.Calendar;
import java.util.List;

public class BelvatixBusiness {

    /**
     * A single server instance, created when the class loads, serves every static method here.
     */
    private static IBusinessRestServer businessRestServer = new BusinessServerImpl();

    /** The store rating info RateAmazonDialog needs for four and five stars; null until known. */
    public static cn.belvatix.be.model.web.SiteRatingInfo siteRatingInfo;


    /**
     * Pure pass-through; the caller's callback receives the raw ticket and response.
     */
    public static void getSubscribeQr(Context context, ICallback<WechatSubscribeTicket> callBack) {
        businessRestServer.getSubscribeQr(context, callBack);
    }

    public static void getSubscribers(Context context,
                                      int userId, ICallback<List<WechatSubscriber>> callBack) {
        businessRestServer.getSubscribers(context, userId, callBack);
    }

    public static void deleteSubscriber(Context context, String openId, ICallback<Void> callBack) {
        businessRestServer.deleteSubscriber(context, openId, callBack);

    }

    public static void sendToSubscriber(Context context, WechatTemplateMessage message, ICallback<Void> callBack) {
        businessRestServer.sendToSubscriber(context, message, callBack);
    }


    public static void getWebAccessToken(Context context, int userId, ICallback<WebAccessToken> callBack) {
        businessRestServer.getWebAccessToken(context, userId, callBack);
    }

    /**
     * Overwrites the caller's journal in place with the given member id, user id and the current
     * time before sending it. The result is ignored, so a failed upload is silent.
     */
    public static void putJournal(final Context context, int userId, int familyMemberId, Journal journal) {
        journal.setFamilyMemberId(familyMemberId);
        // Converts the current wall-clock milliseconds with TimeUtil.getTimestamp, so the journal
        // carries send time, not any time it already held.
        int currentTimestamp = TimeUtil.getTimestamp(Calendar.getInstance().getTimeInMillis());
        journal.setTimestamp(currentTimestamp);
        journal.setUserId(userId);

        businessRestServer.putJournal(context, journal, new ICallback<Void>() {
            @Override
            public void onResponse(Void v, Response response) {

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Only the tip's id is sent, so tip must be non-null. Both outcomes are ignored.
     */
    public static void tipView(Context context, Tip tip) {
        businessRestServer.tipView(context, tip.getId(), new ICallback<Void>() {
            @Override
            public void onResponse(Void aVoid, Response response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }

    /**
     * Same shape as tipView: it sends only the id and discards both outcomes.
     */
    public static void tipLike(Context context, Tip tip) {
        businessRestServer.tipLike(context, tip.getId(), new ICallback<Void>() {
            @Override
            public void onResponse(Void aVoid, Response response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    public static void feedback(Context context, int userId, String content, Feedback.Source source,
                                final Callback callback) {
        Feedback feedback = new Feedback();
        // The source enum is sent as its int value.
        feedback.setSource(source.getValue());
        feedback.setUserId(userId);
        feedback.setContent(content);
        businessRestServer.feedback(context, feedback, new ICallback<Void>() {
            @Override
            public void onResponse(Void aVoid, Response response) {
                // On a server reply the callback gets the success flag plus the server message
                // either way. On a transport failure it gets false plus the exception message.
                if (response.isSuccessful()) {
                    callback.doCallback(true, response.getMessage());
                } else {
                    callback.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.doCallback(false, e.getMessage());
            }
        });
    }


    public static void getConfigSetting(Context context, int userId) {

        // The platform is fixed to ANDROID. The setting is stored only on a successful reply, and
        // failures are not reported to anyone.
        businessRestServer.getConfigSetting(context, userId, PlatformType.ANDROID.getValue(),
                new ICallback<ConfigurationSetting>() {
                    @Override
                    public void onResponse(ConfigurationSetting configurationSetting, Response response) {
                        if (response.isSuccessful()) {
                            AppConfigManager.getInstance().setSetting(configurationSetting);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public static void getGoogleReview(Context context, String packageName, int offset, int limit, String language,
                                       String country,
                                       ICallback<GoogleReview> callback) {
        // Pass-through; paging, language and country go to the server unchanged.
        businessRestServer.getGoogleReview(context, packageName, offset, limit, language, country, callback);
    }


    public static void getPhabricatorUsers(Context context, int userId, final Callback cb) {
        businessRestServer.getPhabricatorUsers(context, userId, new ICallback<List<PhabricatorUser>>() {
            @Override
            public void onResponse(List<PhabricatorUser> phabricatorUsers, Response response) {
                // The second callback argument differs by case: the user list on success, a
                // message string otherwise. Callers must check the flag before casting it.
                if (response.isSuccessful()) {
                    cb.doCallback(true, phabricatorUsers);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                cb.doCallback(false, e.getMessage());
            }
        });
    }


    public static void createPhabricatorTask(Context context, int userId, PhabricatorTask task, final Callback cb) {
        businessRestServer.createPhabricatorTask(context, userId, task, new ICallback<Void>() {
            @Override
            public void onResponse(Void aVoid, Response response) {
                if (response.isSuccessful()) {
                    // On success the payload passed on is a Void value, which can only be null.
                    cb.doCallback(true, aVoid);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                cb.doCallback(false, e.getMessage());
            }
        });
    }


    public static void getAppConfigurations(final Context context, final int userId, final Callback callback) {
        // Identifies the client by fixed app flag, platform and device type, plus build-dependent
        // package and firmware types, an empty string and the instance ID.
        businessRestServer.getAppConfigurations(context, userId,
                AppFlag.FEMOMETER.getValue(),
                PlatformType.ANDROID.getValue(),
                DeviceType.BASAL_THERMOMETER.getValue(),
                getPackageType(context),
                getFirmwareInfo(context),
                "", CommonUtil.getInstanceID(context), new ICallback<AppConfigurations>() {
                    @Override
                    public void onResponse(AppConfigurations appConfigurations,
                                           Response response) {

                        // Configurations are persisted only when the reply succeeds and carries a
                        // body. The callback below still runs in every reply case, with a possibly
                        // null body.
                        if (response.isSuccessful() && appConfigurations != null) {
                            AppConfigManager.getInstance().saveAppConfig(context, appConfigurations);
                        }
                        callback.doCallback(response.isSuccessful(), appConfigurations);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // A transport failure first shows a toast on the given context, then
                        // reports false with the exception message.
                        Toast.makeText(context, R.string.remind_network_not_connected, Toast.LENGTH_SHORT).show();
                        callback.doCallback(false, e.getMessage());
                    }
                });
    }

    /**
     * Package-private because BelvatixUpgrade sends the same value. Debug builds report DEBUG, all
     * others RELEASE.
     */
    static int getPackageType(Context context) {
        int packageType = AppPackageInfo.PackageType.RELEASE.getValue();
        // The same debug check drives getFirmwareInfo, so both values always describe the same
        // build kind.
        if (BelvatixNetwork.getInstance().isDebugType(context)) {
            packageType = AppPackageInfo.PackageType.DEBUG.getValue();
        }
        return packageType;
    }

    /**
     * Returns the int value of the firmware type, not a FirmwareInfo object. It is package-private
     * and sent by BelvatixUpgrade.gray.
     */
    static int getFirmwareInfo(Context context) {
        FirmwareInfo.FirmwareType releaseType = FirmwareInfo.FirmwareType.RELEASE;
        if (BelvatixNetwork.getInstance().isDebugType(context)) {
            releaseType = FirmwareInfo.FirmwareType.DEBUG;
        }
        return releaseType.getValue();
    }


    public static void getAWSConfig(final Context context, final Callback callback) {

        // Like getAppConfigurations but without persistence: the callback gets the flag and the S3
        // info, and a failure shows the same toast.
        businessRestServer.getAWSConfig(context, new ICallback<S3Info>() {
            @Override
            public void onResponse(S3Info s3Info, Response response) {

                callback.doCallback(response.isSuccessful(), s3Info);
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(context, R.string.remind_network_not_connected, Toast.LENGTH_SHORT).show();
                callback.doCallback(false, e.getMessage());
            }
        });
    }


}
