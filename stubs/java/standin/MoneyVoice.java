/*
 * Shared by the stand-ins for the two money voice-broadcast libraries (com.yzy.voice.VoicePlay and
 * cn.mtjsoft.voice.SoundPoolPlay), which no package registry serves. Those libraries speak
 * "收款成功 <amount> 元" from their own recorded clips; the app has no such clips, so this speaks the
 * same sentence with Android's text-to-speech engine.
 */
package standin;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MoneyVoice implements TextToSpeech.OnInitListener {
    private static MoneyVoice instance;
    private final TextToSpeech tts;
    private final List<String> pending = new ArrayList<>();
    private boolean ready;

    private MoneyVoice(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), this);
    }

    public static synchronized MoneyVoice get(Context context) {
        if (instance == null) {
            instance = new MoneyVoice(context);
        }
        return instance;
    }

    /** The sentence for an amount: with checkNum every digit is read on its own. */
    static String sentence(String money, boolean checkNum) {
        String amount = money == null ? "" : money.trim();
        if (checkNum) {
            StringBuilder digits = new StringBuilder();
            for (char c : amount.toCharArray()) {
                digits.append(c).append(' ');
            }
            amount = digits.toString().trim();
        }
        return "收款成功" + amount + "元";
    }

    /** Speaks the amount; queued after what is being spoken, or cutting it off. */
    public synchronized void play(String money, boolean checkNum, boolean queue) {
        String text = sentence(money, checkNum);
        if (!ready) {
            if (!queue) {
                pending.clear();
            }
            pending.add(text);
            return;
        }
        tts.speak(text, queue ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, text);
    }

    @Override
    public synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        tts.setLanguage(Locale.CHINA);
        ready = true;
        for (String text : pending) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        }
        pending.clear();
    }
}
