/*
 * Reads and writes NFC tags for an activity. The constructor checks for an adapter, offering the
 * settings screen when NFC is off. It also fills the static adapter, pending intent, intent
 * filters and tech list, which are the values NFC foreground dispatch takes. The read methods take
 * a delivered Intent or Tag and return either the first NDEF record's payload as text or the tag
 * ID as a zero-padded decimal string; writeNFCToTag writes one text record. Because the fields are
 * static, each constructor call overwrites them for every user.
 */
package com.jalrevo.cloudsalebos.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * NFC标签工具类
 * <p>
 * Read and write NFC tag.
 */

public class NfcUtils {
    public static NfcAdapter mNfcAdapter;
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mIntentFilter;
    public static String[][] mTechList = null;

    /**
     * 类的初始化方法
     */
    public NfcUtils(Activity activity) {
        // mNfcAdapter is null when the device has no NFC; NfcInit runs either way.
        mNfcAdapter = NfcCheck(activity);
        NfcInit(activity);
    }

    /**
     * NFC模块基础设置
     * check if NFC available
     */
    public static NfcAdapter NfcCheck(Activity activity) {
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (mNfcAdapter == null) {
            ToastUtils.showMessage("设备不支持NFC功能!");
            return null;
        }
        // open NFC setting if set none.
        if (!mNfcAdapter.isEnabled()) {
            IsToSet(activity);
        }
        return mNfcAdapter;
    }

    /**
     * NFC模块配置
     * set PendingIntent, IntentFilter and mTechList
     */
    public static void NfcInit(Activity activity) {
        // Set single top model in case of creating new activity when tag detected.
        Intent intent = new Intent(activity, activity.getClass());
        // SINGLE_TOP makes a scanned tag go to the running activity through onNewIntent instead of
        // starting a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, 0);

        // Apply to all MIME types
        IntentFilter intent2 = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            intent2.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }

        // Set the tag types to detect.
        mTechList = new String[][]{
                {MifareClassic.class.getName()}, {NfcA.class.getName()}
        };

        mIntentFilter = new IntentFilter[]{intent2};
    }

    /**
     * 读取NFC卡中的信息，返回String
     * Return the NFCinfo by string.
     */
    public static String readNFCFromTag(Intent intent) throws UnsupportedEncodingException {
        // Only the first record of the first message is read; an Intent without NDEF messages
        // gives "".
        Parcelable[] rawArray = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        String str = "";
        if (rawArray != null) {
            NdefMessage mNdefMsg = (NdefMessage) rawArray[0];
            NdefRecord mNdefRecord = mNdefMsg.getRecords()[0];
            if (mNdefRecord != null) {
                str = new String(mNdefRecord.getPayload(), "UTF-8");
            }
        }
        return str;
    }


    /**
     * 向NFC卡写入信息
     * write the info to the tag
     */
    public static void writeNFCToTag(String data, Intent intent) throws IOException, FormatException {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Ndef.get returns null for a tag without NDEF support, so such a tag fails on connect
        // with a NullPointerException.
        Ndef ndef = Ndef.get(tag);
        ndef.connect();
        NdefRecord[] records = {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? NdefRecord.createTextRecord(null, data) : null
        };
        NdefMessage msg = new NdefMessage(records);
        ndef.writeNdefMessage(msg);
    }

    /**
     * 读取NFCID码
     * Return the NFC id as a decimal string, padded to 10 digits.
     */
    public static String readNFCId(Intent intent) throws UnsupportedEncodingException {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // The ID is turned into hex with its bytes in reverse order, then read as one base-16
        // number. Example: bytes 01 02 03 04 give "04030201", which is 67305985, padded to
        // "0067305985". IDs longer than 8 bytes, or of 8 bytes with the top bit set, do not fit a
        // long, so parseLong throws NumberFormatException.
        String id = ByteArrayToHexString(tag.getId());
        long longID = Long.parseLong(id, 16);
        id = "" + longID;
        return canAddZeroStart(id);
    }

    /**
     * Same conversion as readNFCId, for a Tag the caller already has.
     */
    public static String readNFCIdTag(Tag tag) throws UnsupportedEncodingException {
        String id = ByteArrayToHexString(tag.getId());
        long longID = Long.parseLong(id, 16);
        id = "" + longID;
        return canAddZeroStart(id);
    }

    /**
     * Pads with leading zeros to 10 characters; longer strings come back unchanged.
     */
    private static String canAddZeroStart(String id) {
        if (id.length() < 10) {
            int len = id.length();
            for (int i = 0; i < 10 - len; i++) {
                id = "0" + id;
            }
        }
        return id;
    }


    private static String ByteArrayToHexString(byte[] inarray) {
        int i, j, in;
        String[] hex = {"0", "1", "2", "3", "4", "5",
                "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        String out = "";
        // Goes from the last byte to the first, so the ID is read as little-endian; an empty array
        // gives "".
        for (j = inarray.length - 1; j >= 0; --j) {
            in = inarray[j] & 0xff;
            i = (in >> 4) & 0x0f;
            out += hex[i];
            i = in & 0x0f;
            out += hex[i];
        }
        return out;
    }

    /**
     * Both buttons close the dialog; only confirm opens the system settings screen through
     * goToSet.
     */
    private static void IsToSet(final Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage("是否跳转到设置页面打开NFC功能");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToSet(activity);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * 跳转到设置页面打开NFC功能
     */
    private static void goToSet(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= 1) {
            activity.startActivity(new Intent(
                    Settings.ACTION_SETTINGS));
        } else if (android.os.Build.VERSION.SDK_INT >= 21) {
            activity.startActivity(new Intent(
                    Settings.ACTION_SETTINGS));
        }

    }

}
