/*
 * Builds TSC label-printer commands for a list of products and sends them to the printer whose USB
 * connection UsbPrinter holds. printLabel picks one of three layouts from LabelPrintType and has
 * the matching builder append each product's command chunks to one shared list. It then joins
 * those chunks into a single byte array and writes it once. Each builder sends its own size, gap,
 * clear and direction setup before its fields, so each product's label stands alone within the
 * batch. The Context given to getInstance is kept statically for the not-connected toast.
 */
package com.jalrevo.cloudsalebos.meituan;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.label.LabelPrintType;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.DataForSendToPrinterTSC;

public class MTLabelPrintUtil {

    /**
     * Each call replaces the static context, so printLabel's toast uses the Context from the most
     * recent getInstance call.
     */
    public static MTLabelPrintUtil getInstance(Context mContext) {
        context = mContext;
        return SingletonInstance.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that happen once even across threads.
     */
    private static class SingletonInstance {
        private static final MTLabelPrintUtil INSTANCE = new MTLabelPrintUtil();
    }

    private static Context context;

    /**
     * Prints only if UsbPrinter already has an open device connection; otherwise it shows a toast
     * and calls OnFailed. A successful print calls no callback.
     */
    public void printLabel(List<ProductBean> mdata, int num, SettleBtoBean sttlebtobean, OnclikPrintLabel onclikPrintLabel){
        if (UsbPrinter.getInstance().mUsbDeviceConnection != null){
            List<byte[]> datas =  new ArrayList<>();
            // The two 70×38 layout names get their own builders; any other value falls through to
            // the 76×42 setDefault layout.
            switch (LabelPrintType.getLabelTypes()){
                case "商品标签(70*38)":
                    for (ProductBean bean : mdata){
                        setDefault_Label_Size(datas,bean,sttlebtobean,num);
                    }
                    break;
                case "货架标签(70*38)":
                    for (ProductBean bean : mdata){
                        setshelf_Label_Size(datas,bean,sttlebtobean,num);
                    }
                    break;
                default:
                    for (ProductBean bean : mdata){
                        setDefault(datas,bean,sttlebtobean,num);
                    }
                    break;
            }
            // Two passes: sum the chunk sizes, then copy each chunk at a running offset. For
            // chunks of 10, 4 and 6 bytes, allBytes is 20 long and the chunks land at offsets 0,
            // 10 and 14.
            int length = 0;
            for (byte[] bytes : datas){
                length = length + bytes.length;
            }

            byte[] allBytes = new byte[length];
            int count = 0;
            for (byte[] bytes : datas) {
                System.arraycopy(bytes, 0, allBytes, count, bytes.length);
                count = count + bytes.length;
            }
            UsbPrinter.getInstance().write(allBytes);
        } else {
            Toast.makeText(context, "请先连接打印机", Toast.LENGTH_SHORT).show();
            onclikPrintLabel.OnFailed();
        }
    }

    /**
     * 70×38 mm product label with name, brand plus unit, spec, enlarged price and a Code 128
     * barcode; a null bean leaves every text field empty.
     */
    public void setDefault_Label_Size(List<byte[]> datas, ProductBean sttleproductbean, SettleBtoBean sttlebtobean, int num) {
        datas.add(DataForSendToPrinterTSC.sizeBymm(70, 38));//标签 宽70mm *高38mm
        datas.add( DataForSendToPrinterTSC.gapBymm(5,0));//定义 两张标签之间的间隙  5mm，0mm
        datas.add(DataForSendToPrinterTSC.cls());//清空缓存区数据
        datas.add( DataForSendToPrinterTSC.direction(1));//打印方向

        String productname = "";
        String pricetext ="";
        String drugcharacters = "";
        String usagetext = "";
        String codetext = "";

        if (sttleproductbean != null){
            productname = sttleproductbean.getName();//商品名称
            pricetext = sttleproductbean.getSellprice() + "";//商品价格
            // The brand is padded to 11 GB2312 bytes before the unit so units line up across
            // labels; with no brand, 11 spaces come before the unit.
            drugcharacters = !TextUtils.isEmpty(sttleproductbean.getHome()) ? sttleproductbean.getHome() + getSpaceInfo(sttleproductbean.getHome(),11) + sttleproductbean.getUnit() : getSpaceInfo(sttleproductbean.getHome(),11) + sttleproductbean.getUnit();//品牌 + 单位
            usagetext = sttleproductbean.getSize();//规格
            // codetext stays empty when the code setting matches neither option.
            switch (LabelPrintType.getCodeTypes()){
                case "打印自编码":
                    codetext = sttleproductbean.getCode();
                    break;
                case "打印条码":
                    codetext = sttleproductbean.getBarcode();
                    break;
            }
        }
        // TSC TEXT arguments: x and y in dots, font, rotation, then horizontal and vertical
        // magnification; only the price uses 2×2.
        datas.add( DataForSendToPrinterTSC.text(95,65,"TSS24.BF2",0,1,1,productname));//商品名称
        datas.add( DataForSendToPrinterTSC.text(90, 110,"TSS24.BF2",0,1,1, drugcharacters));//品牌 + 单位
        datas.add( DataForSendToPrinterTSC.text(75,170,"TSS24.BF2",0,1,1, usagetext));//规格
        datas.add( DataForSendToPrinterTSC.text(380,200,"TSS24.BF2",0,2,2,pricetext));//价格
        // Barcode arguments: x, y, Code 128, height 50 dots, human-readable text on, no rotation,
        // narrow and wide bar widths of 2.
        datas.add( DataForSendToPrinterTSC.barCode(80,180,"128",50,1,0,2,2,codetext));
        // Copies = qty × num through CalcUtils.multiply, cut to int by the cast: qty 2 and num 3
        // give 6, qty 1.5 and num 3 give 4.
        datas.add( DataForSendToPrinterTSC.print((int) CalcUtils.multiply(sttleproductbean.getQty(), Double.valueOf(num)).doubleValue()));
    }

    /**
     * 70×38 mm shelf label with name, spec, brand, enlarged price, unit and member price; it draws
     * no barcode.
     */
    public void setshelf_Label_Size(List<byte[]> datas, ProductBean sttleproductbean, SettleBtoBean sttlebtobean, int num) {
        datas.add(DataForSendToPrinterTSC.sizeBymm(70, 38));//标签 宽70mm *高38mm
        datas.add( DataForSendToPrinterTSC.gapBymm(5,0));//定义 两张标签之间的间隙  5mm，0mm
        datas.add(DataForSendToPrinterTSC.cls());//清空缓存区数据
        datas.add( DataForSendToPrinterTSC.direction(1));//打印方向

        String proname = "";
        String proselprice = "";
        String codetext = "";
        String memberprice = "";
        String brand = "";
        String prounit = "";
        String spspec = "";

        if (sttleproductbean != null){
            proname = sttleproductbean.getName();//商品名称
            // "打印销售价" prints mprice1 but falls back to the sell price when mprice1 is 0 (mprice1 0
            // and sellprice 12.5 give "12.5"). "不打印销售价" prints mprice1 even when it is 0. Any
            // other setting leaves the slot blank.
            switch (LabelPrintType.getMemberTypes()){
                case "打印销售价":
                    memberprice = sttleproductbean.getMprice1() == 0 ? sttleproductbean.getSellprice() + "" : sttleproductbean.getMprice1() + "";
                    break;
                case "不打印销售价":
                    memberprice = sttleproductbean.getMprice1() + "";//会员价
                    break;
                default:
                    memberprice = "";
                    break;
            }

            proselprice = sttleproductbean.getSellprice() + "" ;//商品价格
            brand = sttleproductbean.getHome();//品牌
            prounit = sttleproductbean.getUnit() ;//单位
            spspec = sttleproductbean.getSize();//规格
            switch (LabelPrintType.getCodeTypes()){
                case "打印自编码":
                    codetext = sttleproductbean.getCode();
                    break;
                case "打印条码":
                    codetext = sttleproductbean.getBarcode();
                    break;
            }
        }
        datas.add( DataForSendToPrinterTSC.text(90, 65,"TSS24.BF2",0,1,1,proname));//商品名称
        datas.add( DataForSendToPrinterTSC.text(90, 100,"TSS24.BF2",0,1,1, spspec));//规格
        datas.add( DataForSendToPrinterTSC.text(90, 160,"TSS24.BF2",0,1,1, brand));//品牌
        datas.add( DataForSendToPrinterTSC.text(350, 140,"TSS24.BF2",0,2,2,proselprice));//价格
        datas.add( DataForSendToPrinterTSC.text(200, 230,"TSS24.BF2",0,1,1,prounit));//单位
        datas.add( DataForSendToPrinterTSC.text(380, 230,"TSS24.BF2",0,1,1,memberprice));//会员价
        datas.add( DataForSendToPrinterTSC.print((int) CalcUtils.multiply(sttleproductbean.getQty(), Double.valueOf(num)).doubleValue()));//打印张数
    }

    /**
     * 76×42 mm layout for every label type except the two 70×38 names; it always takes the barcode
     * from getBarcode and ignores the code setting.
     */
    private void setDefault(List<byte[]> datas, ProductBean sttleproductbean, SettleBtoBean sttlebtobean, int num) {
        datas.add(DataForSendToPrinterTSC.sizeBymm(76, 42));//标签 宽76mm *高42mm
        datas.add( DataForSendToPrinterTSC.gapBymm(5,0));//定义 两张标签之间的间隙  5mm，0mm
        datas.add(DataForSendToPrinterTSC.cls());//清空缓存区数据
        datas.add( DataForSendToPrinterTSC.direction(1));//打印方向

        String productname;
        String pricetext;
        String homeunit;
        String spec;
        String codetext;

        // A null bean makes this layout print fixed sample text in each field instead of product
        // data.
        if (sttleproductbean != null){
            productname = sttleproductbean.getName();//商品名称
            pricetext = sttleproductbean.getSellprice() + "";//商品价格
            homeunit = !TextUtils.isEmpty(sttleproductbean.getHome()) ? sttleproductbean.getHome() + getSpaceInfo(sttleproductbean.getHome(),11) + sttleproductbean.getUnit() : getSpaceInfo(sttleproductbean.getHome(),11) + sttleproductbean.getUnit();//产地 + 单位
            spec = sttleproductbean.getSize();//规格
            codetext = sttleproductbean.getBarcode();//条码
        } else {
            productname = "精瘦肉";//商品名称
            pricetext = "8.00";//商品价格
            homeunit = "珠海        瓶";//产地 + 单位
            spec = "无";//规格
            codetext = "smart";//条码
        }
        datas.add( DataForSendToPrinterTSC.text(380,200,"TSS24.BF2",0,1,1,pricetext));//价格
        datas.add( DataForSendToPrinterTSC.text(100,78,"TSS24.BF2",0,1,1, productname));//名称
        datas.add( DataForSendToPrinterTSC.text(80, 128,"TSS24.BF2",0,1,1, homeunit));//产地 + 单位
        datas.add( DataForSendToPrinterTSC.text(80,158,"TSS24.BF2",0,1,1, spec));//规格
        datas.add( DataForSendToPrinterTSC.barCode(80,185,"128",50,1,0,2,2,codetext));//条形码
        // Same copy rule as the other layouts: qty × num, truncated to int.
        datas.add( DataForSendToPrinterTSC.print((int) CalcUtils.multiply(sttleproductbean.getQty(), Double.valueOf(num)).doubleValue()));//打印张数
    }

    /**
     * Returns the spaces that pad strInfo to count GB2312 bytes; Chinese characters take 2 bytes
     * and ASCII characters 1. With count 11, "珠海" (4 bytes) gives 7 spaces and "abc" gives 8. A
     * text of 11 bytes or more gives an empty string, and null counts as empty, so it gets 11
     * spaces.
     */
    public static String getSpaceInfo(String strInfo,int count){
        int length = 0;
        String space = "";
        if (strInfo == null) {
            strInfo = "";
        }
        byte[] bnstrInfo = null;
        try {
            bnstrInfo = strInfo.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：",e.getMessage());
        }

        if (bnstrInfo != null) {
            length = bnstrInfo.length;
        }
        // 编码失败时不补空格
        if (bnstrInfo != null && length < count) {
            for (int i = 0; i < (count - length); i++) {
                space += " ";
            }
        }
        return space;
    }

    public interface OnclikPrintLabel {
        public void OnFailed();
    }
}
