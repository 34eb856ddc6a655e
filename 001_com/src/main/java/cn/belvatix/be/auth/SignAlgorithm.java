package cn.belvatix.be.auth;

/**
 * Algorithms a request signature can use; the name is the javax.crypto.Mac algorithm name.
 */
public enum SignAlgorithm {
    HmacSHA1,
    ;
}
