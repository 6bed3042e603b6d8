/*
 * Lets the user edit the ordered hot-sale product list and upload the changes. The caller's list
 * is kept as a baseline, and a JSON-copied working list is shown in a six-column grid. Adding
 * picked products, removing one or clearing all writes straight to the local
 * ProductHotSaleDaoHelper table and reloads the grid from it, while reordering only rearranges the
 * adapter's list. On save, the adapter list becomes the working list. checkData diffs it against
 * the baseline into flagged rows for the server, getUpdateLocalData derives re-sorted rows for the
 * local table, and a successful upload closes the screen with result code -888.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.HotSaleProductAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SaleProductBean;
import com.jalrevo.cloudsalebos.db.ProductHotSaleDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:  热销商品
 */
public class HotProductActivity extends BaseActivity {



    @BindView(R.id.rv_product)
    RecyclerView rvProduct;

    private int offset = 0 ;
    private int limit =50 ;
    private int page = 1 ;
    private GridLayoutManager productManager;

    private HotSaleProductAdapter productAdapter;
    /**
     * Baseline list from the caller, with its last entry dropped in initIntentData; checkData and
     * getUpdateLocalData compare the working list against it.
     */
    private List<ProductBean> oldProductBeanList = new ArrayList<>();
    /**
     * Working list shown by the adapter; getData replaces it after each database change, and
     * clickSure replaces it with the adapter's list.
     */
    private List<ProductBean> newProductBeanList = new ArrayList<>();
    /**
     * Copies the list into an ArrayList so it can travel as a Serializable extra, then opens the
     * screen for a result with request code 1; updateData reports success back with code -888.
     */
    public static void startActivity(BaseActivity activity, List<ProductBean> productBeanList) {
        Intent intent = new Intent(activity, HotProductActivity.class);
        intent.putExtra("productBeanList", new ArrayList<>(productBeanList));
        activity.startActivityForResult(intent,1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_product);
        ButterKnife.bind(this);

        // initIntentData must run before initView, because the adapter is created around
        // newProductBeanList.
        initIntentData();
        initView();
        initParameter();
    }

    private void initIntentData() {
        if (getIntent() != null) {
            oldProductBeanList = (List<ProductBean>) getIntent().getSerializableExtra("productBeanList");
            // The last element of the passed list is discarded before it becomes the baseline; an
            // empty list is left as is.
            if (oldProductBeanList!=null&&oldProductBeanList.size()>0){
                oldProductBeanList.remove(oldProductBeanList.size()-1);
            }
            // Round-trips through JSON to get a deep copy, so reordering or editing the working
            // list leaves the baseline objects untouched.
            newProductBeanList = JSON.parseArray(JSON.toJSONString(oldProductBeanList),ProductBean.class);
        }

    }


    /**
     * Rebuilds the working list from the local hot-sale table. Each row contributes the first
     * product linked to it, stamped with the row's id so changeData can later address that row;
     * rows with no linked product are skipped.
     */
    public void getData(){
        List<ProductHotsaleBean> hotsaleBeanList = ProductHotSaleDaoHelper.queryAll();
        List<ProductBean> productBeanList = new ArrayList<>();
        for (int i = 0; i < hotsaleBeanList.size(); i++) {
            ProductHotsaleBean hotsaleBean = hotsaleBeanList.get(i);
            if (hotsaleBean.getProductBean().size()>0){
                ProductBean productBean = hotsaleBean.getProductBean().get(0);
                productBean.setProductHotsaleId(hotsaleBean.getId());
                productBeanList.add(productBean);
            }
        }
        newProductBeanList =productBeanList;
        productAdapter.setData(productBeanList);

    }

