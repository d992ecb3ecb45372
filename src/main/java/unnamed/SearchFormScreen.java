/*
 * Builds a form of three non-openable combo boxes, a keyword field and a search button. It keeps
 * the pickers opened by the select command so openList can read their choices later. A district
 * picker can be made only once a province picker holds a selection, and it receives that
 * province's id. openList reads each stored picker, strips accents from the keyword and opens the
 * results.
 */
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
    private ComboBox2 industryField;
    private ComboBox2 provinceField;
    private ComboBox2 districtField;
    private JobItem keywordField;
    private JobCategoryLoader industryPicker;
    private SavedItemsPicker provincePicker;
    private DistrictPicker districtPicker;
    private Command searchCommand;
    private Command selectCommand;

    public SearchFormScreen() {
        // texts[accentState] picks the accented row when accentState is 0 and the plain row when
        // it is 1. Index 7 is the placeholder that each combo box starts with.
        String[][] texts = {
                {"Tìm chi tiết", "Chọn ngành:", "Chọn địa điểm:", "Quận-Huyện:", "Từ khóa", "Tìm",
                        "Chọn", "Chưa chọn"},
                {"Tim chi tiet", "Chon nganh:", "Chon dia diem:", "Quan-Huyen:", "Tu khoa", "Tim",
                        "Chon", "Chua chon"}
        };
        this.labels = texts[MainController.accentState];
        this.form = new MenuScreen2(this.labels[0], MainController.BACKGROUND, HomeCanvas.tabIcons[2], MainController.display);
        this.industryField = new ComboBox2(this.labels[1], new String[]{this.labels[7]}, this.form);
        this.industryField.setOpenable(false);
        this.industryField.setListener(new RefreshAction(this));
        this.provinceField = new ComboBox2(this.labels[2], new String[]{this.labels[7]}, this.form);
        this.provinceField.setOpenable(false);
        this.provinceField.setListener(new ReloadAction2(this));
        this.districtField = new ComboBox2(this.labels[3], new String[]{this.labels[7]}, this.form);
        this.districtField.setOpenable(false);
        this.districtField.setListener(new RetryAction(this));
        this.keywordField = new JobItem(this.labels[4], "", 50, this.form);
        ImageTextItem searchButton = new ImageTextItem("   " + this.labels[5] + "   ", this.form);
        searchButton.setListener(new ShowListAction(this));
        // Search is an OK command on the keyword field and the button. Select is an ITEM command
        // on the three combo boxes. onUserCommand tells the two apart by identity.
        this.searchCommand = new Command(this.labels[5], Command.OK, 1);
        this.selectCommand = new Command(this.labels[6], Command.ITEM, 1);
        this.industryField.setCommand(this.selectCommand);
        this.provinceField.setCommand(this.selectCommand);
        this.districtField.setCommand(this.selectCommand);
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
        // The focused item decides which picker the select command opens; a select from any other
        // item does nothing.
        FormItem selected = this.form.getSelectedItem();
        if (command == this.selectCommand) {
            if (selected == this.industryField) {
                // Each open replaces the stored picker, so openList reads only the latest one,
                // even if it ended without a choice.
                this.industryPicker = new JobCategoryLoader(new SelectCallback(this), this.form);
            } else if (selected == this.provinceField) {
                this.provincePicker = new SavedItemsPicker(new SelectItemCallback(this), this.form);
            } else if (selected == this.districtField) {
                // Districts belong to a province, so one must be chosen first.
                if (this.provincePicker == null || this.provincePicker.getSelectedItem() == null) {
                    new AlertScreen(1, MainController.accentState == 0 ? "Báo lỗi" : "Bao loi",
                            MainController.accentState == 0 ? "Chọn tỉnh thành trước!" : "Chon tinh thanh truoc!", this.form);
                    return;
                }
                // The picker is given the id of the province selected at this moment.
                this.districtPicker = new DistrictPicker(this.provincePicker.getSelectedItem().getId(),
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
        // Example: industry picker never opened, province id 2 and district id 5 give
        // JobSearchScreen(0, 2, 5, keyword).
        int industry = owner.industryPicker != null && owner.industryPicker.getSelectedJob() != null
                ? owner.industryPicker.getSelectedJob().getId() : 0;
        int province = owner.provincePicker != null && owner.provincePicker.getSelectedItem() != null
                ? owner.provincePicker.getSelectedItem().getId() : 0;
        int district = owner.districtPicker != null && owner.districtPicker.getSelectedItem() != null
                ? owner.districtPicker.getSelectedItem().getId() : 0;
        // The keyword is sent without accents, so a typed "mạng" reaches the search in plain
        // letters.
        String keyword = TextUtils.removeVietnameseAccents(owner.keywordField.getText());
        MainController.addViewCode(1);
        new JobSearchScreen(industry, province, district, keyword);
    }

    /**
     * These static accessors expose the private fields to other classes in the package.
     */
    static Command getSelectCommand(SearchFormScreen owner) {
        return owner.selectCommand;
    }

    static String[] getLabels(SearchFormScreen owner) {
        return owner.labels;
    }

    static MenuScreen2 getForm(SearchFormScreen owner) {
        return owner.form;
    }

    static ComboBox2 getIndustryField(SearchFormScreen owner) {
        return owner.industryField;
    }

    static ComboBox2 getProvinceField(SearchFormScreen owner) {
        return owner.provinceField;
    }

    static ComboBox2 getDistrictField(SearchFormScreen owner) {
        return owner.districtField;
    }

    static DistrictPicker getDistrictPicker(SearchFormScreen owner) {
        return owner.districtPicker;
    }
}
