/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without repeated
 * lookups. Instances come only from inflate or bind: inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up thirty-eight
 * child views by resource id, in a fixed order, and throws a NullPointerException naming the first
 * one it cannot find. The resulting object never changes: the private constructor stores the root
 * and each found view in final fields, and getRoot returns the root.
 */
package cn.calmebex.yoyolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.yoyolib.R;

import com.vallaria.yoyobase.view.roundview.YoyoRoundButton;

/**
 * Implements ViewBinding, whose contract is getRoot. Every other field is a direct handle to a
 * child view and is non-null once construction succeeds, because bind checks each one before
 * calling the constructor.
 */
public final class SdkYoyolibFragmentSearchPinyinLearnBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot. bind requires it to be
     * a LinearLayout, because it is cast to that type before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bt0 through bt9, btDel, bta through btz and llNum each refer to a descendant of rootView
     * located by its own resource id. The ids use underscores for the digit buttons and for
     * ll_num, while the field names do not.
     */
    @NonNull
    public final YoyoRoundButton bt0;

    @NonNull
    public final YoyoRoundButton bt1;

    @NonNull
    public final YoyoRoundButton bt2;

    @NonNull
    public final YoyoRoundButton bt3;

    @NonNull
    public final YoyoRoundButton bt4;

    @NonNull
    public final YoyoRoundButton bt5;

    @NonNull
    public final YoyoRoundButton bt6;

    @NonNull
    public final YoyoRoundButton bt7;

    @NonNull
    public final YoyoRoundButton bt8;

    @NonNull
    public final YoyoRoundButton bt9;

    @NonNull
    public final YoyoRoundButton btDel;

    @NonNull
    public final YoyoRoundButton bta;

    @NonNull
    public final YoyoRoundButton btb;

    @NonNull
    public final YoyoRoundButton btc;

    @NonNull
    public final YoyoRoundButton btd;

    @NonNull
    public final YoyoRoundButton bte;

    @NonNull
    public final YoyoRoundButton btf;

    @NonNull
    public final YoyoRoundButton btg;

    @NonNull
    public final YoyoRoundButton bth;

    @NonNull
    public final YoyoRoundButton bti;

    @NonNull
    public final YoyoRoundButton btj;

    @NonNull
    public final YoyoRoundButton btk;

    @NonNull
    public final YoyoRoundButton btl;

    @NonNull
    public final YoyoRoundButton btm;

    @NonNull
    public final YoyoRoundButton btn;

    @NonNull
    public final YoyoRoundButton bto;

    @NonNull
    public final YoyoRoundButton btp;

    @NonNull
    public final YoyoRoundButton btq;

    @NonNull
    public final YoyoRoundButton btr;

    @NonNull
    public final YoyoRoundButton bts;

    @NonNull
    public final YoyoRoundButton btt;

    @NonNull
    public final YoyoRoundButton btu;

    @NonNull
    public final YoyoRoundButton btv;

    @NonNull
    public final YoyoRoundButton btw;

    @NonNull
    public final YoyoRoundButton btx;

    @NonNull
    public final YoyoRoundButton bty;

    @NonNull
    public final YoyoRoundButton btz;

    @NonNull
    public final LinearLayout llNum;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null.
     * Parameters arrive in the same order in which bind looks the views up, thirty-nine in all
     * counting the root.
     */
    private SdkYoyolibFragmentSearchPinyinLearnBinding(@NonNull LinearLayout rootView,
            @NonNull YoyoRoundButton bt0, @NonNull YoyoRoundButton bt1, @NonNull YoyoRoundButton bt2,
            @NonNull YoyoRoundButton bt3, @NonNull YoyoRoundButton bt4, @NonNull YoyoRoundButton bt5,
            @NonNull YoyoRoundButton bt6, @NonNull YoyoRoundButton bt7, @NonNull YoyoRoundButton bt8,
            @NonNull YoyoRoundButton bt9, @NonNull YoyoRoundButton btDel, @NonNull YoyoRoundButton bta,
            @NonNull YoyoRoundButton btb, @NonNull YoyoRoundButton btc, @NonNull YoyoRoundButton btd,
            @NonNull YoyoRoundButton bte, @NonNull YoyoRoundButton btf, @NonNull YoyoRoundButton btg,
            @NonNull YoyoRoundButton bth, @NonNull YoyoRoundButton bti, @NonNull YoyoRoundButton btj,
            @NonNull YoyoRoundButton btk, @NonNull YoyoRoundButton btl, @NonNull YoyoRoundButton btm,
            @NonNull YoyoRoundButton btn, @NonNull YoyoRoundButton bto, @NonNull YoyoRoundButton btp,
            @NonNull YoyoRoundButton btq, @NonNull YoyoRoundButton btr, @NonNull YoyoRoundButton bts,
            @NonNull YoyoRoundButton btt, @NonNull YoyoRoundButton btu, @NonNull YoyoRoundButton btv,
            @NonNull YoyoRoundButton btw, @NonNull YoyoRoundButton btx, @NonNull YoyoRoundButton bty,
            @NonNull YoyoRoundButton btz, @NonNull LinearLayout llNum) {
        // Plain assignments with no copying: the binding shares the very view objects in the tree,
        // so changes made through a field, such as text or listeners, act on the displayed views
        // directly.
        this.rootView = rootView;
        this.bt0 = bt0;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt4 = bt4;
        this.bt5 = bt5;
        this.bt6 = bt6;
        this.bt7 = bt7;
        this.bt8 = bt8;
        this.bt9 = bt9;
        this.btDel = btDel;
        this.bta = bta;
        this.btb = btb;
        this.btc = btc;
        this.btd = btd;
        this.bte = bte;
        this.btf = btf;
        this.btg = btg;
        this.bth = bth;
        this.bti = bti;
        this.btj = btj;
        this.btk = btk;
        this.btl = btl;
        this.btm = btm;
        this.btn = btn;
        this.bto = bto;
        this.btp = btp;
        this.btq = btq;
        this.btr = btr;
        this.bts = bts;
        this.btt = btt;
        this.btu = btu;
        this.btv = btv;
        this.btw = btw;
        this.btx = btx;
        this.bty = bty;
        this.btz = btz;
        this.llNum = llNum;
    }

    /**
     * Covariant override: ViewBinding declares getRoot as returning View, and narrowing it to
     * LinearLayout lets callers use layout-specific methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the inflated root gets no layout params from a container
     * and is attached to nothing; the caller must place the returned root somewhere itself.
     */
    @NonNull
    public static SdkYoyolibFragmentSearchPinyinLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkYoyolibFragmentSearchPinyinLearnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, but it
        // still receives parent so it can build layout params matching that container. Attaching
        // is then done explicitly on the next lines.
        View root = inflater.inflate(R.layout.sdk_yoyolib_fragment_search_pinyin_learn, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        // With parent null and attachToParent true, the call throws a NullPointerException before
        // any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after it has been added, so when attachToParent is true the returned
        // binding refers to views already in the parent's hierarchy.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains these ids, not only one just produced by inflate.
     * findViewById searches rootView and its descendants. If an id is found on a view of a
     * different type than the field expects, the assignment throws ClassCastException rather than
     * reaching the missing-view path.
     */
    @NonNull
    public static SdkYoyolibFragmentSearchPinyinLearnBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported by its field name.
        int id;
        // Holds the field name of the view being looked up. It is assigned before each lookup, so
        // whichever break fires, it names the view that failed.
        String missingId;
        // Labeled block used as a forward jump: each break skips to the throw after the block,
        // while full success returns from inside it. The throw is therefore reached only when a
        // lookup returned null.
        missingId: {
            // id is written alongside missingId for each lookup, but the error message is built
            // only from missingId. The message therefore reports the field name (bt0) rather than
            // the resource name (bt_0).
            id = R.id.bt_0;
            missingId = "bt0";
            YoyoRoundButton bt0 = rootView.findViewById(id);
            if (bt0 == null) {
                break missingId;
            }

            id = R.id.bt_1;
            missingId = "bt1";
            YoyoRoundButton bt1 = rootView.findViewById(id);
            if (bt1 == null) {
                break missingId;
            }

            id = R.id.bt_2;
            missingId = "bt2";
            YoyoRoundButton bt2 = rootView.findViewById(id);
            if (bt2 == null) {
                break missingId;
            }

            id = R.id.bt_3;
            missingId = "bt3";
            YoyoRoundButton bt3 = rootView.findViewById(id);
            if (bt3 == null) {
                break missingId;
            }

            id = R.id.bt_4;
            missingId = "bt4";
            YoyoRoundButton bt4 = rootView.findViewById(id);
            if (bt4 == null) {
                break missingId;
            }

            id = R.id.bt_5;
            missingId = "bt5";
            YoyoRoundButton bt5 = rootView.findViewById(id);
            if (bt5 == null) {
                break missingId;
            }

            id = R.id.bt_6;
            missingId = "bt6";
            YoyoRoundButton bt6 = rootView.findViewById(id);
            if (bt6 == null) {
                break missingId;
            }

            id = R.id.bt_7;
            missingId = "bt7";
            YoyoRoundButton bt7 = rootView.findViewById(id);
            if (bt7 == null) {
                break missingId;
            }

            id = R.id.bt_8;
            missingId = "bt8";
            YoyoRoundButton bt8 = rootView.findViewById(id);
            if (bt8 == null) {
                break missingId;
            }

            id = R.id.bt_9;
            missingId = "bt9";
            YoyoRoundButton bt9 = rootView.findViewById(id);
            if (bt9 == null) {
                break missingId;
            }

            // Here the resource id and the field name are the same text, btDel, so a failure
            // message matches the layout id exactly.
            id = R.id.btDel;
            missingId = "btDel";
            YoyoRoundButton btDel = rootView.findViewById(id);
            if (btDel == null) {
                break missingId;
            }

            // Lookups continue with bta to btz in alphabetical order. If, say, btc and btq were
            // both absent, only btc would be reported, because the first null ends the block.
            id = R.id.bta;
            missingId = "bta";
            YoyoRoundButton bta = rootView.findViewById(id);
            if (bta == null) {
                break missingId;
            }

            id = R.id.btb;
            missingId = "btb";
            YoyoRoundButton btb = rootView.findViewById(id);
            if (btb == null) {
                break missingId;
            }

            id = R.id.btc;
            missingId = "btc";
            YoyoRoundButton btc = rootView.findViewById(id);
            if (btc == null) {
                break missingId;
            }

            id = R.id.btd;
            missingId = "btd";
            YoyoRoundButton btd = rootView.findViewById(id);
            if (btd == null) {
                break missingId;
            }

            id = R.id.bte;
            missingId = "bte";
            YoyoRoundButton bte = rootView.findViewById(id);
            if (bte == null) {
                break missingId;
            }

            id = R.id.btf;
            missingId = "btf";
            YoyoRoundButton btf = rootView.findViewById(id);
            if (btf == null) {
                break missingId;
            }

            id = R.id.btg;
            missingId = "btg";
            YoyoRoundButton btg = rootView.findViewById(id);
            if (btg == null) {
                break missingId;
            }

            id = R.id.bth;
            missingId = "bth";
            YoyoRoundButton bth = rootView.findViewById(id);
            if (bth == null) {
                break missingId;
            }

            id = R.id.bti;
            missingId = "bti";
            YoyoRoundButton bti = rootView.findViewById(id);
            if (bti == null) {
                break missingId;
            }

            id = R.id.btj;
            missingId = "btj";
            YoyoRoundButton btj = rootView.findViewById(id);
            if (btj == null) {
                break missingId;
            }

            id = R.id.btk;
            missingId = "btk";
            YoyoRoundButton btk = rootView.findViewById(id);
            if (btk == null) {
                break missingId;
            }

            id = R.id.btl;
            missingId = "btl";
            YoyoRoundButton btl = rootView.findViewById(id);
            if (btl == null) {
                break missingId;
            }

            id = R.id.btm;
            missingId = "btm";
            YoyoRoundButton btm = rootView.findViewById(id);
            if (btm == null) {
                break missingId;
            }

            id = R.id.btn;
            missingId = "btn";
            YoyoRoundButton btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.bto;
            missingId = "bto";
            YoyoRoundButton bto = rootView.findViewById(id);
            if (bto == null) {
                break missingId;
            }

            id = R.id.btp;
            missingId = "btp";
            YoyoRoundButton btp = rootView.findViewById(id);
            if (btp == null) {
                break missingId;
            }

            id = R.id.btq;
            missingId = "btq";
            YoyoRoundButton btq = rootView.findViewById(id);
            if (btq == null) {
                break missingId;
            }

            id = R.id.btr;
            missingId = "btr";
            YoyoRoundButton btr = rootView.findViewById(id);
            if (btr == null) {
                break missingId;
            }

            id = R.id.bts;
            missingId = "bts";
            YoyoRoundButton bts = rootView.findViewById(id);
            if (bts == null) {
                break missingId;
            }

            id = R.id.btt;
            missingId = "btt";
            YoyoRoundButton btt = rootView.findViewById(id);
            if (btt == null) {
                break missingId;
            }

            id = R.id.btu;
            missingId = "btu";
            YoyoRoundButton btu = rootView.findViewById(id);
            if (btu == null) {
                break missingId;
            }

            id = R.id.btv;
            missingId = "btv";
            YoyoRoundButton btv = rootView.findViewById(id);
            if (btv == null) {
                break missingId;
            }

            id = R.id.btw;
            missingId = "btw";
            YoyoRoundButton btw = rootView.findViewById(id);
            if (btw == null) {
                break missingId;
            }

            id = R.id.btx;
            missingId = "btx";
            YoyoRoundButton btx = rootView.findViewById(id);
            if (btx == null) {
                break missingId;
            }

            id = R.id.bty;
            missingId = "bty";
            YoyoRoundButton bty = rootView.findViewById(id);
            if (bty == null) {
                break missingId;
            }

            id = R.id.btz;
            missingId = "btz";
            YoyoRoundButton btz = rootView.findViewById(id);
            if (btz == null) {
                break missingId;
            }

            // The container is checked last, after all thirty-seven buttons. A layout missing only
            // ll_num still fails, with llNum as the reported name.
            id = R.id.ll_num;
            missingId = "llNum";
            LinearLayout llNum = rootView.findViewById(id);
            if (llNum == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all lookups succeed, so a root of
            // another type passes every check and then throws ClassCastException here.
            return new SdkYoyolibFragmentSearchPinyinLearnBinding((LinearLayout) rootView, bt0, bt1, bt2, bt3, bt4,
                    bt5, bt6, bt7, bt8, bt9, btDel, bta, btb, btc, btd, bte, btf, btg, bth, bti, btj, btk, btl, btm,
                    btn, bto, btp, btq, btr, bts, btt, btu, btv, btw, btx, bty, btz, llNum);
        }
        // Example trace: if bt_0 and bt_1 are found but bt_2 is not, missingId was last set to
        // bt2, and the message reads Missing required view with ID: bt2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
