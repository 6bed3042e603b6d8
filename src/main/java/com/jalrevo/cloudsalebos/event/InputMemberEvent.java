/*
 * Wraps one MemberBean passed at construction. The field has no setter, so the event keeps that
 * reference for its lifetime.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.MemberBean;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 输入会员信息的事件
 */
public class InputMemberEvent extends BaseEvent {

    private MemberBean member;

    public InputMemberEvent(MemberBean member) {
        this.member = member;
    }

    public MemberBean getMember() {
        return member;
    }
}
