// Stand-in for the Xprinter SDK's BitmapProcess (net.posprinter), which no registry serves: cuts a
// bitmap into strips of at most the given height, top to bottom.
package net.posprinter.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class BitmapProcess {
    public static List<Bitmap> cutBitmap(int stripHeight, Bitmap bitmap) {
        List<Bitmap> strips = new ArrayList<>();
        for (int top = 0; top < bitmap.getHeight(); top += stripHeight) {
            int height = Math.min(stripHeight, bitmap.getHeight() - top);
            strips.add(Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), height));
        }
        return strips;
    }
}
