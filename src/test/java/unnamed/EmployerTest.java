package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import control.MainController;

/** Jobs 8 to 11: the employer section, driven from its menu against the stub. */
public class EmployerTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Before
    public void openMenu() throws Exception {
        // Saved settings as the settings section leaves them: industry 1, province 57.
        Vector saved = new Vector();
        saved.addElement("ti=1");
        saved.addElement("ci=57");
        AppStorage.addEntries(saved);
        JobCategoryLoader.jobs = null;
        SavedItemsPicker.savedItems = null;
        MainController.home();
        Emulator.openSection(1, 100);
    }

    @Test
    public void newestCandidatesPagesAndDetail() throws Exception {
        Emulator.choose("Ứng viên mới");
        MenuScreen2 list = Emulator.waitForTitle("Ứng viên mới nhất");
        String page1 = Emulator.describe(list);
        assertTrue(page1, page1.contains("Đỗ Văn Phúc") && page1.contains("1 / 2"));
        list.setSelectedIndex(1);
        Emulator.press(Emulator.FIRE);
        Emulator.pick(1, "Chọn");
        Emulator.waitForText("Nguyễn Văn An");

        Emulator.press(Emulator.LEFT_SOFT); // Xem, on the only row of page 2
        Emulator.waitForTitle("Thông tin chi tiết");
        String detail = Emulator.waitForText("Q.1, Tp.Hồ Chí Minh");
        assertTrue(detail, detail.contains("Nguyễn Văn An") && detail.contains("Công nghệ thông tin")
                && detail.contains("0912000001") && detail.contains("Ba năm kinh nghiệm Java"));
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
        Emulator.choose("Tìm chi tiết");
        MenuScreen2 form = Emulator.waitForTitle("Tìm chi tiết");
        form.setSelectedIndex(2);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitForText("Chọn tỉnh thành trước!");
        Emulator.press(Emulator.RIGHT_SOFT);

        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(1);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.choose("Tp.Hồ Chí Minh");
        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(2);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.choose("Q.1");
        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(3);
        Emulator.press(Emulator.FIRE);
        Emulator.type("mạng");
        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(4);
        Emulator.press(Emulator.FIRE);
        String found = Emulator.waitForText("Hoàng Văn Em");
        assertFalse(found, found.contains("Nguyễn Văn An"));

        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(0);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.choose("Công nghệ thông tin");
        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(1);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.choose("Tp.Hồ Chí Minh");
        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(3);
        Emulator.press(Emulator.FIRE);
        Emulator.type("kế toán");
        Emulator.waitForTitle("Tìm chi tiết").setSelectedIndex(4);
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Không tìm thấy!");
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForTitle("Tìm chi tiết");
    }

    @Test
    public void postingJobChecksFieldsAndBalance() throws Exception {
        Emulator.choose("Đăng tuyển người");
        MenuScreen2 form = Emulator.waitForTitle("Đăng tuyển người");
        form.setSelectedIndex(5);
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Phải nhập những thông tin có dấu");
        Emulator.press(Emulator.RIGHT_SOFT);

        Emulator.waitForTitle("Đăng tuyển người").setSelectedIndex(0);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.choose("Công nghệ thông tin");
        Emulator.waitForTitle("Đăng tuyển người").setSelectedIndex(1);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.choose("Tp.Hồ Chí Minh");
        Emulator.waitForTitle("Đăng tuyển người").setSelectedIndex(3);
        Emulator.press(Emulator.FIRE);
        Emulator.type("0281234567");
        Emulator.waitForTitle("Đăng tuyển người").setSelectedIndex(4);
        Emulator.press(Emulator.FIRE);
        Emulator.type("Tuyển lập trình viên Android");
        MainController.CURRENT_ZEN = 10;
        Emulator.waitForTitle("Đăng tuyển người").setSelectedIndex(5);
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Không đủ để thực hiện đăng tuyển người.");

        MainController.CURRENT_ZEN = 100;
        MainController.display.setCurrent(form);
        Emulator.waitForTitle("Đăng tuyển người");
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Đăng tuyển thành công");
        assertEquals(90, MainController.CURRENT_ZEN);

        Emulator.press(Emulator.RIGHT_SOFT);
        MainController.home();
        Emulator.openSection(0, 100);
        Emulator.choose("Việc làm mới");
        Emulator.waitForText("Tuyen lap trinh vien Android");
    }
}
