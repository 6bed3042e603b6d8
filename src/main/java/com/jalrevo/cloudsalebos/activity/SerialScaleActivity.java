/*
 * Waits for a stable scale reading for one product. onCreate registers a weight listener on the
 * SerialScaleUtils singleton, and each reading is moved to the UI thread and handed to onWeight.
 * onWeight shows the reading and counts repeats; once a positive weight repeats STABLE_COUNT
 * times, it posts a SerialScaleEvent and finishes. onDestroy sets done and removes the listener.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.databinding.ActivitySerialScaleObtainWeightBinding;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.SerialScaleEvent;
import com.jalrevo.cloudsalebos.utils.SerialScaleUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 称重页：收银页取不到稳定重量时打开，提示把商品放上电子秤，连续读到相同的正重量即视为稳定，
 * 以 SerialScaleEvent 把商品和重量交回收银页后关闭；点关闭则不上屏。
 */
public class SerialScaleActivity extends BaseActivity {

    private static final String PRODUCT = "product";
    /**
     * 连续多少次读到相同重量算稳定（电子秤约每 100 毫秒报一次）
     */
    private static final int STABLE_COUNT = 3;

    private ActivitySerialScaleObtainWeightBinding binding;
    private ProductBean productBean;
    /**
     * Starts at -1 so the first reading never counts as a repeat.
     */
    private double lastWeight = -1;
    /**
     * The number of consecutive identical readings, including the current one.
     */
    private int sameCount;
    /**
     * Set when the weight is posted or the screen is destroyed; readings still queued on the UI
     * thread after that are dropped, so the event is posted at most once.
     */
    private boolean done;

    public static void startActivity(Context context, ProductBean productBean) {
        Intent intent = new Intent(context, SerialScaleActivity.class);
        intent.putExtra(PRODUCT, productBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySerialScaleObtainWeightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        productBean = (ProductBean) getIntent().getSerializableExtra(PRODUCT);
        binding.tvTitle.setText(productBean.getName());
        binding.tvMessage.setText("请将商品放在电子秤上");
        binding.ivClose.setOnClickListener(v -> finish());
        SerialScaleUtils.getInstance().setSerialScaleWeightListener((weight, showWeight) -> runOnUiThread(() -> onWeight(weight)));
    }

    private void onWeight(double weight) {
        if (done) {
            return;
        }
        // The unit suffix follows the configured scale unit: "kg" for the kilogram setting, "g"
        // for any other value.
        binding.tvMessage.setText(weight + ("千克".equals(SpHelpUtils.getSerialScaleUnit()) ? "kg" : "g"));
        // Uses exact double equality. Readings 1.25, 1.25, 1.25 reach 3 and finish, while 1.25,
        // 1.26, 1.26 reaches only 2. A run of zeros also counts up, but the weight > 0 test keeps
        // an empty scale from finishing.
        sameCount = weight == lastWeight ? sameCount + 1 : 1;
        lastWeight = weight;
        if (weight > 0 && sameCount >= STABLE_COUNT) {
            done = true;
            EventBus.getDefault().post(new SerialScaleEvent(productBean, weight));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        done = true;
        // Clearing the listener stops the SerialScaleUtils singleton from holding this activity
        // after it is destroyed.
        SerialScaleUtils.getInstance().setSerialScaleWeightListener(null);
        super.onDestroy();
    }
}
