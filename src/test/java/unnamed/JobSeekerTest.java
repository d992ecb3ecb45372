/*
 * Drives the job-seeker section, the first home icon, through its menus against the stub server:
 * newest jobs with paging and detail, quick search by saved industry and provinces, detailed
 * search with all its filters, and posting a profile with field and balance checks. Two further
 * tests call the code directly: one paints the pager ComboBox into an image, the other parses list
 * replies. Before each test the settings "ti=1" and "ci=57" are saved and the section menu is
 * opened, so the searches see one saved province, 57.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import control.MainController;

/** The job-seeker section, driven from its menu against the stub. */
public class JobSeekerTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Before
    public void openMenu() throws Exception {
        // Quick search reads these saved entries; one test removes "ci=57", and the next test's
        // save adds it back.
        Emulator.saveSettings("ti=1", "ci=57");
        MainController.home();
        Emulator.openSection(0, 100);
    }

    @Test
    public void newestJobsPagesAndDetail() throws Exception {
        Emulator.choose("Việc làm mới");
        MenuScreen2 list = Emulator.waitForTitle("Việc làm mới nhất");
        String page1 = Emulator.describe(list);
        // "1 / 2" means the newest jobs fill more than one page, and the Java job does not appear
        // on page 1.
        assertTrue(page1, page1.contains("Lập trình viên web") && page1.contains("1 / 2"));
        assertFalse(page1.contains("Lập trình viên Java"));

        Emulator.select(list, 1); // the pager
        Emulator.press(Emulator.FIRE);
        // Entry 1 of the pager choices is the second page.
        Emulator.pick(1, "Chọn");
        Emulator.waitForText("Lập trình viên Java");

        Emulator.press(Emulator.DOWN); // second row of page 2: job 1
        Emulator.press(Emulator.UP, 2);
        Emulator.press(Emulator.DOWN);
        Emulator.press(Emulator.LEFT_SOFT); // Xem
        Emulator.waitForTitle("Thông tin chi tiết");
        // waitForText hands back the screen text once the address is shown, so the checks below
        // read a loaded detail.
        String detail = Emulator.waitForText("Q.1, Tp.Hồ Chí Minh");
        assertTrue(detail, detail.contains("Công nghệ thông tin") && detail.contains("0901000001")
                && detail.contains("Phát triển ứng dụng di động"));

        Emulator.press(Emulator.RIGHT_SOFT);
        // Back leads to the page that was open, page 2, not to page 1.
        Emulator.waitForText("2 / 2");
    }

    @Test
    public void quickSearchListsSavedIndustryInSavedProvinces() throws Exception {
        Emulator.choose("Tìm việc nhanh");
        Emulator.waitForTitle("Tìm việc nhanh");
        Emulator.choose("Công nghệ thông tin");
        Emulator.waitForTitle("Việc làm Công nghệ thông tin");
        String found = Emulator.waitForText("Quản trị mạng");
        assertTrue(found, found.contains("Lập trình viên Java"));
        // Only jobs in the saved province 57 are listed.
        assertFalse(found, found.contains("Lập trình viên web")); // province 1
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForTitle("Tìm việc nhanh");

        // With no saved province the empty list comes first, then every province.
        java.util.Vector province = new java.util.Vector();
        province.addElement("ci=57");
        // Removing the only saved province leaves none, which sends the next quick search through
        // the province screen first.
        AppStorage.removeEntries(province);
        Emulator.choose("Công nghệ thông tin");
        Emulator.waitForTitle("Tỉnh thành đã cấu hình");
        // Going on from the empty province list searches every province, so the province-1 web job
        // now appears.
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitForText("Lập trình viên web");
    }

    @Test
    public void detailedSearchFiltersByEveryChoice() throws Exception {
        Emulator.choose("Tìm chi tiết");
        MenuScreen2 form = Emulator.waitForTitle("Tìm chi tiết");
        Emulator.select(form, 2);
        Emulator.press(Emulator.LEFT_SOFT);
        // The district field refuses to open before a province has been picked.
        Emulator.waitForText("Chọn tỉnh thành trước!");
        Emulator.press(Emulator.RIGHT_SOFT);

        // Fields 0 to 4 are industry, province, district, keyword and the search button.
        Emulator.pickField("Tìm chi tiết", 0, "Công nghệ thông tin");
        Emulator.pickField("Tìm chi tiết", 1, "Tp.Hồ Chí Minh");
        Emulator.pickField("Tìm chi tiết", 2, "Q.1");
        Emulator.typeField("Tìm chi tiết", 3, "java");
        Emulator.fireField("Tìm chi tiết", 4);
        String found = Emulator.waitForText("Lập trình viên Java");
        assertFalse(found, found.contains("Quản trị mạng") || found.contains("Kế toán tổng hợp"));

        Emulator.press(Emulator.RIGHT_SOFT);
        // The whole keyword reaches the server, so nothing has "java & android".
        Emulator.typeField("Tìm chi tiết", 3, "Java & Android");
        Emulator.fireField("Tìm chi tiết", 4);
        Emulator.waitForText("Không tìm thấy!");
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForTitle("Tìm chi tiết");
    }

    @Test
    public void postingProfileChecksFieldsAndBalance() throws Exception {
        Emulator.choose("Đăng người");
        MenuScreen2 form = Emulator.waitForTitle("Đăng người tìm việc");
        Emulator.select(form, 6);
        Emulator.press(Emulator.FIRE);
        // Submitting an empty form gives the required-fields message and posts nothing.
        Emulator.waitForText("Phải nhập những thông tin có dấu");
        Emulator.press(Emulator.RIGHT_SOFT);

        Emulator.pickField("Đăng người tìm việc", 0, "Công nghệ thông tin");
        Emulator.pickField("Đăng người tìm việc", 1, "Tp.Hồ Chí Minh");
        String[] typed = {"Ngô Thị Hạnh", "0987654321", "Thiết kế đồ họa & in ấn"};
        for (int i = 0; i < typed.length; i++) {
            // Fields 3, 4 and 5 get name, phone and description; district (field 2) is left empty.
            Emulator.typeField("Đăng người tìm việc", 3 + i, typed[i]);
        }
        MainController.CURRENT_ZEN = 5;
        Emulator.fireField("Đăng người tìm việc", 6);
        // A balance of 5 is refused, while a post made at 100 leaves 95, so a balance equal to the
        // amount deducted is not enough.
        Emulator.waitForText("Không đủ để thực hiện đăng việc.");

        MainController.CURRENT_ZEN = 100;
        // Shows the same form again, so the picked and typed values remain and FIRE on the
        // still-selected submit row posts them.
        MainController.display.setCurrent(form);
        Emulator.waitForTitle("Đăng người tìm việc");
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Đăng việc thành công");
        assertEquals(95, MainController.CURRENT_ZEN);

        Emulator.press(Emulator.RIGHT_SOFT);
        MainController.home();
        Emulator.openSection(1, 100);
        Emulator.choose("Ứng viên mới");
        Emulator.waitForText("Ngo Thi Hanh");
        // The new candidate is listed in section 1 without accents, with the "&" kept.
        Emulator.waitForText("Thiet ke do hoa & in an");
    }

    @Test
    public void pagerDrawsACutEntryInsideItsBoxAndNoEntryAtAll() throws Exception {
        MenuScreen2 form = new MenuScreen2("Trang", 0, MainController.display);
        ComboBox pager = new ComboBox("Trang", new String[0], form);
        // The box starts 4 pixels right of the label, so only columns left of boxLeft are
        // compared.
        int boxLeft = (Integer) Emulator.get(pager, "x") + (Integer) Emulator.get(pager, "labelWidth") + 4;
        int height = (Integer) Emulator.get(pager, "y") + 40;
        String[] entries = {"1 / 2", "1 / 2 trang kết quả tìm việc làm rất dài không vừa với hộp chọn trang"};
        int[][] left = new int[2][boxLeft * height];
        for (int n = 0; n < 2; n++) {
            pager.setItems(new String[] {entries[n]});
            Image image = Image.createImage(MenuScreen2.screenWidth, height);
            pager.paintItem(image.getGraphics());
            // Copies the region left of the box, boxLeft wide, into row-major buffer left[n].
            image.getRGB(left[n], 0, boxLeft, 0, 0, boxLeft, height);
        }
        // Equal pixels show that the long entry is cut inside its box instead of running over the
        // label.
        assertArrayEquals("left of the box only the label is drawn", left[0], left[1]);

        pager.setItems(new String[0]);
        // Painting with no entries must not throw; the test passes as long as this call returns.
        pager.paintItem(Image.createImage(MenuScreen2.screenWidth, height).getGraphics());
    }

    @Test
    public void listRepliesNeedFourFieldsARow() throws Exception {
        // "3$$..." sets the page count to 3; the row's four fields are id, title, subtitle and
        // value, so id 5 and value "Kế toán trưởng".
        JobSearchScreen.parseResults(null, "3$$5::Kế toán::Sổ sách::Kế toán trưởng");
        assertEquals(3, MainController.numSplitPage);
        ListItem row = (ListItem) MainController.listJobSearch.elementAt(0);
        assertEquals(5, row.getId());
        assertEquals("Kế toán trưởng", row.getValue());
        try {
            // With three fields the fourth index is missing, which throws
            // ArrayIndexOutOfBoundsException.
            JobSearchScreen.parseResults(null, "1$$6::Kế toán::Sổ sách");
            org.junit.Assert.fail("a row of three fields is refused");
        } catch (ArrayIndexOutOfBoundsException expected) {
            // the request's error handler gets it, and nothing is shown
        }
    }
}
