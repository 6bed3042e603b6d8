/*
 * Gives typed, non-null access to the views of the fragment_bake_milk layout so that callers need
 * no repeated lookups. Callers start at inflate, which builds the tree from the layout and passes
 * its root to bind. bind looks up each of fifteen child ids under that root and stops at the first
 * one that is absent. When all fifteen are found, it passes them to the private constructor. A
 * binding therefore exists only when every listed view is present, and getRoot returns the tree to
 * display.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class FragmentBakeMilkBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to LinearLayout, so the layout's outermost element
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContact;

  @NonNull
  public final Button btParameterSet;

  @NonNull
  public final Button btPrinterSet;

  @NonNull
  public final Button btTasteAdd;

  @NonNull
  public final Button btTasteDel;

  @NonNull
  public final Button btTasteUpdate;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final LinearLayout llButtonList;

  @NonNull
  public final LinearLayout llMemberTypeContainer;

  @NonNull
  public final LinearLayout llPrinterContainer;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final RelativeLayout rtTastePrint;

  @NonNull
  public final RecyclerView rvTastePrint;

  @NonNull
  public final TextView tvContetnStatus;

  @NonNull
  public final TextView tvPrinter;

  /**
   * The constructor is private, so bind is the only way to create a binding. Each argument is
   * therefore a view whose lookup has already passed the null check.
   */
  private FragmentBakeMilkBinding(@NonNull LinearLayout rootView, @NonNull Button btContact,
      @NonNull Button btParameterSet, @NonNull Button btPrinterSet, @NonNull Button btTasteAdd,
      @NonNull Button btTasteDel, @NonNull Button btTasteUpdate, @NonNull ImageView ivPrinter,
      @NonNull LinearLayout llButtonList, @NonNull LinearLayout llMemberTypeContainer,
      @NonNull LinearLayout llPrinterContainer, @NonNull LinearLayout llRow,
      @NonNull RelativeLayout rtTastePrint, @NonNull RecyclerView rvTastePrint,
      @NonNull TextView tvContetnStatus, @NonNull TextView tvPrinter) {
    this.rootView = rootView;
    this.btContact = btContact;
    this.btParameterSet = btParameterSet;
    this.btPrinterSet = btPrinterSet;
    this.btTasteAdd = btTasteAdd;
    this.btTasteDel = btTasteDel;
    this.btTasteUpdate = btTasteUpdate;
    this.ivPrinter = ivPrinter;
    this.llButtonList = llButtonList;
    this.llMemberTypeContainer = llMemberTypeContainer;
    this.llPrinterContainer = llPrinterContainer;
    this.llRow = llRow;
    this.rtTastePrint = rtTastePrint;
    this.rvTastePrint = rvTastePrint;
    this.tvContetnStatus = tvContetnStatus;
    this.tvPrinter = tvPrinter;
  }

  /**
   * Returns the same view that bind received. The return type is narrowed from the View that
   * ViewBinding declares to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentBakeMilkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's layout params, because
   * attaching is switched off. addView then attaches the root, but only when attachToParent is
   * true. A true flag with a null parent makes addView run on null and throw NullPointerException.
   */
  @NonNull
  public static FragmentBakeMilkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bake_milk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing, bind throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, not only one made by inflate, so it can wrap a
   * view that already exists.
   */
  @NonNull
  public static FragmentBakeMilkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // shared throw below while id still holds the failing id. Lookups run in a fixed order, so
    // only the first absent view is reported. For example, if bt_contact is found but
    // bt_parameter_set is not, the message names bt_parameter_set and the later ids are never
    // checked.
    missingId: {
      id = R.id.bt_contact;
      // findViewById searches rootView and its descendants. Its generic result is cast to Button
      // at this assignment, so a view of another class under this id throws ClassCastException
      // instead of yielding null.
      Button btContact = rootView.findViewById(id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.bt_parameter_set;
      Button btParameterSet = rootView.findViewById(id);
      if (btParameterSet == null) {
        break missingId;
      }

      id = R.id.bt_printer_set;
      Button btPrinterSet = rootView.findViewById(id);
      if (btPrinterSet == null) {
        break missingId;
      }

      id = R.id.bt_taste_add;
      Button btTasteAdd = rootView.findViewById(id);
      if (btTasteAdd == null) {
        break missingId;
      }

      id = R.id.bt_taste_del;
      Button btTasteDel = rootView.findViewById(id);
      if (btTasteDel == null) {
        break missingId;
      }

      id = R.id.bt_taste_update;
      Button btTasteUpdate = rootView.findViewById(id);
      if (btTasteUpdate == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = rootView.findViewById(id);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.ll_button_list;
      LinearLayout llButtonList = rootView.findViewById(id);
      if (llButtonList == null) {
        break missingId;
      }

      id = R.id.ll_member_type_container;
      LinearLayout llMemberTypeContainer = rootView.findViewById(id);
      if (llMemberTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_printer_container;
      LinearLayout llPrinterContainer = rootView.findViewById(id);
      if (llPrinterContainer == null) {
        break missingId;
      }

      id = R.id.ll_row;
      LinearLayout llRow = rootView.findViewById(id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.rt_taste_print;
      RelativeLayout rtTastePrint = rootView.findViewById(id);
      if (rtTastePrint == null) {
        break missingId;
      }

      id = R.id.rv_taste_print;
      RecyclerView rvTastePrint = rootView.findViewById(id);
      if (rvTastePrint == null) {
        break missingId;
      }

      id = R.id.tv_contetn_status;
      TextView tvContetnStatus = rootView.findViewById(id);
      if (tvContetnStatus == null) {
        break missingId;
      }

      id = R.id.tv_printer;
      TextView tvPrinter = rootView.findViewById(id);
      if (tvPrinter == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed. The cast throws ClassCastException
      // if the tree's root is not a LinearLayout.
      return new FragmentBakeMilkBinding((LinearLayout) rootView, btContact, btParameterSet,
          btPrinterSet, btTasteAdd, btTasteDel, btTasteUpdate, ivPrinter, llButtonList,
          llMemberTypeContainer, llPrinterContainer, llRow, rtTastePrint, rvTastePrint,
          tvContetnStatus, tvPrinter);
    }
    // getResourceName returns the full name in the form package:type/entry, so the exception
    // message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
