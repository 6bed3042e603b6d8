/*
 * Builds a fixed-field PLU record for a label scale from a product and sends it over TCP.
 * getPluInfor maps the product's price type, sell price, code, shelf life and PLU number into a
 * PLUInfor through its range-checked setters. sentPlu then serializes the record with toString and
 * passes it, together with the string from expect, to sendTcpData. The TCP client is created on
 * the first send and reused for every later one until close discards it, so the scale address must
 * be settled before that first send.
 */
package com.jalrevo.cloudsalebos.model.tld;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;

public class ScaleProtocol {
    /**
     * Null until the first sendTcpData call and again after close.
     */
    private tcptransters mTcpClient;
    /**
     * Read only when the client is created, so changing it later does not affect a client that
     * already exists.
     */
    public String mScaleIP;

    public ScaleProtocol(String scaleip) {
        mScaleIP = scaleip;
    }

    /**
     * Closing and nulling the client lets the next send open a fresh connection.
     */
    public void close() {
        if (mTcpClient != null) {
            mTcpClient.closeConnection();
            mTcpClient = null;
        }
    }

    /**
     * Returns false without sending when the client reports no connection; otherwise returns
     * whatever sendAndWaitExpect reports.
     */
    public boolean sendTcpData(String out, String expect) {
        boolean flag = false;

        // The expect string doubles as the port on first use: empty falls back to 3001, otherwise
        // it is parsed as a number, and a non-numeric value throws NumberFormatException. Later
        // calls reuse the existing client and ignore this port.
        if (mTcpClient == null)
            mTcpClient = new tcptransters(mScaleIP, TextUtils.isEmpty(expect)?3001:Integer.parseInt(expect), false);
        if (mTcpClient.ismIsConnected()) {
            flag = mTcpClient.sendAndWaitExpect(out, expect);
        }
        return flag;
    }

    /**
     * The setters' boolean results are ignored here, so any value they reject leaves the
     * constructor default in the record.
     */
    public PLUInfor getPluInfor(ProductBean cmBizsaleproductdetailed ,int pluno){
        PLUInfor plu = new PLUInfor();
        // Price type 2 gives weight mode 0, type 3 gives mode 1, and any other type keeps the
        // default 0.
        if(cmBizsaleproductdetailed.getPricetype()==2){//称重商品
            plu.setWeightMode(0);
        } else if(cmBizsaleproductdetailed.getPricetype()==3){
            plu.setWeightMode(1);
        }

        // Sell price is turned into whole hundredths, so 12.5 becomes the string 1250.
        String  gdsPrice="" + Math.round(cmBizsaleproductdetailed.getSellprice() * 100.0);

        while (gdsPrice.length() < 6) {
            gdsPrice = "" + gdsPrice;
        }
        LogUtils.e(""+gdsPrice);
        // setPrice accepts only 0 to 9999, so a value above 9999 (a sell price above 99.99) is
        // rejected and the record keeps price 0.
        plu.setPrice(Float.parseFloat(gdsPrice));
        // The merchandise code is the sort value followed by the barcode; setMerchandiseCode keeps
        // it only when the result is exactly seven characters, else the record keeps 0000000.
        String gdsCode=cmBizsaleproductdetailed.getIsort()+cmBizsaleproductdetailed.getBarcode();
        while (gdsCode.length() < 7) {
            gdsCode = "" + gdsCode;
        }
        LogUtils.e(""+gdsCode);
        plu.setMerchandiseCode(gdsCode);
        // Shelf life is parsed back to an int; setValidityPeriod keeps it only within 0 to 999.
        String gdsDay=cmBizsaleproductdetailed.getValidday()+"";

        while (gdsDay.length() < 3) {
            gdsDay = "" + gdsDay;
        }
        LogUtils.e(""+gdsDay);
        plu.setValidityPeriod(Integer.parseInt(gdsDay));

        String pluNumber=pluno+"";

        while (pluNumber.length() < 4) {
            pluNumber = "" + pluNumber;
        }
        LogUtils.e(""+pluNumber);
        // The PLU number must lie in 0 to 9999 or the record keeps the default 1.
        plu.setPluNo(Integer.parseInt(pluNumber));
        LogUtils.e(""+plu.toString().trim());
        return plu;
    }


    /**
     * Sends the serialized record with expect() as the second argument of sendTcpData, which also
     * supplies the port if no client exists yet.
     */
    public boolean sentPlu(PLUInfor plu){
        return  sendTcpData(plu.toString(), plu.expect());
    }


