// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, not served): no QQ here, so a share
// request is only recorded (shared, lastListener) for a test to read; no answer is invented.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Tencent {
    public static final List<Bundle> shared = new ArrayList<>();
    public static IUiListener lastListener;
    public final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        shared.add(params);
        lastListener = listener;
    }
}
