/*
 * Adapts two message strings to the marquee library's two-message item interface, returning the
 * first and second string for its two slots.
 */
package com.sellano.cfw.bean.local;

import com.sunfusheng.marqueeview.IMarqueeBothItem;

public class NewsletterPack implements IMarqueeBothItem {

    private String msgOne;
    private String msgTwo;

    public NewsletterPack(String msgOne, String msgTwo) {
        this.msgOne = msgOne;
        this.msgTwo = msgTwo;
    }

    @Override
    public CharSequence marqueeMessageOne() {
        return msgOne;
    }

    @Override
    public CharSequence marqueeMessageTwo() {
        return msgTwo;
    }
}
