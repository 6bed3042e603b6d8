// Stand-in for UMSLEnvelopeBuild of Umeng's analytics SDK (com.umeng.commonsdk), which no registry
// serves: the context the SDK was started with; analytics are not started here, so it stays null.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
