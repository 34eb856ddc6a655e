// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, old API; not served by the registry): one message of text, image and
// media.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
    public BaseMediaObject mediaObject;
}
