/*
 * Screen that, on creation, registers a listener on BelvatixEventBus and asks PrimeManager to
 * check the user's prime status. Each PrimeEvent.STATUS_REFRESH event then makes PrimeManager
 * refresh activity status for this screen. The listener is unregistered in onDestroy, so each
 * registration is paired with exactly one removal over the activity's lifetime.
 */
package com.bm.android.thermometer.module.prime;

import android.os.Bundle;

import butterknife.BindView;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class PrimeSubWaitActivity extends PrimeBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Held in a final field so onDestroy unregisters the same instance that onCreate registered.
     */
    private final OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (PrimeEvent.STATUS_REFRESH == event.getEvent()) {
                // Other event types are ignored; the null argument is passed through as is.
                PrimeManager.getInstance().refreshActivityStatus(PrimeSubWaitActivity.this, userStorage, null, false);

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BelvatixEventBus.register(event);
        PrimeManager.getInstance().checkPrime(context, userStorage);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_sub_wait;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void process() {
    }


    @Override
    protected String getClassSimpleName() {
        return "PrimeSubWaitActivity";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(event);
    }
}
