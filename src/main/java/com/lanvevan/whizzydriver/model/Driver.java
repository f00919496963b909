/*
 * Holds one driver record as a flat set of fields that Gson fills from JSON or writes back to
 * JSON. Each field is bound to one JSON key by @SerializedName, mostly snake_case keys, so a Java
 * name can change without changing the wire format. Every field has a boxed or reference type and
 * no initializer, so any key that is missing from the payload, or sent as null, leaves its field
 * null. The getter and setter pairs only read and write the public fields, with no checks or
 * conversion, and toString joins every field into one line.
 */
package com.lanvevan.whizzydriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson calls the implicit no-argument one and then sets fields
 * reflectively. If a constructor with parameters is added, the implicit one disappears. Gson then
 * creates instances without running any constructor at all, so field initializers added later
 * would be skipped for parsed objects.
 */
public class Driver {

    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * This key is held apart from the numeric id, and the two are never compared or kept in step
     * here. Because the type is String, a JSON number under driver_id is still accepted and kept
     * as its text, so 42 arrives as "42". Compare it with equals, not ==.
     */
    @SerializedName("driver_id")
    @Expose
    public String driverId;
    /**
     * Kept as text, so leading zeros, spaces or a plus sign in the number survive exactly as the
     * server sent them, with no format check.
     */
    @SerializedName("driver_mobile")
    @Expose
    public String driverMobile;
    /**
     * Only the string the payload carries is stored here. The class never fetches, decodes or
     * checks what it points to, and the same holds for the other image, proof and cheque strings
     * below.
     */
    @SerializedName("driver_aadhar_image")
    @Expose
    public String driverAadharImage;
    @SerializedName("driver_aadhar_number")
    @Expose
    public String driverAadharNumber;
    /**
     * The two address lines are independent keys. Nothing here joins them, so a caller that shows
     * a full address must handle either one being null.
     */
    @SerializedName("driver_address1")
    @Expose
    public String driverAddress1;
    @SerializedName("driver_address2")
    @Expose
    public String driverAddress2;
    @SerializedName("driver_address_proof")
    @Expose
    public String driverAddressProof;
    /**
     * This works as a three-state value: true, false, or null when the key is absent. Code written
     * as if (getDriverAdmin()) unboxes the value and throws NullPointerException on null.
     * Boolean.TRUE.equals(getDriverAdmin()) treats null as false instead. The same applies to
     * every Boolean field in this class.
     */
    @SerializedName("driver_admin")
    @Expose
    public Boolean driverAdmin;
    /**
     * Only whole numbers parse into this Integer. An average sent as 4.5 makes Gson reject the
     * payload, and no rounding happens here. Nothing derives this value from driverRatedCount or
     * checks the two against each other; both are copied as received.
     */
    @SerializedName("driver_average_ratings")
    @Expose
    public Integer driverAverageRatings;
    /**
     * The bank fields are plain strings, taken verbatim with no length or character checks. They
     * stay null individually when their keys are absent, even if hasBankAccount is true.
     */
    @SerializedName("driver_bank_account_ifsc")
    @Expose
    public String driverBankAccountIfsc;
    @SerializedName("driver_bank_account_name")
    @Expose
    public String driverBankAccountName;
    @SerializedName("driver_bank_account_number")
    @Expose
    public String driverBankAccountNumber;
    @SerializedName("driver_bank_cheque")
    @Expose
    public String driverBankCheque;
    @SerializedName("driver_bank_name")
    @Expose
    public String driverBankName;
    @SerializedName("driver_city")
    @Expose
    public String driverCity;
    /**
     * This is free text rather than an enum, so any comparison against a status value must match
     * the server's spelling and case exactly. An unknown value is stored without complaint.
     */
    @SerializedName("driver_current_status")
    @Expose
    public String driverCurrentStatus;
    @SerializedName("driver_driving_licence_url")
    @Expose
    public String driverDrivingLicenceUrl;
    @SerializedName("driver_email")
    @Expose
    public String driverEmail;
    @SerializedName("driver_image")
    @Expose
    public String driverImage;
    @SerializedName("driver_name")
    @Expose
    public String driverName;
    @SerializedName("driver_pan_image")
    @Expose
    public String driverPanImage;
    @SerializedName("driver_pan_number")
    @Expose
    public String driverPanNumber;
    @SerializedName("driver_password")
    @Expose
    public String driverPassword;
    /**
     * Kept as an Integer count. Like the rating, a fractional or out-of-range JSON number fails
     * the whole parse, and nothing here keeps it consistent with driverAverageRatings.
     */
    @SerializedName("driver_rated_count")
    @Expose
    public Integer driverRatedCount;
    @SerializedName("driver_state")
    @Expose
    public String driverState;
    @SerializedName("driver_zip")
    @Expose
    public String driverZip;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON shape: a string becomes
     * String, a number becomes Double, a boolean becomes Boolean, an object becomes a map and an
     * array becomes a list. For example, 9876543210 sent as a number arrives as the Double
     * 9.87654321E9, not as text. The same rule applies to every Object field in this class.
     */
    @SerializedName("alternate_mobile")
    @Expose
    public Object alternateMobile;
    @SerializedName("background_check_done_by")
    @Expose
    public Object backgroundCheckDoneBy;
    /**
     * This sits among the personal fields but is a separate key from driverDrivingLicenceUrl and
     * hasDrivingLicence. The three are never checked against each other.
     */
    @SerializedName("vehicle_driving_licence_number")
    @Expose
    public String vehicleDrivingLicenceNumber;
    @SerializedName("blood_group")
    @Expose
    public Object bloodGroup;
    /**
     * The date is kept as the raw string from the payload. No date parsing or format check happens
     * here, so callers must parse it themselves and handle any format the server sends.
     */
    @SerializedName("date_of_birth")
    @Expose
    public String dateOfBirth;
    /**
     * This is declared as Object while driverName and firstName are String, so a caller that needs
     * text must check the runtime type or use String.valueOf. Note that String.valueOf(null) gives
     * the four-letter text "null", not an empty string.
     */
    @SerializedName("display_name")
    @Expose
    public Object displayName;
    @SerializedName("education_qualification")
    @Expose
    public String educationQualification;
    @SerializedName("emergency_contact_name")
    @Expose
    public String emergencyContactName;
    @SerializedName("emergency_contact_number")
    @Expose
    public String emergencyContactNumber;
    /**
     * If the payload sends a count of years such as 3, it arrives as the Double 3.0. Casting the
     * result of getExperience to Integer then throws ClassCastException; going through Number and
     * intValue works.
     */
    @SerializedName("experience")
    @Expose
    public Object experience;
    /**
     * These counts are Integer while the neighbouring experience is Object, so they reject
     * fractional values at parse time instead of arriving as Double.
     */
    @SerializedName("familiar_apps_count")
    @Expose
    public Integer familiarAppsCount;
    @SerializedName("familiar_places_count")
    @Expose
    public Integer familiarPlacesCount;
    /**
     * firstName is a String but lastName is an Object. Joining them with + gives "A null" when
     * last_name is absent and first_name is "A", so check for null before building a full name.
     */
    @SerializedName("first_name")
    @Expose
    public String firstName;
    @SerializedName("gender")
    @Expose
    public Object gender;
    @SerializedName("how_do_you_know_us")
    @Expose
    public Object howDoYouKnowUs;
    @SerializedName("introduced_by")
    @Expose
    public Object introducedBy;
    @SerializedName("last_name")
    @Expose
    public Object lastName;
    /**
     * The four language levels are independent Integers with no range check here. Any whole number
     * the server sends is accepted, including negatives.
     */
    @SerializedName("level_english_language")
    @Expose
    public Integer levelEnglishLanguage;
    @SerializedName("level_hindi_language")
    @Expose
    public Integer levelHindiLanguage;
    @SerializedName("level_other_language")
    @Expose
    public Integer levelOtherLanguage;
    @SerializedName("level_telugu_language")
    @Expose
    public Integer levelTeluguLanguage;
    /**
     * The phone details are Object fields, so a numeric value such as 4 arrives as the Double 4.0.
     * A textual value such as "4 GB" arrives as a String. A caller must handle both shapes.
     */
    @SerializedName("phone_android_version")
    @Expose
    public Object phoneAndroidVersion;
    @SerializedName("phone_ram")
    @Expose
    public Object phoneRam;
    @SerializedName("previous_employer")
    @Expose
    public Object previousEmployer;
    @SerializedName("previous_work")
    @Expose
    public Object previousWork;
    /**
     * The three reference fields are separate Object keys, and none is required. Any subset may be
     * null, and nothing here ties them together.
     */
    @SerializedName("reference_name")
    @Expose
    public Object referenceName;
    @SerializedName("reference_number")
    @Expose
    public Object referenceNumber;
    @SerializedName("relation_with_reference")
    @Expose
    public Object relationWithReference;
    /**
     * The has_ flags below are all independent Boolean keys. Each can be true, false or null, and
     * no flag is derived from another or from the matching document field. For example, hasPancard
     * may be true while driverPanNumber is null.
     */
    @SerializedName("has_aadhar_card")
    @Expose
    public Boolean hasAadharCard;
    @SerializedName("has_appointment_letter")
    @Expose
    public Boolean hasAppointmentLetter;
    @SerializedName("has_bank_account")
    @Expose
    public Boolean hasBankAccount;
    @SerializedName("has_cancelled_cheque")
    @Expose
    public Boolean hasCancelledCheque;
    @SerializedName("has_driving_licence")
    @Expose
    public Boolean hasDrivingLicence;
    @SerializedName("has_handbook")
    @Expose
    public Boolean hasHandbook;
    @SerializedName("has_happay_card")
    @Expose
    public Boolean hasHappayCard;
    @SerializedName("has_rain_coat")
    @Expose
    public Boolean hasRainCoat;
    @SerializedName("has_insurance_card")
    @Expose
    public Boolean hasInsuranceCard;
    @SerializedName("has_mobile_pouches")
    @Expose
    public Boolean hasMobilePouches;
    @SerializedName("has_amount_collected")
    @Expose
    public Boolean hasAmountCollected;
    /**
     * This is a separate key from has_amount_collected and is typed Object rather than Boolean. It
     * may therefore hold a Boolean, String, Double, map or list depending on the payload, and the
     * two are never reconciled here.
     */
    @SerializedName("has_amount_collected_field")
    @Expose
    public Object hasAmountCollectedField;
    @SerializedName("has_health_insurance")
    @Expose
    public Boolean hasHealthInsurance;
    @SerializedName("has_noc_and_id")
    @Expose
    public Boolean hasNocAndId;
    @SerializedName("has_pancard")
    @Expose
    public Boolean hasPancard;
    @SerializedName("has_passport")
    @Expose
    public Boolean hasPassport;
    @SerializedName("has_passport_photos")
    @Expose
    public Boolean hasPassportPhotos;
    @SerializedName("has_ration_card")
    @Expose
    public Boolean hasRationCard;
    @SerializedName("has_rc")
    @Expose
    public Boolean hasRc;
    @SerializedName("has_tshirt")
    @Expose
    public Boolean hasTshirt;
    @SerializedName("has_vehicle_insurance")
    @Expose
    public Boolean hasVehicleInsurance;
    @SerializedName("has_vehicle_pollution")
    @Expose
    public Boolean hasVehiclePollution;
    @SerializedName("has_voter_id")
    @Expose
    public Boolean hasVoterId;
    @SerializedName("has_whizzy_bag")
    @Expose
    public Boolean hasWhizzyBag;
    @SerializedName("has_whizzy_id_card")
    @Expose
    public Boolean hasWhizzyIdCard;
    /**
     * Each know_ flag is separate from its level_ Integer. knowEnglishLanguage can be false while
     * levelEnglishLanguage holds a number, or the reverse, because nothing here links them.
     */
    @SerializedName("know_english_language")
    @Expose
    public Boolean knowEnglishLanguage;
    @SerializedName("know_hindi_language")
    @Expose
    public Boolean knowHindiLanguage;
    @SerializedName("know_other_language")
    @Expose
    public Boolean knowOtherLanguage;
    @SerializedName("know_telugu_language")
    @Expose
    public Boolean knowTeluguLanguage;
    @SerializedName("is_agreement_signed")
    @Expose
    public Boolean isAgreementSigned;
    @SerializedName("is_background_check_done")
    @Expose
    public Boolean isBackgroundCheckDone;
    @SerializedName("is_ssc_inter_graduation")
    @Expose
    public Boolean isSscInterGraduation;
    /**
     * Free text, compared only by exact spelling. It is unrelated at this level to paymentType,
     * noOfHours and payPerHour, which are also kept as text.
     */
    @SerializedName("employment_type")
    @Expose
    public String employmentType;
    /**
     * This is an Integer, unlike the String pay fields below. A rate sent as 2.5 fails the whole
     * parse here, while the same value under pay_per_hour would be kept as the text "2.5".
     */
    @SerializedName("fuel_amount_per_km")
    @Expose
    public Integer fuelAmountPerKm;
    /**
     * The audit user fields are Object, so a numeric user id arrives as a Double, for example 7 as
     * 7.0, and a nested user object arrives as a map.
     */
    @SerializedName("created_by")
    @Expose
    public Object createdBy;
    @SerializedName("updated_by")
    @Expose
    public Object updatedBy;
    /**
     * Unlike most keys here, this one is camelCase in the JSON, so the annotation value matches
     * the field name. The timestamp is kept as raw text with no parsing or time-zone handling.
     */
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    /**
     * Held as text even though it names a quantity. A JSON number 8 is stored as "8", and
     * arithmetic needs Integer.parseInt or Double.parseDouble. parseInt throws
     * NumberFormatException on "8.5", and either method throws on null.
     */
    @SerializedName("no_of_hours")
    @Expose
    public String noOfHours;
    /**
     * Also text, for the same reason as noOfHours. Multiplying the two needs both parsed first.
     * For example, "8" and "150" parse to 8 and 150, giving 1200, while a null in either makes
     * parsing throw.
     */
    @SerializedName("pay_per_hour")
    @Expose
    public String payPerHour;
    /**
     * Free text with no fixed set of values. Code branching on it must match the server's spelling
     * exactly and decide what to do with null.
     */
    @SerializedName("payment_type")
    @Expose
    public String paymentType;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        // The value is boxed, so comparing two ids with == compares references. Java caches
        // Integer values only from -128 to 127, so two ids of 1000 parsed separately compare false
        // with ==; use equals.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        // A null stored here is left out of the output when Gson serializes the object, unless the
        // Gson instance was built with serializeNulls. Setting null therefore drops the key rather
        // than sending an explicit null.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The driverId
     */
    public String getDriverId() {
        return driverId;
    }

