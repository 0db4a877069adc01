/*
 * Builds scroll-wheel pickers for the irrigation screens and reports the chosen item to a
 * caller-supplied listener. Most `...Show` methods first fetch a list from `WebService` on the
 * calling thread. On failure they post `Messages.onError` to the UI thread; on an empty list they
 * return silently. Otherwise they post an `OptionsPickerViews` picker to the UI thread,
 * preselecting a position derived from the caller's current value. The area picker is the only
 * three-level linked one: it keeps name columns aligned with the `FArea` tree and does its
 * selection work on a fresh thread. A few pickers use fixed option lists or lists taken from a
 * `ViewMode`.
 */
package com.calvedor.irrigation.ui.tools;

import android.app.Activity;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.EApertureKind;
import com.calvedor.irrigation.models.ECardKind;
import com.calvedor.irrigation.models.ECardStatus;
import com.calvedor.irrigation.models.ECertificateCategory;
import com.calvedor.irrigation.models.EDitchKind;
import com.calvedor.irrigation.models.EReadStatus;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.EWaterIndex;
import com.calvedor.irrigation.models.EWaterKind;
import com.calvedor.irrigation.models.EWorkOrderState;
import com.calvedor.irrigation.models.FArea;
import com.calvedor.irrigation.models.FAreaData;
import com.calvedor.irrigation.models.FCrop;
import com.calvedor.irrigation.models.FDitchSimple;
import com.calvedor.irrigation.models.FIrrigationSequence;
import com.calvedor.irrigation.models.FLandKind;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.models.FLandType;
import com.calvedor.irrigation.models.FQuotaSequences;
import com.calvedor.irrigation.models.FRiverSystem;
import com.calvedor.irrigation.models.FStation;
import com.calvedor.irrigation.models.FWaterIntakeData;
import com.calvedor.irrigation.models.FWaterPlant;
import com.calvedor.irrigation.models.LandKind;
import com.calvedor.irrigation.models.LandTypeData;
import com.calvedor.irrigation.models.MeterKinds;
import com.calvedor.irrigation.models.OnlineStatusOption;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.WaterIntakes;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.ViewMode;
import com.calvedor.irrigation.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ScrollSelections {
    /**
     * Starts a new, unpooled thread for each call. The area picker's confirm callback uses it, so
     * the checker and the area listener run off the UI thread, and any UI work they do must be
     * posted back.
     */
    private static void runOnThread(Runnable method) {
        new Thread(method).start();
    }

    /**
     * 设置大类对应小类的操作类
     */
    public interface AreaSelectListener {
        /**
         * Receives the `FAreaData` built from the deepest non-blank level the user picked. When
         * called from `areaSelectShow` this runs on a background thread; from `sharingAreaShow` it
         * runs in the picker callback.
         */
        void onAreaSelect(FAreaData selectedAreaData);
    }

    /**
     * Shows a three-level area picker over the user's areas: top areas, their children, and
     * grandchildren. `selectGroup` true drops the leading blank entries, so the user must pick
     * down to the deepest listed level; false lets them stop at a parent. `defaultValue` is an
     * area ID searched at all three levels, and `checker` may be null to skip duplicate checks and
     * coverage IDs.
     */
    public static void areaSelectShow(Activity context, final AreaSelectListener optionsSelectListener, String title, IAreaChecker checker, Boolean selectGroup, Integer defaultValue) {
        // The body is read straight from the return value, so this fetch blocks the calling thread
        // and the method should not be called on the UI thread.
        ResultT<List<FArea>> resultDTO = WebService.instance().getAreasByUser(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<FArea> areaList = resultDTO.getBody();
        // No areas means no picker and no message.
        if (areaList.size() == 0) {
            return;
        }

        //选项1
        final List<List<String>> column2Names = new ArrayList<>();
        //选项2
        final List<List<List<String>>> column3Names = new ArrayList<>();
        //解析数据
        for (FArea p : areaList) {
            List<String> areaNames = new ArrayList<>();
            List<List<String>> areaColumn3Names = new ArrayList<>();
            // Without group selection, a blank entry leads each column so the user can stop at the
            // parent. The blank column-2 entry gets its own one-blank column-3 list, which keeps
            // column3Names.get(i).get(j) aligned with column2Names.get(i).get(j).
            if (!selectGroup) {
                areaNames.add("");
                List<String> blankColumn3Names = new ArrayList<>();
                blankColumn3Names.add("");
                areaColumn3Names.add(blankColumn3Names);
            }
            // Each child contributes one column-2 name and one column-3 list built from its own
            // children, so column 3 depends on both the column-1 and column-2 positions.
            for (FArea c : p.getChildren()) {
                areaNames.add(c.getPickerViewText());
                List<String> childColumn3Names = new ArrayList<>();
                if (!selectGroup) {
                    childColumn3Names.add("");
                }
                for (FArea d : c.getChildren()) {
                    childColumn3Names.add(d.getPickerViewText());
                }
                areaColumn3Names.add(childColumn3Names);
            }
            column2Names.add(areaNames);
            column3Names.add(areaColumn3Names);
        }

        context.runOnUiThread(() -> {
            // Picker start positions for the three columns; they stay 0 when `defaultValue` is
            // null.
            int area1 = 0, area2 = 0, area3 = 0;
            if (defaultValue != null) {
                boolean found = false;
                int j;
                int k;
                int l;
                for (j = 0; j < areaList.size(); j++) {
                    // A match at the top level leaves `area2` and `area3` at 0, which is the blank
                    // entry when `selectGroup` is false.
                    if (areaList.get(j).getID() == defaultValue) {
                        found = true;
                        break;
                    }
                    for (k = 0; k < areaList.get(j).getChildren().size(); k++) {
                        if (areaList.get(j).getChildren().get(k).getID() == defaultValue) {
                            found = true;
                            if (selectGroup) {
                                area2 = k;
                            } else {
                                // Adds 1 to skip the leading blank in column 2. For example, the
                                // second child (`k`=1) sits at picker position 2.
                                area2 = k + 1;
                            }
                            break;
                        }
                        for (l = 0; l < areaList.get(j).getChildren().get(k).getChildren().size(); l++) {
                            if (areaList.get(j).getChildren().get(k).getChildren().get(l).getID() == defaultValue) {
                                found = true;
                                if (selectGroup) {
                                    area2 = k;
                                    area3 = l;
                                } else {
                                    // A grandchild at `k`=1, `l`=2 under the first area gives
                                    // `area1`=0, `area2`=2, `area3`=3, because each column has one
                                    // blank ahead of it.
                                    area2 = k + 1;
                                    area3 = l + 1;
                                }
                                break;
                            }
                        }
                        // A plain `break` only leaves the innermost loop, so `found` is rechecked
                        // here and in the outer loop to stop the whole search at the first match.
                        if (found) {
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                }
                // 未找到时选中第一项
                area1 = found ? j : 0;
            }

            // The wheel positions index straight into the name lists built above, so lists and
            // positions line up only because both were built from `areaList` in the same order.
            OptionsPickerViews.linkedShow(context, (options1, option2, options3, v) -> runOnThread(() -> {
                // Reads the displayed text at each selected position; an empty string means the
                // blank entry was chosen, or that there was nothing to choose at that level.
                String column2Text = column2Names.size() == 0 || column2Names.get(options1).size() == 0 ? "" : column2Names.get(options1).get(option2);
                String column3Text = column3Names.size() == 0 || column3Names.get(options1).size() == 0 || column3Names.get(options1).get(option2).size() == 0 ? "" : column3Names.get(options1).get(option2).get(options3);

                FArea areaData;
                // Picks the deepest level whose text is not blank: grandchild, then child, then
                // the top area itself.
                if (!column3Text.equals("")) {
                    // Without group selection the positions include the leading blank, so each is
                    // reduced by the `R.integer.offset` resource before indexing the
                    // `getChildren()` lists.
                    areaData = areaList.get(options1).getChildren().get(selectGroup ? option2 : (option2 - context.getResources().getInteger(R.integer.offset))).getChildren().get(selectGroup ? options3 : (options3 - context.getResources().getInteger(R.integer.offset)));
                } else if (!column2Text.equals("")) {
                    areaData = areaList.get(options1).getChildren().get(selectGroup ? option2 : (option2 - context.getResources().getInteger(R.integer.offset)));
                } else {
                    areaData = areaList.get(options1);
                }

                // Stays an empty list when no checker is given, so the listener always receives a
                // non-null ID list.
                List<Integer> ids = new ArrayList<>();
                if (checker != null) {
                    // A non-null message means the area overlaps one already added. The error is
                    // posted to the UI thread and the listener is not called.
                    String error = checker.checkRepeat(areaData);
                    if (error != null) {
                        context.runOnUiThread(() -> Messages.onError(context, error));
                        return;
                    }
                    ids = checker.getCoverageIds(areaData);
                }
                // Passes a shortened whole name, the area ID, a null third field and the coverage
                // IDs collected above.
                optionsSelectListener.onAreaSelect(new FAreaData(Utils.Short(areaData.getWholeName()), areaData.getID(), null, ids));
            }), title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(areaList), column2Names.size() == 0 ? null : column2Names, column3Names.size() == 0 ? null : column3Names, area1, area2, area3);
        });
    }

    /**
     * Rejects an area when any of its coverage IDs is already covered by the given `ViewMode`, and
     * takes coverage IDs from that same `ViewMode`.
     */
    public static class ViewModeUniqueAreaChecker implements IAreaChecker {
        private ViewMode viewMode;

        public ViewModeUniqueAreaChecker(ViewMode viewMode) {
            this.viewMode = viewMode;
        }

        @Override
        public String checkRepeat(FArea area) {
            // `Collections.disjoint` is true only when the two collections share no element, so a
            // single shared ID is enough to report a repeat.
            if (!Collections.disjoint(viewMode.getAllCoverageIds(), getCoverageIds(area))) {
                return "请勿重复添加";
            }
            return null;
        }

        @Override
        public List<Integer> getCoverageIds(FArea area) {
            // Delegates to the `ViewMode`, so `checkRepeat` and the ID list handed to the listener
            // use the same coverage rule.
            return viewMode.getCoverageIds(area);
        }
    }

    /**
     * Plugged into `areaSelectShow`: `checkRepeat` returns an error message or null, and
     * `getCoverageIds` supplies the IDs sent with the selection.
     */
    public interface IAreaChecker {
        String checkRepeat(FArea areaData);

        List<Integer> getCoverageIds(FArea areaData);
    }

    /******************选择地类******************/

    public interface LandKindSelectListener {
        /**
         * Receives either a newly built land-kind entry from `cropSelectShow` or an existing one,
         * including the "全部" entry, from `sharingLindKindShow`.
         */
        void onCropSelect(FLandKindData selectedCrop);
    }

    /**
     * Fetches water groups, crops and water indexes in that order, stopping at the first failure
     * with an error message, or at the first empty list silently. Later fetches are skipped in
     * either case.
     */
    public static void cropSelectShow(final AppCompatActivity context, final LandKindSelectListener optionsSelectListener, String title) {
        ResultT<List<EWaterGroup>> resultDTO = WebService.instance().getWaterGroups(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<EWaterGroup> groupList = resultDTO.getBody();
        if (groupList.size() == 0) {
            return;
        }
        ResultT<List<FCrop>> cropsResultDTO = WebService.instance().getCrops(context);
        if (cropsResultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, cropsResultDTO.getMessage()));
            return;
        }
        List<FCrop> cropsList = cropsResultDTO.getBody();
        if (cropsList.size() == 0) {
            return;
        }
        ResultT<List<EWaterIndex>> waterIndexResultDTO = WebService.instance().GetWaterIndexs(context);
        if (waterIndexResultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, waterIndexResultDTO.getMessage()));
            return;
        }
        List<EWaterIndex> indexList = waterIndexResultDTO.getBody();
        if (indexList.size() == 0) {
            return;
        }
        // Shows the three lists as independent columns: group, crop, water index. Each column
        // starts at position 0.
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (a, b, c, v) -> {
            EWaterGroup group = groupList.get(a);
            FCrop crop = cropsList.get(b);
            // Pairs the chosen group with the chosen crop's ID to build the land kind whose name,
            // GUID and group feed the result.
            FLandKind cropData = new FLandKind(new LandKind(group, crop.getID()), crop);
            EWaterIndex index = indexList.get(c);
            // The new entry starts with both numeric amounts at `BigDecimal.ZERO` and a null
            // fourth field, carrying only the chosen names, IDs and water index.
            optionsSelectListener.onCropSelect(new FLandKindData(cropData.getCrop().getName(), cropData.getCropGuid(), cropData.getGroup(), null, index, BigDecimal.ZERO, BigDecimal.ZERO));
        }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(groupList), new ArrayList<>(cropsList), new ArrayList<>(indexList), 0));
    }

    public interface QuotaSequenceSelectListener {
        void onQuotaSequenceSelect(FQuotaSequences sequence);
    }

    /*******************以下配额系列相关*****************/
    public static void quotaSequenceSelectShow(AppCompatActivity context, final QuotaSequenceSelectListener optionsSelectListener, String title, ECertificateCategory category) {
        // Fetches the quota sequences for the given certificate category, so different categories
        // offer different lists.
        ResultT<List<FQuotaSequences>> resultDTO = WebService.instance().getQuotaSequences(context, category);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<FQuotaSequences> sequences = resultDTO.getBody();
        if (sequences.size() == 0) {
            return;
        }
        // Single-column picker starting at the first sequence; the chosen `FQuotaSequences` is
        // passed on unchanged.
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            FQuotaSequences sequence = sequences.get(options1);
            optionsSelectListener.onQuotaSequenceSelect(sequence);
        }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(sequences), null, null, 0));
    }

    /*******************以下流量配水相关*****************/
    public interface LandTypeSelectListener {
        void onLandTypeSelect(FLandType landType);
    }

    /**
     * 土地类型: the water groups offered as land types (key = the group's value).
     */
    public static void WaterGroupSelectShow(AppCompatActivity context, final LandTypeSelectListener optionsSelectListener) {
        // Each water group becomes an `FLandType` keyed by the group's `value()`, with a
        // `LandTypeData` holding that value and the enum `name()` as its label.
        ResultT<List<EWaterGroup>> resultDTO = WebService.instance().getWaterGroups(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<FLandType> types = new ArrayList<>();
        for (EWaterGroup group : resultDTO.getBody()) {
            types.add(new FLandType(group.value(), new LandTypeData(null, group.value(), group.name())));
        }
        // Checked after the mapping, which has one entry per group, so an empty group list shows
        // nothing.
        if (types.size() == 0) {
            return;
        }
        // This picker and the irrigation-sequence and river-system pickers pass an empty title
        // instead of taking one from the caller.
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            optionsSelectListener.onLandTypeSelect(types.get(options1));
        }, "", Color.BLACK, Color.BLACK, 20, new ArrayList<>(types), null, null, 0));
    }

    public interface FCropSelectListener {
        void onCropSelect(FCrop crop);
    }

    public static void fcropSelectShow(AppCompatActivity context, final FCropSelectListener optionsSelectListener, String title) {
        // Fetches all crops and offers them in a single column; the chosen `FCrop` itself goes to
        // the listener.
        ResultT<List<FCrop>> resultDTO = WebService.instance().getCrops(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<FCrop> crops = resultDTO.getBody();
        if (crops.size() == 0) {
            return;
        }
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            optionsSelectListener.onCropSelect(crops.get(options1));
        }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(crops), null, null, 0));
    }

    public interface IrrigationSequenceSelectListener {
        void onIrrigationSequenceSelect(FIrrigationSequence sequence);
    }

    public static void IrrigationSequenceSelectShow(AppCompatActivity context, final IrrigationSequenceSelectListener optionsSelectListener) {
        // Single-column picker over the irrigation sequences, starting at the first one.
        ResultT<List<FIrrigationSequence>> resultDTO = WebService.instance().GetIrrigationSequences(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<FIrrigationSequence> sequences = resultDTO.getBody();
        if (sequences.size() == 0) {
            return;
        }
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            optionsSelectListener.onIrrigationSequenceSelect(sequences.get(options1));
        }, "", Color.BLACK, Color.BLACK, 20, new ArrayList<>(sequences), null, null, 0));
    }

    public interface RiverSystemSelectListener {
        void onRiverSystemSelect(FRiverSystem riverSystem);
    }

    public static void RiverSystemShow(AppCompatActivity context, final RiverSystemSelectListener optionsSelectListener) {
        // Single-column picker over the river systems, starting at the first one.
        ResultT<List<FRiverSystem>> resultDTO = WebService.instance().GetRiverSystems(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<FRiverSystem> rivers = resultDTO.getBody();
        if (rivers.size() == 0) {
            return;
        }
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            optionsSelectListener.onRiverSystemSelect(rivers.get(options1));
        }, "", Color.BLACK, Color.BLACK, 20, new ArrayList<>(rivers), null, null, 0));
    }

    /*******************以下摄取系列相关*****************/
    public interface WaterIntakeSelectListener {
        void onWaterIntakeSelect(FWaterIntakeData selectedWaterIntake);
    }

    public static void waterIntakeSelectShow(AppCompatActivity context, final WaterIntakeSelectListener optionsSelectListener, String title) {
        // The chosen intake's name and key GUID are copied into a new `FWaterIntakeData` whose
        // amount starts at `BigDecimal.ZERO`.
        ResultT<List<WaterIntakes>> resultDTO = WebService.instance().GetWaterIntakes(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        List<WaterIntakes> inakes = resultDTO.getBody();
        if (inakes.size() == 0) {
            return;
        }
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            WaterIntakes inake = inakes.get(options1);
            optionsSelectListener.onWaterIntakeSelect(new FWaterIntakeData(inake.getName(), inake.getKeyGuid(), BigDecimal.ZERO));
        }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(inakes), null, null, 0));
    }

    public interface StationSelectListener {
        void onStationSelect(FStation station);
    }

    public static void stationSelectShow(AppCompatActivity context, final StationSelectListener optionsSelectListener, String title) {
        // Stations come back as a page, and only that page's items are offered in the picker.
        ResultT<PageT<FStation>> resultDTO = WebService.instance().GetStations(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().getItems().size() == 0) {
            return;
        }
        List<FStation> stations = resultDTO.getBody().getItems();
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            FStation station = stations.get(options1);
            optionsSelectListener.onStationSelect(station);
        }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(stations), null, null, 0));
    }

    public interface MeterKindSelectListener {
        void onMeterKindSelect(MeterKinds selectedMeterKinds);
    }

    /**
     * Preselects the meter kind whose key GUID equals `selectID`, or position 0 when none does.
     */
    public static void meterKindSelectShow(AppCompatActivity context, final MeterKindSelectListener optionsSelectListener, String title, UUID selectID) {
        ResultT<List<MeterKinds>> resultDTO = WebService.instance().GetMeterKinds(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().size() == 0) {
            return;
        }
        context.runOnUiThread(() -> {
            int defValue = 0;
            for (int i = 0; i < resultDTO.getBody().size(); i++) {
                // `Objects.equals` is null-aware, so a null `selectID` selects the first kind
                // whose key GUID is also null, and otherwise falls through to position 0.
                if (Objects.equals(resultDTO.getBody().get(i).getKeyGuid(), selectID)) {
                    defValue = i;
                    break;
                }
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                MeterKinds kinds = resultDTO.getBody().get(options1);
                optionsSelectListener.onMeterKindSelect(kinds);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(resultDTO.getBody()), null, null, defValue);
        });
    }

    public interface WaterPlantSelectListener {
        void onWaterPlantSelect(FWaterPlant selectedWaterPlant);
    }

    /**
     * Same shape as the meter-kind picker, but plants are matched on `getID()` against `selectID`.
     */
    public static void waterPlantSelectShow(AppCompatActivity context, final WaterPlantSelectListener optionsSelectListener, String title, UUID selectID) {
        ResultT<List<FWaterPlant>> resultDTO = WebService.instance().GetWaterPlants(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().size() == 0) {
            return;
        }

        context.runOnUiThread(() -> {
            int defValue = 0;
            for (int i = 0; i < resultDTO.getBody().size(); i++) {
                if (Objects.equals(resultDTO.getBody().get(i).getID(), selectID)) {
                    defValue = i;
                    break;
                }
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                FWaterPlant plants = resultDTO.getBody().get(options1);
                optionsSelectListener.onWaterPlantSelect(plants);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(resultDTO.getBody()), null, null, defValue);
        });
    }

    public interface CardKindSelectListener {
        void onCardKindSelect(ECardKind cardKind);
    }

    /**
     * Card kinds are matched to `selectID` by `value()` rather than by identity. A null
     * `selectID`, or a value not in the fetched list, starts at position 0.
     */
    public static void cardKindSelectShow(AppCompatActivity context, final CardKindSelectListener optionsSelectListener, String title, ECardKind selectID) {
        ResultT<List<ECardKind>> resultDTO = WebService.instance().GetCardKinds(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().size() == 0) {
            return;
        }
        context.runOnUiThread(() -> {
            int defValue = 0;
            if (selectID != null) {
                for (int i = 0; i < resultDTO.getBody().size(); i++) {
                    if (resultDTO.getBody().get(i).value() == selectID.value()) {
                        defValue = i;
                        break;
                    }
                }
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                ECardKind kind = resultDTO.getBody().get(options1);
                optionsSelectListener.onCardKindSelect(kind);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(resultDTO.getBody()), null, null, defValue);
        });
    }

    public interface WaterKindSelectListener {
        void onWaterKindSelect(EWaterKind selectedWaterKind);
    }

    /**
     * Matches water kinds by `value()`, like the card-kind picker; a null or unmatched `selectID`
     * starts at position 0.
     */
    public static void waterKindSelectShow(AppCompatActivity context, final WaterKindSelectListener optionsSelectListener, String title, EWaterKind selectID) {
        ResultT<List<EWaterKind>> resultDTO = WebService.instance().GetWaterKinds(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().size() == 0) {
            return;
        }
        context.runOnUiThread(() -> {
            int defValue = 0;
            if (selectID != null) {
                for (int i = 0; i < resultDTO.getBody().size(); i++) {
                    if (resultDTO.getBody().get(i).value() == selectID.value()) {
                        defValue = i;
                        break;
                    }
                }
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                EWaterKind kind = resultDTO.getBody().get(options1);
                optionsSelectListener.onWaterKindSelect(kind);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(resultDTO.getBody()), null, null, defValue);
        });
    }

    public interface CardStateSelectListener {
        void onCardStateSelect(ECardStatus cardStatus);
    }

    /**
     * Accepts a plain `Activity`. The fetched statuses are matched to `selectID` by `value()`, and
     * a null `selectID` starts at position 0.
     */
    public static void cardStateSelectShow(Activity context, final CardStateSelectListener optionsSelectListener, String title, ECardStatus selectID) {
        ResultT<List<ECardStatus>> resultDTO = WebService.instance().GetCardStatus(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().size() == 0) {
            return;
        }
        context.runOnUiThread(() -> {
            int defValue = 0;
            if (selectID != null) {
                for (int i = 0; i < resultDTO.getBody().size(); i++) {
                    if (resultDTO.getBody().get(i).value() == selectID.value()) {
                        defValue = i;
                        break;
                    }
                }
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                ECardStatus status = resultDTO.getBody().get(options1);
                optionsSelectListener.onCardStateSelect(status);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(resultDTO.getBody()), null, null, defValue);
        });
    }

    public interface OnlineStatusSelectListener {
        void onOnlineStatusSelect(Boolean onlineStatus);
    }

    /**
     * Fixed three options with no fetch. `selectID` maps null to 0, true to 1 and false to 2,
     * matching the list order. Choosing "不限在线状态" sends null to the listener.
     */
    public static void isOnLineSelectShow(Activity context, final OnlineStatusSelectListener optionsSelectListener, String title, Boolean selectID) {
        final List<OnlineStatusOption> onOfflines = Arrays.asList(
                new OnlineStatusOption("不限在线状态", null),
                new OnlineStatusOption("上线", true),
                new OnlineStatusOption("下线", false));
        context.runOnUiThread(() -> {
            int defValue = 0;
            if (selectID != null) {
                // Relies on the option order above; inserting an option would shift these
                // positions.
                defValue = selectID ? 1 : 2;
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                Boolean status = onOfflines.get(options1).getValue();
                optionsSelectListener.onOnlineStatusSelect(status);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(onOfflines), null, null, defValue);
        });
    }

    public interface NoNullStatusSelectListener {
        void onNoNullStatusSelect(Boolean noNullStatus);
    }

    /**
     * Reuses `OnlineStatusOption` for the card-number filter: null, true and false map to
     * positions 0, 1 and 2, and the first option reports null.
     */
    public static void isNoNullSelectShow(Activity context, final NoNullStatusSelectListener optionsSelectListener, String title, Boolean selectID) {
        final List<OnlineStatusOption> isNoNulls = Arrays.asList(
                new OnlineStatusOption("不限有无卡号", null),
                new OnlineStatusOption("有卡号", true),
                new OnlineStatusOption("无卡号", false));
        context.runOnUiThread(() -> {
            int defValue = 0;
            if (selectID != null) {
                defValue = selectID ? 1 : 2;
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                Boolean status = isNoNulls.get(options1).getValue();
                optionsSelectListener.onNoNullStatusSelect(status);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(isNoNulls), null, null, defValue);
        });
    }

    public interface WorkOrderStateSelectListener {
        void onWorkOrderStateSelect(EWorkOrderState workOrderState);
    }

    public static void workOrderStateSelectShow(Activity context, final WorkOrderStateSelectListener optionsSelectListener, String title, EWorkOrderState selectID) {
        // The fetched states are offered with an extra "不限状态" option appended. `selectID` is
        // matched by `value()`, so passing `EWorkOrderState.不限状态` preselects that last entry.
        ResultT<List<EWorkOrderState>> resultDTO = WebService.instance().GetWorkOrderStates(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().size() == 0) {
            return;
        }
        // The "不限状态" option is added last, after the empty check, so an empty fetch still shows
        // nothing. It is added once to the cached list the service returned. A
        // selectID with that value preselects the last position.
        if (!resultDTO.getBody().contains(EWorkOrderState.不限状态)) resultDTO.getBody().add(EWorkOrderState.不限状态);
        context.runOnUiThread(() -> {
            int defValue = 0;
            if (selectID != null) {
                for (int i = 0; i < resultDTO.getBody().size(); i++) {
                    if (resultDTO.getBody().get(i).value() == selectID.value()) {
                        defValue = i;
                        break;
                    }
                }
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                EWorkOrderState state = resultDTO.getBody().get(options1);
                optionsSelectListener.onWorkOrderStateSelect(state);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(resultDTO.getBody()), null, null, defValue);
        });
    }

    public interface ApertureKindSelectListener {
        void onApertureKindSelect(EApertureKind apertureState);
    }

    /**
     * Aperture kinds are matched to `selectID` by `value()`; a null or unmatched `selectID` starts
     * at position 0.
     */
    public static void apertureKindSelectShow(AppCompatActivity context, final ApertureKindSelectListener optionsSelectListener, String title, EApertureKind selectID) {
        ResultT<List<EApertureKind>> resultDTO = WebService.instance().GetApertureKinds(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        if (resultDTO.getBody().size() == 0) {
            return;
        }

        context.runOnUiThread(() -> {
            int defValue = 0;
            if (selectID != null) {
                for (int i = 0; i < resultDTO.getBody().size(); i++) {
                    if (resultDTO.getBody().get(i).value() == selectID.value()) {
                        defValue = i;
                        break;
                    }
                }
            }
            OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
                EApertureKind kind = resultDTO.getBody().get(options1);
                optionsSelectListener.onApertureKindSelect(kind);
            }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(resultDTO.getBody()), null, null, defValue);
        });
    }

    public interface DitchKindSelectListener {
        void onDitchKindSelect(EDitchKind ditchKind);
    }

    /**
     * Every ditch kind, 不限 first; callable from any thread.
     */
    public static void DitchKindSelectShow(Activity context, final DitchKindSelectListener optionsSelectListener, String title, EDitchKind selectID) {
        // Built from `values()`, so it holds every constant in declaration order. A non-null
        // `selectID` is therefore always found by `indexOf`, and null starts at 0.
        final List<EDitchKind> kinds = Arrays.asList(EDitchKind.values());
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) ->
                        optionsSelectListener.onDitchKindSelect(kinds.get(options1)),
                title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(kinds), null, null, selectID == null ? 0 : kinds.indexOf(selectID)));
    }

    public interface DitchSelectListener {
        void onDitchSelect(FDitchSimple ditch);
    }

    /**
     * Fetches the ditch tree and offers every ditch of it, parents before their children. Fetches
     * on the calling thread, so call it off the UI thread.
     */
    public static void ditchSelectShow(Activity context, final DitchSelectListener optionsSelectListener, String title, UUID selectID) {
        ResultT<List<FDitchSimple>> resultDTO = WebService.instance().GetDitchSimples(context);
        if (resultDTO.isFail()) {
            context.runOnUiThread(() -> Messages.onError(context, resultDTO.getMessage()));
            return;
        }
        // Copied into a new list so the flattening below does not grow the list held by the fetch
        // result.
        final List<FDitchSimple> ditches = new ArrayList<>(resultDTO.getBody());
        // The list grows while it is walked, so every level is flattened in (as DitchActivity
        // does, each ditch has a children list).
        for (int i = 0; i < ditches.size(); i++)
            ditches.addAll(ditches.get(i).getChildren());
        if (ditches.size() == 0) {
            return;
        }
        final List<String> names = new ArrayList<>();
        int defValue = 0;
        for (int i = 0; i < ditches.size(); i++) {
            names.add(ditches.get(i).getName());
            // There is no `break`, so if IDs repeat the last matching position wins. A null
            // `selectID` matches only a ditch whose ID is null.
            if (Objects.equals(ditches.get(i).getID(), selectID))
                defValue = i;
        }
        final int selected = defValue;
        // Unlike the other pickers, this one passes the names as the column data and maps the
        // chosen position back through `ditches`.
        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) ->
                        optionsSelectListener.onDitchSelect(ditches.get(options1)),
                title, Color.BLACK, Color.BLACK, 20, names, null, null, selected));
    }

    public interface ReadStatusSelectListener {
        void onReadStatusSelect(EReadStatus readStatus);
    }

    /**
     * Fixed three read-status filters with no fetch. `selectID` is matched by `value()`, and a
     * null or unmatched value starts at position 0.
     */
    public static void readStatusSelectShow(Activity context, final ReadStatusSelectListener optionsSelectListener, String title, EReadStatus selectID) {
        final List<EReadStatus> statuss = new ArrayList<>();
        statuss.add(EReadStatus.所有用户);
        statuss.add(EReadStatus.最近已抄表);
        statuss.add(EReadStatus.最近未抄表);
        int defValue = 0;
        if (selectID != null) {
            for (int i = 0; i < statuss.size(); i++) {
                if (statuss.get(i).value() == selectID.value()) {
                    defValue = i;
                    break;
                }
            }
        }
        // Calls the picker directly on the caller's thread, with no `runOnUiThread` hop around it.
        OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            EReadStatus status = statuss.get(options1);
            optionsSelectListener.onReadStatusSelect(status);
        }, title, Color.BLACK, Color.BLACK, 20, new ArrayList<>(statuss), null, null, defValue);
    }

    /**
     * Offers the areas already held by the `ViewMode`, led by a "全部" entry.
     */
    public static void sharingAreaShow(Activity context, ViewMode viewMode, final AreaSelectListener optionsSelectListener) {
        final List<FAreaData> helpAreas = viewMode.getAllAreas();
        // A null or empty area list shows nothing, so "全部" is never offered alone.
        if (helpAreas == null || helpAreas.size() == 0) {
            return;
        }
        FAreaData areaData = new FAreaData();
        areaData.setName("全部");
        // Area ID -1 marks the "全部" choice for the listener.
        areaData.setAreaID(-1);
        // Inserted at position 0 of the list `getAllAreas()` returned. The picker starts at 0, so
        // "全部" is preselected.
        helpAreas.add(0, areaData);

        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            FAreaData data = helpAreas.get(options1);
            optionsSelectListener.onAreaSelect(data);
        }, null, Color.BLACK, Color.BLACK, 20, new ArrayList<>(helpAreas), null, null, 0));
    }

    /**
     * Land-kind version of the sharing picker: the view mode's land kinds, led by a "全部" entry
     * whose crop GUID is null.
     */
    public static void sharingLindKindShow(Activity context, ViewMode viewMode, final LandKindSelectListener optionsSelectListener) {
        final List<FLandKindData> helpLandKinds = viewMode.getAllLandKinds();
        if (helpLandKinds == null || helpLandKinds.size() == 0) {
            return;
        }
        FLandKindData cropData = new FLandKindData();
        cropData.setViewName("全部");
        cropData.setCropGuid(null);
        // Placed at position 0, so it is the preselected entry. A listener sees the null GUID when
        // the user keeps "全部".
        helpLandKinds.add(0, cropData);

        context.runOnUiThread(() -> OptionsPickerViews.notLinkedShow(context, (options1, options2, options3, v) -> {
            FLandKindData data = helpLandKinds.get(options1);
            optionsSelectListener.onCropSelect(data);
        }, null, Color.BLACK, Color.BLACK, 20, new ArrayList<>(helpLandKinds), null, null, 0));
    }
}
