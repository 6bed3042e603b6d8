/*
 * Identifies a member by face and shows that member's details. On creation it opens the face
 * camera screen and fetches an access token in the background. When the caller later invokes
 * updateFaceChange, the captured image is shown and sent for face detection. The first detected
 * face's token is then searched, the best match above MIN_SCORE gives a user id, and that id loads
 * the member record into the labels. Each step runs on an io thread and handles its result on the
 * main thread, and the steps share the token and memberBean fields. The buttons pass the loaded
 * member, a retry request or a manual-entry request to the registered listener and then close the
 * dialog.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AuthService;
import com.jalrevo.cloudsalebos.activity.FaceCameraActivity;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.FaceDetectBean;
import com.jalrevo.cloudsalebos.bean.FaceSearchBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.Base64Util;
import com.jalrevo.cloudsalebos.utils.IntentLargeDataUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 功能：人脸检测成功界面
 */

public class FaceDetectSuccessDialog extends BaseDialog {
  /**
   * Host activity, used to tie requests to its lifecycle, to show and hide the progress dialog,
   * and for Glide loading.
   */
  private BaseActivity activity;
  /**
   * Set by initData only when AuthService.getAuth returns a non-blank value; until then it stays
   * null and is still passed as is to detection and search.
   */
  private String token;
  /**
   * A search candidate must score strictly above this; a score of exactly 80 is rejected.
   */
  public static final double MIN_SCORE = 80;
  /**
   * Passed unchanged to FaceCameraActivity.start.
   */
  private int source;
  /**
   * Set by getMemberInfo; clickSure will not go on while it is null.
   */
  private MemberBean memberBean;
  /**
   * Optional. While unset, confirm, collect-again and manual input do nothing and the dialog stays
   * open; close and cancel still dismiss.
   */
  private FaceDetectResultListener mFaceDetectResultListener;

  /**
   * One callback for each outcome; this class dismisses the dialog after calling any of them.
   */
  public interface FaceDetectResultListener {
    void sure(MemberBean memberBean);

    void collectAgain();

    void handInput();
  }

