/*
 * Holds the current account's role (master or partner) plus the ids and master user of its partner
 * link in memory, and mirrors them in preferences. init reloads the role, both user ids and the
 * master user after a process start; savePartnerInfo and saveMasterUser update memory and storage
 * together, and clearCache resets both. The role flag goes through SharePrefsWithCacheUtil and
 * everything else through SharePrefsNoCacheUtil. The partner record itself stays only as JSON and
 * is parsed on each getCachePartner call.
 */
package com.basic.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.User;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;

public class PrimePartnerManager {
    public static final String PARTNER_LOG = "partner_log";
    /**
     * Created when the class loads; getInstance hands back this same object.
     */
    private static PrimePartnerManager instance = new PrimePartnerManager();

    public static PrimePartnerManager getInstance() {
        return instance;
    }

    private PrimePartnerManager() {
        //do nothing
    }

    private static final String SP_PARTNER = "prime_partner";
    private static final String SP_PARTNER_MASTER = "prime_partner_master_id";
    private static final String SP_PARTNER_PARTNER = "prime_partner_partner_id";
    private static final String SP_PARTNER_MASTER_USER = "prime_partner_master_user";
    private static final String SP_PARTNER_INFO = "prime_partner_info";
    /**
     * Defaults to true, so an account with no saved role counts as master.
     */
    private boolean isMaster = true;
    private int partnerId = 0;
    private int masterUserId = 0;
    private int partnerUserId = 0;
    private User masterUser = null;


    public boolean isMaster() {
        return isMaster;
    }

    public boolean isPartner() {
        return !isMaster;
    }

    public void saveMaster(boolean isMaster) {
        this.isMaster = isMaster;
        SharePrefsWithCacheUtil.getInstance().setBoolean(SP_PARTNER, isMaster);
    }

    /**
     * The role defaults to true when never saved; the partner model id is not read back, so it
     * stays 0 until savePartnerInfo runs.
     */
    public void init(Context context) {
        isMaster = SharePrefsWithCacheUtil.getInstance().getBoolean(SP_PARTNER, true);

        masterUserId = SharePrefsNoCacheUtil.getInstance().getInt(SP_PARTNER_MASTER, 0);
        partnerUserId = SharePrefsNoCacheUtil.getInstance().getInt(SP_PARTNER_PARTNER, 0);

        String masterUserJson = SharePrefsNoCacheUtil.getInstance().getString(SP_PARTNER_MASTER_USER, null);

        // An absent or empty string, such as the "" written by clearCache, leaves masterUser as it
        // was.
        if (!TextUtils.isEmpty(masterUserJson)) {
            masterUser = GsonUtil.getGson().fromJson(masterUserJson, User.class);
        }
    }


    /**
     * Updates the three in-memory ids and stores both user ids and the whole partner as JSON; the
     * partner must not be null.
     */
    public void savePartnerInfo(Partner partner) {
        partnerId = partner.getId();
        masterUserId = partner.getMasterUserId();
        partnerUserId = partner.getPartnerUserId();
        SharePrefsNoCacheUtil.getInstance().setInt(SP_PARTNER_MASTER, partner.getMasterUserId());
        SharePrefsNoCacheUtil.getInstance().setInt(SP_PARTNER_PARTNER, partner.getPartnerUserId());
        SharePrefsNoCacheUtil.getInstance().setString(SP_PARTNER_INFO, GsonUtil.getGson().toJson(partner));
        Log.d(PARTNER_LOG, "savePartner," + "masterId=" + masterUserId + ",partnerId=" + partnerUserId);
    }

    public int getMasterUserId() {
        return masterUserId;
    }

    public int getPartnerUserId() {
        return partnerUserId;
    }

    /**
     * Set only by savePartnerInfo and reset by clearCache.
     */
    public int getPartnerModelId() {
        return partnerId;
    }

    public void saveMasterUser(User user) {
        masterUser = user;
        SharePrefsNoCacheUtil.getInstance().setString(SP_PARTNER_MASTER_USER, GsonUtil.getGson().toJson(user));
        Log.d(PARTNER_LOG, "saveMaster," + "masterId=" + masterUserId + ",partnerId=" + partnerUserId);
    }

    public User getMasterUser() {
        return masterUser;
    }

    /**
     * Overwrites the entries with "" and 0 instead of removing them; init and getCachePartner both
     * treat "" as absent. The master/partner role flag is left unchanged.
     */
    public void clearCache() {
        masterUserId = 0;
        partnerUserId = 0;
        masterUser = null;
        partnerId = 0;
        SharePrefsNoCacheUtil.getInstance().setString(SP_PARTNER_MASTER_USER, "");
        SharePrefsNoCacheUtil.getInstance().setString(SP_PARTNER_INFO, "");
        SharePrefsNoCacheUtil.getInstance().setInt(SP_PARTNER_MASTER, 0);
        SharePrefsNoCacheUtil.getInstance().setInt(SP_PARTNER_PARTNER, 0);
    }

    /**
     * Returns null when nothing is stored or after clearCache, and otherwise a newly parsed
     * Partner on each call.
     */
    public Partner getCachePartner() {
        String json = SharePrefsNoCacheUtil.getInstance().getString(SP_PARTNER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return GsonUtil.getGson().fromJson(json, Partner.class);
        }
    }


}
