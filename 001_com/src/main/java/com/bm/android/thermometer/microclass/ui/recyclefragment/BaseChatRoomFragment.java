/*
 * Shows the messages of one micro-class room in a pull-to-refresh recycler list and keeps that
 * list in step with sent, deleted, liked and voice messages. modelList is the list handed to the
 * adapter, and messageIdSet records the IDs already taken in so that repeats are dropped. Like
 * counts are updated on the MICRO_CLASS worker thread, which is why some accesses lock on the
 * collections; adapter refreshes, visibility changes and toasts are posted to mainHandler. The
 * setters must run before onCreateView, because initView builds the adapter from holderFactory,
 * microClassInformation, screenWidth and action. initView also registers the fragment for send
 * callbacks, and onDestroy removes it.
 */
package com.bm.android.thermometer.microclass.ui.recyclefragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.microclass.TransmitMessageContent;

import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.ISendMessageListen;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.control.MicroClassVoiceManager;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.messageview.MicroClassMessageView;
import com.bm.android.thermometer.push.LollyIMManager;
import com.bm.android.thermometer.sys.widgets.BelvatixFragment;
import com.bm.android.thermometer.sys.widgets.pulltorefresh.BelvatixRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseChatRoomFragment extends BelvatixFragment implements MicroClassVoiceManager.VoiceManagerListener, ISendMessageListen {

    protected BelvatixRefreshRecyclerView refreshRecyclerView;
    protected ViewGroup noContentView;
    protected McMessageViewAdapter messageViewAdapter;
    protected McMessageViewAdapter.IMcViewHolderFactory holderFactory;
    protected MicroClassInformation microClassInformation;
    protected User userModel;
    protected String targetId;
    protected int screenWidth;
    protected MicroClassMessageView.IMicroClassMessageAction action;
    protected long docViewPoint;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * fragment; every UI update in this class is posted through it.
     */
    protected Handler mainHandler = new Handler();
    protected BelvatixHandler mcWorkHandler;
    protected ChatRoomFragmentActionListen chatRoomFragmentActionListen;
    /**
     * Updated from the pull-up-complete status callback in initView; addView uses it to decide
     * whether to jump to a newly appended item.
     */
    protected boolean viewAtBottom; //视图是否在底部
    /**
     * Messages in display order. addView appends at the end or inserts at index 0. Callers lock on
     * this list because addMessageLikeCount walks it from the worker thread.
     */
    protected final List<MicroClassMessageModel> modelList = new LinkedList<>();
    protected ArrayList<MicroClassMessageModel> pptModelList = new ArrayList<>(); //收到的PPT列表
    /**
     * IDs are added but never removed here, even when deleteMessage drops a message, so a deleted
     * ID is still rejected by handleMessage.
     */
    protected HashSet<String> messageIdSet = new HashSet<>();//存在的所有消息ID
    /**
     * Set by subclasses, for example once ChatRoomFragment has loaded its first page; while it is
     * false, addView never auto-selects a new last item.
     */
    protected boolean realTimeMode;

    /**
     * Takes the shared MICRO_CLASS worker from the thread pool; addMessageLikeCount posts its list
     * scan there.
     */
    public BaseChatRoomFragment(){
        mcWorkHandler = BelvatixThreadPool.getInstance().get("MICRO_CLASS");
    }

    /**
     * Called on each finger release over the list, after the list has requested focus.
     */
    public interface ChatRoomFragmentActionListen {
        void onTouch();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the superclass returns a view that already exists, it is reused as is, so inflation
        // and initView run only when no view exists yet.
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view!=null) {
            return view;
        }

        view = inflater.inflate(getFragmentId(), container, false);
        initView(view);

        return view;
    }

    protected abstract int getFragmentId();

    protected abstract int getNoContentId();

    protected abstract int getRefreshViewId();


    protected void initView(View view){
        MicroClassManager.getInstance().registerSendMessageListen(this);
        noContentView = (ViewGroup) view.findViewById(getNoContentId());
        refreshRecyclerView = (BelvatixRefreshRecyclerView) view.findViewById(getRefreshViewId());
        // The adapter receives modelList itself and the values from the setters as they stand at
        // this moment; setting them later does not reach this adapter.
        messageViewAdapter = new McMessageViewAdapter(getContext(), holderFactory, modelList,
                microClassInformation, screenWidth, action);
        // Pull-down loads older content through pullDownRefresh and pull-up goes to pullUpRefresh;
        // both are supplied by the subclass.
        refreshRecyclerView.setMode(false, PullToRefreshBase.Mode.BOTH, messageViewAdapter,
                new BelvatixRefreshRecyclerView.OnRefreshListener() {
                    @Override
                    public void onPullDownToRefresh() {
                        pullDownRefresh();
                    }

                    @Override
                    public void onPullUpToRefresh() {
                        pullUpRefresh();
                    }
                });

        refreshRecyclerView.setViewStatusListener(new BelvatixRefreshRecyclerView.ViewStatusListener() {
            @Override
            public void onViewPullUpCompletely(boolean pullUpCompletely) {
                viewAtBottom = pullUpCompletely;
            }
        });

        refreshRecyclerView.getPullToRefreshRecyclerView().getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Only ACTION_UP is acted on, so one touch sequence fires the listener at most
                // once.
                if (action == MotionEvent.ACTION_UP) { //获取焦点
                    refreshRecyclerView.requestFocus();
                    if (chatRoomFragmentActionListen!=null) {
                        chatRoomFragmentActionListen.onTouch();
                    }
                }
                // Returning false leaves the event unconsumed, so the list still scrolls normally.
                return false;
            }
        });

    }

    /**
     * @param docViewPoint 需要保存的viewPoint
     */
    protected void setViewPoint(long docViewPoint, int autoScrollType){
        MicroClassManager.getInstance().setViewPoint(getContext(), userModel, docViewPoint, autoScrollType);
    }
    protected long getViewPoint(int autoScrollType){
        return MicroClassManager.getInstance().getViewPoint(getContext(), userModel, autoScrollType);
    }

    /**
     * Posted to the main thread so it can be called from any thread. The list is made INVISIBLE
     * rather than GONE when it is empty.
     */
    protected void checkNoContent() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (modelList.size() > 0) {
                    refreshRecyclerView.setVisibility(View.VISIBLE);
                    noContentView.setVisibility(View.GONE);
                } else {
                    refreshRecyclerView.setVisibility(View.INVISIBLE);
                    noContentView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public abstract void initFirstPage(Callback callBack);

    protected abstract void pullDownRefresh();

    protected abstract void pullUpRefresh();


    /**
     * Completes whichever refresh direction is named, passing the success flag; any exception from
     * the widget is printed and swallowed.
     */
    protected void endRefresh(boolean success, boolean refreshPullToUp) {
        try {
            if (refreshPullToUp) {
                refreshRecyclerView.onRefreshCompletePullUp(success);
            } else {
                refreshRecyclerView.onRefreshCompletePullDown(success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Lets the subclass decide whether a send callback belongs to this room; onStart, onSuccess
     * and onError ignore a message when this returns false.
     */
    protected abstract boolean inRightRoom(MicroClassMessageModel message);

    /**
     * 处理MicroClassMessage列表
     */
    protected void handleMessageList(List<MicroClassMessageModel> messageList , boolean reverse){
        if (messageList == null) {
            return;
        }
        // When reverse is false the input is reversed first. Each message is then handled,
        // followed by a single adapter notification: a full change when reverse is true, otherwise
        // an insertion of messageList.size() items.
        if (!reverse) {
            messageList = CommonUtil.reverseList(messageList);
        }
        for (MicroClassMessageModel messageModel : messageList) {
            handleMessage(messageModel, false, reverse);
        }
        if (reverse) {
            notifyDataChange();
        } else {
            notifyDataInserted(messageList.size());
        }
    }

    /**
     * Hook called on the main thread after deleteMessage removes a model; it does nothing here.
     */
    protected void handleMessageRemove(MicroClassMessageModel message){}

    /**
     * This base version only filters and records the ID; it does not add the message to modelList.
     * The delay and reverse flags are unused here.
     */
    public void handleMessage(MicroClassMessageModel message, boolean delay, boolean reverse){
        if (messageIdSet.contains(message.getNewUId())) {
            return;
        }
        // The message's target ID must equal the IM server group ID of the current micro class, so
        // microClassInformation must be set before messages arrive.
        if (!microClassInformation.getMicroClass().getImServerGroupId().equals(message.getTargetId())) { //判断是否同一个聊天室的
            return;
        }
        addMessageToSet(message);
    }

    protected void deleteMessageById(String messageId){
        Logger.d("delete message: "+messageId);
        // Empty or null IDs are ignored, and so are IDs that were never recorded, so unknown
        // deletes never schedule any work.
        if (TextUtils.isEmpty(messageId)){
            return;
        }

        if (messageIdSet.contains(messageId)) {
            deleteMessage(modelList, messageIdSet, messageId);
        }
    }

    /**
     * @param models         微课这一条消息所在的列表
     * @param modelListIdSet 微课消息的id集合
     * @param messageId      要删除的消息id
     */
    protected void deleteMessage(final List<MicroClassMessageModel> models, final HashSet<String> modelListIdSet,
                                 final String messageId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The ID is checked again inside the posted task. The scan skips models with empty
                // IDs and removes only the first match. It then runs the subclass hook, refreshes
                // the view and asks the manager to delete the message for the user's own member
                // ID.
                if (modelListIdSet.contains(messageId)) {
                    synchronized (models) {
                        MicroClassMessageModel delMessage = null;
                        for (MicroClassMessageModel messageModel : models) {
                            if (TextUtils.isEmpty(messageModel.getNewUId())) {
                                continue;
                            }
                            if (messageModel.getNewUId().equals(messageId)) {
                                delMessage = messageModel;
                                break;
                            }
                        }
                        if (delMessage != null) {
                            models.remove(delMessage);
                            handleMessageRemove(delMessage);
                            checkNoContent();
                            notifyDataChange();
                            MicroClassManager.getInstance().deleteMessage(userModel.getSelfMemberId(), messageId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Performs a full data refresh, then passes the inserted count to afterInsertItemOffset;
     * exceptions on either step are printed and swallowed.
     */
    protected void notifyDataInserted(final int size) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    messageViewAdapter.notifyDataSetChanged();
                    refreshRecyclerView.afterInsertItemOffset(size);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    protected void notifyDataChange() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                messageViewAdapter.notifyDataSetChanged();
            }
        });
    }

    protected void notifyTransferMessage(TransmitMessageContent messageContent) {
        Logger.d("transfer message: " + messageContent.getNewMessageId()+"user id: "+messageContent.getEncodedUserId());
        // Ignored unless the content's encoded user ID equals the local IM user ID.
        if (!messageContent.getEncodedUserId().equals(LollyIMManager.getImUserId())) {
            Logger.d("transmit userId doesn't match, local user id: "+LollyIMManager.getImUserId());
            return;
        }
        Logger.d("transmit userId matches");

        MicroClassMessageModel messageContentModel = null;
        synchronized (modelList) {
            // The loop does not break, so with duplicate IDs the last match wins; a toast appears
            // only when some loaded message matches.
            for (MicroClassMessageModel messageModel : modelList) {
                if (messageModel.getNewUId().equals(messageContent.getNewMessageId())){
                    messageContentModel = messageModel;
                }
            }
        }
        if (messageContentModel != null) {
            Toast.makeText(getContext(), getString(R.string.feo_mc_transfer_message_notification), Toast.LENGTH_SHORT).show();
        }
    }

    protected void addMessageLikeCount(final String messageId){
        Logger.d("add like count: " + messageId);
        // Runs on the MICRO_CLASS worker. The ID set is checked under its own lock before
        // modelList is locked, so unknown IDs skip the scan.
        mcWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean known;
                synchronized (messageIdSet) {
                    known = messageIdSet.contains(messageId);
                }
                if (known) {
                    synchronized (modelList) {
                        for (final MicroClassMessageModel messageModel : modelList) {
                            if (messageModel.getNewUId().equals(messageId)) {
                                // Adds exactly one like to the first model with this ID and saves
                                // it. The on-screen view is bumped by 1 on the main thread only if
                                // that message is currently visible.
                                messageModel.setLikeCount(messageModel.getLikeCount() + 1);
                                MicroClassManager.getInstance().saveMessage(messageModel);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MicroClassMessageView messageView = getVisibleView(messageModel);
                                        if (messageView != null) {
                                            messageView.addLikeCount(1);
                                        }
                                    }
                                });
                                break;
                            }
                        }
                    }
                }
            }
        });

    }

    public void onSendMessage(MicroClassMessageModel message) {
        // Status messages and IDs that are already known are skipped. The model is appended with
        // notification, the list scrolls, and only then is the ID recorded.
        if (!messageIdSet.contains(message.getNewUId()) && !message.isStatusMessage()) {
            addView(message, true, true);
            scrollToBottom();
            addMessageToSet(message);
        }
    }


    public void scrollToBottom() {
        // Nothing happens on an empty list. Otherwise, after 20 ms it scrolls to position
        // modelList.size(); with 3 messages that is position 3.
        if (modelList.size() > 0) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.getPullToRefreshRecyclerView().getRefreshableView()
                            .scrollToPosition(modelList.size());
                }
            }, 20L);

        }
    }

    protected MicroClassMessageView addView(MicroClassMessageModel modelCopy, boolean notify, boolean toEnd) {
        // toEnd appends, otherwise the model goes to index 0. Visibility is rechecked either way,
        // but the adapter is notified only when notify is true.
        if (toEnd) {
            synchronized (modelList) { modelList.add(modelCopy); }
        } else {
            synchronized (modelList) { modelList.add(0, modelCopy); }
        }

        checkNoContent();
        if (notify) {
            notifyDataChange();
            // Only an appended item in real-time mode, with the list already at the bottom, moves
            // the selection; with 5 messages it selects index 4. Every path returns null.
            if (toEnd && realTimeMode && viewAtBottom) {
                refreshRecyclerView.setSelection(modelList.size() - 1);
            }
        }
        return null;
    }

    protected void addMessageToSet(MicroClassMessageModel messageModel) {
        // A null model is ignored; the ID is added under the set's lock, matching the locked read
        // in addMessageLikeCount.
        if (messageModel == null) {
            return;
        }
        synchronized (messageIdSet) {
            messageIdSet.add(messageModel.getNewUId());
        }
    }


    /**
     * Maps the layout manager's first visible adapter position to its message view; any failure
     * yields null.
     */
    protected MicroClassMessageView getFirstVisibleView() {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) refreshRecyclerView.getLayoutManager();
            int pos = layoutManager.findFirstVisibleItemPosition();
            return getViewAtPos(pos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected MicroClassMessageView getVisibleView(MicroClassMessageModel model) {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) refreshRecyclerView.getLayoutManager();
            int firstPos = layoutManager.findFirstVisibleItemPosition();
            int endPos = layoutManager.findLastVisibleItemPosition();
            // Walks every visible position from first to last and returns the view whose message
            // equals the model. Any exception during the scan ends it with null.
            for (int i = firstPos; i <= endPos; i++) {
                MicroClassMessageView messageView = getViewAtPos(i);

                if (messageView.getMessage().equals(model)) {
                    return messageView;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }

    /**
     * Finds the child view at the adapter position, takes its view holder and returns that
     * holder's messageView; a missing view or a holder of another type ends up as null.
     */
    protected MicroClassMessageView getViewAtPos(int pos){
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) refreshRecyclerView.getLayoutManager();
            View itemView = layoutManager.findViewByPosition(pos);
            McMessageViewAdapter.MyViewHolder viewHolder = (McMessageViewAdapter.MyViewHolder) refreshRecyclerView
                    .getPullToRefreshRecyclerView().getRefreshableView().getChildViewHolder(itemView);
            return viewHolder.messageView;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that initView registered, so the manager stops calling a
        // destroyed fragment.
        MicroClassManager.getInstance().removeSendMessageListen(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void changeVoicePlayStatus(MicroClassMessageModel voiceMessage, MicroClassMessageView.VoiceMessageStatus status) {
        // Only a visible view is updated: PLAYING shows the animation and every other status hides
        // it.
        MicroClassMessageView voiceMessageView = getVisibleView(voiceMessage);
        if (voiceMessageView == null) {
            return;
        }
        if (status == MicroClassMessageView.VoiceMessageStatus.PLAYING) {
            voiceMessageView.showAudioGif(true);
        } else {
            voiceMessageView.showAudioGif(false);
        }
    }

    public void setChatRoomFragmentActionListen(ChatRoomFragmentActionListen chatRoomFragmentActionListen) {
        this.chatRoomFragmentActionListen = chatRoomFragmentActionListen;
    }

    public void setHolderFactory(McMessageViewAdapter.IMcViewHolderFactory holderFactory) {
        this.holderFactory = holderFactory;
    }

    public void setMicroClassInformation(MicroClassInformation microClassInformation) {
        this.microClassInformation = microClassInformation;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setAction(MicroClassMessageView.IMicroClassMessageAction action) {
        this.action = action;
    }

    public void setUserModel(User userModel) {
        this.userModel = userModel;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public void onStart(MicroClassMessageModel messageInfo) {
        if (!inRightRoom(messageInfo)) {
            return;
        }
        onSendMessage(messageInfo);
    }

    @Override
    public void onSuccess(MicroClassMessageModel messageInfo) {
        if (!inRightRoom(messageInfo)) {
            return;
        }
        if (messageInfo.isStatusMessage()) {
            return;
        }
        addMessageToSet(messageInfo);
        changeMessageStatus(messageInfo, MicroClassMessageView.MessageSendingStatus.SUCCESS);
    }

    @Override
    public void onError(MicroClassMessageModel messageInfo) {
        if (!inRightRoom(messageInfo)) {
            return;
        }
        changeMessageStatus(messageInfo, MicroClassMessageView.MessageSendingStatus.FAILED);
    }


    /**
     * Posted to the main thread and dropped if the fragment has no activity or is detached. On
     * success the model goes through handleMessage with delay and reverse both true; a result
     * toast appears in both cases.
     */
    private void deleteMessage(final MicroClassMessageModel delMessageModel, final boolean deleteSuccess) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                String msg = "";
                if (deleteSuccess) {
                    msg = getString(R.string.feo_mc_delete_success);
                    handleMessage(delMessageModel, true, true);
                } else {
                    msg = getString(R.string.feo_mc_delete_failed);
                }
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The new status is set, the view refreshed and the model saved before any toast. The failure
     * toast appears only while the fragment is attached.
     */
    private void changeMessageStatus(MicroClassMessageModel message, MicroClassMessageView.MessageSendingStatus status){
        if (message.isStatusMessage()) {
            return;
        }
        message.setMessageSending(status);
        notifyDataChange();
        MicroClassManager.getInstance().saveMessage(message);
        if (status == MicroClassMessageView.MessageSendingStatus.FAILED) {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            Toast.makeText(getContext(), getString(R.string.send_failed_hint_text), Toast.LENGTH_SHORT).show();
        }
    }
}
