// Stand-in for MarqueeView (com.sunfusheng, not served): flips through its messages one at a time, sliding up; an IMarqueeBothItem shows as two lines.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private List messages = new ArrayList();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(500);
        return a;
    }

    public List getMessages() {
        return messages;
    }

    /** Shows the messages (CharSequence or IMarqueeBothItem) and flips through them when there are more than one. */
    public void startWithList(List messages) {
        this.messages = messages;
        stopFlipping();
        removeAllViews();
        for (Object m : messages) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            if (m instanceof IMarqueeBothItem) {
                item.addView(line(((IMarqueeBothItem) m).marqueeMessageOne()));
                item.addView(line(((IMarqueeBothItem) m).marqueeMessageTwo()));
            } else {
                item.addView(line(String.valueOf(m)));
            }
            addView(item);
        }
        if (messages.size() > 1) startFlipping();
    }

    private TextView line(CharSequence text) {
        TextView t = new TextView(getContext());
        t.setSingleLine();
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setText(text);
        return t;
    }
}
