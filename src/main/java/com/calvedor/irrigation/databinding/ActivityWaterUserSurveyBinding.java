/*
 * Binds the views of the activity_water_user_survey layout to typed final fields, so callers can
 * reach each one without their own findViewById calls. Callers either pass a LayoutInflater to one
 * of the inflate methods, which inflate the layout and hand its root to bind, or pass an already
 * inflated root straight to bind. bind looks up every child by resource ID in a fixed order. It
 * throws a NullPointerException naming the first ID it cannot find, and otherwise passes all the
 * views to the private constructor. Once built, the binding only holds references and keeps no
 * other state.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class ActivityWaterUserSurveyBinding implements ViewBinding {
  /**
   * Held privately and typed as LinearLayout because bind casts the given root to that type;
   * getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, and the constructor fills it once from the view that
   * bind found under the matching ID, so a binding never holds a partly looked-up layout.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText apertureKindEdit;

  @NonNull
  public final TextView apertureKindText;

  @NonNull
  public final EditText areaEdit;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final EditText cardKindEdit;

  @NonNull
  public final TextView cardKindText;

  @NonNull
  public final EditText cardStateEdit;

  @NonNull
  public final TextView cardStateText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final EditText idNoEdit;

  @NonNull
  public final TextView idnoText;

  @NonNull
  public final EditText imeiEdit;

  @NonNull
  public final TextView imeiText;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgMeter;

  @NonNull
  public final ImageView imgReverse;

  @NonNull
  public final EditText imsiEdit;

  @NonNull
  public final TextView imsiText;

  @NonNull
  public final EditText kindEdit;

  @NonNull
  public final TextView kindText;

  @NonNull
  public final EditText memberCountEdit;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final EditText meterKindEdit;

  @NonNull
  public final TextView meterKindText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText noEdit;

  @NonNull
  public final TextView noText;

  @NonNull
  public final LinearLayout photos;

  @NonNull
  public final TextView photosName;

  @NonNull
  public final EditText rechargeLimitEdit;

  @NonNull
  public final TextView rechargeLimitText;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final EditText stationsEdit;

  @NonNull
  public final TextView stationsText;

  /**
   * submit is typed as the app's GradeButton widget, so the view under R.id.submit must be that
   * class or a subclass.
   */
  @NonNull
  public final GradeButton submit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final TextView telText;

  /**
   * textView2 through textView9 keep the layout's own IDs; bind looks up only the numbers 2, 3, 5,
   * 6, 7 and 9.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText waterKindEdit;

  @NonNull
  public final TextView waterKindText;

  /**
   * Last view bound, so if it alone is missing, every earlier lookup has already succeeded and the
   * error names water_user_survey_info.
   */
  @NonNull
  public final PolingRow waterUserSurveyInfo;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null. The
   * parameter order must match the argument order in bind's return statement, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityWaterUserSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEdit, @NonNull TextView addressText,
      @NonNull EditText apertureKindEdit, @NonNull TextView apertureKindText,
      @NonNull EditText areaEdit, @NonNull TextView areaText, @NonNull EditText cardKindEdit,
      @NonNull TextView cardKindText, @NonNull EditText cardStateEdit,
      @NonNull TextView cardStateText, @NonNull EditText codeEdit, @NonNull TextView codeText,
      @NonNull EditText idNoEdit, @NonNull TextView idnoText, @NonNull EditText imeiEdit,
      @NonNull TextView imeiText, @NonNull ImageView imgFront, @NonNull ImageView imgMeter,
      @NonNull ImageView imgReverse, @NonNull EditText imsiEdit, @NonNull TextView imsiText,
      @NonNull EditText kindEdit, @NonNull TextView kindText, @NonNull EditText memberCountEdit,
      @NonNull TextView memberCountText, @NonNull EditText meterKindEdit,
      @NonNull TextView meterKindText, @NonNull EditText nameEdit, @NonNull TextView nameText,
      @NonNull EditText noEdit, @NonNull TextView noText, @NonNull LinearLayout photos,
      @NonNull TextView photosName, @NonNull EditText rechargeLimitEdit,
      @NonNull TextView rechargeLimitText, @NonNull EditText remarkEdit,
      @NonNull TextView remarkText, @NonNull EditText stationsEdit,
      @NonNull TextView stationsText, @NonNull GradeButton submit, @NonNull EditText telEdit,
      @NonNull TextView telText, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView9, @NonNull EditText waterKindEdit,
      @NonNull TextView waterKindText, @NonNull PolingRow waterUserSurveyInfo) {
    // Fields are assigned in declaration order, and none is checked again here because bind has
    // already rejected null views.
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressText = addressText;
    this.apertureKindEdit = apertureKindEdit;
    this.apertureKindText = apertureKindText;
    this.areaEdit = areaEdit;
    this.areaText = areaText;
    this.cardKindEdit = cardKindEdit;
    this.cardKindText = cardKindText;
    this.cardStateEdit = cardStateEdit;
    this.cardStateText = cardStateText;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.idNoEdit = idNoEdit;
    this.idnoText = idnoText;
    this.imeiEdit = imeiEdit;
    this.imeiText = imeiText;
    this.imgFront = imgFront;
    this.imgMeter = imgMeter;
    this.imgReverse = imgReverse;
    this.imsiEdit = imsiEdit;
    this.imsiText = imsiText;
    this.kindEdit = kindEdit;
    this.kindText = kindText;
    this.memberCountEdit = memberCountEdit;
    this.memberCountText = memberCountText;
    this.meterKindEdit = meterKindEdit;
    this.meterKindText = meterKindText;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.noEdit = noEdit;
    this.noText = noText;
    this.photos = photos;
    this.photosName = photosName;
    this.rechargeLimitEdit = rechargeLimitEdit;
    this.rechargeLimitText = rechargeLimitText;
    this.remarkEdit = remarkEdit;
    this.remarkText = remarkText;
    this.stationsEdit = stationsEdit;
    this.stationsText = stationsText;
    this.submit = submit;
    this.telEdit = telEdit;
    this.telText = telText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.waterKindEdit = waterKindEdit;
    this.waterKindText = waterKindText;
    this.waterUserSurveyInfo = waterUserSurveyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, and the LinearLayout return type lets callers use it
    // without a cast.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it itself, for example through setContentView.
   */
  @NonNull
  public static ActivityWaterUserSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and binds it. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityWaterUserSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout parameters from
    // parent but return the inflated root itself. With true it would return parent, so bind would
    // search the wrong view and fail the root cast.
    View root = inflater.inflate(R.layout.activity_water_user_survey, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same view tree as attaching during it, while keeping
      // root as the view handed to bind.
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or by the caller.
   * rootView must be a LinearLayout, since the constructor call casts it, and every listed ID must
   * resolve below it to a view of the declared type.
   */
  @NonNull
  public static ActivityWaterUserSurveyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still set to the ID that failed,
    // which skips the return so control falls through to the throw below.
    missingId: {
      // id is assigned before each lookup, so a later break reports exactly this ID; swapping
      // these two lines would report the previous view instead.
      id = R.id.address_edit;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches; the assignment casts the result to EditText.
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        // Stops at the first gap, so views after it are never looked up and only one missing ID is
        // reported even when several are absent.
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.aperture_kind_edit;
      EditText apertureKindEdit = ViewBindings.findChildViewById(rootView, id);
      if (apertureKindEdit == null) {
        break missingId;
      }

      id = R.id.aperture_kind_text;
      TextView apertureKindText = ViewBindings.findChildViewById(rootView, id);
      if (apertureKindText == null) {
        break missingId;
      }

      id = R.id.area_edit;
      EditText areaEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaEdit == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.card_kind_edit;
      EditText cardKindEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardKindEdit == null) {
        break missingId;
      }

      id = R.id.card_kind_text;
      TextView cardKindText = ViewBindings.findChildViewById(rootView, id);
      if (cardKindText == null) {
        break missingId;
      }

      id = R.id.card_state_edit;
      EditText cardStateEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardStateEdit == null) {
        break missingId;
      }

      id = R.id.card_state_text;
      TextView cardStateText = ViewBindings.findChildViewById(rootView, id);
      if (cardStateText == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The edit and label IDs differ in case here, idNo_edit against idno_text, and each field
      // name follows its own ID, so both spellings must stay in step with the layout.
      id = R.id.idNo_edit;
      EditText idNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (idNoEdit == null) {
        break missingId;
      }

      id = R.id.idno_text;
      TextView idnoText = ViewBindings.findChildViewById(rootView, id);
      if (idnoText == null) {
        break missingId;
      }

      id = R.id.imei_edit;
      EditText imeiEdit = ViewBindings.findChildViewById(rootView, id);
      if (imeiEdit == null) {
        break missingId;
      }

      id = R.id.imei_text;
      TextView imeiText = ViewBindings.findChildViewById(rootView, id);
      if (imeiText == null) {
        break missingId;
      }

      // Image views are looked up by ID like the text fields. A view with the right ID but a
      // different class causes a ClassCastException at this assignment rather than the
      // missing-view error.
      id = R.id.img_front;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.img_meter;
      ImageView imgMeter = ViewBindings.findChildViewById(rootView, id);
      if (imgMeter == null) {
        break missingId;
      }

      id = R.id.img_reverse;
      ImageView imgReverse = ViewBindings.findChildViewById(rootView, id);
      if (imgReverse == null) {
        break missingId;
      }

      id = R.id.imsi_edit;
      EditText imsiEdit = ViewBindings.findChildViewById(rootView, id);
      if (imsiEdit == null) {
        break missingId;
      }

      id = R.id.imsi_text;
      TextView imsiText = ViewBindings.findChildViewById(rootView, id);
      if (imsiText == null) {
        break missingId;
      }

      id = R.id.kind_edit;
      EditText kindEdit = ViewBindings.findChildViewById(rootView, id);
      if (kindEdit == null) {
        break missingId;
      }

      id = R.id.kind_text;
      TextView kindText = ViewBindings.findChildViewById(rootView, id);
      if (kindText == null) {
        break missingId;
      }

      id = R.id.memberCount_edit;
      EditText memberCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (memberCountEdit == null) {
        break missingId;
      }

      id = R.id.memberCount_text;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.meter_kind_edit;
      EditText meterKindEdit = ViewBindings.findChildViewById(rootView, id);
      if (meterKindEdit == null) {
        break missingId;
      }

      id = R.id.meter_kind_text;
      TextView meterKindText = ViewBindings.findChildViewById(rootView, id);
      if (meterKindText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.no_edit;
      EditText noEdit = ViewBindings.findChildViewById(rootView, id);
      if (noEdit == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.photos;
      // photos is a LinearLayout found inside the root, distinct from the root LinearLayout that
      // is cast at the end.
      LinearLayout photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photos_name;
      TextView photosName = ViewBindings.findChildViewById(rootView, id);
      if (photosName == null) {
        break missingId;
      }

      id = R.id.rechargeLimit_edit;
      EditText rechargeLimitEdit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLimitEdit == null) {
        break missingId;
      }

      id = R.id.rechargeLimit_text;
      TextView rechargeLimitText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLimitText == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.stations_edit;
      EditText stationsEdit = ViewBindings.findChildViewById(rootView, id);
      if (stationsEdit == null) {
        break missingId;
      }

      id = R.id.stations_text;
      TextView stationsText = ViewBindings.findChildViewById(rootView, id);
      if (stationsText == null) {
        break missingId;
      }

      id = R.id.submit;
      // GradeButton is the app's own widget; the lookup works the same as for platform views
      // because the result is only cast.
      GradeButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tel_edit;
      EditText telEdit = ViewBindings.findChildViewById(rootView, id);
      if (telEdit == null) {
        break missingId;
      }

      id = R.id.tel_text;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.water_kind_edit;
      EditText waterKindEdit = ViewBindings.findChildViewById(rootView, id);
      if (waterKindEdit == null) {
        break missingId;
      }

      id = R.id.water_kind_text;
      TextView waterKindText = ViewBindings.findChildViewById(rootView, id);
      if (waterKindText == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every listed view was found.
      id = R.id.water_user_survey_info;
      PolingRow waterUserSurveyInfo = ViewBindings.findChildViewById(rootView, id);
      if (waterUserSurveyInfo == null) {
        break missingId;
      }

      // Only reached when no break fired. The cast to LinearLayout is the only check on the root
      // itself and throws a ClassCastException for any other root type.
      return new ActivityWaterUserSurveyBinding((LinearLayout) rootView, addressEdit, addressText,
          apertureKindEdit, apertureKindText, areaEdit, areaText, cardKindEdit, cardKindText,
          cardStateEdit, cardStateText, codeEdit, codeText, idNoEdit, idnoText, imeiEdit, imeiText,
          imgFront, imgMeter, imgReverse, imsiEdit, imsiText, kindEdit, kindText, memberCountEdit,
          memberCountText, meterKindEdit, meterKindText, nameEdit, nameText, noEdit, noText, photos,
          photosName, rechargeLimitEdit, rechargeLimitText, remarkEdit, remarkText, stationsEdit,
          stationsText, submit, telEdit, telText, textView2, textView3, textView5, textView6,
          textView7, textView9, waterKindEdit, waterKindText, waterUserSurveyInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, e.g.
    // com.calvedor.irrigation:id/address_edit, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull result always holds; callers see
    // which view is absent, for example Missing required view with ID:
    // com.calvedor.irrigation:id/imsi_edit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
