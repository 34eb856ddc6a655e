package com.bm.android.thermometer.microclass.ui.widget;

/**
 * What the micro-class input bars ask of the room: send a gift, switch between text and voice
 * input, hide the keyboard, and report the voice recording status.
 */
public interface IMicroClassBarCallBack {

    enum GiftType {
        LIKE,
        FLAG,
        FLOWER,
        HEART
    }

    void sendGift(GiftType giftType);

    /**
     * showText true switches to the text keyboard, false to voice input.
     */
    void switchKeyboard(boolean showText);

    void hideKeyBoard();

    void changeStatus(RecordButton.RecordStatus status, Object obj);
}
