/*
 * Callback that returns the member with an edited card number, name, mobile and address, plus a
 * changed flag.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.MemberBean;

public interface EditVipCardReturnBackListener {
    void returnBack(MemberBean memberBean, String cardNo,String name,String mobile,String customAddress, boolean isChanged);
}
