/*
 * Holds one configuration record of text values and image references plus one numeric field,
 * filled by Gson through the @SerializedName key on each field. Every member is a plain getter or
 * setter with no validation or derived state, so whatever the JSON or a caller stores is returned
 * unchanged. Keys missing from the JSON leave the String fields null and the double at 0.0.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * The class passes itself as BaseBean's type argument, as PrintStyleBean and its row class also
 * do.
 */
public class OemInfoBean extends BaseBean<OemInfoBean> {

    /**
     * Gson rejects a class in which two fields declare the same serialized name, so any key added
     * here must differ from all existing ones.
     */
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("firsturl")
    private String firsturl;
    /**
     * A numeric JSON id is still read into this String field as its text, so comparisons are
     * textual: "10" sorts before "9".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("ver")
    private String ver;
    /**
     * Gson matches the JSON key in the annotation, not the Java field name. Fields can be renamed
     * freely, but editing a quoted key stops that value from being filled. Without this annotation
     * Gson would look for "smsCode" instead of "sms_code".
     */
    @SerializedName("sms_code")
    private String smsCode;
    @SerializedName("sms_pass")
    private String smsPass;
    @SerializedName("zm_main_image")
    private String zmMainImage;
    @SerializedName("agent_no")
    private String agentNo;
    @SerializedName("softname")
    private String softname;
    @SerializedName("logo_image")
    private String logoImage;
    @SerializedName("login_logo_image")
    private String loginLogoImage;
    @SerializedName("login_banner_image")
    private String loginBannerImage;
    @SerializedName("name_footer")
    private String nameFooter;
    @SerializedName("name_footer2")
    private String nameFooter2;
    @SerializedName("title")
    private String title;
    @SerializedName("selectversion")
    private String selectversion;
    /**
     * Unlike every other field this one is a primitive double. A missing key therefore yields 0.0
     * rather than null, and a non-numeric JSON value makes Gson fail the whole parse.
     */
    @SerializedName("softoem")
    private double softoem;
    @SerializedName("data_version1")
    private String dataVersion1;
    @SerializedName("data_version2")
    private String dataVersion2;
    @SerializedName("data_version3")
    private String dataVersion3;
    @SerializedName("data_version4")
    private String dataVersion4;
    @SerializedName("loginimage")
    private String loginimage;
    /**
     * This key is camel case, unlike the snake-case keys, so the JSON must spell it exactly
     * oemName.
     */
    @SerializedName("oemName")
    private String oemName;

    @SerializedName("name_ba")
    private String nameBa;
    /**
     * mainimage and zm_main_image are separate keys held in separate fields; neither falls back to
     * the other.
     */
    @SerializedName("mainimage")
    private String mainimage;
    @SerializedName("version2")
    private String version2;
    @SerializedName("version3")
    private String version3;
    /**
     * This key is distinct from login_banner_image, which is stored in loginBannerImage. The two
     * are read independently, and an empty one is not filled from the other.
     */
    @SerializedName("loginbannerimage")
    private String loginbannerimage;

    @SerializedName("product_link")
    private String productLink;


    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFirsturl() {
        return firsturl;
    }

    public void setFirsturl(String firsturl) {
        this.firsturl = firsturl;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSelectversion() {
        return selectversion;
    }

    public void setSelectversion(String selectversion) {
        this.selectversion = selectversion;
    }

    public double getSoftoem() {
        return softoem;
    }

    public void setSoftoem(double softoem) {
        this.softoem = softoem;
    }

    public String getDataVersion1() {
        return dataVersion1;
    }

    public void setDataVersion1(String dataVersion1) {
        this.dataVersion1 = dataVersion1;
    }

    public String getDataVersion2() {
        return dataVersion2;
    }

    public void setDataVersion2(String dataVersion2) {
        this.dataVersion2 = dataVersion2;
    }

    public String getNameFooter2() {
        return nameFooter2;
    }

    public void setNameFooter2(String nameFooter2) {
        this.nameFooter2 = nameFooter2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLoginimage() {
        return loginimage;
    }

    public void setLoginimage(String loginimage) {
        this.loginimage = loginimage;
    }

    public String getOemName() {
        return oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getNameBa() {
        return nameBa;
    }

    public void setNameBa(String nameBa) {
        this.nameBa = nameBa;
    }

    public String getMainimage() {
        return mainimage;
    }

    public void setMainimage(String mainimage) {
        this.mainimage = mainimage;
    }

    public String getDataVersion3() {
        return dataVersion3;
    }

    public void setDataVersion3(String dataVersion3) {
        this.dataVersion3 = dataVersion3;
    }

    public String getDataVersion4() {
        return dataVersion4;
    }

    public void setDataVersion4(String dataVersion4) {
        this.dataVersion4 = dataVersion4;
    }

    public String getLoginLogoImage() {
        return loginLogoImage;
    }

    public void setLoginLogoImage(String loginLogoImage) {
        this.loginLogoImage = loginLogoImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getZmMainImage() {
        return zmMainImage;
    }

    public void setZmMainImage(String zmMainImage) {
        this.zmMainImage = zmMainImage;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getSoftname() {
        return softname;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getSmsPass() {
        return smsPass;
    }

    public void setSmsPass(String smsPass) {
        this.smsPass = smsPass;
    }

    public String getNameFooter() {
        return nameFooter;
    }

    public void setNameFooter(String nameFooter) {
        this.nameFooter = nameFooter;
    }

    public String getVersion2() {
        return version2;
    }

    public void setVersion2(String version2) {
        this.version2 = version2;
    }

    public String getVersion3() {
        return version3;
    }

    public void setVersion3(String version3) {
        this.version3 = version3;
    }

    public String getLoginbannerimage() {
        return loginbannerimage;
    }

    public void setLoginbannerimage(String loginbannerimage) {
        this.loginbannerimage = loginbannerimage;
    }

    public String getProductLink() {
        return productLink;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    /**
     * Reads loginBannerImage, the login_banner_image key. getLoginbannerimage differs only in
     * letter case and reads the other field.
     */
    public String getLoginBannerImage() {
        return loginBannerImage;
    }

    public void setLoginBannerImage(String loginBannerImage) {
        this.loginBannerImage = loginBannerImage;
    }
}
