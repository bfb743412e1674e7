package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

/** Stand-in for the Kuaishou ad SDK's download page for feed ads. */
public class FeedDownloadActivity extends Activity {
}
