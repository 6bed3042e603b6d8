// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which no registry serves: told when the
// terminal's service manager connects or goes.
package com.histonepos.npsdk.bind;

import com.histonepos.npsdk.api.IServiceManager;

public interface IServiceConnector {
    void onServiceConnected(IServiceManager manager);

    void onServiceDisconnected();
}
