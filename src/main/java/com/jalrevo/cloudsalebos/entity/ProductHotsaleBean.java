package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;
import com.jalrevo.cloudsalebos.dao.DaoSession;
import com.jalrevo.cloudsalebos.dao.ProductBeanDao;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * 热销商品表实体类：productid 关联商品表
 */
public class ProductHotsaleBean extends BaseBean {
    private Long id;
    private int spid;
    private String productid;
    private double saleqty;
    private int isort;
    private String macno;
    private String memo;
    private int status;
    private String createtime;
    private String updatetime;
    private String operid;
    private String opername;
    private int appupdateflag;
    /** productid 相同的商品，首次读取时从商品表查出 */
    private List<ProductBean> productBean;
    private transient DaoSession daoSession;

    public ProductHotsaleBean() {
    }

    public ProductHotsaleBean(Long id, int spid, String productid, double saleqty, int isort, String macno, String memo, int status, String createtime, String updatetime, String operid, String opername) {
        this.id = id;
        this.spid = spid;
        this.productid = productid;
        this.saleqty = saleqty;
        this.isort = isort;
        this.macno = macno;
        this.memo = memo;
        this.status = status;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.operid = operid;
        this.opername = opername;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public double getSaleqty() {
        return saleqty;
    }

    public void setSaleqty(double saleqty) {
        this.saleqty = saleqty;
    }

    public int getIsort() {
        return isort;
    }

    public void setIsort(int isort) {
        this.isort = isort;
    }

    public String getMacno() {
        return macno;
    }

    public void setMacno(String macno) {
        this.macno = macno;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public int getAppupdateflag() {
        return appupdateflag;
    }

    public void setAppupdateflag(int appupdateflag) {
        this.appupdateflag = appupdateflag;
    }

    public List<ProductBean> getProductBean() {
        if (productBean == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductBeanDao targetDao = daoSession.getProductBeanDao();
            List<ProductBean> productBeanNew = targetDao._queryProductHotsaleBean_ProductBean(productid);
            synchronized (this) {
                if (productBean == null) {
                    productBean = productBeanNew;
                }
            }
        }
        return productBean;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
