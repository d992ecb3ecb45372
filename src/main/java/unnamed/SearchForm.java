/*
 * Detailed search form with industry, location and district fields filled from pickers, a keyword
 * field and a search button. selectCommand on a focused field opens the matching picker, and a
 * district can be picked only after a location. searchCommand, or the button's listener, collects
 * the picked ids (zero when nothing is picked), strips accents from the keyword and opens a
 * CandidateScreen. Construction also resets the shared candidate search state in MainController.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public final class SearchForm extends BackableScreen {

    private MenuScreen2 form;
    private String[] labels;

    private ComboBox2 categoryField;
    private ComboBox2 locationField;
    private ComboBox2 districtField;
    private JobItem keywordField;

    private JobCategoryLoader categoryPicker;
    private SavedItemsPicker locationPicker;
    private DistrictPicker districtPicker;

    private Command searchCommand;
    private Command selectCommand;
    private ImageTextItem submitLink;

    public SearchForm() {

        // Row chosen by accentState; entry 7 is the not-chosen text each combo shows first.
        String[][] labels = {
                {"Tìm chi tiết", "Chọn ngành:", "Chọn địa điểm:",
                        "Quận-Huyện:", "Từ khóa", "Tìm",
                        "Chọn", "Chưa chọn"},
                {"Tim chi tiet", "Chon nganh:", "Chon dia diem:",
                        "Quan-Huyen:", "Tu khoa", "Tim",
                        "Chon", "Chua chon"}
        };
        this.labels = labels[MainController.accentState];

        this.form = new MenuScreen2(this.labels[0], MainController.BACKGROUND,
                HomeCanvas.tabIcons[2], MainController.display);

        categoryField = new ComboBox2(this.labels[1], new String[]{this.labels[7]}, form);
        // Each combo is set not openable; its value comes from the picker opened in onUserCommand.
        categoryField.setOpenable(false);
        categoryField.setListener(new PanelRefreshCallback(this));

        locationField = new ComboBox2(this.labels[2], new String[]{this.labels[7]}, form);
        locationField.setOpenable(false);
        locationField.setListener(new FormRefreshCallback(this));

        districtField = new ComboBox2(this.labels[3], new String[]{this.labels[7]}, form);
        districtField.setOpenable(false);
        districtField.setListener(new ListRefreshCallback(this));

        keywordField = new JobItem(this.labels[4], "", 50, form);

        // Three spaces on each side pad the button text.
        String buttonText = "   " + this.labels[5] + "   ";
        submitLink = new ImageTextItem(buttonText, form);
        submitLink.setListener(new SearchRefreshAction(this));

        searchCommand = new Command(this.labels[5], Command.OK, 1);
        selectCommand = new Command(this.labels[6], Command.ITEM, 1);
        keywordField.setCommand(searchCommand);
        categoryField.setCommand(selectCommand);
        locationField.setCommand(selectCommand);
        districtField.setCommand(selectCommand);
        submitLink.setCommand(searchCommand);

        setDisplayable(form);
        MainController.display.setCurrent(form);

        // Clears the shared candidate result list and resets its three index counters to zero
        // before any search runs.
        MainController.listCandidateSearch = new Vector();
        MainController.indexSelectCandidate = 0;
        MainController.indexSelectSplitCandidate = 0;
        MainController.numSplitPageCandidate = 0;
    }

    /**
     * selectCommand opens the picker for the focused field, and searchCommand submits the form.
     */
    public final void onUserCommand(Command command) {
        // Which picker opens depends on the focused item; other items ignore selectCommand.
        FormItem selected = form.getSelectedItem();

        if (command == selectCommand) {
            if (selected == categoryField) {
                // Each selectCommand makes a new picker, so the earlier selection is replaced by
                // the new picker's.
                categoryPicker = new JobCategoryLoader(
                        new DialogCallback(this), form);
            }
            else if (selected == locationField) {
                locationPicker = new SavedItemsPicker(
                        new SelectionCallback(this), form);
            }
            else if (selected == districtField) {
                // A district list needs a province id, so without a chosen location an error alert
                // is shown and nothing opens.
                if (locationPicker == null || locationPicker.getSelectedItem() == null) {
                    String title = MainController.accentState == 0
                            ? "Báo lỗi" : "Bao loi";
                    String body = MainController.accentState == 0
                            ? "Chọn tỉnh thành trước!" : "Chon tinh thanh truoc!";
                    new AlertScreen(1, title, body, form);
                    return;
                }
                districtPicker = new DistrictPicker(
                        locationPicker.getSelectedItem().getId(),
                        new SelectionResultHandler(this), form);
            }
        }
        else if (command == searchCommand) {
            submitSearch();
        }
    }

    private void submitSearch() {
        String rawKeyword = keywordField.getText();
        String keyword = TextUtils.removeVietnameseAccents(rawKeyword);

        // Example: industry 5 picked, no location or district gives CandidateScreen(5, 0, 0,
        // keyword).
        int industryId = (categoryPicker != null && categoryPicker.getSelectedJob() != null)
                ? categoryPicker.getSelectedJob().getId() : 0;

        int locationId = (locationPicker != null && locationPicker.getSelectedItem() != null)
                ? locationPicker.getSelectedItem().getId() : 0;

        int districtId = (districtPicker != null && districtPicker.getSelectedItem() != null)
                ? districtPicker.getSelectedItem().getId() : 0;

        new CandidateScreen(industryId, locationId, districtId, keyword);
        // Records view code 11 after the results screen is created.
        MainController.addViewCode(11);
    }

    /**
     * Package-level accessors used by the callback classes that update this form.
     */
    static String[] getLabels(SearchForm owner) {
        return owner.labels;
    }

    static ComboBox2 getCategoryField(SearchForm owner) {
        return owner.categoryField;
    }

    static MenuScreen2 getForm(SearchForm owner) {
        return owner.form;
    }

    static ComboBox2 getLocationField(SearchForm owner) {
        return owner.locationField;
    }

    static DistrictPicker getDistrictPicker(SearchForm owner) {
        return owner.districtPicker;
    }

    static ComboBox2 getDistrictField(SearchForm owner) {
        return owner.districtField;
    }

    static Command getSelectCommand(SearchForm owner) {
        return owner.selectCommand;
    }

    static void submitSearch(SearchForm owner) {
        owner.submitSearch();
    }
}