    /*
     * 比较旧数据和新数据判断修改
     * 策略：1 是新增的；2 是删除的；  3 是更新的；
     * */
    public List<ProductHotsaleBean> checkData() {
        List<ProductHotsaleBean> changeList = new ArrayList<>();
        if (CollectionUtils.isEmpty(oldProductBeanList) && CollectionUtils.isEmpty(newProductBeanList)) {
            ToastUtils.showMessage("没有需要修改热销的商品");
            return new ArrayList<>();
        }

        if (CollectionUtils.isNotEmpty(oldProductBeanList) && CollectionUtils.isNotEmpty(newProductBeanList)) {// 新旧数据都存在
            // Keyed by product id in insertion order; a product id that appears twice keeps only
            // its last bean, so duplicates yield a single change row.
            Map<String, ProductBean> newmMap = new LinkedHashMap<>();
            Map<String, ProductBean> oldMap = new LinkedHashMap<>();
            for (int i = 0; i < oldProductBeanList.size(); i++) {
                oldMap.put(oldProductBeanList.get(i).getProductid(), oldProductBeanList.get(i));
            }
            for (int i = 0; i < newProductBeanList.size(); i++) {
                newmMap.put(newProductBeanList.get(i).getProductid(), newProductBeanList.get(i));
            }

            // 第一次遍历新数据  为新增和更新
            int isort = 0;
            // isort counts every new entry in order, so it is the 1-based position in the new
            // list. Example: old [A,B] and new [B,C] give B isort 1 flag 3, C isort 2 flag 1, then
            // the leftover A isort 3 flag 2.
            Iterator<Map.Entry<String, ProductBean>> iterator = newmMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ProductBean> productBeanEntry = iterator.next();
                isort = isort + 1;// 排序才有变化
                boolean contains = false;
                Iterator<Map.Entry<String, ProductBean>> iterator2= oldMap.entrySet().iterator();
                while(iterator2.hasNext()) {
                    Map.Entry<String, ProductBean> productBeanEntry2 = iterator2.next();
                    if (StringUtils.isEquals(productBeanEntry.getKey(), productBeanEntry2.getKey())) {
                        changeList.add(changeData(newmMap.get(productBeanEntry.getKey()), isort, 3));// 更新的
                        contains = true;
                        // Matched keys are removed from both maps, so the loop after this one sees
                        // only old products that are absent from the new list.
                        iterator.remove();
                        iterator2.remove();
                        break;
                    }
                }

                if (!contains) {
                    changeList.add(changeData(newmMap.get(productBeanEntry.getKey()), isort, 1));// 新增的
                    iterator.remove();
                }

            }

            // Deletions keep counting from where the new list ended, so their isort values come
            // after every kept or added product.
            Iterator<Map.Entry<String, ProductBean>> iterator2= oldMap.entrySet().iterator();
            while(iterator2.hasNext()) {
                Map.Entry<String, ProductBean> productBeanEntry2 = iterator2.next();
                isort = isort + 1;// 排序才有变化
                changeList.add(changeData(productBeanEntry2.getValue(), isort, 2));// 删除的
                iterator2.remove();
            }


        }

        // This block and the next act only when exactly one side is empty: the earlier return
        // handles both empty, and when both are non-empty neither size is zero.
        if (newProductBeanList.size() == 0) {// 删除所有的
            int i = 0;
            for (ProductBean productBean : oldProductBeanList) {
                i = i + 1;
                changeList.add(changeData(productBean, i, 2));
            }
        }

        if (oldProductBeanList.size() == 0) {// 新增所有的
            int i = 0;
            for (ProductBean productBean : newProductBeanList) {
                i = i + 1;
                changeList.add(changeData(productBean, i, 1));
            }
        }

