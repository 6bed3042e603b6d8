/*
 * Shows products in a RecyclerView either as text tiles (type 1: name, barcode, price) or as
 * picture tiles (any other type: name, price and an image loaded with Glide), and forwards taps to
 * a listener. The type set in the constructor decides the layout, the holder class and whether
 * Glide options are built. Item height comes from the RecyclerView's height at creation time and
 * the stored START_AI flag. Text size comes from the stored Product_Font_Size. Every tap goes
 * through callBack, which stops products priced above 1000000 with a toast instead of calling the
 * listener. The remaining methods replace, append, filter or expose the list, and those that
 * change it redraw.
 */
package com.jalrevo.cloudsalebos.adapter;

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
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.MainProductPicViewHolder;
import com.jalrevo.cloudsalebos.viewholder.MainProductViewHolder;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description：产品图标展示
 */
public class MainProductAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<ProductBean> list;
    /**
     * onCreateViewHolder and onBindViewHolder treat every value other than 1 as picture mode.
     */
    private int type;//类型：1表示用图表，2表示用图片
    private RequestOptions options;
    /**
     * A stored string that is parsed with Integer.parseInt on every text-tile bind, so it must
     * hold a whole number.
     */
    private String fontSize = "15";

    public MainProductAdapter(BaseActivity activity, List<ProductBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        // For picture mode, default_pic is used both while loading and on error. The decoded
        // resource is cached on disk, animation is off and images are decoded as ARGB_8888.
        if (type == 2) {
            options = new RequestOptions()
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .format(DecodeFormat.PREFER_ARGB_8888)

                    .error(R.mipmap.default_pic);
        }
        // Falls back to "15" when nothing has been stored.
        fontSize = (String) SharedPreferencesUtils.get("Product_Font_Size", "15");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (type == 1) {
            MainProductViewHolder holder = new MainProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_receive, viewGroup, false));
            // With START_AI on, each text tile is half the RecyclerView's current height (for
            // example 800 px gives 400 px). Otherwise the layout's own height is kept.
            int measuredHeight = viewGroup.getHeight();
            int measuredWidth = viewGroup.getWidth();
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if ((Boolean) SharedPreferencesUtils.get("START_AI", false)) {
                layoutParams.height = measuredHeight / 2;
            }

            return holder;
        } else {
            MainProductPicViewHolder holder = new MainProductPicViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_receive_pic, viewGroup, false));
            int measuredHeight = viewGroup.getHeight();
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Picture tiles take half the height with START_AI on and a quarter without it, so a
            // height of 800 px gives 400 px or 200 px.
            if ((Boolean) SharedPreferencesUtils.get("START_AI", false)) {
                layoutParams.height = measuredHeight / 2;
            } else {
                layoutParams.height = measuredHeight / 4;
            }

            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null != list && list.size() > 0) {
            final ProductBean bean = list.get(position);
            if (null != bean) {
                if (type == 1) {
                    MainProductViewHolder holder = (MainProductViewHolder) viewHolder;
                    // A barcode equal to "-888" gets a name-only tile: barcode and price are
                    // hidden and the stored font size is not applied.
                    if (StringUtils.isNotEmpty(bean.getBarcode()) && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                        holder.tvProductName.setText("" + bean.getName());
                        holder.tvBarCode.setVisibility(View.GONE);
                        holder.tvProductPrice.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(v -> callBack(bean));
                    } else {
                        holder.tvProductName.setText("" + bean.getName());
                        // Visibility is set again here because holders are recycled. A holder last
                        // used for a "-888" row would otherwise keep its price and barcode hidden.
                        holder.tvProductPrice.setVisibility(View.VISIBLE);
                        holder.tvBarCode.setVisibility(View.VISIBLE);
                        holder.tvBarCode.setText(bean.getBarcode());
                        holder.tvProductPrice.setText("￥" + UIUtils.getUnitPrice(bean.getSellprice()));
                        holder.itemView.setOnClickListener(v -> callBack(bean));
                        // The stored font size is applied only on this branch.
                        holder.tvProductName.setTextSize(Integer.parseInt(fontSize));
                        holder.tvProductPrice.setTextSize(Integer.parseInt(fontSize));
                        holder.tvBarCode.setTextSize(Integer.parseInt(fontSize));
                    }
                } else {
                    MainProductPicViewHolder holder = (MainProductPicViewHolder) viewHolder;
                    if (StringUtils.isNotEmpty(bean.getBarcode()) && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                        holder.tvProductName.setText(bean.getName());
                        holder.tvProductPrice.setVisibility(View.GONE);
                        holder.ivPic.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(v -> callBack(bean));
                    } else {
                        holder.tvProductName.setText(bean.getName());
                        holder.tvProductPrice.setVisibility(View.VISIBLE);
                        holder.ivPic.setVisibility(View.VISIBLE);
                        holder.tvProductPrice.setText("￥" + UIUtils.getUnitPrice(bean.getSellprice()));
                        // The image address is a fixed base with the bean's imageurl appended, and
                        // the request carries a fixed Referer header.
                        GlideUrl url = new GlideUrl("http://pics.example/" + bean.getImageurl(), new LazyHeaders.Builder()
                                .addHeader("Referer", "http://pos-app.example/").build());
                        // Glide replaces any earlier request on the same ImageView, so a recycled
                        // holder does not keep the previous product's image.
                        Glide.with(activity).load(url).apply(options).into(holder.ivPic);
                        holder.itemView.setOnClickListener(v -> callBack(bean));
                    }
                }


            }

        }
    }

    /**
     * For example, a sellprice of 1500000 shows "<name>零售价异常" and skips the listener, while
     * exactly 1000000 passes through.
     */
    private void callBack(ProductBean bean) {
        if (bean.getSellprice() > 1000000) {
            ToastUtils.showMessage(bean.getName() + "零售价异常");
            return;
        }
        if (null != mOnClickItemListener) {
            mOnClickItemListener.clickFirstItemPage(bean);
        }
    }

    /**
     * Runs the Glide load inside an Observable subscribed on the io scheduler and observed on the
     * main thread. The subscription ends when the activity is destroyed, and the observer ignores
     * both success and failure.
     */
    private void showPic(MainProductPicViewHolder holder, ProductBean bean) {
        Observable.<String>create(emitter -> {
            Glide.with(activity).load("http://pics.example/" + bean.getImageurl()).apply(options).into(holder.ivPic);
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public void setData(List<ProductBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public List<ProductBean> getList() {
        return list;
    }

    /**
     * With isBuy true and a non-empty list, returns a new list without items whose specpriceflag
     * is 3; for example, flags [1, 3, 2] give [1, 2]. Otherwise it returns the live list itself,
     * which may be null or empty.
     */
    public List<ProductBean> getData(boolean isBuy) {
        if (null != list && list.size() > 0 && isBuy) {
            List<ProductBean> tempList = new ArrayList<>();
            for (ProductBean bean : list) {
                if (bean.getSpecpriceflag() != 3) {
                    tempList.add(bean);
                }
            }
            return tempList;
        } else {
            return list;
        }
    }

    /**
     * Appends to the current list in place and redraws.
     */
    public void addList(List<ProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes through the iterator because removing inside a for-each loop would throw
     * ConcurrentModificationException. It drops every item whose specpriceflag is 3.
     */
    public void clearBuySendProduct() {
        if (null != list && list.size() > 0) {
            Iterator<ProductBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ProductBean next = iterator.next();
                if (next.getSpecpriceflag() == 3) {
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, keeps the items already present and adds the new page after them.
     */
    public void setMoreData(List<ProductBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.addAll(response);

        notifyDataSetChanged();
    }


    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * Called from callBack only for products that pass the price check.
     */
    public interface OnClickItemListener {
        void clickFirstItemPage(ProductBean bean);

    }
}
