/*
 * Holds a job's fields, set once by the constructor and read only through getters. Having no
 * setters, a detail is changed by building a new object.
 */
package unnamed;

/**
 * A job's detail as JobDetailScreen2 shows it.
 */
public final class JobDetail {
    private int id;
    private String contact;
    private String workplace;
    private String district;
    private String logo;
    private String industry;
    private String description;

    /**
     * All fields after id are Strings, so a swapped argument still compiles. The order is contact,
     * workplace, district, logo, industry, description.
     */
    public JobDetail(int id, String contact, String workplace, String district, String logo, String industry,
            String description) {
        this.id = id;
        this.contact = contact;
        this.workplace = workplace;
        this.district = district;
        this.logo = logo;
        this.industry = industry;
        this.description = description;
    }

    public final String getContact() {
        return this.contact;
    }

    public final String getWorkplace() {
        return this.workplace;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getIndustry() {
        return this.industry;
    }

    public final String getDescription() {
        return this.description;
    }
}
