/*
 * Stand-in for the money voice-broadcast library com.yzy.voice (VoicePlay), which no package
 * registry serves: the payment screens have it say the amount received. It speaks through
 * standin.MoneyVoice, each announcement after the one before.
 */
package com.yzy.voice;

import android.content.Context;

import standin.MoneyVoice;

public class VoicePlay {
    private final MoneyVoice voice;

    private VoicePlay(Context context) {
        voice = MoneyVoice.get(context);
    }

    public static VoicePlay with(Context context) {
        return new VoicePlay(context);
    }

    public void play(String money, boolean checkNum) {
        voice.play(money, checkNum, true);
    }
}