    /**
     * 
     * @param driverId
     *     The driver_id
     */
    public void setDriverId(String driverId) {
        // No format or emptiness check happens here, and the public field can be assigned directly
        // as well, so a setter is never the only way a value changes.
        this.driverId = driverId;
    }

    /**
     * 
     * @return
     *     The driverMobile
     */
    public String getDriverMobile() {
        return driverMobile;
    }

    /**
     * 
     * @param driverMobile
     *     The driver_mobile
     */
    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    /**
     * 
     * @return
     *     The driverAadharImage
     */
    public String getDriverAadharImage() {
        return driverAadharImage;
    }

    /**
     * 
     * @param driverAadharImage
     *     The driver_aadhar_image
     */
    public void setDriverAadharImage(String driverAadharImage) {
        this.driverAadharImage = driverAadharImage;
    }

    /**
     * 
     * @return
     *     The driverAadharNumber
     */
    public String getDriverAadharNumber() {
        return driverAadharNumber;
    }

    /**
     * 
     * @param driverAadharNumber
     *     The driver_aadhar_number
     */
    public void setDriverAadharNumber(String driverAadharNumber) {
        this.driverAadharNumber = driverAadharNumber;
    }

    /**
     * 
     * @return
     *     The driverAddress1
     */
    public String getDriverAddress1() {
        return driverAddress1;
    }

