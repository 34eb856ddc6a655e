package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.databinding.ItemCurveTemperatureEditBinding;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;

import java.util.List;

/**
 * The readings of one day, each with its time and value, a box to choose it as the day's basal
 * temperature (at most one) and a box to mark it abnormal. The choices are written into the
 * models; the owner saves them.
 */
public class TemperatureEditAdapter extends RecyclerView.Adapter<TemperatureEditAdapter.ViewHolder> {

    /**
     * Told when the user taps a reading's value to type it anew.
     */
    public interface OnManualEditListener {
        void onManualEdit(int position, TemperatureModel temperatureModel);
    }

    private final List<TemperatureModel> list;
    private final Context context;
    /**
     * The reading chosen as the basal temperature when the list was given, or null.
     */
    private final TemperatureModel firstSelectedTemperatureModel;
    private boolean userOperator;
    private OnManualEditListener onManualEditListener;

    public TemperatureEditAdapter(List<TemperatureModel> list, Context context) {
        this.list = list;
        this.context = context;
        TemperatureModel selected = null;
        for (TemperatureModel model : list) {
            if (model.isUserSelected()) {
                selected = model;
                break;
            }
        }
        this.firstSelectedTemperatureModel = selected;
    }

    public void setOnManualEditListener(OnManualEditListener onManualEditListener) {
        this.onManualEditListener = onManualEditListener;
    }

    /**
     * Whether the user changed a choice since the list was given.
     */
    public boolean isUserOperator() {
        return userOperator;
    }

    public TemperatureModel getFirstSelectedTemperatureModel() {
        return firstSelectedTemperatureModel;
    }

    /**
     * Redraws the rows after a reading's value was typed anew.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCurveTemperatureEditBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TemperatureModel model = list.get(position);
        final ItemCurveTemperatureEditBinding binding = holder.binding;
        binding.tvTime.setText(TimeUtil.showHourMinuteFormat(context, model.getSortTime()));
        binding.tvTemperature.setText(Utils.showTemperature(context, model) + Utils.getTempUnit(context));
        binding.rbBase.setChecked(model.isUserSelected());
        binding.rbAbnormal.setChecked(model.isAbnormal());
        // With one reading there is nothing to choose between.
        binding.rlBase.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);

        binding.rbBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userOperator = true;
                boolean select = !model.isUserSelected();
                for (TemperatureModel item : list) {
                    item.setUserSelected(false);
                }
                model.setUserSelected(select);
                notifyDataSetChanged();
            }
        });
        binding.rbAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userOperator = true;
                model.setAbnormal(!model.isAbnormal());
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        binding.ivTempEdit.setVisibility(onManualEditListener == null ? View.GONE : View.VISIBLE);
        binding.rlTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onManualEditListener != null) {
                    onManualEditListener.onManualEdit(holder.getAdapterPosition(), model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCurveTemperatureEditBinding binding;

        ViewHolder(ItemCurveTemperatureEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
