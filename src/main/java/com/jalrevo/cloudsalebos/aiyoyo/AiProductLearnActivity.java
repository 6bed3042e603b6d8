/*
 * Lets a user pick a product by typed code or barcode, watch a live camera frame, take learning
 * photos for it and send them as one batch to the YoYoUtils study service, or delete the product's
 * stored learning data. Search goes keyboardResult → getProductListByText → clickShopItem, which
 * sets productBean and builds the matching itemInfo. Every capture, save and clear action first
 * checks that productBean is set. doCapture fetches photos off the main thread and hands each one
 * to showResultFromAI, which on the UI thread adds it to learnDataMap, learnKeyMap and the grid
 * adapter, keyed by recognition ID and capped at maxImage. A background loop polls camera frames
 * every 15 ms while isShow holds, and onPause and onResume stop and restart it through isShow,
 * initPreview and previewGeneration.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;
import cn.calmebex.yoyolib.libs.YoYoUtils;
import cn.calmebex.yoyolib.libs.bean.request.DealLearnDataMapRuleRequest;
import cn.calmebex.yoyolib.libs.bean.response.StreamReply;
import cn.calmebex.yoyolib.libs.enums.MapSkuFeatModeType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.SelectProductDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.label.PrintNumDialog;
import com.jalrevo.cloudsalebos.label.bean.PrintOrderBean;
import com.jalrevo.cloudsalebos.listener.SelectProductReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.BarcodeScaleUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.vallaria.ui.bean.AIRawBean;
import com.vallaria.ui.bean.LearnBean;
import com.vallaria.ui.view.dialog.DlgLoadingProgress;
import com.vallaria.yoyobase.utils.ThreadManager;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;
import com.vallaria.yoyodata.enums.PriceUnitTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiProductLearnActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    public static final int Order_DATA_CODE = 1111;

    private static final int REQUEST_PERMISSIONS_CODE = 1;
    RBCallbkRecyclerView rv_aipz;
    ImageView iv_back;
    ImageView img_pro;
    ImageView ivSearch;
    TextView tv_productName;
    TextView tv_pro_code;
    TextView tv_pro_sellprice;
    EditText etSearch;
    TextView tv_search;
    TextView tv_pzxx;
    ImageView img_framelayout;
    TextView tv_clear;
    TextView tv_save;
    private PopupWindow popupWindow_emplyee;
    /**
     * Read by the preview loop on a worker thread, hence volatile. onPause sets it false so the
     * loop exits after its current frame, and onResume sets it true again.
     */
    private volatile boolean isShow = true;
    /**
     * Incremented for each new preview loop. A loop keeps running only while the value it captured
     * still equals this field, so a loop left over from before a pause exits even if isShow is
     * already true again.
     */
    private volatile int previewGeneration = 0;
    /**
     * Guards setPreview on the UI thread so only one loop starts per resume. onCreate and the
     * first onResume both call setPreview, and the second call is skipped.
     */
    private boolean initPreview = false;
    private boolean autoSearchFlag = false;
    private int offset = 0;
    private int limit = 50;
    private int page = 1;
    private MemberBean memberBean = new MemberBean();
    private boolean isLoadSaleFlow = false;
    private boolean isOrderMode = false;
    private String business_bills_type = "1";
    private String billtype = "";
    public boolean autoAddProductCountFlag;
    ImageView ivKeyBord;

    private PopupWindow keyboardPop;// 键盘popupwindow
    private View keyboardView;// 键盘view

    ConstraintLayout clProItem;
    private String billid;
    private PrintNumDialog printNumDialog;
    private PrintOrderBean printOrderBean;
    private int printConut = 0;
    private Unbinder bind;
    /**
     * The selected product, or null when none is selected. Whenever clickShopItem sets a non-null
     * value it also rebuilds itemInfo from it, so a non-null value here means itemInfo describes
     * the same product.
     */
    private ProductBean productBean = null;
    /**
     * Latest decoded camera frame. The preview loop writes it and the UI runnable it posts reads
     * it later, so the image shown is whatever frame the field holds when that runnable runs.
     */
    Bitmap picFromBytes = null;
    private YoYoItemInfo itemInfo = null;
    private Camera mCamera;
    private CameraPreview mPreview;
    private AiProductPhotoAdapter productAdapter;
    private GridLayoutManager productManager;
    /**
     * Captured AI results waiting to be saved, keyed by recognition ID; a repeated ID overwrites
     * its entry. Changed only on the UI thread, through showResultFromAI, delLearnImg and
     * cleanLearnData.
     */
    private final Map<String, AIRawBean> learnDataMap = new HashMap<>();
    /**
     * Holds the file name and ID shown for each photo, using the same keys as learnDataMap. The
     * capture button checks this map's size against maxImage.
     */
    private final Map<String, LearnBean> learnKeyMap = new HashMap<>();
    private int mStep = 0;
    /**
     * Cap on stored photos. It is checked both before a capture starts and for each result as it
     * is added, because one capture may return several results.
     */
    private final int maxImage = 50;
    private final String TAG = getClass().getSimpleName();
    private TipsDialog tipsDialog;
    /**
     * For a message with what == 1, shows a success toast and clears the product panel through
     * clickShopItem(null). Other messages are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                ToastUtils.showMessage("操作成功");
                clickShopItem(null);
            }
        }
    };
    private DlgLoadingProgress mProgressDlg = null;
    /**
     * Both permissions must be granted for isRequiredPermissionsGranted to return true.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void startAiProductLearnActivity(Context context) {
        Intent intent = new Intent(context, AiProductLearnActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiproduct_learn);
        // The unbinder is kept in bind and released in onDestroy.
        bind = ButterKnife.bind(this);

        // 校验权限
        if (!isRequiredPermissionsGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_PERMISSIONS_CODE);
        }
        initViews();
        setProductShowRecycler();
    }

    private void setProductShowRecycler() {
        SpHelpUtils.getDisplayMode();
        // The adapter starts empty; showResultFromAI appends photos to it one by one.
        productAdapter = new AiProductPhotoAdapter(this, null);

        productManager = new GridLayoutManager(this, 3);
        // 设置垂直方向
        productManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_aipz.setLayoutManager(productManager);
        rv_aipz.setAdapter(productAdapter);
        // The adapter passes the photo's recognition ID (named md5 here) when its delete action is
        // used. delLearnImg removes it from the two maps only and does not touch the adapter.
        productAdapter.setOnClickItemListener(new AiProductPhotoAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(String md5) {
                delLearnImg(md5);
                ToastUtils.showMessage("删除成功!");
            }
        });
    }

    private void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etSearch);
        setPreview();
    }

    private void setPreview() {
        if (!initPreview) {
            initPreview = true;
            // Capturing the new generation lets any older loop see a mismatch and stop.
            final int generation = ++previewGeneration;
            ThreadManager.getExecutorService().execute(() -> {
                // Exits when the activity pauses (isShow false) or when a newer loop has been
                // started.
                while (isShow && generation == previewGeneration) {
                    picFromBytes = CameraStream();
                    // A null frame, from a camera error or missing data, posts nothing, so the
                    // current image stays on screen.
                    if (picFromBytes != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                img_framelayout.setImageBitmap(picFromBytes);
                            }
                        });
                    }
                    // Waits about 15 ms between polls. An interrupt is only printed, and the loop
                    // goes on.
                    try {
                        Thread.sleep(15);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            });
        }
    }

    /**
     * 获取视频流方法
     */
    public Bitmap CameraStream() {
        // Called on the preview worker thread. On ReplyCode.ErrCamera it shows a toast and returns
        // null. Otherwise it decodes the reply's byte stream when data is present, and returns
        // null when it is not.
        Reply<StreamReply> result = YoYoUtils.getCameraStream();
        Bitmap picFromBytes = null;
        if (result.getCode() == ReplyCode.ErrCamera) {
            ToastUtils.showMessage("相机异常");
        } else if (result.getData() != null) {
            picFromBytes = ImageDispose.getBitmapFromByte(result.getData().getStream());
        }
        LogUtils.d("" + picFromBytes);
        return picFromBytes;
    }

    public void onViewClicked(View view) {
        // Dispatches clicks by view ID. The clear, capture and save actions all refuse to run
        // until a product is selected.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_key_bord:
                clickKeyboard();
                break;
            case R.id.tv_clear:
                if (productBean == null) {
                    ToastUtils.showMessage("请先选择商品");
                    return;
                }
                TipsDialog tips = new TipsDialog(this, "清除历史记录", "确定要清空该商品的全部数据？", new SureCancelCallBack<Void>() {
                    @Override
                    public void sure(Void unused) {
                        // Deletion is sent for the current itemInfo; the photos collected on
                        // screen are left as they are.
                        if (itemInfo != null) {
                            doDelLearnData(itemInfo);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
                tips.show();
                break;
            case R.id.tv_pzxx:
                if (productBean == null) {
                    ToastUtils.showMessage("请先选择商品");
                    return;
                }
                // Counts photos already held. A capture that returns several results can still be
                // cut off at the cap inside showResultFromAI: with 49 held and 3 returned, only
                // the first is kept.
                if (learnKeyMap.size() >= maxImage) {
                    com.blankj.utilcode.util.ToastUtils.showShort("最多拍摄50张图片");
                    return;
                }
                doCapture();
                break;
            case R.id.tv_save:
                if (productBean == null) {
                    ToastUtils.showMessage("请先选择商品");
                    return;
                }
                // Saving needs at least one captured result. The confirm callback passes the
                // current itemInfo and the live map itself, not a copy.
                if (learnDataMap.isEmpty()) {
                    ToastUtils.showMessage("请先拍照");
                    return;
                }
                TipsDialog tipsDialog = new TipsDialog(this, "保存学习数据", "确认后将覆盖历史数据\n，请确保现在的学习与实际操作保持一致！", new SureCancelCallBack<Void>() {
                    @Override
                    public void sure(Void unused) {
                        doSaveLearnData(itemInfo, learnDataMap);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                tipsDialog.show();

                break;
            case R.id.tv_search:
                // The input is trimmed. Blank text stops here; anything else goes through the same
                // lookup as the on-screen keyboard.
                String keyWord = etSearch.getText().toString().trim();
                if (StringUtils.isBlank(keyWord)) {
                    ToastUtils.showMessage("请输入搜索内容");
                    return;
                }
                keyboardResult(keyWord);
                break;
        }
    }

    private void doCapture() {
        // The photo call runs on a new thread. A null data list or any other exception ends in the
        // catch, which only logs it.
        new Thread(() -> {
            try {
                Reply<List<AIRawBean>> result = YoYoUtils.studyModeTakePhotos();
                List<AIRawBean> data = result.getData();
                LogUtils.e("result===" + new Gson().toJson(data));
                // Each result is keyed by its recogID turned into a string and handed to the UI
                // thread together with its file path.
                for (int i = 0; i < data.size(); i++) {
                    showResultFromAI(String.valueOf(data.get(i).data.output.getRecogID()), data.get(i), data.get(i).data.filePath);
                }
            } catch (Exception e) {
                Log.e(TAG, android.util.Log.getStackTraceString(e));
            }
        }).start();
    }

    /**
     * Sends every collected photo for the item in one call. The dialog text warns that this
     * overwrites earlier data. On success, the photos, itemInfo and the selected product are
     * cleared.
     */
    private void doSaveLearnData(YoYoItemInfo itemInfo, Map<String, AIRawBean> learnInfoMap) {
        // If the study call throws, the catch dismisses the progress dialog and shows a failure
        // toast, leaving the collected photos in place.
        try {
            android.util.Log.e(TAG, "doSaveLearnData: 学习>>学习模式>>开始学习>>sku = " + itemInfo.plu + " = " + itemInfo.itemName);
            // Posts the dialog to the UI thread. When this already runs on the UI thread,
            // Activity.runOnUiThread runs the post at once, so mProgressDlg exists before the
            // dismiss below.
            showLearnProgress();
            List<AIRawBean> learnInfoList = new ArrayList<>();
            // The map's values become the batch, in HashMap iteration order; the keys themselves
            // are not sent.
            for (String recogId : learnInfoMap.keySet()) {
                learnInfoList.add(learnInfoMap.get(recogId));
            }
            android.util.Log.e(TAG, "doSaveLearnData: " + learnInfoList.size() + "学习>>学习模式>>开始学习>>sku: 学习中" + new Gson().toJson(learnInfoList));
            // Sends the whole batch with the item description in one call, and the steps below run
            // once it returns.
            YoYoUtils.studyModeMark(itemInfo, learnInfoList);
            android.util.Log.e(TAG, "doSaveLearnData: 学习>>学习模式>>开始学习>>sku: 学习结束");
            mProgressDlg.dismiss();
            cleanLearnData();
            ToastUtils.showMessage("学习数据保存成功");
        } catch (Exception e) {
            Log.i(TAG, "doSaveLearnData: " + android.util.Log.getStackTraceString(e));
            if (mProgressDlg != null) {
                mProgressDlg.dismiss();
            }
            ToastUtils.showMessage("学习数据保存失败");
        }
    }

    private void doDelLearnData(YoYoItemInfo itemInfo) {
        // Sends a DELETE_SKU_FEATURE request for a one-item list on a new thread, and the reply
        // code decides which toast is shown.
        new Thread(() -> {
            List<YoYoItemInfo> yoYoItemInfoList = new ArrayList<>();
            yoYoItemInfoList.add(itemInfo);
            Reply<?> reply = YoYoUtils.dealLearnDataMapRule(new DealLearnDataMapRuleRequest("", yoYoItemInfoList, MapSkuFeatModeType.DELETE_SKU_FEATURE));
            if (reply.getCode() == ReplyCode.Success) {
                ToastUtils.showMessage("删除学习数据成功");
            } else {
                ToastUtils.showMessage("删除学习数据失败");
            }
        }).start();
    }

    private void showResultFromAI(String recogId, AIRawBean aiRawBean, String filePath) {
        // All map and adapter changes are posted here, so the maps are only changed on the UI
        // thread. Nothing is added once the activity is finishing or destroyed.
        runOnUiThread(() -> {
            if (!isFinishing() && !isDestroyed()) {
                // Second cap check, made for each result, because the check before capture cannot
                // know how many results one capture returns.
                if (learnDataMap.size() >= maxImage) {
                    Log.e(TAG, "run: 数据异常");
                    return;
                }
                LogUtils.e("学习>>学习模式>>md5 = " + recogId + "");
                // A repeated recogId overwrites both map entries, while addList is still called
                // again for it.
                learnDataMap.put(recogId, aiRawBean);
                LearnBean info = new LearnBean();
                info.fileName = filePath;
                info.md5 = recogId;
                learnKeyMap.put(recogId, info);
                productAdapter.addList(info);
                LogUtils.e("info===" + new Gson().toJson(info));
            }

        });
    }

    /**
     * Removes the ID from both maps only; the grid is not changed here.
     */
    private void delLearnImg(String recogId) {
        learnKeyMap.remove(recogId);
        learnDataMap.remove(recogId);
    }

    /**
     * Lets any thread show the loading dialog by posting the work to the UI thread.
     */
    private void showLearnProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressView();
            }
        });
    }

    /**
     * A UI-thread variant of the success path in doSaveLearnData: it dismisses the dialog, clears
     * the data and shows the success toast.
     */
    private void finishDealLearnData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "run: 学习结束");
                mProgressDlg.dismiss();
                cleanLearnData();
                ToastUtils.showMessage("学习数据保存成功");
            }
        });
    }

    /**
     * Clears the photos and itemInfo, and clears the selected product along with them.
     */
    private void cleanLearnData() {
        learnKeyMap.clear();
        learnDataMap.clear();
        productAdapter.clearData();
        itemInfo = null;
        clickShopItem(null);
    }

    private void showProgressView() {
        // The dialog object is created once and reused, and it is only shown while the activity is
        // neither finishing nor destroyed.
        if (mProgressDlg == null) {
            mProgressDlg = new DlgLoadingProgress();
        }
        if (!isFinishing() && !isDestroyed()) {
            mProgressDlg.show(getSupportFragmentManager(), "mProgressDlg");
        }
    }

    private void clickKeyboard() {
        // The letter keys come from UIUtils. The popup is built once and reused, but its grid,
        // adapter and checkbox listener are set again on every open.
        final List<String> EnglishLetters = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + ivKeyBord.getWidth());
        /**获取位置*/
        int[] location = new int[2];
        ivKeyBord.getLocationOnScreen(location);

        /**只创建一次*/
        if (null == keyboardPop) {
            keyboardView = View.inflate(mContext, R.layout.item_key_word_letter, null);
            // Width is ten x15 key widths plus one x14 unit, and height is one x75 unit, all taken
            // from dimension resources.
            keyboardPop = new PopupWindow(keyboardView, UIUtils.getDimens(R.dimen.x15) * 10 + UIUtils.getDimens(R.dimen.x14), UIUtils.getDimens(R.dimen.x75));
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
            keyboardPop.setOutsideTouchable(true);
            keyboardPop.setFocusable(true);
            keyboardPop.showAsDropDown(ivKeyBord, 10, 20, Gravity.BOTTOM);
        } else {
            keyboardView = keyboardPop.getContentView();
        }

        RecyclerView rv_keyboard = keyboardView.findViewById(R.id.rv_content);
        CheckBox checkBox = keyboardView.findViewById(R.id.cb_show);
        // The checkbox state is stored under "ShowKeyBoard" in shared preferences; this screen
        // only reads and writes it.
        checkBox.setChecked((Boolean) SharedPreferencesUtils.get("ShowKeyBoard", false));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtils.put("ShowKeyBoard", isChecked));

        GridLayoutManager keyboardManager = new GridLayoutManager(mContext, 10);
        keyboardManager.setOrientation(GridLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter keyboardAdapter = new KeyboardWithLetterAdapter(mContext, EnglishLetters, false);
        rv_keyboard.setLayoutManager(keyboardManager);
        rv_keyboard.setAdapter(keyboardAdapter);
        keyboardAdapter.notifyDataSetChanged();

        keyboardAdapter.setOnClickClerkItemListener(str -> {
            String oldSearch = etSearch.getText().toString().trim();
            // Special keys are matched by their label text, and every other label is appended to
            // the field.
            if ("退格".equals(str)) {
                if (!android.text.TextUtils.isEmpty(oldSearch)) {
                    String searchKey;
                    // Drops the last character of the trimmed text: "AB1" becomes "AB", and a
                    // single character becomes empty. Empty text is left alone.
                    if (oldSearch.length() == 1) {
                        searchKey = "";
                    } else {
                        searchKey = oldSearch.substring(0, oldSearch.length() - 1);
                    }

                    etSearch.setText(searchKey);
                    etSearch.setSelection(searchKey.length());

                }
            } else if ("清空".equals(str)) {
                etSearch.setText("");
                etSearch.setSelection(0);
            } else if ("确定".equals(str)) {
                // Empty text shows an alert that gives focus back to the field when dismissed.
                // Otherwise the popup closes, the field clears and the text is searched.
                if (TextUtils.isEmpty(oldSearch)) {
                    //条码为空，弹出提示窗口
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/拼音简码");
                } else {
                    keyboardPop.dismiss();
                    etSearch.setText("");
                    keyboardResult(oldSearch);

                }

            } else {
                // Appends the key and puts the cursor one past the old text: "AB" plus "C" gives
                // "ABC" with the cursor at 3, which fits single-character keys.
                etSearch.setText(oldSearch + str);
                etSearch.setSelection(oldSearch.length() + 1);
            }

        });

        keyboardPop.showAsDropDown(ivKeyBord, 10, 20, Gravity.BOTTOM);

    }

    /**
     * 错误提示框
     *
     * @param msg
     */
    private void showAlertDialog(int resId, String title, String msg) {
        // The dialog's dismiss listener calls setFocus so the search field takes input again.
        TipsDialogV3 tipsDialog = new TipsDialogV3(mContext, resId, title, msg, 1, null);
        tipsDialog.show();
        tipsDialog.setOnDismissListener(dialog -> setFocus());
    }

    /**
     * 设置焦点
     */
    public void setFocus() {
        if (etSearch != null) {
            etSearch.requestFocus();//获取焦点
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
        }
    }


    /**
     * 根据条码、拼音码搜索商品，定位商品
     */
    private void keyboardResult(String resultCode) {
        // Outside colour/size mode, the code is first tried as a scale barcode through
        // BarcodeScaleUtils. A parsed product is selected directly, without a database lookup;
        // otherwise the text search is used. In colour/size mode only the text search runs.
        if (!ToolsUtils.isColorSizeVersion()) {
            ProductBean scaleProductBean = BarcodeScaleUtils.handler(resultCode);
            if (scaleProductBean != null) {
                // 条码枪，电子秤条码处理成功
                clickShopItem(scaleProductBean);
            } else {
                // 编号、拼音简码和条码（自定义条码）查询商品
                getProductListByText(resultCode, limit);
            }
        } else { //颜色尺码
            getProductListByText(resultCode, limit);
        }


    }

    /**
     * 通过输入内容查询商品
     */
    private void getProductListByText(String text, int limit) {

        // Queries the local product table on an IO thread with offset 0 and the given limit (50
        // from the callers here). Results arrive on the main thread, and the subscription is
        // dropped when the activity is destroyed.
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) e -> {
            List<ProductBean> productList = ProductDaoHelper.queryByCodeOrWeight(text, 0, limit);
            e.onNext(productList);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {

                    // Query errors are swallowed, with no message to the user.
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(List<ProductBean> productBeans) {

                        // When the auto-clear setting is on, the field is cleared before the
                        // results are examined.
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            etSearch.setText("");
                        }
                        if (productBeans != null && productBeans.size() > 0) {
                            // One match is selected at once. Several matches open a chooser with
                            // the first one pre-selected, unless autoSearchFlag is set. No match
                            // shows a toast.
                            if (productBeans.size() == 1) {
                                ProductBean productBean = productBeans.get(0);
                                clickShopItem(productBean);
                            } else {
                                if (!autoSearchFlag) {
                                    productBeans.get(0).setSelected(true);
                                    new SelectProductDialog(mContext, productBeans, text, new SelectProductReturnListener() {
                                        @Override
                                        public void returnBack(ProductBean productBean) {
                                            clickShopItem(productBean);
                                        }
                                    }).show();
                                }
                            }
                        } else {
                            ToastUtils.showMessage("没有找到相关商品");
                        }

                    }
                });
    }

    private void clickShopItem(ProductBean value) {
        // A null value clears productBean and hides the panel but leaves itemInfo as it was;
        // cleanLearnData clears itemInfo itself. Selecting another product rebuilds itemInfo but
        // keeps the photos already collected.
        productBean = value;

        if (value != null) {
            clProItem.setVisibility(View.VISIBLE);
            tv_productName.setText(value.getName() + (StringUtils.isNotBlank(value.getUnit()) ? "/" + value.getUnit() : ""));
            tv_pro_sellprice.setText("￥" + value.getSellprice());
            tv_pro_code.setText(value.getBarcode());
            YoYoItemInfo itemInfo = new YoYoItemInfo();

            // The plu is the product ID and the item code is the product code. isOn and isLock are
            // fixed at 1 and 0.
            itemInfo.plu = productBean.getProductid();
            itemInfo.itemCode = productBean.getCode();
            itemInfo.itemName = productBean.getName();
            itemInfo.isOn = 1;
            itemInfo.isLock = 0;
            // Price type 2 marks a weighed product; any other value is sold by count.
            if (productBean.getPricetype() == 2) {
                itemInfo.unitType = PriceUnitTypeEnum.WeightType;
            } else {
                itemInfo.unitType = PriceUnitTypeEnum.NumberType;
            }
            // Price in cents, rounded to the nearest cent, so 12.5 becomes 1250.
            itemInfo.unitPrice = (int) Math.round(productBean.getSellprice() * 100);
            this.itemInfo = itemInfo;
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate().format(DecodeFormat.PREFER_ARGB_8888)
                    .error(R.mipmap.default_pic);
            // The image path is appended to a fixed host and fetched with a Referer header. The
            // default picture shows while loading and on error.
            GlideUrl glideUrl = new GlideUrl("http://images.example/" + value.getImageurl(),
                    new LazyHeaders.Builder()
                            .addHeader("Referer", "http://android.pos.example/")
                            .build());
            Glide.with(AiProductLearnActivity.this)
                    .load(glideUrl)
                    .apply(options)
                    .into(img_pro);
        } else {
            clProItem.setVisibility(View.GONE);
        }

    }


    /**
     * Only Enter and numpad Enter start a search; any other code passed in does nothing.
     */
    public void executeKeyCode(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) { // 回车键
            setEnterKey();
        }

    }

    /**
     * 当点击'回车键'或'ok',搜索商品
     */
    public void setEnterKey() {


        // When ToolsUtils.isFastClick(150) returns true the press is dropped, so rapid repeated
        // Enter presses search only once.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String showInfo = etSearch.getText().toString().trim();
        Log.e("key--:", "key:" + showInfo);
        // Searches the database text directly, skipping the scale-barcode parsing that
        // keyboardResult tries.
        if (etSearch.isFocusable() && !TextUtils.isEmpty(showInfo)) {
            getProductListByText(showInfo, limit);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Enter and numpad Enter key-down events are consumed here, so they never reach the
        // focused EditText or onKeyDown. Their key-up events and all other keys pass on.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            executeKeyCode(event.getKeyCode());
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            executeKeyCode(event.getKeyCode());
            return true;
        }

        return super.dispatchKeyEvent(event);//这里注意要放行，否则点击事件不会执行了

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // F1 to F12 and DPAD_RIGHT are consumed (the method returns true), but executeKeyCode
            // ignores them, so they have no effect on this screen.
            case KeyEvent.KEYCODE_F1:
            case KeyEvent.KEYCODE_F2:
            case KeyEvent.KEYCODE_F3:
            case KeyEvent.KEYCODE_F4:
            case KeyEvent.KEYCODE_F5:
            case KeyEvent.KEYCODE_F6:
            case KeyEvent.KEYCODE_F7:
            case KeyEvent.KEYCODE_F8:
            case KeyEvent.KEYCODE_F9:
            case KeyEvent.KEYCODE_F10:
            case KeyEvent.KEYCODE_F11:
            case KeyEvent.KEYCODE_F12:
                executeKeyCode(keyCode);
                return true;
            default:

        }
        int code = event.getKeyCode(); //键盘穿过来的值
        if (code == KeyEvent.KEYCODE_DPAD_RIGHT) {
            executeKeyCode(keyCode);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty implementation of CommonPopupWindow.ViewInterface.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
    }

    public boolean checkCameraHardware(Context context) {
        // Returns whatever hasSystemFeature reports for the camera feature.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    /*** 检测是否有权限 */
    private boolean isRequiredPermissionsGranted() {
        // Returns false at the first permission reported as denied.
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the camera only if mCamera holds one. Study data is then saved through
        // YoYoAIUtil before super.onDestroy, and the views are unbound last.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        YoYoAIUtil.getInstance(this).saveStudyData();
        super.onDestroy();
        bind.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // isShow must be true before setPreview runs, or the new loop would exit on its first
        // check.
        isShow = true;
        setPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Stops the preview loop after its current iteration. Clearing initPreview lets the next
        // onResume start a fresh loop with a new generation.
        isShow = false;
        initPreview = false;

    }

}
