/*
 * Shows a picker of job categories kept in the shared JobCategoryLoader.jobs vector, and fetches
 * them from the server only while that vector is still null. The constructor sets jobs to an empty
 * vector before it sends any request, so a later instance shows whatever jobs holds at once, even
 * while the first request is still running. The request runs on its own thread through HttpLoader,
 * with a JobDeleteCallback handling the result. The static methods give that callback access to
 * parseCategories, showListFor, showEmptyList, the load thread and the current item.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

public final class CategoryLoader2 {
  private NamedValue current;
  private RegionPicker list;
  private Thread loadThread;
  
  public CategoryLoader2() {
    if (JobCategoryLoader.jobs == null) {
      JobCategoryLoader.jobs = new Vector();
      String industryIds;
      // Without saved industries no request is made, and the empty list is shown.
      if ((industryIds = AppStorage.getIndustries()) == null || industryIds.length() <= 0) {
		this.showList();
} else {
        String query = new StringBuffer().append("op=2&id=").append(industryIds).toString();
        // The heading has an accented and an unaccented form; the accented one is used when
        // MainController.accentState is 0.
        String heading = MainController.accentState == 0 ? "T\u1ea3i ng\u00e0nh ngh\u1ec1.." : "Tai nganh nghe..";
        this.loadThread = new Thread(new HttpLoader(heading, query, null, new JobDeleteCallback(this), null));
        this.loadThread.start();
      }
    } else {
	this.showList();
}
  }
  
  private void showList() {
    this.list = new RegionPicker(RegionPicker.titleFor(6), new JobSelectListener(this));
    this.list.setItems(JobCategoryLoader.jobs);
  }
  
  /**
   * Replaces jobs with a fresh vector built from the response: records are split on "$$", and each
   * record on "::" into a trimmed id and text. For example, "3::Sales$$5::IT" gives (3, Sales) and
   * (5, IT), and a non-numeric id becomes 0.
   */
  static void parseCategories(CategoryLoader2 receiver, String serverResponse) {
    String[] records = TextUtils.split(serverResponse.trim(), "$$");
    JobCategoryLoader.jobs = new Vector();
    NamedValue item = null;
    
    for (int i = 0; i < records.length; ++i) {
      String[] fields = TextUtils.split(records[i], "::");
      item = new NamedValue(TextUtils.parseIntOrZero(fields[0].trim()), fields[1].trim());
      JobCategoryLoader.jobs.addElement(item);
    }
  }
  
  static void showListFor(CategoryLoader2 receiver) {
    receiver.showList();
  }
  
  static Thread clearLoadThread(CategoryLoader2 receiver, Thread thread) {
    receiver.loadThread = null;
    return null;
  }
  
  static NamedValue setCurrent(CategoryLoader2 receiver, NamedValue item) {
    return receiver.current = item;
  }
  
  /**
   * Builds a picker with title 2, an OpenPageListener and an empty vector; jobs is left untouched.
   */
  static void showEmptyList(CategoryLoader2 receiver) {
    receiver.list = new RegionPicker(RegionPicker.titleFor(2), new OpenPageListener(receiver));
    receiver.list.setItems(new Vector());
  }
  
  static Thread getLoadThread(CategoryLoader2 receiver) {
    return receiver.loadThread;
  }
  
  static NamedValue getCurrent(CategoryLoader2 receiver) {
    return receiver.current;
  }
}