    /**
     * 
     * @param driverAddress1
     *     The driver_address1
     */
    public void setDriverAddress1(String driverAddress1) {
        this.driverAddress1 = driverAddress1;
    }

    /**
     * 
     * @return
     *     The driverAddress2
     */
    public String getDriverAddress2() {
        return driverAddress2;
    }

    /**
     * 
     * @param driverAddress2
     *     The driver_address2
     */
    public void setDriverAddress2(String driverAddress2) {
        this.driverAddress2 = driverAddress2;
    }

    /**
     * 
     * @return
     *     The driverAddressProof
     */
    public String getDriverAddressProof() {
        return driverAddressProof;
    }

    /**
     * 
     * @param driverAddressProof
     *     The driver_address_proof
     */
    public void setDriverAddressProof(String driverAddressProof) {
        this.driverAddressProof = driverAddressProof;
    }

    /**
     * 
     * @return
     *     The driverAdmin
     */
    public Boolean getDriverAdmin() {
        return driverAdmin;
    }

    /**
     * 
     * @param driverAdmin
     *     The driver_admin
     */
    public void setDriverAdmin(Boolean driverAdmin) {
        this.driverAdmin = driverAdmin;
    }

    /**
     * 
     * @return
     *     The driverAverageRatings
     */
    public Integer getDriverAverageRatings() {
        // Returns null, not 0, when the key was absent. Unboxing it into an int for display or
        // arithmetic throws NullPointerException in that case.
        return driverAverageRatings;
    }

    /**
     * 
     * @param driverAverageRatings
     *     The driver_average_ratings
     */
    public void setDriverAverageRatings(Integer driverAverageRatings) {
        this.driverAverageRatings = driverAverageRatings;
    }

    /**
     * 
     * @return
     *     The driverBankAccountIfsc
     */
    public String getDriverBankAccountIfsc() {
        return driverBankAccountIfsc;
    }

    /**
     * 
     * @param driverBankAccountIfsc
     *     The driver_bank_account_ifsc
     */
    public void setDriverBankAccountIfsc(String driverBankAccountIfsc) {
        this.driverBankAccountIfsc = driverBankAccountIfsc;
    }

    /**
     * 
     * @return
     *     The driverBankAccountName
     */
    public String getDriverBankAccountName() {
        return driverBankAccountName;
    }

    /**
     * 
     * @param driverBankAccountName
     *     The driver_bank_account_name
     */
    public void setDriverBankAccountName(String driverBankAccountName) {
        this.driverBankAccountName = driverBankAccountName;
    }

    /**
     * 
     * @return
     *     The driverBankAccountNumber
     */
    public String getDriverBankAccountNumber() {
        return driverBankAccountNumber;
    }

    /**
     * 
     * @param driverBankAccountNumber
     *     The driver_bank_account_number
     */
    public void setDriverBankAccountNumber(String driverBankAccountNumber) {
        this.driverBankAccountNumber = driverBankAccountNumber;
    }

    /**
     * 
     * @return
     *     The driverBankCheque
     */
    public String getDriverBankCheque() {
        return driverBankCheque;
    }

    /**
     * 
     * @param driverBankCheque
     *     The driver_bank_cheque
     */
    public void setDriverBankCheque(String driverBankCheque) {
        this.driverBankCheque = driverBankCheque;
    }

    /**
     * 
     * @return
     *     The driverBankName
     */
    public String getDriverBankName() {
        return driverBankName;
    }

    /**
     * 
     * @param driverBankName
     *     The driver_bank_name
     */
    public void setDriverBankName(String driverBankName) {
        this.driverBankName = driverBankName;
    }

    /**
     * 
     * @return
     *     The driverCity
     */
    public String getDriverCity() {
        return driverCity;
    }

