package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

/** Stand-in for the CSJ SDK's host activity of its ad pages (the "targetPlugin" extra names the page). */
public class Stub_Standard_Portrait_Activity extends Activity {
}
