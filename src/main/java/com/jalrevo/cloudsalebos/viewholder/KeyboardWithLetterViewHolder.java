/*
 * Holds the single Button of one keyboard key row, looked up directly with findViewById.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.jalrevo.cloudsalebos.R;

public class KeyboardWithLetterViewHolder extends RecyclerView.ViewHolder {

    public Button bt_title;

    public KeyboardWithLetterViewHolder(View itemView) {
        super(itemView);
        // Unlike ButterKnife binding, this does not throw when the id is absent. findViewById
        // returns null, so bt_title would simply be null.
        bt_title = (Button) itemView.findViewById(R.id.bt_title);

    }
}
