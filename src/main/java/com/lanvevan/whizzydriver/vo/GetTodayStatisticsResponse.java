/*
 * Int status, ErrorResponse and a ResGetTodayStatistics payload; status reads 0 until set.
 */
package com.lanvevan.whizzydriver.vo;

public class GetTodayStatisticsResponse {
	public int status;
	public ErrorResponse error;
	public ResGetTodayStatistics data;
	
}
