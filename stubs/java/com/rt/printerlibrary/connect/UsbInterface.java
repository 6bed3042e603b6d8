// Stand-in for the Rongta printer/scale SDK (com.rt.printerlibrary), which no registry serves: the
// kind of connection made over USB; no USB scale is attached here.
package com.rt.printerlibrary.connect;

public abstract class UsbInterface implements PosInterface {
}
