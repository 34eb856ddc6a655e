// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, old API; not served by the registry): a shared web page.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {

    public String defaultText;
}
