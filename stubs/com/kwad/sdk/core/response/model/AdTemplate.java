package com.kwad.sdk.core.response.model;

import java.util.ArrayList;

/** Stand-in for the Kuaishou SDK's server answer for one ad request. */
public class AdTemplate {
    public ArrayList<AdInfo> adInfoList = new ArrayList<>();
}
