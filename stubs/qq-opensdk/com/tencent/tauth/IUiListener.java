// Stand-in for the QQ Connect open SDK (com.tencent.tauth, not served by the registry): the answer callbacks of a request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
