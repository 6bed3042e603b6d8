/*
 * Wraps the inflated fragment_store_msg layout and exposes 21 of its children as typed final
 * fields. These are three Buttons, four EditTexts, three ImageViews, two LinearLayouts, two
 * RBCallbkRecyclerViews and seven TextViews. The inflate overloads load the layout and delegate to
 * bind, which looks up every child by id before building the binding through the private
 * constructor. The binding holds nothing beyond these references, so it stays valid only as long
 * as the views it points to are in use.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class FragmentStoreMsgBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts it to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id that spells its name with underscores, for example
   * etSellStartTime from R.id.et_sell_start_time. Each is set once and never reassigned.
   */
  @NonNull
  public final Button btAllMsg;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final Button btUnreadMsg;

  /**
   * The EditText fields are live view references, so text read through them is whatever the field
   * shows at the moment of reading.
   */
  @NonNull
  public final EditText etMsgContent;

  @NonNull
  public final EditText etSellEndTime;

  @NonNull
  public final EditText etSellStartTime;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivCalendarEnd;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final ImageView ivOperateType;

  @NonNull
  public final LinearLayout llMemberBirthday;

  @NonNull
  public final LinearLayout llMsgType;

  /**
   * Both message lists are RBCallbkRecyclerView, so the layout must declare that class or a
   * subclass under rv_all_msg and rv_unread_msg.
   */
  @NonNull
  public final RBCallbkRecyclerView rvAllMsg;

  @NonNull
  public final RBCallbkRecyclerView rvUnreadMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvMsgTypeContent;

  @NonNull
  public final TextView tvSellTimeTitle;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so the only way to obtain an instance is bind, which has already rejected any null
   * child. The constructor only stores the references.
   */
  private FragmentStoreMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btAllMsg,
      @NonNull Button btQuery, @NonNull Button btUnreadMsg, @NonNull EditText etMsgContent,
      @NonNull EditText etSellEndTime, @NonNull EditText etSellStartTime, @NonNull EditText etStoreName,
      @NonNull ImageView ivCalendarEnd, @NonNull ImageView ivCalendarStart, @NonNull ImageView ivOperateType,
      @NonNull LinearLayout llMemberBirthday, @NonNull LinearLayout llMsgType,
      @NonNull RBCallbkRecyclerView rvAllMsg, @NonNull RBCallbkRecyclerView rvUnreadMsg,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle,
      @NonNull TextView tvMsgType, @NonNull TextView tvMsgTypeContent, @NonNull TextView tvSellTimeTitle,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btAllMsg = btAllMsg;
    this.btQuery = btQuery;
    this.btUnreadMsg = btUnreadMsg;
    this.etMsgContent = etMsgContent;
    this.etSellEndTime = etSellEndTime;
    this.etSellStartTime = etSellStartTime;
    this.etStoreName = etStoreName;
    this.ivCalendarEnd = ivCalendarEnd;
    this.ivCalendarStart = ivCalendarStart;
    this.ivOperateType = ivOperateType;
    this.llMemberBirthday = llMemberBirthday;
    this.llMsgType = llMsgType;
    this.rvAllMsg = rvAllMsg;
    this.rvUnreadMsg = rvUnreadMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgType = tvMsgType;
    this.tvMsgTypeContent = tvMsgTypeContent;
    this.tvSellTimeTitle = tvSellTimeTitle;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static FragmentStoreMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent, and bind
    // always receives that root.
    View root = inflater.inflate(R.layout.fragment_store_msg, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 21 children in a fixed order and stops at the first one that is absent, so a
   * layout missing several views reports only the earliest.
   */
  @NonNull
  public static FragmentStoreMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so the throw below can name the failed lookup. For
    // example, if bt_all_msg and bt_query are found but bt_unread_msg is not, the block exits with
    // id equal to R.id.bt_unread_msg, and the remaining 18 lookups never run.
    missingId: {
      id = R.id.bt_all_msg;
      Button btAllMsg = rootView.findViewById(id);
      if (btAllMsg == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.bt_unread_msg;
      Button btUnreadMsg = rootView.findViewById(id);
      if (btUnreadMsg == null) {
        break missingId;
      }

      id = R.id.et_msg_content;
      EditText etMsgContent = rootView.findViewById(id);
      if (etMsgContent == null) {
        break missingId;
      }

      id = R.id.et_sell_end_time;
      EditText etSellEndTime = rootView.findViewById(id);
      if (etSellEndTime == null) {
        break missingId;
      }

      id = R.id.et_sell_start_time;
      EditText etSellStartTime = rootView.findViewById(id);
      if (etSellStartTime == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_calendar_end;
      ImageView ivCalendarEnd = rootView.findViewById(id);
      if (ivCalendarEnd == null) {
        break missingId;
      }

      id = R.id.iv_calendar_start;
      ImageView ivCalendarStart = rootView.findViewById(id);
      if (ivCalendarStart == null) {
        break missingId;
      }

      id = R.id.iv_operate_type;
      ImageView ivOperateType = rootView.findViewById(id);
      if (ivOperateType == null) {
        break missingId;
      }

      id = R.id.ll_member_birthday;
      LinearLayout llMemberBirthday = rootView.findViewById(id);
      if (llMemberBirthday == null) {
        break missingId;
      }

      id = R.id.ll_msg_type;
      LinearLayout llMsgType = rootView.findViewById(id);
      if (llMsgType == null) {
        break missingId;
      }

      id = R.id.rv_all_msg;
      RBCallbkRecyclerView rvAllMsg = rootView.findViewById(id);
      if (rvAllMsg == null) {
        break missingId;
      }

      id = R.id.rv_unread_msg;
      RBCallbkRecyclerView rvUnreadMsg = rootView.findViewById(id);
      if (rvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = rootView.findViewById(id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_msg_type_content;
      TextView tvMsgTypeContent = rootView.findViewById(id);
      if (tvMsgTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_sell_time_title;
      TextView tvSellTimeTitle = rootView.findViewById(id);
      if (tvSellTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded. A root
      // of another class fails with ClassCastException.
      return new FragmentStoreMsgBinding((LinearLayout) rootView, btAllMsg, btQuery, btUnreadMsg,
          etMsgContent, etSellEndTime, etSellStartTime, etStoreName, ivCalendarEnd, ivCalendarStart,
          ivOperateType, llMemberBirthday, llMsgType, rvAllMsg, rvUnreadMsg, tvMsgContent, tvMsgTime,
          tvMsgTitle, tvMsgType, tvMsgTypeContent, tvSellTimeTitle, tvStoreName);
    }
    // Converts the numeric id into its full resource name, so the exception text identifies the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
