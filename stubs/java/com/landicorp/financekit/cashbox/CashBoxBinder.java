// Stand-in for CashBoxBinder of Landi's finance kit (com.landicorp.financekit.cashbox), which no
// registry serves: binding connects at once to the terminal's one cash drawer, which counts how
// often it was opened (opened()).
package com.landicorp.financekit.cashbox;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class CashBoxBinder {
    private static final ComponentName NAME = new ComponentName("com.landicorp.financekit", "CashBoxService");
    private static int opened;
    private static final ICashBox DRAWER = new ICashBox.Stub() {
        @Override
        public int openBox() {
            synchronized (CashBoxBinder.class) {
                return ++opened;
            }
        }
    };

    public static synchronized int opened() {
        return opened;
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        connection.onServiceConnected(NAME, DRAWER.asBinder());
        return true;
    }
}
