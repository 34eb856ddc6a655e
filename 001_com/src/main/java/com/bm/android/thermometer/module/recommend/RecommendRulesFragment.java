/*
 * Shows a static rules screen: it inflates its binding's layout, returns the root view and keeps
 * no reference to the binding.
 */
package com.bm.android.thermometer.module.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bm.android.thermometer.databinding.FragmentRecommendRulesBinding;

/**
 * The rules tab of RecommendDetailsActivity (R.layout.fragment_recommend_rules).
 */
public class RecommendRulesFragment extends Fragment {

    /**
     * Takes no arguments, so there is no Bundle state to restore when the fragment is recreated.
     */
    public static RecommendRulesFragment newInstance() {
        return new RecommendRulesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentRecommendRulesBinding.inflate(inflater, container, false).getRoot();
    }
}
