package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** Stand-in for the Baidu content (CPU) SDK's feed item: a news story or, with type "ad", a content-SDK ad. */
public interface IBasicCPUData {
    String getTitle();

    String getType();

    List<String> getImageUrls();

    /** Opens the item: the SDK's detail page. */
    void handleClick(View view);
}
