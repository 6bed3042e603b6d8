// Stand-in for the Rongta printer/scale SDK (com.rt.printerlibrary), which no registry serves: a
// connection to a device, which sends and receives whole frames.
package com.rt.printerlibrary.connect;

import java.io.IOException;

public interface PosInterface {
    Object getConfigObject();

    void connect() throws IOException;

    void disconnect();

    boolean isConnect();

    void writeMsg(byte[] msg) throws IOException;

    /** The next frame the device sent; null once the connection is closed. */
    byte[] readMsg() throws IOException;
}
