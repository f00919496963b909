/*
 * Holds driver profile, document and bank-account values as a Gson-mapped object. Each field is
 * tied to a snake_case JSON key by @SerializedName, and @Expose marks it for inclusion when the
 * Gson instance is built to honour only exposed fields. The constructor fills just the seven bank
 * and document fields, while status, time and data are values that a parsed JSON object can fill.
 * Getters and setters wrap the public fields with no checks, so direct field access and accessor
 * calls see the same state.
 */
package com.lanvevan.whizzydriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadBankDataMo {


    @SerializedName("driver_image")
    @Expose
    public  String driverImage;
    @SerializedName("driver_name")
    @Expose
    public  String driverName;
    @SerializedName("education_qualification")
    @Expose
    public  String educationQualification;
    @SerializedName("date_of_birth")
    @Expose
    public  String dateOfBirth;
    @SerializedName("emergency_contact_name")
    @Expose
    public  String emergencyContactName;
    @SerializedName("emergency_contact_number")
    @Expose
    public   String emergencyContactNumber;
    @SerializedName("driver_address1")
    @Expose
    public  String driverAddress1;
    @SerializedName("driver_address2")
    @Expose
    public  String driverAddress2;
    @SerializedName("driver_city")
    @Expose
    public  String driverCity;
    @SerializedName("driver_state")
    @Expose
    public   String driverState;
    @SerializedName("driver_zip")
    @Expose
    public   String driverZip;
    @SerializedName("driver_pan_number")
    @Expose
    public  String driverPanNumber;
    @SerializedName("vehicle_driving_licence_number")
    @Expose
    public  String vehicleDrivingLicenceNumber;
    @SerializedName("driver_driving_licence_url")
    @Expose
    public  String driverDrivingLicenceUrl;

    /**
     * Boxed Integer and Long keep a missing status or time as null rather than zero, so callers
     * that unbox what getStatus or getTime returns must check for null first.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("time")
    @Expose
    public Long time;
    /**
     * data is read through the public field directly and has no accessor. It stays null unless
     * parsed JSON carries a data key whose value Gson can map onto DocumentBankData.
     */
    @SerializedName("data")
    @Expose
    public DocumentBankData data;
    /**
     * These seven fields, from the IFSC code through the cheque, are the only ones the constructor
     * sets; every other field starts null after construction.
     */
    @SerializedName("driver_bank_account_ifsc")
    @Expose
    public  String driverBankAccountIfsc;
    @SerializedName("driver_bank_account_name")
    @Expose
    public  String driverBankAccountName;
    @SerializedName("driver_bank_account_number")
    @Expose
    public   String driverBankAccountNumber;
    @SerializedName("driver_bank_name")
    @Expose
    public  String driverBankName;
    @SerializedName("driver_aadhar_image")
    @Expose
    public  String driverAadharImage;
    @SerializedName("driver_pan_image")
    @Expose
    public  String driverPanImage;
    @SerializedName("driver_bank_cheque")
    @Expose
    public   String driverBankCheque;

    /**
     * Arguments are stored as given with no validation, so null or empty strings pass through.
     * Gson skips null fields by default, so an instance built here with only the IFSC and account
     * number non-null serializes to just driver_bank_account_ifsc and driver_bank_account_number.
     * When Gson parses JSON into this class it does not call this constructor, because without a
     * no-arg constructor it allocates the object without running one.
     */
    public UploadBankDataMo(String driverBankAccountIfsc, String driverBankAccountName, String driverBankAccountNumber, String driverBankName, String driverAadharImage, String driverPanImage, String driverBankCheque) {
        this.driverBankAccountIfsc = driverBankAccountIfsc;
        this.driverBankAccountName = driverBankAccountName;
        this.driverBankAccountNumber = driverBankAccountNumber;
        this.driverBankName = driverBankName;
        this.driverAadharImage = driverAadharImage;
        this.driverPanImage = driverPanImage;
        this.driverBankCheque = driverBankCheque;
    }

    /**
     * Returns null when no status was parsed or set, and unboxing that result into an int throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The same null rule as getStatus applies to time, a Long that Gson fills from a JSON number
     * under the time key.
     */
    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getDriverAddress1() {
        return driverAddress1;
    }

    public void setDriverAddress1(String driverAddress1) {
        this.driverAddress1 = driverAddress1;
    }

    public String getDriverAddress2() {
        return driverAddress2;
    }

    public void setDriverAddress2(String driverAddress2) {
        this.driverAddress2 = driverAddress2;
    }

    /**
     * The accessors from here on are plain pass-throughs with no trimming or format checks, so
     * whatever string a setter receives is what Gson later writes.
     */
    public String getDriverBankAccountIfsc() {
        return driverBankAccountIfsc;
    }

    public void setDriverBankAccountIfsc(String driverBankAccountIfsc) {
        this.driverBankAccountIfsc = driverBankAccountIfsc;
    }

    public String getDriverBankAccountName() {
        return driverBankAccountName;
    }

    public void setDriverBankAccountName(String driverBankAccountName) {
        this.driverBankAccountName = driverBankAccountName;
    }

    public String getDriverBankAccountNumber() {
        return driverBankAccountNumber;
    }

    public void setDriverBankAccountNumber(String driverBankAccountNumber) {
        this.driverBankAccountNumber = driverBankAccountNumber;
    }

    public String getDriverBankName() {
        return driverBankName;
    }

    public void setDriverBankName(String driverBankName) {
        this.driverBankName = driverBankName;
    }

    public String getDriverCity() {
        return driverCity;
    }

    public void setDriverCity(String driverCity) {
        this.driverCity = driverCity;
    }

    public String getVehicleDrivingLicenceNumber() {
        return vehicleDrivingLicenceNumber;
    }

    public void setVehicleDrivingLicenceNumber(String vehicleDrivingLicenceNumber) {
        this.vehicleDrivingLicenceNumber = vehicleDrivingLicenceNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPanNumber() {
        return driverPanNumber;
    }

    public void setDriverPanNumber(String driverPanNumber) {
        this.driverPanNumber = driverPanNumber;
    }

    public String getDriverState() {
        return driverState;
    }

    public void setDriverState(String driverState) {
        this.driverState = driverState;
    }

    public String getDriverZip() {
        return driverZip;
    }

    public void setDriverZip(String driverZip) {
        this.driverZip = driverZip;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEducationQualification() {
        return educationQualification;
    }

    public void setEducationQualification(String educationQualification) {
        this.educationQualification = educationQualification;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public String getDriverAadharImage() {
        return driverAadharImage;
    }

    public void setDriverAadharImage(String driverAadharImage) {
        this.driverAadharImage = driverAadharImage;
    }

    public String getDriverBankCheque() {
        return driverBankCheque;
    }

    public void setDriverBankCheque(String driverBankCheque) {
        this.driverBankCheque = driverBankCheque;
    }

    /**
     * The constructor never sets the licence URL or the driver image, so these getters return null
     * unless parsed JSON or a setter supplied them.
     */
    public String getDriverDrivingLicenceUrl() {
        return driverDrivingLicenceUrl;
    }

    public void setDriverDrivingLicenceUrl(String driverDrivingLicenceUrl) {
        this.driverDrivingLicenceUrl = driverDrivingLicenceUrl;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    /**
     * The PAN image is one of the constructor-filled values, so it holds the sixth constructor
     * argument until setDriverPanImage replaces it or parsing supplies driver_pan_image.
     */
    public String getDriverPanImage() {
        return driverPanImage;
    }

    public void setDriverPanImage(String driverPanImage) {
        this.driverPanImage = driverPanImage;
    }
}
