/*
 * Drives the employer section end to end through the Emulator harness and checks only the texts on
 * the shown screens, plus the balance after a post. Before each test, the entries "ti=1" and
 * "ci=57" are saved again, the app returns home and opens section icon 1 with a balance of 100.
 * Every test therefore starts from the same menu whatever the one before it changed. The tests
 * cover candidate paging and detail, quick and detailed candidate search, and posting a job
 * against the balance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import control.MainController;

/** The employer section, driven from its menu against the stub. */
public class EmployerTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Before
    public void openMenu() throws Exception {
        // Re-adding the entries before every test restores the province that the quick search test
        // removes.
        Emulator.saveSettings("ti=1", "ci=57");
        MainController.home();
        Emulator.openSection(1, 100);
    }

    @Test
    public void newestCandidatesPagesAndDetail() throws Exception {
        Emulator.choose("Ứng viên mới");
        MenuScreen2 list = Emulator.waitForTitle("Ứng viên mới nhất");
        String page1 = Emulator.describe(list);
        // Firing row 1 opens a javax List; its row 1 taken with Chọn leads to the page showing
        // Nguyễn Văn An, which the next comment places alone on page 2.
        assertTrue(page1, page1.contains("Đỗ Văn Phúc") && page1.contains("1 / 2"));
        Emulator.select(list, 1);
        Emulator.press(Emulator.FIRE);
        Emulator.pick(1, "Chọn");
        Emulator.waitForText("Nguyễn Văn An");

        Emulator.press(Emulator.LEFT_SOFT); // Xem, on the only row of page 2
        Emulator.waitForTitle("Thông tin chi tiết");
        String detail = Emulator.waitForText("Q.1, Tp.Hồ Chí Minh");
        assertTrue(detail, detail.contains("Nguyễn Văn An") && detail.contains("Công nghệ thông tin")
                && detail.contains("0912000001") && detail.contains("Ba năm kinh nghiệm Java"));
        // Back from the detail must return to page 2, not page 1.
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForText("2 / 2");
    }

    @Test
    public void quickSearchListsSavedIndustryInSavedProvinces() throws Exception {
        Emulator.choose("Tìm ứng viên nhanh");
        Emulator.waitForTitle("Tìm ứng viên nhanh");
        Emulator.choose("Công nghệ thông tin");
        Emulator.waitForTitle("Ứng viên Công nghệ thông tin");
        String found = Emulator.waitForText("Hoàng Văn Em");
        assertTrue(found, found.contains("Nguyễn Văn An"));
        assertFalse(found, found.contains("Lê Văn Cường")); // province 1
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForTitle("Tìm ứng viên nhanh");

        // With the saved province removed, the same industry first shows the configured-province
        // list. Its select command then finds Lê Văn Cường, whom the earlier search left out.
        Vector province = new Vector();
        province.addElement("ci=57");
        AppStorage.removeEntries(province);
        Emulator.choose("Công nghệ thông tin");
        Emulator.waitForTitle("Tỉnh thành đã cấu hình");
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitForText("Lê Văn Cường");
    }

    @Test
    public void detailedSearchFiltersByEveryChoice() throws Exception {
        Emulator.fireField("Việc cần người", 2); // Tìm ứng viên
        MenuScreen2 form = Emulator.waitForTitle("Tìm chi tiết");
        // Row 2 is the district field; asking for it before any province is chosen must show the
        // province-first alert.
        Emulator.select(form, 2);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitForText("Chọn tỉnh thành trước!");
        Emulator.press(Emulator.RIGHT_SOFT);

        Emulator.pickField("Tìm chi tiết", 1, "Tp.Hồ Chí Minh");
        Emulator.pickField("Tìm chi tiết", 2, "Q.1");
        // Field 3 is the keyword and field 4 the search button.
        Emulator.typeField("Tìm chi tiết", 3, "mạng");
        Emulator.fireField("Tìm chi tiết", 4);
        String found = Emulator.waitForText("Hoàng Văn Em");
        // District and keyword narrow the result: Nguyễn Văn An, found by quick search in the same
        // province, is left out.
        assertFalse(found, found.contains("Nguyễn Văn An"));

        Emulator.press(Emulator.RIGHT_SOFT);
        // Industry, province and keyword together match nobody, so the empty-result message shows
        // and back returns to the form.
        Emulator.pickField("Tìm chi tiết", 0, "Công nghệ thông tin");
        Emulator.pickField("Tìm chi tiết", 1, "Tp.Hồ Chí Minh");
        Emulator.typeField("Tìm chi tiết", 3, "kế toán");
        Emulator.fireField("Tìm chi tiết", 4);
        Emulator.waitForText("Không tìm thấy!");
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForTitle("Tìm chi tiết");
    }

    @Test
    public void postingJobChecksFieldsAndBalance() throws Exception {
        Emulator.choose("Đăng tuyển người");
        MenuScreen2 form = Emulator.waitForTitle("Đăng tuyển người");
        // Firing the submit row with nothing filled in must show the required-fields message.
        Emulator.select(form, 5);
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Phải nhập những thông tin có dấu");
        Emulator.press(Emulator.RIGHT_SOFT);

        Emulator.pickField("Đăng tuyển người", 0, "Công nghệ thông tin");
        Emulator.pickField("Đăng tuyển người", 1, "Tp.Hồ Chí Minh");
        Emulator.typeField("Đăng tuyển người", 3, "0281234567");
        Emulator.typeField("Đăng tuyển người", 4, "Tuyển lập trình viên Android & iOS");
        // A balance of 10 against COST_POSTJOB -10 is refused. A balance of 100 then succeeds and
        // ends at 90, because PostResultCallback adds the negative cost.
        MainController.CURRENT_ZEN = 10;
        Emulator.fireField("Đăng tuyển người", 5);
        Emulator.waitForText("Không đủ để thực hiện đăng tuyển người.");

        MainController.CURRENT_ZEN = 100;
        // The form is shown again directly, so FIRE acts on the submit row that is still selected.
        MainController.display.setCurrent(form);
        Emulator.waitForTitle("Đăng tuyển người");
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Đăng tuyển thành công");
        assertEquals(90, MainController.CURRENT_ZEN);

        Emulator.press(Emulator.RIGHT_SOFT);
        MainController.home();
        Emulator.openSection(0, 100);
        Emulator.choose("Việc làm mới");
        // The job seeker's list shows the posted title with its accents removed, so the assertion
        // uses the plain spelling.
        Emulator.waitForText("Tuyen lap trinh vien Android & iOS");
    }
}
