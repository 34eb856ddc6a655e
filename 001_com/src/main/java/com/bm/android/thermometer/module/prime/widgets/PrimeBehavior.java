/*
 * AppBarLayout scrolling-view behavior, unchanged, under its own name.
 */
package com.bm.android.thermometer.module.prime.widgets;

import com.google.android.material.appbar.AppBarLayout;

public class PrimeBehavior extends AppBarLayout.ScrollingViewBehavior {

}
