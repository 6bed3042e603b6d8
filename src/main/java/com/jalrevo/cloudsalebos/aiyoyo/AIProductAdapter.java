/*
 * Lists product beans in a RecyclerView in one of two row styles, chosen by the type passed to the
 * constructor. Type 1 uses a compact receive-style row; any other value uses a row with a product
 * picture loaded through Glide. Tapping a row forwards the bean to the listener unless delete mode
 * is on. In delete mode, each row shows a remove icon that reports the bean and its current
 * adapter position instead. The list can be replaced, appended to or filtered, and every change
 * redraws all rows with notifyDataSetChanged.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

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
import com.jalrevo.cloudsalebos.viewholder.MainAiProductViewHolder;
import com.jalrevo.cloudsalebos.viewholder.MainProductPicViewHolder;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AIProductAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ProductBean> list;
    /**
     * Delete mode flag, set by setData or setShowAiDel. When true, each row's remove icon is shown
     * and row taps do nothing.
     */
    private boolean isShowdel = false;
    /**
     * Row style selector, fixed at construction. 1 picks the receive layout and the holder used
     * with it; anything else picks the picture layout.
     */
    private int type;
    private OnClickItemListener mOnClickItemListener;

    /**
     * Glide request options, built only when type is 2.
     */
    private RequestOptions options;

    public AIProductAdapter(BaseActivity activity, List<ProductBean> list, int type) {
        this.activity = activity;
        // The caller's list is held by reference, so setData, setMoreData and clearBuySendProduct
        // change that same object.
        this.list = list;
        this.type = type;
        if (type == 2) {
            options = new RequestOptions();
            // Images are cached on disk as decoded resources, and the default picture is shown
            // while loading and on error. dontAnimate turns off Glide's transition when a reused
            // row gets a new image.
            options.skipMemoryCache(false).placeholder(R.mipmap.default_pic).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().format(DecodeFormat.PREFER_ARGB_8888).error(R.mipmap.default_pic);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // onBindViewHolder casts to the holder class matching type, so both methods must key off
        // the same field.
        if (type == 1)
            return new MainAiProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_aiproduct_receive, viewGroup, false));
        else
            return new AiProductShowViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_aiproduct, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (list != null && list.size() > 0) {
            ProductBean bean = list.get(position);

            if (bean != null) {
                if (type == 1) {
                    MainAiProductViewHolder holder = (MainAiProductViewHolder) viewHolder;
                    // A barcode equal to "-888" gets a name-only row with barcode and price
                    // hidden. Both branches set visibility explicitly so a reused holder does not
                    // keep the other branch's state.
                    if (StringUtils.isNotEmpty(bean.getBarcode()) && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                        holder.tvProductName.setText(bean.getName());
                        holder.tvBarCode.setVisibility(View.GONE);
                        holder.tvProductPrice.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(v -> {
                            callBack(bean);
                        });
                    } else {
                        holder.tvProductName.setText(bean.getName());
                        holder.tvBarCode.setText(bean.getBarcode());
                        holder.tvBarCode.setVisibility(View.VISIBLE);
                        holder.tvProductPrice.setVisibility(View.VISIBLE);
                        // The price gets a currency sign prefix and is printed as getSellprice
                        // returns it, with no number formatting.
                        holder.tvProductPrice.setText("￥" + bean.getSellprice());
                        holder.itemView.setOnClickListener(v -> {
                            callBack(bean);
                        });
                    }
                    // Visibility is set on every bind so that all rows follow the current
                    // isShowdel after setShowAiDel redraws.
                    if (isShowdel) {
                        holder.img_ai_del.setVisibility(View.VISIBLE);
                    } else {
                        holder.img_ai_del.setVisibility(View.GONE);
                    }

                    // The row's current position is handed to the listener along with the bean; a
                    // row not yet rebound after a removal is ignored.
                    holder.img_ai_del.setOnClickListener(v -> {
                        int pos = holder.getAdapterPosition();
                        if (mOnClickItemListener != null && pos != RecyclerView.NO_POSITION) {
                            mOnClickItemListener.deleAiPro(bean, pos);
                        }
                    });
                } else {
                    AiProductShowViewHolder holder = (AiProductShowViewHolder) viewHolder;
                    // Same marker check as the receive layout. Here the picture view is hidden as
                    // well, and no image load is started.
                    if (StringUtils.isNotEmpty(bean.getBarcode()) && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                        holder.tvProductName.setText(bean.getName());
                        holder.tvProductPrice.setVisibility(View.GONE);
                        holder.ivPic.setVisibility(View.GONE);
                        holder.tvBarCode.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(v -> {
                            callBack(bean);
                        });
                    } else {
                        holder.tvProductName.setText(bean.getName());
                        holder.tvProductPrice.setText("￥" + bean.getSellprice());
                        holder.tvBarCode.setText(bean.getBarcode());
                        holder.tvProductPrice.setVisibility(View.VISIBLE);
                        holder.ivPic.setVisibility(View.VISIBLE);
                        holder.tvBarCode.setVisibility(View.VISIBLE);

                        // The bean's image path is appended to a fixed host prefix, and the
                        // request is sent with a fixed Referer header built through LazyHeaders.
                        GlideUrl glideUrl = new GlideUrl("http://pictures.example/" + bean.getImageurl(), new LazyHeaders.Builder()
                                .addHeader("Referer", "http://app.example/")
                                .build());
                        // Glide ties the request to the activity's lifecycle and to ivPic. A later
                        // load into the same view replaces this one when the holder is rebound.
                        Glide.with(activity).load(glideUrl).apply(options).into(holder.ivPic);

                        holder.itemView.setOnClickListener(v -> {
                            callBack(bean);
                        });
                    }
                    if (isShowdel) {
                        holder.img_ai_del.setVisibility(View.VISIBLE);
                    } else {
                        holder.img_ai_del.setVisibility(View.GONE);
                    }

                    holder.img_ai_del.setOnClickListener(v -> {
                        int pos = holder.getAdapterPosition();
                        if (mOnClickItemListener != null && pos != RecyclerView.NO_POSITION) {
                            mOnClickItemListener.deleAiPro(bean, pos);
                        }
                    });
                }

            }
        }
    }

    /**
     * Shared tap handler for every row. Taps are ignored in delete mode. A sell price above
     * 1000000 shows a toast with the product name and never reaches the listener: 1000001 is
     * stopped, while 1000000 goes through to clickFirstItemPage.
     */
    private void callBack(ProductBean bean) {
        if (isShowdel) {
            return;
        }
        if (bean.getSellprice() > 1000000) {
            ToastUtils.showMessage(bean.getName() + "零售价异常");
        } else {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.clickFirstItemPage(bean);
            }
        }
    }

    private void showPic(MainProductPicViewHolder holder, ProductBean bean) {

        Observable.<String>create(emitter -> {
            Glide.with(activity).load("http://pictures.example/" + bean.getImageurl()).apply(options).into(holder.ivPic);
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<String>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the contents and sets delete mode in a single redraw. The existing list object is
     * cleared and refilled rather than swapped, so response must be non-null.
     */
    public void setData(List<ProductBean> response, boolean isShow) {
        isShowdel = isShow;
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list. Changes made through it are not shown until the adapter is
     * notified.
     */
    public List<ProductBean> getList() {
        return list;
    }

    /**
     * Unlike setMoreData, this does not create the list first, so the adapter must already hold
     * one.
     */
    public void addList(List<ProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setShowAiDel(boolean isShow) {
        isShowdel = isShow;
        notifyDataSetChanged();
    }

    /**
     * Removes every bean whose getSpecpriceflag() equals 3. It uses the iterator's own remove so
     * the loop does not fail with a concurrent modification. The adapter redraws even when nothing
     * was removed.
     */
    public void clearBuySendProduct() {
        if (list != null && list.size() > 0) {
            Iterator<ProductBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ProductBean bean = iterator.next();
                if (bean.getSpecpriceflag() == 3) {
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends another page of beans after the current ones, creating the list first if there is
     * none.
     */
    public void setMoreData(List<ProductBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    /**
     * clickFirstItemPage receives a tapped bean outside delete mode. deleAiPro receives the bean
     * and its adapter position when the remove icon is tapped; the adapter itself removes nothing.
     */
    public interface OnClickItemListener {
        void clickFirstItemPage(ProductBean homewareBean);

        void deleAiPro(ProductBean bean, int position);
    }


}
