// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: the
// HTTP proxy that uploads go through.
package com.qiniu.android.http;

import java.net.Proxy;

public class ProxyConfiguration {
    public final String hostAddress;
    public final int port;
    public final String user;
    public final String password;
    public final Proxy.Type type;

    public ProxyConfiguration(String hostAddress, int port, String user, String password, Proxy.Type type) {
        this.hostAddress = hostAddress;
        this.port = port;
        this.user = user;
        this.password = password;
        this.type = type;
    }
}
