/*
 * Binds the activity_vendor layout to typed fields. inflate creates the tree and optionally adds
 * it to a parent, and bind finds each required child by ID in a fixed order, building an instance
 * through the private constructor only when all are present. The root must be a RelativeLayout,
 * and two fields use app-specific or support-library list types, so the layout's classes must
 * match those declarations. A missing ID ends bind with a NullPointerException that names it.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class ActivityVendorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final Button btDel;

  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btLast;

  @NonNull
  public final Button btNextPage;

  @NonNull
  public final Button btPreviousPage;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * Typed RelativeLayout despite its ll prefix; the view under ll_top_view must be a
   * RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTopView;

  /**
   * Uses the app's RBCallbkRecyclerView class, so the layout must declare that class under
   * recycleView; a different widget there fails the cast in bind.
   */
  @NonNull
  public final RBCallbkRecyclerView recycleView;

  @NonNull
  public final RecyclerView startRecycleView;

  /**
   * Buttons despite the tv prefix; the layout entries tv_add_goods and tv_del_goods must be Button
   * instances or subclasses.
   */
  @NonNull
  public final Button tvAddGoods;

  @NonNull
  public final Button tvDelGoods;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, which has already ruled out null for every
   * argument.
   */
  private ActivityVendorBinding(@NonNull RelativeLayout rootView, @NonNull Button btChange,
      @NonNull Button btDel, @NonNull Button btFirst, @NonNull Button btLast,
      @NonNull Button btNextPage, @NonNull Button btPreviousPage, @NonNull Button btSearch,
      @NonNull CheckBox cbCheck, @NonNull EditText etInputContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivKeybord, @NonNull LinearLayout llBottomView,
      @NonNull RelativeLayout llTopView, @NonNull RBCallbkRecyclerView recycleView,
      @NonNull RecyclerView startRecycleView, @NonNull Button tvAddGoods,
      @NonNull Button tvDelGoods, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btDel = btDel;
    this.btFirst = btFirst;
    this.btLast = btLast;
    this.btNextPage = btNextPage;
    this.btPreviousPage = btPreviousPage;
    this.btSearch = btSearch;
    this.cbCheck = cbCheck;
    this.etInputContent = etInputContent;
    this.ivBack = ivBack;
    this.ivKeybord = ivKeybord;
    this.llBottomView = llBottomView;
    this.llTopView = llTopView;
    this.recycleView = recycleView;
    this.startRecycleView = startRecycleView;
    this.tvAddGoods = tvAddGoods;
    this.tvDelGoods = tvDelGoods;
    this.tvNum = tvNum;
  }

  /**
   * Returns the root bind received, cast to RelativeLayout; every field view sits inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only shapes the root's LayoutParams unless attachToParent is true; a
   * true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent, because
    // the root is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent view in the order written. For example, with bt_change present and
   * bt_del missing, id is R.id.bt_del when the block is left and the message names that resource.
   */
  @NonNull
  public static ActivityVendorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break lands after the block at the throw; falling through every check reaches the
    // return.
    missingId: {
      id = R.id.bt_change;
      Button btChange = rootView.findViewById(id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_del;
      Button btDel = rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_first;
      Button btFirst = rootView.findViewById(id);
      if (btFirst == null) {
        break missingId;
      }

      id = R.id.bt_last;
      Button btLast = rootView.findViewById(id);
      if (btLast == null) {
        break missingId;
      }

      id = R.id.bt_next_page;
      Button btNextPage = rootView.findViewById(id);
      if (btNextPage == null) {
        break missingId;
      }

      id = R.id.bt_previous_page;
      Button btPreviousPage = rootView.findViewById(id);
      if (btPreviousPage == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_keybord;
      ImageView ivKeybord = rootView.findViewById(id);
      if (ivKeybord == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      RelativeLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RBCallbkRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.start_recycleView;
      RecyclerView startRecycleView = rootView.findViewById(id);
      if (startRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      Button tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_del_goods;
      Button tvDelGoods = rootView.findViewById(id);
      if (tvDelGoods == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all child lookups pass, so a wrong root class
      // surfaces here as ClassCastException.
      return new ActivityVendorBinding((RelativeLayout) rootView, btChange, btDel, btFirst, btLast,
          btNextPage, btPreviousPage, btSearch, cbCheck, etInputContent, ivBack, ivKeybord,
          llBottomView, llTopView, recycleView, startRecycleView, tvAddGoods, tvDelGoods, tvNum);
    }
    // id was assigned before the failed search, so it names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
