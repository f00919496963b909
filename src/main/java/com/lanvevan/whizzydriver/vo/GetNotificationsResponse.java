/*
 * Text status, error code and error message, all empty by default, plus a ResGetNotifications
 * payload held in response.
 */
package com.lanvevan.whizzydriver.vo;

public class GetNotificationsResponse {

	public String status = "";
	public String errorCode = "";
	public String errorMsg = "";

	public ResGetNotifications response;
}
