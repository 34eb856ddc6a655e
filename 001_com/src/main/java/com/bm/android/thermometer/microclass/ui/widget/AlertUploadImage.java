/*
 * Drives a non-cancelable dialog that uploads a list of local photo paths through
 * MicroClassManager and shows progress as an "n/total" text and a ring percentage. show() starts
 * the upload before displaying the dialog, and the AlertDialog it first builds is re-shown on
 * later calls. Messages from the upload handler move uploadingIndex forward and redraw the text
 * and the ring. A failed callback switches to the FAIL view with a retry button, while a
 * successful one hands returnPaths to the ImageUploadListen. Retry resumes at the index after the
 * last one reported and keeps the same returnPaths list.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.DrawableTintUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.sys.widgets.loading.LoadingImageViewCoverManual;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * 显示微课上传图片状态
 */
public class AlertUploadImage extends AlertDialog.Builder {
    private LoadingImageViewCoverManual loadingImageViewCoverManual;
    private TextView successButton;
    private TextView retryButton;
    private TextView processText;
    private ImageView processImage;
    private AlertDialog dialog;
    private List<String> photos;
    /**
     * Index of the last photo the handler reported; -1 means none yet, so the first attempt starts
     * at index 0 and the text first reads 0/total.
     */
    private int uploadingIndex=-1;
    /**
     * Ring angle in degrees derived from the percent, e.g. 50 percent gives 180.
     */
    private int curAngle;
    /**
     * The same list object is passed to every upload attempt, including retries, and is later
     * given to the upload listener and the success button callback.
     */
    private List<String> returnPaths=new LinkedList<>();
    private ImageUploadListen uploadListen;

    public enum Status{
        SUCCESS,FAIL,UPLOADING
    };

    private TextView uploadingText;
    private int userId;
    private int mcId;
    public AlertUploadImage(Context context,List<String> photos,int userId,int mcId){
        super(context);
        this.photos=photos;
        this.userId=userId;
        this.mcId=mcId;
        // The layout is inflated into a new RelativeLayout that becomes the dialog content; init
        // must run after this so its lookups find the inflated children.
        RelativeLayout v= new RelativeLayout(context);
        View.inflate(context, R.layout.alert_upload_image,v);
        setView(v);
        init(v);
    }

    @Override
    public AlertDialog show() {
        // The upload starts before the dialog appears; with null photos nothing starts but the
        // dialog is still shown.
        startUpload();
        if(dialog==null) {
            dialog = super.show();
        }else{
            dialog.show();
        }
        return dialog;
    }

    private void startUpload(){
        if(this.photos==null){
            return;
        }
        loadingImageViewCoverManual.start(0,10,1.5f);
        setStatus(Status.UPLOADING);
        uploadImages();
    }

