/*
 * Gives typed, non-null access to the twenty-one views of the fragment_bar_code_cheng_dow layout.
 * A RelativeLayout is at the top of that layout. inflate builds the tree and passes its root to
 * bind. bind checks each id in a fixed order and either returns a binding holding every view or
 * throws for the first id it cannot find. Field types are mixed: some buttons are AppCompatButton
 * and others are plain Button, some text views are AppCompatTextView, and rvEnd has its own
 * RecyclerView class. Each field type is the class that bind casts the lookup result to.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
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

public final class FragmentBarCodeChengDowBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, while btFirst through btPreviousPage are plain Button. The view
   * under bt_down must be an AppCompatButton or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btDown;

  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btLast;

  @NonNull
  public final Button btNextPage;

  @NonNull
  public final Button btPreviousPage;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final AppCompatButton btUpdate;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etSelectShelfLife;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * Typed as RBCallbkRecyclerView rather than the RecyclerView used for rvStart, so callers can
   * reach that class's own members. The view under rv_end must be that class or a subclass of it.
   */
  @NonNull
  public final RBCallbkRecyclerView rvEnd;

  @NonNull
  public final RecyclerView rvStart;

  @NonNull
  public final TextView tvNum;

  /**
   * This field and the three tvSelect fields after it are AppCompatTextView, while tvNum is a
   * plain TextView. The lookup cast in bind enforces these types.
   */
  @NonNull
  public final AppCompatTextView tvSelectIsAdd;

  @NonNull
  public final AppCompatTextView tvSelectMark;

  @NonNull
  public final AppCompatTextView tvSelectPlatform;

  @NonNull
  public final AppCompatTextView tvSelectUint;

  /**
   * The constructor is private, so bind alone creates instances. Every argument has already passed
   * a null check there.
   */
  private FragmentBarCodeChengDowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btDown, @NonNull Button btFirst, @NonNull Button btLast,
      @NonNull Button btNextPage, @NonNull Button btPreviousPage, @NonNull AppCompatButton btSave,
      @NonNull AppCompatButton btSearch, @NonNull AppCompatButton btUpdate,
      @NonNull CheckBox cbCheck, @NonNull EditText etInputContent,
      @NonNull EditText etSelectShelfLife, @NonNull ImageView ivKeybord,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llTopView,
      @NonNull RBCallbkRecyclerView rvEnd, @NonNull RecyclerView rvStart, @NonNull TextView tvNum,
      @NonNull AppCompatTextView tvSelectIsAdd, @NonNull AppCompatTextView tvSelectMark,
      @NonNull AppCompatTextView tvSelectPlatform, @NonNull AppCompatTextView tvSelectUint) {
    this.rootView = rootView;
    this.btDown = btDown;
    this.btFirst = btFirst;
    this.btLast = btLast;
    this.btNextPage = btNextPage;
    this.btPreviousPage = btPreviousPage;
    this.btSave = btSave;
    this.btSearch = btSearch;
    this.btUpdate = btUpdate;
    this.cbCheck = cbCheck;
    this.etInputContent = etInputContent;
    this.etSelectShelfLife = etSelectShelfLife;
    this.ivKeybord = ivKeybord;
    this.llBottomView = llBottomView;
    this.llTopView = llTopView;
    this.rvEnd = rvEnd;
    this.rvStart = rvStart;
    this.tvNum = tvNum;
    this.tvSelectIsAdd = tvSelectIsAdd;
    this.tvSelectMark = tvSelectMark;
    this.tvSelectPlatform = tvSelectPlatform;
    this.tvSelectUint = tvSelectUint;
  }

  /**
   * Returns the view given to bind, typed as RelativeLayout instead of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout attributes have no container to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentBarCodeChengDowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if present, only supplies layout params to the inflater, because attaching is
   * switched off there. The root is added to the parent only when attachToParent is true, and in
   * that case parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBarCodeChengDowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bar_code_cheng_dow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws while the root stays added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one that was not made by inflate.
   */
  @NonNull
  public static FragmentBarCodeChengDowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id set to the failing id. The order is fixed from bt_down to tv_select_uint. For
    // example, if every view up to cb_check is found but et_input_content is not, the message
    // names et_input_content and the later ten ids go unchecked.
    missingId: {
      id = R.id.bt_down;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view of the wrong class under this id throws ClassCastException before the null check
      // runs.
      AppCompatButton btDown = rootView.findViewById(id);
      if (btDown == null) {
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

      id = R.id.bt_save;
      AppCompatButton btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_search;
      AppCompatButton btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_update;
      AppCompatButton btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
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

      id = R.id.et_select_shelf_life;
      EditText etSelectShelfLife = rootView.findViewById(id);
      if (etSelectShelfLife == null) {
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
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rv_end;
      // The cast here is to RBCallbkRecyclerView. A plain RecyclerView under rv_end would throw
      // ClassCastException, not take the missing-view path.
      RBCallbkRecyclerView rvEnd = rootView.findViewById(id);
      if (rvEnd == null) {
        break missingId;
      }

      id = R.id.rv_start;
      RecyclerView rvStart = rootView.findViewById(id);
      if (rvStart == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_select_is_add;
      AppCompatTextView tvSelectIsAdd = rootView.findViewById(id);
      if (tvSelectIsAdd == null) {
        break missingId;
      }

      id = R.id.tv_select_mark;
      AppCompatTextView tvSelectMark = rootView.findViewById(id);
      if (tvSelectMark == null) {
        break missingId;
      }

      id = R.id.tv_select_platform;
      AppCompatTextView tvSelectPlatform = rootView.findViewById(id);
      if (tvSelectPlatform == null) {
        break missingId;
      }

      id = R.id.tv_select_uint;
      AppCompatTextView tvSelectUint = rootView.findViewById(id);
      if (tvSelectUint == null) {
        break missingId;
      }

      // This is reached only after all twenty-one lookups return non-null. The cast of rootView
      // throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentBarCodeChengDowBinding((RelativeLayout) rootView, btDown, btFirst, btLast,
          btNextPage, btPreviousPage, btSave, btSearch, btUpdate, cbCheck, etInputContent,
          etSelectShelfLife, ivKeybord, llBottomView, llTopView, rvEnd, rvStart, tvNum,
          tvSelectIsAdd, tvSelectMark, tvSelectPlatform, tvSelectUint);
    }
    // Turns the failing numeric id into its full resource name, in the form package:type/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
