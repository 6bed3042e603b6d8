package com.jalrevo.cloudsalebos;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import cloudserver.CloudServer;

/**
 * The README's start command: runs the app in Robolectric as a shop would. The cloud server's
 * stand-in starts on 127.0.0.1, the Application starts from the manifest and the launcher
 * activity opens; the server address is set through the login screen's server dialog, a cashier
 * logs in, the tables download and MainActivity opens. Each screen shown is written to
 * target/screens as a PNG and its text. Not a test (surefire's default names leave it out); run
 * it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        Screens screens = new Screens(new File("target/screens"));
        try {
            Activity mainActivity = logIn(server, screens);
            System.out.println("showing " + mainActivity.getClass().getSimpleName());
        } finally {
            server.stop();
        }
    }

    /**
     * From the launcher to MainActivity through the app's own screens, as a cashier does it on a new
     * till: agree to the user agreement, set the server address, enter the shop, user and password,
     * log in. Each screen on the way is shown to screens (when given).
     */
    public static Activity logIn(CloudServer server, Screens screens) throws Exception {
        // EventBus's default bus is static: in one JVM the screens of an earlier run stay subscribed
        // and would take this run's events under the cashier tab's one-a-second guard. A new bus, as a
        // new process has.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        BYCMApplication app = (BYCMApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(launcher, launch).setup().get();
        show(screens, login);

        // first start: the user agreement
        Dialog protocol = ShadowDialog.getLatestDialog();
        show(screens, protocol);
        tap(protocol.findViewById(R.id.bt_consent));

        // the server address, through the dialog that a long press on the title opens
        login.findViewById(R.id.tv_title).performLongClick();
        Dialog setUrl = ShadowDialog.getLatestDialog();
        ((EditText) setUrl.findViewById(R.id.et_wait_url)).setText(server.url());
        show(screens, setUrl);
        tap(setUrl.findViewById(R.id.bt_save));
        Dialog closeApp = ShadowDialog.getLatestDialog();
        show(screens, closeApp);
        closeApp.dismiss();
        setUrl.dismiss();

        // the shop's account number, then the cashier's code and password
        tap(login.findViewById(R.id.tv_account));
        Dialog account = ShadowDialog.getLatestDialog();
        ((EditText) account.findViewById(R.id.et_coupon_num)).setText("10001");
        tap(account.findViewById(R.id.bt_sure));
        ((EditText) login.findViewById(R.id.et_user)).setText("1001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        show(screens, login);
        tap(login.findViewById(R.id.bt_login));

        Intent[] started = new Intent[1];
        Screens.waitUntil(() -> {
            Intent intent = Shadows.shadowOf(login).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("asked for " + intent);
                intent = Shadows.shadowOf(login).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        }, 60_000);
        Intent next = started[0];
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity mainActivity = Robolectric.buildActivity(main, next).setup().get();
        // the first data download (获取数据中...): its loading dialog closes when the first of its parts
        // ends, so the wait is for the part that stores the pay ways, which every settlement lists
        Screens.waitUntil(() -> !PayWayDaoHelper.queryAll().isEmpty() && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.getOwnerActivity() == mainActivity && d.isShowing()), 60_000);
        show(screens, mainActivity);
        return mainActivity;
    }

    private static void show(Screens screens, Object screen) throws java.io.IOException {
        if (screens == null) {
            return;
        } else if (screen instanceof Activity) {
            screens.show((Activity) screen);
        } else {
            screens.show((Dialog) screen);
        }
    }

    /**
     * A tap as a person makes it, on a view that is on screen: the app and its dialogs ignore a second tap within
     * 200-300 ms of the last, and a view's click listener that drops repeats re-arms only once the view is attached.
     */
    public static void tap(android.view.View view) throws InterruptedException {
        Thread.sleep(350);
        Screens.waitUntil(view::isAttachedToWindow, 10_000);
        view.performClick();
        Screens.waitUntil(() -> true, 0);
    }

    /** The cashier tab, once it has read the downloaded promotions, which it does in the background. */
    public static ReceiveMoneyFragment promotionsRead(MainActivity main) throws Exception {
        ReceiveMoneyFragment tab = (ReceiveMoneyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(ReceiveMoneyFragment.class::isInstance).findFirst().get();
        Field details = ReceiveMoneyFragment.class.getDeclaredField("promotionDetailList");
        details.setAccessible(true);
        Screens.waitUntil(() -> {
            try {
                return details.get(tab) != null && !((List<?>) details.get(tab)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10_000);
        return tab;
    }

    /** Taps the cashier tab's settle button and opens the settlement screen it starts (a sale-limit check may come first). */
    public static SettlementActivity settle(MainActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.iv_settle));
        Intent[] started = new Intent[1];
        Screens.waitUntil(() -> {
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("SettlementActivity")) {
                started[0] = next;
            }
            return started[0] != null;
        }, 10_000);
        return settlement(started[0]);
    }

    /** The settlement screen the cashier tab started, once it shows its pay ways, as a person sees them before paying. */
    public static SettlementActivity settlement(Intent started) throws InterruptedException {
        SettlementActivity settle = Robolectric.buildActivity(SettlementActivity.class, started).setup().get();
        RecyclerView ways = settle.findViewById(R.id.rv_pay_way);
        Screens.waitUntil(() -> ways.getAdapter().getItemCount() > 0, 10_000);
        return settle;
    }

    /** The dialog of the type that shows last, once one shows (loading dialogs come and go beside it). */
    public static Dialog shown(Class<? extends Dialog> type) throws InterruptedException {
        Dialog[] shown = new Dialog[1];
        Screens.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        }, 10_000);
        return shown[0];
    }

    /** A barcode scanner types the code into the cashier tab's search box and ends with Enter. */
    public static void scan(Activity main, String barcode) throws InterruptedException {
        ((EditText) main.findViewById(R.id.et_search)).setText(barcode);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.waitUntil(() -> true, 0);
    }
}
