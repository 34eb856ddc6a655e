/*
 * Backs a RecyclerView with a caller-supplied list of strings, showing each in a plain TextView as
 * " [ value ] ". The list given to the constructor is stored as is, so appends, front inserts and
 * clears all change that same list. appendItems and insertItems then ask for a full rebind through
 * notifyDataSetChanged.
 */
package com.bm.android.thermometer.sys.widgets.pulltorefresh.test;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimpleStringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    /**
     * Last string bound by onBindViewHolder; toString reports the TextView text instead.
     */
    public String boundString;

    public ItemViewHolder(TextView itemView) {
      super(itemView);
      textView = itemView;
    }

    @Override
    public String toString() {
      return super.toString() + " '" + textView.getText();
    }
  }

  private ArrayList<String> values;

  public SimpleStringAdapter(ArrayList<String> values) {
    this.values = values;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(new TextView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders come from onCreateViewHolder as ItemViewHolder; any other holder type is skipped
    // without binding.
    if (holder instanceof ItemViewHolder) {
      ItemViewHolder vh = (ItemViewHolder) holder;
      vh.boundString = values.get(position);
      vh.textView.setText(" [ " + vh.boundString + " ] ");
      // Each row is at least 150 pixels tall.
      vh.textView.setMinHeight(150);
    }
  }

  @Override
  public int getItemCount() {
    return values.size();
  }

  /**
   * 上拉刷新附加数据
   */
  public void appendItems(List<String> list) {
    values.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * 下拉刷新插入数据
   */
  public void insertItems(List<String> list) {
    values.addAll(0, list);
    notifyDataSetChanged();
  }

  public void clear() {
    // Unlike the append and insert methods, no change notification is sent here, so the caller has
    // to notify the view itself.
    values.clear();
  }

}
