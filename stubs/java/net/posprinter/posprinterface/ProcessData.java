// Stand-in for the Xprinter SDK's ProcessData (net.posprinter), which no registry serves: gives the
// commands to send when a write task runs.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
