package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 用户列表
 */
public class ClerkBean extends BaseBean {
}
