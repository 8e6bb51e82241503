// Stand-in for the Weibo 4.x SDK's ImageObject (com.sina.weibo.sdk.api, not served): the image of a post.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public byte[] imageData;
}