    /**
     * 
     * @param driverCity
     *     The driver_city
     */
    public void setDriverCity(String driverCity) {
        this.driverCity = driverCity;
    }

    /**
     * 
     * @return
     *     The driverCurrentStatus
     */
    public String getDriverCurrentStatus() {
        return driverCurrentStatus;
    }

    /**
     * 
     * @param driverCurrentStatus
     *     The driver_current_status
     */
    public void setDriverCurrentStatus(String driverCurrentStatus) {
        this.driverCurrentStatus = driverCurrentStatus;
    }

    /**
     * 
     * @return
     *     The driverDrivingLicenceUrl
     */
    public String getDriverDrivingLicenceUrl() {
        return driverDrivingLicenceUrl;
    }

    /**
     * 
     * @param driverDrivingLicenceUrl
     *     The driver_driving_licence_url
     */
    public void setDriverDrivingLicenceUrl(String driverDrivingLicenceUrl) {
        this.driverDrivingLicenceUrl = driverDrivingLicenceUrl;
    }

    /**
     * 
     * @return
     *     The driverEmail
     */
    public String getDriverEmail() {
        return driverEmail;
    }

    /**
     * 
     * @param driverEmail
     *     The driver_email
     */
    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    /**
     * 
     * @return
     *     The driverImage
     */
    public String getDriverImage() {
        return driverImage;
    }

    /**
     * 
     * @param driverImage
     *     The driver_image
     */
    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    /**
     * 
     * @return
     *     The driverName
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * 
     * @param driverName
     *     The driver_name
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * 
     * @return
     *     The driverPanImage
     */
    public String getDriverPanImage() {
        return driverPanImage;
    }

    /**
     * 
     * @param driverPanImage
     *     The driver_pan_image
     */
    public void setDriverPanImage(String driverPanImage) {
        this.driverPanImage = driverPanImage;
    }

    /**
     * 
     * @return
     *     The driverPanNumber
     */
    public String getDriverPanNumber() {
        return driverPanNumber;
    }

    /**
     * 
     * @param driverPanNumber
     *     The driver_pan_number
     */
    public void setDriverPanNumber(String driverPanNumber) {
        this.driverPanNumber = driverPanNumber;
    }

    /**
     * 
     * @return
     *     The driverPassword
     */
    public String getDriverPassword() {
        return driverPassword;
    }

    /**
     * 
     * @param driverPassword
     *     The driver_password
     */
    public void setDriverPassword(String driverPassword) {
        this.driverPassword = driverPassword;
    }

    /**
     * 
     * @return
     *     The driverRatedCount
     */
    public Integer getDriverRatedCount() {
        return driverRatedCount;
    }

    /**
     * 
     * @param driverRatedCount
     *     The driver_rated_count
     */
    public void setDriverRatedCount(Integer driverRatedCount) {
        this.driverRatedCount = driverRatedCount;
    }

    /**
     * 
     * @return
     *     The driverState
     */
    public String getDriverState() {
        return driverState;
    }

    /**
     * 
     * @param driverState
     *     The driver_state
     */
    public void setDriverState(String driverState) {
        this.driverState = driverState;
    }

    /**
     * 
     * @return
     *     The driverZip
     */
    public String getDriverZip() {
        return driverZip;
    }

    /**
     * 
     * @param driverZip
     *     The driver_zip
     */
    public void setDriverZip(String driverZip) {
        this.driverZip = driverZip;
    }

    /**
     * 
     * @return
     *     The alternateMobile
     */
    public Object getAlternateMobile() {
        // The result's runtime type depends on how the payload encoded the value, so callers
        // should test it with instanceof rather than cast it directly.
        return alternateMobile;
    }

    /**
     * 
     * @param alternateMobile
     *     The alternate_mobile
     */
    public void setAlternateMobile(Object alternateMobile) {
        // This accepts any object, and Gson later writes whatever runtime type is stored. Setting
        // the String "9876543210" produces a JSON string, while a value parsed earlier as a Double
        // is written back as the number 9.87654321E9, so a round trip can change how the value
        // looks.
        this.alternateMobile = alternateMobile;
    }

    /**
     * 
     * @return
     *     The backgroundCheckDoneBy
     */
    public Object getBackgroundCheckDoneBy() {
        return backgroundCheckDoneBy;
    }

    /**
     * 
     * @param backgroundCheckDoneBy
     *     The background_check_done_by
     */
    public void setBackgroundCheckDoneBy(Object backgroundCheckDoneBy) {
        this.backgroundCheckDoneBy = backgroundCheckDoneBy;
    }

    /**
     * 
     * @return
     *     The vehicleDrivingLicenceNumber
     */
    public String getVehicleDrivingLicenceNumber() {
        return vehicleDrivingLicenceNumber;
    }

    /**
     * 
     * @param vehicleDrivingLicenceNumber
     *     The vehicle_driving_licence_number
     */
    public void setVehicleDrivingLicenceNumber(String vehicleDrivingLicenceNumber) {
        this.vehicleDrivingLicenceNumber = vehicleDrivingLicenceNumber;
    }

    /**
     * 
     * @return
     *     The bloodGroup
     */
    public Object getBloodGroup() {
        return bloodGroup;
    }

