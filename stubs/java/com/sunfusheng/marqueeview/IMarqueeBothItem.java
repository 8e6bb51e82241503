// Stand-in for MarqueeView (com.sunfusheng), not served: an item of a two-line marquee.
package com.sunfusheng.marqueeview;

public interface IMarqueeBothItem {
    CharSequence marqueeMessageOne();

    CharSequence marqueeMessageTwo();
}
