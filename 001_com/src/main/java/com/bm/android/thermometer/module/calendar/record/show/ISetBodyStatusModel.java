/*
 * Callback through which an editing view hands back a BodyStatusModel and shows or hides its
 * bottom line.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.storage.body.BodyStatusModel;

/**
 * Description：编辑数据回传Model
 */

public interface ISetBodyStatusModel {
    void setBodyStatusModel(BodyStatusModel model);
    void hideBottomLine(boolean isHide);
}
