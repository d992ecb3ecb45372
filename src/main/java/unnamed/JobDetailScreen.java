package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

/**
 * Screen that displays detailed information about one candidate.
 * Shows the candidate's industry, wished workplace, phone, name and description.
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
    private int candidateId;
    private String sourceCode;
    private Command menuCommand;
    private MenuScreen2 detailForm;
    private Thread loaderThread;

    /**
     * Creates a new candidate detail screen.
     *
     * @param candidateId The ID of the candidate to display
     * @param sourceCode The source code passed on to the parsed detail
     */
    JobDetailScreen(int candidateId, String sourceCode) {
        this.sourceCode = sourceCode;
        this.candidateId = candidateId;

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
     * Displays the candidate detail form with information from the provided record.
     *
     * @param jobDetail The detail record containing information to display
     */
    public final void showDetail(JobDetailRecord jobDetail) {
        // Set language labels based on current language setting
        this.labels = this.texts[MainController.accentState];

        // Create the form with the appropriate title
        this.detailForm = new MenuScreen2(this.labels[0], MainController.BACKGROUND, HomeCanvas.tabIcons[CandidateScreen.iconIndex], MainController.display);

        // Create form items
        this.summaryItem = new LabelItem("", Graphics.TOP | Graphics.RIGHT, MainController.FONT, this.detailForm);
        // Only labels 0, 1, 2, 4, 5 and 6 are used here.
        this.industryItem = new WrappedTextItem(this.labels[1], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.locationItem = new WrappedTextItem(this.labels[2], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.phoneItem = new WrappedTextItem(this.labels[5], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.nameItem = new WrappedTextItem(this.labels[4], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);
        this.descriptionItem = new WrappedTextItem(this.labels[6], "", MainController.FONT_BOLD, MainController.FONT, this.detailForm);

        // Set up commands
        this.menuCommand = new Command("Menu", Command.OK, 0);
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
     * Returns the candidate ID associated with this screen.
     *
     * @return The candidate ID
     */
    static int getCandidateId(JobDetailScreen screen) {
        // These static accessors expose private fields to other classes in the package.
        return screen.candidateId;
    }

    /**
     * Parses a raw candidate detail string into a structured JobDetailRecord.
     *
     * @param screen The candidate detail screen
     * @param rawData The raw candidate detail string
     * @return A populated JobDetailRecord
     */
    static JobDetailRecord parseDetail(JobDetailScreen screen, String rawData) {
        // Field layout: 0 name, 1 industry, 2 district code, 3 province code, 4 phone, 6
        // description; field 5 is not read. Any non-empty split must give at least seven fields,
        // or indexing throws ArrayIndexOutOfBoundsException.
        String[] fields = TextUtils.split(rawData, "::");

        // Initialize fields
        String description = "";
        // If the split yields no fields, the record keeps these empty strings, and only candidateId
        // and sourceCode carry data.
        String industry = "";
        String name = "";
        String district = "";
        String province = "";
        String phone = "";

        // If there are fields, parse them
        if (fields.length > 0) {
            AdminRegions regions = new AdminRegions();

            // Extract and process location data
            province = regions.provinceName(fields[3].trim());
            // The district is resolved together with its province code, not by its own code alone.
            district = regions.districtName(fields[3].trim(), fields[2].trim());

            // Extract candidate data
            industry = fields[1].trim();
            phone = fields[4].trim();
            // The record constructor takes phone before province, district and name. The argument
            // order matters because all of them are Strings.
            name = fields[0].trim();
            description = fields[6].trim();
        }

        // Create and return the record
        return new JobDetailRecord(screen.candidateId, phone, province, district, name, industry, screen.sourceCode, description);
    }

    /**
     * Gets the form displaying the candidate detail.
     *
     * @param screen The candidate detail screen
     * @return The form component
     */
    static MenuScreen2 getDetailForm(JobDetailScreen screen) {
        return screen.detailForm;
    }

    /**
     * Gets the loader thread for this screen.
     *
     * @param screen The candidate detail screen
     * @return The loader thread
     */
    static Thread getLoaderThread(JobDetailScreen screen) {
        return screen.loaderThread;
    }

    /**
     * Sets the loader thread for this screen.
     *
     * @param screen The candidate detail screen
     * @param thread The new loader thread
     * @return The newly set thread
     */
    static Thread setLoaderThread(JobDetailScreen screen, Thread thread) {
        // Returns the thread just stored.
        return screen.loaderThread = thread;
    }
}
