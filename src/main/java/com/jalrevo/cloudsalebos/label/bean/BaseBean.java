/*
 * Deep-copies an object by writing it to an in-memory byte array with Java serialization and
 * reading it back, so the copy shares no mutable state with the original. Subclasses inherit
 * objectClone, and every field they hold must itself be serializable for the copy to succeed.
 */
package com.jalrevo.cloudsalebos.label.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class BaseBean<T> implements Serializable,Cloneable {
    /**
     * Returns the freshly read copy cast to T, or null when any step throws, since the exception
     * is caught here and not rethrown.
     */
    public T objectClone(){
        T t = null;
        //1.0 创建一个内存 输出流对象
        ByteArrayOutputStream bos= null;
        ObjectOutputStream out = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream in = null;
        try {
            bos = new ByteArrayOutputStream();
            //2.0 创建一个对象输出流
            out = new ObjectOutputStream(bos);
            //3.0 序列化
            out.writeObject(this);
            //4.0 用序列化后的字节数组创建输入流
            bis = new ByteArrayInputStream(bos.toByteArray());
            //5.0 从内存的字节数组中读取对象
            in = new ObjectInputStream(bis);
         t  = (T) in.readObject();
        } catch (Exception e) {
            e.getMessage();
        }finally {
            try {
                //7.0 释放资源
                if (bos != null) {
                    bos.close();
                }
                if (out != null) {
                    out.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

}
