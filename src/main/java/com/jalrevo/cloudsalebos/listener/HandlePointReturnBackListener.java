/*
 * Callback that passes back the member record after points handling.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.MemberBean;

public interface HandlePointReturnBackListener {
    void returnBack(MemberBean memberBean);
}
