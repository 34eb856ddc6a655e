/*
 * Backs a RecyclerView with a list of JsonViewModel items. setViewModels replaces the whole list
 * and refreshes every row, and getItem and getItemCount read from the list. Subclasses create and
 * bind the view holders.
 */
package com.obvaria.jsonview;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.jsonview.vh.JsonViewHolder;
import com.obvaria.jsonview.vm.JsonViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Json适配器
 */
public abstract class JsonAdapter extends RecyclerView.Adapter<JsonViewHolder<? extends JsonViewModel>> {

  private final List<JsonViewModel> viewModels = new ArrayList<>();

  /**
   * 设置数据
   *
   * @param viewModels ViewModels
   */
  void setViewModels(Collection<JsonViewModel> viewModels) {
    this.viewModels.clear();
    // Null or empty input leaves the list empty instead of failing.
    if (viewModels != null && !viewModels.isEmpty()) this.viewModels.addAll(viewModels);
    notifyDataSetChanged();
  }

  /**
   * 获取数据
   *
   * @param position 位置
   * @return {@link JsonViewModel}
   */
  protected JsonViewModel getItem(int position) {
    return viewModels.get(position);
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

}
