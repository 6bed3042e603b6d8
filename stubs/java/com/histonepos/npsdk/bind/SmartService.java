// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which no registry serves: registering
// connects at once to a service manager whose service 9 is the built-in scale; unregistering tells
// the registered connector that the service manager has gone.
package com.histonepos.npsdk.bind;

import android.content.Context;

import com.histonepos.npsdk.scale.IScaleService;

public class SmartService {
    private static final SmartService INSTANCE = new SmartService();
    private IServiceConnector connector;

    public static SmartService getInstance() {
        return INSTANCE;
    }

    public void register(Context context, IServiceConnector connector) {
        this.connector = connector;
        connector.onServiceConnected(type -> type == 9 ? IScaleService.SCALE : null);
    }

    public void unregister() {
        if (connector != null) {
            connector.onServiceDisconnected();
            connector = null;
        }
    }
}
