/*
 * Builds a job posting form on one MenuScreen2: three selector rows for industry, province and
 * district, a contact field, a description field and a submit button. The Select command opens the
 * picker that matches the focused row, and each picker keeps the user's choice; the district
 * picker needs the province picker's choice. Submitting reads the ids from the pickers (0 when
 * nothing was picked), strips accents from both text fields, checks the required inputs and the
 * balance, and only then requests V.D4 from ImageCache, passing a PostEmployerAction. Static
 * accessors expose the fields filled during submit to code outside the class.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;

public final class JobPostForm extends BackableScreen {
    /**
     * Row 0 is accented and row 1 unaccented, chosen by MainController.accentState. Entries are
     * read by index: 12 is the initial text of the industry and province rows, 10 that of the
     * district row, 8 the submit label and 9 the select label.
     */
    private String[][] texts = new String[][] {
        {
            "Đăng tuyển người",
            "Chọn ngành*:",
            "Chọn địa điểm*:",
            "Quận-Huyện:",
            "Liên lạc*:",
            "Địa chỉ*:",
            "Mô tả*:",
            "Sửa",
            "Đăng tuyển",
            "Chọn",
            "Chưa chọn",
            "Mô tả",
            "Phải chọn"
        },
        {
            "Dang tuyen nguoi",
            "Chon nganh*:",
            "Chon dia diem*:",
            "Quan-Huyen:",
            "Lien lac*:",
            "Dịa chi*:",
            "Mo ta*:",
            "Sua",
            "Dang tuyen",
            "Chon",
            "Chua chon",
            "Mo ta",
            "Phai chon"
        }
    };
    private String[] labels;
    private ComboBox2 industryChoice;
    private ComboBox2 locationChoice;
    private ComboBox2 districtChoice;
    private JobCategoryLoader industrySelector;
    private SavedItemsPicker locationSelector;
    private DistrictPicker districtSelector;
    /**
     * industryId, locationId and districtId are refreshed only by validateAndSubmit; 0 means
     * nothing was picked.
     */
    private int industryId;
    private int locationId;
    private int districtId;
    private String address;
    private String description;
    /**
     * validateAndSubmit shows only index 5, the generic message about starred fields, whichever
     * check fails.
     */
    private String[][] validationTexts = new String[][] { {
        "Phải chọn ngành", "Phải chọn Địa Điểm",
        "Phải nhập địa chỉ ", "Phải nhập điện thoại", "Phải nhập mô tả",
        "Phải nhập những thông tin có dấu '*'"
    }, {
        "Phai chon nganh", "Phai chon Dia Diem",
        "Phai nhap dia chi ", "Phai nhap dien thoai", "Phai nhap mo ta",
        "Phai nhap nhung thong tin co dau '*'"
        }
    };
    private String validationMessage = "";
    private ImageTextItem submitButton;
    private MenuScreen2 form;
    private Command selectCommand;
    private Command submitCommand;
    private JobItem addressField;
    private JobItem descriptionField;
    private Thread submitThread;

    public JobPostForm() {
        this.labels = this.texts[MainController.accentState];
        this.form = new MenuScreen2(this.labels[0], MainController.BACKGROUND, HomeCanvas.tabIcons[3], MainController.display);
        this.industryChoice = new ComboBox2(this.labels[1], new String[]{this.labels[12]}, this.form);
        this.industryChoice.setOpenable(false);
        this.industryChoice.setListener(new ResultCommandAction(this));
        this.locationChoice = new ComboBox2(this.labels[2], new String[]{this.labels[12]}, this.form);
        this.locationChoice.setOpenable(false);
        this.locationChoice.setListener(new ProfileCommandAction(this));
        this.districtChoice = new ComboBox2(this.labels[3], new String[]{this.labels[10]}, this.form);
        this.districtChoice.setOpenable(false);
        this.districtChoice.setListener(new PostCommandAction(this));
        this.addressField = new JobItem(this.labels[4], "", 500, this.form);
        this.descriptionField = new JobItem(this.labels[6], "", 1000, this.form);
        this.submitButton = new ImageTextItem(" " + this.labels[8] + " ", this.form);
        this.submitButton.setListener(new ReloadAction(this));
        this.submitCommand = new Command(this.labels[8], Command.OK, 1);
        this.selectCommand = new Command(this.labels[9], Command.OK, 1);
        // The three selector rows share one Select command and the two fields and the button share
        // one Submit command; onUserCommand tells the rows apart by which item is focused.
        this.industryChoice.setCommand(this.selectCommand);
        this.locationChoice.setCommand(this.selectCommand);
        this.districtChoice.setCommand(this.selectCommand);
        this.addressField.setCommand(this.submitCommand);
        this.descriptionField.setCommand(this.submitCommand);
        this.submitButton.setCommand(this.submitCommand);
        this.setDisplayable(this.form);
        MainController.display.setCurrent(this.form);
    }

    public final void onUserCommand(Command command) {
        FormItem selected = this.form.getSelectedItem();
        if (command == this.selectCommand) {
            if (selected == this.industryChoice) {
                // Each Select creates a fresh picker and replaces any earlier one, so
                // validateAndSubmit reads only the latest choice.
                this.industrySelector = new JobCategoryLoader(new StatusCallback(this), this.form);
            } else if (selected == this.locationChoice) {
                this.locationSelector = new SavedItemsPicker(new ResponseHandler(this), this.form);
            } else if (selected == this.districtChoice) {
                // The district picker is keyed by the chosen province's id, so without a province
                // choice an error alert is shown instead.
                if (this.locationSelector != null && this.locationSelector.getSelectedItem() != null) {
                    this.districtSelector = new DistrictPicker(this.locationSelector.getSelectedItem().getId(), new ResultCallback(this), this.form);
                } else {
                    String title = MainController.accentState == 0 ? "Báo lỗi" : "Bao loi";
                    String message = MainController.accentState == 0 ? "Chọn tỉnh thành trước!" : "Chon tinh thanh truoc!";
                    new AlertScreen(1, title, message, this.form);
                }
            }
        } else if (command == this.submitCommand) {
            this.validateAndSubmit();
        }

    }

    /**
     * Runs every check before deciding, so after a missing input raises its alert the balance
     * check still runs; both screens can appear for a single submit.
     */
    private void validateAndSubmit() {
        if (this.industrySelector != null && this.industrySelector.getSelectedJob() != null) {
            this.industryId = this.industrySelector.getSelectedJob().getId();
        } else {
            this.industryId = 0;
        }

        if (this.locationSelector != null && this.locationSelector.getSelectedItem() != null) {
            this.locationId = this.locationSelector.getSelectedItem().getId();
        } else {
            this.locationId = 0;
        }

        if (this.districtSelector != null && this.districtSelector.getSelectedItem() != null) {
            this.districtId = this.districtSelector.getSelectedItem().getId();
        } else {
            this.districtId = 0;
        }

        // The contact and description texts are stored without Vietnamese accents; null stays null
        // and then fails the required check.
        this.address = this.addressField.getText();

        if (this.address != null) {
            this.address = TextUtils.removeVietnameseAccents(this.address);
        }

        this.description = this.descriptionField.getText();

        if (this.description != null) {
            this.description = TextUtils.removeVietnameseAccents(this.description);
        }

        this.validationMessage = "";
        String[] messages = this.validationTexts[MainController.accentState];
        // num acts as a pass flag: 1 means valid, and any failed check sets it to 0. The district
        // is optional, so districtId 0 still passes.
        byte num = 1;
        this.validationMessage = messages[5];
        if (this.industryId == 0) {
            num = 0;
        }

        if (this.locationId == 0) {
            num = 0;
        }

        // A text of only spaces counts as empty because of trim.
        if (this.address == null || this.address.trim().equals("")) {
            num = 0;
        }


        if (this.description == null || this.description.trim().equals("")) {
            num = 0;
        }

        if (num == 0) {
            String title = MainController.accentState == 0 ? "Báo lỗi nhập liệu" : "Bao loi nhap lieu";
            new AlertScreen(1, title, this.validationMessage, this.form);
        }

        // CURRENT_ZEN plus COST_POSTJOB must be positive; a sum of 0 or less opens AccountScreen
        // and blocks the post even when every input is valid.
        if (MainController.CURRENT_ZEN + MainController.COST_POSTJOB <= 0) {
            String message = MainController.accentState == 0 ? "Không đủ để thực hiện đăng tuyển người." : "Khong du đe thuc hien dang tim nguoi.";
            new AccountScreen(message);
            num = 0;
        }

        // V.D4 is requested only once every check has passed; PostEmployerAction receives this
        // form.
        if (num != 0) {
            String[] keys = new String[]{"V.D4"};
            ImageCache.getInstance().load(keys, new PostEmployerAction(this));
        }

    }

    static String[] getLabels(JobPostForm form) {
        return form.labels;
    }

    static ComboBox2 getIndustryChoice(JobPostForm form) {
        return form.industryChoice;
    }

    static MenuScreen2 getForm(JobPostForm form) {
        return form.form;
    }

    static ComboBox2 getLocationChoice(JobPostForm form) {
        return form.locationChoice;
    }

    static DistrictPicker getDistrictSelector(JobPostForm form) {
        return form.districtSelector;
    }

    static ComboBox2 getDistrictChoice(JobPostForm form) {
        return form.districtChoice;
    }

    static Command getSelectCommand(JobPostForm form) {
        return form.selectCommand;
    }

    /**
     * Runs the same checks as the Submit command and refreshes the id and text fields read by the
     * getters below.
     */
    static void triggerSubmit(JobPostForm form) {
        form.validateAndSubmit();
    }

    /**
     * These values are meaningful only after validateAndSubmit has run; before that the ids are 0
     * and the texts null.
     */
    static int getIndustryId(JobPostForm form) {
        return form.industryId;
    }

    static int getLocationId(JobPostForm form) {
        return form.locationId;
    }

    static int getDistrictId(JobPostForm form) {
        return form.districtId;
    }

    static String getAddress(JobPostForm form) {
        return form.address;
    }

    static String getDescription(JobPostForm form) {
        return form.description;
    }

    static Thread getSubmitThread(JobPostForm form) {
        return form.submitThread;
    }

    static Thread setSubmitThread(JobPostForm form, Thread thread) {
        return form.submitThread = thread;
    }
}
