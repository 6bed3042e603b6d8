/*
 * Lists products for label printing in one of two row layouts, chosen once by the type given to
 * the constructor. Type 1 rows show name, barcode and price, and other rows show name, price and a
 * picture loaded with Glide. Every bound row sends taps through callBack, which screens out
 * products with an out-of-range price before notifying the listener. The other methods replace,
 * append, filter or prune the backing list, and each one that changes it calls
 * notifyDataSetChanged so the rows match.
 */
package com.jalrevo.cloudsalebos.label;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.viewholder.MainProductPicViewHolder;
import com.jalrevo.cloudsalebos.viewholder.MainProductViewHolder;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 标签打印商品列表
 */

public class LabelProductAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;

    /**
     * This is held by reference, so setData and clearBuySendProduct also change a list that was
     * passed to the constructor.
     */
    private List<ProductBean> list;

    private int type;//1 文字列表  2带图片列表
    private OnClickItemListener mOnClickItemListener;
    /**
     * The options are built only for type 2 and are applied in the picture branch of
     * onBindViewHolder.
     */
    private RequestOptions options;

    public LabelProductAdapter(BaseActivity activity, List<ProductBean> list,int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        if(type==2){
            // The placeholder and error image are both default_pic, so a row shows it while
            // loading and when loading fails. The memory cache stays on, and the disk cache keeps
            // the decoded resource.
            options = new RequestOptions()
                    .skipMemoryCache(false).placeholder(R.mipmap.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().format(DecodeFormat.PREFER_ARGB_8888)
                    .error(R.mipmap.default_pic);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the text layout and any other value gets the picture layout.
        // onBindViewHolder splits on the same test, so its holder casts match.
        if (type==1)
            return new MainProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_receive, parent, false));
        else
            return new MainProductPicViewHolder(LayoutInflater.from(activity).inflate(R.layout.label_print_item_product_receive_pic, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Guards against a null or empty list. The null check on bean skips rows whose slot holds
        // null.
        if (list == null || list.size() <= 0) return;
        ProductBean bean = list.get(i);
        if (bean == null) return;
        if(type==1){
            MainProductViewHolder bindHolder = (MainProductViewHolder) holder;
            // A barcode equal to "-888" gives a row that shows only the name and still responds to
            // taps. Because holders are recycled, the other branch must set the hidden views back
            // to VISIBLE each time.
            if (StringUtils.isNotEmpty(bean.getBarcode())
                    && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                bindHolder.tvProductName.setText(bean.getName());
                bindHolder.tvBarCode.setVisibility(View.GONE);
                bindHolder.tvProductPrice.setVisibility(View.GONE);
                bindHolder.itemView.setOnClickListener(e -> callBack(bean));
            } else {
                bindHolder.tvProductName.setText(bean.getName());
                bindHolder.tvBarCode.setText(bean.getBarcode());
                bindHolder.tvBarCode.setVisibility(View.VISIBLE);
                bindHolder.tvProductPrice.setVisibility(View.VISIBLE);
                bindHolder.tvProductPrice.setText("￥" + bean.getSellprice());
                bindHolder.itemView.setOnClickListener(e -> callBack(bean));
            }
        }else {
            MainProductPicViewHolder bindHolder = (MainProductPicViewHolder) holder;
            // This is the same "-888" test for picture rows, and it hides the image as well as the
            // price.
            if (StringUtils.isNotEmpty(bean.getBarcode())
                    && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                bindHolder.tvProductName.setText(bean.getName());
                bindHolder.tvProductPrice.setVisibility(View.GONE);
                bindHolder.ivPic.setVisibility(View.GONE);
                bindHolder.itemView.setOnClickListener(e -> callBack(bean));
            } else {
                bindHolder.tvProductName.setText(bean.getName());
                bindHolder.tvProductPrice.setText("￥" + bean.getSellprice());
                bindHolder.tvProductPrice.setVisibility(View.VISIBLE);
                bindHolder.ivPic.setVisibility(View.VISIBLE);

                // The request sends a Referer header through LazyHeaders. The path is a fixed base
                // plus getImageurl, so a null image URL becomes the text "null" in the path.
                GlideUrl glideUrl = new GlideUrl("http://images.example/" + bean.getImageurl(),
                        new LazyHeaders.Builder().addHeader("Referer",
                                "http://referer.example/").build());
                // Glide ties the load to the activity's lifecycle. Loading into the same ImageView
                // replaces any pending request from that holder's previous row.
                Glide.with(activity)
                        .load(glideUrl)
                        .apply(options)
                        .into(bindHolder.ivPic);
                bindHolder.itemView.setOnClickListener(e -> callBack(bean));
            }
        }
    }

    /**
     * The tap stops with a toast naming the product when the price is above 1000000, and exactly
     * 1000000 still passes. Otherwise the bean goes to the listener if one is set, and with none a
     * tap does nothing.
     */
    private void callBack(ProductBean bean) {
        if (bean.getSellprice() > 1000000) {//零售价超过100万
            ToastUtils.showMessage(bean.getName() + "零售价异常");
            return;
        }
        if (mOnClickItemListener != null) {
            mOnClickItemListener.clickFirstItemPage(bean);
        }
    }

    private void showPic(MainProductPicViewHolder viewHolder, ProductBean bean) {
        Observable.create((ObservableEmitter<String> e) -> {
            Glide.with(activity)
                    .load("http://images.example/" + bean.getImageurl())
                    .apply(options)
                    .into(viewHolder.ivPic);
            e.onNext("");
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(String result) {
                    }
                });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * This replaces the contents in place, and the argument must be non-null because addAll is
     * called on it without a check.
     */
    public void setData(List<ProductBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
       this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ProductBean> getList() {
        return list;
    }

    /**
     * With isDelBuySelect true and a non-empty list, this returns a new list without products
     * whose specpriceflag is 3. In every other case it returns the live list itself, which may be
     * null. For example, flags [1, 3, 0] give a new two-item list.
     */
    public List<ProductBean> getData(boolean isDelBuySelect) {
        if (list != null && list.size() > 0 && isDelBuySelect) {
            List<ProductBean> fliterList = new ArrayList<>();
            for (ProductBean bean : list) {
                if (bean.getSpecpriceflag() != 3) {
                    fliterList.add(bean);
                }
            }
            return fliterList;
        }
        return list;
    }

    /**
     * Unlike setMoreData, this needs this.list to already exist.
     */
    public void addList(List<ProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removal goes through the iterator, because removing from the list inside a for-each would
     * throw ConcurrentModificationException. It notifies even when nothing was removed.
     */
    public void clearBuySendProduct() {
        if (list != null && list.size() > 0) {
            Iterator<ProductBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ProductBean temp = iterator.next();
                if (temp.getSpecpriceflag() == 3) {//3买送商品
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * This appends and creates the list when it is absent, and unlike setData it keeps the
     * existing rows.
     */
    public void setMoreData(List<ProductBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the single listener that callBack uses, and passing null stops taps from being
     * delivered.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickFirstItemPage(ProductBean productBean);

    }
}
