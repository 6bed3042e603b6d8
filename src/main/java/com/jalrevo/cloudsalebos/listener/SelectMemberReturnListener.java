/*
 * Callback that returns the selected members and whether edit status is on.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.MemberBean;

import java.util.List;

public interface SelectMemberReturnListener {
    void returnBack(List<MemberBean> selectList, boolean isEditStatus);
}
