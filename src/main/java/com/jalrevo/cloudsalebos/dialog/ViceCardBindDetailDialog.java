/*
 * Runs a member search for the given key when the dialog is created and shows the results in a
 * list, with the first member selected. Sure walks the list, takes the first selected member,
 * checks that its card status is 1 and passes it to the listener as a one-item list, then
 * dismisses. Search errors, an empty result or a failed request show a toast and leave the list
 * empty.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MemberSelectMoreAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataList_1Bean;
import com.jalrevo.cloudsalebos.listener.SelectMemberReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the main card a vice card is bound to: the members found for the card number, phone or
 * name typed, one row each; sure hands the picked member (a card in normal state) back.
 */
public class ViceCardBindDetailDialog extends BaseDialog {

    /**
     * Serves as both the dialog's context and the context for the list's layout manager and
     * adapter.
     */
    private final BaseActivity activity;
    /**
     * Sent unchanged as the search term, so what it matches depends on the server.
     */
    private final String key;
    private final SelectMemberReturnListener listener;
    private MemberSelectMoreAdapter adapter;

    public ViceCardBindDetailDialog(BaseActivity activity, String key, SelectMemberReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.key = key;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vice_card_bind_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("选择主卡会员");
        RecyclerView rvMember = (RecyclerView) findViewById(R.id.rv_member);
        rvMember.setLayoutManager(new LinearLayoutManager(activity));
        // Starts empty; search fills it when the response arrives.
        adapter = new MemberSelectMoreAdapter(activity, new ArrayList<>(), null);
        rvMember.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_sure).setOnClickListener(v -> clickSure());
        // Called last, after the adapter exists, since onSuccess writes into it.
        search();
    }

    private void search() {
        // Runs on the io scheduler and delivers on the main thread, so onSuccess can update the
        // adapter directly.
        RetrofitApi.getApi().getAllMemberList_1(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataList_1Bean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataList_1Bean<MemberBean> response) {
                        // A non-zero retcode is a server-side failure; its retmsg is shown and the
                        // list is not touched.
                        if (response.getRetcode() != 0) {
                            ToastUtils.showMessage(response.getRetmsg());
                            return;
                        }
                        List<MemberBean> members = response.getData();
                        if (members == null || members.isEmpty()) {
                            ToastUtils.showMessage("没有符合条件的会员");
                            return;
                        }
                        // Preselecting the first member means sure works with no tap when one
                        // result comes back.
                        members.get(0).setSelected(true);
                        adapter.setData(members);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("查询失败");
                    }
                });
    }

    private void clickSure() {
        // The first selected member in list order wins; later selected ones are ignored.
        for (MemberBean member : adapter.getList()) {
            if (member.getSelected()) {
                // Only status 1 is accepted; any other value stops here with a toast and the
                // dialog stays open.
                if (member.getCardstatus() != 1) {
                    ToastUtils.showMessage("会员卡状态异常");
                    return;
                }
                List<MemberBean> picked = new ArrayList<>();
                picked.add(member);
                dismiss();
                // The member goes back as a one-item list with false as the second argument.
                listener.returnBack(picked, false);
                return;
            }
        }
        // Reached only when no member is selected, including when the list is empty.
        ToastUtils.showMessage("请选择会员");
    }
}
