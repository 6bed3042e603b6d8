/*
 * Wraps the print-ticket layout, rooted at a LinearLayout, and exposes its buttons, check box,
 * edit fields, layout containers, radio buttons, radio group and text views as typed final fields.
 * Both inflate overloads inflate R.layout.fragment_print_ticket and finish in bind, which resolves
 * each child by id in a fixed order and is the only caller of the private constructor. If any id
 * is absent, bind throws and names the first missing id in that order, so a returned instance
 * never has a null field. The class holds nothing but these references and does not change the
 * views itself.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class FragmentPrintTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContact;

  @NonNull
  public final Button btContactBt;

  @NonNull
  public final Button btContactCom;

  @NonNull
  public final Button btPrinterSet;

  @NonNull
  public final Button btReturnCollection;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btTicketSet;

  /**
   * Bound to cb_print_discount_price and cast to CheckBox, so its checked state is available to
   * whoever reads the binding.
   */
  @NonNull
  public final CheckBox cbPrintDiscountPrice;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etTicketFoot1;

  @NonNull
  public final EditText etTicketFoot2;

  @NonNull
  public final EditText etTicketFoot3;

  @NonNull
  public final EditText etTicketTitle1;

  @NonNull
  public final EditText etTicketTitle2;

  @NonNull
  public final EditText etTicketTitle3;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final LinearLayout llComAble;

  @NonNull
  public final LinearLayout llMemberTypeContainer;

  @NonNull
  public final LinearLayout llPrinterContainer;

  @NonNull
  public final LinearLayout llPrinterSet;

  @NonNull
  public final LinearLayout llTicketSet;

  @NonNull
  public final LinearLayout llUsB;

  /**
   * llUsB and llUsb are separate fields bound to two different ids, R.id.llUsB and R.id.ll_usb;
   * their Java names differ only in case, so renaming either toward the other would make them
   * clash.
   */
  @NonNull
  public final LinearLayout llUsb;

  @NonNull
  public final RadioButton rb58;

  @NonNull
  public final RadioButton rb76;

  @NonNull
  public final RadioButton rb80;

  @NonNull
  public final RadioButton rbBt;

  @NonNull
  public final RadioButton rbCom;

  @NonNull
  public final RadioButton rbUsb;

  /**
   * bind only checks that this RadioGroup exists; it does not check which radio buttons sit inside
   * it.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvBtAddress;

  @NonNull
  public final TextView tvComAddress;

  @NonNull
  public final TextView tvFootLogo;

  @NonNull
  public final TextView tvPrinter;

  /**
   * tvTicketFootLogo and tvTicketTitleLogo are typed EditText, so the layout must hold an EditText
   * or a subclass under tv_ticket_foot_logo and tv_ticket_title_logo, or bind's cast throws.
   */
  @NonNull
  public final EditText tvTicketFootLogo;

  @NonNull
  public final EditText tvTicketTitleLogo;

  @NonNull
  public final TextView tvTitleLogo;

  @NonNull
  public final TextView tvUsbAddress;

  /**
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, such as seven Buttons and nine LinearLayouts, so a swapped pair still compiles
   * but stores the wrong view in a field.
   */
  private FragmentPrintTicketBinding(@NonNull LinearLayout rootView, @NonNull Button btContact,
      @NonNull Button btContactBt, @NonNull Button btContactCom, @NonNull Button btPrinterSet,
      @NonNull Button btReturnCollection, @NonNull Button btSave, @NonNull Button btTicketSet,
      @NonNull CheckBox cbPrintDiscountPrice, @NonNull EditText etStoreName,
      @NonNull EditText etTicketFoot1, @NonNull EditText etTicketFoot2,
      @NonNull EditText etTicketFoot3, @NonNull EditText etTicketTitle1,
      @NonNull EditText etTicketTitle2, @NonNull EditText etTicketTitle3, @NonNull EditText etTitle,
      @NonNull ImageView ivPrinter, @NonNull LinearLayout llBt, @NonNull LinearLayout llCom,
      @NonNull LinearLayout llComAble, @NonNull LinearLayout llMemberTypeContainer,
      @NonNull LinearLayout llPrinterContainer, @NonNull LinearLayout llPrinterSet,
      @NonNull LinearLayout llTicketSet, @NonNull LinearLayout llUsB, @NonNull LinearLayout llUsb,
      @NonNull RadioButton rb58, @NonNull RadioButton rb76, @NonNull RadioButton rb80,
      @NonNull RadioButton rbBt, @NonNull RadioButton rbCom, @NonNull RadioButton rbUsb,
      @NonNull RadioGroup rg, @NonNull TextView tvBtAddress, @NonNull TextView tvComAddress,
      @NonNull TextView tvFootLogo, @NonNull TextView tvPrinter, @NonNull EditText tvTicketFootLogo,
      @NonNull EditText tvTicketTitleLogo, @NonNull TextView tvTitleLogo,
      @NonNull TextView tvUsbAddress) {
    this.rootView = rootView;
    this.btContact = btContact;
    this.btContactBt = btContactBt;
    this.btContactCom = btContactCom;
    this.btPrinterSet = btPrinterSet;
    this.btReturnCollection = btReturnCollection;
    this.btSave = btSave;
    this.btTicketSet = btTicketSet;
    this.cbPrintDiscountPrice = cbPrintDiscountPrice;
    this.etStoreName = etStoreName;
    this.etTicketFoot1 = etTicketFoot1;
    this.etTicketFoot2 = etTicketFoot2;
    this.etTicketFoot3 = etTicketFoot3;
    this.etTicketTitle1 = etTicketTitle1;
    this.etTicketTitle2 = etTicketTitle2;
    this.etTicketTitle3 = etTicketTitle3;
    this.etTitle = etTitle;
    this.ivPrinter = ivPrinter;
    this.llBt = llBt;
    this.llCom = llCom;
    this.llComAble = llComAble;
    this.llMemberTypeContainer = llMemberTypeContainer;
    this.llPrinterContainer = llPrinterContainer;
    this.llPrinterSet = llPrinterSet;
    this.llTicketSet = llTicketSet;
    this.llUsB = llUsB;
    this.llUsb = llUsb;
    this.rb58 = rb58;
    this.rb76 = rb76;
    this.rb80 = rb80;
    this.rbBt = rbBt;
    this.rbCom = rbCom;
    this.rbUsb = rbUsb;
    this.rg = rg;
    this.tvBtAddress = tvBtAddress;
    this.tvComAddress = tvComAddress;
    this.tvFootLogo = tvFootLogo;
    this.tvPrinter = tvPrinter;
    this.tvTicketFootLogo = tvTicketFootLogo;
    this.tvTicketTitleLogo = tvTicketTitleLogo;
    this.tvTitleLogo = tvTitleLogo;
    this.tvUsbAddress = tvUsbAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, a narrower type than View, as a covariant override of
    // ViewBinding.getRoot, so callers get the root's real type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentPrintTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are ignored until the
    // caller adds it to a parent with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false and attaching is done afterwards, so bind receives the
    // layout root; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_print_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintTicketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both et_ticket_foot_2 and rg are missing, the break
      // happens at et_ticket_foot_2 and only that name appears in the message.
      id = R.id.bt_contact;
      // findViewById searches the root and all its descendants, so the buttons may sit at any
      // depth inside nested containers.
      Button btContact = (Button) rootView.findViewById(id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.bt_contact_bt;
      Button btContactBt = (Button) rootView.findViewById(id);
      if (btContactBt == null) {
        break missingId;
      }

      id = R.id.bt_contact_com;
      Button btContactCom = (Button) rootView.findViewById(id);
      if (btContactCom == null) {
        break missingId;
      }

      id = R.id.bt_printer_set;
      Button btPrinterSet = (Button) rootView.findViewById(id);
      if (btPrinterSet == null) {
        break missingId;
      }

      id = R.id.bt_return_collection;
      Button btReturnCollection = (Button) rootView.findViewById(id);
      if (btReturnCollection == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_ticket_set;
      Button btTicketSet = (Button) rootView.findViewById(id);
      if (btTicketSet == null) {
        break missingId;
      }

      id = R.id.cb_print_discount_price;
      // A view under this id that is not a CheckBox fails the cast with ClassCastException before
      // the null check runs.
      CheckBox cbPrintDiscountPrice = (CheckBox) rootView.findViewById(id);
      if (cbPrintDiscountPrice == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = (EditText) rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      // The three footer fields and the three title fields below each need their own numbered id;
      // a layout that defines fewer than three of either set fails at the first missing number.
      id = R.id.et_ticket_foot_1;
      EditText etTicketFoot1 = (EditText) rootView.findViewById(id);
      if (etTicketFoot1 == null) {
        break missingId;
      }

      id = R.id.et_ticket_foot_2;
      EditText etTicketFoot2 = (EditText) rootView.findViewById(id);
      if (etTicketFoot2 == null) {
        break missingId;
      }

      id = R.id.et_ticket_foot_3;
      EditText etTicketFoot3 = (EditText) rootView.findViewById(id);
      if (etTicketFoot3 == null) {
        break missingId;
      }

      id = R.id.et_ticket_title_1;
      EditText etTicketTitle1 = (EditText) rootView.findViewById(id);
      if (etTicketTitle1 == null) {
        break missingId;
      }

      id = R.id.et_ticket_title_2;
      EditText etTicketTitle2 = (EditText) rootView.findViewById(id);
      if (etTicketTitle2 == null) {
        break missingId;
      }

      id = R.id.et_ticket_title_3;
      EditText etTicketTitle3 = (EditText) rootView.findViewById(id);
      if (etTicketTitle3 == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = (ImageView) rootView.findViewById(id);
      if (ivPrinter == null) {
        break missingId;
      }

      // The nine container lookups are cast to LinearLayout, so swapping one of these containers
      // for another ViewGroup type in XML makes bind throw ClassCastException.
      id = R.id.ll_bt;
      LinearLayout llBt = (LinearLayout) rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_com;
      LinearLayout llCom = (LinearLayout) rootView.findViewById(id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.ll_com_able;
      LinearLayout llComAble = (LinearLayout) rootView.findViewById(id);
      if (llComAble == null) {
        break missingId;
      }

      id = R.id.ll_member_type_container;
      LinearLayout llMemberTypeContainer = (LinearLayout) rootView.findViewById(id);
      if (llMemberTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_printer_container;
      LinearLayout llPrinterContainer = (LinearLayout) rootView.findViewById(id);
      if (llPrinterContainer == null) {
        break missingId;
      }

      id = R.id.ll_printer_set;
      LinearLayout llPrinterSet = (LinearLayout) rootView.findViewById(id);
      if (llPrinterSet == null) {
        break missingId;
      }

      id = R.id.ll_ticket_set;
      LinearLayout llTicketSet = (LinearLayout) rootView.findViewById(id);
      if (llTicketSet == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is spelled in camel case, and the constant must match the
      // XML name exactly; ll_usb just below is a different id.
      id = R.id.llUsB;
      LinearLayout llUsB = (LinearLayout) rootView.findViewById(id);
      if (llUsB == null) {
        break missingId;
      }

      id = R.id.ll_usb;
      LinearLayout llUsb = (LinearLayout) rootView.findViewById(id);
      if (llUsb == null) {
        break missingId;
      }

      id = R.id.rb_58;
      // Each radio button is found directly by id rather than through rg, so bind succeeds
      // wherever these buttons sit in the tree.
      RadioButton rb58 = (RadioButton) rootView.findViewById(id);
      if (rb58 == null) {
        break missingId;
      }

      id = R.id.rb_76;
      RadioButton rb76 = (RadioButton) rootView.findViewById(id);
      if (rb76 == null) {
        break missingId;
      }

      id = R.id.rb_80;
      RadioButton rb80 = (RadioButton) rootView.findViewById(id);
      if (rb80 == null) {
        break missingId;
      }

      id = R.id.rb_bt;
      RadioButton rbBt = (RadioButton) rootView.findViewById(id);
      if (rbBt == null) {
        break missingId;
      }

      id = R.id.rb_com;
      RadioButton rbCom = (RadioButton) rootView.findViewById(id);
      if (rbCom == null) {
        break missingId;
      }

      id = R.id.rb_usb;
      RadioButton rbUsb = (RadioButton) rootView.findViewById(id);
      if (rbUsb == null) {
        break missingId;
      }

      id = R.id.rg;
      // Cast to RadioGroup; if another view type is placed under the id rg, bind throws.
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_bt_address;
      TextView tvBtAddress = (TextView) rootView.findViewById(id);
      if (tvBtAddress == null) {
        break missingId;
      }

      id = R.id.tv_com_address;
      TextView tvComAddress = (TextView) rootView.findViewById(id);
      if (tvComAddress == null) {
        break missingId;
      }

      id = R.id.tv_foot_logo;
      TextView tvFootLogo = (TextView) rootView.findViewById(id);
      if (tvFootLogo == null) {
        break missingId;
      }

      id = R.id.tv_printer;
      TextView tvPrinter = (TextView) rootView.findViewById(id);
      if (tvPrinter == null) {
        break missingId;
      }

      id = R.id.tv_ticket_foot_logo;
      // These two lookups cast to EditText, unlike the surrounding TextView lookups, which accept
      // any TextView.
      EditText tvTicketFootLogo = (EditText) rootView.findViewById(id);
      if (tvTicketFootLogo == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title_logo;
      EditText tvTicketTitleLogo = (EditText) rootView.findViewById(id);
      if (tvTicketTitleLogo == null) {
        break missingId;
      }

      id = R.id.tv_title_logo;
      TextView tvTitleLogo = (TextView) rootView.findViewById(id);
      if (tvTitleLogo == null) {
        break missingId;
      }

      id = R.id.tv_usb_address;
      TextView tvUsbAddress = (TextView) rootView.findViewById(id);
      if (tvUsbAddress == null) {
        break missingId;
      }

      // Argument order here must match the constructor exactly. The root is cast to LinearLayout
      // last, so a wrong root type surfaces only after every child has been found.
      return new FragmentPrintTicketBinding((LinearLayout) rootView, btContact, btContactBt,
          btContactCom, btPrinterSet, btReturnCollection, btSave, btTicketSet, cbPrintDiscountPrice,
          etStoreName, etTicketFoot1, etTicketFoot2, etTicketFoot3, etTicketTitle1, etTicketTitle2,
          etTicketTitle3, etTitle, ivPrinter, llBt, llCom, llComAble, llMemberTypeContainer,
          llPrinterContainer, llPrinterSet, llTicketSet, llUsB, llUsb, rb58, rb76, rb80, rbBt,
          rbCom, rbUsb, rg, tvBtAddress, tvComAddress, tvFootLogo, tvPrinter, tvTicketFootLogo,
          tvTicketTitleLogo, tvTitleLogo, tvUsbAddress);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // package:type/name form, which lets the message point at the exact missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
