/*
 * Lets the user pick tastes and cooking methods for one product, then writes the chosen codes,
 * names and total added price back into that product and hands it to the listener. On creation it
 * loads the product's taste entries from the database and marks those whose codes appear in the
 * product's comma-separated memodata. It then shows them in two linked recycler views. A click in
 * either view updates the selection flags in the shared infoList and recomputes the total shown in
 * tv_amount. The radio group sets the scope value that save passes to the listener together with
 * the updated product before dismissing.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PracpriceSelectAdapter;
import com.jalrevo.cloudsalebos.adapter.TasteTypeAdapter;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.base.IDialogEvent;
import com.jalrevo.cloudsalebos.db.TasteTypeDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.listener.IDialogListener;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.view.PracpriceSelectRecycleview;
import com.jalrevo.cloudsalebos.view.TasteTypeRecycleview;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 做法 + 规则列表
 * 选择时会赋值 productbean的加价跟做法的id，然后返回
 */
public class PracPriceDialog extends BaseDialog  {
    Button btn_save;
    Button btn_close;
    /**
     * 口味名称
     */
    TasteTypeRecycleview tasteTypeRecycleview;
    TextView tv_amount;
    /**
     * 规则
     */
    PracpriceSelectRecycleview pracpriceSelectRecycleview;
    RadioGroup radioGroup;
    RadioButton btn_current;
    RadioButton btn_all;

    /**
     * Stays 0 unless the radio group changes it, and is sent unchanged as the last argument of
     * listener.onSelect.
     */
    private int currentSelect = 0; //0:选中 1：全部
    /**
     * Holds the selection flags that both recycler callbacks, the amount total and the save
     * handler all read, so every view works on the same bean objects.
     */
    private List<TasteTypeBean> infoList =new ArrayList<>();
    /**
     * dialog 返回值，0：选择当前  1：全部
     */
    IDialogListener listener;
    Context context;
    private ProductBean productBean;

