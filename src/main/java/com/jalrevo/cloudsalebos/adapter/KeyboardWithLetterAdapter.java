/*
 * Shows a set of key labels from a string list and passes the text of a tapped key to the
 * registered listener. When flag is false, the last key's button width is set to the x31
 * dimension.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.KeyboardWithLetterViewHolder;

import java.util.List;

public class KeyboardWithLetterAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<String> list;
    private OnClickClerkItemListener listener;
    private boolean flag;

    public KeyboardWithLetterAdapter(BaseActivity activity, List<String> list,boolean flag) {
        this.activity = activity;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeyboardWithLetterViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_letter_key_word, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list == null || list.size() <= 0) {
            return;
        }

        ((KeyboardWithLetterViewHolder) holder).bt_title.setText(list.get(position));
        // Applies only to the final index while flag is false. For a list of 10 keys, only
        // position 9 gets the fixed width.
        if(!flag&&position==list.size()-1){
            ViewGroup.LayoutParams layoutParams = ((KeyboardWithLetterViewHolder) holder).bt_title.getLayoutParams();
            layoutParams.width= UIUtils.getDimens(R.dimen.x31);
            ((KeyboardWithLetterViewHolder) holder).bt_title.setLayoutParams(layoutParams);
        }


        // The text is read from the list when the tap happens, so it reflects the list at that
        // index at that moment. Taps do nothing until a listener is set.
        holder.itemView.setOnClickListener(v -> {
            if(listener!=null){
                listener.clickItem(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnClickClerkItemListener(OnClickClerkItemListener onClickClerkItemListener) {
        this.listener = onClickClerkItemListener;
    }

    public interface OnClickClerkItemListener {
        /**
         * Receives the tapped key's text as it appears in the list.
         */
        void clickItem(String couponBean);
    }
}
