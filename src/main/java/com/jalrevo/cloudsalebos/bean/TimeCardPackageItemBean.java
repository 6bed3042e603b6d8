/*
 * Holds one item record with paired accessors and no logic or base class, plus an isSelected flag
 * kept beside the data fields. salemoney is the only fractional value; typeid and operid are
 * Strings, while id, sid and spid are ints.
 */
package com.jalrevo.cloudsalebos.bean;

public class TimeCardPackageItemBean{

		private String typecode;
		private String createtime;
		private String opername;
		private double salemoney;
		private String typeid;
		private String operid;
		private int id;
		/**
		 * Same naming split as TimeCardBean: field-based mappers see the key "isSelected",
		 * getter-based ones "selected".
		 */
		private boolean isSelected;
		private String updatetime;
		private int spid;
		private String typename;
		private int sid;
		private int status;
		private String mdstore;
		/**
		 * Raw int with no mapping in this class; 0 when never set.
		 */
		private int usetype;

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}

		public void setTypecode(String typecode){
		this.typecode = typecode;
		}
		public String getTypecode(){
		return typecode;
		}

		public void setCreatetime(String createtime){
		this.createtime = createtime;
		}
		public String getCreatetime(){
		return createtime;
		}

		public void setOpername(String opername){
		this.opername = opername;
		}
		public String getOpername(){
		return opername;
		}

		/**
		 * Stores the double as given; no rounding or sign check is done here.
		 */
		public void setSalemoney(double salemoney){
		this.salemoney = salemoney;
		}
		public double getSalemoney(){
		return salemoney;
		}

		public void setTypeid(String typeid){
		this.typeid = typeid;
		}
		public String getTypeid(){
		return typeid;
		}

		public void setOperid(String operid){
		this.operid = operid;
		}
		public String getOperid(){
		return operid;
		}

		public void setId(int id){
		this.id = id;
		}
		public int getId(){
		return id;
		}

		public void setUpdatetime(String updatetime){
		this.updatetime = updatetime;
		}
		public String getUpdatetime(){
		return updatetime;
		}

		public void setSpid(int spid){
		this.spid = spid;
		}
		public int getSpid(){
		return spid;
		}

		public void setTypename(String typename){
		this.typename = typename;
		}
		public String getTypename(){
		return typename;
		}

		public void setSid(int sid){
		this.sid = sid;
		}
		public int getSid(){
		return sid;
		}

		public void setStatus(int status){
		this.status = status;
		}
		public int getStatus(){
		return status;
		}

	public String getMdstore() {
		return mdstore;
	}

	public void setMdstore(String mdstore) {
		this.mdstore = mdstore;
	}

	public int getUsetype() {
		return usetype;
	}

	public void setUsetype(int usetype) {
		this.usetype = usetype;
	}
}
