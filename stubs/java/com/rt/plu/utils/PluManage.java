// Stand-in for PluManage of the Rongta label scale SDK (com.rt.plu), which no registry serves: the
// connection to a label scale that the Rongda download tasks share through BYCMApplication. Over
// TCP it sends each PLU as one line, "PLU" and its fields joined by tabs (item number, LFcode,
// name, unit price in cents, weight unit, shelf days, barcode type, department, package type),
// then "END"; the scale answers "OK <count>" when it stored them all.
package com.rt.plu.utils;

import com.rt.plu.bean.PluInfoBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class PluManage {
    private Socket socket;

    public synchronized boolean connect(String ip, int port) {
        close();
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), 3000);
            socket.setSoTimeout(10000);
            return true;
        } catch (IOException e) {
            socket = null;
            return false;
        }
    }

    public synchronized boolean writePluInfo(List<PluInfoBean> list) throws IOException {
        if (socket == null) {
            return false;
        }
        Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        for (PluInfoBean plu : list) {
            out.write("PLU\t" + field(plu.getPluItemNum()) + "\t" + field(plu.getPluLlfcode()) + "\t"
                    + field(plu.getPluName()) + "\t" + field(plu.getPluUnitPrice()) + "\t" + plu.getPluWeightUnit()
                    + "\t" + plu.getPluShelfDays() + "\t" + field(plu.getPluBarcodeType()) + "\t"
                    + field(plu.getPluDepartment()) + "\t" + plu.getPluPkgType() + "\n");
        }
        out.write("END\n");
        out.flush();
        String reply = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        return ("OK " + list.size()).equals(reply);
    }

    private static String field(String value) {
        return value == null ? "" : value.replace('\t', ' ').replace('\n', ' ');
    }

    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
