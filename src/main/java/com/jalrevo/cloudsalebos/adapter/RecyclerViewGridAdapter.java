/*
 * Shows a grid of member extra-info fields, each row with a title and an editable value. The
 * VipSetInfo entries give each row's title and the name of the member column to show. The values
 * come from a map that initMap fills once from the MemberBean given to the constructor. setData
 * replaces only the list of field definitions, so the values shown always come from that original
 * member.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.VipSetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.GridViewHolder> {
    private Context mContext;
    private List<VipSetInfo> mDateBeen;
    private MemberBean memberBean;
    /**
     * Maps each extra-info column key, such as "extrainfos3" or "extrainfodt2", to that member's
     * value. The keys must match what VipSetInfo.getExtracolumn() returns.
     */
    private Map<String,String> map;

    public RecyclerViewGridAdapter(Context context, ArrayList<VipSetInfo> DateBeen, MemberBean memberBean) {
        mContext = context;
        mDateBeen = DateBeen;
        this.memberBean=memberBean;
        initMap();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.activity_gridview, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {
        holder.setData(mDateBeen.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list and a null list both give 0.
        if (mDateBeen != null && mDateBeen.size() > 0) {
            return mDateBeen.size();
        } else {
            return 0;
        }

    }


    public class GridViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final EditText content;
        private final ImageView arrow;

        public GridViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            content = (EditText) itemView.findViewById(R.id.et_content);
            arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }

        /**
         * Looks up the row's value by its column key. For example, an entry whose extracolumn is
         * "extrainfodt1" shows memberBean.getExtrainfodt1(). A key outside the ten filled in
         * initMap, or a null memberBean, makes map.get return null.
         */
        public void setData(VipSetInfo data) {
            title.setText(data.getTitle());
            content.setText(map.get(data.getExtracolumn()));
        }
    }

    public void setData(List<VipSetInfo> colorgrouplist) {
        mDateBeen=colorgrouplist;
        notifyDataSetChanged();
    }
    /**
     * Creates the map on first use, then clears and refills it. With a null memberBean the map
     * stays empty, so every row's value lookup returns null.
     */
    private void initMap(){
        if(map==null){
            map = new HashMap<>();
        }
        map.clear();
         if(memberBean!=null){
            map.put("extrainfos1",memberBean.getExtrainfos1());
            map.put("extrainfos2",memberBean.getExtrainfos2());
            map.put("extrainfos3",memberBean.getExtrainfos3());
            map.put("extrainfos4",memberBean.getExtrainfos4());
            map.put("extrainfos5",memberBean.getExtrainfos5());
            map.put("extrainfos6",memberBean.getExtrainfos6());
            map.put("extrainfodt1",memberBean.getExtrainfodt1());
            map.put("extrainfodt2",memberBean.getExtrainfodt2());
            map.put("extrainfodt3",memberBean.getExtrainfodt3());
            map.put("extrainfodt4",memberBean.getExtrainfodt4());
        }
    }

}
