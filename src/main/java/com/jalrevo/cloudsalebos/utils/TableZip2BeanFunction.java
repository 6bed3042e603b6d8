/*
 * A stateless RxJava Function9 singleton. It casts each of its nine values to List and builds one
 * TableZip2Bean from them, keeping argument order. A value that is not a List throws
 * ClassCastException.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.TableZip2Bean;

import io.reactivex.functions.Function9;

import java.util.List;

public final class TableZip2BeanFunction implements Function9 {
    public static final TableZip2BeanFunction INSTANCE = new TableZip2BeanFunction();

    private TableZip2BeanFunction() {
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return new TableZip2Bean((List) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5, (List) obj6, (List) obj7, (List) obj8, (List) obj9);
    }
}
