/*
 * Binds the dialog_batch_no layout, whose root LinearLayout also serves as the llRoot field. The
 * binding gives typed access to two Buttons, an EditText, two ImageViews, an input LinearLayout, a
 * RecyclerView, a title TextView and a ViewStub. inflate builds the tree and passes it to bind,
 * which checks the nine looked-up ids in field order and throws a NullPointerException naming the
 * first one not found. The ViewStub is a placeholder: inflating it yields a new view, while
 * vsKeyboard keeps referring to the stub.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogBatchNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeyBord;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Same object as rootView, held again as a public field so that callers can reach the root as
   * llRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvConvertProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays pointing at the stub after it is inflated, so the inflated view has to be taken from the
   * stub's inflate result, not from this field.
   */
  @NonNull
  public final ViewStub vsKeyboard;

  private DialogBatchNoBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull EditText etInputContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivKeyBord, @NonNull LinearLayout llInput, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvConvertProduct, @NonNull TextView tvTitle,
      @NonNull ViewStub vsKeyboard) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etInputContent = etInputContent;
    this.ivClose = ivClose;
    this.ivKeyBord = ivKeyBord;
    this.llInput = llInput;
    this.llRoot = llRoot;
    this.rvConvertProduct = rvConvertProduct;
    this.tvTitle = tvTitle;
    this.vsKeyboard = vsKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_batch_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = (EditText) rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_key_bord;
      ImageView ivKeyBord = (ImageView) rootView.findViewById(id);
      if (ivKeyBord == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      // The root layout itself is ll_root.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The root has already been cast for llRoot by this point, so a root that is not a
      // LinearLayout throws ClassCastException before this lookup or any later one runs.
      id = R.id.rv_convert_product;
      // The binding only finds this RecyclerView; it sets neither an adapter nor a layout manager
      // on it.
      RecyclerView rvConvertProduct = (RecyclerView) rootView.findViewById(id);
      if (rvConvertProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ViewStub removes itself from the hierarchy when inflated, so bind has to run before the
      // stub is inflated; after that this lookup returns null and bind throws.
      id = R.id.vs_keyboard;
      ViewStub vsKeyboard = (ViewStub) rootView.findViewById(id);
      if (vsKeyboard == null) {
        break missingId;
      }

      // llRoot and the first argument are the same view cast twice from rootView, so the binding
      // holds the root under two names.
      return new DialogBatchNoBinding((LinearLayout) rootView, btCancel, btConfirm, etInputContent,
          ivClose, ivKeyBord, llInput, llRoot, rvConvertProduct, tvTitle, vsKeyboard);
    }
    // id holds the failing lookup's id; for example, binding after the stub was inflated leaves id
    // at R.id.vs_keyboard, and the message ends in id/vs_keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
