/*
 * Holds a print template: header values such as name, print size, type and flags, plus detaillist,
 * a list of DetaillistDTO rows. Each row describes one printable element through its text, field,
 * font, alignment and lengths. A row can hold its own parea2List of further DetaillistDTO rows, so
 * the template forms a tree of one row type. All members are plain getters and setters. Lists are
 * stored and returned by reference, so a caller that edits a returned list changes the bean
 * itself.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.util.List;

public class PrintStyleBean extends BaseBean<PrintStyleBean> {

    private String code;
    private String createtime;
    private String operid;
    /**
     * type, printtype, spid, sid and id are primitive ints that default to 0, so an unset id looks
     * the same as an id of 0.
     */
    private int type;
    private int spid;
    private int sid;
    private int printtype;
    /**
     * opername and updatetime are typed Object here, while DetaillistDTO declares them as String.
     * Code reading either must cast or call toString and allow for null.
     */
    private Object opername;
    private String name;
    private int id;
    private Object updatetime;
    private String printsize;
    /**
     * useflag and status are primitive ints, so an unset value reads as 0.
     */
    private int useflag;
    private int status;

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

    public int getUseflag() {
        return useflag;
    }

    public void setUseflag(int useflag) {
        this.useflag = useflag;
    }

    /**
     * Null until set, with no empty-list default, so iterating it without a null check throws
     * NullPointerException.
     */
    private List<DetaillistDTO> detaillist;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DetaillistDTO> getDetaillist() {
        return detaillist;
    }

    public void setDetaillist(List<DetaillistDTO> detaillist) {
        this.detaillist = detaillist;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getPrinttype() {
        return printtype;
    }

    public void setPrinttype(int printtype) {
        this.printtype = printtype;
    }

    public Object getOpername() {
        return opername;
    }

    public void setOpername(Object opername) {
        this.opername = opername;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public String getPrintsize() {
        return printsize;
    }

    public void setPrintsize(String printsize) {
        this.printsize = printsize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Each field of a row is independent, and nothing here derives one value from another.
     * Consistency between text, field, maxlength and textlength is left to whoever fills the row.
     */
    public static class DetaillistDTO extends BaseBean<DetaillistDTO> {

        private String opername;
        private int stopflag;
        private String title;
        private String createtime;
        /**
         * operid, splitline and value are typed Object and can hold values of any type, so readers
         * must check the runtime type before using them.
         */
        private Object operid;
        private int sid;
        /**
         * textisort is a String while isort is an int; the two are stored separately and never
         * kept in step.
         */
        private String textisort;
        private int isort;
        private int align;
        private int parea;
        private String pcode;
        private int downline;
        private int fontsize;
        private int fonttype;
        private String updatetime;
        /**
         * decimal and spceline are Strings rather than numbers, so callers parse them if they need
         * numeric values.
         */
        private String decimal;
        private int id;
        private int spid;
        private String text;
        private String spceline;
        private int maxlength;
        private int textlength;
        private Object splitline;
        private int autoline;
        private Object value;
        private String field;
        private int status;

        /**
         * Returns the nested rows of this element, or null when none were set. Since each nested
         * element is again a DetaillistDTO, code walking the tree recurses and must check for null
         * at every level.
         */
        public List<DetaillistDTO> getParea2List() {
            return parea2List;
        }

        public Object getValue() {
            return value;
        }

        /**
         * Stores any object without a type check, and getValue hands back that same reference.
         */
        public void setValue(Object value) {
            this.value = value;
        }

        public void setParea2List(List<DetaillistDTO> parea2List) {
            this.parea2List = parea2List;
        }

        /**
         * Putting an instance inside its own list creates a cycle, and a recursive walk over the
         * tree would then never end.
         */
        private List<DetaillistDTO> parea2List;


        /**
         * strong is stored as a String and stays null unless set.
         */
        private String strong;

        public String getStrong() {
            return strong;
        }

        public void setStrong(String strong) {
            this.strong = strong;
        }

        public String getPcode() {
            return pcode;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public int getFontsize() {
            return fontsize;
        }

        public void setFontsize(int fontsize) {
            this.fontsize = fontsize;
        }

        public int getAlign() {
            return align;
        }

        public void setAlign(int align) {
            this.align = align;
        }

        public int getDownline() {
            return downline;
        }

        public void setDownline(int downline) {
            this.downline = downline;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSpid() {
            return spid;
        }

        public void setSpid(int spid) {
            this.spid = spid;
        }

        public String getTextisort() {
            return textisort;
        }

        public void setTextisort(String textisort) {
            this.textisort = textisort;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getStopflag() {
            return stopflag;
        }

        public void setStopflag(int stopflag) {
            this.stopflag = stopflag;
        }

        public int getFonttype() {
            return fonttype;
        }

        public void setFonttype(int fonttype) {
            this.fonttype = fonttype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getSpceline() {
            return spceline;
        }

        public void setSpceline(String spceline) {
            this.spceline = spceline;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getParea() {
            return parea;
        }

        public void setParea(int parea) {
            this.parea = parea;
        }

        public int getMaxlength() {
            return maxlength;
        }

        public void setMaxlength(int maxlength) {
            this.maxlength = maxlength;
        }

        public int getTextlength() {
            return textlength;
        }

        public void setTextlength(int textlength) {
            this.textlength = textlength;
        }

        public Object getOperid() {
            return operid;
        }

        public void setOperid(Object operid) {
            this.operid = operid;
        }

        public Object getSplitline() {
            return splitline;
        }

        public void setSplitline(Object splitline) {
            this.splitline = splitline;
        }

        public int getAutoline() {
            return autoline;
        }

        public void setAutoline(int autoline) {
            this.autoline = autoline;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getOpername() {
            return opername;
        }

        public void setOpername(String opername) {
            this.opername = opername;
        }

        public int getIsort() {
            return isort;
        }

        public void setIsort(int isort) {
            this.isort = isort;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getDecimal() {
            return decimal;
        }

        public void setDecimal(String decimal) {
            this.decimal = decimal;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one. This
         * explicit empty constructor keeps new DetaillistDTO() available, leaving every int at 0
         * and every reference null.
         */
        public DetaillistDTO() {
        }

        /**
         * Sets only text and fonttype; every other field keeps its default. For example, new
         * DetaillistDTO("Total", 1) has align 0, fontsize 0 and a null parea2List.
         */
        public DetaillistDTO(String text, int fonttype) {
            this.text = text;
            this.fonttype = fonttype;
        }
    }
}