    public PracPriceDialog(Context context, ProductBean productBean, IDialogListener listener) {
        super(context);
        // Combined with setCanceledOnTouchOutside below, closing happens through the buttons or an
        // outside tap rather than the back key.
        setCancelable(false);
        this.context=context;
        this.productBean = productBean;
        this.listener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pracprice_dialog);
        initParams();
        // With a null product initParams has already shown a toast, and the views and click
        // listeners are never wired.
        if (productBean != null) {
            initView();
            initEvents();
        }

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Window dialogWindow = this.getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        // 改变的是dialog框在屏幕中的位置而不是大小
        p.width = (int) (d.getWidth() * 0.77); // 宽度设置为屏幕的0.77
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);

        WindowManager.LayoutParams wl = window.getAttributes();
        // With centre gravity, a y of -150 moves the window 150 pixels up from the screen centre.
        wl.y = -150;
        this.onWindowAttributesChanged(wl);

        this.setCanceledOnTouchOutside(true);//点击外部消失
    }

    private void initParams() {
        if (productBean == null){
            ToastUtils.showMessage("productBean 为空");
            return;
        }
        infoList = TasteTypeDaoHelper.getAllTasteTypeByProductId(productBean.getProductid());
    }

    private void initView() {
        btn_save = findViewById(R.id.btn_save);
        btn_close = findViewById(R.id.btn_close);
        tasteTypeRecycleview = findViewById(R.id.TasteTypeRecycleview);
        tv_amount = findViewById(R.id.tv_amount);
        pracpriceSelectRecycleview = findViewById(R.id.PracpriceSelectRecycleview);
        radioGroup = findViewById(R.id.radioGroup);
        btn_current = findViewById(R.id.btn_current);
        btn_all = findViewById(R.id.btn_all);

        // Marks the saved selection before either view receives data, so both lists open showing
        // what the product already has.
        infoList = getSelectListByProduct(infoList, productBean);
        tasteTypeRecycleview.initView(context,infoList, new TasteTypeAdapter.ClickPositionListener() {
            @Override
            public void clickBean(TasteTypeBean typeBean) {
                // After a taste click, the rule list is rebuilt from the same infoList, and the
                // total is taken from its current flags.
                pracpriceSelectRecycleview.setData(infoList);
                double amount = getTextAmount(infoList);
                tv_amount.setText(amount + "");
            }
        });

        // Starts empty because the real data is set only after its click listener is attached.
        pracpriceSelectRecycleview.initView(context,new ArrayList<>(), new PracpriceSelectAdapter.ClickPositionListener() {
            @Override
            public void clickBean(List<TasteTypeBean> infoList) {
                // The callback parameter shadows the field, hence the qualified field access; each
                // dialog entry becomes selected only if its code matches a code in the returned
                // list, e.g. entries A, B, C with [B] returned leave only B selected.
                if (CollectionUtils.isNotEmpty(infoList) && CollectionUtils.isNotEmpty(PracPriceDialog.this.infoList)){
                    for (int i=0;i<PracPriceDialog.this.infoList.size();i++){
                        boolean isContain = false;
                        for (int j=0;j<infoList.size();j++){
                            if (StringUtils.isEquals(infoList.get(j).getCode(), PracPriceDialog.this.infoList.get(i).getCode())){
                                PracPriceDialog.this.infoList.get(i).setSelect(true);
                                isContain = true;
                            }
                        }
                        if (!isContain){
                            PracPriceDialog.this.infoList.get(i).setSelect(false);
                        }
                    }
                    tasteTypeRecycleview.setData(PracPriceDialog.this.infoList);
                }
                // An empty returned list means nothing is chosen, so every entry is cleared
                // instead of being matched.
                if (CollectionUtils.isEmpty(infoList)){
                    tasteTypeRecycleview.setFalseAllData(PracPriceDialog.this.infoList);//全不选
                }
                //计算总加价
                double amount = getTextAmount(PracPriceDialog.this.infoList);
                tv_amount.setText(amount + "");
            }
        });
        pracpriceSelectRecycleview.setData(infoList);


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_current:
                        currentSelect = 0;
                        break;
                    case R.id.btn_all:
                        currentSelect = 1;
                        break;
                }
            }
        });

    }

    //根据商品id查找这 商品的所有口味select true
    public List<TasteTypeBean> getSelectListByProduct(List<TasteTypeBean> allList, ProductBean productBean){
        // Changes the beans in place and returns the same list; memodata "a,b" selects codes a and
        // b, other entries keep their current flag, and an empty list or blank memodata leaves
        // everything as it is.
        String memodata = productBean.getMemodata();
        if (CollectionUtils.isNotEmpty(allList) && StringUtils.isNotBlank(memodata)){
            String[] memodatas = memodata.split(",");
            for (int i=0;i<allList.size();i++){
                TasteTypeBean typeBean = allList.get(i);
                for (int j=0;j<memodatas.length;j++){
                    if (StringUtils.isEquals(memodatas[j],typeBean.getCode())){
                        typeBean.setSelect(true);
                    }
                }
            }
        }
        return allList;
    }
    //计算加价
    public double getTextAmount(List<TasteTypeBean> infoList){
        // Sums prices of selected entries with CalcUtils.addV3; selected prices 1.5 and 2 give
        // 3.5, and an empty or null list gives 0.
        double textAmount = new Double(0);
        if (CollectionUtils.isEmpty(infoList)){
            return textAmount;
        }
        for (int i=0;i<infoList.size();i++){
            TasteTypeBean typeBean = infoList.get(i);
            if (typeBean.isSelect()){
                textAmount = CalcUtils.addV3(textAmount,typeBean.getPrice());
            }
        }
        return textAmount;
    }
    private void initEvents() {
        //保存，赋值返回
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double addPrice = new Double(0);
                StringBuilder sBCodes = new StringBuilder();
                StringBuilder sBNames = new StringBuilder();
                // With no entries the dialog stays open and the listener is not called.
                if (CollectionUtils.isEmpty(infoList)){ //非空判断
                    ToastUtils.showMessage("没有口味做法！");
                    return;
                }
                for(TasteTypeBean t : infoList){
                    if (t.isSelect()){
                        // Priced entries add to the total and show as name(price), zero-priced
                        // ones as the name alone; e.g. A at 2.0 and B at 0 give names "A(2.0),B"
                        // and addPrice 2.0.
                        if (t!=null && t.getPrice()!=0){
                            addPrice = CalcUtils.addV3(t.getPrice(),addPrice);
                            sBNames.append(t.getName()+"("+t.getPrice()+"),");
                        }else {
                            sBNames.append(t.getName()+",");
                        }
                        sBCodes.append(t.getCode()+",");
                    }
                }
                if (StringUtils.isNotEmpty(sBCodes.toString()) && StringUtils.isNotEmpty(sBNames.toString())){
                    // Removes the trailing comma that each append leaves.
                    sBCodes.deleteCharAt(sBCodes.length()-1);
                    sBNames.deleteCharAt(sBNames.length()-1);
                    productBean.setMemoaddpric(addPrice);
                    productBean.setMemodata(sBCodes.toString());
                    productBean.setTasteData(sBNames.toString());
                }else {
                    //清空
                    productBean.setMemoaddpric(addPrice);
                    productBean.setMemodata("");
                    productBean.setTasteData("");
                }
                listener.onSelect(context, IDialogEvent.SURE,productBean,currentSelect);
                dismiss();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves the product untouched and does not call the listener.
                dismiss();
            }
        });
    }

}
