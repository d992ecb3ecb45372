package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;

/**
 * Screen that displays detailed information about a specific job posting.
 * Shows job information including industry, location, contact details, and description.
 * Supports Vietnamese text with or without diacritics.
 */
public final class JobDetailScreen extends BackableScreen {
    // Vietnamese and Ascii label arrays for different language modes
    private String[][] texts = new String[][]{
        {"Thông tin chi tiết", "Ngành:", "Nơi làm mong muốn:", "Quận/Huyện:", "Tên:", "Điện thoại:", "Mô tả:", "Ngày đăng:", "Giờ đăng:"},
        {"Thong tin chi tiet", "Nganh:", "Noi lam mong muon:", "Quan/Huyen:", "Ten:", "Dien thoai:", "Mo ta:", "Ngay dang:", "Gio dang:"}
    };

    // Currently selected language labels
    private String[] labels;

    // UI components
    private WrappedTextItem nameItem;
    private WrappedTextItem phoneItem;
    private WrappedTextItem industryItem;
    private WrappedTextItem locationItem;
    private WrappedTextItem descriptionItem;
    private LabelItem summaryItem;

    // Data fields
    private int jobId;
    private String sourceCode;
    private Command menuCommand;
    private MenuScreen2 detailForm;
    private Thread loaderThread;

    /**
     * Creates a new job detail screen.
     *
     * @param jobId The ID of the job to display
     * @param sourceCode The source code passed on to the parsed detail
     */
    JobDetailScreen(int jobId, String sourceCode) {
        this.sourceCode = sourceCode;
        this.jobId = jobId;

        // Request "V.D1" and continue in the callback
        String[] resourceKeys = new String[]{"V.D1"};
        // detailForm and the items stay null until showDetail runs.
        ImageCache.getInstance().load(resourceKeys, new MenuScreen(this));
    }

    /**
     * Handles user commands.
     *
     * @param command The command that was triggered
     */
    public final void onUserCommand(Command command) {
        // Every command, whichever it is, returns to the home screen.
        MainController.home();
    }

    /**
     * Displays the job detail form with information from the provided record.
     *
     * @param jobDetail The job detail record containing information to display
     */
    public final void showDetail(JobDetailRecord jobDetail) {
        // Set language labels based on current language setting
        this.labels = this.texts[MainController.accentState];

        // Create the form with the appropriate title
        this.detailForm = new MenuScreen2(this.labels[0], 14279916, HomeCanvas.tabIcons[CandidateScreen.colorIndex], MainController.display);

        // Create form items
        this.summaryItem = new LabelItem("", 24, MainController.FONT, this.detailForm);
        // Only labels 0, 1, 2, 4, 5 and 6 are used here.
        this.industryItem = new WrappedTextItem(this.labels[1], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.locationItem = new WrappedTextItem(this.labels[2], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.phoneItem = new WrappedTextItem(this.labels[5], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.nameItem = new WrappedTextItem(this.labels[4], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.descriptionItem = new WrappedTextItem(this.labels[6], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);

        // Set up commands
        this.menuCommand = new Command("Menu", 4, 0);
        this.detailForm.setLeftCommand(this.menuCommand);

        // Display the form
        this.setDisplayable(this.detailForm);

        // Fill form with job detail data
        this.summaryItem.setText(jobDetail.getTitle());
        this.industryItem.setText(jobDetail.getIndustry());

        // Format location string (district + province)
        String locationText = "";
        // District "Ba Dinh" with province "Ha Noi" gives "Ba Dinh, Ha Noi". A null or empty
        // district gives only the province. A null province is appended as the text "null".
        if (jobDetail.getDistrict() != null && !jobDetail.getDistrict().equals("")) {
            locationText = locationText + jobDetail.getDistrict() + ", ";
        }
        locationText = locationText + jobDetail.getProvince();
        this.locationItem.setText(locationText);

        // Set remaining form items
        this.phoneItem.setText(jobDetail.getPhone());
        this.nameItem.setText(jobDetail.getName());
        this.descriptionItem.setText(jobDetail.getDescription());
    }

    /**
     * Returns the job ID associated with this screen.
     *
     * @return The job ID
     */
    static int getJobId(JobDetailScreen screen) {
        // These static accessors expose private fields to other classes in the package.
        return screen.jobId;
    }

    /**
     * Parses a raw job detail string into a structured JobDetailRecord.
     *
     * @param screen The job detail screen
     * @param rawData The raw job detail string
     * @return A populated JobDetailRecord
     */
    static JobDetailRecord parseDetail(JobDetailScreen screen, String rawData) {
        String text = rawData;
        JobDetailScreen currentScreen = screen;
        String delimiter = "::";
        // Field layout: 0 name, 1 industry, 2 district code, 3 province code, 4 phone, 6
        // description; field 5 is not read. Any non-empty split must give at least seven fields,
        // or indexing throws ArrayIndexOutOfBoundsException.
        String[] fields = TextUtils.split(text, delimiter);

        // Initialize fields
        String description = "";
        // If the split yields no fields, the record keeps these empty strings, and only jobId and
        // sourceCode carry data.
        String industry = "";
        String name = "";
        String district = "";
        String province = "";
        String phone = "";

        // If there are fields, parse them
        if (fields.length > 0) {
            AdminRegions regions = new AdminRegions();

            // Extract and process location data
            province = regions.provinceName(fields[3].toString().trim());
            // The district is resolved together with its province code, not by its own code alone.
            district = regions.districtName(fields[3].toString().trim(), fields[2].toString().trim());

            // Extract job data
            industry = fields[1].toString().trim();
            phone = fields[4].toString().trim();
            // The record constructor takes phone before province, district and name. The argument
            // order matters because all of them are Strings.
            name = fields[0].toString().trim();
            description = fields[6].toString().trim();
        }

        // Create and return the record
        return new JobDetailRecord(currentScreen.jobId, phone, province, district, name, industry, currentScreen.sourceCode, description);
    }

    /**
     * Gets the form displaying the job detail.
     *
     * @param screen The job detail screen
     * @return The form component
     */
    static MenuScreen2 getDetailForm(JobDetailScreen screen) {
        return screen.detailForm;
    }

    /**
     * Gets the loader thread for this screen.
     *
     * @param screen The job detail screen
     * @return The loader thread
     */
    static Thread getLoaderThread(JobDetailScreen screen) {
        return screen.loaderThread;
    }

    /**
     * Sets the loader thread for this screen.
     *
     * @param screen The job detail screen
     * @param thread The new loader thread
     * @return The newly set thread
     */
    static Thread setLoaderThread(JobDetailScreen screen, Thread thread) {
        // Returns the thread just stored.
        return screen.loaderThread = thread;
    }
}
