package com.sellano.cfw.ui.caifuhao;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseRxFragment;

import app.api.ApiErrors;
import app.net.callback.ContextRespObserver;

/**
 * 申请账号请求的回调处理
 */
class ApplyCallback extends ContextRespObserver {

    final FragmentCaifuHaoMain fragment;

    ApplyCallback(FragmentCaifuHaoMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    /**
     * A failure is reported through onFailure, followed by a fixed toast; returning false is passed
     * back to the base observer.
     */
    @Override
    protected boolean failWith(RespData respData) {
        ApiErrors.ErrorInfo info = new ApiErrors.ErrorInfo();
        info.fromRespData(respData);
        onFailure(info);
        fragment.showToast("\u8bf7\u6c42\u5931\u8d25");
        return false;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        fragment.showToast(R.string.tip_receive_your_apply_successfully);
        return false;
    }
}
