// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, old API; not served by the registry): helpers.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    /** A new random identifier. */
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}
