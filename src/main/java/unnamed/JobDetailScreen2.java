/*
 * Shows the details of one job. The constructor asks ImageCache to load the "N.D1" resource with a
 * DetailLoadRequest for this screen. showDetail then builds the form with labels in the current
 * accent mode and fills it from a JobDetail, and parseDetail turns a "::"-separated response into
 * that JobDetail. The static accessors give helper classes in the package the job id, form and
 * load thread.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

public final class JobDetailScreen2 extends BackableScreen
{
    private String[][] labels;
    private String[] values;
    private MenuScreen2 form;
    private WrappedTextItem industryField;
    private WrappedTextItem workplaceField;
    private WrappedTextItem contactField;
    private WrappedTextItem descriptionField;
    private LabelItem logoField;
    private int jobId;
    private String category;
    private Command menuCommand;
    private Thread loadThread;

    public JobDetailScreen2(int jobId, String category) {
        // Two label rows indexed by MainController.accentState: the first has Vietnamese
        // diacritics and the second has none. Index 0 is the form title, and showDetail uses
        // indices 1, 2, 4 and 6.
        this.labels = new String[][]{{"Th\u00f4ng tin chi ti\u1ebft", "Ng\u00e0nh:", "N\u01a1i l\u00e0m vi\u1ec7c:", "Qu\u1eadn/Huy\u1ec7n:", "Li\u00ean l\u1ea1c:", "\u0110\u1ecba ch\u1ec9:", "M\u00f4 t\u1ea3:", "Ng\u00e0y \u0111\u0103ng:", "Gi\u1edd \u0111\u0103ng:"}, {"Thong tin chi tiet", "Nganh:", "Noi lam viec:", "Quan/Huyen:", "Lien lac:", "Dia chi:", "Mo ta:", "Ngay dang:", "Gio dang:"}};
        this.jobId = jobId;
        this.category = category;
        ImageCache.getInstance().load(new String[]{"N.D1"}, new DetailLoadRequest(this)); 
    }

    /**
     * Every command, including the Menu command, returns to the home screen.
     */
    public final void onUserCommand(Command command) {
        MainController.home();
    }

    public final void showDetail(JobDetail detail) {
        // accentState must be 0 or 1, or this index throws ArrayIndexOutOfBoundsException.
        this.values = this.labels[MainController.accentState];
        this.form = new MenuScreen2(this.values[0], MainController.BACKGROUND, HomeCanvas.tabIcons[JobSearchScreen.sourceType], MainController.display);
        this.logoField = new LabelItem("", Graphics.TOP | Graphics.RIGHT, MainController.FONT, this.form);
        this.industryField = new WrappedTextItem(this.values[1], "", MainController.FONT_BOLD, MainController.FONT, this.form);
        this.workplaceField = new WrappedTextItem(this.values[2], "", MainController.FONT_BOLD, MainController.FONT, this.form);
        this.contactField = new WrappedTextItem(this.values[4], "", MainController.FONT_BOLD, MainController.FONT, this.form);
        this.descriptionField = new WrappedTextItem(this.values[6], "", MainController.FONT_BOLD, MainController.FONT, this.form);
        this.menuCommand = new Command("Menu", Command.OK, 0);
        this.form.setLeftCommand(this.menuCommand);
        this.form.setCommandListener((CommandHandler) this);
        this.setDisplayable(this.form);
        this.logoField.setText(detail.getLogo());
        this.industryField.setText(detail.getIndustry());
        String workplace = "";
        // A non-empty district is put before the workplace, giving for example "D, W". A null or
        // empty district leaves just the workplace text.
        if (detail.getDistrict() != null && !detail.getDistrict().equals("")) {
            workplace = detail.getDistrict() + ", ";
        }

        workplace = workplace + detail.getWorkplace();
        this.workplaceField.setText(workplace);
        this.contactField.setText(detail.getContact());
        this.descriptionField.setText(detail.getDescription());
    }

    static int getJobId(JobDetailScreen2 screen) {
        return screen.jobId;
    }

    // Builds a JobDetail from a "::"-separated server response.
    static JobDetail parseDetail(JobDetailScreen2 screen, String response) {
        // Field positions: 0 is the line shown at the top, 1 the district code, 2 the province
        // code, 3 the contact and 5 the description. A non-empty split must have at least six
        // parts. An empty split leaves every value "".
        String[] parts = TextUtils.split(response, "::");
        String description = "";
        String logo = "";
        String district = "";
        String province = "";
        String contact = "";
        if (parts.length > 0) {
            // AdminRegions maps the province code in part 2 to a name, and the district code in
            // part 1 to a name within that province.
            AdminRegions regions = new AdminRegions();
            province = regions.provinceName(parts[2].trim());
            district = regions.districtName(parts[2].trim(), parts[1].trim());
            logo = parts[0].trim();
            contact = parts[3].trim();
            description = parts[5].trim();
        }

        // The job id and category come from this screen, not from the response.
        return new JobDetail(screen.jobId, contact, province, district, logo, screen.category, description);
    }

    static MenuScreen2 getForm(JobDetailScreen2 screen) {
        return screen.form;
    }

    static Thread getThread(JobDetailScreen2 screen) {
        return screen.loadThread;
    }

    /**
     * Stores and returns the thread, so a caller can assign it and use it in one expression.
     */
    static Thread setThread(JobDetailScreen2 screen, Thread thread) {
        return screen.loadThread = thread;
    }
}