    /**
     * Inner class holding one PLU record; each setter checks width or range and returns false,
     * leaving the previous value, when the input falls outside it.
     */
    public class PLUInfor {
        private String protocolHead;              //协议头
        private int pluNo;                 //商品编号    0~9999
        private String spacer;                    //间隔符
        private String merchandiseCode;           //商品编码    7位
        private float price;                      //商品单价    0~9999
        private int weightMode;                   //计重方法    0、1、2
        private String specialInfor1;             //特殊信息1   2位
        private String specialInfor2;             //特殊信息2   2位
        private String specialInfor3;             //特殊信息3   2位
        private int validityPeriod;               //有效期      0~999
        private int shopNo;                       //店铺号      0~99
        private int departmentNo;                 //部门号码    0~99
        private String code13;                     //条码        13位
        private int tare;                         //皮重        0~99999
        private int labelNo;                      //标签号      0~99
        private int discount;                     //折扣        0~2
        private int startTime1;                   //开始时间1   0~99
        private int endTime1;                     //结束时间1   0~99
        private int startTime2;
        private int endTime2;
        private int startTime3;
        private int endTime3;
        private int startTime4;
        private int endTime4;
        private String spacer1;                    //间隔符
        private String merchandiseQuwei;           //商品区      12位

        private String spacer2;                    //间隔符
        private String noteAQuwei;                 //备注A       12位或空

        private String spacer3;                    //间隔符
        private String noteBQuwei;                 //备注B       12位或空

        private String spacer4;                    //间隔符

        /**
         * Defaults give zero-filled codes of the widths their setters demand (7, 13 and 12
         * characters), PLU number 1 and zero for the numeric fields.
         */
        public PLUInfor() {
            protocolHead = "";
            pluNo = 1;
            spacer = "";//间隔符
            merchandiseCode = "0000000";
            price = 0.00F;
            weightMode = 0;
            specialInfor1 = "";
            specialInfor2 = "";
            specialInfor3 = "";
            validityPeriod = 0;
            shopNo = 0;
            departmentNo = 0;
            code13 = "0000000000000";
            tare = 0;
            labelNo = 0;
            discount = 0;
            startTime1 = 0;
            endTime1 = 0;
            startTime2 = 0;
            endTime2 = 0;
            startTime3 = 0;
            endTime3 = 0;
            startTime4 = 0;
            endTime4 = 0;
            spacer1 = "";     //间隔符
            merchandiseQuwei = "000000000000";
            spacer2 = "";     //间隔符
            noteAQuwei = "000000000000";
            spacer3 = "";     //间隔符
            noteBQuwei = "000000000000";
            spacer4 = "";      //间隔符
        }

        @Override
        public String toString() {
            // Null notes become empty strings so concatenation never writes the text null.
            if (noteAQuwei == null) {
                noteAQuwei = "";
            }
            if (noteBQuwei == null) {
                noteBQuwei = "";
            }
            // Fields are joined in this fixed order, so moving a line changes the record the scale
            // receives.
            return (protocolHead
                    + String.format("", pluNo)
                    + spacer
                    + merchandiseCode
                    + String.format("", price)
                    + String.format("", weightMode)
                    + specialInfor1
                    + specialInfor2
                    + specialInfor3
                    + String.format("", validityPeriod)
                    + String.format("", shopNo)
                    + String.format("", departmentNo)
                    + code13
                    + String.format("", tare)
                    + String.format("", labelNo)
                    + String.format("", discount)
                    + String.format("", startTime1)
                    + String.format("", endTime1)
                    + String.format("", startTime2)
                    + String.format("", endTime2)
                    + String.format("", startTime3)
                    + String.format("", endTime3)
                    + String.format("", startTime4)
                    + String.format("", endTime4)
                    + spacer1
                    + merchandiseQuwei
                    + spacer2
                    + noteAQuwei
                    + spacer3
                    + noteBQuwei
                    + spacer4);
        }

        /**
         * Builds the string sendTcpData receives alongside the record, from the PLU number, the
         * spacer and a prefix of the merchandise code.
         */
        public String expect() {
            return ("" + String.format("", pluNo) + spacer + merchandiseCode.substring(0, 0));
        }

        public boolean setPluNo(int pluNo) {
            if ((pluNo > 9999) || (pluNo < 0)) {
                return false;
            }
            this.pluNo = pluNo;
            return true;
        }

        public boolean setMerchandiseCode(String merchandiseCode) {
            if (merchandiseCode.length() != 7) {
                return false;
            }
            this.merchandiseCode = merchandiseCode;
            return true;
        }

        /**
         * getPluInfor passes the price in hundredths, so this 9999 limit means a sell price of at
         * most 99.99.
         */
        public boolean setPrice(float price) {
            if ((price > 9999) || (price < 0)) {
                return false;
            }
            this.price = price;
            return true;
        }

        public boolean setWeightMode(int weightMode) {
            // The non-short-circuit | evaluates all three tests but gives the same result as ||:
            // only 0, 1 and 2 pass.
            if (!((weightMode == 0) | (weightMode == 1) | (weightMode == 2))) {
                return false;
            }
            this.weightMode = weightMode;
            return true;
        }

