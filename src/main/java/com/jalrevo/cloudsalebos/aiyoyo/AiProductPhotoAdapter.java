/*
 * Shows learned pictures as Glide-loaded thumbnails, taken from each LearnBean's fileName, each
 * with a delete icon. Tapping the icon removes the bean from the adapter's own list, passes the
 * removed bean's md5 to the listener, and redraws. The list can be replaced, extended by one item
 * or a page at a time, or cleared.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.vallaria.ui.bean.LearnBean;

import java.util.ArrayList;
import java.util.List;

public class AiProductPhotoAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<LearnBean> list;
    private OnClickItemListener mOnClickItemListener;

    public AiProductPhotoAdapter(BaseActivity activity, List<LearnBean> list) {
        this.activity = activity;
        // The given list is held by reference, so deletions and clearData change the caller's list
        // as well.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AiProductPicViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_ai_product_pic, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (list != null && list.size() > 0) {
            LearnBean bean = list.get(position);

            if (bean != null) {
                AiProductPicViewHolder holder = (AiProductPicViewHolder) viewHolder;

                // Glide treats fileName as a string model, meaning a path or URL to load from.
                Glide.with(activity).load(bean.fileName).into(holder.ivPic);

                holder.img_ai_del.setOnClickListener(v -> {
                    // The position is read when the icon is tapped, not captured at bind time,
                    // because earlier deletions shift the rows. NO_POSITION means the row is being
                    // removed or is not laid out yet.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The bean is removed before the listener runs, so the listener sees a list
                    // without it. Example: with 3 pictures, deleting index 1 removes that bean,
                    // reports its md5, and redraws 2 rows.
                    LearnBean removed = list.remove(pos);
                    mOnClickItemListener.clickFirstItemPage(removed.md5);
                    notifyDataSetChanged();
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<LearnBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public List<LearnBean> getList() {
        return list;
    }

    /**
     * Appends one picture at the end, creating the list first if there is none.
     */
    public void addList(LearnBean learnBean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(learnBean);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        // The log records the size after clearing, which is always 0.
        Log.d("YOYOAI_TuPian", "results === " + list.size() + " 清除数据");
        notifyDataSetChanged();
    }

    public void setMoreData(List<LearnBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickFirstItemPage(String response);
    }


}
