package com.bm.android.thermometer.module.calendar.monthview;

import java.util.Date;

/**
 * Posted on BelvatixEventBus by a CellEditView when a day is tapped for a period or pregnancy edit;
 * CalendarEditViewActivity hands it to CalendarEditView.
 */
public class CalendarEditEvent {
    private Date date;
    private boolean delete;
    private boolean pregnant;
    private boolean deleteCurrentPregnant;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public boolean isDeleteCurrentPregnant() {
        return deleteCurrentPregnant;
    }

    public void setDeleteCurrentPregnant(boolean deleteCurrentPregnant) {
        this.deleteCurrentPregnant = deleteCurrentPregnant;
    }
}
