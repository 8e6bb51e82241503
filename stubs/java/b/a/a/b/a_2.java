// Stand-in for Android-PickerView's OptionsPickerBuilder (not served), under the shrunk names the code uses: collects the texts, colours and size of an options picker.
package b.a.a.b;

import android.content.Context;

import b.a.a.d.d_2;
import b.a.a.f.h;

public class a_2 {
    public final Context context;
    public final d_2 listener;
    public String title, cancelText, submitText;
    public int submitColor = 0xff057dff, cancelColor = 0xff057dff, textSize = 18;

    public a_2(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Title text. */
    public a_2 c(String title) {
        this.title = title;
        return this;
    }

    /** Cancel button text. */
    public a_2 a(String text) {
        cancelText = text;
        return this;
    }

    /** Submit button text. */
    public a_2 b(String text) {
        submitText = text;
        return this;
    }

    /** Submit button colour. */
    public a_2 b(int color) {
        submitColor = color;
        return this;
    }

    /** Cancel button colour. */
    public a_2 c(int color) {
        cancelColor = color;
        return this;
    }

    /** Wheel text size, sp. */
    public a_2 a(int size) {
        textSize = size;
        return this;
    }

    /** Builds the picker. */
    public h a() {
        return new h(this);
    }
}
