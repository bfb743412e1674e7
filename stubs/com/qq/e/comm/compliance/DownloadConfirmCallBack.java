package com.qq.e.comm.compliance;

/** Stand-in for the GDT (Tencent) ad SDK: answers a download confirm (the app passes it on). */
public interface DownloadConfirmCallBack {
}
