/*
 * Stand-in for the money voice-broadcast library cn.mtjsoft.voice (SoundPoolPlay), which no package
 * registry serves: the main screen prepares it at start and the payment screens have it say the
 * amount received. It speaks through standin.MoneyVoice.
 */
package cn.mtjsoft.voice;

import android.content.Context;

import standin.MoneyVoice;

public class SoundPoolPlay {
    private final MoneyVoice voice;

    private SoundPoolPlay(Context context) {
        voice = MoneyVoice.get(context);
    }

    public static SoundPoolPlay with(Context context) {
        return new SoundPoolPlay(context);
    }

    /** checkNum: read every digit on its own; queue: wait for the announcement being spoken. */
    public void play(String money, boolean checkNum, boolean queue) {
        voice.play(money, checkNum, queue);
    }
}
