/*
 * Builds a list row from the row_poling layout and fills it from XML attributes or setters: a main
 * icon, status and message icons, title, message, info and status text, three optional body lines
 * and a checkbox. Icons and body lines that are not given are hidden with GONE so the layout
 * closes up around them, and the setters show them again when handed a value. Setters look their
 * views up by id on every call, so they rely on the inflation in init, which every constructor
 * runs.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Strings;
import com.calvedor.irrigation.R;

/*
<com.calvedor.irrigation.ui.widgets.PolingRow
  android:layout_width="match_parent"
  android:layout_height="wrap_content"
  android:layout_margin="1px"
  app:row_icon="@drawable/ic_contact_book_white_24dp"
  app:row_message_icon="@drawable/ic_contact_book_white_24dp"
  app:row_status_icon="@drawable/ic_contact_book_white_24dp"
  app:row_background="@android:color/darker_gray"
  app:row_title="Contact Title"
  app:row_message="Contact Message"
  app:row_info="Contact Info"
  app:row_check_box="false"
/>

icons  未设置则不显示  实例  setIcon setMessageIcon setStatusIcon setStatusIconOnClickListener
title
message color
info color
status
body1
body2
body3
checkbox  getCheckBox setCheckBox
*/

public class PolingRow extends LinearLayout {
  public PolingRow(Context context) {
    super(context);
    init(context, null, 0, 0);
  }

