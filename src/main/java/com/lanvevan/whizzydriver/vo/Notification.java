/*
 * One notification record: numeric ids, title, message and time text, and an int Read field.
 */
package com.lanvevan.whizzydriver.vo;

public class Notification {

	public int NotificationID;
	public int  ConsumerID;
	public String NotificationTitle ="";
	public String NotificationMessage ="";
	public String NotificationTime="";
	public int Read;
	
	

}
