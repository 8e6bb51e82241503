package com.sellano.cfw.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that reports the back key before the soft keyboard takes it.
 */
public class KeyPreImeEditText extends AppCompatEditText {

    public interface KeyBackListener {
        /**
         * @return true when the back key was handled and must not close the keyboard
         */
        boolean onBack();
    }

    private KeyBackListener backListener;

    public KeyPreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackListener(KeyBackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the UP of the back key is offered to the listener. DOWN, a missing listener or a
        // false result go to the default handling, which closes the keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && backListener != null && backListener.onBack()) {
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
