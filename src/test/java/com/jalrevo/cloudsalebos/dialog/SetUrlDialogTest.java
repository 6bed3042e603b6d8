/*
 * Checks SetUrlDialog's 保存 on the login screen. A typed address is stored under "use_url".
 * Choosing the manual-entry row and saving with the field empty leaves the stored address as it
 * was. A new dialog is built and shown before each test.
 */
package com.jalrevo.cloudsalebos.dialog;

import static org.junit.Assert.assertEquals;
import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetUrlDialogTest {

    private SetUrlDialog dialog;

    @Before
    public void openFromTheLoginScreen() {
        dialog = new SetUrlDialog(DialogInput.screen());
        dialog.show();
    }

    @Test
    public void savesTheTypedServerAddress() throws Exception {
        ((EditText) dialog.findViewById(R.id.et_wait_url)).setText("http://127.0.0.1:8080/bos/");
        press(dialog, R.id.bt_save);
        assertEquals("http://127.0.0.1:8080/bos/", SharedPreferencesUtils.get("use_url", ""));
    }

    @Test
    public void refusesAnEmptyAddress() throws Exception {
        // The address is stored first, so a refusal can be seen as this value staying.
        SharedPreferencesUtils.put("use_url", "http://127.0.0.1:8080/bos/");
        // The cashier picks the manual-entry item from the list and saves with the field empty.
        press(dialog, R.id.tv_select_url);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_store);
        // Robolectric does not lay out the popup, so the list is measured and laid out by hand at
        // 400×400. Until then the RecyclerView has no child rows and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        // The last child is the last row that fits in 400px. This finds the manual-entry item only
        // while every row of the list fits in that height.
        list.getChildAt(list.getChildCount() - 1).performClick();
        press(dialog, R.id.bt_save);
        // refused: the address saved before stays
        assertEquals("http://127.0.0.1:8080/bos/", SharedPreferencesUtils.get("use_url", ""));
    }
}
