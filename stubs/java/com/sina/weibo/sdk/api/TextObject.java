// Stand-in for the Weibo 4.x SDK's TextObject (com.sina.weibo.sdk.api, not served): the text of a post.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String title, text, actionUrl;
}
