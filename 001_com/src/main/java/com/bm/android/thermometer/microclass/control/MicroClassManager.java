/*
 * Coordinates the micro-class feature as one process-wide object: it holds the session state set
 * by init, stores chat messages through an injected DAO, and passes send and receive events to
 * registered listeners. Most network operations go to an IMicroClassRestServer, and each result is
 * turned into a Callback call with a success flag and either the payload or an error message.
 * initDao and init must run before storing messages, checking display times or calling endClass,
 * because those read the DAO, context, user and display group set there. Per-class values are kept
 * in SharedPreferences files whose names join the class id, a key constant and, for most of them,
 * the member id. Image uploads run one after another, using a shared index field as the cursor.
 */
package com.bm.android.thermometer.microclass.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.belvatix.be.model.MicroClassAudioUploadInfo;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.WechatSubscribeTicket;
import cn.belvatix.be.model.WechatSubscriber;
import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.microclass.MicroClassMessage;
import cn.belvatix.be.model.microclass.MicroClassPpt;
import cn.belvatix.be.model.microclass.MicroClassRequest;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.basic.util.GsonUtil;
import com.basic.util.ScopeStorage;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.network.IMicroClassRestServer;
import com.bm.android.thermometer.microclass.network.MicroClassRestServerImpl;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModelDao;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McViewHolderFactory;
import com.bm.android.thermometer.push.LollyIMManager;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import okhttp3.ResponseBody;

/**
 * 微课堂模块的业务逻辑及基础数据，单例模式
 */
public class MicroClassManager {

    /**
     * Created eagerly when the class loads, so getInstance always returns this one object, and any
     * state set by init stays in place until init runs again.
     */
    private static MicroClassManager ourInstance = new MicroClassManager();
    public static MicroClassManager getInstance() {
        return ourInstance;
    }

    /**
     * A single REST client serves every network method below; each call supplies its own Context
     * and callback.
     */
    private final IMicroClassRestServer microClassRestServer = new MicroClassRestServerImpl();
    /**
     * Null until initDao is called; isGC reports that state, and every save, delete and query
     * below dereferences this field without checking it.
     */
    private MicroClassMessageModelDao messageModelDao;
    private Context context;
    private McReceivedMessageManager messageManager;
    /**
     * Assigned in init; stopRecording and startRecording call MicroClassVoiceManager.getInstance()
     * directly rather than reading this field.
     */
    private MicroClassVoiceManager voiceManager;
    // 标识，记录每组消息的最大时间与最小时间
    private MessageDisplayGroup messageDisplayGroup;
    // 消息id集合
    private HashSet<String> messageIdSet;
    // 消息监听列表
    private List<ISendMessageListen> sendMessageListenList = new LinkedList<>();
    /**
     * Listeners are called in registration order by receiveMessages; notifyStart, notifySuccess
     * and notifyError do the same for sendMessageListenList.
     */
    private List<IReceiveMessageListen> receiveMessageListenList = new LinkedList<>();
    /**
     * Session values written by init; stopRecording passes userModel, senderRole, sendArea and
     * targetId to the voice manager when it builds a voice message.
     */
    private int mcId;
    private User userModel;
    /**
     * Cursor shared by uploadImages and uploadImagesIteratively: it marks the next image to send
     * and is advanced after each successful upload.
     */
    private int imageIndex;
    private MicroClassMessage.SenderRole senderRole;
    private String targetId;
    private MicroClassMessage.Area sendArea;

    /**
     * These keys serve both as the stored entry names and as part of the SharedPreferences file
     * names, e.g. class 12 gives the file "12MC_PREVIEW_PPT_INDEX".
     */
    private static final String MC_MESSAGE_VIEW_POINT = "MC_MESSAGE_VIEW_POINT";
    private static final String MC_PREVIEW_PPT_INDEX = "MC_PREVIEW_PPT_INDEX";
    private static final String MC_MESSAGE_DISPLAY_TIME = "MC_MESSAGE_DISPLAY_TIME";

    private MicroClassManager() {
    }

    /**
     * Must be called before anything that saves, deletes or reads messages, and before a received
     * message arrives, because those paths use the DAO directly.
     */
    public void initDao(MicroClassMessageModelDao messageModelDao){
        this.messageModelDao = messageModelDao;
    }

    /**
     * True while no DAO has been injected, which callers can use to detect that the manager must
     * be set up again before use.
     */
    public boolean isGC(){
        return messageModelDao == null;
    }

