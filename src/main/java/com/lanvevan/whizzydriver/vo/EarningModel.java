/*
 * A mutable earning entry that holds a name, a distance, a full earning and a half earning, all as
 * strings. The constructor sets all four together, and the getters and setters read or change them
 * afterwards.
 */
package com.lanvevan.whizzydriver.vo;

public class EarningModel {

    /**
     * These empty defaults never survive construction, because the only constructor assigns every
     * field.
     */
    public String clieName ="";
    public String cldistance ="";
    public String fullEarning ="";
    public String halfEarning ="";
    /**
     * Arguments are stored as given, so passing null replaces the empty defaults with null.
     */
    public EarningModel(String clieName, String cldistance, String fullEarning, String halfEarning) {

        this.clieName = clieName;
        this.cldistance = cldistance;
        this.fullEarning = fullEarning;
        this.halfEarning = halfEarning;

    }

    public String getClieName() {
        return clieName;
    }

    public void setClieName(String clieName) {
        this.clieName = clieName;
    }

    public String getCldistance() {
        return cldistance;
    }

    public void setCldistance(String cldistance) {
        this.cldistance = cldistance;
    }

    public String getFullEarning() {
        return fullEarning;
    }

    public void setFullEarning(String fullEarning) {
        this.fullEarning = fullEarning;
    }

    public String getHalfEarning() {
        return halfEarning;
    }

    public void setHalfEarning(String halfEarning) {
        this.halfEarning = halfEarning;
    }
}
