/*
 * Logs in once, then reads every activity declared in the app's package info and builds each with
 * an Intent that putExtras fills for that activity's simple class name. After setup() the main
 * looper is drained a few times, the content view is checked for children, and the activity is
 * paused, stopped and destroyed. A missing layout or any Throwable is recorded instead of ending
 * the loop, so a single run lists every activity that fails. The server is stopped before the
 * final assert, whose message joins the failures one per line.
 */
package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cloudserver.CloudServer;

/**
 * Each activity the manifest declares opens with its layout for a logged-in cashier, given what its
 * callers hand it; the failure names every activity that does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @Test
    public void everyDeclaredActivityOpensWithItsLayout() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        // Collects one line per failing activity, as the class name, a colon and the reason.
        List<String> failed = new ArrayList<>();
        try {
            // Logging in first gives each activity the settings and stored data of a logged-in
            // cashier.
            StartApp.logIn(server, null);
            android.app.Application app = RuntimeEnvironment.getApplication();
            // as on a device, unbinding a service (the AI camera service, on MainActivity's close) calls no onServiceDisconnected
            Shadows.shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
            // Without GET_ACTIVITIES the package info's activities array is not filled in.
            for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                try {
                    Intent intent = new Intent().setClassName(app, info.name);
                    // Keeps the text after the last dot; for example,
                    // "com.jalrevo.cloudsalebos.activity.MainActivity" becomes "MainActivity", the
                    // key putExtras switches on.
                    putExtras(info.name.substring(info.name.lastIndexOf('.') + 1), intent);
                    @SuppressWarnings("unchecked")
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name), intent).setup();
                    // Five rounds of a 50 ms sleep followed by an idle give background threads
                    // about 250 ms to post their results, and each idle runs what they posted.
                    for (int i = 0; i < 5; i++) { // what the activity started in the background lands
                        Thread.sleep(50);
                        Shadows.shadowOf(Looper.getMainLooper()).idle();
                    }
                    ViewGroup content = controller.get().findViewById(android.R.id.content);
                    // An empty android.R.id.content means no layout was set.
                    if (content.getChildCount() == 0) {
                        failed.add(info.name + ": no content");
                    }
                    controller.pause().stop().destroy();
                } catch (Throwable e) {
                    failed.add(info.name + ": " + e);
                    e.printStackTrace();
                }
            }
        } finally {
            server.stop();
        }
        // The expected size is 0; the message is the joined failure list.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** What each activity's callers put in its Intent (or, for the settlement, in the settings). */
    private static void putExtras(String activity, Intent intent) {
        Gson gson = new Gson();
        // Copies the product table into an ArrayList, which is Serializable and so can be put in
        // an Intent. The product-based cases below call get(0), which throws on an empty table;
        // the caller records that as a failure.
        ArrayList<ProductBean> products = new ArrayList<>(ProductDaoHelper.queryAll());
        // Activities not named here are started with an Intent carrying only the class name.
        switch (activity) {
            case "AddGoodsActivity":
                intent.putExtra("type", 0).putExtra("classesType", 0).putExtra("typeid", "0").putExtra("typeid_name", "全部商品分类");
                break;
            case "AdjustmentInfoChangeActivity":
                // Gson builds each bean from a JSON literal; fields not in the literal keep their
                // defaults.
                intent.putExtra("data", gson.fromJson("{\"billno\":\"TZ0001\",\"billtype\":1}", AdjustmentBean.ListBean.class));
                intent.putExtra("datainfo", new ArrayList<>(Arrays.asList(gson.fromJson("[{\"productid\":\"1\"}]", AdjustmentInfoBeam[].class))));
                break;
            case "BreakageBillChangeActivity":
                intent.putExtra("data", gson.fromJson("{\"billno\":\"BS0001\",\"detailList\":[{\"productid\":\"1\"}]}", BreakageBillBean.class));
                break;
            // Both activities fall through to the same two extras.
            case "PurchaseInfoChangeActivity":
            case "PurchaseReturnInquiryChangeActivity":
                intent.putExtra("data", gson.fromJson("{\"billno\":\"RK0001\",\"billtype\":1}", PurchaseBean.ListBean.class));
                intent.putExtra("list", new ArrayList<>(Arrays.asList(gson.fromJson("[{\"productid\":\"1\"}]", PurchaseInfoBean.DetailListBean[].class))));
                break;
            case "HotProductActivity":
                intent.putExtra("productBeanList", products);
                break;
            case "MemberTakeSaveActivity":
                intent.putExtra("member", gson.fromJson("{\"vipno\":\"88880001\",\"vipname\":\"张三\"}", MemberBean.class));
                intent.putExtra("bean", gson.fromJson("{\"name\":\"矿泉水550ml\",\"sid\":1}", VipDepositBean.class));
                break;
            case "NewProductActivity":
                intent.putExtra("data", "6906789012345");
                break;
            case "PromotionPlanActivity":
                intent.putExtra("list", products).putExtra("type", 1).putExtra("settle_flag", "").putExtra("pay_code", "");
                break;
            case "SettlementActivity":
                // The settlement's products go into the settings as a fastjson string under
                // "settlement_list", not into the Intent.
                SharedPreferencesUtils.put("settlement_list", JSON.toJSONString(products));
                break;
            case "YunPictureSelectActivity":
                intent.putExtra("filtename", products.get(0).getName()).putExtra("PictureImg", "");
                break;
            case "FaceCameraActivity":
                intent.putExtra("source", 1).putExtra("save_file", true);
                break;
            case "ManualSerialScaleActivity":
                intent.putExtra("product", products.get(0)).putExtra("total_price", "0.00");
                break;
            case "SerialScaleActivity":
                intent.putExtra("product", products.get(0));
                break;
            case "ProtocolActivity":
                intent.putExtra("title", "用户协议").putExtra("url", "about:blank");
                break;
        }
    }
}
