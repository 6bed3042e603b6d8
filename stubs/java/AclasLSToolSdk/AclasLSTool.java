// Stand-in for the Aclas (Dingjian) label scale SDK (AclasLSToolSdk), which no registry serves. Init
// connects over TCP to the scale at "ip" (port 5002) or "ip:port"; sendPluArray sends each PLU as
// one line, "PLU" and its fields joined by tabs (PLU number, PLU code, name, price, unit, valid
// days, barcode type, department, label number), then "END", and the scale answers
// "OK <count>". Results come to the listener from a worker thread.
package AclasLSToolSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

public class AclasLSTool {
    private Socket socket;
    private AclasLsToolListener listener;

    public interface AclasLsToolListener {
        void onInit(boolean bFlag, String info);

        void onSendData(boolean bSendFinished, boolean bFlag, String info);

        void onError(String info);

        void onSendHotKey(boolean bFlag, String info);

        void onRecvPluData(St_Plu_Data plu, int iPos);

        void onRecvHotKeyData(ArrayList<St_HotKey> list);

        void onDataClearCompleted(boolean bFlag);

        void onRecvPluNoteData(ArrayList<St_Plu_Data> list);
    }

    public class St_Plu_Data {
        public Date dateProduced;
        public double dPkgWeight;
        public double dPrice;
        public double dTare;
        public int iFreshDays;
        public int iPackageDays;
        public int iPackageHours;
        public int iPluCode;
        public int iPluNo;
        public int iValidDays;
        public String strName;
        public String strPluCode;
        public String strComponent;
        public String strExtension;
        public String strRegion;
        public String strSupplier;
        public String unitPrintName;
        public byte ucBarcodeType;
        public byte ucDepart;
        public byte ucFlag1;
        public byte ucFlag2;
        public byte ucFlag3;
        public byte ucFreshnessDateFrom;
        public byte ucLabelNo;
        public byte ucPackageDateFrom;
        public byte ucPkgRange;
        public byte ucPkgType;
        public byte ucProducedDateRule;
        public byte ucUnit;
        public byte ucValidDateFrom;
    }

    public class St_HotKey {
        public int iKey;
        public int iPluNo;
    }

    public void setLogSwitch(boolean on) {
    }

    public void Init(String address, AclasLsToolListener listener) {
        this.listener = listener;
        new Thread(() -> {
            String host = address;
            int port = 5002;
            if (address != null && address.contains(":")) {
                host = address.substring(0, address.lastIndexOf(':'));
                port = Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
            }
            try {
                Socket connection = new Socket();
                connection.connect(new InetSocketAddress(host, port), 3000);
                connection.setSoTimeout(10000);
                socket = connection;
                listener.onInit(true, "connected");
            } catch (IOException | RuntimeException e) {
                listener.onInit(false, "connect failed: " + e.getMessage());
            }
        }).start();
    }

    public void sendPluArray(ArrayList<St_Plu_Data> list) {
        new Thread(() -> {
            try {
                Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                for (St_Plu_Data plu : list) {
                    out.write("PLU\t" + plu.iPluNo + "\t" + field(plu.strPluCode) + "\t" + field(plu.strName) + "\t"
                            + plu.dPrice + "\t" + field(plu.unitPrintName) + "\t" + plu.iValidDays + "\t"
                            + plu.ucBarcodeType + "\t" + plu.ucDepart + "\t" + plu.ucLabelNo + "\n");
                }
                out.write("END\n");
                out.flush();
                String reply = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                boolean stored = ("OK " + list.size()).equals(reply);
                listener.onSendData(true, stored, String.valueOf(reply));
            } catch (IOException | RuntimeException e) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }).start();
    }

    private static String field(String value) {
        return value == null ? "" : value.replace('\t', ' ').replace('\n', ' ');
    }
}