  public PolingRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0, 0);
  }

  public PolingRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr, 0);
  }

  public PolingRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr, defStyleRes);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // attachToRoot true adds the row's views directly under this LinearLayout, so the findViewById
    // calls below find them.
    LayoutInflater.from(context).inflate(R.layout.row_poling, this, true);

    // attrs is null from the one-argument constructor; the TypedArray then holds only theme and
    // style defaults.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolingRow, defStyleAttr, defStyleRes);
    //icon
    int drawableId =  typedArray.getResourceId(R.styleable.PolingRow_row_icon, -1);
    ImageView imageView = findViewById(R.id.icon);
    if(drawableId != -1){ imageView.setImageResource(drawableId); }
    else{ imageView.setVisibility(GONE);  }
    //status_icon
    drawableId =  typedArray.getResourceId(R.styleable.PolingRow_row_status_icon, -1);
    imageView = findViewById(R.id.status_icon);
    if(drawableId != -1){ imageView.setImageResource(drawableId); }
    else{ imageView.setVisibility(GONE);  }
    //message_icon
    drawableId =  typedArray.getResourceId(R.styleable.PolingRow_row_message_icon, -1);
    imageView = findViewById(R.id.message_icon);
    if(drawableId != -1){ imageView.setImageResource(drawableId); }
    else{ imageView.setVisibility(GONE);  }

    //背景图和颜色
    drawableId =  typedArray.getResourceId(R.styleable.PolingRow_row_background, -1);
    // row_background is read first as a resource, and only read as a color when it is not a
    // resource.
    if(drawableId != -1){ setBackgroundResource(drawableId);  }
    else{
    // Reached when row_background holds a literal color rather than a reference, or is missing; -1
    // again means no background given.
    drawableId = typedArray.getColor(R.styleable.PolingRow_row_background, -1);
    if(drawableId != -1){ setBackgroundColor(drawableId); }
    }

    //title --- > status
    ((TextView)findViewById(R.id.title)).setText(typedArray.getString(R.styleable.PolingRow_row_title));
    ((TextView)findViewById(R.id.message)).setText(typedArray.getString(R.styleable.PolingRow_row_message));

    // 0 is the default, so without a message color the layout's own text color is kept.
    drawableId =  typedArray.getColor(R.styleable.PolingRow_row_message_color, 0);
    if(drawableId != 0){ ((TextView)findViewById(R.id.message)).setTextColor(drawableId); }
    ((TextView)findViewById(R.id.info)).setText(typedArray.getString(R.styleable.PolingRow_row_info));
    drawableId =  typedArray.getColor(R.styleable.PolingRow_row_info_color, 0);
    if(drawableId != 0){ ((TextView)findViewById(R.id.info)).setTextColor(drawableId); }
    ((TextView)findViewById(R.id.status)).setText(typedArray.getString(R.styleable.PolingRow_row_status));

    //status > body3
    String body = typedArray.getString(R.styleable.PolingRow_row_body1);
    // Missing or empty body text hides the line instead of leaving a blank TextView.
    if(Strings.isNullOrEmpty(body)){
      findViewById(R.id.body1).setVisibility(GONE);
    }
    else{  ((TextView)findViewById(R.id.body1)).setText(body); }
    body = typedArray.getString(R.styleable.PolingRow_row_body2);
    if(Strings.isNullOrEmpty(body)){
      findViewById(R.id.body2).setVisibility(GONE);
    }
    else{  ((TextView)findViewById(R.id.body2)).setText(body);  }
    body = typedArray.getString(R.styleable.PolingRow_row_body3);
    if(Strings.isNullOrEmpty(body)){
      findViewById(R.id.body3).setVisibility(GONE);
    }
    else{  ((TextView)findViewById(R.id.body3)).setText(body); }

    //BOOLEAN ICONS
    if(typedArray.getBoolean(R.styleable.PolingRow_row_check_box, false)){
      // The checkbox stays hidden unless row_check_box is true.
      findViewById(R.id.checkbox).setVisibility(VISIBLE);
    }
    else{
          findViewById(R.id.checkbox).setVisibility(GONE);
    }

    // Releases the TypedArray after the last read; it must not be used past this line.
    typedArray.recycle();
  }

  public CheckBox getCheckBox(){
    return findViewById(R.id.checkbox);
  }

  public void setCheckBox(Boolean ifCheckBox){
    CheckBox ChkBox = findViewById(R.id.checkbox);
    // The Boolean is unboxed, so a null argument throws NullPointerException.
    if(ifCheckBox){ ChkBox.setVisibility(VISIBLE); }
    else{ ChkBox.setVisibility(GONE); }
  }

  public void setIcon(int drawableId){
    ImageView imageView = findViewById(R.id.icon);
    // VISIBLE is set explicitly because init hides the icon when the attribute was absent; passing
    // -1 hides it again.
    if(drawableId != -1){ imageView.setImageResource(drawableId); imageView.setVisibility(VISIBLE); }
    else{ imageView.setVisibility(GONE);  }
  }

  public void setIcon(Bitmap iconImage){
    ImageView imageView = findViewById(R.id.icon);
    // A null bitmap hides the icon, like -1 in the resource overload.
    if(iconImage != null){ imageView.setImageBitmap(iconImage); imageView.setVisibility(VISIBLE);}
    else{ imageView.setVisibility(GONE);  }
  }

  public void setMessageIcon(int  drawableId){
    ImageView imageView = findViewById(R.id.message_icon);
    if(drawableId != -1){ imageView.setImageResource(drawableId); imageView.setVisibility(VISIBLE); }
    else{ imageView.setVisibility(GONE);  }
  }

  public void setStatusIcon( int drawableId ){
    ImageView imageView = findViewById(R.id.status_icon);
    if(drawableId != -1){ imageView.setImageResource(drawableId); imageView.setVisibility(VISIBLE); }
    else{ imageView.setVisibility(GONE);  }
  }

  public void setStatusIconOnClickListener(OnClickListener listener){
    ImageView imageView = findViewById(R.id.status_icon);
    // The listener is attached even while the status icon is hidden and takes effect once it is
    // shown.
    imageView.setOnClickListener(listener);
  }

  //title --- > status
  public void setTitle(String title) { ((TextView)findViewById(R.id.title)).setText(title); }
  public void setMessage(String message) { ((TextView)findViewById(R.id.message)).setText(message); }
  /**
   * Takes a color value, not a resource id, unlike setColor.
   */
  public void setMessageColo(int colo) { ((TextView)findViewById(R.id.message)).setTextColor(colo); }
  public void setInfo(String info) { ((TextView)findViewById(R.id.info)).setText(info); }
  public void setInfoColor(int colo) { ((TextView)findViewById(R.id.info)).setTextColor(colo); }
  public void setStatus(String text) { ((TextView)findViewById(R.id.status)).setText(text); }
  public void setBody1(String body) {
    // Null or empty text hides the line; any other text shows it again, since init may have hidden
    // it.
    if(Strings.isNullOrEmpty(body)){
      findViewById(R.id.body1).setVisibility(GONE);
    }
    else{  findViewById(R.id.body1).setVisibility(VISIBLE); ((TextView)findViewById(R.id.body1)).setText(body); }
  }
  public void setBody2(String body) {
    if(Strings.isNullOrEmpty(body)){
      findViewById(R.id.body2).setVisibility(GONE);
    }
    else{  findViewById(R.id.body2).setVisibility(VISIBLE);  ((TextView)findViewById(R.id.body2)).setText(body); }
  }
  public void setBody3(String body) {
    if(Strings.isNullOrEmpty(body)){
      findViewById(R.id.body3).setVisibility(GONE);
    }
    else{  findViewById(R.id.body3).setVisibility(VISIBLE); ((TextView)findViewById(R.id.body3)).setText(body); }
  }

  /**
   * resourceId names a TextView in this row, and color must be a color resource id, which
   * ContextCompat.getColor resolves to a color value.
   */
  public void setColor(int resourceId, int color) {
    ((TextView)findViewById(resourceId)).setTextColor(ContextCompat.getColor(getContext(), color));
  }

}
