package com.obrelia.common.util.bean;

/**
 * Holds the call log data
 */
public class CallLogBean {

	private String name;
	private String number; 
	private String type;
	/**
	 * The date is kept as text and parsed as a long only on read.
	 */
	private String date;
	private String duration;
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}
	/**
	 * @param number the number to set
	 */
	public void setNumber(String number) {
		this.number = number;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the date
	 */
	public long getDate() {
		// A null or non-numeric date gives 0. For example, "abc" logs the stack trace and returns
		// 0.
		long dateLong = 0;
		if (date != null) {
			try {
				dateLong = Long.parseLong(date);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dateLong;
	}
	/**
	 * @param date the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * @return the duration
	 */
	public String getDuration() {
		return duration;
	}
	/**
	 * @param duration the duration to set
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}

}
