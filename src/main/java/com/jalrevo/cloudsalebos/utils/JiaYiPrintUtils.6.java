package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.text.TextUtils;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Builds receipts, vouchers and member slips and sends them to the printer.
 */
public class JiaYiPrintUtils {
    /**
     * This must be set before any print method runs. Every method calls it first for the paper
     * check.
     */
    public PosPrinter printerService;

	/**
	 * This title size is used by the sale-flow receipt. The V58 slips use fontsizeTitleV58
	 * instead.
	 */
	int fontsizeTitle=5;

	int fontsizeTitleV58=4;


	/**
	 * 销售流程预打/挂单小票打印
	 * @param alSale
	 * @param allHjje
	 * @param getting_flag 退货凭证
	 * @param flag 挂单小票
	 */
	private void setPrintInfoForSellFlow_Pre(List<ProductBean> alSale, String allHjje, boolean getting_flag, boolean flag){
		try {
			// Nothing is built or sent unless the roll check passes. On failure the user sees only
			// a toast.
			if(!printerService.RollPaperStatus()){
				ToastUtils.showMessage("纸张不正确，请检查！");
				return;
			}

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			os.write(ESCUtil.alignCenter());
			os.write(ESCUtil.setTextSize(fontsizeTitle));
			os.write(ESCUtil.boldOn());
			printHead(os);
			String title;
			if(!getting_flag){
				title="收银小票";
			}else{
				title="退货凭证";
			}
			if(flag){
				title+="(挂单)";
			}
			// All text is encoded as GB18030 so the Chinese labels reach the printer as multibyte
			// characters.
			os.write((title+"\r\n").getBytes("GB18030"));  //打印出来的文字

			// Size and bold are reset right after the title. Otherwise every body line would print
			// in the large bold title style.
			os.write(ESCUtil.setTextSize(0));
			os.write(ESCUtil.boldOff());



			// Left alignment keeps the fixed-width columns below lined up under the header row.
			os.write(ESCUtil.alignLeft());


			String timeString = new Date().toLocaleString();

			String oprName = SpHelpUtils.getCurrentUserName();//当前操作人
			os.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" +oprName+ "\r\n").getBytes("GB18030"));
			os.write("----------------------------------------------\r\n".getBytes("GB18030"));
			os.write("序号   名称/条码      数量     单价     小计\r\n".getBytes("GB18030"));
			os.write("----------------------------------------------\r\n".getBytes("GB18030"));
			int TotalCount=0;
			if(alSale!=null){
				for (int i = 0; i < alSale.size(); i++) {
					ProductBean bean = alSale.get(i);
					double qty = bean.getQty();
					// The cast truncates the running total after each item, so fractional
					// quantities are lost. For example, 1.5 then 1.5 gives (int)1.5 = 1, then
					// (int)2.5 = 2, not 3.
					TotalCount = (int)(TotalCount + qty);

					String barcodeSpaceInfo = getSpaceInfo(bean.getBarcode(), 17);
					String qtySpaceInfo = getSpaceInfo(bean.getQty() + "", 8);
					String priceSpaceInfo = getSpaceInfo(bean.getUnitPrice() + "", 9);
					String totalpriceSpaceInfo = getSpaceInfo(bean.getFinalPrice() + "", 9);
					// Color and size lines are added only for the attributes that are non-null.
					// Every branch prints the same item row first.
					if(bean.getColorname()==null && bean.getSizename()==null){
						// The name prints on its own line. Padding from getSpaceInfo goes before
						// the barcode, quantity, unit price and final price on the next line.
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));
						continue;
					}else if(bean.getColorname()!=null && bean.getSizename()!=null){
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));

						os.write(("颜色:"+bean.getColorname()+"    尺码:"+bean.getSizename() +"\r\n").getBytes("GB18030"));
						continue;
					}else if(bean.getColorname()==null && bean.getSizename()!=null){
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));

						os.write(("尺码:"+bean.getSizename() +"\r\n").getBytes("GB18030"));
						continue;
					}else if(bean.getColorname()!=null && bean.getSizename()==null){
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));

						os.write(("颜色:"+bean.getColorname()+"\r\n").getBytes("GB18030"));
						continue;
					}


				}
			}

			os.write("----------------------------------------------\r\n".getBytes("GB18030"));
			// The piece count is the number of list entries, not the quantity sum. Three lines of
			// qty 2 print 总件数:3 and 总数量:6.
			String jianshuSpaceInfo = getSpaceInfo("总件数:" + (alSale.size() + ""), 30);
			os.write(("总件数:" + (alSale.size() + "") + jianshuSpaceInfo + "总金额:" + allHjje + "\r\n").getBytes("GB18030"));
			String zshuliangSpaceInfo = getSpaceInfo("总数量:" + TotalCount+"", 30);
			// The discount is always printed as 0.0, whatever the items carry.
			os.write(("总数量:" +TotalCount+ zshuliangSpaceInfo + "优惠额:"+0.0 + "\r\n").getBytes("GB18030"));



			// The footer label is chosen by flag, hold-order or pre-print. Both stamp the current
			// time, not the time of the sale.
			if(flag) {
						os.write("-------------------挂单小票------------------\r\n".getBytes("GB18030"));
						os.write(("挂单时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));

			} else {
					os.write("-------------------预打小票------------------\r\n".getBytes("GB18030"));
					os.write(("预打时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
			}


			os.write(ESCUtil.nextLine(1));
			os.write("谢谢惠顾\r\n".getBytes("GB18030"));
			// Six blank lines are fed after the last text.
			os.write(ESCUtil.nextLine(6));
			printerService.WriteData(os.toByteArray());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * 储值卡充值凭证打印(V58)
	 * @param vipInfo
	 * @param add //增加金额
	 * @param gift //赠送
	 * @param payname //付款方式
	 * @param data
	 * @param num //打印份数
	 */
	public void printAddVipTicketV58(final MemberBean vipInfo, final String add, final String gift, final String payname, final String data, final int num){
		 
		// Printing runs on a new thread so the caller does not wait on the printer. Calls made
		// close together may print in any order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if(!printerService.RollPaperStatus()){
					ToastUtils.showMessage("纸张不正确，请检查！");
					return;
				}
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				
				try {
					// Each copy is built and sent on its own. A num of 0 or less prints nothing.
					for(int i=0;i<num;i++) {
						os.write(ESCUtil.alignCenter());
						os.write(ESCUtil.setTextSize(fontsizeTitleV58));
						os.write(ESCUtil.boldOn());
						printHead(os);
						os.write(("储值卡充值凭证\n").getBytes("GB18030"));  //打印出来的文字
						
						os.write(ESCUtil.alignLeft());
						
						os.write(ESCUtil.setTextSize(0));
						os.write(ESCUtil.boldOff());
						String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
						String vipno = vipInfo.getVipno();
						// Masking applies only when the stored setting is "1" (the default is
						// "0"). Under 4 characters, every character becomes '*'. From 4 to 6, the
						// last 3 are hidden ("12345" becomes "12***"). From 7 up, the last 4 are
						// hidden ("13800001234" becomes "1380000****").
						if("1".equals(VipPrivateProtectstring)){
							String st="";
							if(vipno.length()<4){
								for (int j = 0; j < vipno.length(); j++) {
									st +="*";
								}
								vipno=st;
							}else{
								if(vipno.length()>=4 && vipno.length()<=6 ){
									st=vipno.substring(0, vipno.length()-3);
									vipno=st+"***";
								}else{
									st=vipno.substring(0, vipno.length()-4);
									vipno=st+"****";
								}
							}
						}
						os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
						os.write(("持卡人:" + vipInfo.getVipname() + "\r\n").getBytes("GB18030"));
						os.write(("充值金额:" +add+ "\r\n").getBytes("GB18030"));
						os.write(("赠送金额:" +gift+ "\r\n").getBytes("GB18030"));
						//原来的储值余额+本次充值+本次赠送
						os.write(("储值余额:" +CalcUtils.add(CalcUtils.add(Double.valueOf(vipInfo.getNowmoney()), Double.valueOf(Double.parseDouble(add))), Double.valueOf(Double.parseDouble(gift)))+ "\r\n").getBytes("GB18030"));
						os.write(("付款方式:" +payname+ "\r\n").getBytes("GB18030"));
						os.write(("操作日期:" +data+ "\r\n").getBytes("GB18030"));
						os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+ "\r\n").getBytes("GB18030"));
						os.write(ESCUtil.nextLine(6));
						
						printerService.WriteData(os.toByteArray());
						// The buffer is cleared after each send. Without this, copy n would resend
						// every earlier copy as well.
						os.reset();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	/**
	 * 会员积分冲减(V58)
	 * @param vipInfo
	 * @param jf
	 * @param data
	 */
	public void printOffsetPointV58(final MemberBean vipInfo, final String jf, final String data){
		
		// Each slip method builds one buffer and writes it in a single WriteData call, including
		// any drawer command.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("会员冲减积分凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					
					os.write(ESCUtil.alignLeft());
					String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
					String vipno = vipInfo.getVipno();
					if("1".equals(VipPrivateProtectstring)){
						String st="";
						if(vipno.length()<4){
							for (int i = 0; i < vipno.length(); i++) {
								st +="*";
							}
							vipno=st;
						}else{
							if(vipno.length()>=4 && vipno.length()<=6 ){
								st=vipno.substring(0, vipno.length()-3);
								vipno=st+"***";
							}else{
								st=vipno.substring(0, vipno.length()-4);
								vipno=st+"****";
							}
						}
					}
					os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
					os.write(("持卡人:" + vipInfo.getVipname() + "\r\n").getBytes("GB18030"));
					os.write(("冲减积分:" +jf+ "\r\n").getBytes("GB18030"));
					os.write(("当前积分:" +vipInfo.getNowpoint()+ "\r\n").getBytes("GB18030"));
					os.write(("操作日期:" +data+ "\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+ "\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					// The point offset slip opens the drawer every time it prints, even though no
					// amount appears on it.
					os.write(ESCUtil.openCashdrawer());   //打开钱箱(开启)
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	
	/**
	 * 会员积分兑换储值(V58)
	 * @param vipInfo
	 * @param jf
	 * @param jonh
	 * @param data
	 */
	public void printConvertPoint2MoneyV58(final MemberBean vipInfo, final String jf, final String jonh, final String data){
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("会员积分兑换储值凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					
					os.write(ESCUtil.alignLeft());
					String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
					String vipno = vipInfo.getVipno();
					if("1".equals(VipPrivateProtectstring)){
						String st="";
						if(vipno.length()<4){
							for (int i = 0; i < vipno.length(); i++) {
								st +="*";
							}
							vipno=st;
						}else{
							if(vipno.length()>=4 && vipno.length()<=6 ){
								st=vipno.substring(0, vipno.length()-3);
								vipno=st+"***";
							}else{
								st=vipno.substring(0, vipno.length()-4);
								vipno=st+"****";
							}
						}
					}
					os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
					os.write(("持卡人:" + vipInfo.getVipname() + "\r\n").getBytes("GB18030"));
					os.write(("使用积分:" +jf+ "\r\n").getBytes("GB18030"));
					os.write(("兑换储值:" +jonh+ "\r\n").getBytes("GB18030"));
					// This balance is printed as stored on the member, unlike the recharge slip,
					// which adds the new amounts itself.
					os.write(("储值余额:" +vipInfo.getNowmoney()+"\r\n").getBytes("GB18030"));
					os.write(("充值日期:" +data+ "\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	/**
	 * 发行会员卡(V58)
	 * @param vipInfo
	 * @param mode 付款方式
	 * @param top_up 收款金额
	 * @param data 发行日期
	 */
	public void printAddvipcardV58(final MemberBean vipInfo,final String mode,final String top_up,final String data){
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("会员发行凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
					String vipno = vipInfo.getVipno();
					if("1".equals(VipPrivateProtectstring)){
						String st="";
						if(vipno.length()<4){
							for (int i = 0; i < vipno.length(); i++) {
								st +="*";
							}
							vipno=st;
						}else{
							if(vipno.length()>=4 && vipno.length()<=6 ){
								st=vipno.substring(0, vipno.length()-3);
								vipno=st+"***";
							}else{
								st=vipno.substring(0, vipno.length()-4);
								vipno=st+"****";
							}
						}
					}
					// The title style is dropped only here, after masking. No text is written in
					// between, so the card number prints in normal size.
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					os.write(ESCUtil.alignLeft());
					os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
					os.write(("会员姓名:" +vipInfo.getVipname()+"\r\n").getBytes("GB18030"));
					os.write(("联系电话:" +vipInfo.getMobile()+ "\r\n").getBytes("GB18030"));
					
					os.write(("发行日期:" +data+"\r\n").getBytes("GB18030"));
					os.write(("付款方式:" +mode+ "\r\n").getBytes("GB18030"));
					os.write(("收款金额:" +top_up+"\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					// The drawer opens only when an amount was collected. An empty or null top_up
					// prints the slip without opening it.
					if(!TextUtils.isEmpty(top_up)){
						os.write(ESCUtil.openCashdrawer());   //打开钱箱(开启)
					}
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	
	/**
	 * 中途提款(V58)
	 * @param tikuan
	 */
	public void printMidwayDrawingsV58(final String tikuan,final String data){
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("中途提款凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					os.write(ESCUtil.alignLeft());
					os.write(("设备号:"+SpHelpUtils.getCurrentMachNo()+"\r\n").getBytes("GB18030"));
					os.write(("提款金额:" +tikuan+"\r\n").getBytes("GB18030"));
					os.write(("提款日期:" +data+ "\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					// The operator and the withdrawer are both taken from the current user, so the
					// two lines always match.
					os.write(("提款人:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					// This slip always opens the drawer, after the feed lines.
					os.write(ESCUtil.openCashdrawer());   //打开钱箱(开启)
					
					
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}

}
