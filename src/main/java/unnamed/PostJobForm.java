/*
 * Builds a job-seeker posting screen with three pickers (industry, location, district), three text
 * fields and a submit button, all labelled from the label-table row chosen by
 * MainController.accentState. The select command opens the picker for whichever combo box has
 * focus and keeps that picker in a field. The submit command runs submitPost, which reads the
 * pickers' selections and the field texts into fields, validates them, checks the account balance,
 * and only then starts a load. The ProfileSaveRequest callback, like the other callback classes,
 * reaches this captured state through the static accessors.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

public final class PostJobForm extends BackableScreen implements ItemCommandListener {

   /**
    * Row of labelTable for the current accent state. By use, index 0 is the title, 1 to 6 are item
    * labels, 8 is the submit text, 9 is the select command, and 10 and 12 are placeholder entries.
    */
   private String[] labels;
   private String errorText = "";
   /**
    * One row per accent state: row 0 keeps Vietnamese diacritics and row 1 drops them. submitPost
    * reads only column 5, the message that mentions the '*' marks.
    */
   private String[] messageTable[] = new String[][]{
	   {
	     "Phải chọn ngành",
	     "Phải chọn Địa Điểm",
	     "Phải nhập tên ",
		 "Phải nhập điện thoại",
		 "Phải nhập mô tả",
		 "Phải nhập những thông tin có dấu '*'"
	   },
	   {
	     "Phai chon nganh",
	     "Phai chon Dia Diem",
	     "Phai nhap ten ",
		 "Phai nhap dien thoai",
		 "Phai nhap mo ta",
		 "Phai nhap nhung thong tin co dau '*'"
	   }
   };
   private String[][] labelTable;
   private MenuScreen2 form;
   /**
    * Touched only through getWorker and setWorker, for callback classes that run background work
    * for this form.
    */
   private Thread worker;
   private ComboBox2 industryItem;
   private ComboBox2 locationItem;
   private ComboBox2 districtItem;
   private JobItem nameField;
   private JobItem phoneField;
   private JobItem descriptionField;
   private ImageTextItem submitButton;
   private Command submitCommand;
   private Command selectCommand;
   private JobCategoryLoader industryPicker;
   private SavedItemsPicker locationPicker;
   private DistrictPicker districtPicker;
   /**
    * These ids and the three strings below are captured by submitPost and read back by callbacks
    * through the static accessors.
    */
   private int industryId;
   private int districtId;
   private int locationId;
   private String name;
   private String phone;
   private String description;

   public PostJobForm() {
	  String[][] texts = new String[][]{
		 {
		   "Đăng người tìm việc",
		   "Chọn ngành*:",
		   "Chọn địa điểm*:",
		   "Quận-Huyện:",
		   "Tên:",
		   "Điện thoại*:",
		   "Mô tả*:",
		   "Sửa",
		   "Đăng người",
		   "Chọn",
		   "Chưa chọn",
		   "Mô tả",
		   "Phải chọn"
		 },
		 {
		   "Dang nguoi tim viec",
		   "Chon nganh*:",
		   "Chon dia diem*:",
		   "Quan-Huyen:",
		   "Ten:",
		   "Dien thoai*:",
		   "Mo ta*:",
		   "Sua",
		   "Dang nguoi",
		   "Chon",
		   "Chua chon",
		   "Mo ta",
		   "Phai chon"
		 }
	  };
	  this.labelTable = texts;
	  // accentState must be 0 or 1, otherwise the row lookup throws
	  // ArrayIndexOutOfBoundsException.
	  this.labels = this.labelTable[MainController.accentState];
      this.form = new MenuScreen2(this.labels[0], MainController.BACKGROUND, HomeCanvas.tabIcons[3], MainController.display);
      this.industryItem = new ComboBox2(this.labels[1], new String[]{this.labels[12]}, this.form);
      this.industryItem.setOpenable(false);
      this.industryItem.setListener(new CommandTrigger2(this));
      this.locationItem = new ComboBox2(this.labels[2], new String[]{this.labels[12]}, this.form);
      this.locationItem.setOpenable(false);
      this.locationItem.setListener(new CommandTrigger(this));
      this.districtItem = new ComboBox2(this.labels[3], new String[]{this.labels[10]}, this.form);
      this.districtItem.setOpenable(false);
      this.districtItem.setListener(new SubmitAction(this));
      this.nameField = new JobItem(this.labels[4], "", 255, this.form);
      this.phoneField = new JobItem(this.labels[5], "", 255, this.form);
      this.descriptionField = new JobItem(this.labels[6], "", 1000, this.form);
      this.submitButton = new ImageTextItem(new StringBuffer().append("   ").append(this.labels[8]).append("   ").toString(), this.form);
      this.submitButton.setListener(new CallbackAdapter(this));
      // Both commands are Command.OK, so they are told apart by identity in onUserCommand.
      this.submitCommand = new Command(this.labels[8], Command.OK, 1);
      this.selectCommand = new Command(this.labels[9], Command.OK, 1);
      this.industryItem.setCommand(this.selectCommand);
      this.locationItem.setCommand(this.selectCommand);
      this.districtItem.setCommand(this.selectCommand);
      this.nameField.setCommand(this.submitCommand);
      this.phoneField.setCommand(this.submitCommand);
      this.descriptionField.setCommand(this.submitCommand);
      this.submitButton.setCommand(this.submitCommand);
      this.form.setCommandListener((CommandHandler) this);
      this.setDisplayable(this.form);
      // Constructing the form shows it at once, so creating an instance is enough to open the
      // screen.
      MainController.display.setCurrent(this.form);
   }

   public final void onUserCommand(Command command) {
      FormItem selected = this.form.getSelectedItem();
      if(command == this.selectCommand) {
         if(selected == this.industryItem) {
            // Each picker is kept in a field so that submitPost, and the district branch below,
            // can later read its selection. Selecting again replaces the earlier picker.
            this.industryPicker = new JobCategoryLoader(new ItemSelectionCallback(this), this.form);
         } else if(selected == this.locationItem) {
            this.locationPicker = new SavedItemsPicker(new FormResultListener(this), this.form);
         } else if(selected == this.districtItem) {
            // DistrictPicker needs the chosen province's id. Without a location selection, an
            // error alert is shown and no picker opens.
            if(this.locationPicker != null && this.locationPicker.getSelectedItem() != null) {
               this.districtPicker = new DistrictPicker(this.locationPicker.getSelectedItem().getId(), new ListPickCallback(this), this.form);
            } else {
               new AlertScreen(1, MainController.accentState==0?"Báo lỗi":"Bao loi", MainController.accentState==0?"Chọn tỉnh thành trước!":"Chon tinh thanh truoc!", this.form);
            }
         }
      } else if(command == this.submitCommand) {
         this.submitPost();
      }

   }

   /**
    * Item commands get no handling here; the form's command listener sends commands to
    * onUserCommand instead.
    */
   public final void commandAction(Command command, Item item) {
   }

   private void submitPost() {
      // kiểm tra dữ liệu
	  this.industryId = this.industryPicker != null && this.industryPicker.getSelectedJob() != null ? this.industryPicker.getSelectedJob().getId() : 0;
	  this.locationId = this.locationPicker != null && this.locationPicker.getSelectedItem() != null ? this.locationPicker.getSelectedItem().getId() : 0;
	  this.districtId = this.districtPicker != null && this.districtPicker.getSelectedItem() != null ? this.districtPicker.getSelectedItem().getId() : 0;
	  this.name = this.nameField.getText();
			  // Text is stripped of diacritics before it is stored, so the captured values are
			  // plain ASCII letters wherever accented vowels appeared.
			  if(this.name != null) name = TextUtils.removeVietnameseAccents(this.name);
	  this.phone = this.phoneField.getText();
			  if(this.phone != null) phone = TextUtils.removeVietnameseAccents(this.phone);
	  this.description = this.descriptionField.getText();
			  if(this.description != null) description = TextUtils.removeVietnameseAccents(this.description);
	  this.errorText = "";
	  // The message is always the general one, whichever field is missing.
	  this.errorText = this.messageTable[MainController.accentState][5];
	  // Industry, location, phone and description are required; name and district may be empty.
	  // For example, a phone of "   " trims to "" and blocks posting.
	  boolean canPost = true;
	   if (this.industryId == 0) {
         canPost = false;
      }
      if (this.locationId == 0) {
         canPost = false;
      }
      if (this.phone == null || this.phone.trim().equals("")) {
         canPost = false;
      }
      if (this.description == null || this.description.trim().equals("")) {
         canPost = false;
      }
      if (!canPost) {
         new AlertScreen(1, MainController.accentState==0?"Báo lỗi nhập liệu":"Bao loi nhap lieu", errorText, form);
      }
      //check soxu
      if(MainController.CURRENT_ZEN + MainController.COST_POSTCV<=0){
         new AccountScreen(MainController.accentState==0?"Không đủ để thực hiện đăng việc.":"Khong du de thuc hien dang viec.");
         canPost = false;
      }
	  
	  if(canPost) { 
		// Reached only when every check passed; the load result is handled by a ProfileSaveRequest
		// bound to this form.
		ImageCache.getInstance().load(new String[]{"N.D4"}, new ProfileSaveRequest(this));
	  }
   }

   // accessors used by the form's callbacks
   static String[] getLabels(PostJobForm form) {
      return form.labels;
   }

   static ComboBox2 getIndustryItem(PostJobForm form) {
      return form.industryItem;
   }

   static MenuScreen2 getForm(PostJobForm form) {
      return form.form;
   }

   static ComboBox2 getLocationItem(PostJobForm form) {
      return form.locationItem;
   }

   static DistrictPicker getDistrictPicker(PostJobForm form) {
      return form.districtPicker;
   }

   static ComboBox2 getDistrictItem(PostJobForm form) {
      return form.districtItem;
   }

   static Command getSelectCommand(PostJobForm form) {
      return form.selectCommand;
   }

   static void submitPostFor(PostJobForm form) {
      form.submitPost();
   }

   static int getIndustryId(PostJobForm form) {
      return form.industryId;
   }

   static int getLocationId(PostJobForm form) {
      return form.locationId;
   }

   static int getDistrictId(PostJobForm form) {
      return form.districtId;
   }

   static String getName(PostJobForm form) {
      return form.name;
   }

   static String getPhone(PostJobForm form) {
      return form.phone;
   }

   static String getDescription(PostJobForm form) {
      return form.description;
   }

   static Thread getWorker(PostJobForm form) {
      return form.worker;
   }

   /**
    * Returns its argument so a caller can assign and use the thread in one expression.
    */
   static Thread setWorker(PostJobForm form, Thread worker) {
      form.worker = worker;
      return worker;
   }
}