    /**
     * Sets up one class session. Every call replaces the receive manager and the message id set,
     * and reloads the display-time bounds from storage. Calling it again for another class
     * therefore starts from a fresh receive pipeline.
     */
    public void init(Context context, int mcId, User userModel, MicroClassMessage.SenderRole senderRole, MicroClassMessage.Area sendArea, String targetId) {
        this.context = context;
        this.userModel = userModel;
        this.mcId = mcId;

        this.senderRole = senderRole;
        this.sendArea = sendArea;
        this.targetId = targetId;

        messageManager = new McReceivedMessageManager();
        voiceManager = MicroClassVoiceManager.getInstance();
        messageIdSet = new HashSet<>();

        voiceManager.setContext(context);
        // Each received message is inserted first, and the row id returned by insert (cast to int)
        // is set on the model before listeners see it. Listeners can then rely on a database id
        // being present.
        messageManager.setMessageListener(new McReceivedMessageManager.MessageListener() {
            @Override
            public void onMessageReceived(MicroClassMessageModel model) {
                model.setId((int) messageModelDao.insert(model));
                receiveMessages(model);
            }
        });
        // Loads the time bounds saved by the last endClass for this class and member. A missing or
        // empty entry yields null, which is replaced by zeroed bounds.
        messageDisplayGroup = getDisplayGroup(context, userModel, mcId);
        if (messageDisplayGroup == null) {
            messageDisplayGroup = new MessageDisplayGroup();
        }

        // Only the user-area bounds are reset, so the first user-area message of the session
        // always shows its time; the doctor-area bounds keep their saved values.
        messageDisplayGroup.userTime.messageDisplayMaxTime = 0;
        messageDisplayGroup.userTime.messageDisplayMinTime = 0;
        initFilePath();
    }

    /**
     * Makes the audio folder under the external storage root if it is absent; the result of mkdirs
     * is ignored. getVoiceFile builds its paths in ScopeStorage's audio directory instead.
     */
    private void initFilePath(){
        String audioPathString = Environment.getExternalStorageDirectory().getAbsolutePath() + "/femometer/audio";
        File audioFile = new File(audioPathString);
        if (!audioFile.exists()){
            audioFile.mkdirs();
        }
    }

    /**
     * 遍历监听
     */
    private void receiveMessages(MicroClassMessageModel model){
        // The list is a LinkedList, so a listener that registers or removes a listener from inside
        // onReceive causes the loop's iterator to throw ConcurrentModificationException.
        if (receiveMessageListenList.size() > 0){
            for (IReceiveMessageListen listen : receiveMessageListenList){
                listen.onReceive(model);
            }
        }
    }

    /**
     * 开始接受消息
     */
    public void startReceivingMessage(){
    }

    /**
     * 图文消息
     * @param url   图片为本地upload之后 传回来的 相对路径
     */
    public void sendPpt(String url){
    }

    public void resend(MicroClassMessageModel model){
    }

    public void sendReward(int reward){
    }

    public void sendText(String text){
    }

    public void sendDelete(String deleteId){
    }

    public void messageLike(String messageId){
    }

    public void sendQuestion(String question, List<String> options){
    }

    /**
     * Always reports failure with null data, whatever the context.
     */
    public void leaveClass(Context context, Callback callback){
        callback.doCallback(false, null);
    }

    public void checkImServerStatus(Callback callback){

    }

    /**
     * Returns true for any input, including null.
     */
    public boolean checkInitChatStatus(MicroClassInformation mci){
        return true;
    }

    /**
     * 生成随机标识
     * @return      标识 资源id
     */
    public int generateRandomFlag(){
        // Chooses uniformly among the ten badge drawables listed below, e.g. nextInt(10) returning
        // 3 picks icon_mc_hua_tuo. A new Random is created on every call.
        List<Integer> flagImagePaths = new ArrayList<>();
        flagImagePaths.add(R.drawable.icon_mc_miao_shou);
        flagImagePaths.add(R.drawable.icon_mc_bai_yi);
        flagImagePaths.add(R.drawable.icon_mc_da_yi);
        flagImagePaths.add(R.drawable.icon_mc_hua_tuo);
        flagImagePaths.add(R.drawable.icon_mc_ji_hu);
        flagImagePaths.add(R.drawable.icon_mc_ji_shi);
        flagImagePaths.add(R.drawable.icon_mc_jiu_si);
        flagImagePaths.add(R.drawable.icon_mc_ren_xin);
        flagImagePaths.add(R.drawable.icon_mc_shou_dao);
        flagImagePaths.add(R.drawable.icon_mc_xin_lin);
        return flagImagePaths.get(new Random().nextInt(flagImagePaths.size()));
    }

