/*
 * Holds one driver record as Gson reads it from JSON or writes it back, with one field per JSON
 * key named in that field's @SerializedName. Gson fills the public fields by reflection. The
 * getters and setters read and write those same fields with no checks, so code may use either
 * path. Every field is a wrapper or reference type, so a key missing from the JSON leaves its
 * field null rather than 0 or false. Fields typed Object take whatever shape the JSON value has,
 * so callers must check the runtime type before casting.
 */
package com.lanvevan.whizzydriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has only Gson's implicit no-argument constructor, which Gson uses before it assigns
 * each field. Instances are mutable and have no synchronization, so share one across threads only
 * with outside locking.
 */
public class DriverDatamo {

@SerializedName("id")
@Expose
public Integer id;
/**
 * String, unlike the Integer id above. Gson's String adapter also accepts a JSON number or
 * boolean, so a value of 42 arrives as "42" rather than failing.
 */
@SerializedName("driver_id")
@Expose
public String driverId;
@SerializedName("driver_mobile")
@Expose
public String driverMobile;
/**
 * Declared as Object, so Gson picks the runtime type from the JSON token: String, Double for any
 * number, Boolean, ArrayList for an array, LinkedTreeMap for an object, or null. The same holds
 * for every other Object field in this class.
 */
@SerializedName("driver_aadhar_image")
@Expose
public Object driverAadharImage;
@SerializedName("driver_aadhar_number")
@Expose
public Object driverAadharNumber;
@SerializedName("driver_address1")
@Expose
public String driverAddress1;
@SerializedName("driver_address2")
@Expose
public Object driverAddress2;
@SerializedName("driver_address_proof")
@Expose
public Object driverAddressProof;
@SerializedName("driver_admin")
@Expose
public Object driverAdmin;
/**
 * A whole-number JSON value such as 4 parses. A value such as 4.5 throws during parsing, because
 * Gson's Integer adapter does not round.
 */
@SerializedName("driver_average_ratings")
@Expose
public Integer driverAverageRatings;
@SerializedName("driver_bank_account_ifsc")
@Expose
public Object driverBankAccountIfsc;
@SerializedName("driver_bank_account_name")
@Expose
public Object driverBankAccountName;
@SerializedName("driver_bank_account_number")
@Expose
public Object driverBankAccountNumber;
@SerializedName("driver_bank_cheque")
@Expose
public Object driverBankCheque;
@SerializedName("driver_bank_name")
@Expose
public Object driverBankName;
@SerializedName("driver_city")
@Expose
public Object driverCity;
/**
 * Kept as the raw string from the JSON. Nothing here limits it to a fixed set of values, so any
 * comparison must match the server's exact spelling and case.
 */
@SerializedName("driver_current_status")
@Expose
public String driverCurrentStatus;
/**
 * Stored as an unparsed string. It is not checked to be a well-formed URL or to be non-empty.
 */
@SerializedName("driver_driving_licence_url")
@Expose
public String driverDrivingLicenceUrl;
@SerializedName("driver_email")
@Expose
public Object driverEmail;
@SerializedName("driver_image")
@Expose
public String driverImage;
@SerializedName("driver_name")
@Expose
public String driverName;
@SerializedName("driver_pan_image")
@Expose
public Object driverPanImage;
@SerializedName("driver_pan_number")
@Expose
public Object driverPanNumber;
@SerializedName("driver_password")
@Expose
public Object driverPassword;
@SerializedName("driver_rated_count")
@Expose
public Object driverRatedCount;
@SerializedName("driver_state")
@Expose
public Object driverState;
/**
 * As an Object field, a numeric JSON value such as 560001 comes back as the Double 560001.0, and
 * toString() then shows the ".0". If the JSON sends the value quoted, it comes back as a String.
 */
@SerializedName("driver_zip")
@Expose
public Object driverZip;
@SerializedName("alternate_mobile")
@Expose
public Object alternateMobile;
@SerializedName("background_check_done_by")
@Expose
public Object backgroundCheckDoneBy;
@SerializedName("vehicle_driving_licence_number")
@Expose
public Object vehicleDrivingLicenceNumber;
@SerializedName("blood_group")
@Expose
public Object bloodGroup;
@SerializedName("date_of_birth")
@Expose
public Object dateOfBirth;
@SerializedName("display_name")
@Expose
public Object displayName;
@SerializedName("education_qualification")
@Expose
public Object educationQualification;
@SerializedName("emergency_contact_name")
@Expose
public Object emergencyContactName;
@SerializedName("emergency_contact_number")
@Expose
public Object emergencyContactNumber;
@SerializedName("experience")
@Expose
public Object experience;
/**
 * This count and familiarPlacesCount below are Integer. A missing key gives null, not 0, so
 * summing or comparing them needs a null check first.
 */
@SerializedName("familiar_apps_count")
@Expose
public Integer familiarAppsCount;
@SerializedName("familiar_places_count")
@Expose
public Integer familiarPlacesCount;
@SerializedName("first_name")
@Expose
public Object firstName;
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
 * The four level fields pair with the know*Language Boolean fields further down. The two groups
 * are independent, and nothing in this class makes a level agree with its Boolean.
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
 * Gson's Boolean adapter accepts JSON true/false. It also accepts a quoted string, read through
 * Boolean.parseBoolean, so "true" in any case gives true, "yes" or "1" gives false, and an absent
 * key leaves null. The same holds for every has*, know* and is* field.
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
 * Unlike its Boolean neighbour hasAmountCollected, this field is Object, so it may hold a String,
 * Double, Boolean, list or map depending on the JSON it receives.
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
 * A null here means the key was absent or null in the JSON. That differs from an explicit false,
 * so checks should use Boolean.TRUE.equals(...) rather than unboxing.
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
 * Free-form string with no enum or validation. It is stored exactly as the JSON delivered it.
 */
@SerializedName("employment_type")
@Expose
public String employmentType;
/**
 * Whole numbers only: a JSON value of 3.5 fails to parse into this Integer field.
 */
@SerializedName("fuel_amount_per_km")
@Expose
public Integer fuelAmountPerKm;
@SerializedName("created_by")
@Expose
public Object createdBy;
@SerializedName("updated_by")
@Expose
public Object updatedBy;
@SerializedName("createdAt")
@Expose
public String createdAt;
@SerializedName("updatedAt")
@Expose
public String updatedAt;
/**
 * Kept as a String even though it holds an hour count. A JSON number such as 8 still arrives as
 * "8", and any arithmetic must parse it first.
 */
@SerializedName("no_of_hours")
@Expose
public String noOfHours;
/**
 * Same handling as noOfHours: a JSON 150.50 becomes the String "150.5". Gson's String adapter
 * reads the numeric token's text, and the exact digits depend on the reader.
 */
@SerializedName("pay_per_hour")
@Expose
public String payPerHour;
/**
 * Raw string with no validation. Its relation to payPerHour and noOfHours is not enforced in this
 * class.
 */
@SerializedName("payment_type")
@Expose
public String paymentType;

/**
 * Returns the boxed Integer. Assigning it to an int unboxes it and throws NullPointerException
 * when the JSON had no "id".
 */
public Integer getId() {
return id;
}

/**
 * Stores the reference as given, including null. When Gson serializes with its default settings, a
 * null field is left out of the output JSON.
 */
public void setId(Integer id) {
this.id = id;
}

public String getDriverId() {
return driverId;
}

public void setDriverId(String driverId) {
this.driverId = driverId;
}

public String getDriverMobile() {
return driverMobile;
}

public void setDriverMobile(String driverMobile) {
this.driverMobile = driverMobile;
}

/**
 * Returns whatever object Gson built, or whatever a setter last stored. Casting it to String fails
 * with ClassCastException if the JSON value was a number, array or object.
 */
public Object getDriverAadharImage() {
return driverAadharImage;
}

/**
 * Accepts any object. Gson later serializes it by its runtime type, so a Map here is written back
 * as a nested JSON object, not a string.
 */
public void setDriverAadharImage(Object driverAadharImage) {
this.driverAadharImage = driverAadharImage;
}

public Object getDriverAadharNumber() {
return driverAadharNumber;
}

public void setDriverAadharNumber(Object driverAadharNumber) {
this.driverAadharNumber = driverAadharNumber;
}

public String getDriverAddress1() {
return driverAddress1;
}

public void setDriverAddress1(String driverAddress1) {
this.driverAddress1 = driverAddress1;
}

public Object getDriverAddress2() {
return driverAddress2;
}

public void setDriverAddress2(Object driverAddress2) {
this.driverAddress2 = driverAddress2;
}

public Object getDriverAddressProof() {
return driverAddressProof;
}

public void setDriverAddressProof(Object driverAddressProof) {
this.driverAddressProof = driverAddressProof;
}

public Object getDriverAdmin() {
return driverAdmin;
}

public void setDriverAdmin(Object driverAdmin) {
this.driverAdmin = driverAdmin;
}

/**
 * Returns null when ratings were absent. Code that unboxes this value needs a default, for example
 * 0 when it is null.
 */
public Integer getDriverAverageRatings() {
return driverAverageRatings;
}

public void setDriverAverageRatings(Integer driverAverageRatings) {
this.driverAverageRatings = driverAverageRatings;
}

public Object getDriverBankAccountIfsc() {
return driverBankAccountIfsc;
}

public void setDriverBankAccountIfsc(Object driverBankAccountIfsc) {
this.driverBankAccountIfsc = driverBankAccountIfsc;
}

public Object getDriverBankAccountName() {
return driverBankAccountName;
}

public void setDriverBankAccountName(Object driverBankAccountName) {
this.driverBankAccountName = driverBankAccountName;
}

public Object getDriverBankAccountNumber() {
return driverBankAccountNumber;
}

public void setDriverBankAccountNumber(Object driverBankAccountNumber) {
this.driverBankAccountNumber = driverBankAccountNumber;
}

public Object getDriverBankCheque() {
return driverBankCheque;
}

public void setDriverBankCheque(Object driverBankCheque) {
this.driverBankCheque = driverBankCheque;
}

public Object getDriverBankName() {
return driverBankName;
}

public void setDriverBankName(Object driverBankName) {
this.driverBankName = driverBankName;
}

public Object getDriverCity() {
return driverCity;
}

public void setDriverCity(Object driverCity) {
this.driverCity = driverCity;
}

/**
 * Returns the exact string from the JSON, or null. An empty string is passed through unchanged and
 * is not treated as missing.
 */
public String getDriverCurrentStatus() {
return driverCurrentStatus;
}

public void setDriverCurrentStatus(String driverCurrentStatus) {
this.driverCurrentStatus = driverCurrentStatus;
}

public String getDriverDrivingLicenceUrl() {
return driverDrivingLicenceUrl;
}

public void setDriverDrivingLicenceUrl(String driverDrivingLicenceUrl) {
this.driverDrivingLicenceUrl = driverDrivingLicenceUrl;
}

public Object getDriverEmail() {
return driverEmail;
}

public void setDriverEmail(Object driverEmail) {
this.driverEmail = driverEmail;
}

public String getDriverImage() {
return driverImage;
}

public void setDriverImage(String driverImage) {
this.driverImage = driverImage;
}

public String getDriverName() {
return driverName;
}

public void setDriverName(String driverName) {
this.driverName = driverName;
}

public Object getDriverPanImage() {
return driverPanImage;
}

public void setDriverPanImage(Object driverPanImage) {
this.driverPanImage = driverPanImage;
}

public Object getDriverPanNumber() {
return driverPanNumber;
}

public void setDriverPanNumber(Object driverPanNumber) {
this.driverPanNumber = driverPanNumber;
}

public Object getDriverPassword() {
return driverPassword;
}

public void setDriverPassword(Object driverPassword) {
this.driverPassword = driverPassword;
}

public Object getDriverRatedCount() {
return driverRatedCount;
}

public void setDriverRatedCount(Object driverRatedCount) {
this.driverRatedCount = driverRatedCount;
}

public Object getDriverState() {
return driverState;
}

public void setDriverState(Object driverState) {
this.driverState = driverState;
}

public Object getDriverZip() {
return driverZip;
}

public void setDriverZip(Object driverZip) {
this.driverZip = driverZip;
}

public Object getAlternateMobile() {
return alternateMobile;
}

public void setAlternateMobile(Object alternateMobile) {
this.alternateMobile = alternateMobile;
}

public Object getBackgroundCheckDoneBy() {
return backgroundCheckDoneBy;
}

public void setBackgroundCheckDoneBy(Object backgroundCheckDoneBy) {
this.backgroundCheckDoneBy = backgroundCheckDoneBy;
}

public Object getVehicleDrivingLicenceNumber() {
return vehicleDrivingLicenceNumber;
}

public void setVehicleDrivingLicenceNumber(Object vehicleDrivingLicenceNumber) {
this.vehicleDrivingLicenceNumber = vehicleDrivingLicenceNumber;
}

public Object getBloodGroup() {
return bloodGroup;
}

public void setBloodGroup(Object bloodGroup) {
this.bloodGroup = bloodGroup;
}

public Object getDateOfBirth() {
return dateOfBirth;
}

public void setDateOfBirth(Object dateOfBirth) {
this.dateOfBirth = dateOfBirth;
}

public Object getDisplayName() {
return displayName;
}

public void setDisplayName(Object displayName) {
this.displayName = displayName;
}

public Object getEducationQualification() {
return educationQualification;
}

public void setEducationQualification(Object educationQualification) {
this.educationQualification = educationQualification;
}

public Object getEmergencyContactName() {
return emergencyContactName;
}

public void setEmergencyContactName(Object emergencyContactName) {
this.emergencyContactName = emergencyContactName;
}

public Object getEmergencyContactNumber() {
return emergencyContactNumber;
}

public void setEmergencyContactNumber(Object emergencyContactNumber) {
this.emergencyContactNumber = emergencyContactNumber;
}

public Object getExperience() {
return experience;
}

public void setExperience(Object experience) {
this.experience = experience;
}

/**
 * Returns the boxed count, or null when the key was missing.
 */
public Integer getFamiliarAppsCount() {
return familiarAppsCount;
}

public void setFamiliarAppsCount(Integer familiarAppsCount) {
this.familiarAppsCount = familiarAppsCount;
}

public Integer getFamiliarPlacesCount() {
return familiarPlacesCount;
}

public void setFamiliarPlacesCount(Integer familiarPlacesCount) {
this.familiarPlacesCount = familiarPlacesCount;
}

public Object getFirstName() {
return firstName;
}

public void setFirstName(Object firstName) {
this.firstName = firstName;
}

public Object getGender() {
return gender;
}

public void setGender(Object gender) {
this.gender = gender;
}

public Object getHowDoYouKnowUs() {
return howDoYouKnowUs;
}

public void setHowDoYouKnowUs(Object howDoYouKnowUs) {
this.howDoYouKnowUs = howDoYouKnowUs;
}

public Object getIntroducedBy() {
return introducedBy;
}

public void setIntroducedBy(Object introducedBy) {
this.introducedBy = introducedBy;
}

public Object getLastName() {
return lastName;
}

public void setLastName(Object lastName) {
this.lastName = lastName;
}

public Integer getLevelEnglishLanguage() {
return levelEnglishLanguage;
}

public void setLevelEnglishLanguage(Integer levelEnglishLanguage) {
this.levelEnglishLanguage = levelEnglishLanguage;
}

public Integer getLevelHindiLanguage() {
return levelHindiLanguage;
}

public void setLevelHindiLanguage(Integer levelHindiLanguage) {
this.levelHindiLanguage = levelHindiLanguage;
}

public Integer getLevelOtherLanguage() {
return levelOtherLanguage;
}

public void setLevelOtherLanguage(Integer levelOtherLanguage) {
this.levelOtherLanguage = levelOtherLanguage;
}

public Integer getLevelTeluguLanguage() {
return levelTeluguLanguage;
}

public void setLevelTeluguLanguage(Integer levelTeluguLanguage) {
this.levelTeluguLanguage = levelTeluguLanguage;
}

public Object getPhoneAndroidVersion() {
return phoneAndroidVersion;
}

public void setPhoneAndroidVersion(Object phoneAndroidVersion) {
this.phoneAndroidVersion = phoneAndroidVersion;
}

public Object getPhoneRam() {
return phoneRam;
}

public void setPhoneRam(Object phoneRam) {
this.phoneRam = phoneRam;
}

public Object getPreviousEmployer() {
return previousEmployer;
}

public void setPreviousEmployer(Object previousEmployer) {
this.previousEmployer = previousEmployer;
}

public Object getPreviousWork() {
return previousWork;
}

public void setPreviousWork(Object previousWork) {
this.previousWork = previousWork;
}

public Object getReferenceName() {
return referenceName;
}

public void setReferenceName(Object referenceName) {
this.referenceName = referenceName;
}

public Object getReferenceNumber() {
return referenceNumber;
}

public void setReferenceNumber(Object referenceNumber) {
this.referenceNumber = referenceNumber;
}

public Object getRelationWithReference() {
return relationWithReference;
}

public void setRelationWithReference(Object relationWithReference) {
this.relationWithReference = relationWithReference;
}

/**
 * Returns null, not false, when the key was absent. An if (getHasAadharCard()) test unboxes the
 * value and throws NullPointerException in that case, so the same care applies to every Boolean
 * getter below.
 */
public Boolean getHasAadharCard() {
return hasAadharCard;
}

public void setHasAadharCard(Boolean hasAadharCard) {
this.hasAadharCard = hasAadharCard;
}

public Boolean getHasAppointmentLetter() {
return hasAppointmentLetter;
}

public void setHasAppointmentLetter(Boolean hasAppointmentLetter) {
this.hasAppointmentLetter = hasAppointmentLetter;
}

public Boolean getHasBankAccount() {
return hasBankAccount;
}

public void setHasBankAccount(Boolean hasBankAccount) {
this.hasBankAccount = hasBankAccount;
}

public Boolean getHasCancelledCheque() {
return hasCancelledCheque;
}

public void setHasCancelledCheque(Boolean hasCancelledCheque) {
this.hasCancelledCheque = hasCancelledCheque;
}

public Boolean getHasDrivingLicence() {
return hasDrivingLicence;
}

public void setHasDrivingLicence(Boolean hasDrivingLicence) {
this.hasDrivingLicence = hasDrivingLicence;
}

public Boolean getHasHandbook() {
return hasHandbook;
}

public void setHasHandbook(Boolean hasHandbook) {
this.hasHandbook = hasHandbook;
}

public Boolean getHasHappayCard() {
return hasHappayCard;
}

public void setHasHappayCard(Boolean hasHappayCard) {
this.hasHappayCard = hasHappayCard;
}

public Boolean getHasRainCoat() {
return hasRainCoat;
}

public void setHasRainCoat(Boolean hasRainCoat) {
this.hasRainCoat = hasRainCoat;
}

public Boolean getHasInsuranceCard() {
return hasInsuranceCard;
}

public void setHasInsuranceCard(Boolean hasInsuranceCard) {
this.hasInsuranceCard = hasInsuranceCard;
}

public Boolean getHasMobilePouches() {
return hasMobilePouches;
}

public void setHasMobilePouches(Boolean hasMobilePouches) {
this.hasMobilePouches = hasMobilePouches;
}

public Boolean getHasAmountCollected() {
return hasAmountCollected;
}

public void setHasAmountCollected(Boolean hasAmountCollected) {
this.hasAmountCollected = hasAmountCollected;
}

/**
 * Returns the raw Object. If the JSON sent true, this is a Boolean. If it sent "yes", it is a
 * String. Callers must test with instanceof before use.
 */
public Object getHasAmountCollectedField() {
return hasAmountCollectedField;
}

public void setHasAmountCollectedField(Object hasAmountCollectedField) {
this.hasAmountCollectedField = hasAmountCollectedField;
}

public Boolean getHasHealthInsurance() {
return hasHealthInsurance;
}

public void setHasHealthInsurance(Boolean hasHealthInsurance) {
this.hasHealthInsurance = hasHealthInsurance;
}

public Boolean getHasNocAndId() {
return hasNocAndId;
}

public void setHasNocAndId(Boolean hasNocAndId) {
this.hasNocAndId = hasNocAndId;
}

public Boolean getHasPancard() {
return hasPancard;
}

public void setHasPancard(Boolean hasPancard) {
this.hasPancard = hasPancard;
}

public Boolean getHasPassport() {
return hasPassport;
}

public void setHasPassport(Boolean hasPassport) {
this.hasPassport = hasPassport;
}

public Boolean getHasPassportPhotos() {
return hasPassportPhotos;
}

public void setHasPassportPhotos(Boolean hasPassportPhotos) {
this.hasPassportPhotos = hasPassportPhotos;
}

public Boolean getHasRationCard() {
return hasRationCard;
}

public void setHasRationCard(Boolean hasRationCard) {
this.hasRationCard = hasRationCard;
}

public Boolean getHasRc() {
return hasRc;
}

public void setHasRc(Boolean hasRc) {
this.hasRc = hasRc;
}

public Boolean getHasTshirt() {
return hasTshirt;
}

public void setHasTshirt(Boolean hasTshirt) {
this.hasTshirt = hasTshirt;
}

public Boolean getHasVehicleInsurance() {
return hasVehicleInsurance;
}

public void setHasVehicleInsurance(Boolean hasVehicleInsurance) {
this.hasVehicleInsurance = hasVehicleInsurance;
}

public Boolean getHasVehiclePollution() {
return hasVehiclePollution;
}

public void setHasVehiclePollution(Boolean hasVehiclePollution) {
this.hasVehiclePollution = hasVehiclePollution;
}

public Boolean getHasVoterId() {
return hasVoterId;
}

public void setHasVoterId(Boolean hasVoterId) {
this.hasVoterId = hasVoterId;
}

public Boolean getHasWhizzyBag() {
return hasWhizzyBag;
}

public void setHasWhizzyBag(Boolean hasWhizzyBag) {
this.hasWhizzyBag = hasWhizzyBag;
}

public Boolean getHasWhizzyIdCard() {
return hasWhizzyIdCard;
}

public void setHasWhizzyIdCard(Boolean hasWhizzyIdCard) {
this.hasWhizzyIdCard = hasWhizzyIdCard;
}

public Boolean getKnowEnglishLanguage() {
return knowEnglishLanguage;
}

public void setKnowEnglishLanguage(Boolean knowEnglishLanguage) {
this.knowEnglishLanguage = knowEnglishLanguage;
}

public Boolean getKnowHindiLanguage() {
return knowHindiLanguage;
}

public void setKnowHindiLanguage(Boolean knowHindiLanguage) {
this.knowHindiLanguage = knowHindiLanguage;
}

public Boolean getKnowOtherLanguage() {
return knowOtherLanguage;
}

public void setKnowOtherLanguage(Boolean knowOtherLanguage) {
this.knowOtherLanguage = knowOtherLanguage;
}

public Boolean getKnowTeluguLanguage() {
return knowTeluguLanguage;
}

public void setKnowTeluguLanguage(Boolean knowTeluguLanguage) {
this.knowTeluguLanguage = knowTeluguLanguage;
}

/**
 * Returns the boxed Boolean stored in isAgreementSigned. It returns null when the key was absent
 * and does no conversion.
 */
public Boolean getIsAgreementSigned() {
return isAgreementSigned;
}

public void setIsAgreementSigned(Boolean isAgreementSigned) {
this.isAgreementSigned = isAgreementSigned;
}

public Boolean getIsBackgroundCheckDone() {
return isBackgroundCheckDone;
}

public void setIsBackgroundCheckDone(Boolean isBackgroundCheckDone) {
this.isBackgroundCheckDone = isBackgroundCheckDone;
}

public Boolean getIsSscInterGraduation() {
return isSscInterGraduation;
}

public void setIsSscInterGraduation(Boolean isSscInterGraduation) {
this.isSscInterGraduation = isSscInterGraduation;
}

public String getEmploymentType() {
return employmentType;
}

public void setEmploymentType(String employmentType) {
this.employmentType = employmentType;
}

/**
 * Returns a boxed Integer. Multiplying it by a distance unboxes it and throws NullPointerException
 * when the key was missing. With a value of 5 and a distance of 12 km, the product is 60.
 */
public Integer getFuelAmountPerKm() {
return fuelAmountPerKm;
}

public void setFuelAmountPerKm(Integer fuelAmountPerKm) {
this.fuelAmountPerKm = fuelAmountPerKm;
}

public Object getCreatedBy() {
return createdBy;
}

public void setCreatedBy(Object createdBy) {
this.createdBy = createdBy;
}

public Object getUpdatedBy() {
return updatedBy;
}

public void setUpdatedBy(Object updatedBy) {
this.updatedBy = updatedBy;
}

/**
 * The timestamp stays as the server's string and is not parsed into a date type. Ordering by it
 * works only if the server's format sorts lexically.
 */
public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public String getUpdatedAt() {
return updatedAt;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

/**
 * Returns the string form. Integer.parseInt(getNoOfHours()) works for "8" but throws
 * NumberFormatException for "8.5", for an empty string and for null.
 */
public String getNoOfHours() {
	return noOfHours;
}

public void setNoOfHours(String noOfHours) {
	this.noOfHours = noOfHours;
}

/**
 * Returns the string as received. Double.parseDouble turns "150.5" into 150.5 but throws on null
 * or on text that is not a number.
 */
public String getPayPerHour() {
	return payPerHour;
}

public void setPayPerHour(String payPerHour) {
	this.payPerHour = payPerHour;
}

public String getPaymentType() {
	return paymentType;
}

/**
 * Stores the value as given. No check ties it to payPerHour or noOfHours, so callers must keep the
 * three consistent themselves.
 */
public void setPaymentType(String paymentType) {
	this.paymentType = paymentType;
}


}
