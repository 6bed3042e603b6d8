/*
 * Dialog that either creates a child category under a tree node or edits an existing node's code
 * and name, depending on type (0 adds, any other value edits). onCreate binds the views and
 * initData fills them: in add mode it shows the parent's name and asks the server for a new code;
 * in edit mode it copies the node's parent name, id and name. The confirm button leads through
 * onViewClicked to postData, which sends an add or an update request on an IO thread and handles
 * the reply on the main thread. On success the dialog closes and calls sureCancelCallBack.sure.
 * When adding, sure gets a Node that carries only the new code; when editing, it gets null. This
 * class hides the host's progress dialog only when a request fails, is rejected, throws, or has no
 * callback to report to.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.GoodsTypeActivity;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.AddGoodsTypeBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.multilevel.treelist.Node;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Purpose : 添加商品分类dialog
 */
public class AddGoodsTypeDialog extends BaseDialog {
    Button bt_cancel;
    Button bt_confirm;
    /**
     * Only 0 takes the add branch in initData and postData; every other value is treated as an
     * edit.
     */
    private int type; //0 为新增，1为修改
    TextView et_top_name;
    TextView et_code;
    EditText et_name;
    private BaseActivity context;
    /**
     * In add mode this is the parent of the new category; in edit mode it is the node being
     * changed. Its id is cast to String and its bean to ProductTypeBean, so other types throw
     * ClassCastException.
     */
    private Node node;
    /**
     * May be null; postData then never closes the dialog on success and only hides the progress
     * dialog.
     */
    private SureCancelCallBack<Node> sureCancelCallBack;

    /**
     * The activity is kept as a BaseActivity so postData can show and hide its progress dialog
     * around each request.
     */
    public AddGoodsTypeDialog(GoodsTypeActivity context, int type, Node node, SureCancelCallBack<Node> sureCancelCallBack) {
        super(context);
        this.context = context;
        this.type = type;
        this.node = node;
        this.sureCancelCallBack = sureCancelCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_goods_type);
        // Binding must come before initData, because initData writes straight into the view
        // fields.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Replaces the callback given to the constructor; the raw parameter type makes this an
     * unchecked assignment.
     */
    public void setSureCancelCallBack(SureCancelCallBack sureCancelCallBack) {
        this.sureCancelCallBack = sureCancelCallBack;
    }

    private void initData() {
        if (type == 0) {//添加分类
            et_top_name.setText(node.getName());
            // The code field stays empty until this asynchronous request answers; confirming
            // earlier sends whatever et_code holds.
            getGoodsCode(((String) node.getId()));
        } else {//修改商品分类
            // Edit mode expects the node to have a parent, whose name is shown as the upper
            // category.
            et_top_name.setText(node.getParent().getName());
            et_code.setText(((String) node.getId()));
            et_name.setText(node.getName());
        }
    }

    /**
     * Fetches a code for a new child of parentNodeCode and writes it into et_code only when
     * retcode is 0. Any other retcode, a network failure, or an exception in the handler leaves
     * the field unchanged; exceptions are caught and ignored.
     */
    private void getGoodsCode(String parentNodeCode) {
        WriteErrorLogUtils.writeErrorLog(null,"--------> "+parentNodeCode,"getGoodsCode()","获取编码");
        RetrofitApi.getApi().getGoodsTypeCode(parentNodeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        try {
                            LogUtils.d("获取分类编码：" + response.toString());
                            if (response.getRetcode() == 0) {
                                // Assumes the reply's data is a String; any other type throws and
                                // falls into the empty catch.
                                String data = (String) response.getData();
                                et_code.setText(data);
                            }
                            WriteErrorLogUtils.writeErrorLog(null,"--------> AddGoodsTypeDialog","getGoodsCode()","获取分类编码结果 = "+response.getRetmsg());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("删除商品失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(null,"--------> AddGoodsTypeDialog","getGoodsCode()","获取分类编码失败 = "+t.getMessage());
                    }
                });
    }

