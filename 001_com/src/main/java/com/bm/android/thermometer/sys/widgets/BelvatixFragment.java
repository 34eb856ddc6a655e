/*
 * A Fragment base class that hands back its stored view on each onCreateView, or null while none
 * is set. It forwards pause, resume, hidden, view-created and user-visible-hint events to the
 * analytics tracking helper after the framework's own handling. initActionBar swaps or hides the
 * host activity's toolbar contents.
 */
package com.bm.android.thermometer.sys.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public class BelvatixFragment extends Fragment {
    /**
     * Stored root view. While it is null, onCreateView returns null and the fragment has no UI.
     */
    protected View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the stored view is detached from its old container
        // first; adding it to the new container while still attached would throw
        // IllegalStateException.
        if(view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if(parent != null)
                parent.removeView(view);
            return view;
        }

        return null;
    }

    /**
     * A positive layout id replaces every child of the activity's toolbar with that layout. A
     * value of zero or less hides the toolbar. The fragment must be attached, because getActivity
     * is dereferenced.
     */
    protected void initActionBar(int layout){
        ViewGroup actionBar = getActivity().findViewById(R.id.toolbar);
        if(layout > 0) {
            actionBar.setVisibility(View.VISIBLE);
            actionBar.removeAllViews();
            View.inflate(getActivity(), layout, actionBar);
        }else{
            actionBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each override calls super first and only then reports the event, so the tracker sees the
        // state after the framework has updated it.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
