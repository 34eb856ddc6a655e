/*
 * Displays a pager of remote photos from a fixed list of addresses. onCreate sets the layout,
 * finds the pager in it and hands the pager an adapter built from that list. Nothing else is
 * loaded or handled, so the screen's content depends entirely on the adapter and the layout.
 */
package com.bm.android.thermometer.sys.widgets.photopicker.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoViewAdapter;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoViewPager;

public class BelvatixPhotoViewActivityDemo extends AppCompatActivity {

    private static final int[] drawables = {
            R.drawable.avatar_default,
            R.drawable.avatar_default,
            R.drawable.avatar_default,
            R.drawable.avatar_default,
            R.drawable.avatar_default,
            R.drawable.avatar_default
    };

    /**
     * Four entries, all the same address, are passed unchanged to the adapter.
     */
    private static final String[] urls = new String[]{
            "http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg",
            "http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg",
            "http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg",
            "http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg",
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belvatix_photo_view_demo);

        // The lookup needs the layout set just above, and the layout must hold a view with this id
        // of the pager's type.
        BelvatixPhotoViewPager pager = findViewById(R.id.view_pager);
        BelvatixPhotoViewAdapter adapter = new BelvatixPhotoViewAdapter(urls);
        pager.setAdapter(adapter);
    }
}
