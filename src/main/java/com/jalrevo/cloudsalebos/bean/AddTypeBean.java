/*
 * Holds a category list response in three levels: a status code and message at the top, a DataBean
 * wrapper, and ListBean entries that each pair a typeid string with a name. Callers reach an entry
 * through getData().getList(). Each level must be checked for null before the next is read,
 * because unset object fields stay null.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 新增商品时取分类的返回
 */
public class AddTypeBean extends BaseBean {
    /**
     * retcode is a primitive int, so it reads 0 when it was never set.
     */
    private int retcode;
    private String retmsg;
    private DataBean data;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * typeid is a String rather than a number, so ids are compared with equals and may
             * carry any text.
             */
            private String typeid;
            private String name;

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
