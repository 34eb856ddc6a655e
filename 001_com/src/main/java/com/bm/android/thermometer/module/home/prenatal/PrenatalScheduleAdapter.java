/*
 * Lists a prenatal schedule built from test specs. setSpecList passes the specs to
 * PrenatalUtil.getPrenatalScheduleList and keeps its own copy of the rows returned. A row with a
 * null spec is a stage header and gets the stage layout; any other row is a test and gets the
 * schedule layout, which shows the name, the date, a fasting note and a current-test marker.
 * Clicking a test row passes its spec to the listener set through setOnItemClickListener.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.PrenatalTestSpec;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.ItemPrenatalScheduleBinding;
import com.bm.android.thermometer.databinding.ItemPrenatalStageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The prenatal schedule: stage headers between the scheduled tests, built by
 * PrenatalUtil.getPrenatalScheduleList. The next test to come is marked as current.
 */
public class PrenatalScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder checks them to pick the
     * layout.
     */
    private static final int TYPE_STAGE = 0;
    private static final int TYPE_SCHEDULE = 1;

    private final Context context;
    private final List<PrenatalScheduleItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PrenatalScheduleAdapter(Context context) {
        this.context = context;
    }

    public void setSpecList(List<PrenatalTestSpec> specList) {
        items.clear();
        // The rows, stage headers included, come entirely from PrenatalUtil; the adapter does not
        // reorder or filter them.
        items.addAll(PrenatalUtil.getPrenatalScheduleList(specList));
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is not used here. Only a null spec makes a header, so a header must carry
        // no spec and every test row must carry one.
        return items.get(position).getSpec() == null ? TYPE_STAGE : TYPE_SCHEDULE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's context.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_STAGE) {
            return new StageViewHolder(ItemPrenatalStageBinding.inflate(inflater, parent, false));
        }
        return new ScheduleViewHolder(ItemPrenatalScheduleBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrenatalScheduleItem item = items.get(position);
        // The holder class follows from getItemViewType, so this cast matches whether the row's
        // spec is null.
        if (holder instanceof StageViewHolder) {
            ((StageViewHolder) holder).bind(item);
        } else {
            ((ScheduleViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class StageViewHolder extends RecyclerView.ViewHolder {
        private final ItemPrenatalStageBinding binding;

        StageViewHolder(ItemPrenatalStageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PrenatalScheduleItem item) {
            // Only the early and middle stages get their own text. PRENATAL_STAGE_LATE,
            // PRENATAL_STAGE_LAST and any other type fall through to the late-stage label.
            switch (item.getType()) {
                case PRENATAL_STAGE_EARLY:
                    binding.tvPrenatalStage.setText(R.string.prenatal_test_early_stage);
                    break;
                case PRENATAL_STAGE_MIDDLE:
                    binding.tvPrenatalStage.setText(R.string.prenatal_test_middle_stage);
                    break;
                default:
                    binding.tvPrenatalStage.setText(R.string.prenatal_test_late_stage);
                    break;
            }
        }
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        private final ItemPrenatalScheduleBinding binding;

        ScheduleViewHolder(ItemPrenatalScheduleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PrenatalScheduleItem item) {
            final PrenatalTestSpec spec = item.getSpec();
            binding.tvPregnatalScheduleName.setText(spec.getName());
            binding.tvTime.setText(TimeUtil.showYearMonthDayFormat(context, spec.getTimestamp()));
            // Boolean.TRUE.equals shows the note only for true, so both null and false hide it.
            binding.tvNeedFasting.setVisibility(Boolean.TRUE.equals(spec.getFastingNotNull()) ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the marker's space, so test rows stay aligned
            // whether or not they are current.
            binding.ivCurrent.setVisibility(item.getType() == PrenatalScheduleItem.Type.SELECTED_SCHEDULE ? View.VISIBLE : View.INVISIBLE);
            // A new listener is set on every bind, and it captures the spec of the row just bound,
            // so a recycled row reports its current spec.
            binding.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after binding still takes
                    // effect, and clicks with no listener are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, spec);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, PrenatalTestSpec spec);
    }

    /**
     * Item decoration of the schedule list; the rows draw their own dividers.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {
    }
}
