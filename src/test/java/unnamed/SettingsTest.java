/*
 * Drives the settings section, the third home icon, against the stub server: industries and
 * provinces are picked with checkbox lists and saved through AppStorage, the storage rules are
 * checked directly, then the accent switch, renewal purchase, application number and own-post
 * renewal and stopping. The tests share AppStorage, MainController's state and the stub server's
 * posts and paid flag, so the renewal test switches paid back off in a finally block. Before each
 * test the app returns home and reopens this menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import control.MainController;
import stubs.StubServer;

/** The settings section, driven from its menu against the stub. */
public class SettingsTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Before
    public void openMenu() throws Exception {
        MainController.home();
        Emulator.openSection(2, 100);
    }

    @Test
    public void industriesAreAddedRemovedAndKept() throws Exception {
        Emulator.choose("Ngành nghề");
        Emulator.waitForTitle("Cấu hình ngành nghề");
        Emulator.choose("Thêm");
        Emulator.waitForTitle("Chọn Ngành");
        Emulator.waitForText("Xây dựng");
        // The picker's first row is selected when it opens.
        Emulator.press(Emulator.FIRE); // Công nghệ thông tin
        // Two steps down skip Kế toán, so the second tick is Bán hàng.
        Emulator.press(Emulator.DOWN, 2);
        Emulator.press(Emulator.FIRE); // Bán hàng
        Emulator.press(Emulator.LEFT_SOFT);
        String list = Emulator.waitForText("Bán hàng");
        assertTrue(list, list.contains("Công nghệ thông tin") && !list.contains("Kế toán"));
        // Ids are kept comma-joined in the order they were ticked: 1 then 3.
        assertEquals("1,3", AppStorage.getIndustries());

        Emulator.choose("Xóa");
        Emulator.waitForTitle("Chọn Ngành");
        // The removal picker lists the saved industries, so its first row is Công nghệ thông tin,
        // and removing it leaves "3".
        Emulator.press(Emulator.FIRE);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitForTitle("Cấu hình ngành nghề");
        assertFalse(Emulator.describe(Emulator.current()).contains("Công nghệ thông tin"));
        assertEquals("3", AppStorage.getIndustries());

        // A new start loads the saved industries again (op=2) for the quick searches.
        JobCategoryLoader.jobs = null;
        MainController.home();
        Emulator.openSection(0, 100);
        Emulator.choose("Tìm việc nhanh");
        Emulator.waitForText("Bán hàng");
        // lastRequest is the raw request body: op 2, the saved id 3, and al=0 since accents are
        // on.
        assertEquals("op=2&id=3&al=0", StubServer.lastRequest);
    }

    @Test
    public void provincesAreAddedRemovedAndKept() throws Exception {
        Emulator.choose("Tỉnh/Thành Phố");
        Emulator.waitForTitle("Cấu hình tỉnh thành");
        Emulator.choose("Thêm");
        Emulator.waitForTitle("Chọn Tỉnh/TP");
        Emulator.press(Emulator.FIRE); // Tp.Hồ Chí Minh
        Emulator.press(Emulator.DOWN);
        Emulator.press(Emulator.FIRE); // Tp.Hà Nội
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitForText("Tp.Hà Nội");
        // Picked order again: Tp.Hồ Chí Minh (57), then Tp.Hà Nội (1).
        assertEquals("57,1", AppStorage.getProvinces());

        Emulator.choose("Xóa");
        Emulator.waitForTitle("Chọn Tỉnh/TP");
        // The second saved row is Tp.Hà Nội.
        Emulator.press(Emulator.DOWN);
        Emulator.press(Emulator.FIRE);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitForTitle("Cấu hình tỉnh thành");
        assertEquals("57", AppStorage.getProvinces());
        assertFalse(Emulator.describe(Emulator.current()).contains("Tp.Hà Nội"));

        // Adding offers only the provinces not saved yet, in a list that scrolls to its rows.
        Emulator.choose("Thêm");
        String offered = Emulator.waitForText("Tp.Hà Nội");
        // Province 57 is saved, so the adding picker leaves it out.
        assertFalse(offered.contains("Tp.Hồ Chí Minh"));
        MenuScreen2 picker = Emulator.waitForTitle("Chọn Tỉnh/TP");
        CheckboxList provinces = (CheckboxList) picker.getSelectedItem();
        Emulator.press(Emulator.DOWN, 30);
        // Gives the thirty key presses time to take effect before the row position is read.
        Thread.sleep(300);
        int rowY = CheckboxList.getSelectedY(provinces);
        // The selected row must lie fully between the title bar and the bottom of the list area.
        assertTrue("row 30 at " + rowY, rowY >= MenuScreen2.titleHeight
                && rowY + provinces.getRowHeight() <= MenuScreen2.titleHeight + MenuScreen2.listHeight);
    }

    @Test
    public void storageKeepsOneRecordPerNameAndMatchesEntriesExactly() throws Exception {
        AppStorage.saveValue("application=A1");
        AppStorage.saveValue("applicode=C1");
        AppStorage.saveValue("application=A2");
        String[] service = AppStorage.loadServiceData();
        // A second save under the name "application" replaces A1 rather than adding a record.
        assertEquals("application=A2", service[0]);
        // Slot 0 holds application and slot 2 applicode; slot 1 holds the reinstall stamp checked
        // later.
        assertEquals("applicode=C1", service[2]);
        AppStorage.clearValue("applicode");
        // clearValue empties the slot by name, so it reads back as null.
        assertEquals(null, AppStorage.loadServiceData()[2]);

        java.util.Vector entries = new java.util.Vector();
        entries.addElement("ci=31");
        entries.addElement("ci=3");
        AppStorage.addEntries(entries);
        AppStorage.addEntries(entries);
        // Adding the same entries twice keeps one of each, so no id repeats.
        assertEquals("31,3", AppStorage.getProvinces());
        entries.removeElementAt(0);
        AppStorage.removeEntries(entries);
        // Removing "ci=3" leaves "ci=31": entries match as whole strings, not by prefix.
        assertEquals("31", AppStorage.getProvinces());
        entries.setElementAt("ci=31", 0);
        AppStorage.removeEntries(entries);
        // With no entries left the province list is the empty string.
        assertEquals("", AppStorage.getProvinces());
    }

    @Test
    public void languageSwitchesTextsAndIsSaved() throws Exception {
        Emulator.choose("Tiếng Việt");
        Emulator.waitForTitle("Chọn hiển thị dấu");
        Emulator.press(Emulator.DOWN);
        Emulator.press(Emulator.RIGHT_SOFT); // Lưu
        Emulator.waitForText("Nganh nghe");
        assertEquals(1, MainController.accentState);
        // DOWN picks the unaccented option, and the choice is held both in memory and in storage.
        assertEquals(1, AppStorage.loadAccentState());

        // Menu entries are now shown without accents, so the same entry has a new label.
        Emulator.choose("Tieng Viet");
        Emulator.waitForTitle("Chon hien thi dau");
        Emulator.press(Emulator.UP);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitForText("Ngành nghề");
        assertEquals(0, AppStorage.loadAccentState());
    }

    @Test
    public void renewalIsRefusedUnpaidAndDoneWhenPaid() throws Exception {
        Emulator.choose("Gia hạn sử dụng");
        Emulator.waitForText("1. 10000 đồng để nạp 10 đồng JOM");
        // Plans come from op=18; the balance line shows 100.
        Emulator.waitForText("Tài khoản bạn hiện có 100 đồng JOM.");
        // The AccountScreen is the current screen's command listener, read by reflection.
        AccountScreen screen = (AccountScreen) Emulator.get(Emulator.current(), "commandListener");
        Emulator.select((MenuScreen2) Emulator.current(), 2);
        Emulator.press(Emulator.LEFT_SOFT); // Đồng ý
        // While paid is false the stub server answers op=7 with "0", which gives the failure
        // message.
        Emulator.waitForText("Gia hạn sử dụng không thành công!");

        // A plans reply ending in a separator lists its complete plans.
        AccountScreen.getPlans().removeAllElements();
        // The reply lists two plans of three fields each (number, price, amount), and the closing
        // separator adds no partial plan.
        new ParseCallback(screen).onResult("plans::1::10000::10::2::20000::25::");
        String listed = Emulator.describe(screen.getDisplayable());
        assertTrue(listed, listed.contains("2. 20000 đồng để nạp 25 đồng JOM"));
        String stamp = AppStorage.loadServiceData()[1];
        // By now slot 1 holds "reinstall=" followed by 14 digits.
        assertTrue(stamp, stamp.matches("reinstall=\\d{14}"));

        StubServer.setPaid(true);
        try {
            MainController.home();
            Emulator.openSection(2, 100);
            Emulator.choose("Gia hạn sử dụng");
            Emulator.waitForText("1. 10000");
            Emulator.select((MenuScreen2) Emulator.current(), 3);
            Emulator.press(Emulator.LEFT_SOFT);
            Emulator.waitForText("Vui lòng khởi động lại ứng dụng.");
            // Row 3 chooses the second plan, so the purchase request carries m=20000.
            assertTrue(StubServer.lastRequest, StubServer.lastRequest.startsWith("op=7&") && StubServer.lastRequest.contains("&m=20000&"));
        } finally {
            StubServer.setPaid(false);
        }

        // The next start's check carries the last saved stamp, and is still refused.
        stamp = AppStorage.loadServiceData()[1];
        AppStorage.saveValue("application=ACC1");
        AppStorage.saveValue("applicode=APP1");
        // With isFirstStart set, the next FIRE on home runs the licence check, which the stub
        // server refuses for op 24.
        MainController.instance.isFirstStart = true;
        MainController.home();
        Emulator.waitFor(HomeCanvas.class);
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Không thể sử dụng ứng dụng");
        // substring(10) drops "reinstall=", leaving the 14 digits that the check sends as time.
        assertTrue(StubServer.lastRequest, StubServer.lastRequest.startsWith("op=24&name=VIETTEL&key=ACC1&time=" + stamp.substring(10)));
    }

    @Test
    public void applicationNumberIsShown() throws Exception {
        Emulator.choose("Số hiệu ứng dụng");
        Emulator.waitForText("Số hiệu của ứng dụng là APP1.");
        Emulator.press(Emulator.RIGHT_SOFT);
        // Back returns to the settings menu, recognised by its "Tin của tôi" entry.
        Emulator.waitForText("Tin của tôi");
    }

    @Test
    public void ownPostsAreRenewedAndStopped() throws Exception {
        // Posts a job as account ACC1; with no name field the stub server uses the description
        // "Tho dien" as its title.
        Emulator.request("op=6&c=4&p=1&di=4&ph=0281111111&de=Tho dien&ac=ACC1&name=VIETTEL&al=0");
        Emulator.choose("Tin của tôi");
        Emulator.waitForText("Tho dien");
        Emulator.press(Emulator.LEFT_SOFT); // Chọn
        Emulator.waitForTitle("Chọn sư kiện");
        Emulator.choose("Cập nhật mới");
        Emulator.waitForText("Cập nhật mới thành công.");
        // The success message closes itself after three seconds.
        Thread.sleep(3500);
        // After the message closes, the event menu is current again.
        Emulator.waitForTitle("Chọn sư kiện");

        Emulator.choose("Ngừng đăng");
        Emulator.waitForText("Ngừng đăng thành công.");
        Thread.sleep(3500);
        Emulator.waitForTitle("Chọn sư kiện");
        // A stopped post is inactive, so op=13 leaves it out of the job list.
        assertFalse(Emulator.request("op=13&i=0&al=0").contains("Tho dien"));
        // Page count is (n + 4) / 5, which is 0 only when ACC1 has no active post and no rows
        // follow.
        assertEquals("0", Emulator.request("op=19&ac=ACC1&i=0&al=0"));
    }
}
