package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of LoginActivity that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt0View;
  private View btDeleteView;
  private View llLeftView;
  private View btExistView;
  private View btLoginView;
  private View llTopView;
  private View ivKeyBordView;
  private View tvAccountView;
  private View btBackView;
  private View btAspirationView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.ivLoginImage = Utils.findRequiredViewAsType(source, R.id.iv_login_image, "field 'ivLoginImage'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt_1, "field 'bt1'", Button.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt_2, "field 'bt2'", Button.class);
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt_3, "field 'bt3'", Button.class);
    target.bt4 = Utils.findRequiredViewAsType(source, R.id.bt_4, "field 'bt4'", Button.class);
    target.bt5 = Utils.findRequiredViewAsType(source, R.id.bt_5, "field 'bt5'", Button.class);
    target.bt6 = Utils.findRequiredViewAsType(source, R.id.bt_6, "field 'bt6'", Button.class);
    target.bt7 = Utils.findRequiredViewAsType(source, R.id.bt_7, "field 'bt7'", Button.class);
    target.bt8 = Utils.findRequiredViewAsType(source, R.id.bt_8, "field 'bt8'", Button.class);
    target.bt9 = Utils.findRequiredViewAsType(source, R.id.bt_9, "field 'bt9'", Button.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.bt0 = Utils.findRequiredViewAsType(source, R.id.bt_0, "field 'bt0'", Button.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.btExist = Utils.findRequiredViewAsType(source, R.id.bt_exist, "field 'btExist'", Button.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivKeyBord = Utils.findRequiredViewAsType(source, R.id.iv_key_bord, "field 'ivKeyBord'", ImageView.class);
    target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    target.bt_aspiration = Utils.findRequiredViewAsType(source, R.id.bt_aspiration, "field 'bt_aspiration'", Button.class);
    target.save_pwd = Utils.findRequiredViewAsType(source, R.id.save_pwd, "field 'save_pwd'", CheckBox.class);
    target.ll_down_ads = Utils.findRequiredViewAsType(source, R.id.ll_down_ads, "field 'll_down_ads'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_1, "method 'onViewClicked'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "method 'onViewClicked'");
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "method 'onViewClicked'");
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "method 'onViewClicked'");
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_7, "method 'onViewClicked'");
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "method 'onViewClicked'");
    bt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "method 'onViewClicked'");
    bt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onViewClicked'");
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exist, "method 'onViewClicked'");
    btExistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_key_bord, "method 'onViewClicked'");
    ivKeyBordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_aspiration, "method 'onViewClicked'");
    btAspirationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionCode = null;
    target.ivLoginImage = null;
    target.tvTips = null;
    target.etUser = null;
    target.tvVersionName = null;
    target.tvTitle = null;
    target.etPassword = null;
    target.tvAccount = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btDelete = null;
    target.bt0 = null;
    target.btBack = null;
    target.btLogin = null;
    target.llLeft = null;
    target.btExist = null;
    target.llTop = null;
    target.ivKeyBord = null;
    target.tv_protocol = null;
    target.bt_aspiration = null;
    target.save_pwd = null;
    target.ll_down_ads = null;

    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btExistView.setOnClickListener(null);
    btExistView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
    ivKeyBordView.setOnClickListener(null);
    ivKeyBordView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btAspirationView.setOnClickListener(null);
    btAspirationView = null;
  }
}
