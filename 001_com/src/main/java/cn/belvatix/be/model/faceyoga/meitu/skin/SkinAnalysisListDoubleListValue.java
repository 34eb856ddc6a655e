/*
 * Holds a count alongside a list of DoubleList entries. Nothing here keeps count equal to the
 * list's size, and the list may be null.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

import java.util.List;

public class SkinAnalysisListDoubleListValue {
  private int count;
  private List<DoubleList> value;

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public List<DoubleList> getValue() {
    return value;
  }

  public void setValue(List<DoubleList> value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "SkinAnalysisListDoubleListValue{" + "count=" + count + ", value=" + value + '}';
  }
}
