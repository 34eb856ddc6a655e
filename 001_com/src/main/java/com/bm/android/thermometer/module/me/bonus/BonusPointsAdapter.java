/*
 * Renders the bonus-points task list as one flat RecyclerView sequence. Entries whose id is -1 act
 * as section headers and every other entry is a task row. refresh replaces the backing list,
 * getItemViewType picks the row kind from the id, and onBindViewHolder styles each row from its
 * neighbours, so a row's look depends on the entry after it. Each task row's button shows points
 * or progress. A click on it hands the entry to router, which maps its PointTransactionInfo.Type
 * to a route, a toast or the app-store page.
 */
package com.bm.android.thermometer.module.me.bonus;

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
import com.bm.android.thermometer.module.me.bonus.databinding.BonusPointsItemBinding;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusPointsTitleBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

class BonusPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType; any entry whose id is not -1 is treated as
     * TYPE_TASK.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_TASK = 2;
    /**
     * Sent as a string "id" extra to the course route when a COMPLETE_GUIDED_COURSE entry is
     * clicked.
     */
    private static final int NEW_REGISTER_GUIDE_COURSE_ID = 267;

    private Context context;
    private UserStorage userStorage;
    /**
     * Holds headers and tasks in display order; it is only replaced through refresh, and the
     * adapter positions index straight into it.
     */
    private final List<PointEarnInfo> earnInfoList = new ArrayList<>();

    BonusPointsAdapter(Context context, UserStorage userStorage) {
        this.context = context;
        this.userStorage = userStorage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        //区分item类型
        if (viewType == TYPE_HEADER) {
            // Inflates against the parent for layout params but does not attach, since
            // RecyclerView adds the view itself.
            BonusPointsTitleBinding binding = BonusPointsTitleBinding.inflate(LayoutInflater.from(context), parent, false);
            holder = new TitleHolder(binding);
        } else {
            BonusPointsItemBinding binding = BonusPointsItemBinding.inflate(LayoutInflater.from(context), parent, false);
            holder = new TaskHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the type check because both header and task branches read from the same
        // entry.
        PointEarnInfo info = earnInfoList.get(position);
        if (getItemViewType(position) == TYPE_HEADER) {
            BonusPointsTitleBinding binding = ((TitleHolder) holder).binding;
            binding.tvTitle.setText(info.getCategoryTitle());
            int next = position + 1;
            // The subtitle and gift animation belong only to a header directly followed by a
            // NEWBIE_REWARD entry, and only for non-prime users; e.g. header at 0 with a
            // NEWBIE_REWARD task at 1 shows them, a header at the end of the list does not.
            if (next < earnInfoList.size() && earnInfoList.get(next).getCategory() == PointEarnInfo.Category.NEWBIE_REWARD.getValue() && !userStorage.isPrime()) {
                binding.tvTitleSub.setVisibility(View.VISIBLE);
                binding.lottieGiftBox.setVisibility(View.VISIBLE);
                binding.lottieGiftBox.playAnimation();
            } else {
                // Holders are recycled, so the hidden state and paused animation must be set
                // explicitly or a reused header would keep the gift box.
                binding.tvTitleSub.setVisibility(View.GONE);
                binding.lottieGiftBox.setVisibility(View.GONE);
                binding.lottieGiftBox.pauseAnimation();
            }
            binding.getRoot().setBackgroundResource(R.drawable.bg_bonus_point_top);
        } else {
            TaskHolder taskHolder = (TaskHolder) holder;
            BonusPointsItemBinding binding = taskHolder.binding;
            int nextType;
            // The entry after this one decides the shape: a following header closes the group with
            // the bottom background, and the last position is treated as a task here, then fixed
            // below.
            if (position < getItemCount() - 1) {
                nextType = getItemViewType(position + 1);
            } else {
                nextType = TYPE_TASK;
            }
            binding.getRoot().setBackgroundResource(nextType == TYPE_HEADER ? R.drawable.bg_bonus_point_bottom : R.drawable.bg_bonus_point_center);

            // No divider at the end of a group or at the end of the list; e.g. tasks at 3 and 4
            // with a header at 5 give a divider only under 3.
            if (nextType == TYPE_HEADER) {
                taskHolder.binding.divider.setVisibility(View.GONE);
            } else {
                if (position == earnInfoList.size() - 1) {
                    taskHolder.binding.divider.setVisibility(View.GONE);
                } else {
                    taskHolder.binding.divider.setVisibility(View.VISIBLE);
                }
            }
            // The final row always takes the bottom background, overriding the centre background
            // chosen above for the last position.
            if (position == earnInfoList.size() - 1) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_bonus_point_bottom);
            }
            binding.tvTitle.setText(info.getTitle());
            // Reset on every bind because recycled rows may carry a visible progress line; only
            // the login-streak branch turns it back on.
            binding.tvProgress.setVisibility(View.GONE);
            if (info.getIsFinish()) {
                //已完成
                binding.btnDone.setText(R.string.__picker_done);
                binding.btnDone.setEnabled(false);
            } else if (info.getType() == PointTransactionInfo.Type.THREE_DAYS_OF_CONTINUOUS_LOGIN.getValue() ||
                    info.getType() == PointTransactionInfo.Type.FIVE_DAYS_OF_CONTINUOUS_LOGIN.getValue()) {
                //3或5天连续登陆
                binding.btnDone.setText("+" + info.getPoints() + " " + context.getString(R.string.bonus));
                binding.tvProgress.setVisibility(View.VISIBLE);
                // For example, currentFinish 2 and needFinish 3 give the progress label followed
                // by ": 2/3", while the button keeps showing the points.
                binding.tvProgress.setText(context.getString(R.string.bonus_text_progress) + ": " + info.getCurrentFinish() + "/" + info.getNeedFinish());
            } else if (info.getType() == PointTransactionInfo.Type.ADD_DAILY_RECORD.getValue()) {
                //记录今日、本周或其他日期的身体状态数据
                if (info.getCurrentFinish() > 0) {
                    // A partly done daily-record task shows its count, e.g. "1/3", in place of the
                    // points; with nothing done yet it falls back to "+points".
                    binding.btnDone.setText(info.getCurrentFinish() + "/" + info.getNeedFinish());
                } else {
                    binding.btnDone.setText("+" + info.getPoints() + " " + context.getString(R.string.bonus));
                }
            } else {
                binding.btnDone.setText("+" + info.getPoints() + " " + context.getString(R.string.bonus));
            }

            // Width can only be matched after layout, so it is deferred to a layout listener.
            updateProgressParams(binding);

            // Disabled buttons receive no clicks, so finished entries never reach router.
            binding.btnDone.setEnabled(!info.getIsFinish());
            // The listener is set on every bind so it always captures this position's entry, not
            // the one the recycled holder showed before.
            binding.btnDone.setOnClickListener((view) -> {
                // Only OTHER-category entries are reported to BonusSensorManager, by their type name.
                if (info.getCategory() == PointEarnInfo.Category.OTHER.getValue()) {
                    PointTransactionInfo.Type type = PointTransactionInfo.Type.fromValue(info.getType());
                    BonusSensorManager.INSTANCE.sensorClickDailyBonus(type.name());
                }
                router(info);
                // The click is passed to the Sensors analytics SDK after navigation has been
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    //UI优化 进度条设置为与按钮一样宽
    private void updateProgressParams(BonusPointsItemBinding binding) {
        // The listener removes itself on its first call, so it runs once per bind and not on every
        // later layout pass.
        binding.tvProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tvProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvProgress.getLayoutParams();
                // setLayoutParams requests a new layout, so it is skipped when the progress text
                // already matches the button width.
                if (params.width != binding.btnDone.getWidth()) {
                    params.width = binding.btnDone.getWidth();
                    binding.tvProgress.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Every type with no branch below does nothing on click.
     */
    private void router(PointEarnInfo info) {
        PointTransactionInfo.Type type = PointTransactionInfo.Type.fromValue(info.getType());
        if (type == PointTransactionInfo.Type.THREE_DAYS_OF_CONTINUOUS_LOGIN ||
                type == PointTransactionInfo.Type.FIVE_DAYS_OF_CONTINUOUS_LOGIN) {
            //3或5天连续登陆
            Toast.makeText(context, R.string.bonus_toast_Xdaysofcontinuouslogin, Toast.LENGTH_SHORT).show();
        } else if (type == PointTransactionInfo.Type.ADD_PERIOD_DAYS ||
                type == PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME ||
                type == PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE ||
                type == PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY ||
                type == PointTransactionInfo.Type.ADD_CYCLE_LENGTH ||
                type == PointTransactionInfo.Type.ADD_MEDICAL_HISTORY ||
                type == PointTransactionInfo.Type.ADD_BIRTH_CONTROL) {
            // 记录自己的每次月经周期长度 和 每次经期长度/
            // 设置自己的姓名 设置自己的头像 设置自己的生日 添加“周期”或“痛经”药物 /添加“周期”或“痛经”避孕药物
            Postcard postcard = ARouter.getInstance().build("/app/myprofile");
            // Only these five types add the red-point animation flag and the type value;
            // period-days and cycle-length open the profile without extras.
            if (type == PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME ||
                    type == PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE ||
                    type == PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY ||
                    type == PointTransactionInfo.Type.ADD_MEDICAL_HISTORY ||
                    type == PointTransactionInfo.Type.ADD_BIRTH_CONTROL)
            {
                postcard.withBoolean("is_show_redpoint_animation", true);
                postcard.withInt("type", type.getValue());
            }
            postcard.navigation();
        } else if (type == PointTransactionInfo.Type.EMAIL_VERIFICATION) {
            //验证邮箱
            ARouter.getInstance().build("/app/accounts").navigation();

        } else if (type == PointTransactionInfo.Type.RATE_OUR_APP) {
            //给我们好评
            ARouter.getInstance().build("/app/about").withBoolean("from_bonus", true).navigation();

        } else if (type == PointTransactionInfo.Type.TURN_ON_REMINDERS ||
                type == PointTransactionInfo.Type.SET_AN_INTELLIGENT_REMINDER) {
            //开启提醒或设置一个智能提醒
            ARouter.getInstance().build("/reminder/main").navigation();

        } else if (type == PointTransactionInfo.Type.COMPLETE_GUIDED_COURSE) {
            //完成新用户引导的功课
            ARouter.getInstance().build("/course/advance").withString("id", String.valueOf(NEW_REGISTER_GUIDE_COURSE_ID)).navigation();

        } else if (type == PointTransactionInfo.Type.ADD_BBT_MANUALLY ||
                type == PointTransactionInfo.Type.ADD_DAILY_RECORD) {
            //手动输入基础体温. 记录今日、本周或其他日期的身体状态数据
            Postcard postcard = ARouter.getInstance().build("/bodystatus/log");
            // Manual BBT entry asks the log page for its BBT animation; the daily-record type
            // opens the same page without that flag.
            if (type == PointTransactionInfo.Type.ADD_BBT_MANUALLY) {
                postcard.withBoolean("is_show_bbt_animation", true);
            }
            postcard.navigation();

        } else if (type == PointTransactionInfo.Type.PAIR_FEMOMETER ||
                type == PointTransactionInfo.Type.PAIR_VINCA2 ||
                type == PointTransactionInfo.Type.PAIR_IVY ||
                type == PointTransactionInfo.Type.PAIR_BUTTERFLY ||
                type == PointTransactionInfo.Type.UPGRADE_FIRMWARE ||
                type == PointTransactionInfo.Type.RECORD_BBT ||
                type == PointTransactionInfo.Type.PAIR_FEMOMETER_LILAC) {
            //配对智能产品，升级设备固件，记录基础体温曲线
            ARouter.getInstance().build("/app/my_device").navigation();
        } else if (type == PointTransactionInfo.Type.UPGRADE_APP) {
            // 更新应用程序
            try {
                // Points the store at this app's own package name.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Needed because context is not known to be an Activity, and starting an activity
                // from a non-activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else if (type == PointTransactionInfo.Type.BROWSE_COURSE) {
            // 浏览不同标签的课程
            ARouter.getInstance().build("/app/main").withBoolean("is_from_bonus_center_to_content", true).navigation();

        } else if (type == PointTransactionInfo.Type.POST_A_USER_STORY ||
                type == PointTransactionInfo.Type.COMMENT_ON_USER_STORIES) {
            // 发布用户故事 评论用户故事
            ARouter.getInstance().build("/app/main").withBoolean("is_from_bonus_center_to_userstory", true).navigation();

        } else if (type == PointTransactionInfo.Type.Record_Period_Detail ||
                type == PointTransactionInfo.Type.Record_Daily_Period_Details_during_Menstruation) {

            // 每个经期开始日期.记录每个经期的每个细节。
            ARouter.getInstance().build("/bodystatus/log").withBoolean("is_go_to_period", true).navigation();
        } else if (type == PointTransactionInfo.Type.Record_Other_Data ||
                type == PointTransactionInfo.Type.Record_Each_Period_Cycle) {

            // 记录一项或多项今日记录（除月经周期外）。
            // 每个周期开始日期 ，并记录其详细信息。
            ARouter.getInstance().build("/bodystatus/log").withBoolean("is_go_to_quicklog", true).navigation();
        } else if (type == PointTransactionInfo.Type.Record_Symptoms) {

            // 记录症状 ...... 区域详细记录需要创建地址链接
            ARouter.getInstance().build("/bodystatus/log").withBoolean("need_address_link", true).navigation();
        } else if (type == PointTransactionInfo.Type.BUY_PRODUCT_IN_SHOP) {

            // 商店购买产品
            ARouter.getInstance().build("/app/main").withBoolean("is_go_to_shop", true).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }
    }

    /**
     * A null list is treated as empty. Entries are copied into the adapter's own list, so later
     * changes to the caller's list do not show until the next refresh.
     */
    public void refresh(List<PointEarnInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        earnInfoList.clear();
        earnInfoList.addAll(list);
        // A full rebind is required because backgrounds and dividers depend on each row's
        // neighbour, not just on the changed items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return earnInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The -1 id is the marker that BonusPointsFragment sets on the header entries it builds.
        return earnInfoList.get(position).getId() == -1 ? TYPE_HEADER : TYPE_TASK;
    }

    /**
     * Holds the binding so onBindViewHolder reaches the header views without lookups.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        private BonusPointsTitleBinding binding;

        public TitleHolder(BonusPointsTitleBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Holds the binding so onBindViewHolder reaches the task row views without lookups.
     */
    static class TaskHolder extends RecyclerView.ViewHolder {
        private BonusPointsItemBinding binding;

        public TaskHolder(BonusPointsItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
