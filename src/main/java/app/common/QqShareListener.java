/*
 * Receives the QQ share callbacks registered by ShareHelper.shareToQq; completion, error and
 * cancel all return without acting.
 */
package app.common;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QqShareListener implements IUiListener {

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }
}
