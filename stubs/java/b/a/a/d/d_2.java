// Stand-in for Android-PickerView's OnOptionsSelectListener (not served), under the shrunk names the code uses: told the chosen index of each wheel.
package b.a.a.d;

import android.view.View;

public interface d_2 {
    void a(int options1, int options2, int options3, View v);
}
