/*
 * Splits shortcut items into a selected list and an unselected list, which the adapter shows in
 * that order as one combined sequence. moveData moves an item whose isSelected flag has just been
 * flipped into the other list and returns its old and new positions in that combined sequence. A
 * newly selected item is appended to the end of the selected list, while an unselected item is
 * placed by binary search so the unselected list stays in comparator order. sortSelected orders
 * the selected list by ascending selectedPriority.
 */
package com.bm.android.thermometer.module.home.shortcut.other;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomShortcutList {

    private List<CustomShortcutItem> selectedList = new ArrayList<>();
    private List<CustomShortcutItem> unSelectedList = new ArrayList<>();

    /**
     * Orders items by ascending selectedPriority; the one-argument moveData also uses it to place
     * items in the unselected list.
     */
    private Comparator<CustomShortcutItem> selectedC = new Comparator<CustomShortcutItem>() {
        @Override
        public int compare(CustomShortcutItem o1, CustomShortcutItem o2) {
            return o1.getSelectedPriority() - o2.getSelectedPriority();
        }
    };

    public int getSize(boolean isSelected) {
        return isSelected ? getSelectedCount() : getUnSelectedCount();
    }

    public CustomShortcutItem getItem(boolean isSelected, int position) {
        return isSelected ? getSelectedItem(position) : getUnSelectedItem(position);
    }

    public void addItem(boolean isSelected, CustomShortcutItem item) {
        if (isSelected) {
            addSelectItem(item);
        } else {
            addUnSelectItem(item);
        }
    }

    private void addSelectItem(CustomShortcutItem item) {
        selectedList.add(item);
    }

    private void addUnSelectItem(CustomShortcutItem item) {
        unSelectedList.add(item);
    }

    private CustomShortcutItem getSelectedItem(int position) {
        return selectedList.get(position);
    }

    private CustomShortcutItem getUnSelectedItem(int position) {
        return unSelectedList.get(position);
    }

    public int getSelectedCount() {
        return selectedList.size();
    }

    public int getUnSelectedCount() {
        return unSelectedList.size();
    }

    /**
     * Both getters return the backing list itself, so changes made through them change this
     * object.
     */
    public List<CustomShortcutItem> getSelectedList() {
        return selectedList;
    }

    public List<CustomShortcutItem> getUnSelectedList() {
        return unSelectedList;
    }

    /**
     * Same as moveData(item, comparator), with this list's own order of the selected items.
     */
    public int[] moveData(CustomShortcutItem item) {
        return moveData(item, selectedC);
    }

    /**
     * Expects the item's isSelected flag to already hold its new state and the item to sit in the
     * other list; returns {from, to} as combined positions. With selected [A,B] and unselected
     * [C,D,E], turning on D gives from = 1 + 2 = 3 and to = 2, the appended slot.
     */
    public int[] moveData(CustomShortcutItem item, Comparator comparator) {
        int[] position = new int[2];

        if (item.isSelected()) {
            // item从【未选择】到【已选择】
            position[0] = unSelectedList.indexOf(item);
            unSelectedList.remove(item);
            // Adds the selected count from before the insert, so the result matches the item's old
            // combined position.
            position[0] += getSelectedCount();

            position[1] = insertIntoSelectList(selectedList, item);
        } else {
            // item从【已选择】到【未选择】
            position[0] = selectedList.indexOf(item);
            selectedList.remove(item);

            position[1] = insertIntoList(unSelectedList, item, comparator);
            // Adds the selected count from after the removal, so the result matches the new
            // layout.
            position[1] += getSelectedCount();
        }

        return position;
    }

    /**
     * Ignores ordering and appends, so the new index is always the last one.
     */
    private int insertIntoSelectList(List<CustomShortcutItem> list, CustomShortcutItem item) {
        list.add(item);
        return list.size() - 1;
    }

    /**
     * 二分查找插入位置，要求list已按comparator排好序
     * <p>
     * Comparator 文档说明:
     * <p>
     * a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
     * 如果comparator的参数1小于参数2，则返回负数，即comparator.compare(src, dst) < 0
     */
    private int insertIntoList(List<CustomShortcutItem> list, CustomShortcutItem item, Comparator comparator) {
        // Requires the list to already be sorted by the comparator. An item that ties with
        // existing ones goes after them, because only a strictly greater element moves the insert
        // point left.
        if (list.isEmpty()) {
            list.add(item);
            return 0;
        }

        // With one element, the binary search below has no range to narrow, so it is handled
        // directly.
        if (list.size() == 1) {
            if (comparator.compare(list.get(0), item) > 0) {
                list.add(0, item);
                return 0;
            } else {
                list.add(item);
                return 1;
            }
        }

        int first = 0;
        int end = list.size() - 1;
        // Keeps list[first] not greater than the item, where that holds from the start, and
        // narrows until first and end are adjacent. For priorities [1,3,5,7] and an item of 4,
        // middle 1 (3) sets first to 1, and middle 2 (5) sets end to 2.
        while (end - first > 1) {
            int middle = (first + end) / 2;
            CustomShortcutItem current = list.get(middle);
            if (comparator.compare(current, item) > 0) {
                end = middle;
            } else {
                first = middle;
            }
        }

        // These checks place the item before first, between first and end, or after end; in the
        // [1,3,5,7] example, 5 > 4 inserts at index 2.
        if (comparator.compare(list.get(first), item) > 0) {
            list.add(first, item);
            return first;
        } else if (comparator.compare(list.get(end), item) > 0) {
            list.add(end, item);
            return end;
        } else {
            list.add(end + 1, item);
            return end + 1;
        }
    }

    public void sortSelected() {
        Collections.sort(selectedList, selectedC);
    }

    /**
     * Left empty on purpose; unselected items keep their comparator order from insertIntoList.
     */
    public void sortUnSelected() {
        // 未选择的不需要排序
    }
}
