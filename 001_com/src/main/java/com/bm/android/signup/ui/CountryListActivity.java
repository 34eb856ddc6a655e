package com.bm.android.signup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bm.android.signup.R;
import com.bm.android.signup.SignupBaseActivity;
import com.bm.android.signup.databinding.ActivityCountryListBinding;

/**
 * The country-code picker started by LoginInputView with LoginInputView.CODE_REQUEST. The chosen
 * country's dialling code goes back in the "country_code" extra with result code 2, as
 * LoginActivitySingup3.onActivityResult reads it.
 */
public class CountryListActivity extends SignupBaseActivity {
    public static final int RESULT_COUNTRY_SELECTED = 2;
    public static final String COUNTRY_CODE = "country_code";

    @Override
    protected int getLayoutContentId() {
        return R.layout.activity_country_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCountryListBinding binding = ActivityCountryListBinding.bind(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.toolbar.setTitle(R.string.common_country_code);
        binding.countryList.setOnCountrySelectedListener(country -> {
            Intent data = new Intent();
            data.putExtra(COUNTRY_CODE, country.getCode());
            setResult(RESULT_COUNTRY_SELECTED, data);
            finish();
        });
    }
}
