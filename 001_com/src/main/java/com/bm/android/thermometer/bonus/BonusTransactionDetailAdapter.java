/*
 * Lists point transactions as one rounded card split into rows. refresh swaps in a new list and
 * redraws everything. onBindViewHolder chooses each row's corner, divider and spacing views from
 * its position, then shows the title, the formatted timestamp and the signed point amount.
 */
package com.bm.android.thermometer.bonus;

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

public class BonusTransactionDetailAdapter extends RecyclerView.Adapter<BonusTransactionDetailAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to format dates and colors, so it must be able to resolve this
     * module's resources.
     */
    private Context context;

    private List<PointTransactionInfo> list;

    public BonusTransactionDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list by reference and rebinds every row. Passing null empties the view.
     */
    public void refresh(List<PointTransactionInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BonusTransactionDetailItemBinding itemBinding = BonusTransactionDetailItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PointTransactionInfo info = list.get(position);
        ViewGroup.LayoutParams layoutParams;
        // Every branch sets each decoration view, because holders are reused across positions. A
        // single row gets all decorations and no offset.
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
            // The first row's content slides up 10 px over 100 ms. Because this animates instead
            // of setting the value, a reused holder first shows its old offset.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.binding.llContent,
                    "translationY", -10);
            animator.setDuration(100);
            animator.start();

        } else if (position == list.size() - 1) {
            holder.binding.bottomCorner.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.bottomBlank.setVisibility(View.VISIBLE);
            holder.binding.topBg.setVisibility(View.GONE);
            holder.binding.topCorner.setVisibility(View.GONE);
            // The last row's content slides down 10 px, mirroring the first row. It has bottom
            // corners and a blank below, and no divider.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.binding.llContent,
                    "translationY", 10);
            animator.setDuration(100);
            animator.start();

        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
            holder.binding.bottomBlank.setVisibility(View.GONE);
            holder.binding.topBg.setVisibility(View.GONE);
            holder.binding.topCorner.setVisibility(View.GONE);
            holder.binding.bottomCorner.setVisibility(View.GONE);
            // Middle rows reset the offset to 0 and set the button to 70 dp high. The other
            // branches leave that height as they find it.
            holder.binding.llContent.setTranslationY(0);

            layoutParams = holder.binding.userDefinedTextButton.getLayoutParams();
            layoutParams.height = CommonUtil.dpToPx(70);
            holder.binding.userDefinedTextButton.setLayoutParams(layoutParams);

        }

        holder.binding.tvTitle.setText(info.getTitle());
        holder.binding.tvDate.setText(TimeUtil.showFullFormat(context, new Date(TimeUtil.getTimeInMillis(info.getTimestamp()))));

        // Zero counts as positive. Points 40 show "+40", 0 shows "+0", and -25 shows "-25", the
        // sign coming from prefix and the digits from Math.abs.
        String prefix = info.getPoints() >= 0 ? "+" : "-";
        holder.binding.tvValue.setTextColor(SkinUtil.getColor(context, com.base.libs.R.color.aux));
        String value = prefix + Math.abs(info.getPoints());

        holder.binding.tvValue.setText(value);

    }

    @Override
    public int getItemCount() {
        // Before refresh is called, or after it is given null, the list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final BonusTransactionDetailItemBinding binding;

        public ViewHolder(@NonNull BonusTransactionDetailItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
