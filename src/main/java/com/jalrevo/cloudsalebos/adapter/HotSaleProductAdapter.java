/*
 * Shows products as cards, either as text (name, barcode, price) or as a picture card (name,
 * price, image loaded by Glide), chosen once by the type given to the constructor. A tap leaves
 * only the tapped bean's selected flag set, redraws every card and then passes the bean to the
 * listener, unless its sell price is above the limit. getSelect and getPosition read that flag
 * back to callers. getData(true) leaves out items whose special-price flag is 3, and
 * clearBuySendProduct removes them from the list. setData replaces the list reference and sets
 * currentPosition to -1.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.MainProductPicViewHolder;
import com.jalrevo.cloudsalebos.viewholder.MainProductViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HotSaleProductAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<ProductBean> list;
    /**
     * Built only when type is 2. It stays null in text mode, where it is never read.
     */
    private RequestOptions options;
    private OnClickItemListener mOnClickItemListener;
    private int type;//1:没有图片，2：有图片
    /**
     * Index of the last tapped card. The text-mode click handler compares against it. setData
     * resets it to -1, so after new data a tap on any index counts as a change.
     */
    private int currentPosition = 0;

    public HotSaleProductAdapter(BaseActivity activity, List<ProductBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        if (type == 2) {//有图片
            options = new RequestOptions()
                    .skipMemoryCache(false)//启用内存缓存
                    .placeholder(R.mipmap.default_pic)//加载成功之前占位图
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存修改过的图片
                    .dontAnimate()//加载图片不使用动画
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .error(R.mipmap.default_pic);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every row uses the layout chosen by type. Any type
        // other than 1 gets the picture layout.
        if (type == 1) {
            return new MainProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_receive, parent, false));
        } else {
            return new MainProductPicViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_receive_pic, parent, false));
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list == null || list.size() <= 0) {
            return;
        }
        ProductBean data = list.get(position);
        if (data == null) {
            return;
        }
        if (type == 1) {
            ((MainProductViewHolder) holder).tvProductName.setText(data.getName());
            ((MainProductViewHolder) holder).tvBarCode.setText(data.getBarcode());
            ((MainProductViewHolder) holder).tvProductPrice.setText("￥" + data.getSellprice());
            // Both branches set the background and both text colours, so a recycled card never
            // keeps the highlight of the product it showed before.
            if (data.getSelected()) {
                ((MainProductViewHolder) holder).itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
                ((MainProductViewHolder) holder).tvProductName.setTextColor(UIUtils.getColor(R.color.color_f49737));
                ((MainProductViewHolder) holder).tvProductPrice.setTextColor(UIUtils.getColor(R.color.color_FF4B5A));
            } else {
                ((MainProductViewHolder) holder).itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_product_receive));
                ((MainProductViewHolder) holder).tvProductName.setTextColor(UIUtils.getColor(R.color.color_2A2A2A));
                ((MainProductViewHolder) holder).tvProductPrice.setTextColor(UIUtils.getColor(R.color.color_DE0040));
            }
            holder.itemView.setOnClickListener(v -> {
                // In text mode, a tap on the index that is already current is ignored, so tapping
                // the same card again neither redraws nor calls back.
                if (currentPosition != position) {
                    currentPosition = position;
                    setItemSelectedStatus(position);
                    callBack(data);
                }


            });
        } else {
            ((MainProductPicViewHolder) holder).tvProductName.setText(data.getName());
            ((MainProductPicViewHolder) holder).tvProductPrice.setText("￥" + data.getSellprice());
            // The image address is a fixed base followed by the bean's image path, and the request
            // carries a Referer header. A null path is appended as the text null.
            GlideUrl glideUrl = new GlideUrl("http://images.example/" + data.getImageurl(), new LazyHeaders.Builder().addHeader("Referer", "http://referer.example/").build());
            // Glide.with(activity) ties the request to the activity's lifecycle. Loading into
            // ivPic replaces any earlier request on a recycled view.
            Glide.with(activity).load(glideUrl)
                    .apply(options)
                    .into(((MainProductPicViewHolder) holder).ivPic);
            if (data.getSelected()) {
                ((MainProductPicViewHolder) holder).itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
                ((MainProductPicViewHolder) holder).tvProductName.setTextColor(UIUtils.getColor(R.color.color_f49737));
                ((MainProductPicViewHolder) holder).tvProductPrice.setTextColor(UIUtils.getColor(R.color.color_FF4B5A));
            } else {
                ((MainProductPicViewHolder) holder).itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_product_receive));
                ((MainProductPicViewHolder) holder).tvProductName.setTextColor(UIUtils.getColor(R.color.color_2A2A2A));
                ((MainProductPicViewHolder) holder).tvProductPrice.setTextColor(UIUtils.getColor(R.color.color_DE0040));
            }
            // In picture mode every tap reselects and calls back, even on a card that is already
            // selected.
            holder.itemView.setOnClickListener(v -> {

                currentPosition = position;
                setItemSelectedStatus(position);
                callBack(data);
            });
        }
    }

    /**
     * Sets the flag only at position and clears it on every other bean. For example, with item 2
     * flagged, a tap on 5 leaves only 5 flagged. The whole set is redrawn because both the old
     * card and the new card change colour.
     */
    private void setItemSelectedStatus(int position) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ProductBean data = list.get(i);
                if (position == i) {
                    data.setSelected(true);
                } else {
                    data.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Runs after the selection has already been drawn. A price of 1000001 shows the toast and
     * returns, while exactly 1000000 still reaches the listener.
     */
    private void callBack(ProductBean data) {
        // 零售价超过上限时只提示，不回调
        if (data.getSellprice() > 1000000) {
            ToastUtils.showMessage(data.getName() + "零售价异常");
            return;
        }
        if (mOnClickItemListener != null) {
            mOnClickItemListener.clickFirstItemPage(data);
        }
    }


    /**
     * Returns the first flagged bean in list order, or null when the list is null or empty or
     * nothing is flagged.
     */
    public ProductBean getSelect() {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSelected()) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Same scan as getSelect, but returns the index, with -1 in the same cases where getSelect
     * returns null.
     */
    public int getPosition() {
        if (CollectionUtils.isEmpty(list)) {
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Keeps the given list itself rather than a copy. A null or empty input becomes a new empty
     * list, so later addList or setMoreData calls have a list to append to.
     */
    public void setData(List<ProductBean> data) {
        currentPosition = -1;
        if (data == null || data.size() == 0) {
            list = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }
        list = data;
        notifyDataSetChanged();
    }

    public List<ProductBean> getList() {
        return list;
    }


    /**
     * When isVip is true and there are items, returns a new list without the flag-3 items.
     * Otherwise it returns the adapter's own list, which may be null.
     */
    public List<ProductBean> getData(boolean isVip) {
        if (list != null && list.size() > 0 && isVip) {
            List<ProductBean> temp = new ArrayList<>();
            for (ProductBean item : list) {
                if (item.getSpecpriceflag() != 3) {
                    temp.add(item);
                }
            }
            return temp;
        }
        return list;
    }

    /**
     * Appends to the current list, which must be non-null. setData always leaves a non-null list.
     */
    public void addList(List<ProductBean> dataList) {
        this.list.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 移除赠送商品
     */
    public void clearBuySendProduct() {
        if (list != null && list.size() > 0) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // list.remove would raise during a for-each loop.
            Iterator<ProductBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ProductBean data = iterator.next();
                if (data.getSpecpriceflag() == 3) {
                    iterator.remove();
                }
            }
        }

        // Redraws even when the list is null, empty or had nothing removed.
        notifyDataSetChanged();
    }


    public void setMoreData(List<ProductBean> dataList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(dataList);
        notifyDataSetChanged();
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickFirstItemPage(ProductBean data);
    }
}
