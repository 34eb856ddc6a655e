/*
 * Shows the bonus task list as one flat RecyclerView list, where a task row's type decides both
 * its button label and the screen it opens. Each entry is rendered either as a section header or
 * as a task row, depending on its id. The list arrives through refresh(), and getItemViewType then
 * picks the holder that onCreateViewHolder builds. onBindViewHolder fills the holder, and for a
 * task row it also styles the row from the type of the row after it. Tapping a task's button sends
 * a tracking event for other-category tasks and then hands the entry to router(), which maps the
 * task type to a destination.
 */
package com.bm.android.thermometer.bonus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bonus.databinding.BonusPointsItemBinding;
import com.bm.android.thermometer.bonus.databinding.BonusPointsTitleBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BonusPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Course id that router() passes, as a string "id" extra, when the task is
     * COMPLETE_GUIDED_COURSE.
     */
    public static final int NEW_REGISTER_GUIDE_COURSE_ID = 267;
    /**
     * View types returned by getItemViewType: an entry whose id is -1 is a header, and every other
     * entry is a task.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_TASK = 2;
    private Context context;
    /**
     * 数据列表
     */
    private final List<PointEarnInfo> earnInfoList = new ArrayList<>();
    /**
     * Read only in the header branch of onBindViewHolder, where isPrime() decides whether the
     * newbie gift box is hidden.
     */
    private UserStorage userStorage;

    BonusPointsAdapter(Context context, UserStorage userStorage) {
        this.context = context;
        this.userStorage = userStorage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER gets a task holder.
        if (viewType == TYPE_HEADER) {
            BonusPointsTitleBinding binding = BonusPointsTitleBinding.inflate(LayoutInflater.from(context), parent, false);
            return new TitleHolder(binding);
        } else {
            BonusPointsItemBinding binding = BonusPointsItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new TaskHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PointEarnInfo info = earnInfoList.get(position);
        if (getItemViewType(position) == TYPE_HEADER) {
            BonusPointsTitleBinding binding = ((TitleHolder) holder).binding;
            binding.tvTitle.setText(info.getCategoryTitle());
            // The subtitle and gift animation show only when the row right after this header is a
            // newbie-reward task and the user is not prime. The size check keeps a header in the
            // last position from reading past the end of the list.
            if (position + 1 < earnInfoList.size() && earnInfoList.get(position + 1).getCategory() == PointEarnInfo.Category.NEWBIE_REWARD.getValue() && !userStorage.isPrime()) {
                binding.tvTitleSub.setVisibility(View.VISIBLE);
                binding.lottieGiftBox.setVisibility(View.VISIBLE);
                binding.lottieGiftBox.playAnimation();
            } else {
                binding.tvTitleSub.setVisibility(View.GONE);
                binding.lottieGiftBox.setVisibility(View.GONE);
                // Holders are recycled, so the hidden branch must also pause the animation and
                // reset visibility that an earlier bind may have turned on.
                binding.lottieGiftBox.pauseAnimation();
            }
            binding.getRoot().setBackgroundResource(R.drawable.bg_bonus_point_top);
        } else {
            TaskHolder taskHolder = (TaskHolder) holder;
            BonusPointsItemBinding binding = taskHolder.binding;
            // A row followed by a header closes its section. For rows [H, T, T, H, T], position 2
            // is followed by H, so it gets the bottom background and no divider. The last row has
            // nothing after it and is treated as followed by a task.
            int nextItemViewType = position < getItemCount() - 1 ? getItemViewType(position + 1) : TYPE_TASK;
            binding.getRoot().setBackgroundResource(nextItemViewType == TYPE_HEADER ? R.drawable.bg_bonus_point_bottom : R.drawable.bg_bonus_point_center);
            if (nextItemViewType == TYPE_HEADER) {
                taskHolder.binding.divider.setVisibility(View.GONE);
            } else if (position == earnInfoList.size() - 1) {
                taskHolder.binding.divider.setVisibility(View.GONE);
            } else {
                taskHolder.binding.divider.setVisibility(View.VISIBLE);
            }
            if (position == earnInfoList.size() - 1) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_bonus_point_bottom);
            }
            // 1.赋值
            binding.tvTitle.setText(info.getTitle());
            // Progress is hidden on every bind and shown again only by the continuous-login
            // branch, so a recycled holder never keeps a stale progress line.
            binding.tvProgress.setVisibility(View.GONE);
            // Finished tasks are checked first, so a finished login or daily-record task shows
            // "done" rather than its points or progress.
            if (info.getIsFinish()) {
                binding.btnDone.setText(com.base.strings.femometer.R.string.__picker_done);
                binding.btnDone.setEnabled(false);
            } else if (info.getType() == PointTransactionInfo.Type.THREE_DAYS_OF_CONTINUOUS_LOGIN.getValue()
                    || info.getType() == PointTransactionInfo.Type.FIVE_DAYS_OF_CONTINUOUS_LOGIN.getValue()) {
                binding.btnDone.setText("+" + info.getPoints() + " " + context.getString(com.base.strings.femometer.R.string.bonus));
                binding.tvProgress.setVisibility(View.VISIBLE);
                // For example, with currentFinish 2 and needFinish 3, the text reads "<progress
                // label>: 2/3", while the button still shows the points.
                binding.tvProgress.setText(context.getString(com.base.strings.femometer.R.string.bonus_text_progress) + ": " + info.getCurrentFinish() + "/" + info.getNeedFinish());
            } else if (info.getType() == PointTransactionInfo.Type.ADD_DAILY_RECORD.getValue()) {
                // A daily-record task that has started shows its count on the button (e.g. "1/3")
                // in place of the points. At zero it falls back to "+points".
                if (info.getCurrentFinish() > 0) {
                    binding.btnDone.setText(info.getCurrentFinish() + "/" + info.getNeedFinish());
                } else {
                    binding.btnDone.setText("+" + info.getPoints() + " " + context.getString(com.base.strings.femometer.R.string.bonus));
                }
            } else {
                binding.btnDone.setText("+" + info.getPoints() + " " + context.getString(com.base.strings.femometer.R.string.bonus));
            }
            // 2.更新进度布局的样式
            updateProgressParams(binding);
            // Enabled state is set on every bind so a recycled holder from a finished task is
            // re-enabled for an unfinished one.
            binding.btnDone.setEnabled(!info.getIsFinish());
            // 3.事件
            binding.btnDone.setOnClickListener(view -> {
                // 埋点
                if (info.getCategory() == PointEarnInfo.Category.OTHER.getValue()) {
                    PointTransactionInfo.Type type = PointTransactionInfo.Type.fromValue(info.getType());
                    BonusSensorManager.INSTANCE.sensorClickDailyBonus(type.name());
                }
                router(info);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * The width is read only after layout, because btnDone has no measured width during bind. The
     * listener removes itself, so each call resizes tvProgress once to match the button width, and
     * writes the layout params only if the width differs.
     */
    private void updateProgressParams(BonusPointsItemBinding binding) {
        binding.tvProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tvProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.tvProgress.getLayoutParams();
                if (layoutParams.width != binding.btnDone.getWidth()) {
                    layoutParams.width = binding.btnDone.getWidth();
                    binding.tvProgress.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Maps the entry's type to an action: a toast for login streaks, an ARouter route with extras
     * for most types, or the app-market intent for UPGRADE_APP. Types not listed here do nothing
     * when tapped.
     */
    private void router(PointEarnInfo info) {
        PointTransactionInfo.Type type = PointTransactionInfo.Type.fromValue(info.getType());
        if (type == PointTransactionInfo.Type.THREE_DAYS_OF_CONTINUOUS_LOGIN || type == PointTransactionInfo.Type.FIVE_DAYS_OF_CONTINUOUS_LOGIN) {
            Toast.makeText(context.getApplicationContext(), com.base.strings.femometer.R.string.bonus_toast_Xdaysofcontinuouslogin, Toast.LENGTH_SHORT).show();
        } else if (type == PointTransactionInfo.Type.ADD_PERIOD_DAYS
                || type == PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME
                || type == PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE
                || type == PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY
                || type == PointTransactionInfo.Type.ADD_CYCLE_LENGTH
                || type == PointTransactionInfo.Type.ADD_MEDICAL_HISTORY
                || type == PointTransactionInfo.Type.ADD_BIRTH_CONTROL
        ) {
            // 跳转到个人详细信息页
            Postcard postcard = ARouter.getInstance().build("/app/myprofile");
            // Only this subset of profile tasks adds the red-point animation flag and the numeric
            // type. ADD_PERIOD_DAYS and ADD_CYCLE_LENGTH open the same page without extras.
            if (type == PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME
                    || type == PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE
                    || type == PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY
                    || type == PointTransactionInfo.Type.ADD_MEDICAL_HISTORY
                    || type == PointTransactionInfo.Type.ADD_BIRTH_CONTROL
            ) {
                postcard.withBoolean("is_show_redpoint_animation", true);
                postcard.withInt("type", type.getValue());
            }
            postcard.navigation();
        } else if (type == PointTransactionInfo.Type.EMAIL_VERIFICATION) {
            // 跳转到个人中心的profile页面
            ARouter.getInstance().build("/app/myprofile").navigation();
        } else if (type == PointTransactionInfo.Type.RATE_OUR_APP) {
            // 跳转到App评分页
            ARouter.getInstance().build("/app/about").withBoolean("from_bonus", true).navigation();
        } else if (type == PointTransactionInfo.Type.TURN_ON_REMINDERS || type == PointTransactionInfo.Type.SET_AN_INTELLIGENT_REMINDER) {
            // 跳转到reminder
            ARouter.getInstance().build("/reminder/main").navigation();
        } else if (type == PointTransactionInfo.Type.COMPLETE_GUIDED_COURSE) {
            // 跳转到课程介绍页
            ARouter.getInstance().build("/course/advance").withString("id", String.valueOf(NEW_REGISTER_GUIDE_COURSE_ID)).navigation();
        } else if (type == PointTransactionInfo.Type.ADD_BBT_MANUALLY || type == PointTransactionInfo.Type.ADD_DAILY_RECORD) {
            // 跳转到记录页面
            Postcard postcard = ARouter.getInstance().build("/bodystatus/log");
            if (type == PointTransactionInfo.Type.ADD_BBT_MANUALLY) {
                postcard.withBoolean("is_show_bbt_animation", true);
            }
            postcard.navigation();
        } else if (type == PointTransactionInfo.Type.PAIR_FEMOMETER || type == PointTransactionInfo.Type.PAIR_VINCA2 || type == PointTransactionInfo.Type.PAIR_IVY || type == PointTransactionInfo.Type.PAIR_BUTTERFLY || type == PointTransactionInfo.Type.UPGRADE_FIRMWARE || type == PointTransactionInfo.Type.RECORD_BBT || type == PointTransactionInfo.Type.PAIR_FEMOMETER_LILAC) {
            // 跳转到设备管理页面
            ARouter.getInstance().build("/app/my_device").navigation();
        } else if (type == PointTransactionInfo.Type.UPGRADE_APP) {
            //跳转到应用市场
            try {
                // Opens this app's own listing through the market: scheme. If startActivity
                // throws, for example because no market app is installed, the catch shows a toast
                // and the adapter keeps working.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } catch (Exception e) {
                Toast.makeText(context.getApplicationContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (type == PointTransactionInfo.Type.BROWSE_COURSE) {
            // 跳转到MainActivity的tab页面
            ARouter.getInstance().build("/app/main").withBoolean("is_from_bonus_center_to_content", true).navigation();
        } else if (type == PointTransactionInfo.Type.POST_A_USER_STORY || type == PointTransactionInfo.Type.COMMENT_ON_USER_STORIES) {
            // 跳转到MainActivity的tab页面
            ARouter.getInstance().build("/app/main").withBoolean("is_from_bonus_center_to_userstory", true).navigation();
        } else if (type == PointTransactionInfo.Type.Record_Period_Detail || type == PointTransactionInfo.Type.Record_Daily_Period_Details_during_Menstruation) {
            // 跳转到记录月经期页面
            ARouter.getInstance().build("/bodystatus/log").withBoolean("is_go_to_period", true).navigation();
        } else if (type == PointTransactionInfo.Type.Record_Other_Data || type == PointTransactionInfo.Type.Record_Each_Period_Cycle) {
            // 跳转到快速记录页面
            ARouter.getInstance().build("/bodystatus/log").withBoolean("is_go_to_quicklog", true).navigation();
        } else if (type == PointTransactionInfo.Type.Record_Symptoms) {
            // 跳转到记录页面
            ARouter.getInstance().build("/bodystatus/log").withBoolean("need_address_link", true).navigation();
        } else if (type == PointTransactionInfo.Type.BUY_PRODUCT_IN_SHOP) {
            // CLEAR_TOP with NEW_TASK brings the main screen back to the top of the stack instead
            // of stacking a second copy, since the adapter's context may not be an activity.
            ARouter.getInstance().build("/app/main").withBoolean("is_go_to_shop", true).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
    }

    /**
     * A null list is treated as empty, which clears the adapter. The entries are copied into the
     * adapter's own list, so later changes to the caller's list don't affect it until the next
     * refresh, and notifyDataSetChanged rebinds every row.
     */
    public void refresh(List<PointEarnInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        earnInfoList.clear();
        earnInfoList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return earnInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        PointEarnInfo temp = earnInfoList.get(position);
        // The id -1 marker is the one the fragment sets on its synthetic title entries.
        return temp.getId() == -1 ? TYPE_HEADER : TYPE_TASK;
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        private BonusPointsTitleBinding binding;

        public TitleHolder(BonusPointsTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TaskHolder extends RecyclerView.ViewHolder {
        private BonusPointsItemBinding binding;

        public TaskHolder(BonusPointsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
