/*
 * Lets the cashier type a weight for a weighed product by hand. startActivity puts the product and
 * the bill total into intent extras, and onCreate reads them back to show the product name and
 * total. On confirm, a positive parsed weight is posted on the default EventBus as a
 * SerialScaleEvent, and then the screen closes.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.SerialScaleEvent;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 手动称重页：没有电子秤时，收银员输入称重商品的重量，以 SerialScaleEvent 交回收银页后关闭
 */
public class ManualSerialScaleActivity extends BaseActivity {

    /**
     * Extra keys written by startActivity and read back in onCreate; changing one without the
     * other makes onCreate read null.
     */
    private static final String PRODUCT = "product";
    private static final String TOTAL_PRICE = "total_price";

    private ProductBean productBean;
    private EditText etWeight;

    /**
     * @param totalPrice 当前单据的合计金额，页面上显示
     */
    public static void startActivity(Context context, ProductBean productBean, String totalPrice) {
        Intent intent = new Intent(context, ManualSerialScaleActivity.class);
        intent.putExtra(PRODUCT, productBean);
        intent.putExtra(TOTAL_PRICE, totalPrice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_serial_scale);
        productBean = (ProductBean) getIntent().getSerializableExtra(PRODUCT);
        ((TextView) findViewById(R.id.tv_title)).setText(productBean.getName());
        ((TextView) findViewById(R.id.tv_message)).setText("合计：￥" + getIntent().getStringExtra(TOTAL_PRICE));
        etWeight = findViewById(R.id.et_weight);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v -> finish());
        ((Button) findViewById(R.id.bt_confirm)).setOnClickListener(v -> confirm());
    }

    /**
     * Confirming with an invalid weight leaves the screen open with a prompt, so the cashier can
     * correct the entry without reopening the page.
     */
    private void confirm() {
        double weight;
        try {
            // Blank or non-numeric text such as "abc" throws NumberFormatException and becomes 0,
            // so it gets the same prompt as a typed 0 or a negative value; "1.25" passes as 1.25.
            weight = Double.parseDouble(etWeight.getText().toString().trim());
        } catch (NumberFormatException e) {
            weight = 0;
        }
        if (weight <= 0) {
            ToastUtils.showMessage("请输入重量");
            return;
        }
        // The event is posted before finish so the subscriber gets the product and weight from
        // this screen; closing through iv_close posts nothing.
        EventBus.getDefault().post(new SerialScaleEvent(productBean, weight));
        finish();
    }
}
