/*
 * Screen for writing a question with up to six attached pictures. The layout's six picture slots
 * are kept in order in imageList, and urlList holds the chosen picture paths. setPics redraws the
 * slots from urlList each time it changes: after a pick returns through onActivityResult, or after
 * a delete. Typing updates a character counter and enables the send button only while the text is
 * non-empty. process relies on the view fields set in initView.
 */
package com.bm.android.thermometer.microclass.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.ui.widget.ImageViewWithDelete;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MicroClassAskQuestionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for an int that is read into mcId; a missing extra leaves mcId at 0.
     */
    public static final String MC_ID = "MC_ID";
    private TextView countDownText;
    private EditText quesiontText;
    private ImageViewWithDelete image1;
    private ImageViewWithDelete image2;
    private ImageViewWithDelete image3;
    private ImageViewWithDelete image4;
    private ImageViewWithDelete image5;
    private ImageViewWithDelete image6;

    /**
     * The slot order here decides which view shows which picture: entry i of urlList is drawn in
     * slot i.
     */
    private List<ImageViewWithDelete> imageList = new LinkedList<>();
    private TextView sendText;
    private int mcId;
    private List<String> urlList = new ArrayList<>();

    /**
     * Shared by whichever slot is currently the add button; it opens the photo picker.
     */
    View.OnClickListener addListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addPic();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected void initView() {
        initActionBar();
        countDownText = (TextView) findViewById(R.id.countDownText);
        quesiontText = (EditText) findViewById(R.id.questionText);
        quesiontText.addTextChangedListener(mTextEditorWatcher);
        image1 = (ImageViewWithDelete) findViewById(R.id.image1);
        image2 = (ImageViewWithDelete) findViewById(R.id.image2);
        image3 = (ImageViewWithDelete) findViewById(R.id.image3);
        image4 = (ImageViewWithDelete) findViewById(R.id.image4);
        image5 = (ImageViewWithDelete) findViewById(R.id.image5);
        image6 = (ImageViewWithDelete) findViewById(R.id.image6);

        imageList.add(image1); imageList.add(image2); imageList.add(image3);
        imageList.add(image4); imageList.add(image5); imageList.add(image6);
    }

    private void initActionBar() {
        try {
            mcId = getIntent().getIntExtra(MC_ID, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.barAskQuestionBack).setOnClickListener(this);
        sendText = (TextView) findViewById(R.id.barAskQuestionSend);
        sendText.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void process() {
        setPics();
        setCountText(0);
        checkSendEnable();
    }

    private void checkSendEnable() {
        try {
            // TextUtils.isEmpty checks only for zero length, so text made only of spaces still
            // enables sending.
            if(!TextUtils.isEmpty(quesiontText.getText().toString())) {
                sendText.setEnabled(true);
            } else {
                sendText.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCountText(int count) {
        // Shows the current length over a fixed 500, so 42 typed characters gives "42/500";
        // nothing here limits the input.
        String countStr = count + "/500";
        countDownText.setText(countStr);
    }

    private void setPics() {

        // Every listener is cleared first so that a slot that used to be the add button stops
        // opening the picker once it holds a picture.
        for(ImageViewWithDelete image : imageList) {
            image.setOnClickListener(null);
        }

        // The slot just after the last picture becomes the add button unless all six are used;
        // with two pictures, slot 2 shows the add icon and has delete turned off.
        if(urlList.size() != 6) {
            imageList.get(urlList.size()).setVisibility(View.VISIBLE);
            imageList.get(urlList.size()).setImage(R.drawable.icon_mc_more_pics);
            imageList.get(urlList.size()).enableDelete(false);
            imageList.get(urlList.size()).setOnClickListener(addListener);
        }

        for(int i = 0; i < urlList.size(); i++) {
            imageList.get(i).setVisibility(View.VISIBLE);
            imageList.get(i).setImage(urlList.get(i));
            imageList.get(i).enableDelete(true);
            // Each filled slot gets a fresh delete callback. It matches the passed object's string
            // against urlList, removes that path and redraws, and does nothing if no path matches.
            imageList.get(i).setOnDeleteListen(new Callback(){
                @Override
                public void doCallback(Boolean isSuccess, Object object) {
                    String toBeDel = "";
                    for(String url : urlList) {
                        if (url.equals(object.toString())) {
                            toBeDel = url;
                        }
                    }
                    if (urlList.contains(toBeDel)) {
                        urlList.remove(toBeDel);
                        setPics();
                    }
                }
            });
        }
        // Slots after the add button are hidden but keep their space in the layout; with two
        // pictures, slots 3 to 5 become invisible.
        for(int i = urlList.size() + 1; i < 6; i++) {
            imageList.get(i).setVisibility(View.INVISIBLE);
        }
    }

    private void addPic() {
        // Limits the picker to the free slots, so it allows four more when two pictures are
        // already chosen.
        BelvatixPhotoPicker.builder().setPhotoCount(6 - urlList.size()).setShowCamera(true).setPreviewEnabled(true).start(this);
    }

    private void sendMessage() {
        // The text is sent through MicroClassManager, with null as the second argument, and the
        // screen closes only when urlList is empty.
        if(urlList.size() == 0) {
            MicroClassManager.getInstance().sendQuestion(quesiontText.getText().toString(),null);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with the picker's request code is taken; a cancelled pick
        // leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == BelvatixPhotoPicker.REQUEST_CODE) {
            if (data != null) {
                // Paths chosen in the picker are added after the ones already held, so earlier
                // pictures keep their slots.
                ArrayList<String> tempStrs = data.getStringArrayListExtra("SELECTED_PHOTOS");
                urlList.addAll(tempStrs);
                setPics();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A click that comes too soon after the previous one is ignored, but it is still reported
        // to the tracker.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.barAskQuestionBack) {
            MicroClassAskQuestionActivity.this.finish();
        } else if (id == R.id.barAskQuestionSend) {
            sendMessage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after){
        }
        public void onTextChanged(CharSequence s, int start,int before, int count){
            // On every edit, the counter is set to the new full length and the send button is
            // checked again.
            setCountText(s.length());
            checkSendEnable();
        }
        public void afterTextChanged(Editable s){
        }
    };
}
