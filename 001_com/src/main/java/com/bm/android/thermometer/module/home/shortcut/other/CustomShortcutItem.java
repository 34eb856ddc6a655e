/*
 * Holds one configurable shortcut entry: a string resource id for its label, a class name, a
 * selected flag, a priority used to order selected entries, a deprecated status type and an
 * untyped tag. CustomShortcutList sorts and partitions entries by selectedPriority and isSelected,
 * and DragShortcutItemView shows nameSource as the label and writes isSelected back when its
 * switch is toggled.
 */
package com.bm.android.thermometer.module.home.shortcut.other;

import cn.belvatix.be.model.bodystatus.BodyStatus;

/**
 * 快捷栏二级列表项
 */

public class CustomShortcutItem {

    private String name;
    /**
     * String resource id that DragShortcutItemView resolves with getString to show the label; the
     * name field is not used for that.
     */
    private int nameSource;
    private String className;
    /**
     * Set to the new state before CustomShortcutList.moveData is called, because moveData reads it
     * as the target list.
     */
    private boolean isSelected;

    /**
     * 选中后排序的时候用的
     */
    private int selectedPriority;

    @Deprecated
    private BodyStatus.StatusType statusType;

    /**
     * Untyped data that nothing in this class reads.
     */
    private Object tag;

    /**
     * name and tag stay null, and selectedPriority stays 0, until their setters are called.
     */
    public CustomShortcutItem(String className, int nameSource, boolean isSelected, BodyStatus.StatusType statusType) {
        this.className = className;
        this.nameSource = nameSource;
        this.isSelected = isSelected;
        this.statusType = statusType;
    }

    public int getNameSource() {
        return nameSource;
    }

    public void setNameSource(int nameSource) {
        this.nameSource = nameSource;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getSelectedPriority() {
        return selectedPriority;
    }

    public void setSelectedPriority(int selectedPriority) {
        this.selectedPriority = selectedPriority;
    }

    public BodyStatus.StatusType getStatusType() {
        return statusType;
    }

    public void setStatusType(BodyStatus.StatusType type) {
        this.statusType = type;
    }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
