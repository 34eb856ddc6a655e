/*
 * Shows a screen whose whole content is the activity_test_lottie layout; the activity adds no
 * behavior of its own.
 */
package com.bm.android.thermometer.sys.widgets.animation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.android.thermometer.sys.widgets.R;

public class TestLottieActivity extends AppCompatActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_lottie);


	}

}
