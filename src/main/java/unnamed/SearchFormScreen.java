package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Command;

/**
 * Detailed job search: industry, province, district and keyword. Searching opens a
 * JobSearchScreen with the choices; a filter not chosen is sent as 0.
 */
public final class SearchFormScreen extends BackableScreen {
    private MenuScreen2 form;
    private String[] labels;
    private ComboBox2 jobField;
    private ComboBox2 categoryField;
    private ComboBox2 candidateField;
    private JobItem keywordField;
    private JobCategoryLoader jobPicker;
    private SavedItemsPicker categoryPicker;
    private DistrictPicker candidatePicker;
    private Command searchCommand;
    private Command selectCommand;

    public SearchFormScreen() {
        String[][] texts = {
                {"Tìm chi tiết", "Chọn ngành:", "Chọn địa điểm:", "Quận-Huyện:", "Từ khóa", "Tìm",
                        "Chọn", "Chưa chọn"},
                {"Tim chi tiet", "Chon nganh:", "Chon dia diem:", "Quan-Huyen:", "Tu khoa", "Tim",
                        "Chon", "Chua chon"}
        };
        this.labels = texts[MainController.accentState];
        this.form = new MenuScreen2(this.labels[0], MainController.BACKGROUND, HomeCanvas.tabIcons[2], MainController.display);
        this.jobField = new ComboBox2(this.labels[1], new String[]{this.labels[7]}, this.form);
        this.jobField.setOpenable(false);
        this.jobField.setListener(new RefreshAction(this));
        this.categoryField = new ComboBox2(this.labels[2], new String[]{this.labels[7]}, this.form);
        this.categoryField.setOpenable(false);
        this.categoryField.setListener(new ReloadAction2(this));
        this.candidateField = new ComboBox2(this.labels[3], new String[]{this.labels[7]}, this.form);
        this.candidateField.setOpenable(false);
        this.candidateField.setListener(new RetryAction(this));
        this.keywordField = new JobItem(this.labels[4], "", 50, this.form);
        ImageTextItem searchButton = new ImageTextItem("   " + this.labels[5] + "   ", this.form);
        searchButton.setListener(new ShowListAction(this));
        this.searchCommand = new Command(this.labels[5], Command.OK, 1);
        this.selectCommand = new Command(this.labels[6], Command.ITEM, 1);
        this.jobField.setCommand(this.selectCommand);
        this.categoryField.setCommand(this.selectCommand);
        this.candidateField.setCommand(this.selectCommand);
        this.keywordField.setCommand(this.searchCommand);
        searchButton.setCommand(this.searchCommand);
        this.setDisplayable(this.form);
        MainController.display.setCurrent(this.form);
        // A new search starts from an empty result list.
        MainController.listJobSearch = new Vector();
        MainController.indexSelectJob = 0;
        MainController.indexSelectSplitJob = 0;
        MainController.numSplitPage = 0;
    }

    /**
     * The select command opens the picker of the focused field; the search command opens the list.
     */
    public final void onUserCommand(Command command) {
        FormItem selected = this.form.getSelectedItem();
        if (command == this.selectCommand) {
            if (selected == this.jobField) {
                this.jobPicker = new JobCategoryLoader(new SelectCallback(this), this.form);
            } else if (selected == this.categoryField) {
                this.categoryPicker = new SavedItemsPicker(new SelectItemCallback(this), this.form);
            } else if (selected == this.candidateField) {
                // Districts belong to a province, so one must be chosen first.
                if (this.categoryPicker == null || this.categoryPicker.getSelectedItem() == null) {
                    new AlertScreen(1, MainController.accentState == 0 ? "Báo lỗi" : "Bao loi",
                            MainController.accentState == 0 ? "Chọn tỉnh thành trước!" : "Chon tinh thanh truoc!", this.form);
                    return;
                }
                this.candidatePicker = new DistrictPicker(this.categoryPicker.getSelectedItem().getId(),
                        new ResultHandler(this), this.form);
            }
        } else if (command == this.searchCommand) {
            openList(this);
        }
    }

    /**
     * Pushes this screen's code 1 first, so back from the results rebuilds the form.
     */
    static void openList(SearchFormScreen owner) {
        int industry = owner.jobPicker != null && owner.jobPicker.getSelectedJob() != null
                ? owner.jobPicker.getSelectedJob().getId() : 0;
        int province = owner.categoryPicker != null && owner.categoryPicker.getSelectedItem() != null
                ? owner.categoryPicker.getSelectedItem().getId() : 0;
        int district = owner.candidatePicker != null && owner.candidatePicker.getSelectedItem() != null
                ? owner.candidatePicker.getSelectedItem().getId() : 0;
        String keyword = TextUtils.removeVietnameseAccents(owner.keywordField.getText());
        MainController.addViewCode(1);
        new JobSearchScreen(industry, province, district, keyword);
    }

    static Command getSelectCommand(SearchFormScreen owner) {
        return owner.selectCommand;
    }

    static String[] getLabels(SearchFormScreen owner) {
        return owner.labels;
    }

    static MenuScreen2 getForm(SearchFormScreen owner) {
        return owner.form;
    }

    static ComboBox2 getJobField(SearchFormScreen owner) {
        return owner.jobField;
    }

    static ComboBox2 getCategoryField(SearchFormScreen owner) {
        return owner.categoryField;
    }

    static ComboBox2 getCandidateField(SearchFormScreen owner) {
        return owner.candidateField;
    }

    static DistrictPicker getCandidatePicker(SearchFormScreen owner) {
        return owner.candidatePicker;
    }
}
