package com.calvedor.irrigation.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FWaterUsage;
import com.calvedor.irrigation.service.WebService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * R6 + R8, in a test class (so a JVM) of its own: run after another test in the same JVM, the report screen
 * was not seen to open after the log loaded (cause not found; alone it passes).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportEditTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        ReportTest.clearDrafts();
    }

    /** R6 + R8: an existing log loads into the draft; its surplus blocks the submit until one usage is changed on the sharing screen. */
    @Test
    public void existingLogIsEditedAndShared() {
        Activity list = ReportTest.logs();
        waitUntil(() -> ReportTest.rows(list, R.id.logs) >= 1);
        ReportTest.row(list, R.id.logs, ReportTest.rows(list, R.id.logs) - 1).performClick();
        Activity view = ReportTest.next(list);
        ReportTest.menu(view, R.menu.report_log_view_menu, R.id.update);
        Activity report = ReportTest.next(view);
        waitUntil(() -> ReportTest.text(report, R.id.ori_value).startsWith("1000"));
        assertEquals("2024年春灌", ReportTest.text(report, R.id.quota_sequence));
        waitUntil(() -> ReportTest.text(report, R.id.report_surplus_water).startsWith("200"));   // 1000 less the 800 of the one usage
        ReportTest.menu(report, R.menu.report_menu, R.id.water_submit);
        ReportTest.expectToast(report.getString(R.string.alertDialog_surplusWater));

        ReportTest.click(report, R.id.report_total_number_people_layout);
        Activity sharing = ReportTest.next(report);                                  // R8
        waitUntil(() -> ReportTest.rows(sharing, R.id.usages) == 1);
        ReportTest.row(sharing, R.id.usages, 0).performClick();
        Dialog edit = ReportTest.opens(() -> ReportTest.actionSheet(sharing, "修改水量"));
        ReportTest.remark(edit, "-1", "");
        ReportTest.expectToast(sharing.getString(R.string.alertDialog_amountUpdate));
        ReportTest.remark(edit, "1000", "");
        ReportTest.expectToast(sharing.getString(R.string.prompt_remark));
        ReportTest.remark(edit, "1000", "补足");
        waitUntil(() -> ReportTest.text(sharing, R.id.land_kind_surplus_water).startsWith("0"));

        ReportTest.menu(report, R.menu.report_menu, R.id.water_submit);
        ReportTest.expectToast(report.getString(R.string.alertDialog_submitted_successfully));
        FWaterUsage usage = WebService.instance().getWaterUsages(list, ReportTest.held(list).getID(), 1).getBody().getItems().get(0);
        assertEquals("补足", usage.getRemark());
        assertEquals(0, usage.getWaterAmount().compareTo(new BigDecimal(1000)));
        assertTrue(usage.isLocked());
    }
}
