// Stand-in for the Xprinter SDK's task callback (net.posprinter), which no registry serves.
package net.posprinter.posprinterface;

public interface TaskCallback {
    void OnSucceed();

    void OnFailed();
}
