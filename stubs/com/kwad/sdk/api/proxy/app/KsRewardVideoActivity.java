package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

/** Stand-in for the Kuaishou SDK's reward-video page. */
public class KsRewardVideoActivity extends Activity {
}
