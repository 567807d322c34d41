/*
 * Request body for a stall appointment holding a stall id, a record id, the truck licence before
 * and after, and a type, with getters and setters only.
 */
package cn.com.zenvifen.httpclient.network.model.request;

public class AddStallAppointmentRequest {

    /**
     * stallId : 0
     * trucksLicense : string
     * type : 0
     */

    private int stallId;
    /**
     * id is not in the sample shown above; as an int it reads 0 when never set.
     */
    private int id;
    private String trucksLicense;

    public int getStallId() {
        return stallId;
    }

    public void setStallId(int stallId) {
        this.stallId = stallId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrucksLicense() {
        return trucksLicense;
    }

    public void setTrucksLicense(String trucksLicense) {
        this.trucksLicense = trucksLicense;
    }

    public String getTrucksLicenseAfter() {
        return trucksLicenseAfter;
    }

    public void setTrucksLicenseAfter(String trucksLicenseAfter) {
        this.trucksLicenseAfter = trucksLicenseAfter;
    }

    /**
     * Declared after the accessors that use it, which Java allows; trucksLicenseAfter stays null
     * until set.
     */
    private String trucksLicenseAfter;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
