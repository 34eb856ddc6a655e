/*
 * Converts between a Journal entry and a compact like result, in both directions. fromJournal
 * folds each like action and its cancel or dislike into one OperationsAction value and writes a
 * cancel as a result of -1. For a like it copies the journal's resource type into result instead.
 * toJournal reverses this, using the sign of result to pick the like or the cancel action. The id
 * field is set by neither conversion, and timestamp is carried only from the journal into this
 * object, never back.
 */
package cn.belvatix.be.model.journal;

import cn.belvatix.be.model.Journal;

/**
 * 用户操作结果
 */
public class UserOperationsResult {

    /**
     * Marker written into result for every cancel or dislike action; toJournal treats any negative
     * result as a cancel, not only this exact value.
     */
    public static final int DISLIKE_VALUE = -1;

    private int id;                 //ID
    private int userId;             //用户ID
    private int resourceId;         //资源ID
    /**
     * Holds OperationsAction.getValue() of the matched enum constant; it stays 0, the value of
     * UNKNOWN, when fromJournal meets an action it does not map.
     */
    private int operation;          //点赞动作 -- 见 OperationsAction
    /**
     * A non-negative value is the journal's resource type (a like); DISLIKE_VALUE marks a cancel.
     * toJournal relies on this sign.
     */
    private int result;             //资源内容
    private int appFlag;            //app 标识
    private int timestamp;          //点赞时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Stored and compared as getValue() integers, so changing a constant's number changes what
     * existing stored operations decode to.
     */
    public enum OperationsAction {
        UNKNOWN(0),
        COURSE_LIKE_RESULT(1),          //课程点赞
        USER_STORY_LIKE_RESULT(2),      //故事点赞
        COMMENT_LIKE_RESULT(3),         //评论点赞
        STAR_TRIBE(4),
        SEARCH_USER_STORY(5),
        STAR_TRIBE_TAG(6);

        private int value;

        OperationsAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * user journal 转 user operations result
     * @param journal 输入
     * @return 输出
     */
    public static UserOperationsResult fromJournal(Journal journal) {
        // Only the six like or cancel actions set an operation; any other action leaves operation
        // at 0 and still copies the user, time, resource and app fields.
        UserOperationsResult result = new UserOperationsResult();
        result.setUserId(journal.getUserId());
        result.setTimestamp(journal.getTimestamp());
        if (journal.getAction() == Journal.Action.USER_STORY_LIKE || journal.getAction() == Journal.Action.USER_STORY_LIKE_CANCEL) {
            result.setOperation(OperationsAction.USER_STORY_LIKE_RESULT.getValue());
        } else if (journal.getAction() == Journal.Action.COURSER_DETAIL_LIKE_CANCEL || journal.getAction() == Journal.Action.COURSER_DETAIL_LIKE) {
            result.setOperation(OperationsAction.COURSE_LIKE_RESULT.getValue());
        } else if (journal.getAction() == Journal.Action.COMMENT_LIKE || journal.getAction() == Journal.Action.COMMENT_DISLIKE) {
            result.setOperation(OperationsAction.COMMENT_LIKE_RESULT.getValue());
        }

        // Example: COMMENT_DISLIKE gives operation 3 from the branch above and result -1 here;
        // COMMENT_LIKE on a resource of type 2 gives operation 3 and result 2.
        if (journal.getAction() == Journal.Action.COMMENT_DISLIKE || journal.getAction() == Journal.Action.USER_STORY_LIKE_CANCEL || journal.getAction() == Journal.Action.COURSER_DETAIL_LIKE_CANCEL) {
            result.setResult(DISLIKE_VALUE);
        } else {
            // A negative resource type copied here would later be read by toJournal as a cancel,
            // so only non-negative types round-trip as likes.
            result.setResult(journal.getResourceType());
        }
        result.setResourceId(journal.getResourceId());
        result.setAppFlag(journal.getAppFlag());
        return result;
    }

    /**
     * 转 journal
     * @return journal对象
     */
    public Journal toJournal() {
        Journal journal = new Journal();
        journal.setUserId(getUserId());
        journal.setAppFlag(getAppFlag());
        // For a cancel this puts DISLIKE_VALUE into the resource type, so a round trip through
        // fromJournal and toJournal does not restore the original type.
        journal.setResourceType(getResult());
        journal.setResourceId(getResourceId());
        // Zero counts as a like, so a like on resource type 0 is kept as a like.
        if (getResult() >= 0) {
            if (getOperation() == OperationsAction.COURSE_LIKE_RESULT.getValue()) {
                journal.setAction(Journal.Action.COURSER_DETAIL_LIKE);
            }else if (getOperation() == OperationsAction.COMMENT_LIKE_RESULT.getValue()) {
                journal.setAction(Journal.Action.COMMENT_LIKE);
            }else if (getOperation() == OperationsAction.USER_STORY_LIKE_RESULT.getValue()) {
                journal.setAction(Journal.Action.USER_STORY_LIKE);
            }
        }else {
            if (getOperation() == OperationsAction.COURSE_LIKE_RESULT.getValue()) {
                journal.setAction(Journal.Action.COURSER_DETAIL_LIKE_CANCEL);
            }else if (getOperation() == OperationsAction.COMMENT_LIKE_RESULT.getValue()) {
                journal.setAction(Journal.Action.COMMENT_DISLIKE);
            }else if (getOperation() == OperationsAction.USER_STORY_LIKE_RESULT.getValue()) {
                journal.setAction(Journal.Action.USER_STORY_LIKE_CANCEL);
            }
        }
        return journal;
    }

    @Override
    public String toString() {
        return "UserOperationsResult{" +
                "id=" + id +
                ", userId=" + userId +
                ", resourceId=" + resourceId +
                ", operation=" + operation +
                ", result=" + result +
                ", appFlag=" + appFlag +
                ", timestamp=" + timestamp +
                '}';
    }
}
