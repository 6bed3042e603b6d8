/*
 * Holds a service reply as plain mutable data: an outer object carries status fields such as
 * retcode, retmsg, server and timing strings, and the data field nests a DataBean, which in turn
 * nests a SignmapBean. No method computes, validates or links anything; each setter stores its
 * argument and each getter returns it. Callers fill the tree top-down: create the outer bean, set
 * a DataBean on it, then set a SignmapBean on that. The only behaviour is toString, which walks
 * the same tree by calling the nested toString methods.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * Members declared in BaseBean are inherited here; the fields below are private and reached only
 * through the getX/setX pairs, whose JavaBeans names (dbid, retcode, uri and so on) are what
 * reflection-based binders see as property names.
 */
public class AddGoodsTypeBean extends BaseBean {

    /**
     * Stays null until setData is called, so getData().getName() on a fresh instance throws
     * NullPointerException, and toString prints data=null.
     */
    private DataBean data;
    private int dbid;
    private String requesttime;
    private String responsetime;
    /**
     * Like every int field here, it defaults to 0 when never set, so an unset retcode cannot be
     * told apart from an explicit 0.
     */
    private int retcode;
    private String retmsg;
    private int runtime;
    private String server;
    /**
     * Here sid and spid are int, but SignmapBean keeps its sid and spid as String, so moving
     * values between the two levels needs a conversion such as Integer.parseInt.
     */
    private int sid;
    private int spid;
    private String uri;
    private String uuid;

    public DataBean getData() {
        return data;
    }

    /**
     * The reference is stored as given, not copied; a caller that keeps the DataBean and changes
     * it later changes what this bean holds.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public String getRequesttime() {
        return requesttime;
    }

    public void setRequesttime(String requesttime) {
        this.requesttime = requesttime;
    }

    public String getResponsetime() {
        return responsetime;
    }

    public void setResponsetime(String responsetime) {
        this.responsetime = responsetime;
    }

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

    public int getRuntime() {
        return runtime;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as text, so a fresh bean with
        // only retcode set to 1 gives AddGoodsTypeBean{data=null, dbid=0, requesttime='null',
        // responsetime='null', retcode=1, ... }.
        return "AddGoodsTypeBean{" +
                "data=" + data +
                ", dbid=" + dbid +
                ", requesttime='" + requesttime + '\'' +
                ", responsetime='" + responsetime + '\'' +
                ", retcode=" + retcode +
                ", retmsg='" + retmsg + '\'' +
                ", runtime=" + runtime +
                ", server='" + server + '\'' +
                ", sid=" + sid +
                ", spid=" + spid +
                ", uri='" + uri + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }

    /**
     * Static, so it can be built without an outer instance as new AddGoodsTypeBean.DataBean(); it
     * extends only Object and overrides no equals, so two DataBeans with the same values are still
     * unequal.
     */
    public static class DataBean {

        private String createtime;
        private String code;
        /**
         * The only mixed-case field in this class, so its property name is userStoreBsid with that
         * exact capitalisation, while the other properties are all lower case.
         */
        private int userStoreBsid;
        private String level;
        /**
         * Null until setSignmap is called; DataBean.toString then prints signmap=null instead of
         * calling into SignmapBean.
         */
        private SignmapBean signmap;
        private String sign;
        private String operid;
        private int spid;
        private String uuid;
        private int sid;
        private String opername;
        private String supflag;
        private String name;
        private String manageid;
        private String client;
        /**
         * typeid and typeid1 are two independent fields; setting one never touches the other.
         */
        private String typeid;
        private String typeid1;
        private String machserial;
        private String updatetime;
        /**
         * A String, so checks against it must use equals rather than ==, and an unset status is
         * null, not empty.
         */
        private String status;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getUserStoreBsid() {
            return userStoreBsid;
        }

        public void setUserStoreBsid(int userStoreBsid) {
            this.userStoreBsid = userStoreBsid;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public SignmapBean getSignmap() {
            return signmap;
        }

        public void setSignmap(SignmapBean signmap) {
            this.signmap = signmap;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getOperid() {
            return operid;
        }

        public void setOperid(String operid) {
            this.operid = operid;
        }

        public int getSpid() {
            return spid;
        }

        public void setSpid(int spid) {
            this.spid = spid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getOpername() {
            return opername;
        }

        public void setOpername(String opername) {
            this.opername = opername;
        }

        public String getSupflag() {
            return supflag;
        }

        public void setSupflag(String supflag) {
            this.supflag = supflag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManageid() {
            return manageid;
        }

        public void setManageid(String manageid) {
            this.manageid = manageid;
        }

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypeid1() {
            return typeid1;
        }

        public void setTypeid1(String typeid1) {
            this.typeid1 = typeid1;
        }

        public String getMachserial() {
            return machserial;
        }

        public void setMachserial(String machserial) {
            this.machserial = machserial;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Calls signmap's toString through string concatenation, so the SignmapBean text
            // appears inline, for example signmap=SignmapBean{code='null', ...} when a SignmapBean
            // is set but still empty.
            return "DataBean{" +
                    "createtime='" + createtime + '\'' +
                    ", code='" + code + '\'' +
                    ", userStoreBsid=" + userStoreBsid +
                    ", level='" + level + '\'' +
                    ", signmap=" + signmap +
                    ", sign='" + sign + '\'' +
                    ", operid='" + operid + '\'' +
                    ", spid=" + spid +
                    ", uuid='" + uuid + '\'' +
                    ", sid=" + sid +
                    ", opername='" + opername + '\'' +
                    ", supflag='" + supflag + '\'' +
                    ", name='" + name + '\'' +
                    ", manageid='" + manageid + '\'' +
                    ", client='" + client + '\'' +
                    ", typeid='" + typeid + '\'' +
                    ", typeid1='" + typeid1 + '\'' +
                    ", machserial='" + machserial + '\'' +
                    ", updatetime='" + updatetime + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }

        /**
         * Reached as AddGoodsTypeBean.DataBean.SignmapBean; static at both levels, so it needs no
         * enclosing DataBean to be created. All ten fields are Strings.
         */
        public static class SignmapBean {

            private String code;
            private String name;
            private String sign;
            private String client;
            private String operid;
            private String typeid;
            private String machserial;
            /**
             * spid and sid are Strings here, unlike the int fields of the same names in DataBean
             * and the outer class.
             */
            private String spid;
            private String uuid;
            private String sid;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getClient() {
                return client;
            }

            public void setClient(String client) {
                this.client = client;
            }

            public String getOperid() {
                return operid;
            }

            public void setOperid(String operid) {
                this.operid = operid;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public String getMachserial() {
                return machserial;
            }

            public void setMachserial(String machserial) {
                this.machserial = machserial;
            }

            public String getSpid() {
                return spid;
            }

            public void setSpid(String spid) {
                this.spid = spid;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            @Override
            public String toString() {
                // Every field is a String, so all of them print in quotes: sid set to "5" appears
                // as sid='5', and an unset one as sid='null'.
                return "SignmapBean{" +
                        "code='" + code + '\'' +
                        ", name='" + name + '\'' +
                        ", sign='" + sign + '\'' +
                        ", client='" + client + '\'' +
                        ", operid='" + operid + '\'' +
                        ", typeid='" + typeid + '\'' +
                        ", machserial='" + machserial + '\'' +
                        ", spid='" + spid + '\'' +
                        ", uuid='" + uuid + '\'' +
                        ", sid='" + sid + '\'' +
                        '}';
            }
        }
    }
}
