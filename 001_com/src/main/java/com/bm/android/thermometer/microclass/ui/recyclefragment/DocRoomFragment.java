/*
 * Shows the doctor-area messages of a micro class as a paged list loaded from the local message
 * store. On the first page it registers for voice events and reads the saved view point for this
 * class id. It then syncs history from that point to now with the server and loads the first local
 * page. Pulls load further pages in either direction, and the list switches to real-time mode once
 * the direction flagged older runs out. On destroy the first visible message's time is saved as
 * the new view point, so the next visit starts near it.
 */
package com.bm.android.thermometer.microclass.ui.recyclefragment;

import android.content.Intent;

import cn.belvatix.be.model.microclass.MicroClassMessage;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IViewPhotoCallback;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.activity.MicroClassPhotoViewActivity;
import com.bm.android.thermometer.microclass.ui.messageview.MicroClassMessageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DocRoomFragment extends BaseChatRoomFragment implements IViewPhotoCallback {
    /**
     * Cursor for pages loaded with older set. It starts as a blank model carrying only the view
     * point as its receive time, then moves to the last model of each such page, so the next query
     * starts there.
     */
    private MicroClassMessageModel lastLocalModel;

    @Override
    protected int getFragmentId() {
        return R.layout.fragment_live_room;
    }

    @Override
    protected int getNoContentId() {
        return R.id.docRoomNoContent;
    }

    @Override
    protected int getRefreshViewId() {
        return R.id.docRoomRefreshView;
    }

    @Override
    protected void pullDownRefresh() {
        // 显示的都是已经保存到本地中的消息
        refreshDocRoomFromLocal(30, false);
    }

    @Override
    protected void pullUpRefresh() {
        // Both directions ask for pages of 30; a page shorter than that marks the end of that
        // direction (see refreshDocRoomFromLocal).
        refreshDocRoomFromLocal(30, true);
    }

    @Override
    protected boolean inRightRoom(MicroClassMessageModel messageModel) {
        // Only doctor-area messages belong in this room; the area is compared by its numeric
        // value.
        return messageModel.getArea() == MicroClassMessage.Area.DOCTOR.getValue();
    }

    @Override
    public void initFirstPage(Callback cb) {
        // If the handler is not set yet, nothing runs and cb is never called.
        if (mainHandler == null) {
            return;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The fragment may be detached before the post runs; then it stops here, again
                // without calling cb.
                if (getContext() == null) {
                    return;
                }
                MicroClassManager.getInstance().getVoiceManager().registerVoiceManagerListener(DocRoomFragment.this);
                // The view point seeds the cursor and starts the sync window, which ends now;
                // TimeUtil.getTimestamp turns both ends into ints.
                docViewPoint = getViewPoint(microClassInformation.getMicroClass().getId());
                lastLocalModel = new MicroClassMessageModel();
                lastLocalModel.setReceivedTime(docViewPoint);
                Logger.d("view point get: " + docViewPoint);
                syncHistoricData(TimeUtil.getTimestamp(docViewPoint), TimeUtil.getTimestamp(System.currentTimeMillis()), new Callback() {
                    @Override
                    public void doCallback(Boolean success, Object object) {
                        initPptImage();
                        refreshDocRoomFromLocal(30, true);
                        checkNoContent();
                        DocRoomFragment.this.refreshRecyclerView.setReady();
                        if (cb != null) {
                            cb.doCallback(true, null);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the first visible message's receive time minus one; when nothing is visible
        // getCurViewPoint gives 0, so -1 is stored.
        if (microClassInformation != null)
            setViewPoint(getCurViewPoint() - 1, microClassInformation.getMicroClass().getId());
    }

    /**
     * Returns 0 when there is no visible message view or the view has no model.
     */
    private long getCurViewPoint() {
        MicroClassMessageView messageView = getFirstVisibleView();
        if (messageView == null) {
            Logger.d("view point messageView null");
            return 0;
        }
        MicroClassMessageModel messageModel = messageView.getMessage();
        if (messageModel == null) {
            Logger.d("view point messageModel null");
            return 0;
        }
        Logger.d("view point set: " + messageModel.getReceivedTime());
        return messageModel.getReceivedTime();
    }

    private void initPptImage() {
    }

    /**
     * Chains two syncs: a successful history sync goes on to sync deleted messages and hands cb to
     * that call. On failure cb gets the failure result directly and the delete sync is skipped.
     */
    private void syncHistoricData(int start, int end, Callback cb) {
        MicroClassManager.getInstance().syncHistoricDataWithServer(getContext(), microClassInformation, start, end,
                microClassInformation.getMicroClass().getId(), userModel, MicroClassMessage.Area.DOCTOR.getValue(), new Callback() {
            @Override
            public void doCallback(Boolean success, Object object) {
                if (success) {
                    MicroClassManager.getInstance().syncDeleteMessage(getContext(), microClassInformation, cb);
                } else {
                    if (cb != null) {
                        cb.doCallback(success, object);
                    }
                }
            }
        });
    }

    /**
     * The start point comes from the view point when the list is empty, from lastLocalModel for
     * older pages, and otherwise from the first shown model. With messageCount 30, a reply of 12
     * is handled and then ends that direction, while 30 leaves more to load. An empty reply ends
     * it at once and changes no list.
     */
    private void refreshDocRoomFromLocal(int messageCount, boolean older) {
        long start = 0;
        if (modelList.size() == 0) {
            start = docViewPoint;
        } else if (older) {
            start = lastLocalModel.getReceivedTime();
        } else {
            start = modelList.get(0).getReceivedTime();
        }
        List<MicroClassMessageModel> messageModels = MicroClassManager.getInstance().getLocalMessage(
                start, messageCount, older, targetId,
                userModel.getSelfMemberId(), MicroClassMessage.Area.DOCTOR);
        if (messageModels.size() == 0) {
            Logger.d("end get history doctor: " + older);
            endGettingHistoryMessage(older);
            return;
        }
        // Pages not flagged older are reversed before being handed on; older pages keep their
        // order, and their last element becomes the new cursor.
        if (!older) {
            messageModels = CommonUtil.reverseList(messageModels);
        } else {
            lastLocalModel = messageModels.get(messageModels.size() - 1);
        }
        handleMessageList(messageModels, older);
        if (messageModels.size() < messageCount) {
            endGettingHistoryMessage(older);
        } else {
            endRefresh(false, older);
        }
    }

    /**
     * Ends the refresh with the no-more flag. Ending in the older direction also turns on
     * real-time mode and lets the message manager auto-clear doctor-area messages.
     */
    protected void endGettingHistoryMessage(boolean older) {
        Logger.d("end get history message doc:　" + older);
        endRefresh(true, older);
        if (older) {
            realTimeMode = true;
            MicroClassManager.getInstance().getMessageManager().setEnableAutoClear(MicroClassMessage.Area.DOCTOR, true);
        }
    }

    private void addPptImage(MicroClassMessageModel messageModel, boolean addToParent) {
        // pptIndex is 1-based, and it gives size + 1 when the model is absent. A known model only
        // takes its index. A new one is appended only when addToParent is set, and it then gets
        // the new size, e.g. 3 slides → index 4.
        if (pptIndex(messageModel) <= pptModelList.size()) {
            messageModel.setLocalPptIndex(pptIndex(messageModel));
            return;
        }
        if (addToParent) {
            pptModelList.add(messageModel);
            messageModel.setLocalPptIndex(pptModelList.size());
        }
    }

    @Override
    protected void handleMessageRemove(MicroClassMessageModel message) {
        super.handleMessageRemove(message);
    }

    @Override
    protected MicroClassMessageView addView(MicroClassMessageModel messageModel, boolean addToParent, boolean fastAdd) {
        return super.addView(messageModel, addToParent, fastAdd);
    }

    @Override
    public void viewPhoto(MicroClassMessageModel messageModel) {
        // Models not found in pptModelList are ignored.
        if (pptIndex(messageModel) > pptModelList.size()) {
            return;
        }

        Intent intent = new Intent(getActivity(), MicroClassPhotoViewActivity.class);
        // The 1-based local ppt index becomes the viewer's 0-based start position, and the
        // settings travel in the intent as JSON.
        MicroClassPhotoViewActivity.ViewSetting setting = new MicroClassPhotoViewActivity.ViewSetting(getString(R.string.feo_mc_view_ppt_title),
                getFullUrls(), messageModel.getLocalPptIndex() - 1, "", true);
        intent.putExtra("VIEW_SETTING", GsonUtil.getGson().toJson(setting));
        startActivity(intent);
    }

    private List<String> getFullUrls() {
        return new ArrayList<>();
    }

    /**
     * Matches by getNewUId and counts from 1. With no match it returns size + 1, e.g. 1 for an
     * empty list or 4 for three entries.
     */
    private int pptIndex(MicroClassMessageModel messageModel) {
        int i = 0;
        for (MicroClassMessageModel m : pptModelList) {
            i++;
            if (m.getNewUId().equals(messageModel.getNewUId())) {
                return i;
            }
        }
        return i + 1;
    }
}
