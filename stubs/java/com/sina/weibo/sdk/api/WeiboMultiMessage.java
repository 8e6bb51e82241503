// Stand-in for the Weibo 4.x SDK's WeiboMultiMessage (com.sina.weibo.sdk.api, not served): a post's text and image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