        return changeList;
    }

    // 更新本地数据库
    public List<ProductHotsaleBean> getUpdateLocalData() {
        List<ProductHotsaleBean> changeList= new ArrayList<>();
        // Returns nothing to write locally when either list is empty, so adding to an empty
        // baseline or removing everything changes no local rows here.
        if (CollectionUtils.isEmpty(newProductBeanList)||CollectionUtils.isEmpty(oldProductBeanList)){
            return changeList;
        }
        if (CollectionUtils.isNotEmpty(newProductBeanList) && CollectionUtils.isNotEmpty(oldProductBeanList)
                &&(newProductBeanList.size()== oldProductBeanList.size())) {
            // Equal sizes: only positions whose product id changed are rewritten, each as flag 3
            // with the new product's row id and its 1-based position. Example: old [A,B,C] and new
            // [A,C,B] give C with isort 2 and B with isort 3.
            for (int i = 0; i < newProductBeanList.size(); i++) {
                ProductBean newProduct = newProductBeanList.get(i);
                ProductBean oldProduct = oldProductBeanList.get(i);
                if (!StringUtils.isEquals(newProduct.getProductid(),oldProduct.getProductid())){
                    changeList.add(changeData(newProduct,i+1,3));
                }
            }
            return changeList;
        }else {
          // When the sizes differ, the whole new list is rewritten as type 3 with its row ids,
          // with isort i+1.
          for (int i = 0; i < newProductBeanList.size(); i++) {
              changeList.add(changeData(newProductBeanList.get(i),i+1,3));
          }
          return changeList;
        }
    }



    private void initView() {

        setProductShowRecycler();

        // Pauses Glide image loads while the grid scrolls and resumes them once the state returns
        // to 0, the idle state.
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == 0) {
                    Glide.with((Context) mContext).resumeRequests();
                } else {
                    Glide.with((Context) mContext).pauseRequests();
                }
            }
        });

    }



    @OnClick({R.id.bt_select_product, R.id.bt_hot_product, R.id.bt_istop, R.id.bt_islast, R.id.bt_forward,
            R.id.bt_backwards, R.id.bt_remove, R.id.bt_save, R.id.bt_cancel,R.id.bt_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_select_product:// 多选商品
                SelectProductsDialog selectProductsDialog = new SelectProductsDialog(this, new SelectProductsDialog.ClickListent() {
                    @Override
                    public void onSure(List<ProductBean> saleProducts) {
                        // Sort values for the new rows start at the current item count. getData
                        // then reloads the grid from the table, which replaces any unsaved order
                        // changes held only in the adapter.
                        int size = productAdapter.getList().size();
                        ProductHotSaleDaoHelper.insertMore(changeDataList(saleProducts, size));
                        getData();
                    }
                });
                selectProductsDialog.show();

                break;
            case R.id.bt_hot_product:// 多选商品

                SelectSaleProductsDialog selectSaleProductsDialog = new SelectSaleProductsDialog(this, new SelectSaleProductsDialog.ClickListent() {
                    @Override
                    public void onSure(List<SaleProductBean> saleProducts) {
                        int size = productAdapter.getList().size();
                        // Same flow as the single-product picker, but the rows are built from sale
                        // products through changeSaleList.
                        ProductHotSaleDaoHelper.insertMore(changeSaleList(saleProducts, size));
                        getData();
                    }
                });
                selectSaleProductsDialog.show();
                break;
            case R.id.bt_istop:// 置顶
                moveList(0);
                break;

            case R.id.bt_islast:// 置底
                // Targets the last index; moveList rejects the move through checkMove when nothing
                // valid is selected.
                moveList(productAdapter.getItemCount()-1);
                break;
            case R.id.bt_forward:// 向前
                // Relative moves are computed from the adapter's selected position; moving the
                // first item forward gives -1, which checkMove rejects with a message.
                moveList(productAdapter.getPosition()-1);
                break;
            case R.id.bt_backwards:// 向后
                moveList(productAdapter.getPosition()+1);
                break;
            case R.id.bt_remove:// 删除热销里的商品
                ProductBean select = productAdapter.getSelect();
                if (select!=null){

                  // Deletes from the local table at once using the product id, then reloads. The
                  // server learns of the removal only on save, when checkData finds the product
                  // missing from the working list.
                  ProductHotSaleDaoHelper.deleteById(select.getProductid());
                    getData();
                }else {
                    ToastUtils.showMessage("没选中商品，请先选择！");
                }

                break;
            case R.id.bt_clear://清空
                new TipsDialog(this, "消息提示", "是否清空所有热销商品?", new SureCancelCallBack<Void>() {
                    @Override
                    public void sure(Void var) {
                        // Empties the local table and reloads, leaving an empty working list; on
                        // save, checkData then flags every baseline product as deleted.
                        ProductHotSaleDaoHelper.deleteAll();
                        getData();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
            case R.id.bt_save:// 保存
                clickSure();
                break;
            case R.id.bt_cancel:// 取消
                finishActivity();
                break;
        }
    }



    /**
     * Builds a change row for the product. The id comes from the product's hot-sale row id so the
     * change targets that row. Machine and operator fields come from SpHelpUtils, changeType
     * becomes the update flag (1 add, 2 delete, 3 update), and status is always 1.
     */
    private ProductHotsaleBean changeData(ProductBean productBean, int isort, int changeType) {
        ProductHotsaleBean productHotsaleBean = new ProductHotsaleBean();
        productHotsaleBean.setId(productBean.getProductHotsaleId());
        productHotsaleBean.setIsort(isort);
        productHotsaleBean.setProductid(productBean.getProductid());
        productHotsaleBean.setSpid(productBean.getSpid());
        productHotsaleBean.setMacno(SpHelpUtils.getCurrentMachNo());
        productHotsaleBean.setOperid(SpHelpUtils.getCurrentUserId());
        productHotsaleBean.setOpername(SpHelpUtils.getCurrentUserName());
        productHotsaleBean.setAppupdateflag(changeType);
        productHotsaleBean.setStatus(1);

        return productHotsaleBean;
    }

    // 转换为热销实体，排序从 size 开始
    private List<ProductHotsaleBean> changeDataList(List<ProductBean> saleProducts, int size) {
        // Rows for newly picked products carry no row id or update flag. Sort values run upward
        // from size, so with 4 items shown and 2 picked they get 4 and 5. Null or empty input
        // gives an empty list.
        List<ProductHotsaleBean> hotsaleLists = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(saleProducts)){
            for (int i = 0; i < saleProducts.size(); i++) {
                ProductBean productBean = saleProducts.get(i);
                ProductHotsaleBean hotsaleBean = new ProductHotsaleBean();
                hotsaleBean.setIsort((size+i));
                hotsaleBean.setProductid(productBean.getProductid());
                hotsaleBean.setSpid(productBean.getSpid());
                hotsaleBean.setMacno(SpHelpUtils.getCurrentMachNo());
                hotsaleBean.setOperid(SpHelpUtils.getCurrentUserId());
                hotsaleBean.setOpername(SpHelpUtils.getCurrentUserName());
                hotsaleBean.setStatus(1);
                hotsaleLists.add(hotsaleBean);
            }
        }

        return hotsaleLists;
    }
    private List<ProductHotsaleBean> changeSaleList(List<SaleProductBean> saleProducts, int size) {
        List<ProductHotsaleBean> hotsaleLists = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(saleProducts)){
            for (int i = 0; i < saleProducts.size(); i++) {
                SaleProductBean productBean = saleProducts.get(i);
                ProductHotsaleBean hotsaleBean = new ProductHotsaleBean();
                hotsaleBean.setIsort((size+i));
                hotsaleBean.setProductid(productBean.getProductid());
                // The store id is stored as a string and parsed here, so a non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                hotsaleBean.setSpid(Integer.parseInt(SpHelpUtils.getCurrentStoreSpId()));
                hotsaleBean.setMacno(SpHelpUtils.getCurrentMachNo());
                hotsaleBean.setOperid(SpHelpUtils.getCurrentUserId());
                hotsaleBean.setOpername(SpHelpUtils.getCurrentUserName());
                hotsaleBean.setStatus(1);
                hotsaleLists.add(hotsaleBean);
            }
        }

        return hotsaleLists;
    }
    // 只在集合本身移动
    private List<ProductBean> moveList(int to) {
        List<ProductBean> list = productAdapter.getList();
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showMessage("集合为空不能移动。");
            return list;
        }
        // from is the adapter's selected position; to comes from the caller.
        int from = productAdapter.getPosition();
        boolean checked = checkMove(list, from, to);
        if (!checked) {
            return list;
        }

        // Removing first and then inserting at to leaves the item exactly at index to in the final
        // list. Example: [A,B,C,D] with from 1 and to 3 becomes [A,C,D] and then [A,C,D,B]. Only
        // the in-memory list changes.
        ProductBean remove = list.get(from);
        list.remove(from);
        list.add(to, remove);

        productAdapter.setData(list);
        return list;
    }

    /**
     * Accepts a move only when the list has items and both indices lie in 0..size-1; a move where
     * from equals to passes and leaves the order unchanged.
     */
    public boolean checkMove(List<ProductBean> list, int from, int to) {
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showMessage("集合为空不能移动。");
            return false;
        }

        if (from < 0 || from > list.size() - 1) {
            ToastUtils.showMessage("没有这个元素，请重新选择！");
            return false;
        }

        if (to < 0 || to > list.size() - 1) {
            ToastUtils.showMessage("请填写正确的移动位置！");
            return false;
        }
        return true;
    }

    private void clickSure() {
        // The adapter's list, including unsaved moves, becomes the working list before diffing, so
        // both diffs see the order shown on screen.
        newProductBeanList = productAdapter.getList();
        // 提交到服务器的变更
        List<ProductHotsaleBean> changeList = checkData();
        // 更新本地数据库
        List<ProductHotsaleBean> updateList = getUpdateLocalData();
        // Local rows are written before the upload starts, so they change even if the server call
        // fails.
        ProductHotSaleDaoHelper.insertMore(updateList);

        // updateData sends nothing when checkData returned an empty list.
        updateData(changeList);
    }

    private void setProductShowRecycler() {
        String displayMode = SpHelpUtils.getDisplayMode();
        // Display mode "0" selects item layout type 1; any other value, null included, selects
        // type 2.
        int showType = "0".equals(displayMode) ? 1 : 2;

        productAdapter = new HotSaleProductAdapter(this, newProductBeanList, showType);

        // Six columns, scrolling vertically.
        productManager = new GridLayoutManager(this, 6);
        productManager.setOrientation(GridLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(productManager);
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnClickItemListener(new HotSaleProductAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(ProductBean jumpout) {

            }
        });
    }


    /**
     * Sends the change list as JSON for the table t_bi_product_hotsale, running on an IO thread
     * and handling the reply on the main thread; an empty or null list sends nothing.
     */
    public void updateData(List<ProductHotsaleBean> changeList) {
        if (CollectionUtils.isEmpty(changeList))
            return;

        // 数据请求


        RetrofitApi.getApi().updateProductStock("t_bi_product_hotsale", JSON.toJSONString(changeList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> data) {
                        // Only return code 0 closes the screen, handing result code -888 back to
                        // the caller; any other code, or a failure, leaves the screen open with no
                        // message.
                        if (data.getRetcode()==0){
                            ToastUtils.showMessage("保存成功！");
                            Intent intent=new Intent();
                            setResult(-888,intent);
                            finishActivity();// 关闭页面
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
    /**
     * Called last in onCreate; it does nothing.
     */
    private void initParameter() {

    }

}
