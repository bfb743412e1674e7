package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/** Stand-in for AnyThink's GDT adapter module: GDT's download-confirm details. */
public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public int scenes;
    public DownloadConfirmCallBack confirmCallBack;
}
