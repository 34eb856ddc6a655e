/*
 * Hosts the "me" screen as a single fragment chosen by account role. A master account gets
 * MeFragment, and any other account gets PartnerMeFragment. On every resume a MeFragment refreshes
 * its avatar. While the activity lives it listens on the default EventBus, and a user story upload
 * event routes to the main page with a flag.
 */
package com.bm.android.thermometer.module.me.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.UserStoryUploadEvent;
import com.basic.ui.ActivityTool;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.BaseMainFragment;
import com.bm.android.thermometer.module.me.MeFragment;
import com.bm.android.thermometer.module.me.PartnerMeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeActivity extends BaseActivity {
    private BaseMainFragment baseMainFragment;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_me;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ActivityTool.INSTANCE.setStatusBarColor(getWindow(), false, true);
        // The role is read once here, so a role change while the page is open does not swap the
        // fragment.
        if (PrimePartnerManager.getInstance().isMaster()) {
            baseMainFragment = new MeFragment();
        } else {
            baseMainFragment = new PartnerMeFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_me, baseMainFragment)
                .commit();
        // show is called straight after commit, which is asynchronous, so the fragment may not yet
        // be attached when it runs.
        baseMainFragment.show();
        // Registering happens in initView and unregistering in onDestroy, so this subscriber is
        // registered only after the view has been set up.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run before initView has chosen a fragment; this return avoids a null
        // dereference.
        if (baseMainFragment == null) {
            return;
        }
        if (baseMainFragment instanceof MeFragment){
            ((MeFragment)baseMainFragment).refreshAvatar();
        }
    }

    @Override
    protected void process() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and opens the "/app/main" route with
     * is_from_bonus_center_to_userstory set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStoryUpload(UserStoryUploadEvent event){
        ARouter.getInstance().build("/app/main")
                .withBoolean("is_from_bonus_center_to_userstory",true)
                .navigation();
    }
}
