/*
 * Binds a list of point transactions into rows that together look like one card. Each row shows a
 * title, a formatted date and a signed point value. refresh swaps in a new list and redraws
 * everything. onBindViewHolder picks the corner, divider and spacing views by row position. For
 * the first and last rows it also animates the content slightly up or down.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.bonus.databinding.BonusTransactionDetailItemBinding;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

import java.util.Date;
import java.util.List;

class BonusTransactionDetailAdapter extends RecyclerView.Adapter<BonusTransactionDetailAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to format dates and to look up the value colour.
     */
    private Context context;
    /**
     * Null until refresh is called, and getItemCount reports 0 while it is null.
     */
    private List<PointTransactionInfo> list;

    BonusTransactionDetailAdapter(Context context) {
        this.context = context;
    }

    public void refresh(List<PointTransactionInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BonusTransactionDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BonusTransactionDetailItemBinding binding = BonusTransactionDetailItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BonusTransactionDetailAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BonusTransactionDetailAdapter.ViewHolder holder, int position) {
        PointTransactionInfo item = list.get(position);
        // Row 0 slides its content 10 px up and the last row 10 px down over 100 ms. Single rows
        // and middle rows reset the translation to 0, so a reused holder does not keep an earlier
        // offset. With 4 rows: row 0 moves up, rows 1 and 2 stay at 0, and row 3 moves down.
        if (list.size() == 1) {
            holder.binding.topBg.setVisibility(View.VISIBLE);
            holder.binding.topCorner.setVisibility(View.VISIBLE);
            holder.binding.bottomCorner.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.bottomBlank.setVisibility(View.VISIBLE);
            holder.binding.llContent.setTranslationY(0);
        } else if (position == 0) {
            holder.binding.bottomBlank.setVisibility(View.GONE);
            holder.binding.bottomCorner.setVisibility(View.GONE);
            holder.binding.topCorner.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.VISIBLE);
            holder.binding.topBg.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.binding.llContent, "translationY", -10);
            objectAnimator.setDuration(100);
            objectAnimator.start();
        } else if (position == list.size() - 1) {
            holder.binding.bottomCorner.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.bottomBlank.setVisibility(View.VISIBLE);
            holder.binding.topBg.setVisibility(View.GONE);
            holder.binding.topCorner.setVisibility(View.GONE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.binding.llContent, "translationY", 10);
            objectAnimator.setDuration(100);
            objectAnimator.start();
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
            holder.binding.bottomBlank.setVisibility(View.GONE);
            holder.binding.topBg.setVisibility(View.GONE);
            holder.binding.topCorner.setVisibility(View.GONE);
            holder.binding.bottomCorner.setVisibility(View.GONE);
            holder.binding.llContent.setTranslationY(0);
            // Only middle rows set the button height, which they set to 70 dp.
            ViewGroup.LayoutParams layoutParams = holder.binding.userDefinedTextButton.getLayoutParams();
            layoutParams.height = CommonUtil.dpToPx(70);
            holder.binding.userDefinedTextButton.setLayoutParams(layoutParams);
        }
        holder.binding.tvTitle.setText(item.getTitle());
        // The raw timestamp goes through TimeUtil.getTimeInMillis before it becomes a Date for the
        // full-format label.
        holder.binding.tvDate.setText(TimeUtil.showFullFormat(context, new Date(TimeUtil.getTimeInMillis(item.getTimestamp()))));
        // Zero counts as positive. The sign is written separately from the absolute value, so -25
        // shows as "-25", 0 as "+0" and 40 as "+40".
        String prefix = item.getPoints() >= 0 ? "+" : "-";
        // Every row uses the skin's aux colour, whatever the sign.
        holder.binding.tvValue.setTextColor(SkinUtil.getColor(context, R.color.aux));
        String textPoint = prefix + Math.abs(item.getPoints());
        holder.binding.tvValue.setText(textPoint);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final BonusTransactionDetailItemBinding binding;

        public ViewHolder(@NonNull BonusTransactionDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