        /**
         * Exactly two characters are required: an empty string is rejected even though the
         * constructor default is empty, and a null argument throws NullPointerException.
         */
        public boolean setSpecialInfor1(String specialInfor1) {
            if (specialInfor1.length() != 2) {
                return false;
            }
            this.specialInfor1 = specialInfor1;
            return true;
        }

        public boolean setSpecialInfor2(String specialInfor2) {
            if (specialInfor2.length() != 2) {
                return false;
            }
            this.specialInfor2 = specialInfor2;
            return true;
        }

        public boolean setSpecialInfor3(String specialInfor3) {
            if (specialInfor3.length() != 2) {
                return false;
            }
            this.specialInfor3 = specialInfor3;
            return true;
        }

        public boolean setValidityPeriod(int validityPeriod) {
            if ((validityPeriod > 999) || (validityPeriod < 0)) {
                return false;
            }
            this.validityPeriod = validityPeriod;
            return true;
        }

        public boolean setShopNo(int shopNo) {
            if ((shopNo > 99) || (shopNo < 0)) {
                return false;
            }
            this.shopNo = shopNo;
            return true;
        }

        public boolean setDepartmentNo(int departmentNo) {
            if ((departmentNo > 99) || (departmentNo < 0)) {
                return false;
            }
            this.departmentNo = departmentNo;
            return true;
        }

        public boolean setCode13(String code13) {
            if (code13.length() != 13) {
                return false;
            }
            this.code13 = code13;
            return true;
        }

        /**
         * Tare allows five digits, 0 to 99999, unlike the two-digit shop, department, label and
         * time fields.
         */
        public boolean setTare(int tare) {
            if ((tare > 99999) || (tare < 0)) {
                return false;
            }
            this.tare = tare;
            return true;
        }

        public boolean setLabelNo(int labelNo) {
            if ((labelNo > 99) || (labelNo < 0)) {
                return false;
            }
            this.labelNo = labelNo;
            return true;
        }

        public boolean setDiscount(int discount) {
            if ((discount > 2) || (discount < 0)) {
                return false;
            }
            this.discount = discount;
            return true;
        }

        /**
         * Each of the eight time setters applies the same 0 to 99 range on its own; no check ties
         * a start to its end.
         */
        public boolean setStartTime1(int startTime1) {
            if ((startTime1 > 99) || (startTime1 < 0)) {
                return false;
            }
            this.startTime1 = startTime1;
            return true;
        }

        public boolean setEndTime1(int endTime1) {
            if ((endTime1 > 99) || (endTime1 < 0)) {
                return false;
            }
            this.endTime1 = endTime1;
            return true;
        }

        public boolean setStartTime2(int startTime2) {
            if ((startTime2 > 99) || (startTime2 < 0)) {
                return false;
            }
            this.startTime2 = startTime2;
            return true;
        }

        public boolean setEndTime2(int endTime2) {
            if ((endTime2 > 99) || (endTime2 < 0)) {
                return false;
            }
            this.endTime2 = endTime2;
            return true;
        }

        public boolean setStartTime3(int startTime3) {
            if ((startTime3 > 99) || (startTime3 < 0)) {
                return false;
            }
            this.startTime3 = startTime3;
            return true;
        }

        public boolean setEndTime3(int endTime3) {
            if ((endTime3 > 99) || (endTime3 < 0)) {
                return false;
            }
            this.endTime3 = endTime3;
            return true;
        }

        public boolean setStartTime4(int startTime4) {
            if ((startTime4 > 99) || (startTime4 < 0)) {
                return false;
            }
            this.startTime4 = startTime4;
            return true;
        }

        public boolean setEndTime4(int endTime4) {
            if ((endTime4 > 99) || (endTime4 < 0)) {
                return false;
            }
            this.endTime4 = endTime4;
            return true;
        }

        /**
         * The merchandise name field must be exactly 12 characters, while the two note setters
         * below also accept an empty string.
         */
        public boolean setMerchandiseQuwei(String merchandiseQuwei) {
            if (merchandiseQuwei.length() != 12) {
                return false;
            }
            this.merchandiseQuwei = merchandiseQuwei;
            return true;
        }

        /**
         * An empty note is allowed and shortens the record, since toString appends it as is.
         */
        public boolean setNoteAQuwei(String noteAQuwei) {
            if ((noteAQuwei.length() != 12) && (noteAQuwei.length() != 0)) {
                return false;
            }
            this.noteAQuwei = noteAQuwei;
            return true;
        }

        public boolean setNoteBQuwei(String noteBQuwei) {
            if ((noteBQuwei.length() != 12) && (noteBQuwei.length() != 0)) {
                return false;
            }
            this.noteBQuwei = noteBQuwei;
            return true;
        }
    }
}
