/*
 * Shows a list of editable scale-configuration rows, one per ScaleTypeListBean, and writes every
 * user edit straight back into that row's bean. onBindViewHolder copies the bean's values into the
 * row's views. It then attaches a text watcher to each EditText and click handlers to the checkbox
 * and the two type fields. Tapping the scale-type or port-type field calls showPopupWindow, which
 * records the target in shared fields and returns a dropdown; picking an option stores its key and
 * index in the bean at that row. Callers read the result through getData or getSelectData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.model.BarcodeSettingModel;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ScaleTypeListDiglogAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, load arrow drawables and build popups; the popup's list adapter casts
     * it to BaseActivity, so it must be one by the time a dropdown opens.
     */
    private final Context activity;
    /**
     * The adapter's own list: the constructor and setData copy element references into it, so the
     * beans are shared with the caller but later changes to the caller's list itself are not seen.
     */
    private List<ScaleTypeListBean> mList = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;
    /**
     * Row index recorded by the latest showPopupWindow call.
     */
    private int tempPos;
    /**
     * Kind of the latest dropdown: 0 for scale type, any other value for port type; the selection
     * handler reads this field when an option is picked.
     */
    private int tempType;
    private TextView temp;
    private List<String> tempList;
    /**
     * Dropdown opened from the scale-type field; the selection handler dismisses it when tempType
     * is 0.
     */
    private PopupWindow popScaleType;

    /**
     * Dropdown opened from the port-type field; the selection handler dismisses it for any
     * tempType other than 0.
     */
    private PopupWindow popPortType;
    private PopupWindow select_platform_pop;
    private PopupWindow select_port_pop;

    /**
     * Passing a null list makes addAll throw a NullPointerException.
     */
    public ScaleTypeListDiglogAdapter(Context context, List<ScaleTypeListBean> list) {
        this.activity = context;
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_scale_type_list_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An empty list binds nothing, leaving a recycled holder showing its previous values.
        if (null == mList || mList.size() <= 0) {
            return;
        }

        // This bean is captured by every watcher and listener below, so edits made in this row go
        // to this object.
        ScaleTypeListBean bean = mList.get(position);
        if (null == bean) {
            return;
        }

        final MyHolder myHolder = (MyHolder) holder;
        myHolder.cb_check.setChecked(bean.isCheck());
        // Appending an empty string turns any value into text; a getter that returns null shows
        // the four characters "null" instead of an empty field.
        myHolder.et_hang_num.setText(bean.getHangNum() + "");
        myHolder.et_scales_num.setText(bean.getScalesNum() + "");
        myHolder.et_scales_name.setText(bean.getScalesName() + "");
        myHolder.tv_scales_type.setText(bean.getScalesType() + "");
        myHolder.et_scales_ip.setText(bean.getScalesIP() + "");
        myHolder.et_scales_port.setText(bean.getScalesPort() + "");
        myHolder.tv_scales_port_type.setText(bean.getScalesPortType() + "");
        myHolder.et_scales_description.setText(bean.getScalesDescription() + "");

        // The tag marks which position this EditText currently belongs to. The watcher from the
        // previous bind of a recycled holder is removed before a new one is added.
        myHolder.et_hang_num.setTag(position);
        myHolder.et_hang_num.removeTextChangedListener(myHolder.hangNumWatcher);
        myHolder.et_hang_num.addTextChangedListener(myHolder.hangNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // The tag is set to this bind's position just before the watcher is added.
                int num = (int) myHolder.et_hang_num.getTag();
                // The text is written back only when the tag still equals this bind's position and
                // the field has focus. setText calls made during binding reach this watcher on a
                // field without focus, so they are not written back. For example, typing "3" into
                // row 2 stores "3" as that bean's hang number.
                if ((position == num) && myHolder.et_hang_num.hasFocus()) {
                    bean.setHangNum(edit.toString());
                }
            }
        });

        myHolder.et_scales_num.setTag(position);
        myHolder.et_scales_num.removeTextChangedListener(myHolder.scalesNumWatcher);
        myHolder.et_scales_num.addTextChangedListener(myHolder.scalesNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                int num = (int) myHolder.et_scales_num.getTag();
                // Same position-and-focus guard as the hang-number watcher; the text becomes the
                // bean's scale number.
                if ((position == num) && myHolder.et_scales_num.hasFocus()) {
                    bean.setScalesNum(edit.toString());
                }
            }
        });

        myHolder.et_scales_name.setTag(position);
        myHolder.et_scales_name.removeTextChangedListener(myHolder.scalesNameWatcher);
        myHolder.et_scales_name.addTextChangedListener(myHolder.scalesNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                int num = (int) myHolder.et_scales_name.getTag();
                // Same position-and-focus guard as the hang-number watcher; the text becomes the
                // bean's scale name.
                if ((position == num) && myHolder.et_scales_name.hasFocus()) {
                    bean.setScalesName(edit.toString());
                }
            }
        });

        myHolder.et_scales_ip.setTag(position);
        myHolder.et_scales_ip.removeTextChangedListener(myHolder.scalesIpWatcher);
        myHolder.et_scales_ip.addTextChangedListener(myHolder.scalesIpWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                int num = (int) myHolder.et_scales_ip.getTag();
                // Same position-and-focus guard as the hang-number watcher; the text is stored as
                // the IP string unchanged, with no format check here.
                if ((position == num) && myHolder.et_scales_ip.hasFocus()) {
                    bean.setScalesIP(edit.toString());
                }
            }
        });

        myHolder.et_scales_port.setTag(position);
        myHolder.et_scales_port.removeTextChangedListener(myHolder.scalesPortWatcher);
        myHolder.et_scales_port.addTextChangedListener(myHolder.scalesPortWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                int num = (int) myHolder.et_scales_port.getTag();
                // Same position-and-focus guard as the hang-number watcher; the port is stored as
                // the raw text typed.
                if ((position == num) && myHolder.et_scales_port.hasFocus()) {
                    bean.setScalesPort(edit.toString());
                }
            }
        });

        myHolder.et_scales_description.setTag(position);
        myHolder.et_scales_description.removeTextChangedListener(myHolder.scalesDescriptionWatcher);
        myHolder.et_scales_description.addTextChangedListener(myHolder.scalesDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                int num = (int) myHolder.et_scales_description.getTag();
                // Same position-and-focus guard as the hang-number watcher; the text becomes the
                // bean's description.
                if ((position == num) && myHolder.et_scales_description.hasFocus()) {
                    bean.setScalesDescription(edit.toString());
                }
            }
        });

        // Scale type is picked from a dropdown, not typed, so it has no text watcher.
        myHolder.tv_scales_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPopupWindow must run first, because it records the row and kind that the
                // selection handler uses; type 0 marks this as the scale-type dropdown.
                popScaleType = showPopupWindow(myHolder.tv_scales_type, BarcodeSettingModel.LIST_SCALE_TYPE, 0, position);
                // Restores the down arrow however the popup closes, whether by a selection or by a
                // touch outside it.
                popScaleType.setOnDismissListener(() -> {
                    setImageDown(myHolder.tv_scales_type);
                });
                popScaleType.showAsDropDown(myHolder.tv_scales_type);
                // The arrow points up only while the dropdown is open.
                setImageUp(myHolder.tv_scales_type);
            }
        });

        myHolder.tv_scales_port_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 makes a selection write the port-type key and index instead of the scale
                // type.
                popPortType = showPopupWindow(myHolder.tv_scales_port_type, BarcodeSettingModel.LIST_PORT_TYPE, 1, position);
                popPortType.setOnDismissListener(() -> {
                    setImageDown(myHolder.tv_scales_port_type);
                });
                popPortType.showAsDropDown(myHolder.tv_scales_port_type);
                setImageUp(myHolder.tv_scales_port_type);
            }
        });

        myHolder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox writes back on click rather than on a checked-state change, so the
                // setChecked call during binding never alters the bean.
                bean.setCheck(myHolder.cb_check.isChecked());
            }
        });

    }

    /**
     * Stores the target view, option list, kind and row in the shared fields, then builds a
     * dropdown whose width equals the target view's current measured width. In the selection
     * handler, the row and the text view come from this call's arguments, while the kind and the
     * option list are read from the fields. Those field values therefore reflect whichever call
     * most recently set them when they are read.
     */
    public PopupWindow showPopupWindow(TextView temp, List<String> tempList, int type, int tempPos) {
        this.temp=temp;
        this.tempPos=tempPos;
        this.tempType=type;
        this.tempList=tempList;
        //加载布局文件
        return new CommonPopupWindow.Builder(activity)
                //设置弹窗布局
                .setView(R.layout.popup_barcode_cheng_down)
                //设置宽高
                .setWidthAndHeight(temp.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // Only the dropdown layout set above gets its option list filled.
                        if(layoutResId==R.layout.popup_barcode_cheng_down){
                            RecyclerView rv_barcode_cheng_down = view.findViewById(R.id.rv_barcode_cheng_down);

                            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(activity));
                            // The options are read from the field that this method has just set.
                            PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter((BaseActivity) activity, ScaleTypeListDiglogAdapter.this.tempList);
                            rv_barcode_cheng_down.setAdapter(popupMemberSexAdapter);

                            // The key is written into the tapped field and stored together with
                            // its index, exactly as the popup's list adapter reports them.
                            popupMemberSexAdapter.setOnItemClickListener((key, index) -> {
                                LogUtils.d("条码称下传Pop：" +
                                        "类型 key=" + key +
                                        "      下标：" + index);
                                temp.setText(key);
                                // Kind 0 updates the scale-type key and index and closes the
                                // scale-type popup. Any other kind updates the port type and
                                // closes the port-type popup.
                                if(tempType==0) {
                                    getData().get(tempPos).setScalesType(key);
                                    getData().get(tempPos).setScalesTypeIndex(index);
                                    popScaleType.dismiss();
                                }else{
                                    getData().get(tempPos).setScalesPortType(key);
                                    getData().get(tempPos).setScalesPortTypeIndex(index);
                                    popPortType.dismiss();
                                }
                            });
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Bounds must be set before setCompoundDrawables, or the arrow has zero size and is not drawn;
     * here they are set to the drawable's minimum size.
     */
    private void setImageUp(TextView textView) {
        if (null != textView) {
            // 设置往上的箭头
            Drawable image = ContextCompat.getDrawable(activity, R.mipmap.arrow_up);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            textView.setCompoundDrawables(null, null, image, null);
        }
    }

    /**
     * Same bounds rule as setImageUp; this arrow is shown whenever the dropdown is closed.
     */
    private void setImageDown(TextView textView) {
        if (null != textView) {
            // 设置往下的箭头
            Drawable image = ContextCompat.getDrawable(activity, R.mipmap.arrow_down);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            textView.setCompoundDrawables(null, null, image, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return null == mList ? 0 : mList.size();
    }

    /**
     * Replaces all rows with the given beans and redraws; a null list is recreated first, so this
     * never fails on that case.
     */
    public void setData(List<ScaleTypeListBean> response) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows exactly as setData does rather than appending, but it assumes mList is not
     * null.
     */
    public void addData(List<ScaleTypeListBean> response) {
        mList.clear();
        mList.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through the returned list change the adapter's rows
     * without triggering a redraw.
     */
    public List<ScaleTypeListBean> getData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * Builds a new list holding only the beans whose checkbox is ticked, in row order. If mList is
     * null, it returns a fresh empty list that also becomes mList.
     */
    public List<ScaleTypeListBean> getSelectData() {
        if (mList == null) {
            mList = new ArrayList<>();
            return mList;
        }
        List<ScaleTypeListBean> list = new ArrayList<>();
        for (ScaleTypeListBean bean : mList) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Each watcher field keeps the watcher attached at the last bind, so the next bind on a
     * recycled holder can remove it before adding its own.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public CheckBox cb_check;
        public EditText et_hang_num;
        public EditText et_scales_num;
        public EditText et_scales_name;
        public TextView tv_scales_type;
        public EditText et_scales_ip;
        public EditText et_scales_port;
        public TextView tv_scales_port_type;
        public EditText et_scales_description;
        private TextWatcher hangNumWatcher;
        private TextWatcher scalesNumWatcher;
        private TextWatcher scalesNameWatcher;
        private TextWatcher scalesIpWatcher;
        private TextWatcher scalesPortWatcher;
        private TextWatcher scalesDescriptionWatcher;

        public MyHolder(View view) {
            super(view);
            // Fills the public view fields through the matching
            // ScaleTypeListDiglogAdapter$MyHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Callback type stored by setOnClickItemListener; it carries a ProductBean and a checked flag.
     */
    public interface OnClickItemListener {
        void clickItem(ProductBean bean, boolean checked);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

}
