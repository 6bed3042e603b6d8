/*
 * A response listing types as retcode, retmsg and a DataBean whose list holds id and name pairs.
 * The layout matches AddTypeBean, except that ids here are ints instead of strings, so the two
 * entry types are not interchangeable.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息类型查询返回
 */
public class MsgTypeBean extends BaseBean {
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
        /**
         * The list is null until set, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * id is a primitive int, so an entry without an id reads 0, which is indistinguishable
             * from a real id of 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
