package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.NfcUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class SettlementActivity extends BaseActivity {

    private FaceDetectSuccessDialog faceDetectSuccessDialog;

    private double getDiscountAmt() {

        double no_discount_price_amt = 0.00;

        double discount_price_amt = 0.00;

        double totalDiscountAmt = no_discount_price_amt + discount_price_amt;

        return totalDiscountAmt;

    }

    private void executeFaceDetect() {
        if (faceDetectSuccessDialog != null && faceDetectSuccessDialog.isShowing()) {
            faceDetectSuccessDialog.updateFaceChange();
        }
    }


    private SelectMemberDialog selectMemberDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only devices that can open the Sunmi scan service pass new intents on to card reading;
        // elsewhere the intent is ignored.
        if (DeviceUtils.canOpenSunmiScanService()) {
            processIntent(intent);
        }
    }

    public void processIntent(Intent intent) {
        try {
            String readNFCId = NfcUtils.readNFCId(intent);
            WriteErrorLogUtils.writeErrorLog(this, null, "获取到的 processIntent==" + readNFCId, ":", TimeUtils.getCurrentDay() + "读卡");

            // A blank id is dropped, and a read id reaches the member dialog only while that
            // dialog is showing; otherwise it is just logged.
            if (StringUtils.isNotBlank(readNFCId)) {
                if (selectMemberDialog != null && selectMemberDialog.isShowing()) {
                    selectMemberDialog.setNfcReadCardId(readNFCId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause must take the same device branch so that dispatch enabled here is disabled
        // there.
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().onResumeNfcAdapter(this);

        } else {
            if (NfcUtils.mNfcAdapter != null) {
                NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter, NfcUtils.mTechList);
            }
        }
        MobclickAgent.onResume(this);       //统计时长
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().onPauseNfcAdapter(this);
        } else {
            if (NfcUtils.mNfcAdapter != null) {
                NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
            }
        }

        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared static adapter, so later non-Sunmi onResume calls skip foreground
        // dispatch until it is set again.
        NfcUtils.mNfcAdapter = null;


        // Empties the saved settlement list when this screen is destroyed.
        SharedPreferencesUtils.put("settlement_list", "");

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }


}