    /**
     * Cancel and the close icon both just dismiss; confirm runs validation and the request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                postData();
                break;
        }
    }

    private void postData() {
        String name = et_name.getText().toString().trim();
        // The name is checked after trimming, so input of only spaces shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessage("请输入类别名称");
            return;
        }
        // The progress dialog goes up before either request and must be hidden on every path that
        // leaves this dialog open.
        context.showCustomDialog("提交中...");
        if (type == 0) {//新增分类
            // The parent is identified here by its bean's typeid, while getGoodsCode was given the
            // node id.
            String parentNodeCode = ((ProductTypeBean) node.getBean()).getTypeid();
            RetrofitApi.getApi().addGoodsType(parentNodeCode, et_code.getText().toString(), et_name.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<RootDataBean<AddGoodsTypeBean.DataBean>>() {
                        @Override
                        public void onSuccess(RootDataBean<AddGoodsTypeBean.DataBean> response) {
                            try {
                                LogUtils.d("商品分类增加 = " + response.toString());
                                ToastUtils.showMessage(response.getRetmsg());
                                WriteErrorLogUtils.writeErrorLog(null,"AddGoodsTypeDialog_postData()","新增分类",response.getRetmsg());
                                if (sureCancelCallBack != null) {
                                    if (response.getRetcode() == 0) {
                                        // The dialog closes before the callback runs, and the
                                        // progress dialog is left for the callback's owner to
                                        // handle.
                                        dismiss();
                                        // This local Node shadows the field and carries only the
                                        // server-assigned code, taken from data.signmap.code.
                                        Node node = new Node();
                                        node.setId(response.getData().getSignmap().getCode());//返回新增节点id
                                        sureCancelCallBack.sure(node);
                                    } else {
                                        // A nonzero retcode keeps the dialog open so the user can
                                        // correct the input and confirm again.
                                        context.dismissCustomDialog();
                                    }
                                } else {
                                    context.dismissCustomDialog();
                                }
                            } catch (Exception e) {
                                // For example, a null data or signmap throws NullPointerException
                                // here; its message is toasted and both dialogs close.
                                ToastUtils.showMessage(e.getMessage());
                                WriteErrorLogUtils.writeErrorLog(e.getCause(),"AddGoodsTypeDialog_postData()","新增分类","新增失败"+e.getMessage());
                                context.dismissCustomDialog();
                                dismiss();
                                LogUtils.d("商品分类异常" + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            LogUtils.d("商品分类异常" + t.getMessage());
                            WriteErrorLogUtils.writeErrorLog(t,"AddGoodsTypeDialog_postData()","新增分类","新增失败");
                            ToastUtils.showMessage("添加商品分类失败");
                            context.dismissCustomDialog();
                            dismiss();
                        }
                    });

        } else {//修改分类
            // The edited category is identified by its bean's typeid. The code and name are sent
            // as shown in the fields.
            RetrofitApi.getApi().updataGoodsType(((ProductTypeBean) node.getBean()).getTypeid(), et_code.getText().toString(), et_name.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<AddGoodsTypeBean>() {
                        @Override
                        public void onSuccess(AddGoodsTypeBean response) {
                            try {
                                ToastUtils.showMessage(response.getRetmsg());
                                LogUtils.d("修改商品分类结果：" + response.toString());
                                WriteErrorLogUtils.writeErrorLog(null,"AddGoodsTypeDialog_postData()","修改分类","修改失败");
                                if (sureCancelCallBack != null) {
                                    if (response.getRetcode() == 0) {
                                        dismiss();
                                        // In edit mode the callback gets null, so its sure handler
                                        // must accept a null node.
                                        sureCancelCallBack.sure(null);
                                    } else {
                                        context.dismissCustomDialog();
                                    }
                                } else {
                                    context.dismissCustomDialog();
                                }
                            } catch (Exception e) {
                                // Unlike the add branch, an exception here hides only the progress
                                // dialog and leaves this dialog open.
                                context.dismissCustomDialog();
                                LogUtils.d("商品分类：异常" + e.getMessage());
                            }

                        }

                        @Override
                        public void onFailure(Throwable t) {
                            LogUtils.d("商品分类异常" + t.getMessage());
                            WriteErrorLogUtils.writeErrorLog(t,"AddGoodsTypeDialog_postData()","修改分类","修改失败");
                            ToastUtils.showMessage("商品分类修改失败");
                            // A transport failure closes both the progress dialog and this dialog.
                            context.dismissCustomDialog();
                            dismiss();
                        }
                    });
        }
    }

}
