/*
 * Binds the views of the fragment_member_info layout, whose root is a LinearLayout, to typed final
 * fields so callers reach them without lookups of their own. Either inflate overload builds the
 * view tree and hands its root to bind. bind can also be called on a view inflated elsewhere. It
 * looks up every required id in a fixed order and passes the results to the private constructor. A
 * binding is created only when every lookup succeeds; otherwise bind throws naming the first id
 * that was not found.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

/**
 * Only silences an IDE inspection about nullability annotations; it has no effect at run time.
 */
@SuppressWarnings("NullableProblems")
public final class FragmentMemberInfoBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the very view given to bind, after a
     * cast to LinearLayout, so it is the same object that inflate produced or the caller passed
     * in.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Buttons found by the bt_ ids in bind. Each public field here is final, is assigned once in
     * the constructor and never receives null from bind, so callers can use them without null
     * checks for the life of the binding.
     */
    @NonNull
    public final Button btCardRecharge;
    @NonNull
    public final Button btDeleteFace;
    @NonNull
    public final Button btEdit;
    @NonNull
    public final Button btIcCard;
    @NonNull
    public final Button btMemberCard;
    @NonNull
    public final Button btMore;
    @NonNull
    public final Button btPointHandle;
    @NonNull
    public final Button btRegisterFace;
    /**
     * EditText fields found by the et_ ids; the binding keeps no copy of their text, so reading
     * them always gives the view's current contents.
     */
    @NonNull
    public final EditText etIntroducer;
    @NonNull
    public final EditText etMemberBirthday;
    @NonNull
    public final EditText etMemberCardNo;
    @NonNull
    public final EditText etMemberName;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    public final EditText etValidity;
    /**
     * ImageView fields found by the iv_ ids; like every field here they are looked up once in bind
     * and never reassigned, so a view swapped into the hierarchy later is not seen through the
     * binding.
     */
    @NonNull
    public final ImageView ivCalendar;
    @NonNull
    public final ImageView ivCalendarValidity;
    @NonNull
    public final ImageView ivEndDate;
    @NonNull
    public final ImageView ivGiveCardStore;
    @NonNull
    public final ImageView ivMember;
    @NonNull
    public final ImageView ivMemberType;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivSex;
    /**
     * LinearLayout fields found by the ll_ ids; they are children located by id under the root,
     * unlike rootView, which is the layout's root and is not looked up by id at all.
     */
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCalendar;
    @NonNull
    public final LinearLayout llDateDue;
    @NonNull
    public final LinearLayout llMemberBirthday;
    @NonNull
    public final LinearLayout llMemberType;
    @NonNull
    public final LinearLayout llMemberTypeContainer;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final LinearLayout llValidateContainer;
    /**
     * TextView fields found by the tv_ ids, the last group bind looks up, so a missing one is
     * reported only when no Button, EditText, ImageView or LinearLayout is missing.
     */
    @NonNull
    public final TextView tvAmountArear;
    @NonNull
    public final TextView tvCardnoTitle;
    @NonNull
    public final TextView tvChangeRemainingSum;
    @NonNull
    public final TextView tvCurrentPoint;
    @NonNull
    public final TextView tvDateDue;
    @NonNull
    public final TextView tvEndDateTitle;
    @NonNull
    public final TextView tvGiveCardStore;
    @NonNull
    public final TextView tvIntroducerTitle;
    @NonNull
    public final TextView tvMemberBirthdayTitle;
    @NonNull
    public final TextView tvMemberCardRemainingSum;
    @NonNull
    public final TextView tvMemberNameTitle;
    @NonNull
    public final TextView tvMemberState;
    @NonNull
    public final TextView tvMemberType;
    @NonNull
    public final TextView tvMemberTypeTitle;
    @NonNull
    public final TextView tvOpenCardTime;
    @NonNull
    public final TextView tvPhoneNumTitle;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTotalConsume;
    @NonNull
    public final TextView tvTotalRecharge;

    /**
     * Private, so bind is the only way to create an instance. Parameter order must match the
     * argument order in bind's return statement. Many parameters share a type, so swapping two
     * TextViews there would still compile but would bind each field to the wrong view.
     */
    private FragmentMemberInfoBinding(@NonNull LinearLayout rootView,
                                      @NonNull Button btCardRecharge, @NonNull Button btDeleteFace,
                                      @NonNull Button btEdit, @NonNull Button btIcCard,
                                      @NonNull Button btMemberCard, @NonNull Button btMore,
                                      @NonNull Button btPointHandle, @NonNull Button btRegisterFace,
                                      @NonNull EditText etIntroducer, @NonNull EditText etMemberBirthday,
                                      @NonNull EditText etMemberCardNo, @NonNull EditText etMemberName,
                                      @NonNull EditText etPhoneNum, @NonNull EditText etValidity,
                                      @NonNull ImageView ivCalendar,
                                      @NonNull ImageView ivCalendarValidity,
                                      @NonNull ImageView ivEndDate,
                                      @NonNull ImageView ivGiveCardStore,
                                      @NonNull ImageView ivMember,
                                      @NonNull ImageView ivMemberType,
                                      @NonNull ImageView ivPhoto, @NonNull ImageView ivSex,
                                      @NonNull LinearLayout llBottom,
                                      @NonNull LinearLayout llCalendar,
                                      @NonNull LinearLayout llDateDue,
                                      @NonNull LinearLayout llMemberBirthday,
                                      @NonNull LinearLayout llMemberType,
                                      @NonNull LinearLayout llMemberTypeContainer,
                                      @NonNull LinearLayout llSex,
                                      @NonNull LinearLayout llValidateContainer,
                                      @NonNull TextView tvAmountArear,
                                      @NonNull TextView tvCardnoTitle,
                                      @NonNull TextView tvChangeRemainingSum,
                                      @NonNull TextView tvCurrentPoint,
                                      @NonNull TextView tvDateDue,
                                      @NonNull TextView tvEndDateTitle,
                                      @NonNull TextView tvGiveCardStore,
                                      @NonNull TextView tvIntroducerTitle,
                                      @NonNull TextView tvMemberBirthdayTitle,
                                      @NonNull TextView tvMemberCardRemainingSum,
                                      @NonNull TextView tvMemberNameTitle,
                                      @NonNull TextView tvMemberState,
                                      @NonNull TextView tvMemberType,
                                      @NonNull TextView tvMemberTypeTitle,
                                      @NonNull TextView tvOpenCardTime,
                                      @NonNull TextView tvPhoneNumTitle, @NonNull TextView tvSex,
                                      @NonNull TextView tvTotalConsume,
                                      @NonNull TextView tvTotalRecharge) {
        // Plain assignments with no null checks; the non-null guarantee on every field comes from
        // bind having checked each lookup first.
        this.rootView = rootView;
        this.btCardRecharge = btCardRecharge;
        this.btDeleteFace = btDeleteFace;
        this.btEdit = btEdit;
        this.btIcCard = btIcCard;
        this.btMemberCard = btMemberCard;
        this.btMore = btMore;
        this.btPointHandle = btPointHandle;
        this.btRegisterFace = btRegisterFace;
        this.etIntroducer = etIntroducer;
        this.etMemberBirthday = etMemberBirthday;
        this.etMemberCardNo = etMemberCardNo;
        this.etMemberName = etMemberName;
        this.etPhoneNum = etPhoneNum;
        this.etValidity = etValidity;
        this.ivCalendar = ivCalendar;
        this.ivCalendarValidity = ivCalendarValidity;
        this.ivEndDate = ivEndDate;
        this.ivGiveCardStore = ivGiveCardStore;
        this.ivMember = ivMember;
        this.ivMemberType = ivMemberType;
        this.ivPhoto = ivPhoto;
        this.ivSex = ivSex;
        this.llBottom = llBottom;
        this.llCalendar = llCalendar;
        this.llDateDue = llDateDue;
        this.llMemberBirthday = llMemberBirthday;
        this.llMemberType = llMemberType;
        this.llMemberTypeContainer = llMemberTypeContainer;
        this.llSex = llSex;
        this.llValidateContainer = llValidateContainer;
        this.tvAmountArear = tvAmountArear;
        this.tvCardnoTitle = tvCardnoTitle;
        this.tvChangeRemainingSum = tvChangeRemainingSum;
        this.tvCurrentPoint = tvCurrentPoint;
        this.tvDateDue = tvDateDue;
        this.tvEndDateTitle = tvEndDateTitle;
        this.tvGiveCardStore = tvGiveCardStore;
        this.tvIntroducerTitle = tvIntroducerTitle;
        this.tvMemberBirthdayTitle = tvMemberBirthdayTitle;
        this.tvMemberCardRemainingSum = tvMemberCardRemainingSum;
        this.tvMemberNameTitle = tvMemberNameTitle;
        this.tvMemberState = tvMemberState;
        this.tvMemberType = tvMemberType;
        this.tvMemberTypeTitle = tvMemberTypeTitle;
        this.tvOpenCardTime = tvOpenCardTime;
        this.tvPhoneNumTitle = tvPhoneNumTitle;
        this.tvSex = tvSex;
        this.tvTotalConsume = tvTotalConsume;
        this.tvTotalRecharge = tvTotalRecharge;
    }

    /**
     * Satisfies ViewBinding; narrowing the return type to LinearLayout is a legal covariant
     * override of the View return, so callers get the concrete type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params generated from a parent and is not
     * attached anywhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it; with false, parent may be null and only shapes the root's layout params.
     */
    @NonNull
    public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here means the inflater never attaches on its own, so the returned View is
        // always the layout root rather than parent; attaching is left solely to the addView call
        // below.
        View root = inflater.inflate(R.layout.fragment_member_info, parent, false);
        // Attaches after inflation with the default index, so the root is appended as the last
        // child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts a view produced by any means as long as its subtree holds the required ids, because
     * findViewById searches the view and all its descendants. Each call builds a new binding, so
     * two calls on one root give two objects pointing at the same views.
     */
    @NonNull
    public static FragmentMemberInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Labelled block: each break jumps to the statement after it, skipping the return. The
        // locals declared inside go out of scope at the break, which is why only id is declared
        // outside and survives to build the message.
        missingId:
        {
            // id is set before each lookup so that at a break it holds the id that failed. For
            // example, if bt_edit is absent, the first two lookups succeed, id becomes
            // R.id.bt_edit, the lookup returns null and the break leaves id at that value.
            id = R.id.bt_card_recharge;
            // A cast of a null result does not throw, so an absent id reaches the null check
            // below. A view with this id but of another class instead fails here with a
            // ClassCastException rather than the missing-view message.
            Button btCardRecharge = (Button) rootView.findViewById(id);
            if (btCardRecharge == null) {
                break missingId;
            }

            id = R.id.bt_delete_face;
            Button btDeleteFace = (Button) rootView.findViewById(id);
            if (btDeleteFace == null) {
                break missingId;
            }

            id = R.id.bt_edit;
            Button btEdit = (Button) rootView.findViewById(id);
            if (btEdit == null) {
                break missingId;
            }

            id = R.id.bt_ic_card;
            Button btIcCard = (Button) rootView.findViewById(id);
            if (btIcCard == null) {
                break missingId;
            }

            id = R.id.bt_member_card;
            Button btMemberCard = (Button) rootView.findViewById(id);
            if (btMemberCard == null) {
                break missingId;
            }

            id = R.id.bt_more;
            Button btMore = (Button) rootView.findViewById(id);
            if (btMore == null) {
                break missingId;
            }

            id = R.id.bt_point_handle;
            Button btPointHandle = (Button) rootView.findViewById(id);
            if (btPointHandle == null) {
                break missingId;
            }

            id = R.id.bt_register_face;
            Button btRegisterFace = (Button) rootView.findViewById(id);
            if (btRegisterFace == null) {
                break missingId;
            }

            // The order of these blocks decides which id is reported when several are missing;
            // reordering them changes the message but not whether bind succeeds.
            id = R.id.et_introducer;
            EditText etIntroducer = (EditText) rootView.findViewById(id);
            if (etIntroducer == null) {
                break missingId;
            }

            id = R.id.et_member_birthday;
            EditText etMemberBirthday = (EditText) rootView.findViewById(id);
            if (etMemberBirthday == null) {
                break missingId;
            }

            id = R.id.et_member_card_no;
            EditText etMemberCardNo = (EditText) rootView.findViewById(id);
            if (etMemberCardNo == null) {
                break missingId;
            }

            id = R.id.et_member_name;
            EditText etMemberName = (EditText) rootView.findViewById(id);
            if (etMemberName == null) {
                break missingId;
            }

            id = R.id.et_phone_num;
            EditText etPhoneNum = (EditText) rootView.findViewById(id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.et_validity;
            EditText etValidity = (EditText) rootView.findViewById(id);
            if (etValidity == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView ivCalendar = (ImageView) rootView.findViewById(id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.iv_calendar_validity;
            ImageView ivCalendarValidity = (ImageView) rootView.findViewById(id);
            if (ivCalendarValidity == null) {
                break missingId;
            }

            id = R.id.iv_end_date;
            ImageView ivEndDate = (ImageView) rootView.findViewById(id);
            if (ivEndDate == null) {
                break missingId;
            }

            id = R.id.iv_give_card_store;
            ImageView ivGiveCardStore = (ImageView) rootView.findViewById(id);
            if (ivGiveCardStore == null) {
                break missingId;
            }

            id = R.id.iv_member;
            ImageView ivMember = (ImageView) rootView.findViewById(id);
            if (ivMember == null) {
                break missingId;
            }

            id = R.id.iv_member_type;
            ImageView ivMemberType = (ImageView) rootView.findViewById(id);
            if (ivMemberType == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            // Only children are looked up by id; the root itself is never searched for, so a root
            // without any id still binds.
            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_calendar;
            LinearLayout llCalendar = (LinearLayout) rootView.findViewById(id);
            if (llCalendar == null) {
                break missingId;
            }

            id = R.id.ll_date_due;
            LinearLayout llDateDue = (LinearLayout) rootView.findViewById(id);
            if (llDateDue == null) {
                break missingId;
            }

            id = R.id.ll_member_birthday;
            LinearLayout llMemberBirthday = (LinearLayout) rootView.findViewById(id);
            if (llMemberBirthday == null) {
                break missingId;
            }

            id = R.id.ll_member_type;
            LinearLayout llMemberType = (LinearLayout) rootView.findViewById(id);
            if (llMemberType == null) {
                break missingId;
            }

            id = R.id.ll_member_type_container;
            LinearLayout llMemberTypeContainer = (LinearLayout) rootView.findViewById(id);
            if (llMemberTypeContainer == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = (LinearLayout) rootView.findViewById(id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.ll_validate_container;
            LinearLayout llValidateContainer = (LinearLayout) rootView.findViewById(id);
            if (llValidateContainer == null) {
                break missingId;
            }

            id = R.id.tv_amount_arear;
            TextView tvAmountArear = (TextView) rootView.findViewById(id);
            if (tvAmountArear == null) {
                break missingId;
            }

            id = R.id.tv_cardno_title;
            TextView tvCardnoTitle = (TextView) rootView.findViewById(id);
            if (tvCardnoTitle == null) {
                break missingId;
            }

            id = R.id.tv_change_remaining_sum;
            TextView tvChangeRemainingSum = (TextView) rootView.findViewById(id);
            if (tvChangeRemainingSum == null) {
                break missingId;
            }

            id = R.id.tv_current_point;
            TextView tvCurrentPoint = (TextView) rootView.findViewById(id);
            if (tvCurrentPoint == null) {
                break missingId;
            }

            id = R.id.tv_date_due;
            TextView tvDateDue = (TextView) rootView.findViewById(id);
            if (tvDateDue == null) {
                break missingId;
            }

            id = R.id.tv_end_date_title;
            TextView tvEndDateTitle = (TextView) rootView.findViewById(id);
            if (tvEndDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_give_card_store;
            TextView tvGiveCardStore = (TextView) rootView.findViewById(id);
            if (tvGiveCardStore == null) {
                break missingId;
            }

            id = R.id.tv_introducer_title;
            TextView tvIntroducerTitle = (TextView) rootView.findViewById(id);
            if (tvIntroducerTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_birthday_title;
            TextView tvMemberBirthdayTitle = (TextView) rootView.findViewById(id);
            if (tvMemberBirthdayTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_card_remaining_sum;
            TextView tvMemberCardRemainingSum = (TextView) rootView.findViewById(id);
            if (tvMemberCardRemainingSum == null) {
                break missingId;
            }

            id = R.id.tv_member_name_title;
            TextView tvMemberNameTitle = (TextView) rootView.findViewById(id);
            if (tvMemberNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_state;
            TextView tvMemberState = (TextView) rootView.findViewById(id);
            if (tvMemberState == null) {
                break missingId;
            }

            id = R.id.tv_member_type;
            TextView tvMemberType = (TextView) rootView.findViewById(id);
            if (tvMemberType == null) {
                break missingId;
            }

            id = R.id.tv_member_type_title;
            TextView tvMemberTypeTitle = (TextView) rootView.findViewById(id);
            if (tvMemberTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_open_card_time;
            TextView tvOpenCardTime = (TextView) rootView.findViewById(id);
            if (tvOpenCardTime == null) {
                break missingId;
            }

            id = R.id.tv_phone_num_title;
            TextView tvPhoneNumTitle = (TextView) rootView.findViewById(id);
            if (tvPhoneNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = (TextView) rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_total_consume;
            TextView tvTotalConsume = (TextView) rootView.findViewById(id);
            if (tvTotalConsume == null) {
                break missingId;
            }

            // Last lookup; getting past its check means every required view was found, and the
            // block can then end only through the return below.
            id = R.id.tv_total_recharge;
            TextView tvTotalRecharge = (TextView) rootView.findViewById(id);
            if (tvTotalRecharge == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups, so a root of another
            // type fails with a ClassCastException, and only when no child view is missing.
            return new FragmentMemberInfoBinding((LinearLayout) rootView, btCardRecharge,
                    btDeleteFace, btEdit, btIcCard, btMemberCard, btMore, btPointHandle,
                    btRegisterFace, etIntroducer, etMemberBirthday, etMemberCardNo, etMemberName,
                    etPhoneNum, etValidity, ivCalendar, ivCalendarValidity, ivEndDate,
                    ivGiveCardStore, ivMember, ivMemberType, ivPhoto, ivSex, llBottom, llCalendar,
                    llDateDue, llMemberBirthday, llMemberType, llMemberTypeContainer, llSex,
                    llValidateContainer, tvAmountArear, tvCardnoTitle, tvChangeRemainingSum,
                    tvCurrentPoint, tvDateDue, tvEndDateTitle, tvGiveCardStore, tvIntroducerTitle,
                    tvMemberBirthdayTitle, tvMemberCardRemainingSum, tvMemberNameTitle,
                    tvMemberState, tvMemberType, tvMemberTypeTitle, tvOpenCardTime,
                    tvPhoneNumTitle, tvSex, tvTotalConsume, tvTotalRecharge);
        }
        // Reached only through a break. getResourceName turns the numeric id into the
        // package:type/entry form, so a missing bt_edit yields a name ending in id/bt_edit instead
        // of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind declares nothing and callers see a crash unless they
        // catch it; only the first missing id is named, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
