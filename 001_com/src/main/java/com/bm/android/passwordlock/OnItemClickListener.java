package com.bm.android.passwordlock;

import android.view.View;

/**
 * Tap on a key of the digit keyboard in InputPwdView; position is the key's index in the grid.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
