/*
 * Models a store-message query reply as three nested levels: the outer object carries retcode,
 * retmsg and a DataBean, the DataBean carries isreadcount and a list of ListBean entries, and each
 * ListBean is one message. Callers read it as data, then list, then item, and any level may be
 * null if never set, so each step needs a null check. The nested classes implement Serializable so
 * an object can be written out whole, provided the List implementation it holds is also
 * serializable.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 门店消息查询返回
 */
public class StoreMsgBean extends BaseBean {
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
         * isreadcount is stored separately from list, and nothing here recounts it from the isread
         * values of the items, so the two can disagree.
         */
        private int isreadcount;
        private List<ListBean> list;

        public int getIsreadcount() {
            return isreadcount;
        }

        public void setIsreadcount(int isreadcount) {
            this.isreadcount = isreadcount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String msgtype;
            private String createtime;
            private String storename;
            private String content;
            /**
             * id, storename and content have getters but no setters, so nothing in this class can
             * change them after they are filled; isread, title, msgtype and createtime can be
             * changed through their setters.
             */
            private int isread;

            public int getId() {
                return id;
            }

            public String getStorename() {
                return storename;
            }

            public String getContent() {
                return content;
            }

            public int getIsread() {
                return isread;
            }

            public void setIsread(int isread) {
                this.isread = isread;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMsgtype() {
                return msgtype;
            }

            public void setMsgtype(String msgtype) {
                this.msgtype = msgtype;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
