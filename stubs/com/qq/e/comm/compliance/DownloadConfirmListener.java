package com.qq.e.comm.compliance;

import android.app.Activity;

/** Stand-in for the GDT (Tencent) ad SDK: asks the app to confirm an app download. */
public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack callBack);
}
