/*
 * Lets the user pick a product picture from paged cloud search results, or upload one from the
 * gallery, and hands the chosen path back to the caller. The caller starts it through
 * startActivity with a search term and the current picture path. initPreData fills the search box
 * and the preview before initView wires the list, so the first fetch uses that term. getYunImg
 * loads one page for the current page counter; the scroll listener and the search button move that
 * counter. selectImg is the shared state: list taps, uploads and the close button change it, and
 * the save button returns it with result code 20. The auto-fetch flag is kept in SharedPreferences
 * and is also sent to the server.
 */
package com.jalrevo.cloudsalebos.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.UploadPicBean;
import com.jalrevo.cloudsalebos.bean.YunPictureBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BitmapUtils;
import com.jalrevo.cloudsalebos.utils.CropUtils;
import com.jalrevo.cloudsalebos.utils.FilePathUtils;
import com.jalrevo.cloudsalebos.utils.GlideUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.view.YunPictureSelectRecycleview;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class YunPictureSelectActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call, so no
     * field initializer or early method may touch them.
     */
    @BindView(R.id.tv_show2)
    TextView tv_show2;
    @BindView(R.id.iv_autoimg_flag)
    ImageView iv_autoimg_flag;
    @BindView(R.id.YunPictureSelectRecycleview)
    YunPictureSelectRecycleview recycleview;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.bt_search)
    Button bt_search;
    @BindView(R.id.bt_upload)
    Button bt_upload;
    @BindView(R.id.et_search_content)
    EditText et_search_content;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_product_picture)
    ImageView iv_product_picture;




    // 选择图片
    private final int GET_PERMISSION_REQUEST_CAMERA = 100; // 相机权限回调
    private final int GET_PERMISSION_REQUEST_PICTURE = 101; // 读写内存卡权限回调

    private static final int REQUEST_CODE_TAKE_PHOTO = 111;// 调用照相机返回图片
    /**
     * Request code for the gallery pick; onActivityResult matches it to compress and upload the
     * returned image.
     */
    private static final int SYS_INTENT_REQUEST = 0XFF01;
    /**
     * onActivityResult's second branch expects this code and compresses the file held in the file
     * field instead of reading the returned Intent.
     */
    private static final int PICTURE_CROPPING_CODE = 0XFF02;// 图片裁剪

    // 裁剪图片文件
    private File file;


    /**
     * Current 1-based page. initData resets it to 1, the scroll listener increments it before
     * fetching, and a failed fetch of a later page steps it back.
     */
    private int page=1;
    /**
     * Items per request. A list holding exactly page*pageSize items is taken as a sign that more
     * may exist: after page 2, a count of 24 loads page 3, while 20 means the end.
     */
    private int pageSize=12;
    /**
     * Holds the trimmed search text only for the empty check in onViewClicked; getYunImg reads the
     * EditText itself.
     */
    private String img_key_search="";

    /**
     * Relative image path that is appended to the picture host for display and returned on save.
     * When it is blank, getYunImg previews the first result instead.
     */
    private String selectImg="";  //已选择的图片路径


    /**
     * Handed to the list view at init. getYunImg reassigns it to each newly loaded page, so
     * setList.get(0) is the first item of the last page fetched.
     */
    private List<YunPictureBean.DataDTO> setList=new ArrayList<>();

    /**
     * Item last tapped in the list. An upload writes the new URL into it and close replaces it
     * with an empty one; save returns selectImg, not this object.
     */
    private YunPictureBean.DataDTO selectDataDTO =new YunPictureBean.DataDTO();

    /**
     * Starts this screen for a result with request code 1, passing the search text as filtename
     * and the current picture path as PictureImg. When the user saves, the result comes back with
     * code 20 and a PictureImg extra.
     */
    public static void startActivity(BaseActivity baseActivity,String tempStr,String PictureImg) {
        Intent intent = new Intent(baseActivity, YunPictureSelectActivity.class);
        intent.putExtra("filtename", tempStr);
        intent.putExtra("PictureImg", PictureImg);
        baseActivity.startActivityForResult(intent, 1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_picker_select);
        ButterKnife.bind(this);
        initPreData();
        bindView();
        initView();
        initAction();
    }


    /**
     * Either extra may be missing, which leaves the search box empty or selectImg null;
     * setDefaultPicktrue loads a preview only when StringUtils.isNotEmpty accepts selectImg.
     */
    private void initPreData() {
        if (getIntent() != null) {
            String tempStr= getIntent().getStringExtra("filtename");
            selectImg=getIntent().getStringExtra("PictureImg");
            et_search_content.setText(tempStr);
            setDefaultPicktrue();
        }
    }

    private void bindView() {

    }
    private void initView() {
        // Item taps arrive through sure() as a YunPictureBean.DataDTO. The tapped item becomes the
        // selection and its image is shown with the shared options; cancel has no effect.
        recycleview.initView(mContext, setList, new SureCancelCallBack() {
            @Override
            public void sure(Object obj) {
                selectDataDTO = (YunPictureBean.DataDTO) obj;
                selectImg=selectDataDTO.getImgs();  //已选择的图片路径
                Glide.with(mContext).load("http://pictures.example/" + selectDataDTO.getImgs())
                        .apply(options)
                        .into(iv_product_picture);
            }
            @Override
            public void cancel() {

            }
        });
        // 是否选择了自动获取云图片
        boolean isCheck= StringUtils.isEquals((String) SharedPreferencesUtils.get("automaticgetImgflag", "0"),"1");
        // With the flag stored as "1", the first page loads at once; otherwise the list stays
        // empty until the user searches.
        if(isCheck){
            initData();
            iv_autoimg_flag.setImageResource(R.mipmap.check_yes);
        }else{
            iv_autoimg_flag.setImageResource(R.mipmap.check_no);
        }
    }


    private void initAction() {
        // recyclerView 自定义监听，实现加载更多
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled from the last vertical delta, so a load is attempted only when the
            // list was moving toward its end as it came to rest.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();
                // 判断是否滚动到底部，并且是向下滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    int total = recycleview.getItemCount();
                    // Another page is requested only when the count is an exact multiple that fits
                    // the current page: with pageSize 12, 36 items on page 3 fetch page 4, while
                    // 30 shows the no-more message.
                    if(total==page*pageSize){
                        showCustomDialog("加载更多数据中");
                        // page is bumped before the request is sent; onFailure in getYunImg
                        // decrements it again so the next scroll retries the same page.
                        page +=1;
                        getData();
                    }else{
                        ToastUtils.showMessage("没有更多数据了");
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示，正在向上滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向下滚动
                    isSlidingToLast = false;
                }
            }
        });

        // 切换是否自动获取云图片
        iv_autoimg_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local preference changes immediately, but the icon changes only after
                // updateStatus gets a success reply from the server.
                if(StringUtils.isEquals((String) SharedPreferencesUtils.get("automaticgetImgflag", "0"),"1")) {
                    SharedPreferencesUtils.put("automaticgetImgflag","0");
                    updateStatus(false);

                }else{
                    SharedPreferencesUtils.put("automaticgetImgflag","1");
                    updateStatus(true);
                }
            }
        });
    }


    /**
     * Restarting from page 1 makes getYunImg replace the list contents instead of appending to
     * them.
     */
    private void initData() {
        page = 1;
        getData();
    }

    private void getData() {
        getYunImg();
    }


    /**
     * 切换状态
     */
    public void updateStatus(final boolean flag) {
        // Sends the flag to the server as a system parameter, with both value arguments set to "1"
        // or "0". Binding to DESTROY stops the callback from touching views after the activity is
        // gone.
        RetrofitApi.getApi().setSysParam("automaticgetImgflag","1","自动获取云图片",flag?"1":"0",flag?"1":"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean data) {
                        // Only retcode 0 counts as success; a null body or any other code shows
                        // the failure message and leaves the icon unchanged.
                        if (data != null && data.getRetcode() == 0) {
                            ToastUtils.showMessage("修改成功！");
                            if(flag){
                                iv_autoimg_flag.setImageResource(R.mipmap.check_yes);
                            }else{
                                iv_autoimg_flag.setImageResource(R.mipmap.check_no);
                            }
                        } else {
                            ToastUtils.showMessage("修改失败！");
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("修改失败！");
                    }
                });
    }

    public void getYunImg() {
        // Reads the search box at request time, so each page uses whatever is typed now, not
        // img_key_search.
        String img_key_new = et_search_content.getText().toString().trim();
        RetrofitApi.getApi().getYunImg(page, pageSize, img_key_new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<YunPictureBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<YunPictureBean> t) {
                        // The dialog is dismissed before parsing so it goes away even when the
                        // parsing below throws.
                        dismissCustomDialog();
                        try {
                            if (t.getData() != null) {
                                if (t.getRetcode() == 0) {
                                    // The outer getData unwraps the response and the inner one is
                                    // the list of items for this page.
                                    if (t.getData().getData().size()>0) {
                                        setList=t.getData().getData();
                                        // Page 1 replaces the list contents; later pages are
                                        // appended to it.
                                        if (page == 1 ) {
                                            recycleview.setData(t.getData().getData());
                                        } else {
                                            recycleview.insertData(t.getData().getData());
                                        }
                                        // With nothing selected yet, the first item of this page
                                        // is previewed, but selectImg stays blank, so save still
                                        // returns it unchanged until the user taps an item.
                                        if(StringUtils.isBlank(selectImg)){
                                            Glide.with(mContext).load("http://pictures.example/" + setList.get(0).getImgs())
                                                    .apply(options)
                                                    .into(iv_product_picture);
                                        }
                                    } else {
                                        // An empty first page clears the list and reports that
                                        // there is no data; an empty later page only reports the
                                        // end.
                                        if(page==1){
                                            setList=new ArrayList<>();
                                            recycleview.setData(setList);
                                            ToastUtils.showMessage("暂无数据");
                                        }else {
                                            ToastUtils.showMessage("没有更多数据了");
                                        }
                                    }
                                } else {
                                    ToastUtils.showMessage(t.getRetmsg());
                                }
                            } else {
                                ToastUtils.showMessage("获取数据失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.showMessage("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissCustomDialog();
                        // Undoes the increment made by the scroll listener so the same page is
                        // requested again; page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        ToastUtils.showMessage("获取数据失败");
                    }
                });
    }

    /**
     * Shared by the cloud image loads here: memory cache on, decoded resources cached on disk, no
     * animation, and icon_no_pic as both placeholder and error image.
     */
    private RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)//使用内存缓存
            .placeholder(R.mipmap.icon_no_pic)//占位图
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存源资源
            .dontAnimate()
            .format(DecodeFormat.PREFER_ARGB_8888)//设置解码
            .error(R.mipmap.icon_no_pic);//错误图
    /**
     * Shows the incoming picture; initPreData calls it once, and it does nothing when selectImg is
     * empty.
     */
    public void setDefaultPicktrue(){
        if (StringUtils.isNotEmpty(selectImg)) {
            Glide.with(mContext).load("http://pictures.example/" + selectImg)
                    .apply(options)
                    .into(iv_product_picture);
        }
    }

    @OnClick({R.id.bt_save, R.id.bt_search, R.id.bt_upload,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The path is stored under PictureImg and may be empty or null when nothing was
                // chosen.
                bundle.putSerializable("PictureImg", selectImg);
                intent.putExtras(bundle);
                // Result code 20 is what the caller receives together with the PictureImg extra.
                setResult(20, intent);
                finishActivity();
                break;
            case R.id.bt_search:
                img_key_search=et_search_content.getText().toString().trim();
                // A blank search is rejected before any request, so page and list keep their
                // current state.
                if(StringUtils.isEmpty(img_key_search)){
                    ToastUtils.showMessage("请填写内容！");
                    return;
                }
                initData();
                break;
            case R.id.bt_upload:
                // 上传图片
                toSelectPic();
                break;
            case R.id.iv_close:
                // Clears the selection so that save returns an empty path, and reloads the preview
                // with an empty path through the shared options.
                selectDataDTO = new YunPictureBean.DataDTO();
                selectImg = "";
                Glide.with(mContext).load("").apply(options).into(iv_product_picture);
                break;
        }
    }

    /**
     * 跳转选择照片
     */
    private void toSelectPic() {
        // Runtime permissions apply from API 23; below that the gallery opens directly. Both
        // storage write and camera must be granted, or else a request goes out with
        // GET_PERMISSION_REQUEST_PICTURE and the gallery does not open in this call.
        if (Build.VERSION.SDK_INT>=23){
            int writePermission = ContextCompat.checkSelfPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameaPermission = ContextCompat.checkSelfPermission(mContext,Manifest.permission.CAMERA);
            if (writePermission == PackageManager.PERMISSION_GRANTED
                    && cameaPermission == PackageManager.PERMISSION_GRANTED){
                systemPhoto();
            }else {
                String[] PERMISSION_PICTURE= new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };
                requestPermissions(PERMISSION_PICTURE,GET_PERMISSION_REQUEST_PICTURE);
            }
        }else {
            systemPhoto();
        }
    }

    /**
     * 选择照片
     */
    private void systemPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent,SYS_INTENT_REQUEST);
    }

    /**
     * 上传图片
     */
    private void uploadPic(final File file) {
        // The file is sent as a multipart part named file with media type image/jpg.
        showCustomDialog("上传图片中...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"),file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        RetrofitApi.getApi().uploadPic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<UploadPicBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<UploadPicBean> t) {
                        if (t != null && t.getRetcode()==0 && t.getData() != null){
                            UploadPicBean data = t.getData();
                            // The server URL becomes the selection, while the preview loads the
                            // local file, so no download is needed to show it.
                            selectDataDTO.setImgs(data.getImgurl());
                            selectImg = data.getImgurl();
                            ToastUtils.showMessage("上传成功");

                            Glide.with(
                                    mContext
                            ).load(file.getAbsolutePath())
                                    .apply(GlideUtils.getRequestOptions(R.mipmap.icon_no_pic,R.mipmap.icon_no_pic))
                                    .into(iv_product_picture);
                        }
                        // The dialog also closes when retcode is non-zero, and in that case no
                        // message is shown.
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e(e.toString());
                        ToastUtils.showMessage("上传失败");
                        dismissCustomDialog();
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery results are handled whenever an Intent comes back with them; a null Intent does
        // nothing.
        if (requestCode == SYS_INTENT_REQUEST && data != null){

            //压缩相册图片后上传
            Uri imageUri;
                // 适配Android N Uri跟 FileProvider
            if (Build.VERSION.SDK_INT < 24) {
                String s = CropUtils.getPath(mContext,data.getData());
                imageUri = Uri.parse("file:///" + s);
            } else {
                imageUri = data.getData();
            }
            if (imageUri != null){
                String fileCrop = BitmapUtils.compressImageUpload(FilePathUtils.getRealPathFromUri(mContext, imageUri));
                // An empty path from compression means compression failed, and nothing is
                // uploaded.
                if (!TextUtils.isEmpty(fileCrop)) {
                    File cropFile = new File(fileCrop);
                        uploadPic(cropFile); //选择图片上传
                    }else {
                        ToastUtils.showMessage("上传失败");
                    }
            }else {
                ToastUtils.showMessage("没有得到相册图片");
            }

        }else if (requestCode == PICTURE_CROPPING_CODE && data != null && data.getExtras() != null) {
            // Uses the crop output held in the file field rather than the returned Intent data;
            // when that field is null there is nothing to compress.
            if (file != null) {
                String ff = BitmapUtils.compressImageUpload(file.getPath());
                if (!TextUtils.isEmpty(ff)) {
                    File file = new File(ff);
                            uploadPic(file);
                } else {
                    ToastUtils.showMessage("上传失败");
                }
            } else {
                ToastUtils.showMessage("上传失败");
            }
        }
    }
}
