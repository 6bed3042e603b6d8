/*
 * Plays short audio prompts for payment results and delivery-order events, and speaks the amount
 * after a successful payment. Each clip is created from a raw resource with the application
 * context, started at full volume, and released by one shared completion listener. A failed create
 * returns null and is skipped, and any other exception is only printed. showZhiFType chains two
 * steps: it plays a payment-method clip and, 1.5 s later, passes the amount text to
 * showSuccessTip, which picks one of two voice libraries from a saved flag.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import cn.mtjsoft.voice.SoundPoolPlay;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.yzy.voice.VoicePlay;

public class SoudTipsUtils {

    /**
     * One stateless instance serves every player. Releasing on completion frees each MediaPlayer's
     * native resources once its clip ends, because no method keeps a reference to stop or release
     * the player later.
     */
    private static final MediaPlayer.OnCompletionListener RELEASE_ON_COMPLETION =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            };

    /**
     * paycode is a raw resource id. MediaPlayer.create returns null when the resource cannot be
     * prepared, and in that case nothing plays.
     */
    public static void showSound(int paycode) {
        try {
            MediaPlayer mp = MediaPlayer.create(BYCMApplication.getInstance(), paycode);
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付成功
    public static void showSuccessTip(Context context, String o) {

        WriteErrorLogUtils.writeErrorLog(null, "", "", "showSuccessTip");

        LogUtils.e("付款金额" + o);

        // The flag defaults to "0" when never saved, which selects VoicePlay; any other value
        // selects SoundPoolPlay. The stored value must be a String for this cast to succeed.
        String flag = (String) SharedPreferencesUtils.get("voice_type_flag", "0");
        if (flag.equals("0")) {
            LogUtils.e("VoicePlay播放" + o);

            WriteErrorLogUtils.writeErrorLog(null, "", "", "VoicePlay播放" + o);

            VoicePlay.with(context).play(o, true);
        } else {
            LogUtils.e("SoundPoolPlay播放" + o);

            WriteErrorLogUtils.writeErrorLog(null, "", "", "SoundPoolPlay播放" + o);

            SoundPoolPlay.with(context).play(o, false, true);
        }
    }

    //支付失败
    public static void showFailureTip() {
        // Plays the same clip with the same handling as show().
        try {
            MediaPlayer mp = MediaPlayer.create(BYCMApplication.getInstance(),
                    R.raw.paymentfailure);
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showZhiFType(final Context context, final String o, String paymentId) {

        WriteErrorLogUtils.writeErrorLog(null, "", "", "showZhiFType");

        try {
            MediaPlayer mp;
            // paymentId "03" and "04" each pick their own clip. Any other id, including null,
            // falls back to the unionpay clip.
            if ("03".equals(paymentId)) {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.wxpay);
            } else if ("04".equals(paymentId)) {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.zfbpay);
            } else {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.unionpay);
            }
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
            // The amount prompt is scheduled a fixed 1500 ms later rather than on clip completion,
            // so it plays even if the clip failed to load. new Handler() binds to the calling
            // thread's Looper, so the caller needs one, such as the main thread. Without a Looper
            // the constructor throws, the catch swallows it, and only the first clip plays.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    WriteErrorLogUtils.writeErrorLog(null, "", "", "语音播放1完毕");

                    LogUtils.e("播放完毕");
                    showSuccessTip(context, o);
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //播放支付失败提示音
    public static void show() {
        try {
            MediaPlayer mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.paymentfailure);
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音提示 自动确认订单
     *
     * @param takeoutid
     */
    public static void autoConfirm(String takeoutid) {
        try {
            MediaPlayer mp;
            // A takeoutid of "1" picks the elm_ clip, and any other value picks the mt_ clip.
            if (StringUtils.isEquals(takeoutid, "1")) {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.elm_oem_confirm);
            } else {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.mt_oem_confirm);
            }
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音提示 用户拒绝订单
     *
     * @param takeoutid
     */
    public static void userDisagree(String takeoutid) {
        try {
            MediaPlayer mp;
            // The same "1" versus any-other choice as in autoConfirm selects between the two
            // refusal clips.
            if (StringUtils.isEquals(takeoutid, "1")) {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.elm_disagree);
            } else {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.mt_dissagree);
            }
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音提示 回复提醒
     *
     * @param takeoutid
     */
    public static void replyReminder(String takeoutid) {
        try {
            MediaPlayer mp;
            // "1" selects the elm_ reminder clip, and every other takeoutid selects the mt_ one.
            if (StringUtils.isEquals(takeoutid, "1")) {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.elm_replyreminder);
            } else {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.mt_replyreminder);
            }
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音提示 新订单到来
     *
     * @param takeoutid
     */
    public static void newOrder(String takeoutid) {
        try {
            MediaPlayer mp;
            // The new-order clip is chosen the same way, with "1" picking elm_ and anything else
            // picking mt_.
            if (StringUtils.isEquals(takeoutid, "1")) {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.elm_neworder);
            } else {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.mt_neworder);
            }
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音提示订单取消
     *
     * @param takeoutid
     */
    public static void orderCancel(String takeoutid) {
        try {
            MediaPlayer mp;
            // The cancel clip follows the same rule: "1" picks elm_ and any other takeoutid picks
            // mt_.
            if (StringUtils.isEquals(takeoutid, "1")) {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.elm_cancel);
            } else {
                mp = MediaPlayer.create(BYCMApplication.getInstance(), R.raw.mt_cancel);
            }
            if (mp != null) {
                mp.setVolume(1, 1);
                mp.setOnCompletionListener(RELEASE_ON_COMPLETION);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
