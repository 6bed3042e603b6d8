/*
 * Groups a count, a list of TimeCardDetailBean rows, two String lists and a single String, with no
 * logic.
 */
package com.jalrevo.cloudsalebos.bean;

import java.util.List;

public class TimeCardDetailRootBean{

		/**
		 * Set independently of data; setData does not update it, so count and data.size() can
		 * differ.
		 */
		private int count;
		private List<TimeCardDetailBean> data;
		private List<String> data2;
		private List<String> sum;
		private String sumdata;

		public void setCount(int count){
		this.count = count;
		}
		public int getCount(){
		return count;
		}

		public void setData(List<TimeCardDetailBean> data){
		this.data = data;
		}
		public List<TimeCardDetailBean> getData(){
		return data;
		}

		public void setData2(List<String> data2){
		this.data2 = data2;
		}
		public List<String> getData2(){
		return data2;
		}

		public void setSum(List<String> sum){
		this.sum = sum;
		}
		public List<String> getSum(){
		return sum;
		}

		public void setSumdata(String sumdata){
		this.sumdata = sumdata;
		}
		public String getSumdata(){
		return sumdata;
		}

	}
