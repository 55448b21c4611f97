/*
 * Opens the main menu and checks its navigation: every module card starts its own screen, and the
 * exit button asks for confirmation before anything else happens.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.lorleria.dcmes.view.activity.MainActivity;
import cn.lorleria.dcmes.view.activity.SettingActivity;
import cn.lorleria.dcmes.view.activity.wh.WhAllotActivity;
import cn.lorleria.dcmes.view.activity.wh.WhHalfAllotActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInPPPActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInThreeActivity;
import cn.lorleria.dcmes.view.activity.wh.WhPickActivity;
import cn.lorleria.dcmes.view.activity.wh.WhPickPPPActivity;
import cn.lorleria.dcmes.view.activity.work.ScanWorkActivity;

import org.junit.Test;

public class MainMenuTest extends JobTest {

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity main = openMain();
        // Pairs of a card's view ID and the activity its click must start. A new card on the menu
        // needs its own pair here to be covered.
        Object[][] cards = {
            {R.id.card_module_work, ScanWorkActivity.class},
            {R.id.card_module_wh_allot, WhAllotActivity.class},
            {R.id.card_module_wh_half_allot, WhHalfAllotActivity.class},
            {R.id.card_module_pick, WhPickActivity.class},
            {R.id.card_module_wh_in, WhInActivity.class},
            {R.id.card_module_pick_ppp, WhPickPPPActivity.class},
            {R.id.card_module_wh_in_ppp, WhInPPPActivity.class},
            {R.id.card_module_wh_in_three, WhInThreeActivity.class},
            {R.id.card_module_setting, SettingActivity.class},
        };
        // All clicks are made in order on the same menu. open consumes each started intent, so
        // every card is checked against its own start and never against an earlier one.
        for (Object[] card : cards) {
            main.findViewById((Integer) card[0]).performClick();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) card[1];
            // The screen is built and left open. Later clicks still go to main, whose own
            // controller is unaffected.
            open(main, screen);
        }
    }

    @Test
    public void exitAsksFirst() {
        MainActivity main = openMain();
        main.findViewById(R.id.tv_bar_exits).performClick();
        // dialogMessage waits for the dialog to show, so the check still holds if the dialog
        // appears after a posted step.
        assertEquals("确定退出APP？", dialogMessage());
    }
}
