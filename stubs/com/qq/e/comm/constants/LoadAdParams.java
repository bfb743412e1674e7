package com.qq.e.comm.constants;

import java.util.Map;

/** Stand-in for the GDT (Tencent) ad SDK: extra values sent along with an ad request. */
public class LoadAdParams {
    private Map<String, String> passThroughInfo;

    public void setPassThroughInfo(Map<String, String> info) {
        passThroughInfo = info;
    }

    public Map<String, String> getPassThroughInfo() {
        return passThroughInfo;
    }
}