    private void uploadImages(){
        // Shows the position before any message arrives, e.g. uploadingIndex -1 with 3 photos
        // reads 0/3.
        String process=(uploadingIndex+1)+"/"+photos.size();
        processText.setText(process);
        // Starts at uploadingIndex + 1, so a retry after photos 0 and 1 were reported resumes at
        // index 2. The Handler is bound to the calling thread's looper, so its messages are
        // handled on that thread.
        MicroClassManager.getInstance().uploadImages(getContext(), photos, returnPaths, uploadingIndex + 1, userId, mcId, new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj must be an Integer holding the index just finished; any other type
                // throws ClassCastException.
                uploadingIndex=(Integer)msg.obj;
                String process=(uploadingIndex+1)+"/"+photos.size();
                processText.setText(process);
                // Worked example: index 1 of 4 photos gives 100.0*2/4 = 50 percent and an angle of
                // 50*360/100 = 180.
                int percent= (int) (100.0*(uploadingIndex+1)/photos.size());
                curAngle=percent*360/100;
                loadingImageViewCoverManual.setPercent(percent);
            }
        }, new Callback() {
            @Override
            public void doCallback(Boolean flag, Object value) {
                // On success only the listener, if set, is told and receives returnPaths; the
                // dialog's status is left for the caller to change.
                if(flag){
                    if(uploadListen!=null){
                        uploadListen.imageUploaded(returnPaths);
                    }
                }else{
                    // Failure shows the retry button and makes the dialog cancelable.
                    setStatus(Status.FAIL);
                }
            }
        });
    }

    private void init(View v){
        loadingImageViewCoverManual = (LoadingImageViewCoverManual) v.findViewById(R.id.progressCircle);
        processText = (TextView) v.findViewById(R.id.processText);
        processImage = (ImageView) v.findViewById(R.id.processIcon);
        uploadingText=(TextView)v.findViewById(R.id.uploadingText);
        successButton=(TextView)v.findViewById(R.id.uploadedButton);
        retryButton=(TextView)v.findViewById(R.id.retryButton);
        // The builder starts non-cancelable, so the dialog built by super.show() ignores back
        // presses and outside touches until the FAIL status makes it cancelable.
        setCancelable(false);
    }

    /**
     * Each status sets the label text, its colour, and which of processText, processImage,
     * successButton and retryButton are visible; init must have run first.
     */
    public void setStatus(Status status){
        switch (status) {
            case SUCCESS:
                uploadingText.setText(R.string.feo_mc_image_uploaded);
                uploadingText.setTextColor(SkinUtil.getColor(getContext(), R.color.micro_class_text_title));
                successButton.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
                // The success icon is tinted with the skin's primary colour rather than used as
                // drawn.
                Drawable drawable= DrawableTintUtil.tintDrawable(getContext(),R.drawable.icon_mc_upload_success, SkinUtil.getColor(getContext(),R.color.micro_class_primary_color));
                processImage.setImageDrawable(drawable);
                processImage.setVisibility(View.VISIBLE);
                processText.setVisibility(View.GONE);
                break;
            case UPLOADING:
                uploadingText.setText(R.string.feo_mc_image_uploading);
                uploadingText.setTextColor(CommonUtil.getColor(getContext(), R.color.black_transparent_53));
                successButton.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                processImage.setVisibility(View.GONE);
                processText.setVisibility(View.VISIBLE);
                // dialog is null before the first show(); at that point the builder flag from init
                // already applies.
                if(dialog!=null){
                    dialog.setCancelable(false);
                }
                break;
            case FAIL:
                uploadingText.setText(R.string.feo_mc_image_upload_failed);
                uploadingText.setTextColor(CommonUtil.getColor(getContext(), R.color.micro_class_text_title));
                successButton.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
                processImage.setImageResource(R.drawable.icon_mc_upload_failed);
                processImage.setVisibility(View.VISIBLE);
                processText.setVisibility(View.GONE);
                // Both flags are set: the builder flag covers a dialog not yet built, and the
                // dialog call covers one already showing.
                setCancelable(true);
                if(dialog!=null){
                    dialog.setCancelable(true);
                }
                break;
        }
    }

    /**
     * Takes effect on the next startUpload or retry; uploadingIndex and returnPaths are not reset,
     * so the resume index still counts from the old list.
     */
    public void setPhotos(List<String> photos){
        this.photos=photos;
    }

    /**
     * The click dismisses dialog, which show() sets, and passes returnPaths to cb, so cb must be
     * non-null.
     */
    public void setSuccessButton(final Callback cb){
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid second tap is dropped but is still reported to the analytics tracker, as
                // on every other click path.
                if(CommonUtil.isFastDoubleClick())
                {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                dialog.dismiss();
                cb.doCallback(true,returnPaths);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Retry goes back to UPLOADING and uploads again from the index after the last reported one,
     * then calls cb, if given, with true and null.
     */
    public void setRetryButton(final Callback cb){
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtil.isFastDoubleClick())
                {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                setStatus(Status.UPLOADING);
                uploadImages();
                if(cb!=null){
                    cb.doCallback(true,null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setUploadListen(ImageUploadListen uploadListen){
        this.uploadListen=uploadListen;
    }

    /**
     * Receives the list of returned paths when an upload attempt reports success.
     */
    public static interface ImageUploadListen{
        public void imageUploaded(List<String> urls);
    }
}
