package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import control.MainController;

/** Opening a section runs the licence check; the stand-in refuses and notice 1 is shown. */
public class LicenceCheckTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void refusedCheckShowsNoticeAndExits() throws Exception {
        // Opening the selected section runs the licence check, which the stub refuses.
        Emulator.press(Emulator.FIRE);
        Emulator.waitForText("Không thể sử dụng ứng dụng");
        assertFalse(MainController.instance.isCheckedValid);
        // The next opening reuses the refusal without asking again.
        MainController.home();
        Emulator.waitFor(HomeCanvas.class);
        Emulator.press(Emulator.LEFT_SOFT);
        // The second opening gets the connection-refused notice without a new check.
        Emulator.waitForText("Yêu cầu kết nối bị từ chối");

        Emulator.press(Emulator.RIGHT_SOFT);
        // Exiting leaves the application ready to run the check again on its next start.
        assertEquals(true, MainController.instance.isFirstStart);
    }
}
