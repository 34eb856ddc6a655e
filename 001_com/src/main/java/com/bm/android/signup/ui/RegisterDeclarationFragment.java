/*
 * Shows the registration terms text, which carries privacy and service URLs, or an empty layout
 * when the app's package name equals one hard-coded value. The other callbacks only pass fragment
 * lifecycle and visibility changes on to the analytics auto-track helper.
 */
package com.bm.android.signup.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.android.signup.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RegisterDeclarationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (isShow()) {
            View view = inflater.inflate(R.layout.fragment_register_declaration, container, false);
            TextView linkTextView = view.findViewById(R.id.link_tv);

            // The terms string is a format with two placeholders, filled in order by the privacy
            // URL and then the service URL resources; the result goes to RichTextManager for span
            // styling.
            RichTextManager.getInstance().setSpanText(linkTextView, String.format(getString(R.string.common_register_terms_remind), getString(R.string.privacy_url), getString(R.string.service_item_url)));

            return view;
        } else {
            // An empty LinearLayout still gives the host a non-null view, so the fragment can stay
            // in place while showing nothing.
            return new LinearLayout(getActivity());
        }
    }

    protected boolean isShow() {
        return !getActivity().getPackageName().equals("com.bm.android.thermometer");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
