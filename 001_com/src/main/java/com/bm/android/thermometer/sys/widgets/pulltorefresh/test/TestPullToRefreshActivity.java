/*
 * Demo screen that wires a BelvatixRefreshRecyclerView to a SimpleStringAdapter with pulling
 * enabled in both directions. A pull down or up starts addMore, which waits one second on a
 * background thread. Then, on the main thread, it inserts ten strings at the top or appends them
 * at the bottom. After each load the view is told the pull finished, with true once the adapter
 * holds 50 or more items. A button inserts ten numbered rows at the top and calls setReady on the
 * view.
 */
package com.bm.android.thermometer.sys.widgets.pulltorefresh.test;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.pulltorefresh.BelvatixRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestPullToRefreshActivity extends AppCompatActivity {

  private SimpleStringAdapter adapter;
  BelvatixRefreshRecyclerView belvatixRefreshRecyclerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_pulltorefresh);
    Button button = (Button) findViewById(R.id.button);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // adapter and the view field are assigned later in onCreate, but both are set before any
        // click can be handled.
        adapter.insertItems(initData());
        belvatixRefreshRecyclerView.setReady();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    belvatixRefreshRecyclerView =
        (BelvatixRefreshRecyclerView) findViewById(R.id.belvatix_refresh);
    adapter = new SimpleStringAdapter(new ArrayList<String>());

    // The listener routes a pull down to addMore(false), which prepends, and a pull up to
    // addMore(true), which appends.
    belvatixRefreshRecyclerView
        .setMode(false, PullToRefreshBase.Mode.BOTH, adapter,
            new BelvatixRefreshRecyclerView.OnRefreshListener() {
              @Override
              public void onPullDownToRefresh() {
                addMore(false);
              }

              @Override
              public void onPullUpToRefresh() {
                addMore(true);
              }
            });
  }

  private ArrayList<String> initData() {
    ArrayList<String> sets = new ArrayList<String>();
    // Builds ten entries, "num: 0" through "num: 9".
    for (int i = 0; i < 10; i++) {
      sets.add("num: " + i);
    }
    return sets;
  }

  private void addMore(final boolean pullUpFlag) {
    new AsyncTask<Void, Void, List>() {
      @Override
      protected List doInBackground(Void... params) {
        try {
          // Simulated one-second load; an interrupt is only logged and the list is still returned.
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        return Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
      }

      @Override
      protected void onPostExecute(final List result) {
        if (pullUpFlag) {
          adapter.appendItems(result);
          // Starting from an empty list, five pull-up loads of ten items reach 50, so the fifth
          // load passes true.
          if (adapter.getItemCount() >= 50) {
            belvatixRefreshRecyclerView.onRefreshCompletePullUp(true);
          } else {
            belvatixRefreshRecyclerView.onRefreshCompletePullUp(false);
          }
        } else {
          adapter.insertItems(result);
          // Tells the view how many rows were just inserted at the top, here 10.
          belvatixRefreshRecyclerView.afterInsertItemOffset(result.size());
          if (adapter.getItemCount() >= 50) {
            belvatixRefreshRecyclerView.onRefreshCompletePullDown(true);
          } else {
            belvatixRefreshRecyclerView.onRefreshCompletePullDown(false);
          }
        }
      }
    }.execute();
  }
}
