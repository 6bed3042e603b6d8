/*
 * Deep-copies a list by serializing it to an in-memory byte array and reading it back. The list
 * and every element must therefore be Serializable, or writeObject throws
 * NotSerializableException; a null list comes back as null.
 */
package com.jalrevo.cloudsalebos.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ListDeepCopy {
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws
            IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new
                ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        return (List<T>) in.readObject();
    }
}
