/*
 * Holds a candidate's fields, set once by the constructor and read only through getters. Having no
 * setters, a record is changed by building a new one.
 */
package unnamed;

/**
 * A candidate's detail as JobDetailScreen shows it. The title is the source code given to the
 * screen.
 */
public final class JobDetailRecord {
    private int id;
    private String phone;
    private String province;
    private String district;
    private String name;
    private String industry;
    private String title;
    private String description;

    /**
     * The seven String parameters after id are positional, so a swap such as phone and name
     * compiles and shows up only as wrong text. The order is phone, province, district, name,
     * industry, title, description.
     */
    public JobDetailRecord(int id, String phone, String province, String district, String name, String industry,
            String title, String description) {
        this.id = id;
        this.phone = phone;
        this.province = province;
        this.district = district;
        this.name = name;
        this.industry = industry;
        this.title = title;
        this.description = description;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getName() {
        return this.name;
    }

    public final String getIndustry() {
        return this.industry;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }
}
