/*
 * A Serializable value holder for four int settings describing one symptom entry, with getters,
 * setters and a readable toString. It has no logic of its own.
 */
package com.bm.android.thermometer.module.home.model;

import java.io.Serializable;

/**
 * Because it is Serializable, any field added later must be serializable as well; the current four
 * are primitives.
 */
public class SymptomInfo implements Serializable {

    private int type;
    private int symptom;
    private int normalIcon;
    private int selectedIcon;


    /**
     * Leaves every field at 0, to be filled through the setters.
     */
    public SymptomInfo() {
    }
    public SymptomInfo(int type, int symptom, int normalIcon, int selectedIcon) {
        this.type = type;
        this.symptom = symptom;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSymptom() {
        return symptom;
    }

    public void setSymptom(int symptom) {
        this.symptom = symptom;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public void setNormalIcon(int normalIcon) {
        this.normalIcon = normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    /**
     * Lists all four fields, which is useful for logging.
     */
    @Override
    public String toString() {
        return "SymptomInfo{" +
                "type=" + type +
                ", symptom=" + symptom +
                ", normalIcon=" + normalIcon +
                ", selectedIcon=" + selectedIcon +
                '}';
    }
}