  public FaceDetectSuccessDialog(BaseActivity activity, int source) {
    super(activity);
    this.activity = activity;
    this.source = source;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_face_detect_success);
    // Must come after setContentView, or the @BindView ids cannot be found.
    ButterKnife.bind(this);
    // initViews opens the camera before the token request starts; the token only has to arrive
    // before a captured image reaches analyzeFaceFromApi.
    initViews();
    initData();
  }

  private void initData() {
    // Gets the token off the main thread; bindUntilEvent(DESTROY) drops the result if the activity
    // is destroyed first.
    Observable.<String>create(emitter -> {
      emitter.onNext(AuthService.getAuth());
      emitter.onComplete();
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ByCloudObserver<String>() {
          @Override
          public void onSuccess(String response) {
            // A blank response leaves the token unchanged and shows no message.
            if (StringUtils.isNotBlank(response)) {
              token = response;
            }
          }

          @Override
          public void onFailure(Throwable e) {
            ToastUtils.showMessage("网络连接异常");
          }
        });
  }

  private void initViews() {
    // Opens the camera screen as soon as the dialog is created; the captured image is read back in
    // updateFaceChange.
    FaceCameraActivity.start(activity, source, false);
  }

  @OnClick({R.id.iv_close, R.id.bt_confirm, R.id.bt_collect_again, R.id.bt_hand_input, R.id.bt_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        dismiss();
        break;
      case R.id.bt_confirm:
        clickSure();
        break;
      case R.id.bt_collect_again:
        clickCollectAgain();
        break;
      case R.id.bt_hand_input:
        clickHandInput();
        break;
      case R.id.bt_cancel:
        dismiss();
        break;
    }
  }

  /**
   * Logs the member's card number and name through WriteErrorLogUtils before handing the member to
   * the listener.
   */
  private void clickSure() {
    if (memberBean == null) {
      ToastUtils.showMessage("请录入会员信息");
      return;
    }
    WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, null, "clickSure()", "会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(), TimeUtils.getCurrentDay()+"人脸识别会员码信息返回结果");
    // The dialog is dismissed only when a listener exists, together with the callback.
    if (mFaceDetectResultListener != null) {
      mFaceDetectResultListener.sure(memberBean);
      dismiss();
    }
  }

  private void clickCollectAgain() {
    if (mFaceDetectResultListener != null) {
      mFaceDetectResultListener.collectAgain();
      dismiss();
    }
  }

  private void clickHandInput() {
    if (mFaceDetectResultListener != null) {
      mFaceDetectResultListener.handInput();
      dismiss();
    }
  }

  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.iv_face)
  ImageView ivFace;
  @BindView(R.id.tv_no)
  TextView tvNo;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_amt)
  TextView tvAmt;
  @BindView(R.id.tv_point)
  TextView tvPoint;
  @BindView(R.id.tv_change)
  TextView tvChange;
  @BindView(R.id.bt_confirm)
  Button btConfirm;
  @BindView(R.id.bt_collect_again)
  Button btCollectAgain;
  @BindView(R.id.bt_hand_input)
  Button btHandInput;
  @BindView(R.id.bt_cancel)
  Button btCancel;

  public void updateFaceChange() {
    try {
      // The image bytes come from the IntentLargeDataUtil singleton rather than from a parameter;
      // any exception from the cast, decode or load is printed and swallowed, so nothing on screen
      // changes.
      byte[] data = (byte[]) IntentLargeDataUtil.getInstance().getData();
      // Null or empty data ends the method with no message.
      if (data != null && data.length > 0) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The circle-cropped bitmap is both displayed and sent for detection.
        bitmap = ToolsUtils.createCircleBitmap(bitmap);
        // The shared holder is overwritten after the bytes are read.
        IntentLargeDataUtil.getInstance().saveData("");
        Glide.with(activity).load(bitmap).into(ivFace);
        analyzeFaceFromApi(bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void analyzeFaceFromApi(Bitmap bitmap) {
    // The progress dialog shown here is dismissed in both the success and the failure callback.
    activity.showCustomDialog("检测人脸中...");
    Observable.<String>create(emitter -> {
      // The bitmap is Base64-encoded and sent together with the token.
      emitter.onNext(AuthService.faceDetect(Base64Util.bitmapToBase64(bitmap), token));
      emitter.onComplete();
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ByCloudObserver<String>() {
          @Override
          public void onSuccess(String response) {
            LogUtils.e("检测人脸 response--->>>" + response);
            FaceDetectBean faceDetectBean = ResponseBodyUtils.disposeResponseBody2(response, FaceDetectBean.class, "", false);
            if (faceDetectBean != null) {
              // Only "SUCCESS" continues, and only the first entry of face_list is searched. Three
              // specific error codes each show their own toast; any other code, a null result or
              // an empty face list ends with no message.
              if ("SUCCESS".equals(faceDetectBean.getError_msg())) {
                FaceDetectBean.ResultBean result = faceDetectBean.getResult();
                if (result != null) {
                  List<FaceDetectBean.ResultBean.FaceListBean> face_list = result.getFace_list();
                  if (face_list != null && face_list.size() > 0) {
                    String face_token = face_list.get(0).getFace_token();
                    toSearchFace(face_token);
                  }
                }
              } else if (faceDetectBean.getError_code() == 222202) {
                ToastUtils.showMessage("图像中没有人脸");
              } else if (faceDetectBean.getError_code() == 222203) {
                ToastUtils.showMessage("无法解析人脸");
              } else if (faceDetectBean.getError_code() == 223129) {
                ToastUtils.showMessage("请拍摄使用面向正前方的人脸图像");
              }
            } else {
              ToastUtils.showMessage("检测人脸失败");
            }
            activity.dismissCustomDialog();
          }

          @Override
          public void onFailure(Throwable e) {
            ToastUtils.showMessage("网络连接异常，请检查");
            activity.dismissCustomDialog();
          }
        });
  }

  private void toSearchFace(String face_token) {
    activity.showCustomDialog("搜索人脸中...");
    Observable.<String>create(emitter -> {
      // Searches with the token and the face token from detection; a blank response ends with no
      // message.
      emitter.onNext(AuthService.faceSearch(token, face_token));
      emitter.onComplete();
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ByCloudObserver<String>() {
          @Override
          public void onSuccess(String response) {
            LogUtils.e("搜索人脸结果 response--->>>" + response);
            if (StringUtils.isNotBlank(response)) {
              getMostSimilarity(response);
            }
            activity.dismissCustomDialog();
          }

          @Override
          public void onFailure(Throwable e) {
            ToastUtils.showMessage("网络连接异常，请检查");
            activity.dismissCustomDialog();
          }
        });
  }

  private void getMostSimilarity(String response) {
    // Keeps the highest score that also exceeds MIN_SCORE, and an equal score does not replace an
    // earlier one. For scores 75, 92 and 88: 75 fails the MIN_SCORE test, 92 is taken, and 88 is
    // not above 92, so the user id of the 92 entry is used.
    double score = 0;
    String user_id = "";
    FaceSearchBean faceSearchBean = ResponseBodyUtils.disposeResponseBody2(response, FaceSearchBean.class, "", false);
    if (faceSearchBean != null) {
      FaceSearchBean.ResultBean result = faceSearchBean.getResult();
      if (result != null) {
        List<FaceSearchBean.ResultBean.UserListBean> user_list = result.getUser_list();
        if (user_list != null && user_list.size() > 0) {
          for (FaceSearchBean.ResultBean.UserListBean userListBean : user_list) {
            if (userListBean.getScore() > score && userListBean.getScore() > MIN_SCORE) {
              score = userListBean.getScore();
              user_id = userListBean.getUser_id();
            }
          }
          LogUtils.e("会员卡id---->>>" + user_id);
          // When no candidate passes, user_id keeps its blank starting value and the no-match
          // toast is shown.
          if (StringUtils.isNotBlank(user_id)) {
            getMemberInfo(user_id);
          } else {
            ToastUtils.showMessage("没有匹配到相关人脸信息");
          }
        } else {
          ToastUtils.showMessage("没有匹配到相关人脸信息");
        }
      } else {
        ToastUtils.showMessage("没有匹配到相关人脸信息");
      }
    } else {
      ToastUtils.showMessage("搜索失败");
    }
  }

  private void getMemberInfo(String user_id) {
    RetrofitApi.getApi().getThisMember(user_id, "1")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
          @Override
          public void onSuccess(RootDataBean<MemberBean> memberBeanRootDataBean) {
            // retcode 0 counts as success; any other code shows the server's retmsg.
            if (memberBeanRootDataBean.getRetcode() == 0) {
              if (memberBeanRootDataBean.getData() != null) {
                // Only non-null data replaces memberBean. Null data leaves any member loaded
                // earlier, so the null check below fires only when no member has been loaded yet.
                memberBean = memberBeanRootDataBean.getData();
                // The whole member, serialized with Gson, goes into the log entry.
                String json = new Gson().toJson(memberBean);
                WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, null, "YzmSvr/vip/queryvipid", "会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(), TimeUtils.getCurrentDay()+"人脸识别会员码信息"+json);
              }
              if (memberBean == null) {
                ToastUtils.showMessage("没有符合条件的会员");
              } else {
                setVIPData();
              }
            } else {
              ToastUtils.showMessage(memberBeanRootDataBean.getRetmsg());
            }
          }

          @Override
          public void onFailure(Throwable e) {
            ToastUtils.showMessage("网络连接异常，请检查");
          }
        });
  }

  private void setVIPData() {
    // Each label is a fixed prefix joined with the member's value as the getter returns it.
    tvNo.setText("会员卡号：" + memberBean.getVipno());
    tvName.setText("会员姓名：" + memberBean.getVipname());
    tvPhone.setText("手机号码：" + memberBean.getMobile());
    tvType.setText("会员类型：" + memberBean.getTypename());
    tvAmt.setText("储卡余额：" + memberBean.getNowmoney());
    tvPoint.setText("当前积分：" + memberBean.getNowpoint());
    tvChange.setText("零钱余额：" + memberBean.getPocketmoney());
  }

  public void setmFaceDetectResultListener(FaceDetectResultListener mFaceDetectResultListener) {
    this.mFaceDetectResultListener = mFaceDetectResultListener;
  }
}