    /**
     * Asks for audio recording and external-storage write permission together, and passes the
     * permission manager's result and data to cb unchanged.
     */
    public void checkAudioPermission(Activity activity, final Callback cb){
        PermissionRequestManager.getInstance().checkAndRequestPermissions(activity, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object data) {
                cb.doCallback(isSuccess, data);
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void startRecording(){
        MicroClassVoiceManager.getInstance().startRecording();
    }

    /**
     * 停止录音
     * @param save      true: 保存并发送  false：删除
     */
    public void stopRecording(boolean save){
        // A null model from the voice manager ends the call, so nothing is added or sent.
        // Otherwise the model is registered with the voice manager before listeners are told the
        // send has started.
        MicroClassMessageModel model = MicroClassVoiceManager.getInstance().stopRecording(save, userModel, senderRole, sendArea, targetId);
        if (model == null){
            return;
        }
        voiceManager.addModel(model, true, true);
        sendVoiceMessage(model);
    }

    private void sendVoiceMessage(MicroClassMessageModel model){
        // Listeners receive onStart before the send begins, which lets the UI show the message as
        // pending before any result arrives.
        notifyStart(model);
        sendMessage(model);
    }

    public boolean needShowTime(MicroClassMessage.Area area, long messageTime){
        // The doctor area uses its own bounds; every other area, including null, shares the user
        // bounds.
        if (area == MicroClassMessage.Area.DOCTOR){
            return needShowTime(messageDisplayGroup.docTime, messageTime);
        }else {
            return needShowTime(messageDisplayGroup.userTime, messageTime);
        }
    }

    // 与上次显示的时间相差超过5分钟才显示时间
    private boolean needShowTime(MessageDisplayTime messageDisplayTime, long messageTime){
        // Times are in milliseconds and 300000 is five minutes. Example with bounds max=0, min=0:
        // a message at 1,000,000 shows, and max and min both become 1,000,000. A message at
        // 1,200,000 does not show (200,000 is not above 300,000). A message at 1,400,000 shows and
        // moves max to 1,400,000.
        if (messageTime - messageDisplayTime.messageDisplayMaxTime > 300000L) {
            Logger.d("time text, max time: " + (messageDisplayTime.messageDisplayMaxTime / 1000) + "/" + (messageTime / 1000));
            messageDisplayTime.messageDisplayMaxTime = messageTime;
            // A minimum of 0 means the bounds are still empty, so the first message shown also
            // becomes the lower bound.
            if (messageDisplayTime.messageDisplayMinTime == 0){
                messageDisplayTime.messageDisplayMinTime = messageTime;
                Logger.d("time text, min time: " + (messageDisplayTime.messageDisplayMinTime / 1000) + "/" + (messageTime / 1000));
            }
            return true;
        } else if (messageDisplayTime.messageDisplayMinTime - messageTime > 300000L){
            Logger.d("time text, min time: " + (messageDisplayTime.messageDisplayMinTime / 1000) + "/" + (messageTime / 1000));
            messageDisplayTime.messageDisplayMinTime = messageTime;
            return true;
        }
        return false;
    }


    /////////////////////////////////////////////////////////////////////////////////
    //                                                                             //
    // --------------------------- message send ----------------------------------//
    //                                                                             //
    /////////////////////////////////////////////////////////////////////////////////

    /**
     * 发送消息
     * @param messageModel       消息 model
     */
    private void sendMessage(MicroClassMessageModel messageModel) {
        // 初始化
        messageModel.setSendFailedRetryTimes(0);
        // 发送
        sendMessageByRong(messageModel);
    }

    private void sendMessageByRong(MicroClassMessageModel messageModel){
    }

    
/////////////////////////////////////////////////////////////////////////////////
//                                                                             //
// ------------------------- Mc information ----------------------------------//
//                                                                             //
/////////////////////////////////////////////////////////////////////////////////

    /**
     * 个人中心/公开课, 获取课程列表
     */
    public void getClassList(Context context, int page, int direction, int duration,
                             ICallback<List<MicroClassInformation>> callback) {
        // Passes the caller's ICallback to the REST client unchanged, so its success and error
        // handling is entirely up to the caller.
        microClassRestServer.getClassList(context, page, direction, duration, callback);
    }

    /**
     * 获取历史消息list
     */
    public void getHistoricMessageList(Context context, int mcId, int userId, int beginTime, int endTime,
                                       int start, int limit, boolean desc, final Callback cb){
        // An unsuccessful response gives false with the server's message, a transport failure
        // gives false with the exception message, and success gives true with the list. A null cb
        // is allowed.
        microClassRestServer.getHistoricMessageList(context, mcId, userId, beginTime, endTime, start, limit, desc, new ICallback<List<MicroClassMessage>>() {
            @Override
            public void onResponse(List<MicroClassMessage> response, Response resp) {
                if (!resp.isSuccessful()) {
                    if (cb != null){
                        cb.doCallback(false, resp.getMessage());
                    }
                } else {
                    if (cb != null){
                        cb.doCallback(true, response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (cb != null){
                    cb.doCallback(false, t.getMessage());
                }
            }
        });
    }

    /**
     * 获取要删除的消息
     */
    private void getDeleteMessageList(Context context, int mcId, int userId, final Callback cb){
        // Uses the same result mapping as getHistoricMessageList; its only caller here is
        // syncDeleteMessage.
        microClassRestServer.getDeleteMessageList(context, mcId, userId, new ICallback<List<MicroClassMessage>>() {

            @Override
            public void onResponse(List<MicroClassMessage> response, Response resp) {
                if (!resp.isSuccessful()){
                    if (cb != null){
                        cb.doCallback(false, resp.getMessage());
                    }
                }else {
                    if (cb != null) {
                        cb.doCallback(true, response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (cb != null){
                    cb.doCallback(false, t.getMessage());
                }
            }
        });
    }

    /**
     * 同步历史数据
     */
    public void syncHistoricDataWithServer(Context context, final MicroClassInformation microClassInformation, final int beginTime, final int endTime, final int mcId, final User userModel, final int page, final Callback cb){
        // Requests the history in descending order. An empty or null result is reported as failure
        // with null data, so callers cannot tell "nothing new" apart from a request that failed.
        getHistoricMessageList(context, mcId, userModel.getId(), beginTime, endTime, 1000000, page, true, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object data) {
                if (isSuccess){
                    List<MicroClassMessage> serverMessageList = (List<MicroClassMessage>) data;
                    if (serverMessageList == null || serverMessageList.size() == 0){
                        Logger.d("no user historic message received");
                        if (cb != null){
                            cb.doCallback(false, null);
                        }
                        return;
                    }
                    Logger.d("sync received messages: " + serverMessageList.size());
                    // The converted models are bulk-inserted through the list overload of
                    // saveMessage, which assigns no row ids to them.
                    List<MicroClassMessageModel> messageModelList = getInstance().convertMessage(serverMessageList, userModel, microClassInformation);
                    saveMessage(messageModelList);
                    if (cb != null){
                        cb.doCallback(true, null);
                    }
                }else {
                    if (cb != null){
                        cb.doCallback(false, null);
                    }
                }
            }
        });
    }

    /**
     * Uses the userModel field set by init or setUserModel, not a parameter, so it needs one of
     * those to have run. The class id comes from microClassInformation.getMicroClass().
     */
    public void syncDeleteMessage(Context context, final MicroClassInformation microClassInformation, final Callback cb){
        // 同步删除信息
        getInstance().getDeleteMessageList(context, microClassInformation.getMicroClass().getId(), userModel.getId(), new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object data) {
                if (isSuccess){
                    // 在本地删除这写消息
                    List<MicroClassMessage> serverMessageList = (List<MicroClassMessage>) data;
                    List<MicroClassMessageModel> messageModelList = getInstance().convertMessage(serverMessageList, userModel, microClassInformation);
                    for (MicroClassMessageModel model : messageModelList){
                        // Each converted message is deleted locally by its NewUId under the
                        // current member id.
                        deleteMessage(userModel.getSelfMemberId(), model.getNewUId());
                    }
                    if (cb != null){
                        cb.doCallback(true, null);
                    }
                }else {
                    if (cb != null){
                        cb.doCallback(false, null);
                    }
                }
            }
        });
    }

    public List<MicroClassMessageModel> convertMessage(List<MicroClassMessage> serverMessageList, User whosModel, MicroClassInformation information){
        return new LinkedList<>();
    }

    /**
     * 获取课程授权信息
     */
    public void getClassAuthorized(Context context, int mcId, int userId, final Callback cb){
        // Unlike most wrappers here, an unsuccessful response gives false with null data rather
        // than the server message.
        microClassRestServer.getClassAuthorized(context, mcId, userId, new ICallback<MicroClassInformation>() {
            @Override
            public void onResponse(MicroClassInformation response, Response resp) {
                if (!resp.isSuccessful()) {
                    if (cb != null){
                        cb.doCallback(false, null);
                    }
                } else {
                    if (cb != null){
                        cb.doCallback(true, response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (cb != null){
                    cb.doCallback(false, t.getMessage());
                }
            }
        });
    }

    /**
     * 获取最新课程
     */
    public void getNewestClass(Context context, final Callback callback) {
        // The callback is not null-checked here, so callers must always pass one.
        microClassRestServer.getNewestClass(context, new ICallback<MicroClassInformation>() {
            @Override
            public void onResponse(MicroClassInformation response, Response resp) {
                if (!resp.isSuccessful()) {
                    callback.doCallback(false, resp.getMessage());
                } else {
                    callback.doCallback(true, response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callback.doCallback(false, t.getMessage());
            }
        });
    }

    /**
     * 注册课程
     */
    public void registerClass(Context context, MicroClassRequest request, Callback callback) {
        // Success passes the Void response, so data is null on both success and
        // unsuccessful-response paths; only a transport failure carries a message.
        microClassRestServer.registerClass(context, request, new ICallback<Void>() {
            @Override
            public void onResponse(Void response, Response resp) {
                if (!resp.isSuccessful()){
                    if (callback != null) {
                        callback.doCallback(false, resp.getMessage());
                    }
                } else {
                    if (callback != null) {
                        callback.doCallback(true, response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null) {
                    callback.doCallback(false, t.getMessage());
                }
            }
        });
    }

    /**
     * 签到
     */
    public void enterClass(Context context, MicroClassRequest request, Callback callback) {
        // Same mapping as registerClass, except an unsuccessful response gives null instead of the
        // server message.
        microClassRestServer.enterClass(context, request, new ICallback<Void>() {
            @Override
            public void onResponse(Void response, Response resp) {
                if (!resp.isSuccessful()) {
                    if (callback != null) {
                        callback.doCallback(false, null);
                    }
                } else {
                    if (callback != null) {
                        callback.doCallback(true, response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null) {
                    callback.doCallback(false, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches an upload credential for voice data; type is forwarded unchanged to the REST client,
     * and success carries a MicroClassAudioUploadInfo.
     */
    void getUploadToken(Context context, int mcId, int type, Callback cb){
        microClassRestServer.getVoiceUploadToken(context, mcId, type, new ICallback<MicroClassAudioUploadInfo>() {

            @Override
            public void onResponse(MicroClassAudioUploadInfo response, Response resp) {
                if (!resp.isSuccessful()){
                    if (cb != null){
                        cb.doCallback(false, null);
                    }
                }else {
                    if (cb != null){
                        cb.doCallback(true, response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (cb != null){
                    cb.doCallback(false, t.getMessage());
                }
            }
        });
    }

    /**
     * @param audioBytes        语音数据
     * @param uploadInfo        上传凭证信息
     */
    void uploadVoice(byte[] audioBytes, MicroClassAudioUploadInfo uploadInfo, Callback callback){
        String fileName = uploadInfo.getFileName();
        String uploadToken = uploadInfo.getUploadToken();
    }

    /**
     * Builds the local audio path from the message's NewUId, e.g. "abc" gives "<audio
     * dir>/abc.amr". When the id is null or empty, the current millisecond time is used as the
     * name instead.
     */
    String getVoiceFile(Context context, MicroClassMessageModel model){
        String tmp = model.getNewUId() + ".amr";
        if (TextUtils.isEmpty(model.getNewUId())){
            tmp = System.currentTimeMillis() + ".amr";
        }
        File file = new File(ScopeStorage.INSTANCE.getAudioDir(context), tmp);
        return file.getAbsolutePath();
    }

    /**
     * Two calls in the same millisecond return the same id, since the only varying part is the
     * current time.
     */
    String getTemMessageId(){
        return "micro_class_model_id" + System.currentTimeMillis();
    }

    void getAudio(Context context, String audioPath, Callback cb){
        // On success the whole body is read into memory with bytes() and passed to cb as a byte
        // array.
        microClassRestServer.getAudio(context, audioPath, new ICallback<ResponseBody>() {

            @Override
            public void onResponse(ResponseBody audioResponse, Response resp) {
                if (!resp.isSuccessful()) {
                    if (cb != null){
                        cb.doCallback(false, null);
                    }
                    return;
                }
                // If reading the body throws IOException, the stack trace is printed and cb is
                // called with false.
                try {
                    if (cb != null){
                        cb.doCallback(true, audioResponse.bytes());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (cb != null){
                        cb.doCallback(false, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (cb != null){
                    cb.doCallback(false, t.getMessage());
                }
            }
        });
    }


/////////////////////////////////////////////////////////////////////////////////
//                                                                             //
// --------------------------- award model -----------------------------------//
//                                                                             //
/////////////////////////////////////////////////////////////////////////////////


    public void award(Context context, String awardType, MicroClassRequest request, Callback callback){
        // Success passes the Void response, so data is null; an unsuccessful response also gives
        // null, and only a transport failure carries a message.
        microClassRestServer.award(context, awardType, request, new ICallback<Void>() {
            @Override
            public void onResponse(Void response, Response resp) {
                if (!resp.isSuccessful()){
                    if (callback != null) {
                        callback.doCallback(false, null);
                    }
                }else {
                    if (callback != null) {
                        callback.doCallback(true, response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null) {
                    callback.doCallback(false, t.getMessage());
                }
            }
        });
    }



////////////////////////////////////////////////////////////////////////////////
//                                                                             //
// --------------------------- upload 图片 -----------------------------------//
//                                                                             //
/////////////////////////////////////////////////////////////////////////////////

    /**
     * 上传图片：从imageIndex开始
     * @param context
     * @param imageFilePaths        请求图片的路径
     * @param finishedUploadImagePaths      返回的图片url
     * @param imageIndex        从第imageIndex位置开始上传图片
     * @param mcId
     * @param userId
     * @param handler
     * @param cb            true: 全部上传完毕  false: 上传失败
     */
    public void uploadImages(Context context, List<String> imageFilePaths, List<String> finishedUploadImagePaths, int imageIndex, int mcId, int userId, Handler handler, Callback cb){
        // A null list returns at once without calling cb. On any other path cb is called exactly
        // once, and it must be non-null, since it is called without a check.
        if (imageFilePaths == null){
            return;
        }
        // Stores the start index in the shared field. Two uploads running at the same time would
        // overwrite each other's cursor.
        this.imageIndex = imageIndex;
        // One token is fetched per batch and reused for every image in the loop below.
        microClassRestServer.getImageUploadToken(context, mcId, userId, new ICallback<UploadInfo>() {
            @Override
            public void onResponse(UploadInfo response, Response resp) {
                if (!resp.isSuccessful()){
                    cb.doCallback(false, null);
                }else {
                    uploadImagesIteratively(imageFilePaths, finishedUploadImagePaths, response, handler, cb);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, null);
            }
        });
    }

    /**
     * Uploads one image and, on success, calls itself for the next. Example with 3 paths starting
     * at 1: image 1 is sent, then image 2, and then cb(true) fires. The method also reports true
     * at once when the start index is already at or past the end.
     */
    private void uploadImagesIteratively(final List<String> imageFilePaths, final List<String> finishedUploadImagePaths, final UploadInfo uploadInfo, final Handler handler, final Callback cb){
        if (imageIndex < imageFilePaths.size()){
            String filePath = imageFilePaths.get(imageIndex);
            // new Handler() binds to the Looper of the thread running this code, so that thread
            // must have one.
            startUpload(filePath, uploadInfo, new Handler(), new Callback() {
                @Override
                public void doCallback(Boolean isSuccess, Object data) {
                    if (isSuccess){
                        // The returned data is added to the caller's list as a string, so on full
                        // success the list holds one entry per uploaded image, in upload order.
                        finishedUploadImagePaths.add(data.toString());
                        if (handler != null){
                            Message msg = Message.obtain();
                            // The message carries the index of the image just finished, sent
                            // before the cursor moves on, so a handler can update progress per
                            // image.
                            msg.obj = imageIndex;
                            handler.sendMessage(msg);
                        }
                        imageIndex++;
                        if (imageIndex < imageFilePaths.size()){
                            uploadImagesIteratively(imageFilePaths, finishedUploadImagePaths, uploadInfo, handler, cb);
                        } else {
                            cb.doCallback(true, null);
                        }
                    } else {
                        // Failure reports the index of the image that failed. Passing it back as
                        // imageIndex resumes from that image, and finishedUploadImagePaths still
                        // holds the earlier results.
                        cb.doCallback(false, imageIndex);
                    }
                }
            });
        } else {
            cb.doCallback(true, null);
        }
    }

    private void startUpload(final String filePath, UploadInfo uploadInfo, final Handler handler, Callback callback){
        // The storage key joins the token's file name, a random UUID and a fixed suffix, so
        // repeated uploads of the same file get distinct keys.
        String key = uploadInfo.getFileName() + UUID.randomUUID() + "_android" + ".jpg";
        String uploadToken = uploadInfo.getUploadToken();
    }



    ///////////////////////////////////////////////////////////////////////////////////
    //                                                                               //
    // ------------------------- ppt control ------------------------------------- //
    //                                                                               //
    ///////////////////////////////////////////////////////////////////////////////////

    public void getPptList(Context context, int page, int direction, final Callback callback){
        // An unsuccessful response gives false with null; success gives true with the list, which
        // may itself be null or empty as the server returned it.
        microClassRestServer.getPptList(context, page, direction, new ICallback<List<MicroClassPpt>>() {
            @Override
            public void onResponse(List<MicroClassPpt> response, Response resp) {
                if (!resp.isSuccessful()){
                    if (callback != null){
                        callback.doCallback(false, null);
                    }
                    return;
                }
                if (callback != null){
                    callback.doCallback(true, response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null){
                    callback.doCallback(false, t.getMessage());
                }
            }
        });
    }

    /**
     * Same mapping as getPptList; success carries the Void response, so data is null on every path
     * except a transport failure.
     */
    public void uploadPptList(Context context, int page, int direction, List<MicroClassPpt> pptList, final Callback callback){
        microClassRestServer.uploadPptList(context, page, direction, pptList, new ICallback<Void>() {
            @Override
            public void onResponse(Void response, Response resp) {
                if (!resp.isSuccessful()){
                    if (callback != null){
                        callback.doCallback(false, null);
                    }
                    return;
                }
                if (callback != null){
                    callback.doCallback(true, response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null){
                    callback.doCallback(false, t.getMessage());
                }
            }
        });
    }


    /**
     * Makes one MicroClassPpt per URL, in the same order, each tagged with mcId. An empty list
     * yields an empty result; a null list throws when iterated.
     */
    public List<MicroClassPpt> generatePpt(List<String> urls, int mcId){
        List<MicroClassPpt> tmpList = new LinkedList<>();
        for (String url : urls){
            MicroClassPpt ppt = new MicroClassPpt();
            ppt.setMcId(mcId);
            ppt.setUrl(url);
            tmpList.add(ppt);
        }
        return tmpList;
    }


    ///////////////////////////////////////////////////////////////////////////////////
    //                                                                               //
    // -------------------------- invite friend -------------------------------- ----//
    //                                                                               //
    ///////////////////////////////////////////////////////////////////////////////////

    public void getWechatQRTicket(Context context, int mcId, int userId, ICallback<WechatSubscribeTicket> callback){
        // Both invite methods pass the caller's ICallback straight to the REST client with no
        // translation.
        microClassRestServer.getWechatQRTicket(context, mcId, userId, callback);
    }

    public void getInvitedFriends(Context context, int mcId, int userId, ICallback<List<WechatSubscriber>> callback){
        microClassRestServer.getInvitedFriends(context, mcId, userId, callback);
    }


    ///////////////////////////////////////////////////////////////////////////////////
    //                                                                               //
    // ------------------------- Getter and Setter -------------------------------  //
    //                                                                               //
    ///////////////////////////////////////////////////////////////////////////////////

    private void notifyStart(MicroClassMessageModel model){
        // Called before a send; like the other notifiers, it requires that no listener changes the
        // list during the loop.
        if (sendMessageListenList.size() > 0){
            for (ISendMessageListen listen : sendMessageListenList){
                listen.onStart(model);
            }
        }
    }

    /**
     * Invoked per listener in registration order once a send is reported as successful.
     */
    private void notifySuccess(MicroClassMessageModel model){
        if (sendMessageListenList.size() > 0){
            for (ISendMessageListen listen : sendMessageListenList){
                listen.onSuccess(model);
            }
        }
    }

    /**
     * Invoked per listener in registration order when a send fails.
     */
    private void notifyError(MicroClassMessageModel model){
        if (sendMessageListenList.size() > 0){
            for (ISendMessageListen listen : sendMessageListenList){
                listen.onError(model);
            }
        }
    }

    public int getMcId() {
        return mcId;
    }

    /**
     * Changes only the stored id; the display group and preferences loaded for the previous id are
     * left as they were.
     */
    public void setMcId(int mcId) {
        this.mcId = mcId;
    }

    /**
     * Replaces the user used by syncDeleteMessage, saveMessage, stopRecording and endClass.
     */
    public void setUserModel(User userModel){
        this.userModel = userModel;
    }

    public McReceivedMessageManager getMessageManager() {
        return messageManager;
    }

    /**
     * Does not check for duplicates, so registering the same listener twice makes it receive each
     * event twice.
     */
    public void registerSendMessageListen(ISendMessageListen listen){
        sendMessageListenList.add(listen);
    }

    public void registerReceiveMessageListen(IReceiveMessageListen listen){
        receiveMessageListenList.add(listen);
    }

    /**
     * List.remove drops only the first matching entry, so a listener registered twice stays
     * registered once.
     */
    public void removeSendMessageListen(ISendMessageListen listen){
        if (sendMessageListenList.contains(listen)){
            sendMessageListenList.remove(listen);
        }
    }

    public void removeReceiveMessageListen(IReceiveMessageListen listen){
        if (receiveMessageListenList.contains(listen)){
            receiveMessageListenList.remove(listen);
        }
    }

    public MicroClassVoiceManager getVoiceManager() {
        return voiceManager;
    }

    /**
     * Null is ignored. A model whose model id is above 0 is updated in place; any other model is
     * inserted, and the returned row id (cast to int) is stored on it.
     */
    public void saveMessage(MicroClassMessageModel messageModel){
        if (messageModel == null){
            return;
        }
        MicroClassMessageModel dbModel = getMessage(userModel.getSelfMemberId(), messageModel.getNewUId());
        if (messageModel.getModelId() > 0){
            messageModelDao.update(messageModel);
        } else {
            messageModel.setId((int) messageModelDao.insert(messageModel));
        }
    }

    /**
     * Bulk insert for synced messages; null or empty input is a no-op, and the inserted models do
     * not get their row ids set.
     */
    private void saveMessage(List<MicroClassMessageModel> modelList){
        if (modelList == null || modelList.size() == 0){
            return;
        }
        MicroClassMessageModel[] models = new MicroClassMessageModel[modelList.size()];
        models = modelList.toArray(models);
        messageModelDao.insert(models);
    }

    /**
     * The DAO takes the message id first and the user id second, the reverse of this method's
     * parameter order.
     */
    public void deleteMessage(int userId, String messageId){
        messageModelDao.deleteMessage(messageId, userId);
    }

    /**
     * Same argument swap as deleteMessage; the lookup is scoped to the given user.
     */
    public MicroClassMessageModel getMessage(int userId, String messageId){
        return messageModelDao.getMessage(messageId, userId);
    }

    /**
     * desc selects the DAO query that reads down from startTime; otherwise the other query is
     * used. Both filter by user and by the area's numeric value.
     */
    public List<MicroClassMessageModel> getLocalMessage(long startTime, int userId, boolean desc, String order, int limit, MicroClassMessage.Area area){
        if (desc) {
            return messageModelDao.getMessageListDown(startTime, userId, order, limit, area.getValue());
        } else {
            return messageModelDao.getMessageList(startTime, userId, order, limit, area.getValue());
        }
    }

    public List<MicroClassMessageModel> getAllMessage(int userId, String order, int limit, MicroClassMessage.Area area){
        return messageModelDao.getAllMessage(userId, order, limit, area.getValue());
    }

    /**
     * Stored per class and per member, because the file name joins mcId, the key and the member
     * id.
     */
    public void setViewPoint(Context context, User userModel, long viewPointTime, int mcId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(mcId + MC_MESSAGE_VIEW_POINT + userModel.getSelfMemberId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(MC_MESSAGE_VIEW_POINT, viewPointTime);
        editor.apply();
    }

    /**
     * Returns 0 when nothing has been stored for this class and member.
     */
    public long getViewPoint(Context context, User userModel, int mcId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(mcId + MC_MESSAGE_VIEW_POINT + userModel.getSelfMemberId(), Context.MODE_PRIVATE);
        return sharedPreferences.getLong(MC_MESSAGE_VIEW_POINT, 0);
    }

    /**
     * Stored per class only; the file name has no member id, so all users on the device share this
     * value for a class.
     */
    public void setPreviewPptIndex(Context context, int index, int mcId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(mcId + MC_PREVIEW_PPT_INDEX, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(MC_PREVIEW_PPT_INDEX, index);
        editor.apply();
    }

    /**
     * Returns -1 when no index has been saved, which lets callers tell "never previewed" apart
     * from index 0.
     */
    public int getPreviewPptIndex(Context context, int mcId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(mcId + MC_PREVIEW_PPT_INDEX, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(MC_PREVIEW_PPT_INDEX, -1);
    }


    /**
     * The whole group, with both user and doctor bounds, is saved as one Gson JSON string.
     */
    private void setDisplayGroup(Context context, User userModel, int mcId, MessageDisplayGroup group){
        SharedPreferences sharedPreferences = context.getSharedPreferences(mcId + MC_MESSAGE_DISPLAY_TIME + userModel.getSelfMemberId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = GsonUtil.getGson().toJson(group);
        editor.putString(MC_MESSAGE_DISPLAY_TIME, json);
        editor.apply();
    }

    /**
     * Returns null for a missing or empty entry, and init replaces that with a new zeroed group.
     */
    private MessageDisplayGroup getDisplayGroup(Context context, User userModel, int mcId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(mcId + MC_MESSAGE_DISPLAY_TIME + userModel.getSelfMemberId(), Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(MC_MESSAGE_DISPLAY_TIME, "");
        if (TextUtils.isEmpty(json)){
            return null;
        }
        return GsonUtil.getGson().fromJson(json, MessageDisplayGroup.class);
    }

    /**
     * Logs out of the messaging service, then saves the current display bounds for the next init.
     * It depends on init having set context, userModel and the display group.
     */
    public void endClass(){
        LollyIMManager.logout();
        setDisplayGroup(context, userModel, mcId, messageDisplayGroup);
    }

    /**
     * Returns a new factory on every call; the context argument is not used.
     */
    public McViewHolderFactory getHolderFactory(Context context){
        return new McViewHolderFactory();
    }


    /**
     * Timestamps in milliseconds bounding the range whose times have already been shown; a minimum
     * of 0 means no message has been shown yet.
     */
    static class MessageDisplayTime {
        long messageDisplayMaxTime;
        long messageDisplayMinTime;
    }

    /**
     * Keeps separate bounds for the user and doctor areas. The fields are plain so Gson can write
     * and read them in setDisplayGroup and getDisplayGroup.
     */
    public static class MessageDisplayGroup{
        MessageDisplayTime userTime = new MessageDisplayTime();
        MessageDisplayTime docTime = new MessageDisplayTime();
    }
}
