/*
 * Builds a panel of user reviews and a subscriber-count line. On construction it inflates its
 * layout and binds tvResult and llContent. It then fills llContent with one AppEvaluationItemView
 * per review, read from a JSON asset picked by the stored user type and keyed by the current
 * language. Finally it requests subscription counts and writes them into tvResult when the request
 * succeeds. The nested CommentsDesc holds one review plus the static helpers that load the JSON,
 * look up strings by resource name and decode avatar images from assets. userStorage must be set
 * before init runs, because both steps read it.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.subscription.SubscriptionPreviewInfo;

import com.basic.controller.LanguageManager;
import com.basic.util.CallBackT;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LikeBongmiView  extends Hilt_LikeBongmiView {
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Read during init right after the super constructor returns, so it must already hold a value
     * by then; LikeBongmiView_MembersInjector assigns this field.
     */
    @Inject
    UserStorage userStorage;


    public LikeBongmiView(Context context) {
        super(context);
        init(context);
    }

    public LikeBongmiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LikeBongmiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_like_bongmi, this);
        // Binding must come before initData and getSubscriptionInfo, which write to llContent and
        // tvResult.
        ButterKnife.bind(this);

        initData();
        getSubscriptionInfo();
    }

    private void getSubscriptionInfo() {
        User userModel = userStorage.getUserModel();
        // Without a stored user, tvResult keeps its layout text and no request is made.
        if (userModel == null) {
            return;
        }

        short userType = userModel.getType();

        // The format is picked before the request and captured by the callback; the conception
        // format is given two arguments, the others one.
        String resultFormat;
        if (userType == UserType.CONCEPTION.getValue()) {
            resultFormat = getResources().getString(R.string.user_subscribe_ttc);
        } else {
            resultFormat = getResources().getString(R.string.user_subscribe_other);
        }

        FemometerBusinessManager.getInstance().getSubsrciptionPreviewInfo(getContext(), new CallBackT<SubscriptionPreviewInfo>() {
            @Override
            public void doCallBack(Boolean success, SubscriptionPreviewInfo obj, String message) {
                // On failure nothing changes. For a conception user with, say, 1200 subscribers
                // and 300 pregnancies, the two counts fill the format in that order.
                if (success) {
                    if (userType == UserType.CONCEPTION.getValue()) {
                        tvResult.setText(RichTextManager.getInstance().getSpannableString(getContext(), String.format(resultFormat,
                                obj.getSubscriberCount(), obj.getPregnancyCount())));
                    } else {
                        tvResult.setText(RichTextManager.getInstance().getSpannableString(getContext(),
                                String.format(resultFormat, obj.getSubscriberCount())));
                    }
                }
            }
        });
    }

    /**
     * Appends rows without clearing llContent, so a second call adds a duplicate set; a null list,
     * when the language has no entry, adds nothing.
     */
    public void initData() {
        List<CommentsDesc> descList = generateEvaluate();
        if (descList == null) {
            return;
        }

        for (CommentsDesc commentsDesc : descList) {
            AppEvaluationItemView itemView = new AppEvaluationItemView(getContext());
            itemView.setData(commentsDesc);

            llContent.addView(itemView);
        }
    }

    private List<CommentsDesc> generateEvaluate() {
        // This type comes from userStorage.getType(), while getSubscriptionInfo reads the type
        // from the user model.
        int type = userStorage.getType();

        Map<String, List<CommentsDesc>> commentsDescMap = CommentsDesc.generateCommentJson(getContext(), type);

        // Map keys are matched against the string form of the language value; a language with no
        // key gives a null list.
        String language = String.valueOf(LanguageManager.getInstance().getLanguage(getContext()));

        List<CommentsDesc> descList = commentsDescMap.get(language);

        return descList;
    }

    public static class CommentsDesc implements Serializable {
        /**
         * Picked by generateCommentJson: contraception users get the tta file, conception users
         * the ttc file, and every other type this one.
         */
        private static final String JSON_FILE_NAME = "comment/review_other.json";
        private static final String JSON_FILE_NAME_CONTRACEPTION = "comment/review_tta.json";
        private static final String JSON_FILE_NAME_PREGRANT = "comment/review_ttc.json";
        /**
         * Prefix for avatar images, so a head value h is read from comment/h.jpg.
         */
        private static final String FILE_NAME = "comment/";

        /**
         * Returns null when the asset cannot be opened, and BitmapFactory also returns null for
         * undecodable data; the stream is closed in every case.
         */
        public static Bitmap getCommentHeader(Context context, String header) {
            InputStream is = null;

            try {
                String fileName = header + ".jpg";
                is = context.getAssets().open(FILE_NAME + fileName);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        public static String getString(Context context, String resName) {
            // Looks up a string resource by name at run time; getIdentifier returns 0 for an
            // unknown name, which becomes an empty string.
            int resId = context.getResources().getIdentifier(resName, "string", context.getPackageName());
            if (resId == 0) {
                return "";
            } else {
                return context.getResources().getString(resId);
            }
        }

        private static Map<String, List<CommentsDesc>> generateCommentJson(Context context, int addType) {
            try {
                String fileName = JSON_FILE_NAME;
                if(addType == UserType.CONTRACEPTION.getValue()){
                    fileName = JSON_FILE_NAME_CONTRACEPTION;
                }else if(addType == UserType.CONCEPTION.getValue()){
                    fileName = JSON_FILE_NAME_PREGRANT;
                }
                // The file is read line by line, and the lines are joined without separators
                // before parsing.
                InputStreamReader isr = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
                BufferedReader br = new BufferedReader(isr);
                StringBuilder builder = new StringBuilder();

                String line;
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
                br.close();
                isr.close();

                // Gson fills name, date, head and review by matching JSON keys to these field
                // names, and each top-level key maps to a list of reviews.
                Map map = new Gson().fromJson(builder.toString(), new TypeToken<HashMap<String, List<CommentsDesc>>>() {
                }.getType());
                return map;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return new HashMap<>();
        }

        /**
         * name and review hold string resource names rather than display text, head is an asset
         * base name, and date is passed as-is to TimeUtil.
         */
        public String name;
        int date;
        String head;
        String review;
    }
}
