/*
 * Serializable bundle of order and trip strings, so one instance can travel wherever Java
 * serialization is accepted, such as Serializable extras. Two constructors fill separate groups:
 * one sets the five route fields (distance, fare, pick and drop address, estimated time), the
 * other sets the eleven driver, order and receiver fields. Fields of the group a constructor does
 * not set stay null until the matching setters are called. Every accessor is a plain get or set
 * with no checks or conversion.
 */
package com.lanvevan.whizzydriver.vo;

import java.io.Serializable;

public class IntentData implements Serializable{

    /**
     * Route fields filled by the five-argument constructor; all are text, so numbers such as
     * distance or fare must be parsed by the caller.
     */
    private String  distance,orderFare,pickAddress,dropAddress, estimatedTime;

	public IntentData(String distance, String orderFare, String pickAddress, String dropAddress, String estimatedTime) {
		this.distance = distance;
		this.orderFare = orderFare;
		this.pickAddress = pickAddress;
		this.dropAddress = dropAddress;
		this.estimatedTime = estimatedTime;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getAppDriverStatus() {
		return appDriverStatus;
	}

	public void setAppDriverStatus(String appDriverStatus) {
		this.appDriverStatus = appDriverStatus;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getDriverVehicleId() {
		return driverVehicleId;
	}

	public void setDriverVehicleId(String driverVehicleId) {
		this.driverVehicleId = driverVehicleId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getDropOffLocation() {
		return dropOffLocation;
	}

	public void setDropOffLocation(String dropOffLocation) {
		this.dropOffLocation = dropOffLocation;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getRecevName() {
		return recevName;
	}

	public void setRecevName(String recevName) {
		this.recevName = recevName;
	}

	public String getRecvNumber() {
		return recvNumber;
	}

	public void setRecvNumber(String recvNumber) {
		this.recvNumber = recvNumber;
	}

	/**
	 * Driver and order fields filled by the eleven-argument constructor or by setters; Java allows
	 * declaring them here, after the accessors that use them.
	 */
	private String driverId,driverName,appDriverStatus ;

    private String orderId,driverVehicleId, customerName,  paymentMode;

    private String dropOffLocation, contents, recevName, recvNumber;


	/**
	 * No-argument form leaves every field null, so all values must come from setters.
	 */
	public IntentData() {
	}

	/**
	 * Argument order matches the field declarations; two String arguments swapped at a call site
	 * still compile and silently swap the stored values.
	 */
	public IntentData(String driverId, String driverName, String appDriverStatus, String orderId, String driverVehicleId, String customerName, String paymentMode, String dropOffLocation, String contents, String recevName, String recvNumber) {
		this.driverId = driverId;
		this.driverName = driverName;
		this.appDriverStatus = appDriverStatus;
		this.orderId = orderId;
		this.driverVehicleId = driverVehicleId;
		this.customerName = customerName;
		this.paymentMode = paymentMode;
		this.dropOffLocation = dropOffLocation;
		this.contents = contents;
		this.recevName = recevName;
		this.recvNumber = recvNumber;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getOrderFare() {
		return orderFare;
	}

	public void setOrderFare(String orderFare) {
		this.orderFare = orderFare;
	}

	public String getPickAddress() {
		return pickAddress;
	}

	public void setPickAddress(String pickAddress) {
		this.pickAddress = pickAddress;
	}

	public String getDropAddress() {
		return dropAddress;
	}

	public void setDropAddress(String dropAddress) {
		this.dropAddress = dropAddress;
	}

	public String getEstimatedTime() {
		return estimatedTime;
	}

	public void setEstimatedTime(String estimatedTime) {
		this.estimatedTime = estimatedTime;
	}
}
