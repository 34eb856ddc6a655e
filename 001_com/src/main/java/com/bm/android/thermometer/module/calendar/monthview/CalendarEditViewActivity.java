/*
 * Hosts a CalendarEditView, created in onPostCreate and added to the bound container. onResume
 * passes it a position or date taken from the launching intent. An event-bus listener, registered
 * in onCreate and unregistered in onDestroy, sends edit events to the view's change and delete
 * methods and a refresh-done event to saveSuc. Back presses are handed to the view instead of
 * closing the activity.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.event.FemometerEvent;

public class CalendarEditViewActivity extends BaseActivity {

  @BindView(R.id.edit_view_container)
  ViewGroup container;

  /**
   * Intent extra keys read in onResume; the position extra also selects the exit animation in
   * finish.
   */
  public static final String SELECT_POSITION = "SELECT_POSITION";
  public static final String SELECT_DATE = "SELECT_DATE";

  CalendarEditView calendarEditView;

  @Override
  protected int getPageLayoutID() {
    return R.layout.activity_calendar_edit_view;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {

  }

  @Override
  protected void process() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BelvatixEventBus.register(onEvent);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // onPostCreate runs before onResume, so the view already exists when the extras are applied.
    calendarEditView = new CalendarEditView(this);
    container.addView(calendarEditView);
  }


  @Override
  protected void onResume() {
    super.onResume();
    if(getIntent().hasExtra(SELECT_POSITION)){
      int position = getIntent().getIntExtra(SELECT_POSITION,0);
      if(calendarEditView != null){
        calendarEditView.show(position);
      }
    }
    // When both extras are present, the date is shown last.
    if(getIntent().hasExtra(SELECT_DATE)){
      long time = getIntent().getLongExtra(SELECT_DATE,0);
      if(calendarEditView != null){
        calendarEditView.show(time);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    BelvatixEventBus.unregister(onEvent);
  }

  @Override
  public void finish() {
    super.finish();
    if (getIntent().hasExtra(SELECT_POSITION)) {
      // Only position launches slide out to the top; 0 means the activity underneath gets no enter
      // animation.
      overridePendingTransition(0,R.anim.slide_out_to_top);
    }
  }

  private OnEvent onEvent = new OnEvent() {

    @Override
    public void onReceived(BelvatixEvent event) {
      if(event.getEvent() instanceof CalendarEditEvent){
        CalendarEditEvent calendarEditEvent =(CalendarEditEvent) event.getEvent();

        // The delete-current flag is checked first, so it wins even when isPregnant is true.
        if (calendarEditEvent.isDeleteCurrentPregnant()) {
          calendarEditView.deleteCurrentPregnant();
        } else  if(!calendarEditEvent.isPregnant()){
          calendarEditView.changeMenstruation(calendarEditEvent);
        } else{
          calendarEditView.deleteHistoryPregnant(calendarEditEvent);
        }
      }else if(event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE){
        calendarEditView.saveSuc();
      }
    }

  };

  @Override
  public void onBackPressed() {
    // super is not called, so a back press does not finish the activity here; leaving is handled
    // through the view's close.
    calendarEditView.close();
  }
}
