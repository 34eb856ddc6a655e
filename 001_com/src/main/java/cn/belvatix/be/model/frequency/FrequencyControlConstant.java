package cn.belvatix.be.model.frequency;

/**
 * Names of the frequency-control strategies, held as plain string constants; compare them with
 * equals.
 */
public interface FrequencyControlConstant {
    /**
     * total count with in fix time
     */
    String TOTAL_COUNT_WITH_IN_FIX_TIME = "TotalCountWithInFixTime";
    /**
     * sliding-window
     */
    String SLIDING_WINDOW = "SlidingWindow";
    /**
     * token-bucket
     */
    String TOKEN_BUCKET = "TokenBucket";
}
