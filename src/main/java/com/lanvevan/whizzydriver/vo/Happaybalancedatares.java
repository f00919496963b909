/*
 * Balance and transaction id, both kept as text and empty by default.
 */
package com.lanvevan.whizzydriver.vo;

public class Happaybalancedatares {

	public String balance = "";
	public String txnId = "";

}
