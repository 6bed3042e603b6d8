/*
 * Lists the locally held bills, lets the cashier take one back or delete one, and for a bill
 * carrying a payment number queries the payment provider chosen by the stored pay type. The query
 * runs onViewClicked → provider callback → wantToPay → settle → saveFlowInDb. A successful local
 * insert then deletes the held bill, stores collection statistics and uploads the flow, which is
 * marked uploaded when the server reports status "1". selectbillsBean is the shared selection, set
 * on load, click, delete and key navigation, and it decides whether the query button shows.
 * Database work runs on the io scheduler, with results handled on the main thread.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.HangBillAdapter;
import com.jalrevo.cloudsalebos.adapter.HangBillDetailAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.bypay.BoYouQueryUtil;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.event.DeleteHangBillEvent;
import com.jalrevo.cloudsalebos.event.UploadFlowFailureEvent;
import com.jalrevo.cloudsalebos.leshua.LeShuaQueryUtil;
import com.jalrevo.cloudsalebos.listener.HangBillSelectListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.shouqianba.MiLeYunQueryUtil;
import com.jalrevo.cloudsalebos.shouqianba.PayQueryUtil;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SaleMonitorUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:挂单对话框
 */
public class HangBillsDialog extends BaseDialog {

	@BindView(R.id.bt_close)
	Button btClose;
	@BindView(R.id.bt_delete)
	Button btDelete;
	@BindView(R.id.bt_sure)
	Button btSure;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.tv_size)
	TextView tvSize;
	@BindView(R.id.tv_color)
	TextView tvColor;
	@BindView(R.id.ll_content)
	LinearLayout llContent;
	@BindView(R.id.ll_detail)
	LinearLayout llDetail;
	@BindView(R.id.rv_bill)
	RecyclerView rvBill;
	@BindView(R.id.rv_bill_detail)
	RecyclerView rvBillDetail;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	//查询
	@BindView(R.id.bt_query)
	Button bt_query;
	/**
	 * Used as context for the sub-dialogs and as the lifecycle owner: bindUntilEvent(DESTROY) ends
	 * the database and network subscriptions when the activity is destroyed.
	 */
	private BaseActivity activity;
	/**
	 * May be null; clickSure then only dismisses the dialog.
	 */
	private HangBillSelectListener listener;
	/**
	 * Holds the bill list, which toDelete and selectBills change in place through getList().
	 */
	private HangBillAdapter adapter;
	private HangBillDetailAdapter detailAdapter;
	/**
	 * Layout manager of the bill list, kept so keyboard navigation can scroll it; the detail list
	 * uses a separate local manager.
	 */
	private LinearLayoutManager manager;
	/**
	 * Currently selected held bill; stays null until a non-empty load, and becomes null again when
	 * the last bill is deleted.
	 */
	private HangBillsBean selectbillsBean;


	public HangBillsDialog(BaseActivity activity, HangBillSelectListener listener) {
		super(activity);
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * The order matters: views must be bound before initViews and initRecycler touch them, and the
	 * adapter must exist before initData's async load fills it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_hang_bills_dialog);
		ButterKnife.bind(this);
		initViews();
		initRecycler();
		initData();
	}
	/**
	 * Shows a one-button TipsDialogV3 with the given icon, title and message; its dismiss listener
	 * does nothing.
	 */
	private void showAlertDialog(int icon, String title, String msg) {
		TipsDialogV3 dialog = new TipsDialogV3(activity, icon,title,msg,1, null);
		dialog.show();
		dialog.setOnDismissListener(dialog1 -> {

		});
	}


	/**
	 * Query reads the selected bill's stored sale and products, then hands them to a provider
	 * query; close and the X icon dismiss, delete and sure delegate.
	 */
	@OnClick({R.id.bt_close, R.id.iv_close, R.id.bt_delete, R.id.bt_sure, R.id.bt_query})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.bt_query:
				String payNo = selectbillsBean.getPayNo();
				// A held bill without stored SaleLocalBean JSON cannot be rebuilt into a sale, so
				// the query quietly does nothing.
				if (selectbillsBean.getSaleLocalBeanjson() == null){
					return;
				}
				// The SaleLocalBean holds the master, detail and pay way lists saved when the bill
				// was held; its first master's amount is passed on as the bill total.
				SaleLocalBean saleLocalBean = new Gson().fromJson(
						selectbillsBean.getSaleLocalBeanjson(),
						new TypeToken<SaleLocalBean>() {}.getType());
				List<ProductBean> currentProductList =
						new Gson().fromJson(selectbillsBean.getJson(), new TypeToken<List<ProductBean>>() {}.getType());

				if (currentProductList.size() <= 0) {
					ToastUtils.showMessage("当前商品列表为空");
					return;
				}
				// Pay type "2", "4" and "1" each pick their own query util, and any other value
				// goes to MiLeYun. The int given to wantToPay tells how to split tn: 0 leaves it
				// whole, 1 splits on "&*&", 2 on a comma.
				if ("2".equals(SpHelpUtils.getPayType())){
					LeShuaQueryUtil leShuaQueryUtil = new LeShuaQueryUtil(activity, payNo, selectbillsBean.getPayid(), (msg, aBoolean, tn, saleFlowPayData) -> {
						//成功 去保存流水
						if (aBoolean) {
							WriteErrorLogUtils.writeErrorLog(activity, null, "处理乐刷支付结果yeahKaPayResult", "单号--->>>" + payNo, "");

							wantToPay(msg, payNo, currentProductList, saleLocalBean.getMasterList().get(0).getAmt(), tn, 0, saleLocalBean);
						}
						else {
							showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该订单未支付成功！");
						}
					});
				}
				else if ("4".equals(SpHelpUtils.getPayType())){
					BoYouQueryUtil boYouQueryUtil=new BoYouQueryUtil(activity, payNo, selectbillsBean.getPayid(), (msg, aBoolean, tn, saleFlowPayData) -> {
						if (aBoolean) {
							WriteErrorLogUtils.writeErrorLog(activity, null, "处理优支付支付结果", "单号--->>>" + payNo, "");
							wantToPay(msg, payNo, currentProductList, saleLocalBean.getMasterList().get(0).getAmt(), tn, 2, saleLocalBean);
						}
						else {
							showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该订单未支付成功！");
						}
					});
				}
				else if ("1".equals(SpHelpUtils.getPayType())){
					WriteErrorLogUtils.writeErrorLog(null, "", "", "交易查询-收钱吧");
					PayQueryUtil payQueryUtil = new PayQueryUtil(activity, payNo, selectbillsBean.getPayid(), (msg, aBoolean, tn, saleFlowPayData) -> {
						//成功 去保存流水
						if (aBoolean) {
							WriteErrorLogUtils.writeErrorLog(activity, null, "处理收钱吧支付结果", "单号--->>>" + payNo, "");
							wantToPay(msg, payNo, currentProductList, saleLocalBean.getMasterList().get(0).getAmt(), tn, 0, saleLocalBean);
						}else {
							showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该订单未支付成功！");
						}
					});
				}else {
					MiLeYunQueryUtil miLeYunQueryUtil=new MiLeYunQueryUtil(activity, payNo, selectbillsBean.getPayid(), (msg, aBoolean, tn, saleFlowPayData) -> {
						if (aBoolean) {
							WriteErrorLogUtils.writeErrorLog(activity, null, "处理米乐云支付结果", "单号--->>>" + payNo, "");
							wantToPay(msg, payNo, currentProductList, saleLocalBean.getMasterList().get(0).getAmt(), tn, 1, saleLocalBean);
						}
						else {
							showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该订单未支付成功！");
						}
					});
				}
				break;
			case R.id.iv_close:
			case R.id.bt_close:
				dismiss();
				break;
			case R.id.bt_delete:
				clickDelete();
				break;
			case R.id.bt_sure:
				clickSure();
				break;
		}
	}

	/**
	 * Builds the single pay way for the confirmed payment and passes it to settle under a fresh
	 * sale id and bill number. Calls that ToolsUtils.isFastClick(150) flags as a rapid repeat
	 * return at once.
	 */
	private void wantToPay(String flag, String payNo, List<ProductBean> currentProductList, double main_amt, String tn, int miLeYun, SaleLocalBean saleLocalBean) {
		if (ToolsUtils.isFastClick(150)) {
			return;
		}
		String buyOutTradeNo = "";
		// Example: mode 1 with tn "A&*&B" gives tn "A" and buyOutTradeNo "B"; mode 2 with "A,B"
		// gives the same; mode 0 keeps tn and leaves buyOutTradeNo empty.
		if (miLeYun==1) {
			String[] strings = tn.split("&\\*&");
			tn = strings[0];
			buyOutTradeNo = strings[1];
		} else if (miLeYun==2) {
			String[] strings = tn.split(",");
			tn = strings[0];
			buyOutTradeNo = strings[1];
		}
		List<SalePayWayBean> salePayWayList = new ArrayList<>();
		// These new ids replace the held bill's ids on every master and detail row in settle.
		String saleId = BillUtils.getSaleId();

		String billNo = BillUtils.getNextBillNo();
		// The confirmed payment is the held one, the last stored pay way: less than the bill when
		// earlier pay ways paid part of it.
		List<SalePayWayBean> heldPayWays = saleLocalBean.getPayWayList();
		// Example: bill 100 with held pay ways [cash 30, scan 70] gives payAmt 70; with no held
		// pay ways it gives the full 100.
		double payAmt = heldPayWays.isEmpty() ? main_amt : heldPayWays.get(heldPayWays.size() - 1).getPayamt();
		// The trade number field gets buyOutTradeNo instead of tn only when pay type is "3" and
		// the pay name is "云闪付".
		salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleId, flag, ToolsUtils.getPayName(flag), payAmt, 1, payAmt, 0, saleLocalBean.getMasterList().get(0).getMemberBean(), "", payAmt, "3".equals(SpHelpUtils.getPayType()) && "云闪付".equals(ToolsUtils.getPayName(flag)) ? buyOutTradeNo : tn, "", "", payNo, buyOutTradeNo, "", buyOutTradeNo));
		WriteErrorLogUtils.writeErrorLog(activity, null, "进入结算wantToPay", "单号--->>>" + billNo, "");
		settle(saleId, billNo, main_amt, salePayWayList, currentProductList, saleLocalBean.getMasterList().get(0).getMemberBean(), saleLocalBean);

	}
	/**
	 * Rewrites the held sale under the new saleId and billNo, swaps in the confirmed pay way and
	 * saves the result as a flow. Each empty list stops the process with a toast. The lists are
	 * those of saleLocalBean and are changed in place.
	 */
	private void settle(String saleId, String billNo, double settleAmount, List<SalePayWayBean> salePayWayList, List<ProductBean> currentProductList, MemberBean memberBean, SaleLocalBean saleLocalBean) {

		long createTime = System.currentTimeMillis();
		String createTimeStr = TimeUtils.getTimeByFormat(createTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
		List<SaleMasterBean> masterBeanList = saleLocalBean.getMasterList();
		if (masterBeanList.size() <= 0) {
			ToastUtils.showMessage("该单未保存到销售主表");
			return;
		}
		masterBeanList.get(0).setSaleid(saleId);
		masterBeanList.get(0).setBillno(billNo);
		List<SaleDetailBean> detailBeanList = saleLocalBean.getDetailList();
		if (detailBeanList.size() <= 0) {
			ToastUtils.showMessage("该单未保存到销售明细表");
			return;
		}

		for (SaleDetailBean bean : detailBeanList) {
			bean.setSaleid(saleId);
			bean.setBillno(billNo);
		}
		List<SalePayWayBean> payWayBeansList = saleLocalBean.getPayWayList();
		if (payWayBeansList.size() <= 0) {
			ToastUtils.showMessage("该单未保存到销售支付方式表");
			return;
		}
		// The last held pay way is the pending one, so it is replaced by the confirmed one.
		// Example: [cash 30, scan 70] plus [confirmed scan 70] gives [cash 30, confirmed scan 70].
		payWayBeansList.remove(payWayBeansList.size() - 1);
		payWayBeansList.addAll(salePayWayList);
		SaleLocalBean saleLocal_Bean = togetherParams(masterBeanList, detailBeanList, payWayBeansList, billNo);
		String dataJson = new Gson().toJson(saleLocal_Bean);
		// The flow amount is the full bill total, not payAmt; get(0) is reached only after
		// onViewClicked has rejected an empty product list.
		saveFlowInDb(dataJson, settleAmount, billNo, createTime, createTimeStr, salePayWayList, currentProductList.get(0).getClerkName(), memberBean);
		WriteErrorLogUtils.writeErrorLog(activity, null, "", "交易查询的挂单数据" + dataJson.toString(), "HangBillsDialog()");
	}
	private SaleLocalBean togetherParams(List<SaleMasterBean> masterBeanList, List<SaleDetailBean> detailBeanList, List<SalePayWayBean> payWayBeansList, String billNo) {
		return new SaleLocalBean(masterBeanList, detailBeanList, payWayBeansList, billNo);
	}
	/**
	 * Builds the local sales flow record: billNo is stored as its sale id, saleFlag "1", not yet
	 * uploaded ("0"), not returnable ("0"), and member fields become empty strings when there is
	 * no member.
	 */
	private void saveFlowInDb(String data, double amt, String billNo, long
			createTime, String createTimeStr, List<SalePayWayBean> salePayWayList, String clerkName, MemberBean memberBean) {
		SaleFlowBean bean = new SaleFlowBean();
		bean.setCreateTime(createTime);
		bean.setCreateTimeStr(createTimeStr);
		bean.setData(data);
		bean.setCashMan(SpHelpUtils.getCurrentUserName());
		bean.setCashId(SpHelpUtils.getCurrentUserId());
		bean.setSaleId(billNo);
		bean.setSaleFlag("1");
		bean.setAmt(amt);
		bean.setClerkName(clerkName);
		bean.setMemberName(memberBean == null ? "" : memberBean.getVipname());
		bean.setMemberCardNum(memberBean == null ? "" : memberBean.getVipno());
		bean.setMemberId(memberBean == null ? "" : memberBean.getVipid());
		bean.setPhone(memberBean == null ? "" : memberBean.getMobile());
		bean.setCanReturnFlag("0");
		bean.setHasUploadFlag("0");
		bean.setStoreName(SpHelpUtils.getCurrentStoreName());
		bean.setStoreId(SpHelpUtils.getCurrentStoreSid());
		StringBuilder payName = new StringBuilder();
		int size = salePayWayList.size();
		// wantToPay always passes exactly one pay way, so this single-name branch is the one taken
		// from this dialog.
		if (size == 1) {
			payName.append(salePayWayList.get(0).getPayname());
		}
		else {
			for (int i = 0; i < size; i++) {
				SalePayWayBean payWayBean = salePayWayList.get(i);
				if (i != salePayWayList.size() - 1) {
					payName.append(payWayBean.getPayname());
				}
				else {
					payName.append(payWayBean.getPayname());
					payName.append(",");
				}
			}
		}
		bean.setPayName(payName.toString());
		// Inserts the flow off the main thread; the follow-up steps run only when insertOne
		// returns true.
		Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {

			WriteErrorLogUtils.writeErrorLog(activity, null, "挂单数据--", "单号--->>>" + billNo, "乐刷支付成功");
			emitter.onNext(SaleFlowDaoHelper.insertOne(bean)); //保存到本地流水
			emitter.onComplete();
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ByCloudObserver<Boolean>() {
					@Override
					public void onSuccess(Boolean response) {
						if (response) {
							// BILLNOMAX records the bill number just saved, so the number sequence
							// continues from this sale.
							SharedPreferencesUtils.put("BILLNOMAX", bean.getSaleId()); //记录当前的最大单号
							WriteErrorLogUtils.writeErrorLog(activity, null, "挂单数据--"
									+ "本地交易成功，保存当前最大单号" + bean.getSaleId(), "", "");
							//从挂单数据表中删除该挂单数据
							toDelete();

							saveCollectionStatistics(salePayWayList);
							uploadSaleFlow(bean);
							showAlertDialog(R.mipmap.icon_right_green, "消息提示", "查询交易成功,已保存订单流水并删除此挂单数据！");
						}
						else {
							LogUtils.d("挂单数据--保存收银流水到本地失败");
							WriteErrorLogUtils.writeErrorLog(activity, null, "保存收银流水到本地失败", "", "");
						}
					}

					@Override
					public void onFailure(Throwable e) {
						WriteErrorLogUtils.writeErrorLog(activity, null, "挂单数据----onFailure" + e.toString(), "", "");
					}
				});
	}
	/**
	 * 保存每种支付方式的收款统计数据
	 */
	private void saveCollectionStatistics(List<SalePayWayBean> salePayWayList) {
		List<CollectionStatisticsBean> collectionList = new ArrayList<>();
		for (SalePayWayBean bean : salePayWayList) {
			CollectionStatisticsBean collection = new CollectionStatisticsBean();
			collection.setCashMan(SpHelpUtils.getCurrentUserName());
			collection.setCashNum(SpHelpUtils.getCurrentUserCode());
			collection.setCollectionAmt(bean.getRramt());
			collection.setCreateTime(System.currentTimeMillis());
			collection.setPayName(bean.getPayname());
			collection.setPayId(bean.getPayid());
			collection.setSaleFlag("1");
			collection.setCashId(SpHelpUtils.getCurrentUserId());
			collection.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag(bean.getPayname()) ? collection.getCollectionAmt() + "" : "0");
			collectionList.add(collection);
		}
		CollectionStatisticsBeanDaoHelper.insertMore(collectionList);
	}
	/**
	 * With no network it posts UploadFlowFailureEvent and returns, leaving the flow's upload flag
	 * at "0". Otherwise the flow's single SaleLocalBean is sent as a one-element JSON array.
	 */
	private void uploadSaleFlow(SaleFlowBean data) {
		if (!SpHelpUtils.getNetWorkStatus()) {
			EventBus.getDefault().post(new UploadFlowFailureEvent());
			return;
		}
		String dataJson = data.getData();

		List<SaleLocalBean> list = new ArrayList<>();
		list.add(new Gson().fromJson(dataJson, SaleLocalBean.class));
		String json = new Gson().toJson(list);
		LogUtils.e("YzmSvr/sale/androidSaleFlow :json" + json);
		WriteErrorLogUtils.writeErrorLog(activity, null,
				"挂单数据--开始上传收银流水uploadSaleFlow" + data.toString(), json, "");
		RetrofitApi.getApi().uploadSaleFlow(json)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ByCloudObserver<ResponseBody>() {
					@Override
					public void onSuccess(ResponseBody response) {
						// disposeResponseBody may yield null; handlerResponse treats that as a
						// failed upload.
						RootDataListBean<SaleUploadBean> rootBean = (RootDataListBean<SaleUploadBean>) ResponseBodyUtils.disposeResponseBody(response,
								new TypeToken<RootDataListBean<SaleUploadBean>>() {
								}.getType(), "上传收银流水失败", false);
						handlerResponse(rootBean, data, dataJson);
					}

					@Override
					public void onFailure(Throwable e) {
						// Any transport error posts the failure event; timeouts get their own
						// toast.
						EventBus.getDefault().post(new UploadFlowFailureEvent());
						if (e instanceof SocketTimeoutException) {//判断超时异常
							ToastUtils.showMessage("网络连接超时，请稍后重试");
						}
						else {
							ToastUtils.showMessage("上传收银流水失败");
						}
						WriteErrorLogUtils.writeErrorLog(activity, e, "YzmSvr/sale/saleflow", json, "挂单数据--上传收银流水失败");
					}
				});
	}

	/**
	 * Hands the first selected bill to the listener, then always dismisses, even if no bill is
	 * selected or the listener is null.
	 */
	private void clickSure() {
		if (listener != null) {
			List<HangBillsBean> list = adapter.getList();
			for (HangBillsBean bean : list) {
				if (bean.getSelected()) {
					listener.takeBillBack(bean);
					break;
				}
			}
		}
		dismiss();
	}
	/**
	 * An upload counts only when retcode is 0 and the first returned item has status "1". Each of
	 * the four other outcomes toasts, posts UploadFlowFailureEvent and logs under its own
	 * saleflow1–4 tag.
	 */
	private void handlerResponse(RootDataListBean<SaleUploadBean> rootBean, SaleFlowBean bean, String data) {
		if (rootBean != null) {
			if (rootBean.getRetcode() == 0) {
				List<SaleUploadBean> list = rootBean.getData();
				if (list != null && list.size() > 0) {
					if ("1".equals(list.get(0).getStatus())) {
						LogUtils.d("上传收银流水成功");
						//标记上传流水成功
						updateSaleFlowInDb(bean);
					}
					else {
						ToastUtils.showMessage("上传收银流水失败");
						EventBus.getDefault().post(new UploadFlowFailureEvent());
						WriteErrorLogUtils.writeErrorLog(activity, null, "挂单数据--YzmSvr/sale/saleflow1", data, rootBean.getRetmsg());
					}
				}
				else {
					ToastUtils.showMessage("上传收银流水失败");
					EventBus.getDefault().post(new UploadFlowFailureEvent());
					WriteErrorLogUtils.writeErrorLog(activity, null, "挂单数据--YzmSvr/sale/saleflow2", data, rootBean.getRetmsg());
				}
			}
			else {
				ToastUtils.showMessage("上传收银流水失败");
				EventBus.getDefault().post(new UploadFlowFailureEvent());
				WriteErrorLogUtils.writeErrorLog(activity, null, "挂单数据--YzmSvr/sale/saleflow3", data, rootBean.getRetmsg());
			}
		}
		else {
			ToastUtils.showMessage("上传收银流水失败");
			EventBus.getDefault().post(new UploadFlowFailureEvent());
			WriteErrorLogUtils.writeErrorLog(activity, null, "挂单数据--YzmSvr/sale/saleflow4", data, "上传收银流水失败-->>>rootBean==null");
		}
	}
	/**
	 * Sets the upload flag to "1" inside the io-thread callable before updateOne, so the change is
	 * saved with the update; the result is only logged.
	 */
	private void updateSaleFlowInDb(SaleFlowBean bean) {
		Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
			bean.setHasUploadFlag("1");
			emitter.onNext(SaleFlowDaoHelper.updateOne(bean));
			emitter.onComplete();
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ByCloudObserver<Boolean>() {
					@Override
					public void onSuccess(Boolean response) {
						if (response) {
							LogUtils.d("更新本地收银流水上传状态成功");
						}
						else {
							LogUtils.d("更新本地收银流水上传状态失败");
						}
					}

					@Override
					public void onFailure(Throwable e) {
						LogUtils.d("更新本地收银流水上传状态失败" + e.toString());
					}
				});
	}

	/**
	 * A system manager, or a cashier with the delete-held-bills right, deletes at once; anyone
	 * else must pass UserEmpowerDialog, and deletion happens only when it returns true.
	 */
	private void clickDelete() {
		boolean flag = ToolsUtils.isSysMan() || CashFlagUtils.getCashDeleteHangsFlag();
		if (flag) {
			toDelete();
		}
		else {
			UserEmpowerDialog dialog = new UserEmpowerDialog(activity, 74, flag1 -> {
				if (flag1) {
					toDelete();
				}
			});
			dialog.show();
		}
	}

	/**
	 * Removes the first selected bill from the adapter's list and from the database, then selects
	 * the last remaining bill.
	 */
	private void toDelete() {
		List<HangBillsBean> totalList = adapter.getList();
		List<HangBillsBean> deleteList = new ArrayList<>();
		for (HangBillsBean bean : totalList) {
			if (bean.getSelected()) {
				deleteList.add(bean);
				// The break right after removing keeps the for-each iterator from advancing over a
				// changed list, which would throw ConcurrentModificationException.
				totalList.remove(bean);
				//删除本地挂单表中的数据
				deleteHangBill(bean, totalList);
				break;
			}
		}
		WriteErrorLogUtils.writeErrorLog(null, "删除挂单并更新后台数据" + TimeUtils.getCurrentDay(), "", "");
		if (CollectionUtils.isNotEmpty(deleteList)) {
			//记录挂单数据被删除
			SaleMonitorUtils.getInstance().inseartData(activity, deleteList.get(0), 8);
		}

		// Example: with [A, B, C] and A deleted, C becomes selected; an empty list clears the
		// selection and hides the query button.
		if (totalList.size() > 0) {
			totalList.get(totalList.size() - 1).setSelected(true);
			setSelectBill(totalList.get(totalList.size() - 1));
		} else {
			setSelectBill(null);
		}  //更新列表信息
		adapter.setData(totalList);
	}

	/**
	 * The query button is visible only for a non-null bill with a non-blank payNo.
	 */
	private void setSelectBill(HangBillsBean bean) {
		selectbillsBean = bean;
		bt_query.setVisibility(bean != null && StringUtils.isNotBlank(bean.getPayNo()) ? View.VISIBLE : View.GONE);
	}

	/**
	 * Deletes the bill on the io thread. On success it posts DeleteHangBillEvent with the
	 * remaining list, whatever boolean deleteOne returned.
	 */
	private void deleteHangBill(HangBillsBean bean, List<HangBillsBean> totalList) {
		WriteErrorLogUtils.writeErrorLog(null, "循环删除挂单数据" + new Gson().toJson(bean), "", "");
		Observable.create((ObservableOnSubscribe<Boolean>) emitter1 -> {
			emitter1.onNext(HangBillsDaoHelper.deleteOne(bean));
			emitter1.onComplete();
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ByCloudObserver<Boolean>() {
					@Override
					public void onSuccess(Boolean response) {
						//通知数据库列表更新
						EventBus.getDefault().post(new DeleteHangBillEvent(totalList));
					}

					@Override
					public void onFailure(Throwable e) {
					}
				});
	}

	/**
	 * The detail adapter is created first because the bill adapter takes it as a constructor
	 * argument. The click listener applies the same query-button rule as setSelectBill.
	 */
	private void initRecycler() {
		detailAdapter = new HangBillDetailAdapter(activity, null);
		LinearLayoutManager manager = new LinearLayoutManager(activity);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		rvBillDetail.setLayoutManager(manager);
		rvBillDetail.setAdapter(detailAdapter);

		adapter = new HangBillAdapter(activity, null, detailAdapter, new HangBillAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(HangBillsBean data) {
				if (StringUtils.isNotBlank(data.getPayNo())) {
					bt_query.setVisibility(View.VISIBLE);
				} else {
					bt_query.setVisibility(View.GONE);
				}
				selectbillsBean = data;
			}
		});
		this.manager = new LinearLayoutManager(activity);
		this.manager.setOrientation(LinearLayoutManager.VERTICAL);
		rvBill.setLayoutManager(this.manager);
		rvBill.setAdapter(adapter);
	}

	private void initData() {
		getHangBills();
	}

	/**
	 * Loads every held bill off the main thread. A non-empty result selects the first bill, sets
	 * the query button and fills the adapter; an empty result leaves the list empty and
	 * selectbillsBean null.
	 */
	private void getHangBills() {
		Observable.create((ObservableOnSubscribe<List<HangBillsBean>>) emitter -> {
			List<HangBillsBean> list = HangBillsDaoHelper.queryAll();
			emitter.onNext(list);
			emitter.onComplete();
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ByCloudObserver<List<HangBillsBean>>() {
					@Override
					public void onSuccess(List<HangBillsBean> response) {
						if (adapter != null && response.size() > 0) {
							WriteErrorLogUtils.writeErrorLog(null, "getHangBills", "获取挂单数据" + new Gson().toJson(response.size()), "");
							HangBillsBean bean;
							bean = response.get(0);
							bean.setSelected(true);
							selectbillsBean = response.get(0);
							if (StringUtils.isNotBlank(response.get(0).getPayNo())) {
								bt_query.setVisibility(View.VISIBLE);
							} else {
								bt_query.setVisibility(View.GONE);
							}
							adapter.setData(response);
						}
					}

					@Override
					public void onFailure(Throwable e) {

					}
				});
	}

	/**
	 * The size and color columns are shown only when ToolsUtils reports the color-size version.
	 */
	private void initViews() {
		if (ToolsUtils.isColorSizeVersion()) {
			tvSize.setVisibility(View.VISIBLE);
			tvColor.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Moves the selection one row up or down, stopping at either end, and scrolls only when it
	 * actually moves. If no bill is selected, index stays 0.
	 */
	private void selectBills(boolean up) {
		List<HangBillsBean> list = adapter.getList();
		if (list == null || list.size() <= 0) return;
		int index = 0;
		for (int i = 0; i < list.size(); i++) {
			HangBillsBean bean = list.get(i);
			if (bean.getSelected()) {
				bean.setSelected(false);
				index = i;
				break;
			}
		}
		if (up) {
			if (index != 0) {
				list.get(index - 1).setSelected(true);
				manager.scrollToPosition(index - 1);
			}
			else {
				list.get(0).setSelected(true);
			}
		}
		else {
			if (index != list.size() - 1) {
				list.get(index + 1).setSelected(true);
				manager.scrollToPosition(index + 1);
			}
			else {
				list.get(list.size() - 1).setSelected(true);
			}
		}
		// Repeats the same clamp to update selectbillsBean. Example: 3 bills with index 2 going
		// down gives min(3, 2) = 2; index 0 going up gives max(-1, 0) = 0.
		int selected = up ? Math.max(index - 1, 0) : Math.min(index + 1, list.size() - 1);
		setSelectBill(list.get(selected));
		adapter.notifyDataSetChanged();
	}

	/**
	 * Enter and numpad Enter confirm on key press, the up and down arrows move the selection on
	 * key release, and forward delete deletes on press. Handled keys return true so they go no
	 * further.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			clickSure();
			return true;
		}
		if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			clickSure();
			return true;
		}
		if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
			selectBills(true);
			return true;
		}
		if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
			selectBills(false);
			return true;
		}
		if (event.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
			clickDelete();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Escape and Back both close the dialog.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_ESCAPE:
			case KeyEvent.KEYCODE_BACK:
				dismiss();
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