    /**
     * 
     * @param bloodGroup
     *     The blood_group
     */
    public void setBloodGroup(Object bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    /**
     * 
     * @return
     *     The dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * 
     * @param dateOfBirth
     *     The date_of_birth
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * 
     * @return
     *     The displayName
     */
    public Object getDisplayName() {
        return displayName;
    }

    /**
     * 
     * @param displayName
     *     The display_name
     */
    public void setDisplayName(Object displayName) {
        this.displayName = displayName;
    }

    /**
     * 
     * @return
     *     The educationQualification
     */
    public String getEducationQualification() {
        return educationQualification;
    }

    /**
     * 
     * @param educationQualification
     *     The education_qualification
     */
    public void setEducationQualification(String educationQualification) {
        this.educationQualification = educationQualification;
    }

    /**
     * 
     * @return
     *     The emergencyContactName
     */
    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    /**
     * 
     * @param emergencyContactName
     *     The emergency_contact_name
     */
    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    /**
     * 
     * @return
     *     The emergencyContactNumber
     */
    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    /**
     * 
     * @param emergencyContactNumber
     *     The emergency_contact_number
     */
    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    /**
     * 
     * @return
     *     The experience
     */
    public Object getExperience() {
        // The value is whatever Gson built from the JSON shape, or null. See the field comment for
        // the Double case.
        return experience;
    }

    /**
     * 
     * @param experience
     *     The experience
     */
    public void setExperience(Object experience) {
        this.experience = experience;
    }

    /**
     * 
     * @return
     *     The familiarAppsCount
     */
    public Integer getFamiliarAppsCount() {
        return familiarAppsCount;
    }

    /**
     * 
     * @param familiarAppsCount
     *     The familiar_apps_count
     */
    public void setFamiliarAppsCount(Integer familiarAppsCount) {
        this.familiarAppsCount = familiarAppsCount;
    }

    /**
     * 
     * @return
     *     The familiarPlacesCount
     */
    public Integer getFamiliarPlacesCount() {
        return familiarPlacesCount;
    }

    /**
     * 
     * @param familiarPlacesCount
     *     The familiar_places_count
     */
    public void setFamiliarPlacesCount(Integer familiarPlacesCount) {
        this.familiarPlacesCount = familiarPlacesCount;
    }

    /**
     * 
     * @return
     *     The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * 
     * @param firstName
     *     The first_name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * 
     * @return
     *     The gender
     */
    public Object getGender() {
        return gender;
    }

    /**
     * 
     * @param gender
     *     The gender
     */
    public void setGender(Object gender) {
        this.gender = gender;
    }

    /**
     * 
     * @return
     *     The howDoYouKnowUs
     */
    public Object getHowDoYouKnowUs() {
        return howDoYouKnowUs;
    }

    /**
     * 
     * @param howDoYouKnowUs
     *     The how_do_you_know_us
     */
    public void setHowDoYouKnowUs(Object howDoYouKnowUs) {
        this.howDoYouKnowUs = howDoYouKnowUs;
    }

    /**
     * 
     * @return
     *     The introducedBy
     */
    public Object getIntroducedBy() {
        return introducedBy;
    }

    /**
     * 
     * @param introducedBy
     *     The introduced_by
     */
    public void setIntroducedBy(Object introducedBy) {
        this.introducedBy = introducedBy;
    }

    /**
     * 
     * @return
     *     The lastName
     */
    public Object getLastName() {
        // String concatenation turns a null result into the text "null", so check the value before
        // building display names.
        return lastName;
    }

    /**
     * 
     * @param lastName
     *     The last_name
     */
    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    /**
     * 
     * @return
     *     The levelEnglishLanguage
     */
    public Integer getLevelEnglishLanguage() {
        return levelEnglishLanguage;
    }

    /**
     * 
     * @param levelEnglishLanguage
     *     The level_english_language
     */
    public void setLevelEnglishLanguage(Integer levelEnglishLanguage) {
        this.levelEnglishLanguage = levelEnglishLanguage;
    }

    /**
     * 
     * @return
     *     The levelHindiLanguage
     */
    public Integer getLevelHindiLanguage() {
        return levelHindiLanguage;
    }

    /**
     * 
     * @param levelHindiLanguage
     *     The level_hindi_language
     */
    public void setLevelHindiLanguage(Integer levelHindiLanguage) {
        this.levelHindiLanguage = levelHindiLanguage;
    }

    /**
     * 
     * @return
     *     The levelOtherLanguage
     */
    public Integer getLevelOtherLanguage() {
        return levelOtherLanguage;
    }

    /**
     * 
     * @param levelOtherLanguage
     *     The level_other_language
     */
    public void setLevelOtherLanguage(Integer levelOtherLanguage) {
        this.levelOtherLanguage = levelOtherLanguage;
    }

    /**
     * 
     * @return
     *     The levelTeluguLanguage
     */
    public Integer getLevelTeluguLanguage() {
        return levelTeluguLanguage;
    }

    /**
     * 
     * @param levelTeluguLanguage
     *     The level_telugu_language
     */
    public void setLevelTeluguLanguage(Integer levelTeluguLanguage) {
        this.levelTeluguLanguage = levelTeluguLanguage;
    }

    /**
     * 
     * @return
     *     The phoneAndroidVersion
     */
    public Object getPhoneAndroidVersion() {
        return phoneAndroidVersion;
    }

    /**
     * 
     * @param phoneAndroidVersion
     *     The phone_android_version
     */
    public void setPhoneAndroidVersion(Object phoneAndroidVersion) {
        this.phoneAndroidVersion = phoneAndroidVersion;
    }

    /**
     * 
     * @return
     *     The phoneRam
     */
    public Object getPhoneRam() {
        return phoneRam;
    }

    /**
     * 
     * @param phoneRam
     *     The phone_ram
     */
    public void setPhoneRam(Object phoneRam) {
        this.phoneRam = phoneRam;
    }

    /**
     * 
     * @return
     *     The previousEmployer
     */
    public Object getPreviousEmployer() {
        return previousEmployer;
    }

    /**
     * 
     * @param previousEmployer
     *     The previous_employer
     */
    public void setPreviousEmployer(Object previousEmployer) {
        this.previousEmployer = previousEmployer;
    }

    /**
     * 
     * @return
     *     The previousWork
     */
    public Object getPreviousWork() {
        return previousWork;
    }

    /**
     * 
     * @param previousWork
     *     The previous_work
     */
    public void setPreviousWork(Object previousWork) {
        this.previousWork = previousWork;
    }

    /**
     * 
     * @return
     *     The referenceName
     */
    public Object getReferenceName() {
        return referenceName;
    }

    /**
     * 
     * @param referenceName
     *     The reference_name
     */
    public void setReferenceName(Object referenceName) {
        this.referenceName = referenceName;
    }

    /**
     * 
     * @return
     *     The referenceNumber
     */
    public Object getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * 
     * @param referenceNumber
     *     The reference_number
     */
    public void setReferenceNumber(Object referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * 
     * @return
     *     The relationWithReference
     */
    public Object getRelationWithReference() {
        return relationWithReference;
    }

    /**
     * 
     * @param relationWithReference
     *     The relation_with_reference
     */
    public void setRelationWithReference(Object relationWithReference) {
        this.relationWithReference = relationWithReference;
    }

    /**
     * 
     * @return
     *     The hasAadharCard
     */
    public Boolean getHasAadharCard() {
        // Returns the boxed flag unchanged. A null means the key was absent or null, which is
        // distinct from false for any caller that tests it with equals.
        return hasAadharCard;
    }

    /**
     * 
     * @param hasAadharCard
     *     The has_aadhar_card
     */
    public void setHasAadharCard(Boolean hasAadharCard) {
        this.hasAadharCard = hasAadharCard;
    }

    /**
     * 
     * @return
     *     The hasAppointmentLetter
     */
    public Boolean getHasAppointmentLetter() {
        return hasAppointmentLetter;
    }

    /**
     * 
     * @param hasAppointmentLetter
     *     The has_appointment_letter
     */
    public void setHasAppointmentLetter(Boolean hasAppointmentLetter) {
        this.hasAppointmentLetter = hasAppointmentLetter;
    }

    /**
     * 
     * @return
     *     The hasBankAccount
     */
    public Boolean getHasBankAccount() {
        return hasBankAccount;
    }

    /**
     * 
     * @param hasBankAccount
     *     The has_bank_account
     */
    public void setHasBankAccount(Boolean hasBankAccount) {
        this.hasBankAccount = hasBankAccount;
    }

    /**
     * 
     * @return
     *     The hasCancelledCheque
     */
    public Boolean getHasCancelledCheque() {
        return hasCancelledCheque;
    }

    /**
     * 
     * @param hasCancelledCheque
     *     The has_cancelled_cheque
     */
    public void setHasCancelledCheque(Boolean hasCancelledCheque) {
        this.hasCancelledCheque = hasCancelledCheque;
    }

    /**
     * 
     * @return
     *     The hasDrivingLicence
     */
    public Boolean getHasDrivingLicence() {
        return hasDrivingLicence;
    }

    /**
     * 
     * @param hasDrivingLicence
     *     The has_driving_licence
     */
    public void setHasDrivingLicence(Boolean hasDrivingLicence) {
        this.hasDrivingLicence = hasDrivingLicence;
    }

    /**
     * 
     * @return
     *     The hasHandbook
     */
    public Boolean getHasHandbook() {
        return hasHandbook;
    }

    /**
     * 
     * @param hasHandbook
     *     The has_handbook
     */
    public void setHasHandbook(Boolean hasHandbook) {
        this.hasHandbook = hasHandbook;
    }

    /**
     * 
     * @return
     *     The hasHappayCard
     */
    public Boolean getHasHappayCard() {
        return hasHappayCard;
    }

    /**
     * 
     * @param hasHappayCard
     *     The has_happay_card
     */
    public void setHasHappayCard(Boolean hasHappayCard) {
        this.hasHappayCard = hasHappayCard;
    }

    /**
     * 
     * @return
     *     The hasRainCoat
     */
    public Boolean getHasRainCoat() {
        return hasRainCoat;
    }

    /**
     * 
     * @param hasRainCoat
     *     The has_rain_coat
     */
    public void setHasRainCoat(Boolean hasRainCoat) {
        this.hasRainCoat = hasRainCoat;
    }

    /**
     * 
     * @return
     *     The hasInsuranceCard
     */
    public Boolean getHasInsuranceCard() {
        return hasInsuranceCard;
    }

    /**
     * 
     * @param hasInsuranceCard
     *     The has_insurance_card
     */
    public void setHasInsuranceCard(Boolean hasInsuranceCard) {
        this.hasInsuranceCard = hasInsuranceCard;
    }

    /**
     * 
     * @return
     *     The hasMobilePouches
     */
    public Boolean getHasMobilePouches() {
        return hasMobilePouches;
    }

    /**
     * 
     * @param hasMobilePouches
     *     The has_mobile_pouches
     */
    public void setHasMobilePouches(Boolean hasMobilePouches) {
        this.hasMobilePouches = hasMobilePouches;
    }

    /**
     * 
     * @return
     *     The hasAmountCollected
     */
    public Boolean getHasAmountCollected() {
        return hasAmountCollected;
    }

    /**
     * 
     * @param hasAmountCollected
     *     The has_amount_collected
     */
    public void setHasAmountCollected(Boolean hasAmountCollected) {
        this.hasAmountCollected = hasAmountCollected;
    }

    /**
     * 
     * @return
     *     The hasAmountCollectedField
     */
    public Object getHasAmountCollectedField() {
        // The runtime type is unknown at compile time. Testing it as a flag requires checking
        // instanceof Boolean first, since a String "true" would not equal Boolean.TRUE.
        return hasAmountCollectedField;
    }

    /**
     * 
     * @param hasAmountCollectedField
     *     The has_amount_collected_field
     */
    public void setHasAmountCollectedField(Object hasAmountCollectedField) {
        this.hasAmountCollectedField = hasAmountCollectedField;
    }

    /**
     * 
     * @return
     *     The hasHealthInsurance
     */
    public Boolean getHasHealthInsurance() {
        return hasHealthInsurance;
    }

    /**
     * 
     * @param hasHealthInsurance
     *     The has_health_insurance
     */
    public void setHasHealthInsurance(Boolean hasHealthInsurance) {
        this.hasHealthInsurance = hasHealthInsurance;
    }

    /**
     * 
     * @return
     *     The hasNocAndId
     */
    public Boolean getHasNocAndId() {
        return hasNocAndId;
    }

    /**
     * 
     * @param hasNocAndId
     *     The has_noc_and_id
     */
    public void setHasNocAndId(Boolean hasNocAndId) {
        this.hasNocAndId = hasNocAndId;
    }

    /**
     * 
     * @return
     *     The hasPancard
     */
    public Boolean getHasPancard() {
        return hasPancard;
    }

    /**
     * 
     * @param hasPancard
     *     The has_pancard
     */
    public void setHasPancard(Boolean hasPancard) {
        this.hasPancard = hasPancard;
    }

    /**
     * 
     * @return
     *     The hasPassport
     */
    public Boolean getHasPassport() {
        return hasPassport;
    }

    /**
     * 
     * @param hasPassport
     *     The has_passport
     */
    public void setHasPassport(Boolean hasPassport) {
        this.hasPassport = hasPassport;
    }

    /**
     * 
     * @return
     *     The hasPassportPhotos
     */
    public Boolean getHasPassportPhotos() {
        return hasPassportPhotos;
    }

    /**
     * 
     * @param hasPassportPhotos
     *     The has_passport_photos
     */
    public void setHasPassportPhotos(Boolean hasPassportPhotos) {
        this.hasPassportPhotos = hasPassportPhotos;
    }

    /**
     * 
     * @return
     *     The hasRationCard
     */
    public Boolean getHasRationCard() {
        return hasRationCard;
    }

    /**
     * 
     * @param hasRationCard
     *     The has_ration_card
     */
    public void setHasRationCard(Boolean hasRationCard) {
        this.hasRationCard = hasRationCard;
    }

    /**
     * 
     * @return
     *     The hasRc
     */
    public Boolean getHasRc() {
        return hasRc;
    }

    /**
     * 
     * @param hasRc
     *     The has_rc
     */
    public void setHasRc(Boolean hasRc) {
        this.hasRc = hasRc;
    }

    /**
     * 
     * @return
     *     The hasTshirt
     */
    public Boolean getHasTshirt() {
        return hasTshirt;
    }

    /**
     * 
     * @param hasTshirt
     *     The has_tshirt
     */
    public void setHasTshirt(Boolean hasTshirt) {
        this.hasTshirt = hasTshirt;
    }

    /**
     * 
     * @return
     *     The hasVehicleInsurance
     */
    public Boolean getHasVehicleInsurance() {
        return hasVehicleInsurance;
    }

    /**
     * 
     * @param hasVehicleInsurance
     *     The has_vehicle_insurance
     */
    public void setHasVehicleInsurance(Boolean hasVehicleInsurance) {
        this.hasVehicleInsurance = hasVehicleInsurance;
    }

    /**
     * 
     * @return
     *     The hasVehiclePollution
     */
    public Boolean getHasVehiclePollution() {
        return hasVehiclePollution;
    }

    /**
     * 
     * @param hasVehiclePollution
     *     The has_vehicle_pollution
     */
    public void setHasVehiclePollution(Boolean hasVehiclePollution) {
        this.hasVehiclePollution = hasVehiclePollution;
    }

    /**
     * 
     * @return
     *     The hasVoterId
     */
    public Boolean getHasVoterId() {
        return hasVoterId;
    }

    /**
     * 
     * @param hasVoterId
     *     The has_voter_id
     */
    public void setHasVoterId(Boolean hasVoterId) {
        this.hasVoterId = hasVoterId;
    }

    /**
     * 
     * @return
     *     The hasWhizzyBag
     */
    public Boolean getHasWhizzyBag() {
        return hasWhizzyBag;
    }

    /**
     * 
     * @param hasWhizzyBag
     *     The has_whizzy_bag
     */
    public void setHasWhizzyBag(Boolean hasWhizzyBag) {
        this.hasWhizzyBag = hasWhizzyBag;
    }

    /**
     * 
     * @return
     *     The hasWhizzyIdCard
     */
    public Boolean getHasWhizzyIdCard() {
        return hasWhizzyIdCard;
    }

    /**
     * 
     * @param hasWhizzyIdCard
     *     The has_whizzy_id_card
     */
    public void setHasWhizzyIdCard(Boolean hasWhizzyIdCard) {
        this.hasWhizzyIdCard = hasWhizzyIdCard;
    }

    /**
     * 
     * @return
     *     The knowEnglishLanguage
     */
    public Boolean getKnowEnglishLanguage() {
        return knowEnglishLanguage;
    }

    /**
     * 
     * @param knowEnglishLanguage
     *     The know_english_language
     */
    public void setKnowEnglishLanguage(Boolean knowEnglishLanguage) {
        this.knowEnglishLanguage = knowEnglishLanguage;
    }

    /**
     * 
     * @return
     *     The knowHindiLanguage
     */
    public Boolean getKnowHindiLanguage() {
        return knowHindiLanguage;
    }

    /**
     * 
     * @param knowHindiLanguage
     *     The know_hindi_language
     */
    public void setKnowHindiLanguage(Boolean knowHindiLanguage) {
        this.knowHindiLanguage = knowHindiLanguage;
    }

    /**
     * 
     * @return
     *     The knowOtherLanguage
     */
    public Boolean getKnowOtherLanguage() {
        return knowOtherLanguage;
    }

    /**
     * 
     * @param knowOtherLanguage
     *     The know_other_language
     */
    public void setKnowOtherLanguage(Boolean knowOtherLanguage) {
        this.knowOtherLanguage = knowOtherLanguage;
    }

    /**
     * 
     * @return
     *     The knowTeluguLanguage
     */
    public Boolean getKnowTeluguLanguage() {
        return knowTeluguLanguage;
    }

    /**
     * 
     * @param knowTeluguLanguage
     *     The know_telugu_language
     */
    public void setKnowTeluguLanguage(Boolean knowTeluguLanguage) {
        this.knowTeluguLanguage = knowTeluguLanguage;
    }

    /**
     * 
     * @return
     *     The isAgreementSigned
     */
    public Boolean getIsAgreementSigned() {
        // Returns a Boolean wrapper, not a primitive, so bean-style tools that only recognise isX
        // for primitive booleans will still see this through the getX name.
        return isAgreementSigned;
    }

    /**
     * 
     * @param isAgreementSigned
     *     The is_agreement_signed
     */
    public void setIsAgreementSigned(Boolean isAgreementSigned) {
        this.isAgreementSigned = isAgreementSigned;
    }

    /**
     * 
     * @return
     *     The isBackgroundCheckDone
     */
    public Boolean getIsBackgroundCheckDone() {
        return isBackgroundCheckDone;
    }

    /**
     * 
     * @param isBackgroundCheckDone
     *     The is_background_check_done
     */
    public void setIsBackgroundCheckDone(Boolean isBackgroundCheckDone) {
        this.isBackgroundCheckDone = isBackgroundCheckDone;
    }

    /**
     * 
     * @return
     *     The isSscInterGraduation
     */
    public Boolean getIsSscInterGraduation() {
        return isSscInterGraduation;
    }

    /**
     * 
     * @param isSscInterGraduation
     *     The is_ssc_inter_graduation
     */
    public void setIsSscInterGraduation(Boolean isSscInterGraduation) {
        this.isSscInterGraduation = isSscInterGraduation;
    }

    /**
     * 
     * @return
     *     The employmentType
     */
    public String getEmploymentType() {
        return employmentType;
    }

    /**
     * 
     * @param employmentType
     *     The employment_type
     */
    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    /**
     * 
     * @return
     *     The fuelAmountPerKm
     */
    public Integer getFuelAmountPerKm() {
        // Returns null when fuel_amount_per_km was absent. Multiplying it by a distance unboxes
        // the value and throws NullPointerException in that case.
        return fuelAmountPerKm;
    }

    /**
     * 
     * @param fuelAmountPerKm
     *     The fuel_amount_per_km
     */
    public void setFuelAmountPerKm(Integer fuelAmountPerKm) {
        this.fuelAmountPerKm = fuelAmountPerKm;
    }

    /**
     * 
     * @return
     *     The createdBy
     */
    public Object getCreatedBy() {
        return createdBy;
    }

    /**
     * 
     * @param createdBy
     *     The created_by
     */
    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * 
     * @return
     *     The updatedBy
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    /**
     * 
     * @param updatedBy
     *     The updated_by
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The createdAt
     */
    public void setCreatedAt(String createdAt) {
        // Stores the text as given. Nothing checks that it is a valid timestamp or that it is not
        // later than updatedAt.
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     *     The noOfHours
     */
    public String getNoOfHours() {
        return noOfHours;
    }

    /**
     *
     * @param noOfHours
     *     The no_of_hours
     */
    public void setNoOfHours(String noOfHours) {
        // No numeric check happens here, so "abc" is stored as readily as "8". Any parsing failure
        // only appears later, wherever the text is converted.
        this.noOfHours = noOfHours;
    }

    /**
     *
     * @return
     *     The payPerHour
     */
    public String getPayPerHour() {
        return payPerHour;
    }

    /**
     *
     * @param payPerHour
     *     The pay_per_hour
     */
    public void setPayPerHour(String payPerHour) {
        // Also unchecked text. Blank or non-numeric values pass through to serialization
        // unchanged.
        this.payPerHour = payPerHour;
    }

    /**
     *
     * @return
     *     The paymentType
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     *
     * @param paymentType
     *     The payment_type
     */
    public void setPaymentType(String paymentType) {
        // This is the last plain setter. Like the others, it does no validation and leaves the
        // other payment fields untouched.
        this.paymentType = paymentType;
    }

    /**
     * Every String field is wrapped in single quotes and every other type is printed bare. A null
     * String therefore shows as driverId='null', which looks the same as the literal text "null".
     * A Double inside an Object field prints in Java's own format, for example 9.87654321E9.
     */
    @Override
    public String toString() {
        // The text is rebuilt from the current field values on every call, with nothing cached. A
        // field added to the class appears here only if a matching term is added to this chain by
        // hand.
        return "Driver{" +
                "id=" + id +
                ", driverId='" + driverId + '\'' +
                ", driverMobile='" + driverMobile + '\'' +
                ", driverAadharImage='" + driverAadharImage + '\'' +
                ", driverAadharNumber='" + driverAadharNumber + '\'' +
                ", driverAddress1='" + driverAddress1 + '\'' +
                ", driverAddress2='" + driverAddress2 + '\'' +
                ", driverAddressProof='" + driverAddressProof + '\'' +
                ", driverAdmin=" + driverAdmin +
                ", driverAverageRatings=" + driverAverageRatings +
                ", driverBankAccountIfsc='" + driverBankAccountIfsc + '\'' +
                ", driverBankAccountName='" + driverBankAccountName + '\'' +
                ", driverBankAccountNumber='" + driverBankAccountNumber + '\'' +
                ", driverBankCheque='" + driverBankCheque + '\'' +
                ", driverBankName='" + driverBankName + '\'' +
                ", driverCity='" + driverCity + '\'' +
                ", driverCurrentStatus='" + driverCurrentStatus + '\'' +
                ", driverDrivingLicenceUrl='" + driverDrivingLicenceUrl + '\'' +
                ", driverEmail='" + driverEmail + '\'' +
                ", driverImage='" + driverImage + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverPanImage='" + driverPanImage + '\'' +
                ", driverPanNumber='" + driverPanNumber + '\'' +
                ", driverPassword='" + driverPassword + '\'' +
                ", driverRatedCount=" + driverRatedCount +
                ", driverState='" + driverState + '\'' +
                ", driverZip='" + driverZip + '\'' +
                ", alternateMobile=" + alternateMobile +
                ", backgroundCheckDoneBy=" + backgroundCheckDoneBy +
                ", vehicleDrivingLicenceNumber='" + vehicleDrivingLicenceNumber + '\'' +
                ", bloodGroup=" + bloodGroup +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", displayName=" + displayName +
                ", educationQualification='" + educationQualification + '\'' +
                ", emergencyContactName='" + emergencyContactName + '\'' +
                ", emergencyContactNumber='" + emergencyContactNumber + '\'' +
                ", experience=" + experience +
                ", familiarAppsCount=" + familiarAppsCount +
                ", familiarPlacesCount=" + familiarPlacesCount +
                ", firstName='" + firstName + '\'' +
                ", gender=" + gender +
                ", howDoYouKnowUs=" + howDoYouKnowUs +
                ", introducedBy=" + introducedBy +
                ", lastName=" + lastName +
                ", levelEnglishLanguage=" + levelEnglishLanguage +
                ", levelHindiLanguage=" + levelHindiLanguage +
                ", levelOtherLanguage=" + levelOtherLanguage +
                ", levelTeluguLanguage=" + levelTeluguLanguage +
                ", phoneAndroidVersion=" + phoneAndroidVersion +
                ", phoneRam=" + phoneRam +
                ", previousEmployer=" + previousEmployer +
                ", previousWork=" + previousWork +
                ", referenceName=" + referenceName +
                ", referenceNumber=" + referenceNumber +
                ", relationWithReference=" + relationWithReference +
                ", hasAadharCard=" + hasAadharCard +
                ", hasAppointmentLetter=" + hasAppointmentLetter +
                ", hasBankAccount=" + hasBankAccount +
                ", hasCancelledCheque=" + hasCancelledCheque +
                ", hasDrivingLicence=" + hasDrivingLicence +
                ", hasHandbook=" + hasHandbook +
                ", hasHappayCard=" + hasHappayCard +
                ", hasRainCoat=" + hasRainCoat +
                ", hasInsuranceCard=" + hasInsuranceCard +
                ", hasMobilePouches=" + hasMobilePouches +
                ", hasAmountCollected=" + hasAmountCollected +
                ", hasAmountCollectedField=" + hasAmountCollectedField +
                ", hasHealthInsurance=" + hasHealthInsurance +
                ", hasNocAndId=" + hasNocAndId +
                ", hasPancard=" + hasPancard +
                ", hasPassport=" + hasPassport +
                ", hasPassportPhotos=" + hasPassportPhotos +
                ", hasRationCard=" + hasRationCard +
                ", hasRc=" + hasRc +
                ", hasTshirt=" + hasTshirt +
                ", hasVehicleInsurance=" + hasVehicleInsurance +
                ", hasVehiclePollution=" + hasVehiclePollution +
                ", hasVoterId=" + hasVoterId +
                ", hasWhizzyBag=" + hasWhizzyBag +
                ", hasWhizzyIdCard=" + hasWhizzyIdCard +
                ", knowEnglishLanguage=" + knowEnglishLanguage +
                ", knowHindiLanguage=" + knowHindiLanguage +
                ", knowOtherLanguage=" + knowOtherLanguage +
                ", knowTeluguLanguage=" + knowTeluguLanguage +
                ", isAgreementSigned=" + isAgreementSigned +
                ", isBackgroundCheckDone=" + isBackgroundCheckDone +
                ", isSscInterGraduation=" + isSscInterGraduation +
                ", employmentType='" + employmentType + '\'' +
                ", fuelAmountPerKm=" + fuelAmountPerKm +
                ", createdBy=" + createdBy +
                ", updatedBy=" + updatedBy +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", noOfHours='" + noOfHours + '\'' +
                ", payPerHour='" + payPerHour + '\'' +
                ", paymentType='" + paymentType + '\'' +
                '}';
    }
}
