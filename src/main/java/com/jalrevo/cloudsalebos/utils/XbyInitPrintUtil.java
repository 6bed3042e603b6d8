/*
 * Drives a USB label printer. It finds attached USB devices that look like printers, describes
 * each one as a JSON string with its product name, product id and vendor id, and later matches a
 * stored string back to a live device. One shared instance holds the chosen device and a connected
 * flag, and a static port is kept beside them. Callers run initPrint to resolve the device and
 * request permission, then connectUsb to open the port, then printLabel, which prints nothing
 * unless the port opened. printLabel builds an ESC command buffer for each product, lays rows down
 * a fixed height budget through setOtherContext, feeds the unused length in chunks, cuts and
 * writes the buffer counts times; closePort releases the port.
 */
package com.jalrevo.cloudsalebos.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.bean.PrintStyleBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.bean.UsbVPidBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.label.LabelPrintType;
import com.example.gbprinter.command.EscCommand;
import com.example.gbprinter.io.UsbPort;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class XbyInitPrintUtil {
    /**
     * Resolved once by initPrint and then kept, because initPrint reads the stored address only
     * while this is null.
     */
    private UsbDevice usbDevice;
    private static Context mContext;
    /**
     * Static and shared by every caller. connectUsb builds it only when it is null, and closePort
     * clears it only when closing reports success.
     */
    public static UsbPort usbPort;
    /**
     * Result of the last openPort call; printLabel returns at once while this is false.
     */
    private boolean usbFlag;
    private static XbyInitPrintUtil mInstance;
    /**
     * Used by getSpaceInfo to measure byte length. In GB2312 a Chinese character takes two bytes
     * and an ASCII character one, so padding shrinks twice as fast for Chinese text.
     */
    private static String encoding = "gb2312";

    /**
     * Lazily creates the single instance. mContext is set to the application context only on calls
     * that find no instance yet, so the context passed on later calls is ignored.
     */
    public static XbyInitPrintUtil getInstance(Context context){
        if (mInstance == null){
            mContext =  context.getApplicationContext();
            synchronized (XbyInitPrintUtil.class){
                if (mInstance == null){
                    mInstance = new XbyInitPrintUtil();
                }
            }
        }
        return mInstance;
    }

    private XbyInitPrintUtil(){

    }

    /**
     * Keeps a device when its device class is nonzero, or when its device class is 0 and its first
     * interface has class 7. For example, a device of class 0 whose first interface has class 3 is
     * dropped, while a device of class 9 is kept whatever its interfaces are.
     */
    public static List<UsbDevice> getUsbPrinter(Context context) {
        UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        // A null map is replaced with an empty one, so the result is then an empty list.
        if (deviceList == null) {
            deviceList = new HashMap<>();
        }
        List<UsbDevice> lstUsbDevice = new ArrayList<>();
        for (UsbDevice usbDevice : deviceList.values()) {
            //获取到设备接口的信息
            // bDeviceClass = 0，则在interface中获取
            // 如果bDeviceClass=7，则表示该USB设备为打印类设备
            int deviceClass = usbDevice.getDeviceClass();
            WriteErrorLogUtils.writeErrorLog(null,"","deviceClass:"+deviceClass+"|usbDevice.getInterface(0).getInterfaceClass():"+usbDevice.getInterface(0).getInterfaceClass(),"PrintTicketFragment-getUsbPrinter");
            if (deviceClass==0){
                //如果是设备类为0，则，采用USB接口
                // interfaceClass  7,则为打印接口
                if (usbDevice.getInterface(0).getInterfaceClass()==7){
                    lstUsbDevice.add(usbDevice);
                }
                continue;
            }else {
                lstUsbDevice.add(usbDevice);
            }
        }

        return lstUsbDevice;

    }

    /**
     * 获取usb打印机列表并生成json数据
     * @param context
     * @return
     */
    public static List<String> getUsbPathNames(Context context){

        // Each entry is a JSON string of UsbVPidBean, the same form that getUsbDeviceFromName
        // parses back and that initPrint reads from the stored label settings.
        List<String> pathNames = new ArrayList<>();

        List<UsbDevice> lstUsbDevice = getUsbPrinter(context);

        if (lstUsbDevice.size()>0){
            for (UsbDevice usbDevice : lstUsbDevice) {
                int pid = usbDevice.getProductId();
                int vid = usbDevice.getVendorId();
                // UsbDevice.getProductName exists only from API 21. On older levels the name is
                // stored empty and only the two ids identify the device.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    pathNames.add(JSON.toJSONString(new UsbVPidBean(usbDevice.getProductName(),usbDevice.getProductId(),usbDevice.getVendorId())));
                } else {
                    pathNames.add(JSON.toJSONString(new UsbVPidBean("",usbDevice.getProductId(),usbDevice.getVendorId())));
                }
            }
        }
        return pathNames;
    }

    /**
     * 根据json字符串获取对应usb打印机device数据
     * @param context
     * @param jsonString
     * @return
     */
    public static UsbDevice getUsbDeviceFromName(Context context, String jsonString) {
        // A device matches when its product and vendor ids are equal to the bean's, and on API 21
        // and later its product name must match too. The first match in map iteration order wins,
        // so with two identical printers either one may be returned. Any parse or lookup error is
        // logged and null is returned.
        try {
            // A blank id returns null before the USB service is queried.
            if (StringUtils.isBlank(jsonString)){
                return null;
            }
            Gson gson = new Gson();
            UsbVPidBean bean = gson.fromJson(jsonString, UsbVPidBean.class);
            UsbManager usbSer = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> map = usbSer.getDeviceList();
            for (String key : map.keySet()) {
                UsbDevice usbDevice = map.get(key);
                if ((usbDevice.getProductId() == bean.productId) && (usbDevice.getVendorId() == bean.vendorId)) {
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // On Lollipop and later, a device with matching ids but a different name
                        // is skipped and the search goes on.
                        if (StringUtils.isEquals(usbDevice.getProductName(),bean.productName)) {
                            return usbDevice;
                        }
                    } else {
                        return usbDevice;
                    }
                }
            }
        }catch (Throwable e){
            WriteErrorLogUtils.writeErrorLog(e,"","jsonString:"+jsonString,"getUsbDeviceFromName-报错");
        }
        return null;
    }

    /*获取参数设置中的打印机接口*/
    public XbyInitPrintUtil initPrint(){
        //外接打印机
        if (usbDevice==null){
            // The stored address is the JSON string produced by getUsbPathNames.
            String usbAdrass = LabelPrintType.getUSBAdrass();
            usbDevice = getUsbDeviceFromName(mContext,usbAdrass);
        }
        //请求权限
        UsbManager mUsbManager = (UsbManager) BYCMApplication.context.getSystemService(Context.USB_SERVICE);
        // requestPermission is asynchronous and this method does not wait for the answer. The
        // user's choice arrives as a broadcast with the custom action, so a connectUsb call made
        // right after may run before permission is granted.
        if (usbDevice != null && !mUsbManager.hasPermission(usbDevice)) {
            PendingIntent pi = PendingIntent.getBroadcast(BYCMApplication.context, 0, new Intent("com.usb.printer.USB_PERMISSION"), PendingIntent.FLAG_UPDATE_CURRENT);
            mUsbManager.requestPermission(usbDevice, pi);
        }

        // Returns the singleton so calls can be chained, as in
        // getInstance(ctx).initPrint().connectUsb().
        return mInstance;
    }

    /*连接打印机*/
    public boolean connectUsb(){
        // An existing static port is reused. A new one is built only when none exists and a device
        // has been resolved.
        if (usbPort == null && usbDevice!=null){
            //usb
            usbPort = new UsbPort(mContext, usbDevice);
        }
        // Reached when no device could be resolved and no earlier port exists; the flag is cleared
        // so printLabel refuses to print.
        if (usbPort == null){
            Toaster.show("");
            usbFlag = false;
            return usbFlag;
        }

        // openPort is called on every connectUsb, including on a port that was already opened
        // earlier.
        usbFlag = usbPort.openPort();
        if (usbFlag==true){
            Toaster.show("");
        }else{
            Toaster.show("");
        }
        return usbFlag;
    }

    /*开始打印*/
    public void printLabel(List<ProductBean> info, int counts,SettleBtoBean entity,OnclikPrintLabel onclikPrintLabel){
        if (!usbFlag){
            Toaster.show("");
            return;
        }
        //连接成功后才开始打印
        String labelTypes = LabelPrintType.getLabelTypes();

        // Layout is chosen by exact label-type text, and any text not listed falls back to the
        // shelf-label layout used by the first case.
        switch (labelTypes){
            case "货架标签(70*38)":
                // Each product gets its own command buffer, which is sent counts times before the
                // next product is handled.
                for (ProductBean productBean : info) {
                    setDefault_Label_Size1(productBean,counts);
                }
                break;
            case "商品标签(70*38)":
                for (ProductBean productBean : info) {
                    setDefault_Label_Size2(productBean,counts);
                }
                break;
            case "商品标签(50*30)":
                for (ProductBean productBean : info) {
                    setDefault_Label_Size3(productBean,counts);
                }
                break;
            case "商品标签(57*30)":
                for (ProductBean productBean : info) {
                    setDefault_Label_Size4(productBean,counts);
                }
                break;
            case "商品标签(40*30)":
                for (ProductBean productBean : info) {
                    setDefault_Label_Size5(productBean,counts);
                }
                break;
            default:
                for (ProductBean productBean : info) {
                    setDefault_Label_Size1(productBean,counts);
                }
                break;
        }
    }


    /*打印自定义参数标签*/
    private void setDefault_Label_Size1(ProductBean productBean,int counts) {

        /*按照ESC指令打印*/
        EscCommand esc = new EscCommand();
        esc.addSetAbsolutePrintPosition((short) 32);
        esc.addInitializePrinter();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        // Width 560 here against 320 in the 40*30 layout. Row width for wrapping comes separately
        // from the typeWidth passed to setOtherContext.
        esc.addSetPrintingAreaWidth((short) 560);

        //从0点开始打印，
        double position = new Double(0);
        // Rows are queued in top-to-bottom order and consumed by setOtherContext until the 304
        // height budget runs out.
        List<PrintStyleBean.DetaillistDTO> temps = new ArrayList<>();
        double currentPoint = position;

        // Padding an empty string gives exactly max spaces, 10 here, because the empty string has
        // zero bytes.
        String space_name = getSpaceInfo("", 10);

        // The leading newline row still uses one row height from the budget.
        temps.add(new PrintStyleBean.DetaillistDTO("\n",0));

        temps.add(new PrintStyleBean.DetaillistDTO(space_name + productBean.getName(),0));
        temps.add(new PrintStyleBean.DetaillistDTO(space_name + productBean.getSize(),0));
        String space_sellprice = getSpaceInfo("", 45);
        temps.add(new PrintStyleBean.DetaillistDTO(space_sellprice + productBean.getSellprice(),0));
        String space_unit = getSpaceInfo("", 30);
        String space_memberprice = getSpaceInfo("", 10);
        // Unit and member price share one row, with 30 spaces before the unit and 10 between the
        // two values.
        temps.add(new PrintStyleBean.DetaillistDTO(space_unit + productBean.getUnit() + space_memberprice + productBean.getMemberPrice(),0));

        // The check before each row stops at the budget; setOtherContext itself also drops any
        // line that would pass it.
        for (int i = 0; i < temps.size(); i++) {
            if (currentPoint >= 304){
                break;
            }
            currentPoint = setOtherContext(esc,currentPoint,70,304,temps.get(i));
        }

        //标签间选进的长度
        double tempnum = ((double) 304-currentPoint)+16;
        WriteErrorLogUtils.writeErrorLog(null,"","XbyPrintContent-tempnum-1","heightPoint:"+304+"|position:"+currentPoint+"|tempnum:"+tempnum);
        if (tempnum>0){
            // The feed is split into steps of at most 120 because each step is cast to a Java
            // byte, which is signed. A single cast of 320 would wrap to 64.
            int stepitem = new Double(tempnum).intValue() * 2;
            int times = stepitem / 120;
            int remaining = stepitem % 120;
            WriteErrorLogUtils.writeErrorLog(null,"","XbyPrintContent-tempnum-2","times:"+times+"|remaining:"+remaining);
            for (int i = 0; i < times; i++) {
                //分段走纸，每次120
                esc.addPrintAndFeedPaper((byte) 120);
            }
            if (remaining > 0) {
                esc.addPrintAndFeedPaper((byte) remaining);
            }
        }


        // The cut is queued after the feeds so that it follows the whole label length.
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});
        esc.addUserCommand(new byte[]{});


        //发送数据
        Vector<Byte> buffer = esc.getCommand();
        // The same buffer is written counts times; a count of 0 or less sends nothing. An
        // exception is logged and skips the remaining copies of this product, but printLabel goes
        // on to the next product.
        try {
            for (int i = 0; i < counts; i++) {
                usbPort.writeDataImmediately(buffer,0,buffer.size());
            }
        }catch (Throwable e){
            WriteErrorLogUtils.writeErrorLog(e,"","","setDefault_Label_Size1-error");
        }

    }
    /**
     * Same pipeline as the shelf layout, with different rows: a padded barcode, the name, the
     * unit, size with price, a padding-only row and then the bare barcode text.
     */
    private void setDefault_Label_Size2(ProductBean productBean,int counts) {
        /*按照ESC指令打印*/
        EscCommand esc = new EscCommand();
        esc.addSetAbsolutePrintPosition((short) 32);
        esc.addInitializePrinter();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addSetPrintingAreaWidth((short) 560);

        //从0点开始打印，
        double position = new Double(0);
        List<PrintStyleBean.DetaillistDTO> temps = new ArrayList<>();

        double currentPoint = position;

        String space_name = getSpaceInfo("", 30);

        temps.add(new PrintStyleBean.DetaillistDTO("\n",0));
        temps.add(new PrintStyleBean.DetaillistDTO(space_name+productBean.getBarcode(),0));
        String space_barcode = getSpaceInfo("", 20);
        temps.add(new PrintStyleBean.DetaillistDTO(space_barcode + productBean.getName(),0));

        String space_unit = getSpaceInfo("", 30);
        temps.add(new PrintStyleBean.DetaillistDTO(space_unit+productBean.getUnit(),0));

        String space_size = getSpaceInfo("", 10);
        String space_price = getSpaceInfo("", 30);
        temps.add(new PrintStyleBean.DetaillistDTO(space_size+productBean.getSize()+ space_price + productBean.getSellprice(),0));

        // A row of only spaces still uses one row height, which pushes the bare barcode down.
        temps.add(new PrintStyleBean.DetaillistDTO(space_size,0));
        temps.add(new PrintStyleBean.DetaillistDTO(productBean.getBarcode(),0));

        for (int i = 0; i < temps.size(); i++) {
            if (currentPoint >= 304){
                break;
            }
            currentPoint = setOtherContext(esc,currentPoint,70,304,temps.get(i));
        }

        //标签间选进的长度
        double tempnum = (double) 304-currentPoint+16;
        WriteErrorLogUtils.writeErrorLog(null,"","setDefault_Label_Size1-1","heightPoint:"+304+"|position:"+currentPoint+"|tempnum:"+tempnum);
        if (tempnum>0){
            int stepitem = new Double(tempnum).intValue() * 2;
            int times = stepitem / 120;
            int remaining = stepitem % 120;
            WriteErrorLogUtils.writeErrorLog(null,"","setDefault_Label_Size1-2","times:"+times+"|remaining:"+remaining);
            for (int i = 0; i < times; i++) {
                //分段走纸，每次120
                esc.addPrintAndFeedPaper((byte) 120);
            }
            if (remaining > 0) {
                esc.addPrintAndFeedPaper((byte) remaining);
            }
        }


        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});
        esc.addUserCommand(new byte[]{});


        //发送数据
        Vector<Byte> buffer = esc.getCommand();
        try {
            for (int i = 0; i < counts; i++) {
                usbPort.writeDataImmediately(buffer,0,buffer.size());
            }
        }catch (Throwable e){
            WriteErrorLogUtils.writeErrorLog(e,"","","setDefault_Label_Size1-error");
        }
    }

    /**
     * The store name is looked up in order: the store_name_set preference, then storename_ser,
     * then SpHelpUtils.getCurrentStoreName, each used only when the one before it is empty.
     */
    private void setDefault_Label_Size3(ProductBean productBean,int counts) {
        String storename = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(storename)){
            storename = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if (TextUtils.isEmpty(storename)){
            storename = SpHelpUtils.getCurrentStoreName();
        }
        String space_company = getSpaceInfo("", 12);



    }
    private void setDefault_Label_Size4(ProductBean productBean,int counts) {

    }
    /**
     * Narrower layout with a 320 print width, a 240 height budget and a row width of 40 given to
     * setOtherContext. After the text rows it draws a UPC-A barcode.
     */
    private void setDefault_Label_Size5(ProductBean productBean,int counts) {

        /*按照ESC指令打印*/
        EscCommand esc = new EscCommand();
        esc.addSetAbsolutePrintPosition((short) 32);
        esc.addInitializePrinter();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addSetPrintingAreaWidth((short) 320);

        //从0点开始打印，
        double position = new Double(0);
        List<PrintStyleBean.DetaillistDTO> temps = new ArrayList<>();

        double currentPoint = position;

        String storename = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(storename)){
            storename = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if (TextUtils.isEmpty(storename)){
            storename = SpHelpUtils.getCurrentStoreName();
        }

        // The store name, resolved with the same fallback chain as the 50*30 layout, is the first
        // row.
        temps.add(new PrintStyleBean.DetaillistDTO(storename,0));

        temps.add(new PrintStyleBean.DetaillistDTO(productBean.getName(),0));
        temps.add(new PrintStyleBean.DetaillistDTO(""+productBean.getUnit()+""+productBean.getSellprice(),0));

        for (int i = 0; i < temps.size(); i++) {
            if (currentPoint >= 240){
                break;
            }
            currentPoint = setOtherContext(esc,currentPoint,40,240,temps.get(i));
        }

        //条码占用80个点的高度
        double barcoderY = currentPoint + 80;
        // The barcode height of 80 matches the 80 added to barcoderY, so the feed calculation
        // counts the barcode's height.
        esc.addSetBarcodeWidth((byte) 2);
        esc.addSetBarcodeHeight((byte) 80);
        esc.addUPCA(productBean.getBarcode());

        //标签间选进的长度
        double tempnum = (double) 240-barcoderY+16;
        WriteErrorLogUtils.writeErrorLog(null,"","setDefault_Label_Size1-1","heightPoint:"+240+"|position:"+barcoderY+"|tempnum:"+tempnum);
        // Example: if all three rows print one 32-high line, currentPoint is 96 and barcoderY is
        // 176, so tempnum = 240 - 176 + 16 = 80, stepitem = 160, giving one feed of 120 and one of
        // 40.
        if (tempnum>0){
            int stepitem = new Double(tempnum).intValue() * 2;
            int times = stepitem / 120;
            int remaining = stepitem % 120;
            WriteErrorLogUtils.writeErrorLog(null,"","setDefault_Label_Size1-2","times:"+times+"|remaining:"+remaining);
            for (int i = 0; i < times; i++) {
                //分段走纸，每次120
                esc.addPrintAndFeedPaper((byte) 120);
            }
            if (remaining > 0) {
                esc.addPrintAndFeedPaper((byte) remaining);
            }
        }


        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});
        esc.addUserCommand(new byte[]{});


        //发送数据
        Vector<Byte> buffer = esc.getCommand();
        try {
            for (int i = 0; i < counts; i++) {
                usbPort.writeDataImmediately(buffer,0,buffer.size());
            }
        }catch (Throwable e){
            WriteErrorLogUtils.writeErrorLog(e,"","","setDefault_Label_Size1-error");
        }
    }

    /*计算空格的长度*/
    public static String getSpaceInfo (String data,int max) {
        // Returns max minus the GB2312 byte length of data, as spaces. For example, "ab" with max
        // 10 gives 8 spaces, and data of max bytes or longer gives an empty string. If encoding
        // fails, bytes stays null and the result is also empty.
        String str = "";

        if (data == null) {
            data = "";
        }
        byte[] bytes = null;
        try {
            bytes = data.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("" + e.getMessage());
            Log.i("", e.getMessage());
        }

        int blankCount = 0;
        if (bytes!=null){
            blankCount = max - bytes.length;
        }
        //计算空白部分需要的空格数量
        for (int j = 0; j < blankCount; j++) {
            str += " ";
        }
        return str;
    }

    /**
     * 标签 写入其它文本类容（多次换行写入，一次白一行，直到高度不够）
     * @param esc
     * @param position
     * @param typeWidth 标签规格的宽度
     * @param heightPoint 标签的打印高度
     * @param temp
     * @return
     */
    private double setOtherContext(EscCommand esc, double position,int typeWidth, int heightPoint, PrintStyleBean.DetaillistDTO temp) {
        // Row width comes from FormatSizeUtils.getLableMaxNum(typeWidth), narrowed by
        // getDoubleWidth for wider fonts. getTruncationTable then splits or aligns the text into
        // lines. Each line advances by 32, 48 or 72 according to font type and is printed only if
        // its bottom stays within heightPoint. The return value is the bottom of the last printed
        // line.
        List<String> content = new ArrayList<>();
        int widthIp = FormatSizeUtils.getLableMaxNum(typeWidth);
        int setWidth = getDoubleWidth(temp.getFonttype(), widthIp);
        String text = "";
        if (StringUtils.isEmpty(temp.getField())) {
            text = temp.getText();
        } else {
            text = String.format("", temp.getText(), temp.getText());
        }
        //加粗
        if (StringUtils.isEquals(temp.getStrong(),"1")){
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        }else{
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        }
        //如果超出，进行截取
        List<String> datalist = getTruncationTable(text, temp.getMaxlength(), setWidth, temp.getAlign());
        double currentPoint = position;

        for (int i= 0; i< datalist.size();i++){
            String item = datalist.get(i);
            // Restarting from position, which moves only when a line is printed, makes each line's
            // bottom the previous bottom plus this font's height.
            currentPoint = new Double(position);
            switch (temp.getFonttype()){
                case 0:
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    currentPoint = currentPoint + 32;
                    break;
                case 1:
                    // Font 1 doubles height only and font 2 doubles both, and both advance 48;
                    // font 3 triples and advances 72. Unknown types are treated like type 0.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_2);
                    currentPoint = currentPoint + 48;
                    break;
                case 2:
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    currentPoint = currentPoint + 48;
                    break;
                case 3:
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                    currentPoint = currentPoint + 72;
                    break;
                default:
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    currentPoint = currentPoint + 32;
                    break;
            }

            // Example: at position 280 a type-0 line would end at 312 and pass 304. It and the
            // rest of this row are dropped, 280 is returned, and the caller goes on to its next
            // row from there.
            if (currentPoint <= heightPoint){
                esc.addText(item);
                esc.addPrintAndLineFeed();
                position = currentPoint;
            }else{
                break;
            }
        }

        return position;
    }

    /**
     * Type 1 keeps the full width because only its height is doubled; types 2 and 3 divide with
     * integer division, so 32 becomes 16 and 10. Any other type keeps maxNum unchanged.
     */
    public static int getDoubleWidth(int fontType, int maxNum) {
        int itemWidth = maxNum;
        switch (fontType){
            case 0:
                itemWidth = itemWidth/1;
                break;
            case 2:
                itemWidth = itemWidth/2;
                break;
            case 3:
                itemWidth = itemWidth/3;
                break;
        }
        return itemWidth;
    }

    /**
     * Returns the lines for one row. When the text fits, it comes back as one line padded for
     * align 1 (left), 2 (centre) or 3 (right). When it does not fit, maxlength chooses the
     * handling: 0 wraps, 1 or 2 cuts through strSub, and any other value returns an empty list, so
     * the row prints nothing.
     */
    public static List<String> getTruncationTable(String data, int maxlength, int textlength, int align) {

        List<String> itemTruncation = new ArrayList<String>();
        try {
            int datalength = PrintStyleTableUtils.calculateLength(data);
            // A zero width returns one empty line before any fitting check, so setOtherContext
            // still spends one row height on it.
            if (textlength==0){
                return Arrays.asList(new String[]{""});
            }
            if (textlength >= datalength) {
                int format_space = textlength - datalength;
                if (align==1){
                    //左对齐
                    return Arrays.asList(new String[]{data + getSpaces(format_space)});
                }else if (align==2){
                    //居中
                    int left,right;
                    // Example for centring: width 10 and length 5 give format_space 5, so 2 spaces
                    // go on the left and 3 on the right, with the odd space placed on the right.
                    if (format_space %2 !=0){
                        left = format_space/2;
                        right = left + 1;
                    }else{
                        left = format_space/2;
                        right = left;
                    }
                    return Arrays.asList(new String[]{getSpaces(left)+data + getSpaces(right)});
                }else if (align==3){
                    //右对齐
                    return Arrays.asList(new String[]{getSpaces(format_space)+data});
                }
            }


            // Reached when the text is longer than the width, or when it fits but align is not 1,
            // 2 or 3.
            if (maxlength == 0) {//处理文本换行
                itemTruncation=PrintStyleTableUtils.getSubStringList(data,textlength);
            } else if (maxlength == 1) {//超出最大字数截取

                // strSub is given the overflow length, datalength - textlength, which is the
                // amount to remove. The boolean flag is true for maxlength 1 and false for
                // maxlength 2.
                itemTruncation = Arrays.asList(new String[]{PrintStyleTableUtils.strSub(data,true,datalength-textlength)});
            } else if (maxlength == 2) {

                itemTruncation = Arrays.asList(new String[]{PrintStyleTableUtils.strSub(data,false,datalength-textlength)});
            }

        }catch (Exception e){
            // On failure the list built so far is returned, which is empty if the exception came
            // before any assignment.
            WriteErrorLogUtils.writeErrorLog(e,"","",String.format("TscPrintContent-getTruncationTable: name: %s | maxlength:%s | textlength:%s",data,maxlength,textlength));
            Toaster.show(String.format("TscPrintContent-getTruncationTable: name: %s| maxlength:%s | textlength:%s",data,maxlength,textlength));
        }
        return itemTruncation;
    }

    /**
     * A count of zero or less returns an empty string.
     */
    public static String getSpaces(int count){
        StringBuilder strBuffer = new StringBuilder();
        for (int i = 0; i < count; i++) {
            strBuffer.append(" ");
        }
        return strBuffer.toString();
    }


    public interface OnclikPrintLabel{
        void OnFailed();
    }

    public static final int CONN_STATE_DISCONNECT = 0x90;
    public static final int CONN_STATE_CONNECTING = 0x120;
    public static final int CONN_STATE_CONNECTED  = 0x480;
    public static final int CONN_STATE_FAILED     = 0x240;
    public static final String ACTION_CONN_STATE = "action_connect_state";
    public static final String ACTION_QUERY_PRINTER_STATE = "action_query_printer_state";
    public static final String STATE = "state";


    private final static String READ_BUFFER_ARRAY = "read_buffer_array";
    private final static String READ_DATA_CNT = "read_data_cnt";

    /**
     * The port and flag are cleared only when closePort returns true. Otherwise both stay as they
     * were, and a later connectUsb reopens the same static port.
     */
    public void closePort() {
        if (usbPort!=null) {
            //断开连接
            if(usbPort.closePort()==true){
                usbPort=null;
                usbFlag = false;
            }
        }
    }
}
