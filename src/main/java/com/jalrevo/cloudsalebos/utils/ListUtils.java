/*
 * Compares two collections element by element in iteration order, with null matching only null and
 * other elements compared by equals. The same reference, including two nulls, is equal; one null
 * or differing sizes is not, so [a, b] and [b, a] differ.
 */
package com.jalrevo.cloudsalebos.utils;

import java.util.Collection;
import java.util.Iterator;

public class ListUtils {

    public static boolean isEqualList(final Collection list1, final Collection list2) {
        if (list1 == list2) {
            return true;
        }
        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }

        Iterator iterator = list1.iterator();
        Iterator iterator2 = list2.iterator();

        while (iterator.hasNext() && iterator2.hasNext()) {
            Object obj1 = iterator.next();
            Object obj2 = iterator2.next();
            if (obj1 == null ? obj2 != null : !obj1.equals(obj2)) {
                return false;
            }
        }

        if (iterator.hasNext() || iterator2.hasNext()) {
            return false;
        }

        return true;
    }
}
