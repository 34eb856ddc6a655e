/*
 * Discussion-area chat room: it supplies the layout IDs and accepts only DISCUSS messages. It
 * pages older history on pull-down, 30 messages per request, anchored at the received time of the
 * first loaded message. initFirstPage posts the first load to the main thread. After that load
 * completes, with or without results, it switches the base class into real-time mode, enables
 * auto-clear for the area and marks the list ready.
 */
package com.bm.android.thermometer.microclass.ui.recyclefragment;

import cn.belvatix.be.model.microclass.MicroClassMessage;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.orhanobut.logger.Logger;

import java.util.List;

public class ChatRoomFragment extends BaseChatRoomFragment {


    @Override
    protected int getFragmentId() {
        return R.layout.fragment_chat_room;
    }

    @Override
    protected int getNoContentId() {
        return R.id.chatRoomNoContent;
    }



    @Override
    protected int getRefreshViewId() {
        return R.id.chatRoomRefreshView;
    }

    @Override
    protected void pullDownRefresh() {
        // The result is ignored; the list itself is updated inside getUserHistoricMessage.
        getUserHistoricMessage(new Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object o) {
            }
        });
    }

    @Override
    protected void pullUpRefresh() {
        endRefresh(true, true);
    }

    @Override
    protected boolean inRightRoom(MicroClassMessageModel message) {
        return message.getArea() == MicroClassMessage.Area.DISCUSS.getValue();
    }


    @Override
    public void initFirstPage(final Callback cb) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getUserHistoricMessage(new Callback() {
                    @Override
                    public void doCallback(Boolean aBoolean, Object o) {
                        checkNoContent();
                        endGettingHistoryMessage();
                        refreshRecyclerView.setReady();
                        if (cb != null) {
                            cb.doCallback(true, null);
                        }
                    }
                });

            }
        });
    }
    protected void endGettingHistoryMessage() {
        Logger.d("end get history message user:\u3000true");
        //关闭刷新进度显示
        endRefresh(true, true);
        realTimeMode = true;
        // Once the first page is shown, auto-clear is enabled for the DISCUSS area only.
        MicroClassManager.getInstance().getMessageManager().setEnableAutoClear(MicroClassMessage.Area.DISCUSS, true);
    }
    private void getUserHistoricMessage(final Callback callback) {
        long startTime = 0;
        // The anchor is the received time of the model at index 0, or 0 when the list is empty,
        // for example on the first load.
        if (modelList.size() != 0) {
            MicroClassMessageModel message = modelList.get(0);
            startTime = message.getReceivedTime();
        }
        Callback historyCallback = new Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object microClassMessages) {
                if (aBoolean) {
                    List<MicroClassMessage> messageList = (List<MicroClassMessage>) microClassMessages;
                    // An empty or missing result ends the pull-down refresh as successful but
                    // reports false to the caller.
                    if (messageList == null || messageList.size() == 0) {
                        Logger.d("no user historic message received");
                        endRefresh(true, false);
                        if (callback != null) {
                            callback.doCallback(false, null);
                        }
                        return;
                    }
                    // The list is reversed here, and handleMessageList with reverse false reverses
                    // the converted list again before handling it.
                    messageList = CommonUtil.reverseList(messageList);
                    Logger.d("received messages: " + messageList.size());

                    List<MicroClassMessageModel> messageModelList = MicroClassManager.getInstance().convertMessage(messageList, userModel, microClassInformation);
                    handleMessageList(messageModelList, false);
                    endRefresh(false, false);


                    if (callback != null) {
                        callback.doCallback(true, null);
                    }
                } else {
                    endRefresh(false, false);
                    if (callback != null) {
                        callback.doCallback(false, null);
                    }
                }

            }
        };

        MicroClassManager.getInstance().getHistoricMessageList(getContext(), microClassInformation.getMicroClass().getId(), userModel.getId(),
                0, TimeUtil.getTimestamp(startTime), 30, MicroClassMessage.Area.DISCUSS.getValue(), false, historyCallback);
    }

}
