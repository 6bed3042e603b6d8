/*
 * Opens, detects and closes a secondary display window. openDual builds a DualDisplayActivity on
 * the first presentation-category display and returns it, and callers keep that return value to
 * pass to closeDual later.
 */
package com.jalrevo.cloudsalebos.dualscreen;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.jalrevo.cloudsalebos.base.BaseActivity;

public class DualScreenUtils {
   public static DualDisplayActivity openDual(BaseActivity ctx, DualDisplayActivity mMinorDisplay) {
       try {
           DisplayManager mDisplayManager = (DisplayManager) ctx.getSystemService(Context.DISPLAY_SERVICE);
           //主副显示屏
           Display[] displays = mDisplayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
           if (displays.length > 0) {
               mMinorDisplay = new DualDisplayActivity(ctx, displays[0]);
               mMinorDisplay.show();
               return mMinorDisplay;
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
       return null;
   }

    public static boolean checkDual(Context ctx) {
        DisplayManager mDisplayManager;
        try {
            mDisplayManager = (DisplayManager) ctx.getSystemService(Context.DISPLAY_SERVICE);
           // Counts displays of every category, so this can be true while openDual still returns
           // null.
           return mDisplayManager.getDisplays().length>1?true:false;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void closeDual(DualDisplayActivity mMinorDisplay) {
        if (mMinorDisplay != null) {
            mMinorDisplay.cancel();
        }
    }
}
